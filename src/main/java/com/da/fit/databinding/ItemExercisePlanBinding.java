/*
 * Wraps the item_exercise_plan layout, exposing its ConstraintLayout root and eight child views,
 * including a CircleImageView, a QMUIRadiusImageView and a TagFlowLayout, as final typed fields.
 * Either inflate overload inflates the layout without attaching it, optionally adds it to the
 * parent, and passes it to bind. bind resolves the children by ID one after another and returns
 * the holder only when each lookup succeeds; otherwise it throws, naming the first missing ID.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.CircleImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemExercisePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorNameTv;

  @NonNull
  public final CircleImageView civAuthorPhoto;

  @NonNull
  public final QMUIRadiusImageView coverImg;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final TextView executeTimes;

  @NonNull
  public final TagFlowLayout labelFlow;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView planTypeImg;

  private ItemExercisePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorNameTv, @NonNull CircleImageView civAuthorPhoto,
      @NonNull QMUIRadiusImageView coverImg, @NonNull TextView desTv,
      @NonNull TextView executeTimes, @NonNull TagFlowLayout labelFlow, @NonNull TextView nameTv,
      @NonNull ImageView planTypeImg) {
    this.rootView = rootView;
    this.authorNameTv = authorNameTv;
    this.civAuthorPhoto = civAuthorPhoto;
    this.coverImg = coverImg;
    this.desTv = desTv;
    this.executeTimes = executeTimes;
    this.labelFlow = labelFlow;
    this.nameTv = nameTv;
    this.planTypeImg = planTypeImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExercisePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExercisePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here regardless of attachToParent; the parent still lets the inflater create
    // fitting layout params, and attaching happens in the addView call below.
    View root = inflater.inflate(R.layout.item_exercise_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExercisePlanBinding bind(@NonNull View rootView) {
    int id;
    // Each findViewById searches rootView and its descendants; the first null breaks out of this
    // block with id still holding that view's ID.
    missingId: {
      id = R.id.author_name_tv;
      TextView authorNameTv = rootView.findViewById(id);
      if (authorNameTv == null) {
        break missingId;
      }

      id = R.id.civ_author_photo;
      // The assignment to CircleImageView relies on the layout declaring that class under
      // civ_author_photo; a different type throws ClassCastException here rather than a missing-ID
      // error.
      CircleImageView civAuthorPhoto = rootView.findViewById(id);
      if (civAuthorPhoto == null) {
        break missingId;
      }

      id = R.id.cover_img;
      QMUIRadiusImageView coverImg = rootView.findViewById(id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.des_tv;
      TextView desTv = rootView.findViewById(id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.execute_times;
      TextView executeTimes = rootView.findViewById(id);
      if (executeTimes == null) {
        break missingId;
      }

      id = R.id.label_flow;
      TagFlowLayout labelFlow = rootView.findViewById(id);
      if (labelFlow == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.plan_type_img;
      ImageView planTypeImg = rootView.findViewById(id);
      if (planTypeImg == null) {
        break missingId;
      }

      return new ItemExercisePlanBinding((ConstraintLayout) rootView, authorNameTv, civAuthorPhoto,
          coverImg, desTv, executeTimes, labelFlow, nameTv, planTypeImg);
    }
    // For example, if label_flow is absent the checks stop there and the message ends with the
    // resource name of label_flow, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
