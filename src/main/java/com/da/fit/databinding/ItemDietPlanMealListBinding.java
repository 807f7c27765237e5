/*
 * Binds the item_diet_plan_meal_list layout, which is a ConstraintLayout root with a name text
 * view, an image view, a text view and a nested RecyclerView. Inflate creates the tree and hands
 * it to bind, which checks the four IDs in order and builds the holder. getRoot returns the root
 * without a cast.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;

/**
 * Use the static factory methods to inflate ItemDietPlanMealListBinding instances.
 */
public final class ItemDietPlanMealListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView mealNameTv;

  @NonNull
  public final ImageView menuTv;

  @NonNull
  public final TextView recommendTv;

  /**
   * Nested list. This class sets neither an adapter nor a layout manager, so callers do so after
   * binding.
   */
  @NonNull
  public final RecyclerView rvFood;

  private ItemDietPlanMealListBinding(final ConstraintLayout rootView,
      @NonNull final MyTextView mealNameTv, @NonNull final ImageView menuTv,
      @NonNull final TextView recommendTv, @NonNull final RecyclerView rvFood) {
    this.rootView = rootView;
    this.mealNameTv = mealNameTv;
    this.menuTv = menuTv;
    this.recommendTv = recommendTv;
    this.rvFood = rvFood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietPlanMealListBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with a null parent, so the root has no container layout params and is not attached.
    return ItemDietPlanMealListBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietPlanMealListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent informs layout params, but attaching is left to the addView below. That call runs
    // only for attachToParent true and needs a non-null parent.
    final View root = inflater.inflate(R.layout.item_diet_plan_meal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemDietPlanMealListBinding.bind(root);
  }

  @NonNull
  public static ItemDietPlanMealListBinding bind(@NonNull final View rootView) {
    // The first absent ID throws a NullPointerException with its resource name, and the IDs after
    // it are not checked.
    final MyTextView mealNameTv = rootView.findViewById(R.id.meal_name_tv);
    if (mealNameTv == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.meal_name_tv);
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

    final RecyclerView rvFood = rootView.findViewById(R.id.rv_food);
    if (rvFood == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.rv_food);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if rootView is not a ConstraintLayout.
    return new ItemDietPlanMealListBinding((ConstraintLayout) rootView, mealNameTv, menuTv,
        recommendTv, rvFood);
  }
}
