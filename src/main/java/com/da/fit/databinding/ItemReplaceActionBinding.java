/*
 * Binds the item_replace_action layout, rooted in a LinearLayout, to six typed fields: five text
 * views, one of them a MyTextView, and a cover ImageView. inflate builds the view tree and passes
 * its root to bind. bind looks up each id in turn and returns an instance only when all six are
 * present; otherwise it throws with the name of the first id it could not find.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;

public final class ItemReplaceActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionApparatusTv;

  @NonNull
  public final ImageView actionCoverImg;

  @NonNull
  public final TextView actionDifficultyTv;

  @NonNull
  public final MyTextView actionNameTv;

  @NonNull
  public final TextView actionPopularityTv;

  @NonNull
  public final TextView actionWaistPressureTv;

  private ItemReplaceActionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionApparatusTv, @NonNull ImageView actionCoverImg,
      @NonNull TextView actionDifficultyTv, @NonNull MyTextView actionNameTv,
      @NonNull TextView actionPopularityTv, @NonNull TextView actionWaistPressureTv) {
    // Stores the references as given; bind has already done the null checks.
    this.rootView = rootView;
    this.actionApparatusTv = actionApparatusTv;
    this.actionCoverImg = actionCoverImg;
    this.actionDifficultyTv = actionDifficultyTv;
    this.actionNameTv = actionNameTv;
    this.actionPopularityTv = actionPopularityTv;
    this.actionWaistPressureTv = actionWaistPressureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplaceActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplaceActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off in this call so the returned value is the layout's root, which bind
    // expects.
    View root = inflater.inflate(R.layout.item_replace_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplaceActionBinding bind(@NonNull View rootView) {
    // Declared outside the block so the exception code after it can read which id failed.
    int id;
    missingId: {
      id = R.id.action_apparatus_tv;
      TextView actionApparatusTv = rootView.findViewById(id);
      if (actionApparatusTv == null) {
        break missingId;
      }

      id = R.id.action_cover_img;
      ImageView actionCoverImg = rootView.findViewById(id);
      if (actionCoverImg == null) {
        break missingId;
      }

      id = R.id.action_difficulty_tv;
      TextView actionDifficultyTv = rootView.findViewById(id);
      if (actionDifficultyTv == null) {
        break missingId;
      }

      id = R.id.action_name_tv;
      // The name view is typed as MyTextView, so the layout must declare that class under this id
      // or the assignment throws ClassCastException.
      MyTextView actionNameTv = rootView.findViewById(id);
      if (actionNameTv == null) {
        break missingId;
      }

      id = R.id.action_popularity_tv;
      TextView actionPopularityTv = rootView.findViewById(id);
      if (actionPopularityTv == null) {
        break missingId;
      }

      id = R.id.action_waist_pressure_tv;
      TextView actionWaistPressureTv = rootView.findViewById(id);
      if (actionWaistPressureTv == null) {
        break missingId;
      }

      // All six views exist at this point; the cast requires the root to be a LinearLayout.
      return new ItemReplaceActionBinding((LinearLayout) rootView, actionApparatusTv,
          actionCoverImg, actionDifficultyTv, actionNameTv, actionPopularityTv, actionWaistPressureTv);
    }
    // Turns the numeric id into its resource name so the message is readable; for example, a
    // missing action_popularity_tv is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
