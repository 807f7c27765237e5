/*
 * Gives typed access to eight views of the item_record_diet layout, rooted in a ConstraintLayout:
 * text views, a LinearLayout, a RecyclerView and an ImageView. Callers get an instance from
 * inflate, which inflates and then binds, or from bind on a view they already hold. bind checks
 * each id in turn, stops at the first one not found and throws with its resource name, so an
 * instance exists only when every field is non-null. The fields are final, so a binding always
 * refers to the views of the tree it was built from.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;

public final class ItemRecordDietBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout recordFoodLl;

  @NonNull
  public final TextView recordFoodNameTv;

  /**
   * Only the view reference is held; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvMealFoodInfo;

  @NonNull
  public final ImageView unfoldImg;

  private ItemRecordDietBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desTv,
      @NonNull TextView mealCalorieTv, @NonNull MyTextView mealNameTv,
      @NonNull TextView recommendTimeTv, @NonNull LinearLayout recordFoodLl,
      @NonNull TextView recordFoodNameTv, @NonNull RecyclerView rvMealFoodInfo,
      @NonNull ImageView unfoldImg) {
    this.rootView = rootView;
    this.desTv = desTv;
    this.mealCalorieTv = mealCalorieTv;
    this.mealNameTv = mealNameTv;
    this.recommendTimeTv = recommendTimeTv;
    this.recordFoodLl = recordFoodLl;
    this.recordFoodNameTv = recordFoodNameTv;
    this.rvMealFoodInfo = rvMealFoodInfo;
    this.unfoldImg = unfoldImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordDietBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when a parent is given it still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.item_record_diet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordDietBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that was missing.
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
      MyTextView mealNameTv = rootView.findViewById(id);
      if (mealNameTv == null) {
        break missingId;
      }

      id = R.id.recommend_time_tv;
      TextView recommendTimeTv = rootView.findViewById(id);
      if (recommendTimeTv == null) {
        break missingId;
      }

      id = R.id.record_food_ll;
      LinearLayout recordFoodLl = rootView.findViewById(id);
      if (recordFoodLl == null) {
        break missingId;
      }

      id = R.id.record_food_name_tv;
      TextView recordFoodNameTv = rootView.findViewById(id);
      if (recordFoodNameTv == null) {
        break missingId;
      }

      // The lookup only checks that the id resolves to a non-null view; the type comes from the
      // assignment, so a view of another class under this id would fail with ClassCastException.
      id = R.id.rv_meal_food_info;
      RecyclerView rvMealFoodInfo = rootView.findViewById(id);
      if (rvMealFoodInfo == null) {
        break missingId;
      }

      id = R.id.unfold_img;
      ImageView unfoldImg = rootView.findViewById(id);
      if (unfoldImg == null) {
        break missingId;
      }

      // Reached only with all eight views found; the root cast requires a ConstraintLayout.
      return new ItemRecordDietBinding((ConstraintLayout) rootView, desTv, mealCalorieTv,
          mealNameTv, recommendTimeTv, recordFoodLl, recordFoodNameTv, rvMealFoodInfo, unfoldImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
