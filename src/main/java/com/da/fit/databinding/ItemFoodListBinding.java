/*
 * Inflates the item_food_list layout, or takes a root that was already inflated, and binds its
 * views into typed final fields, so callers need no repeated findViewById calls. Both inflate
 * overloads produce the view tree and pass it to bind. bind finds six child views by ID and uses
 * the root itself for clContent. It returns a complete binding only when every lookup succeeds,
 * and otherwise throws a NullPointerException naming the view it could not find. The private
 * constructor sets every field once, and bind is its only caller.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemFoodListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object for clContent, so the two refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addFoodImg;

  @NonNull
  public final TextView calorieAmountTv;

  /**
   * Not found by ID: bind casts the root itself to ConstraintLayout and stores it here.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final QMUIRadiusImageView foodCoverImg;

  @NonNull
  public final TextView foodNameTv;

  @NonNull
  public final ImageView myFoodMenuImg;

  @NonNull
  public final TextView unitCalorieTv;

  private ItemFoodListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addFoodImg,
      @NonNull TextView calorieAmountTv, @NonNull ConstraintLayout clContent,
      @NonNull QMUIRadiusImageView foodCoverImg, @NonNull TextView foodNameTv,
      @NonNull ImageView myFoodMenuImg, @NonNull TextView unitCalorieTv) {
    this.rootView = rootView;
    this.addFoodImg = addFoodImg;
    this.calorieAmountTv = calorieAmountTv;
    this.clContent = clContent;
    this.foodCoverImg = foodCoverImg;
    this.foodNameTv = foodNameTv;
    this.myFoodMenuImg = myFoodMenuImg;
    this.unitCalorieTv = unitCalorieTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params derived from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies layout params
    // here, and attaching is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_food_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodListBinding bind(@NonNull View rootView) {
    // On the first missing required view, breaks out with id set to its resource ID.
    int id;
    // The lookups run in the order written. When several views are missing, the earliest one in
    // this order is the one reported, for example calorie_amount_tv before food_name_tv.
    missingId: {
      id = R.id.add_food_img;
      ImageView addFoodImg = rootView.findViewById(id);
      if (addFoodImg == null) {
        break missingId;
      }

      id = R.id.calorie_amount_tv;
      TextView calorieAmountTv = rootView.findViewById(id);
      if (calorieAmountTv == null) {
        break missingId;
      }

      // Cast rather than searched, so a root that is not a ConstraintLayout fails here with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.food_cover_img;
      QMUIRadiusImageView foodCoverImg = rootView.findViewById(id);
      if (foodCoverImg == null) {
        break missingId;
      }

      id = R.id.food_name_tv;
      TextView foodNameTv = rootView.findViewById(id);
      if (foodNameTv == null) {
        break missingId;
      }

      id = R.id.my_food_menu_img;
      ImageView myFoodMenuImg = rootView.findViewById(id);
      if (myFoodMenuImg == null) {
        break missingId;
      }

      id = R.id.unit_calorie_tv;
      TextView unitCalorieTv = rootView.findViewById(id);
      if (unitCalorieTv == null) {
        break missingId;
      }

      return new ItemFoodListBinding((ConstraintLayout) rootView, addFoodImg, calorieAmountTv,
          clContent, foodCoverImg, foodNameTv, myFoodMenuImg, unitCalorieTv);
    }
    // id still holds the resource ID of the failed lookup, so the message carries the full
    // resource name of that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
