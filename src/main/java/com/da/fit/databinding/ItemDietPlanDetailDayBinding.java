/*
 * Binds the item_diet_plan_detail_day layout, which is a LinearLayout root holding a day label and
 * a nested RecyclerView. Inflate creates the tree and forwards it to bind, which checks both IDs
 * in order and builds the holder. getRoot returns the root for placement.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

/**
 * Use the static factory methods to inflate ItemDietPlanDetailDayBinding instances.
 */
public final class ItemDietPlanDetailDayBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayNameTv;

  /**
   * This class sets no adapter or layout manager on the nested list; the caller has to supply
   * both.
   */
  @NonNull
  public final RecyclerView rvMeal;

  private ItemDietPlanDetailDayBinding(final LinearLayout rootView,
      @NonNull final TextView dayNameTv, @NonNull final RecyclerView rvMeal) {
    this.rootView = rootView;
    this.dayNameTv = dayNameTv;
    this.rvMeal = rvMeal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietPlanDetailDayBinding inflate(@NonNull final LayoutInflater inflater) {
    return ItemDietPlanDetailDayBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietPlanDetailDayBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater is given parent for layout params but never attaches. The manual addView runs
    // only for attachToParent true and needs a non-null parent.
    final View root = inflater.inflate(R.layout.item_diet_plan_detail_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemDietPlanDetailDayBinding.bind(root);
  }

  @NonNull
  public static ItemDietPlanDetailDayBinding bind(@NonNull final View rootView) {
    // If this lookup fails, binding stops before rvMeal is tried, so the message names only
    // day_name_tv.
    final TextView dayNameTv = rootView.findViewById(R.id.day_name_tv);
    if (dayNameTv == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.day_name_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final RecyclerView rvMeal = rootView.findViewById(R.id.rv_meal);
    if (rvMeal == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.rv_meal);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a LinearLayout root; any other type throws ClassCastException.
    return new ItemDietPlanDetailDayBinding((LinearLayout) rootView, dayNameTv, rvMeal);
  }
}
