/*
 * Collects the five required views of the item_diet_plan_content layout under its LinearLayout
 * root, and one of them is a RecyclerView nested inside the row. Inflate produces the tree, bind
 * resolves each ID and builds the holder, and getRoot hands the root back for placement. This
 * class sets no adapter or layout manager on the nested list, so that setup falls to whoever uses
 * the binding.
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
import com.da.fit.common.view.textview.MyTextView;

/**
 * Use the static factory methods to inflate ItemDietPlanContentBinding instances.
 */
public final class ItemDietPlanContentBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final TextView calTv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final MyTextView nameTv;

  /**
   * Bound only: neither an adapter nor a layout manager is set here, so callers must configure
   * this list after binding.
   */
  @NonNull
  public final RecyclerView rvMealInfo;

  @NonNull
  public final TextView timeTv;

  private ItemDietPlanContentBinding(final LinearLayout rootView, @NonNull final TextView calTv,
      @NonNull final TextView hintTv, @NonNull final MyTextView nameTv,
      @NonNull final RecyclerView rvMealInfo, @NonNull final TextView timeTv) {
    this.rootView = rootView;
    this.calTv = calTv;
    this.hintTv = hintTv;
    this.nameTv = nameTv;
    this.rvMealInfo = rvMealInfo;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietPlanContentBinding inflate(@NonNull final LayoutInflater inflater) {
    // Convenience overload with a null parent and no attaching.
    return ItemDietPlanContentBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietPlanContentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below and only on request, which
    // then requires parent to be non-null.
    final View root = inflater.inflate(R.layout.item_diet_plan_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemDietPlanContentBinding.bind(root);
  }

  @NonNull
  public static ItemDietPlanContentBinding bind(@NonNull final View rootView) {
    // IDs are checked in the same alphabetical order as the fields. The first one that is absent
    // ends binding with a NullPointerException that names it.
    final TextView calTv = rootView.findViewById(R.id.cal_tv);
    if (calTv == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.cal_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final TextView hintTv = rootView.findViewById(R.id.hint_tv);
    if (hintTv == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.hint_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final MyTextView nameTv = rootView.findViewById(R.id.name_tv);
    if (nameTv == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.name_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final RecyclerView rvMealInfo = rootView.findViewById(R.id.rv_meal_info);
    if (rvMealInfo == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.rv_meal_info);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final TextView timeTv = rootView.findViewById(R.id.time_tv);
    if (timeTv == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.time_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root passed to bind is not a LinearLayout.
    return new ItemDietPlanContentBinding((LinearLayout) rootView, calTv, hintTv, nameTv,
        rvMealInfo, timeTv);
  }
}
