/*
 * Wraps the item_ai_food_other_nutrient layout; the binding holds only its LinearLayout root,
 * since no child views are looked up. inflate builds the tree, and bind checks and casts the root.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class ItemAiFoodOtherNutrientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemAiFoodOtherNutrientBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiFoodOtherNutrientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiFoodOtherNutrientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_food_other_nutrient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiFoodOtherNutrientBinding bind(@NonNull View rootView) {
    // No child ids are looked up, so this explicit check is the only guard against a null root,
    // which the cast below would otherwise let through into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAiFoodOtherNutrientBinding((LinearLayout) rootView);
  }
}
