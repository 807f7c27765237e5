/*
 * Binds the item_diet_detail_meal_info layout, a RelativeLayout root, to typed fields for its
 * three TextViews, a ConstraintLayout, a QMUIRadiusImageView and an ImageView. inflate creates the
 * view tree and passes its root to bind. bind looks up six IDs in a fixed order, returns a binding
 * once all are found and otherwise throws, naming the first one not found.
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

public final class ItemDietDetailMealInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountAndCaloriesTv;

  @NonNull
  public final TextView chooseFoodTv;

  @NonNull
  public final ConstraintLayout clFood;

  /**
   * QMUIRadiusImageView comes from the QMUI library; the view with ID food_img must be of that
   * type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView foodImg;

  @NonNull
  public final TextView foodNameTv;

  @NonNull
  public final ImageView recommendImg;

  private ItemDietDetailMealInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountAndCaloriesTv, @NonNull TextView chooseFoodTv,
      @NonNull ConstraintLayout clFood, @NonNull QMUIRadiusImageView foodImg,
      @NonNull TextView foodNameTv, @NonNull ImageView recommendImg) {
    this.rootView = rootView;
    this.amountAndCaloriesTv = amountAndCaloriesTv;
    this.chooseFoodTv = chooseFoodTv;
    this.clFood = clFood;
    this.foodImg = foodImg;
    this.foodNameTv = foodNameTv;
    this.recommendImg = recommendImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietDetailMealInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietDetailMealInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the RelativeLayout root that bind casts; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_diet_detail_meal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDietDetailMealInfoBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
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

      // The ID is spelled food_nameTv, unlike the snake_case IDs around it; the layout must use
      // exactly this name for the lookup to succeed.
      id = R.id.food_nameTv;
      TextView foodNameTv = rootView.findViewById(id);
      if (foodNameTv == null) {
        break missingId;
      }

      id = R.id.recommend_img;
      ImageView recommendImg = rootView.findViewById(id);
      if (recommendImg == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout, so any other root type throws ClassCastException
      // even after all six lookups succeed.
      return new ItemDietDetailMealInfoBinding((RelativeLayout) rootView, amountAndCaloriesTv,
          chooseFoodTv, clFood, foodImg, foodNameTv, recommendImg);
    }
    // Example: if cl_food is absent, the first two lookups pass, id is R.id.cl_food at the break,
    // and the message names cl_food.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
