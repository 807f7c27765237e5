/*
 * Binds the views of the item_record_day_diet layout to typed final fields, so callers reach each
 * child without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up ten child views by id in a fixed order. It builds an instance only when all ten are
 * found; otherwise it throws, naming the first missing id. An instance holds the root FrameLayout,
 * returned by getRoot, and child references that never change after construction.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemRecordDayDietBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as FrameLayout, the class bind casts the root to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView foodAmountTv;

  @NonNull
  public final TextView foodCaloriesTv;

  @NonNull
  public final TextView foodCaloriesUnitTv;

  @NonNull
  public final QMUIRadiusImageView foodCoverImg;

  @NonNull
  public final ConstraintLayout foodLayout;

  @NonNull
  public final TextView foodNameTv;

  @NonNull
  public final TextView groupCaloriesTv;

  @NonNull
  public final TextView groupCaloriesUnitTv;

  @NonNull
  public final ConstraintLayout groupLayout;

  @NonNull
  public final MyTextView groupNameTv;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ItemRecordDayDietBinding(@NonNull FrameLayout rootView, @NonNull TextView foodAmountTv,
      @NonNull TextView foodCaloriesTv, @NonNull TextView foodCaloriesUnitTv,
      @NonNull QMUIRadiusImageView foodCoverImg, @NonNull ConstraintLayout foodLayout,
      @NonNull TextView foodNameTv, @NonNull TextView groupCaloriesTv,
      @NonNull TextView groupCaloriesUnitTv, @NonNull ConstraintLayout groupLayout,
      @NonNull MyTextView groupNameTv) {
    this.rootView = rootView;
    this.foodAmountTv = foodAmountTv;
    this.foodCaloriesTv = foodCaloriesTv;
    this.foodCaloriesUnitTv = foodCaloriesUnitTv;
    this.foodCoverImg = foodCoverImg;
    this.foodLayout = foodLayout;
    this.foodNameTv = foodNameTv;
    this.groupCaloriesTv = groupCaloriesTv;
    this.groupCaloriesUnitTv = groupCaloriesUnitTv;
    this.groupLayout = groupLayout;
    this.groupNameTv = groupNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordDayDietBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordDayDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the call returns the inflated root, not the parent; the parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_record_day_diet, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordDayDietBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labeled block and skips the constructor; lookups stop at the first
    // missing view, so later ids are not checked.
    missingId: {
      id = R.id.food_amount_tv;
      // findViewById searches the root and its descendants; null means no view with this id exists
      // in that tree.
      TextView foodAmountTv = rootView.findViewById(id);
      if (foodAmountTv == null) {
        break missingId;
      }

      id = R.id.food_calories_tv;
      TextView foodCaloriesTv = rootView.findViewById(id);
      if (foodCaloriesTv == null) {
        break missingId;
      }

      id = R.id.food_calories_unit_tv;
      TextView foodCaloriesUnitTv = rootView.findViewById(id);
      if (foodCaloriesUnitTv == null) {
        break missingId;
      }

      id = R.id.food_cover_img;
      QMUIRadiusImageView foodCoverImg = rootView.findViewById(id);
      if (foodCoverImg == null) {
        break missingId;
      }

      id = R.id.food_layout;
      ConstraintLayout foodLayout = rootView.findViewById(id);
      if (foodLayout == null) {
        break missingId;
      }

      id = R.id.food_name_tv;
      TextView foodNameTv = rootView.findViewById(id);
      if (foodNameTv == null) {
        break missingId;
      }

      id = R.id.group_calories_tv;
      TextView groupCaloriesTv = rootView.findViewById(id);
      if (groupCaloriesTv == null) {
        break missingId;
      }

      id = R.id.group_calories_unit_tv;
      TextView groupCaloriesUnitTv = rootView.findViewById(id);
      if (groupCaloriesUnitTv == null) {
        break missingId;
      }

      id = R.id.group_layout;
      ConstraintLayout groupLayout = rootView.findViewById(id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.group_name_tv;
      MyTextView groupNameTv = rootView.findViewById(id);
      if (groupNameTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new ItemRecordDayDietBinding((FrameLayout) rootView, foodAmountTv, foodCaloriesTv,
          foodCaloriesUnitTv, foodCoverImg, foodLayout, foodNameTv, groupCaloriesTv,
          groupCaloriesUnitTv, groupLayout, groupNameTv);
    }
    // Example: with food_amount_tv present but food_calories_tv absent, id still equals
    // R.id.food_calories_tv, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
