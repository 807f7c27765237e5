/*
 * Turns the meal-info item layout into one object with typed references to its text views, images
 * and food container, so callers need no repeated lookups. Either inflate overload inflates the
 * layout and passes the root to bind. bind finds every required child by ID and builds an instance
 * only when all of them are present. The root and all children are held in final fields, so one
 * instance always stands for the same inflated view tree. A missing child ends in a
 * NullPointerException that names its ID, and a root that is not a RelativeLayout fails at the
 * cast in bind.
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

public final class ItemShareRecordMealInfoBinding implements ViewBinding {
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

  private ItemShareRecordMealInfoBinding(@NonNull RelativeLayout rootView,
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
  public static ItemShareRecordMealInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are not applied against any container, so
    // use the three-argument form when the item is placed in a list or another ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareRecordMealInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attaching is fixed to
    // false, so inflate returns the item itself rather than the parent; attaching is done by
    // addView below instead. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_share_record_meal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareRecordMealInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the ID that was
    // not found, and only the first missing view is reported. For example, if
    // amount_and_calories_tv is found but choose_food_tv is not, id ends as R.id.choose_food_tv
    // and the message ends with its package:id/choose_food_tv name.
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

      // This is reached only when all eight children were found; the cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ItemShareRecordMealInfoBinding((RelativeLayout) rootView, amountAndCaloriesTv,
          chooseFoodTv, clFood, foodImg, foodIsCheckImg, foodNameTv, planFoodTv, recommendImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
