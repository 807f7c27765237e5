/*
 * Holds the three views of the item_diet_meal_info layout (a text view, a radius image view and a
 * name text view) under a LinearLayout root. Either inflate overload produces the tree and passes
 * it to bind. Bind alone can wrap a tree inflated elsewhere, as long as that tree contains every
 * required ID and has a LinearLayout root.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Use the static factory methods to inflate ItemDietMealInfoBinding instances.
 */
public final class ItemDietMealInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final TextView desInfo;

  @NonNull
  public final QMUIRadiusImageView foodImg;

  @NonNull
  public final TextView foodNameTv;

  private ItemDietMealInfoBinding(final LinearLayout rootView, @NonNull final TextView desInfo,
      @NonNull final QMUIRadiusImageView foodImg, @NonNull final TextView foodNameTv) {
    this.rootView = rootView;
    this.desInfo = desInfo;
    this.foodImg = foodImg;
    this.foodNameTv = foodNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietMealInfoBinding inflate(@NonNull final LayoutInflater inflater) {
    return ItemDietMealInfoBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietMealInfoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates against parent without attaching to it, then adds the root by hand only when asked.
    // With attachToParent true, a null parent fails at addView.
    final View root = inflater.inflate(R.layout.item_diet_meal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemDietMealInfoBinding.bind(root);
  }

  @NonNull
  public static ItemDietMealInfoBinding bind(@NonNull final View rootView) {
    // Lookups run in field order and stop at the first missing ID, so the error names only that
    // one view even if others are absent too.
    final TextView desInfo = rootView.findViewById(R.id.des_info);
    if (desInfo == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.des_info);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final QMUIRadiusImageView foodImg = rootView.findViewById(R.id.food_img);
    if (foodImg == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.food_img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final TextView foodNameTv = rootView.findViewById(R.id.food_name_tv);
    if (foodNameTv == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.food_name_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Succeeds only when rootView is a LinearLayout; any other root type raises ClassCastException
    // here.
    return new ItemDietMealInfoBinding((LinearLayout) rootView, desInfo, foodImg, foodNameTv);
  }
}
