/*
 * Binds the item_record_meal_info layout, whose root is a RelativeLayout, to eight typed child
 * fields: text views, a ConstraintLayout, a QMUI radius image and two plain image views. The
 * inflate overloads produce the root and hand it to bind. bind resolves every id in a fixed order
 * and either returns a fully populated instance or throws, naming the first missing id.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemRecordMealInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountAndCaloriesTv;

  @NonNull
  public final TextView chooseFoodTv;

  @NonNull
  public final ConstraintLayout clFood;

  @NonNull
  public final QMUIRadiusImageView foodImg;

  @NonNull
  public final ImageView foodIsCheckImg;

  @NonNull
  public final TextView foodNameTv;

  @NonNull
  public final TextView planFoodTv;

  @NonNull
  public final ImageView recommendImg;

  /**
   * Private so the only way in is bind, which has already checked every argument for null.
   */
  private ItemRecordMealInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountAndCaloriesTv, @NonNull TextView chooseFoodTv,
      @NonNull ConstraintLayout clFood, @NonNull QMUIRadiusImageView foodImg,
      @NonNull ImageView foodIsCheckImg, @NonNull TextView foodNameTv,
      @NonNull TextView planFoodTv, @NonNull ImageView recommendImg) {
    this.rootView = rootView;
    this.amountAndCaloriesTv = amountAndCaloriesTv;
    this.chooseFoodTv = chooseFoodTv;
    this.clFood = clFood;
    this.foodImg = foodImg;
    this.foodIsCheckImg = foodIsCheckImg;
    this.foodNameTv = foodNameTv;
    this.planFoodTv = planFoodTv;
    this.recommendImg = recommendImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordMealInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent layout params that is not attached to any container; the caller
    // adds it later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordMealInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_record_meal_info, parent, false);
    // A true flag with a null parent throws NullPointerException here, so callers that attach must
    // pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordMealInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the code after this block, leaving id set to the id just tried.
    missingId: {
      id = R.id.amount_and_calories_tv;
      TextView amountAndCaloriesTv = rootView.findViewById(id);
      if (amountAndCaloriesTv == null) {
        break missingId;
      }

      id = R.id.choose_food_tv;
      TextView chooseFoodTv = rootView.findViewById(id);
      if (chooseFoodTv == null) {
        break missingId;
      }

      id = R.id.cl_food;
      ConstraintLayout clFood = rootView.findViewById(id);
      if (clFood == null) {
        break missingId;
      }

      id = R.id.food_img;
      QMUIRadiusImageView foodImg = rootView.findViewById(id);
      if (foodImg == null) {
        break missingId;
      }

      id = R.id.food_is_check_img;
      ImageView foodIsCheckImg = rootView.findViewById(id);
      if (foodIsCheckImg == null) {
        break missingId;
      }

      // food_name_tv is the same id used by the day-diet item binding; each bind searches only its
      // own root, so the two never mix.
      id = R.id.food_name_tv;
      TextView foodNameTv = rootView.findViewById(id);
      if (foodNameTv == null) {
        break missingId;
      }

      id = R.id.plan_food_tv;
      TextView planFoodTv = rootView.findViewById(id);
      if (planFoodTv == null) {
        break missingId;
      }

      id = R.id.recommend_img;
      ImageView recommendImg = rootView.findViewById(id);
      if (recommendImg == null) {
        break missingId;
      }

      return new ItemRecordMealInfoBinding((RelativeLayout) rootView, amountAndCaloriesTv,
          chooseFoodTv, clFood, foodImg, foodIsCheckImg, foodNameTv, planFoodTv, recommendImg);
    }
    // Example: with clFood missing, the lookups for amount_and_calories_tv and choose_food_tv
    // succeed, then id equals R.id.cl_food and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
