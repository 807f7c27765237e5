/*
 * Binds the item_diet_plan_meal_food layout: a RelativeLayout root holding five required child
 * views, among them llContent, an inner LinearLayout container. Inflate creates the tree from that
 * layout and passes it to bind. Bind resolves every ID, throws on the first that is absent, and
 * builds the holder. getRoot returns the RelativeLayout root.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Use the static factory methods to inflate ItemDietPlanMealFoodBinding instances.
 */
public final class ItemDietPlanMealFoodBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout, the type bind casts the root to.
   */
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chooseFoodTv;

  @NonNull
  public final TextView desInfo;

  @NonNull
  public final QMUIRadiusImageView foodImg;

  @NonNull
  public final MyTextView foodNameTv;

  /**
   * Typed as LinearLayout. Unlike rootView, it is found by ID, so the layout must give this inner
   * container the ll_content ID.
   */
  @NonNull
  public final LinearLayout llContent;

  private ItemDietPlanMealFoodBinding(final RelativeLayout rootView,
      @NonNull final TextView chooseFoodTv, @NonNull final TextView desInfo,
      @NonNull final QMUIRadiusImageView foodImg, @NonNull final MyTextView foodNameTv,
      @NonNull final LinearLayout llContent) {
    this.rootView = rootView;
    this.chooseFoodTv = chooseFoodTv;
    this.desInfo = desInfo;
    this.foodImg = foodImg;
    this.foodNameTv = foodNameTv;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietPlanMealFoodBinding inflate(@NonNull final LayoutInflater inflater) {
    return ItemDietPlanMealFoodBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietPlanMealFoodBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates without attaching and then adds the root to parent only on request. attachToParent
    // true with a null parent fails at addView.
    final View root = inflater.inflate(R.layout.item_diet_plan_meal_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemDietPlanMealFoodBinding.bind(root);
  }

  @NonNull
  public static ItemDietPlanMealFoodBinding bind(@NonNull final View rootView) {
    // findViewById casts to each local's declared type. A view of another class under that ID
    // throws ClassCastException before the null check runs.
    final TextView chooseFoodTv = rootView.findViewById(R.id.choose_food_tv);
    if (chooseFoodTv == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.choose_food_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final TextView desInfo = rootView.findViewById(R.id.des_info);
    if (desInfo == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.des_info);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final QMUIRadiusImageView foodImg = rootView.findViewById(R.id.food_img);
    if (foodImg == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.food_img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final MyTextView foodNameTv = rootView.findViewById(R.id.food_name_tv);
    if (foodNameTv == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.food_name_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final LinearLayout llContent = rootView.findViewById(R.id.ll_content);
    if (llContent == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.ll_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes a RelativeLayout root; calling bind on any other root fails here.
    return new ItemDietPlanMealFoodBinding((RelativeLayout) rootView, chooseFoodTv, desInfo,
        foodImg, foodNameTv, llContent);
  }
}
