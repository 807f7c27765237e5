/*
 * Wraps the views of the item_action_detail_related layout in one object, with a typed final field
 * for each required child, so callers can read views without repeated lookups. Either inflate
 * overload creates the layout and hands its root to bind. bind finds seven children by id and
 * passes them, with the root cast to LinearLayout, to the private constructor. bind also works on
 * a root inflated elsewhere, as long as every id is present.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemActionDetailRelatedBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot; bind fills it with the view it was
   * given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionApparatusTv;

  @NonNull
  public final QMUIRadiusImageView actionCoverImg;

  @NonNull
  public final ImageView actionDetailArrowImg;

  @NonNull
  public final TextView actionDifficultyTv;

  @NonNull
  public final MyTextView actionNameTv;

  @NonNull
  public final TextView actionPopularityTv;

  @NonNull
  public final TextView actionWaistPressureTv;

  private ItemActionDetailRelatedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionApparatusTv, @NonNull QMUIRadiusImageView actionCoverImg,
      @NonNull ImageView actionDetailArrowImg, @NonNull TextView actionDifficultyTv,
      @NonNull MyTextView actionNameTv, @NonNull TextView actionPopularityTv,
      @NonNull TextView actionWaistPressureTv) {
    this.rootView = rootView;
    this.actionApparatusTv = actionApparatusTv;
    this.actionCoverImg = actionCoverImg;
    this.actionDetailArrowImg = actionDetailArrowImg;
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
  public static ItemActionDetailRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into layout params;
    // use the three-argument form when those matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionDetailRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params suited to that
    // parent, while leaving the add to the next step; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_action_detail_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionDetailRelatedBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break out of the labeled block it still names
    // the view that failed, and the throw can report it.
    int id;
    missingId: {
      id = R.id.action_apparatus_tv;
      // Lookups stop at the first null: with both action_cover_img and action_name_tv absent, only
      // action_cover_img is reported.
      TextView actionApparatusTv = rootView.findViewById(R.id.action_apparatus_tv);
      if (actionApparatusTv == null) {
        break missingId;
      }

      id = R.id.action_cover_img;
      QMUIRadiusImageView actionCoverImg = rootView.findViewById(R.id.action_cover_img);
      if (actionCoverImg == null) {
        break missingId;
      }

      id = R.id.action_detail_arrow_img;
      ImageView actionDetailArrowImg = rootView.findViewById(R.id.action_detail_arrow_img);
      if (actionDetailArrowImg == null) {
        break missingId;
      }

      id = R.id.action_difficulty_tv;
      TextView actionDifficultyTv = rootView.findViewById(R.id.action_difficulty_tv);
      if (actionDifficultyTv == null) {
        break missingId;
      }

      id = R.id.action_name_tv;
      MyTextView actionNameTv = rootView.findViewById(R.id.action_name_tv);
      if (actionNameTv == null) {
        break missingId;
      }

      id = R.id.action_popularity_tv;
      TextView actionPopularityTv = rootView.findViewById(R.id.action_popularity_tv);
      if (actionPopularityTv == null) {
        break missingId;
      }

      id = R.id.action_waist_pressure_tv;
      TextView actionWaistPressureTv = rootView.findViewById(R.id.action_waist_pressure_tv);
      if (actionWaistPressureTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ItemActionDetailRelatedBinding((LinearLayout) rootView, actionApparatusTv,
          actionCoverImg, actionDetailArrowImg, actionDifficultyTv, actionNameTv,
          actionPopularityTv, actionWaistPressureTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
