/*
 * Wraps the item_my_exercise_plan_list layout. inflate builds the view tree and passes its root to
 * bind. bind resolves six children under a LinearLayout root and stores them in final fields,
 * which the private constructor sets once. Lookups run in declaration order, and the first absent
 * ID ends binding with a NullPointerException naming it.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemMyExercisePlanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final MyTextView nameTv;

  /**
   * Typed as QMUIRadiusImageView; the assignment in bind casts to it, so a view of another class
   * under plan_cover_img throws ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView planCoverImg;

  @NonNull
  public final TextView planCreatorStateTv;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TextView typeTv;

  private ItemMyExercisePlanListBinding(@NonNull LinearLayout rootView, @NonNull TextView desTv,
      @NonNull MyTextView nameTv, @NonNull QMUIRadiusImageView planCoverImg,
      @NonNull TextView planCreatorStateTv, @NonNull TextView sendTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.desTv = desTv;
    this.nameTv = nameTv;
    this.planCoverImg = planCoverImg;
    this.planCreatorStateTv = planCreatorStateTv;
    this.sendTv = sendTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyExercisePlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyExercisePlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root, not the parent, so bind receives
    // the layout's top view.
    View root = inflater.inflate(R.layout.item_my_exercise_plan_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent in this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyExercisePlanListBinding bind(@NonNull View rootView) {
    // On the first missing view, report its resource name.
    int id;
    // Each failed lookup stores its ID and breaks past the return to the throw, so only the first
    // missing view is reported.
    missingId: {
      TextView desTv = rootView.findViewById(R.id.des_tv);
      if (desTv == null) {
        id = R.id.des_tv;
        break missingId;
      }

      // name_tv is looked up as MyTextView, so a view of another class with that ID fails the cast
      // before the null check is reached.
      MyTextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        id = R.id.name_tv;
        break missingId;
      }

      QMUIRadiusImageView planCoverImg = rootView.findViewById(R.id.plan_cover_img);
      if (planCoverImg == null) {
        id = R.id.plan_cover_img;
        break missingId;
      }

      TextView planCreatorStateTv = rootView.findViewById(R.id.plan_creator_state_tv);
      if (planCreatorStateTv == null) {
        id = R.id.plan_creator_state_tv;
        break missingId;
      }

      TextView sendTv = rootView.findViewById(R.id.send_tv);
      if (sendTv == null) {
        id = R.id.send_tv;
        break missingId;
      }

      TextView typeTv = rootView.findViewById(R.id.type_tv);
      if (typeTv == null) {
        id = R.id.type_tv;
        break missingId;
      }

      // The root is cast to LinearLayout here, after all six lookups succeed.
      return new ItemMyExercisePlanListBinding((LinearLayout) rootView, desTv, nameTv, planCoverImg,
          planCreatorStateTv, sendTv, typeTv);
    }
    // Example: if des_tv is absent, it is the first check, so id is R.id.des_tv and no later
    // lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
