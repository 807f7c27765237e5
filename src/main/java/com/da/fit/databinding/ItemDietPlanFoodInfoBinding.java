/*
 * Binds the item_diet_plan_food_info layout, whose root is a ConstraintLayout rather than a
 * LinearLayout, to four required child views: a radius image, a name text view, an image view and
 * a text view. The inflate overloads build the tree and pass it to bind, which checks each ID and
 * wraps the views. getRoot returns the root typed as ConstraintLayout, so callers get its
 * constraint-specific API without casting.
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
import com.da.fit.common.view.textview.MyTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Use the static factory methods to inflate ItemDietPlanFoodInfoBinding instances.
 */
public final class ItemDietPlanFoodInfoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind. If the layout's root element changes
   * type, this field, getRoot and that cast must change together.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView foodImg;

  @NonNull
  public final MyTextView foodNameTv;

  /**
   * Declared as ImageView, so the view under menu_tv must be an ImageView or a subclass of it, or
   * the assignment in bind throws.
   */
  @NonNull
  public final ImageView menuTv;

  @NonNull
  public final TextView recommendTv;

  private ItemDietPlanFoodInfoBinding(final ConstraintLayout rootView,
      @NonNull final QMUIRadiusImageView foodImg, @NonNull final MyTextView foodNameTv,
      @NonNull final ImageView menuTv, @NonNull final TextView recommendTv) {
    this.rootView = rootView;
    this.foodImg = foodImg;
    this.foodNameTv = foodNameTv;
    this.menuTv = menuTv;
    this.recommendTv = recommendTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietPlanFoodInfoBinding inflate(@NonNull final LayoutInflater inflater) {
    return ItemDietPlanFoodInfoBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietPlanFoodInfoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Uses parent only for layout params. The root is added to parent below only when
    // attachToParent is true, which then requires a non-null parent.
    final View root = inflater.inflate(R.layout.item_diet_plan_food_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemDietPlanFoodInfoBinding.bind(root);
  }

  @NonNull
  public static ItemDietPlanFoodInfoBinding bind(@NonNull final View rootView) {
    // Lookups go in field order. The first ID not found ends binding with a NullPointerException
    // carrying its resource name.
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

    final ImageView menuTv = rootView.findViewById(R.id.menu_tv);
    if (menuTv == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.menu_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final TextView recommendTv = rootView.findViewById(R.id.recommend_tv);
    if (recommendTv == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.recommend_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ItemDietPlanFoodInfoBinding((ConstraintLayout) rootView, foodImg, foodNameTv, menuTv,
        recommendTv);
  }
}
