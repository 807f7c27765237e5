/*
 * Binds the item_search_food_list layout, a ConstraintLayout root, to six typed fields. inflate
 * produces the tree and passes it to bind. bind resolves five children by id in order and throws
 * on the first one not found. The sixth field, clContent, is not looked up by id.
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

public final class ItemSearchFoodListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addFoodImg;

  @NonNull
  public final TextView calorieAmountTv;

  /**
   * Holds the same object as getRoot, so padding, listeners or visibility set through this field
   * apply to the whole item.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final QMUIRadiusImageView foodCoverImg;

  @NonNull
  public final TextView foodNameTv;

  @NonNull
  public final TextView unitCalorieTv;

  private ItemSearchFoodListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addFoodImg, @NonNull TextView calorieAmountTv,
      @NonNull ConstraintLayout clContent, @NonNull QMUIRadiusImageView foodCoverImg,
      @NonNull TextView foodNameTv, @NonNull TextView unitCalorieTv) {
    this.rootView = rootView;
    this.addFoodImg = addFoodImg;
    this.calorieAmountTv = calorieAmountTv;
    this.clContent = clContent;
    this.foodCoverImg = foodCoverImg;
    this.foodNameTv = foodNameTv;
    this.unitCalorieTv = unitCalorieTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached here; a true attachToParent then adds it with addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_food_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFoodListBinding bind(@NonNull View rootView) {
    // Tracks the id being checked; the clContent step below does no lookup and leaves it
    // unchanged.
    int id;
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

      // The content layout is the root view itself.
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

      id = R.id.unit_calorie_tv;
      TextView unitCalorieTv = rootView.findViewById(id);
      if (unitCalorieTv == null) {
        break missingId;
      }

      // Both casts of the root are to ConstraintLayout, so a root of another type fails at the
      // clContent step with ClassCastException, before the later lookups run.
      return new ItemSearchFoodListBinding((ConstraintLayout) rootView, addFoodImg, calorieAmountTv,
          clContent, foodCoverImg, foodNameTv, unitCalorieTv);
    }
    // Example: a row lacking unit_calorie_tv passes the first four checks and reports the name of
    // R.id.unit_calorie_tv here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
