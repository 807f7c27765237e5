/*
 * Binds the views of the food detail layout to typed fields so callers reach them as fields of one
 * object. The static inflate methods build the view tree from R.layout.activity_food_detail and
 * hand its root to bind. bind looks up all thirty required child views by id in a fixed order and
 * wraps the title view in its own TitleBarBinding before calling the private constructor. A
 * binding exists only once every lookup has succeeded; otherwise bind throws, naming the first
 * missing id.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Every public field is final and assigned once in the constructor, so each field refers to the
 * same view object for the life of the binding.
 */
public final class ActivityFoodDetailBinding implements ViewBinding {
  /**
   * Holds the root view that bind received, cast to LinearLayout; it is private and exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caloriesTv;

  @NonNull
  public final ImageView carbohydrateImg;

  @NonNull
  public final TextView carbohydrateNameTv;

  @NonNull
  public final TextView carbohydrateNumTv;

  @NonNull
  public final TextView carbohydratePercentageTv;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final ImageView fatImg;

  @NonNull
  public final TextView fatNameTv;

  @NonNull
  public final TextView fatNumTv;

  @NonNull
  public final TextView fatPercentageTv;

  /**
   * Typed as the QMUI library's radius image view, so the layout element with this id must be that
   * class or a subclass, or the implicit cast after findViewById in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView foodCoverImg;

  @NonNull
  public final ImageView foodHealthImg;

  @NonNull
  public final LinearLayout foodHealthLevelLl;

  @NonNull
  public final TextView foodNameTv;

  @NonNull
  public final LinearLayout foodRelationLl;

  @NonNull
  public final ImageView imgWork;

  @NonNull
  public final RelativeLayout nutritionalElementsTitleRl;

  @NonNull
  public final ProgressBar pgbCarbohydrate;

  @NonNull
  public final ProgressBar pgbFat;

  @NonNull
  public final ProgressBar pgbProtein;

  @NonNull
  public final ImageView proteinImg;

  @NonNull
  public final TextView proteinNameTv;

  @NonNull
  public final TextView proteinNumTv;

  @NonNull
  public final TextView proteinpercentageTv;

  @NonNull
  public final RecyclerView rvFoodRelation;

  @NonNull
  public final RecyclerView rvFoodUnit;

  @NonNull
  public final RecyclerView rvNutritionalElements;

  /**
   * Holds a nested binding built in bind from the view with id title, not the view itself.
   */
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final TextView titleWork;

