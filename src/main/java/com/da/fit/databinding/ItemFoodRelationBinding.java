/*
 * Binds the item_food_relation layout, a ConstraintLayout root whose eleven child views are found
 * by ID and stored in final fields: six TextViews, three ProgressBars, a QMUIRadiusImageView and a
 * MyTextView. Both inflate overloads produce the tree and pass it to bind. bind also accepts a
 * root that was already inflated. bind is the only caller of the private constructor, so every
 * instance has all eleven references set.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemFoodRelationBinding implements ViewBinding {
  /**
   * Held only for getRoot; none of the eleven public fields refers to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carbohydrateNumTv;

  @NonNull
  public final TextView carbohydrateTitle;

  @NonNull
  public final TextView fatNumTv;

  @NonNull
  public final TextView fatTitle;

  @NonNull
  public final QMUIRadiusImageView foodCoverImg;

  /**
   * Typed as MyTextView, so the layout must declare that class for food_name_tv or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final MyTextView foodNameTv;

  @NonNull
  public final ProgressBar pgbCarbohydrate;

  @NonNull
  public final ProgressBar pgbFat;

  @NonNull
  public final ProgressBar pgbProtein;

  @NonNull
  public final TextView proteinNumTv;

  @NonNull
  public final TextView proteinTitle;

  private ItemFoodRelationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carbohydrateNumTv, @NonNull TextView carbohydrateTitle,
      @NonNull TextView fatNumTv, @NonNull TextView fatTitle,
      @NonNull QMUIRadiusImageView foodCoverImg, @NonNull MyTextView foodNameTv,
      @NonNull ProgressBar pgbCarbohydrate, @NonNull ProgressBar pgbFat,
      @NonNull ProgressBar pgbProtein, @NonNull TextView proteinNumTv,
      @NonNull TextView proteinTitle) {
    this.rootView = rootView;
    this.carbohydrateNumTv = carbohydrateNumTv;
    this.carbohydrateTitle = carbohydrateTitle;
    this.fatNumTv = fatNumTv;
    this.fatTitle = fatTitle;
    this.foodCoverImg = foodCoverImg;
    this.foodNameTv = foodNameTv;
    this.pgbCarbohydrate = pgbCarbohydrate;
    this.pgbFat = pgbFat;
    this.pgbProtein = pgbProtein;
    this.proteinNumTv = proteinNumTv;
    this.proteinTitle = proteinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false. When attachToParent is true the root is added to parent
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_food_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodRelationBinding bind(@NonNull View rootView) {
    // On the first missing required view, breaks out with id set to its resource ID.
    int id;
    // All eleven lookups share one label. The first null result jumps past the return to the error
    // path and leaves id at the failed resource ID. For example, if carbohydrate_title and
    // protein_num_tv are both absent, carbohydrate_title is reported, because it is searched
    // second and protein_num_tv tenth.
    missingId: {
      id = R.id.carbohydrate_num_tv;
      TextView carbohydrateNumTv = rootView.findViewById(id);
      if (carbohydrateNumTv == null) {
        break missingId;
      }

      id = R.id.carbohydrate_title;
      TextView carbohydrateTitle = rootView.findViewById(id);
      if (carbohydrateTitle == null) {
        break missingId;
      }

      id = R.id.fat_num_tv;
      TextView fatNumTv = rootView.findViewById(id);
      if (fatNumTv == null) {
        break missingId;
      }

      id = R.id.fat_title;
      TextView fatTitle = rootView.findViewById(id);
      if (fatTitle == null) {
        break missingId;
      }

      id = R.id.food_cover_img;
      QMUIRadiusImageView foodCoverImg = rootView.findViewById(id);
      if (foodCoverImg == null) {
        break missingId;
      }

      id = R.id.food_name_tv;
      MyTextView foodNameTv = rootView.findViewById(id);
      if (foodNameTv == null) {
        break missingId;
      }

      id = R.id.pgb_carbohydrate;
      ProgressBar pgbCarbohydrate = rootView.findViewById(id);
      if (pgbCarbohydrate == null) {
        break missingId;
      }

      id = R.id.pgb_fat;
      ProgressBar pgbFat = rootView.findViewById(id);
      if (pgbFat == null) {
        break missingId;
      }

      id = R.id.pgb_protein;
      ProgressBar pgbProtein = rootView.findViewById(id);
      if (pgbProtein == null) {
        break missingId;
      }

      id = R.id.protein_num_tv;
      TextView proteinNumTv = rootView.findViewById(id);
      if (proteinNumTv == null) {
        break missingId;
      }

      id = R.id.protein_title;
      TextView proteinTitle = rootView.findViewById(id);
      if (proteinTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type passes every
      // lookup and then fails with ClassCastException.
      return new ItemFoodRelationBinding((ConstraintLayout) rootView, carbohydrateNumTv,
          carbohydrateTitle, fatNumTv, fatTitle, foodCoverImg, foodNameTv, pgbCarbohydrate, pgbFat,
          pgbProtein, proteinNumTv, proteinTitle);
    }
    // getResourceName turns the numeric ID into the full package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
