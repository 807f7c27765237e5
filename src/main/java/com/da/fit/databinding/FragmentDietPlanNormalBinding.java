/*
 * Gives typed access to the sixteen child views of the normal diet plan layout, rooted in a
 * RelativeLayout rather than the LinearLayout used by the sibling bindings. inflate builds the
 * tree from R.layout.fragment_diet_plan_normal and passes its root to bind. bind resolves every
 * child by id in a fixed order, stops at the first missing one and throws with its resource name.
 * A returned binding therefore has every field set and non-null.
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

public final class FragmentDietPlanNormalBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, which getRoot returns in place of the interface's View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView bgDietPlanImg;

  @NonNull
  public final TextView collecPlanTv;

  @NonNull
  public final TextView executePlanTv;

  @NonNull
  public final TextView heatTv;

  @NonNull
  public final TextView hintVipTv;

  @NonNull
  public final LinearLayout llPlanContent;

  @NonNull
  public final ImageView maskBottomImg;

  @NonNull
  public final TextView mealOfDayTv;

  @NonNull
  public final TextView planContentTitle;

  @NonNull
  public final TextView planIntroduceTv;

  @NonNull
  public final TextView planNameTv;

  @NonNull
  public final TextView planTypeTv;

  @NonNull
  public final RecyclerView rvPlanContent;

  @NonNull
  public final RecyclerView rvPlanDay;

  @NonNull
  public final TextView titleTv;

  /**
   * Private so instances come only from bind, after each view has been checked for null.
   */
  private FragmentDietPlanNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull ImageView bgDietPlanImg,
      @NonNull TextView collecPlanTv, @NonNull TextView executePlanTv, @NonNull TextView heatTv,
      @NonNull TextView hintVipTv, @NonNull LinearLayout llPlanContent,
      @NonNull ImageView maskBottomImg, @NonNull TextView mealOfDayTv,
      @NonNull TextView planContentTitle, @NonNull TextView planIntroduceTv,
      @NonNull TextView planNameTv, @NonNull TextView planTypeTv,
      @NonNull RecyclerView rvPlanContent, @NonNull RecyclerView rvPlanDay,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bgDietPlanImg = bgDietPlanImg;
    this.collecPlanTv = collecPlanTv;
    this.executePlanTv = executePlanTv;
    this.heatTv = heatTv;
    this.hintVipTv = hintVipTv;
    this.llPlanContent = llPlanContent;
    this.maskBottomImg = maskBottomImg;
    this.mealOfDayTv = mealOfDayTv;
    this.planContentTitle = planContentTitle;
    this.planIntroduceTv = planIntroduceTv;
    this.planNameTv = planNameTv;
    this.planTypeTv = planTypeTv;
    this.rvPlanContent = rvPlanContent;
    this.rvPlanDay = rvPlanDay;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDietPlanNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not applied as layout params and the root
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDietPlanNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if asked for, is done manually
    // below.
    View root = inflater.inflate(R.layout.fragment_diet_plan_normal, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null this throws a NullPointerException before any
      // lookup.
      parent.addView(root);
    }
    // Because bind runs after the attach, a failing lookup throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDietPlanNormalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // A failed lookup breaks out of this block with id holding that view's id; only a full run
    // reaches the constructor call.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bg_diet_plan_img;
      ImageView bgDietPlanImg = rootView.findViewById(id);
      if (bgDietPlanImg == null) {
        break missingId;
      }

      id = R.id.collec_plan_tv;
      TextView collecPlanTv = rootView.findViewById(id);
      if (collecPlanTv == null) {
        break missingId;
      }

      // execute_plan_tv, rv_plan_content and rv_plan_day are also looked up by the detail layout's
      // binding; the R.id values are shared, but each bind searches only the tree under its own
      // root, so the two never pick up each other's views.
      id = R.id.execute_plan_tv;
      TextView executePlanTv = rootView.findViewById(id);
      if (executePlanTv == null) {
        break missingId;
      }

      id = R.id.heat_tv;
      TextView heatTv = rootView.findViewById(id);
      if (heatTv == null) {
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

      id = R.id.meal_of_day_tv;
      TextView mealOfDayTv = rootView.findViewById(id);
      if (mealOfDayTv == null) {
        break missingId;
      }

      id = R.id.plan_content_title;
      TextView planContentTitle = rootView.findViewById(id);
      if (planContentTitle == null) {
        break missingId;
      }

      id = R.id.plan_introduce_tv;
      TextView planIntroduceTv = rootView.findViewById(id);
      if (planIntroduceTv == null) {
        break missingId;
      }

      id = R.id.plan_name_tv;
      TextView planNameTv = rootView.findViewById(id);
      if (planNameTv == null) {
        break missingId;
      }

      id = R.id.plan_type_tv;
      TextView planTypeTv = rootView.findViewById(id);
      if (planTypeTv == null) {
        break missingId;
      }

      id = R.id.rv_plan_content;
      RecyclerView rvPlanContent = rootView.findViewById(id);
      if (rvPlanContent == null) {
        break missingId;
      }

      id = R.id.rv_plan_day;
      RecyclerView rvPlanDay = rootView.findViewById(id);
      if (rvPlanDay == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, so this binding cannot be
      // bound to the LinearLayout-rooted layouts.
      return new FragmentDietPlanNormalBinding((RelativeLayout) rootView, backImg, bgDietPlanImg,
          collecPlanTv, executePlanTv, heatTv, hintVipTv, llPlanContent, maskBottomImg, mealOfDayTv,
          planContentTitle, planIntroduceTv, planNameTv, planTypeTv, rvPlanContent, rvPlanDay,
          titleTv);
    }
    // For example, if hint_vip_tv is the first missing view, id still equals R.id.hint_vip_tv and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
