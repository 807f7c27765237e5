/*
 * Binds one R.layout.layout_ai_food_nutrition section made of four nested
 * ItemAiFoodNutrientBinding holders plus an edit text view. bind finds each included item by id as
 * a plain View, passes it to ItemAiFoodNutrientBinding.bind and stores the resulting binding, not
 * the View. The LinearLayout root and the nested bindings are then available to callers.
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

public final class LayoutAiFoodNutritionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the view with id calories_item, rather than the view
   * itself.
   */
  @NonNull
  public final ItemAiFoodNutrientBinding caloriesItem;

  @NonNull
  public final ItemAiFoodNutrientBinding carbohydrateItem;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final ItemAiFoodNutrientBinding fatItem;

  @NonNull
  public final ItemAiFoodNutrientBinding proteinItem;

  private LayoutAiFoodNutritionBinding(@NonNull LinearLayout rootView,
      @NonNull ItemAiFoodNutrientBinding caloriesItem,
      @NonNull ItemAiFoodNutrientBinding carbohydrateItem, @NonNull TextView editTv,
      @NonNull ItemAiFoodNutrientBinding fatItem, @NonNull ItemAiFoodNutrientBinding proteinItem) {
    this.rootView = rootView;
    this.caloriesItem = caloriesItem;
    this.carbohydrateItem = carbohydrateItem;
    this.editTv = editTv;
    this.fatItem = fatItem;
    this.proteinItem = proteinItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiFoodNutritionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiFoodNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ai_food_nutrition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiFoodNutritionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so a break leaves the missing id for the message. The nested
    // bind calls run between lookups, so calories_item is bound before carbohydrate_item is even
    // searched for.
    missingId: {
      id = R.id.calories_item;
      // Looked up as a plain View because only its presence is checked here; its child views are
      // resolved by the nested bind.
      View caloriesItem = rootView.findViewById(id);
      if (caloriesItem == null) {
        break missingId;
      }
      // Runs only after the null check, so this method never passes null to the nested bind.
      ItemAiFoodNutrientBinding binding_caloriesItem = ItemAiFoodNutrientBinding.bind(caloriesItem);

      id = R.id.carbohydrate_item;
      View carbohydrateItem = rootView.findViewById(id);
      if (carbohydrateItem == null) {
        break missingId;
      }
      ItemAiFoodNutrientBinding binding_carbohydrateItem = ItemAiFoodNutrientBinding.bind(carbohydrateItem);

      // edit_tv falls between the included items in alphabetical order and is checked like any
      // single view.
      id = R.id.edit_tv;
      TextView editTv = rootView.findViewById(id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.fat_item;
      View fatItem = rootView.findViewById(id);
      if (fatItem == null) {
        break missingId;
      }
      ItemAiFoodNutrientBinding binding_fatItem = ItemAiFoodNutrientBinding.bind(fatItem);

      id = R.id.protein_item;
      View proteinItem = rootView.findViewById(id);
      if (proteinItem == null) {
        break missingId;
      }
      ItemAiFoodNutrientBinding binding_proteinItem = ItemAiFoodNutrientBinding.bind(proteinItem);

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutAiFoodNutritionBinding((LinearLayout) rootView, binding_caloriesItem,
          binding_carbohydrateItem, editTv, binding_fatItem, binding_proteinItem);
    }
    // Only the ids checked in this method reach this message; an exception thrown inside a nested
    // bind propagates from that call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
