/*
 * Binds the fragment_plan_detail_type_clear layout to a holder with 18 child views under a
 * RelativeLayout root. The children include text fields, image views, a LinearLayout, a nested
 * RelativeLayout and two RecyclerViews. Inflate builds the tree and passes its root to bind. Bind
 * resolves each child by id in declaration order and either constructs the holder with all of them
 * or throws for the first one not found. Every public field of a returned binding is therefore
 * non-null.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class FragmentPlanDetailTypeClearBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout, and identical to the view given to
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView calorieTv;

  @NonNull
  public final TextView collecPlanTv;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final TextView executePlanTv;

  @NonNull
  public final TextView exerciseFrequencyTv;

  @NonNull
  public final TextView hintVipTv;

  @NonNull
  public final LinearLayout llPlanContent;

  @NonNull
  public final ImageView maskBottomImg;

  @NonNull
  public final ImageView maskImg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView planContentTitle;

  @NonNull
  public final ImageView planImg;

  @NonNull
  public final TextView planLevelTv;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RecyclerView rvApparatus;

  @NonNull
  public final RecyclerView rvPlanContent;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind creates instances. Arguments follow the same order as the fields and the lookups:
   * the root, then 18 children.
   */
  private FragmentPlanDetailTypeClearBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView calorieTv, @NonNull TextView collecPlanTv,
      @NonNull TextView desTv, @NonNull TextView executePlanTv,
      @NonNull TextView exerciseFrequencyTv, @NonNull TextView hintVipTv,
      @NonNull LinearLayout llPlanContent, @NonNull ImageView maskBottomImg,
      @NonNull ImageView maskImg, @NonNull TextView nameTv, @NonNull TextView planContentTitle,
      @NonNull ImageView planImg, @NonNull TextView planLevelTv, @NonNull RelativeLayout rlInfo,
      @NonNull RecyclerView rvApparatus, @NonNull RecyclerView rvPlanContent,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.calorieTv = calorieTv;
    this.collecPlanTv = collecPlanTv;
    this.desTv = desTv;
    this.executePlanTv = executePlanTv;
    this.exerciseFrequencyTv = exerciseFrequencyTv;
    this.hintVipTv = hintVipTv;
    this.llPlanContent = llPlanContent;
    this.maskBottomImg = maskBottomImg;
    this.maskImg = maskImg;
    this.nameTv = nameTv;
    this.planContentTitle = planContentTitle;
    this.planImg = planImg;
    this.planLevelTv = planLevelTv;
    this.rlInfo = rlInfo;
    this.rvApparatus = rvApparatus;
    this.rvPlanContent = rvPlanContent;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanDetailTypeClearBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root. With no parent, layout_ attributes on the XML root element are not
    // applied until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanDetailTypeClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the layout's root, which bind needs. The
    // optional addView afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_plan_detail_type_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanDetailTypeClearBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so breaking out of this block on a null leaves it
    // pointing at the first view that was not found. For example, if back_img through hint_vip_tv
    // resolve but ll_plan_content does not, the error names ll_plan_content and no later view is
    // checked.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.calorie_tv;
      TextView calorieTv = rootView.findViewById(id);
      if (calorieTv == null) {
        break missingId;
      }

      id = R.id.collec_plan_tv;
      TextView collecPlanTv = rootView.findViewById(id);
      if (collecPlanTv == null) {
        break missingId;
      }

      id = R.id.des_tv;
      TextView desTv = rootView.findViewById(id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.execute_plan_tv;
      TextView executePlanTv = rootView.findViewById(id);
      if (executePlanTv == null) {
        break missingId;
      }

      id = R.id.exercise_frequency_tv;
      TextView exerciseFrequencyTv = rootView.findViewById(id);
      if (exerciseFrequencyTv == null) {
        break missingId;
      }

      id = R.id.hint_vip_tv;
      TextView hintVipTv = rootView.findViewById(id);
      if (hintVipTv == null) {
        break missingId;
      }

      id = R.id.ll_plan_content;
      LinearLayout llPlanContent = rootView.findViewById(id);
      if (llPlanContent == null) {
        break missingId;
      }

      id = R.id.mask_bottom_img;
      ImageView maskBottomImg = rootView.findViewById(id);
      if (maskBottomImg == null) {
        break missingId;
      }

      id = R.id.mask_img;
      ImageView maskImg = rootView.findViewById(id);
      if (maskImg == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.plan_content_title;
      TextView planContentTitle = rootView.findViewById(id);
      if (planContentTitle == null) {
        break missingId;
      }

      id = R.id.plan_img;
      ImageView planImg = rootView.findViewById(id);
      if (planImg == null) {
        break missingId;
      }

      id = R.id.plan_level_tv;
      TextView planLevelTv = rootView.findViewById(id);
      if (planLevelTv == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rv_apparatus;
      RecyclerView rvApparatus = rootView.findViewById(id);
      if (rvApparatus == null) {
        break missingId;
      }

      // Other layouts may reuse rv_plan_content. Each bind searches only inside its own root, so
      // the lookups do not interfere.
      id = R.id.rv_plan_content;
      RecyclerView rvPlanContent = rootView.findViewById(id);
      if (rvPlanContent == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Runs only when all 18 lookups succeed. The root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new FragmentPlanDetailTypeClearBinding((RelativeLayout) rootView, backImg, calorieTv,
          collecPlanTv, desTv, executePlanTv, exerciseFrequencyTv, hintVipTv, llPlanContent,
          maskBottomImg, maskImg, nameTv, planContentTitle, planImg, planLevelTv, rlInfo,
          rvApparatus, rvPlanContent, titleTv);
    }
    // The resource name has package:type/entry form and is appended to the message of the
    // NullPointerException thrown to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
