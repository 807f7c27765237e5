/*
 * Binds the item_recommend_plan_information layout to a holder with final references to its
 * ConstraintLayout root and eight children. The children include a circular image view from this
 * app, a rounded image view and a TagFlowLayout from external libraries, a plain ImageView and
 * four TextViews. Both inflate overloads build the tree detached and pass the root to bind. bind
 * resolves each child by ID in order and throws on the first miss, so a constructed holder never
 * has a null field.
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

public final class ItemRecommendPlanInformationBinding implements ViewBinding {
  /**
   * The same instance passed to bind; getRoot returns it with its ConstraintLayout type.
   */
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

  private ItemRecommendPlanInformationBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemRecommendPlanInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no LayoutParams from a container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendPlanInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so the root itself is returned; inflating with true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.item_recommend_plan_information, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendPlanInformationBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing ID available after the break. Lookups run
      // author_name_tv, civ_author_photo, cover_img, des_tv, execute_times, label_flow, name_tv,
      // plan_type_img.
      id = R.id.author_name_tv;
      TextView authorNameTv = rootView.findViewById(id);
      if (authorNameTv == null) {
        break missingId;
      }

      id = R.id.civ_author_photo;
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

      // If label_flow and name_tv are both absent, only label_flow is reported, because control
      // leaves the block at the first null.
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

      // The root cast throws ClassCastException if the root is not a ConstraintLayout, even after
      // all eight children were found.
      return new ItemRecommendPlanInformationBinding((ConstraintLayout) rootView, authorNameTv,
          civAuthorPhoto, coverImg, desTv, executeTimes, labelFlow, nameTv, planTypeImg);
    }
    // getResourceName maps the id to package:type/entry form, for example ending in
    // id/execute_times.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
