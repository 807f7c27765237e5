/*
 * Binds the item_exercise_plan_list layout to a holder with a LinearLayout root and six child
 * views, one of them a MyTextView and one a QMUIRadiusImageView. Inflation goes through the
 * three-argument inflate, which always hands the new view to bind; bind checks each ID in turn and
 * throws on the first one not found.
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

public final class ItemExercisePlanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final MyTextView nameTv;

  @NonNull
  public final QMUIRadiusImageView planCoverImg;

  @NonNull
  public final TextView planCreatorStateTv;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TextView typeTv;

  private ItemExercisePlanListBinding(@NonNull LinearLayout rootView, @NonNull TextView desTv,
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
  public static ItemExercisePlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExercisePlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_exercise_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExercisePlanListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks to the throw below with id naming that
    // view, so later views are not checked.
    missingId: {
      id = R.id.des_tv;
      TextView desTv = rootView.findViewById(id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      // nameTv is typed as MyTextView here, so the layout must declare that class under name_tv or
      // the assignment throws ClassCastException.
      MyTextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.plan_cover_img;
      QMUIRadiusImageView planCoverImg = rootView.findViewById(id);
      if (planCoverImg == null) {
        break missingId;
      }

      id = R.id.plan_creator_state_tv;
      TextView planCreatorStateTv = rootView.findViewById(id);
      if (planCreatorStateTv == null) {
        break missingId;
      }

      id = R.id.send_tv;
      TextView sendTv = rootView.findViewById(id);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; nothing checks its type before this cast.
      return new ItemExercisePlanListBinding((LinearLayout) rootView, desTv, nameTv, planCoverImg,
          planCreatorStateTv, sendTv, typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name, so a missing send_tv yields one ending in
    // id/send_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