  @NonNull
  public final TextView workTimeTv;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null; the parameter order must match the call in bind exactly.
   */
  private ActivityFoodDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView caloriesTv,
      @NonNull ImageView carbohydrateImg, @NonNull TextView carbohydrateNameTv,
      @NonNull TextView carbohydrateNumTv, @NonNull TextView carbohydratePercentageTv,
      @NonNull ImageView collectImg, @NonNull ImageView fatImg, @NonNull TextView fatNameTv,
      @NonNull TextView fatNumTv, @NonNull TextView fatPercentageTv,
      @NonNull QMUIRadiusImageView foodCoverImg, @NonNull ImageView foodHealthImg,
      @NonNull LinearLayout foodHealthLevelLl, @NonNull TextView foodNameTv,
      @NonNull LinearLayout foodRelationLl, @NonNull ImageView imgWork,
      @NonNull RelativeLayout nutritionalElementsTitleRl, @NonNull ProgressBar pgbCarbohydrate,
      @NonNull ProgressBar pgbFat, @NonNull ProgressBar pgbProtein, @NonNull ImageView proteinImg,
      @NonNull TextView proteinNameTv, @NonNull TextView proteinNumTv,
      @NonNull TextView proteinpercentageTv, @NonNull RecyclerView rvFoodRelation,
      @NonNull RecyclerView rvFoodUnit, @NonNull RecyclerView rvNutritionalElements,
      @NonNull TitleBarBinding title, @NonNull TextView titleWork, @NonNull TextView workTimeTv) {
    this.rootView = rootView;
    this.caloriesTv = caloriesTv;
    this.carbohydrateImg = carbohydrateImg;
    this.carbohydrateNameTv = carbohydrateNameTv;
    this.carbohydrateNumTv = carbohydrateNumTv;
    this.carbohydratePercentageTv = carbohydratePercentageTv;
    this.collectImg = collectImg;
    this.fatImg = fatImg;
    this.fatNameTv = fatNameTv;
    this.fatNumTv = fatNumTv;
    this.fatPercentageTv = fatPercentageTv;
    this.foodCoverImg = foodCoverImg;
    this.foodHealthImg = foodHealthImg;
    this.foodHealthLevelLl = foodHealthLevelLl;
    this.foodNameTv = foodNameTv;
    this.foodRelationLl = foodRelationLl;
    this.imgWork = imgWork;
    this.nutritionalElementsTitleRl = nutritionalElementsTitleRl;
    this.pgbCarbohydrate = pgbCarbohydrate;
    this.pgbFat = pgbFat;
    this.pgbProtein = pgbProtein;
    this.proteinImg = proteinImg;
    this.proteinNameTv = proteinNameTv;
    this.proteinNumTv = proteinNumTv;
    this.proteinpercentageTv = proteinpercentageTv;
    this.rvFoodRelation = rvFoodRelation;
    this.rvFoodUnit = rvFoodUnit;
    this.rvNutritionalElements = rvNutritionalElements;
    this.title = title;
    this.titleWork = titleWork;
    this.workTimeTv = workTimeTv;
  }

  /**
   * Returns the same root view that bind received, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root in a
   * view hierarchy itself.
   */
  @NonNull
  public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. The parent, if given, only
    // supplies layout params for the root, and attaching happens in the next step so that the
    // inflater returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_food_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the root is added, so if a required view is missing, the exception is
    // thrown with the root already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout carrying all the required ids, not only one
   * made by inflate; each lookup searches the root and all of its descendants.
   */
  @NonNull
  public static ActivityFoodDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field-name order, so if both fat_img and pgb_fat were missing, fat_img would
    // be the id reported, because it is checked first.
    missingId: {
      id = R.id.calories_tv;
      TextView caloriesTv = rootView.findViewById(id);
      if (caloriesTv == null) {
        break missingId;
      }

      id = R.id.carbohydrate_img;
      ImageView carbohydrateImg = rootView.findViewById(id);
      if (carbohydrateImg == null) {
        break missingId;
      }

      id = R.id.carbohydrate_name_tv;
      TextView carbohydrateNameTv = rootView.findViewById(id);
      if (carbohydrateNameTv == null) {
        break missingId;
      }

      id = R.id.carbohydrate_num_tv;
      TextView carbohydrateNumTv = rootView.findViewById(id);
      if (carbohydrateNumTv == null) {
        break missingId;
      }

      id = R.id.carbohydrate_percentage_tv;
      TextView carbohydratePercentageTv = rootView.findViewById(id);
      if (carbohydratePercentageTv == null) {
        break missingId;
      }

      id = R.id.collect_img;
      ImageView collectImg = rootView.findViewById(id);
      if (collectImg == null) {
        break missingId;
      }

      id = R.id.fat_img;
      ImageView fatImg = rootView.findViewById(id);
      if (fatImg == null) {
        break missingId;
      }

      id = R.id.fat_name_tv;
      TextView fatNameTv = rootView.findViewById(id);
      if (fatNameTv == null) {
        break missingId;
      }

      id = R.id.fat_num_tv;
      TextView fatNumTv = rootView.findViewById(id);
      if (fatNumTv == null) {
        break missingId;
      }

      id = R.id.fat_percentage_tv;
      TextView fatPercentageTv = rootView.findViewById(id);
      if (fatPercentageTv == null) {
        break missingId;
      }

      id = R.id.food_cover_img;
      QMUIRadiusImageView foodCoverImg = rootView.findViewById(id);
      if (foodCoverImg == null) {
        break missingId;
      }

      id = R.id.food_health_img;
      ImageView foodHealthImg = rootView.findViewById(id);
      if (foodHealthImg == null) {
        break missingId;
      }

      id = R.id.food_health_level_ll;
      LinearLayout foodHealthLevelLl = rootView.findViewById(id);
      if (foodHealthLevelLl == null) {
        break missingId;
      }

      id = R.id.food_name_tv;
      TextView foodNameTv = rootView.findViewById(id);
      if (foodNameTv == null) {
        break missingId;
      }

      id = R.id.food_relation_ll;
      LinearLayout foodRelationLl = rootView.findViewById(id);
      if (foodRelationLl == null) {
        break missingId;
      }

      id = R.id.img_work;
      ImageView imgWork = rootView.findViewById(id);
      if (imgWork == null) {
        break missingId;
      }

      id = R.id.nutritional_elements_title_rl;
      RelativeLayout nutritionalElementsTitleRl = rootView.findViewById(id);
      if (nutritionalElementsTitleRl == null) {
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

      id = R.id.protein_img;
      ImageView proteinImg = rootView.findViewById(id);
      if (proteinImg == null) {
        break missingId;
      }

      id = R.id.protein_name_tv;
      TextView proteinNameTv = rootView.findViewById(id);
      if (proteinNameTv == null) {
        break missingId;
      }

      id = R.id.protein_num_tv;
      TextView proteinNumTv = rootView.findViewById(id);
      if (proteinNumTv == null) {
        break missingId;
      }

      id = R.id.proteinpercentage_tv;
      TextView proteinpercentageTv = rootView.findViewById(id);
      if (proteinpercentageTv == null) {
        break missingId;
      }

      id = R.id.rv_food_relation;
      RecyclerView rvFoodRelation = rootView.findViewById(id);
      if (rvFoodRelation == null) {
        break missingId;
      }

      id = R.id.rv_food_unit;
      RecyclerView rvFoodUnit = rootView.findViewById(id);
      if (rvFoodUnit == null) {
        break missingId;
      }

      id = R.id.rv_nutritional_elements;
      RecyclerView rvNutritionalElements = rootView.findViewById(id);
      if (rvNutritionalElements == null) {
        break missingId;
      }

      // Fetched as a plain View because the field stores a nested binding rather than the view
      // itself.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method before titleWork and
      // workTimeTv are looked up.
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      id = R.id.title_work;
      TextView titleWork = rootView.findViewById(id);
      if (titleWork == null) {
        break missingId;
      }

      id = R.id.work_time_tv;
      TextView workTimeTv = rootView.findViewById(id);
      if (workTimeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. Many arguments share
      // the TextView type, so swapping two of them would compile and bind the wrong views; keep
      // this order in step with the constructor.
      return new ActivityFoodDetailBinding((LinearLayout) rootView, caloriesTv, carbohydrateImg,
          carbohydrateNameTv, carbohydrateNumTv, carbohydratePercentageTv, collectImg, fatImg,
          fatNameTv, fatNumTv, fatPercentageTv, foodCoverImg, foodHealthImg, foodHealthLevelLl,
          foodNameTv, foodRelationLl, imgWork, nutritionalElementsTitleRl, pgbCarbohydrate, pgbFat,
          pgbProtein, proteinImg, proteinNameTv, proteinNumTv, proteinpercentageTv, rvFoodRelation,
          rvFoodUnit, rvNutritionalElements, binding_title, titleWork, workTimeTv);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry form, so a
    // missing food_name_tv yields a message ending in id/food_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws instead of returning null, callers never receive a partially filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
