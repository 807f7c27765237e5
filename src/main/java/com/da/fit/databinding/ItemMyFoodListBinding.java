/*
 * Wraps one inflated item_my_food_list layout and exposes its child views as final fields. Either
 * inflate variant creates the view tree and hands it to bind, which resolves every required child
 * by id and builds the instance through the private constructor. bind can also be called directly
 * on a tree inflated elsewhere. A missing child stops binding with a NullPointerException that
 * names the absent id.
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

public final class ItemMyFoodListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; clContent refers to the same object, because bind reuses
   * the root for it instead of looking it up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calorieAmountTv;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final QMUIRadiusImageView foodCoverImg;

  @NonNull
  public final TextView foodNameTv;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final TextView unitCalorieTv;

  private ItemMyFoodListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView calorieAmountTv, @NonNull ConstraintLayout clContent,
      @NonNull QMUIRadiusImageView foodCoverImg, @NonNull TextView foodNameTv,
      @NonNull ImageView menuImg, @NonNull TextView unitCalorieTv) {
    this.rootView = rootView;
    this.calorieAmountTv = calorieAmountTv;
    this.clContent = clContent;
    this.foodCoverImg = foodCoverImg;
    this.foodNameTv = foodNameTv;
    this.menuImg = menuImg;
    this.unitCalorieTv = unitCalorieTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFoodListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params derived from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always left to the explicit addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_food_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFoodListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the view
    // that failed. The checks run in alphabetical order of the id names, so the first missing id
    // in that order is the one reported.
    missingId: {
      id = R.id.calorie_amount_tv;
      TextView calorieAmountTv = rootView.findViewById(id);
      if (calorieAmountTv == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as clContent, and the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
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

      id = R.id.menu_img;
      ImageView menuImg = rootView.findViewById(id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.unit_calorie_tv;
      TextView unitCalorieTv = rootView.findViewById(id);
      if (unitCalorieTv == null) {
        break missingId;
      }

      return new ItemMyFoodListBinding((ConstraintLayout) rootView, calorieAmountTv, clContent,
          foodCoverImg, foodNameTv, menuImg, unitCalorieTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
