/*
 * Binds the item_diet_details layout, a ConstraintLayout root, to typed fields for three
 * TextViews, a MyTextView and a RecyclerView. inflate creates the tree and passes its root to
 * bind. bind looks up five IDs in order and builds the binding only when all are found; otherwise
 * it throws with the resource name of the first absent view.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;

public final class ItemDietDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final TextView mealCalorieTv;

  @NonNull
  public final MyTextView mealNameTv;

  @NonNull
  public final TextView recommendTimeTv;

  /**
   * Only the view itself is bound here; nothing in this class sets an adapter or layout manager,
   * so the caller must supply them.
   */
  @NonNull
  public final RecyclerView rvMealFoodInfo;

  private ItemDietDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desTv,
      @NonNull TextView mealCalorieTv, @NonNull MyTextView mealNameTv,
      @NonNull TextView recommendTimeTv, @NonNull RecyclerView rvMealFoodInfo) {
    this.rootView = rootView;
    this.desTv = desTv;
    this.mealCalorieTv = mealCalorieTv;
    this.mealNameTv = mealNameTv;
    this.recommendTimeTv = recommendTimeTv;
    this.rvMealFoodInfo = rvMealFoodInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the ConstraintLayout root; addView attaches it
    // only when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_diet_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDietDetailsBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      id = R.id.des_tv;
      TextView desTv = rootView.findViewById(id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.meal_calorie_tv;
      TextView mealCalorieTv = rootView.findViewById(id);
      if (mealCalorieTv == null) {
        break missingId;
      }

      id = R.id.meal_name_tv;
      // Declared as MyTextView, so the meal_name_tv view must be that type or the assignment
      // throws ClassCastException.
      MyTextView mealNameTv = rootView.findViewById(id);
      if (mealNameTv == null) {
        break missingId;
      }

      id = R.id.recommend_time_tv;
      TextView recommendTimeTv = rootView.findViewById(id);
      if (recommendTimeTv == null) {
        break missingId;
      }

      id = R.id.rv_meal_food_info;
      RecyclerView rvMealFoodInfo = rootView.findViewById(id);
      if (rvMealFoodInfo == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root cast requires a ConstraintLayout.
      return new ItemDietDetailsBinding((ConstraintLayout) rootView, desTv, mealCalorieTv,
          mealNameTv, recommendTimeTv, rvMealFoodInfo);
    }
    // Example: with every view present except rv_meal_food_info, four lookups pass, id stays
    // R.id.rv_meal_food_info, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
