/*
 * Holds typed references to the views of the template_details_activity layout: a RelativeLayout
 * root and twenty-four children of ImageView, LinearLayout, RelativeLayout, TextView and the app's
 * own MyTextView types. Both inflate overloads pass the inflated tree to bind, which looks up each
 * child by ID in a fixed order. The private constructor runs only when every child was found, so
 * each public field is non-null once a binding exists. A missing child makes bind throw
 * NullPointerException naming the first absent ID, and a root of the wrong type fails at the cast.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;

public final class TemplateDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomActionLayout;

  @NonNull
  public final TextView caloriesTv;

  @NonNull
  public final TextView carbohydrateRatioTv;

  @NonNull
  public final TextView carbohydrateTv;

  @NonNull
  public final TextView changeTemplateTv;

  @NonNull
  public final TextView currentWeightTv;

  @NonNull
  public final LinearLayout dynamicNutritionLayout;

  @NonNull
  public final TextView dynamicWeightTipTv;

  @NonNull
  public final TextView fatRatioTv;

  @NonNull
  public final TextView fatTv;

  @NonNull
  public final TextView fixedCaloriesTv;

  @NonNull
  public final TextView fixedCarbohydrateTv;

  @NonNull
  public final TextView fixedFatTv;

  @NonNull
  public final LinearLayout fixedNutritionLayout;

  @NonNull
  public final TextView fixedProteinTv;

  @NonNull
  public final TextView proteinRatioTv;

  @NonNull
  public final TextView proteinTv;

  @NonNull
  public final TextView templateDescriptionTv;

  /**
   * Typed as MyTextView, so the view at template_name_tv must be that class or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final MyTextView templateNameTv;

  @NonNull
  public final TextView templateTypeTv;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final MyTextView titleTv;

  @NonNull
  public final TextView unbindTemplateTv;

  /**
   * Private so that the twenty-five references can only come from bind after all lookups succeed;
   * the argument order must match the call in bind, since many arguments share the TextView type
   * and a swap would still compile.
   */
  private TemplateDetailsActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout bottomActionLayout, @NonNull TextView caloriesTv,
      @NonNull TextView carbohydrateRatioTv, @NonNull TextView carbohydrateTv,
      @NonNull TextView changeTemplateTv, @NonNull TextView currentWeightTv,
      @NonNull LinearLayout dynamicNutritionLayout, @NonNull TextView dynamicWeightTipTv,
      @NonNull TextView fatRatioTv, @NonNull TextView fatTv, @NonNull TextView fixedCaloriesTv,
      @NonNull TextView fixedCarbohydrateTv, @NonNull TextView fixedFatTv,
      @NonNull LinearLayout fixedNutritionLayout, @NonNull TextView fixedProteinTv,
      @NonNull TextView proteinRatioTv, @NonNull TextView proteinTv,
      @NonNull TextView templateDescriptionTv, @NonNull MyTextView templateNameTv,
      @NonNull TextView templateTypeTv, @NonNull RelativeLayout titleLayout,
      @NonNull MyTextView titleTv, @NonNull TextView unbindTemplateTv) {
    this.rootView = rootView;
    this.back = back;
    this.bottomActionLayout = bottomActionLayout;
    this.caloriesTv = caloriesTv;
    this.carbohydrateRatioTv = carbohydrateRatioTv;
    this.carbohydrateTv = carbohydrateTv;
    this.changeTemplateTv = changeTemplateTv;
    this.currentWeightTv = currentWeightTv;
    this.dynamicNutritionLayout = dynamicNutritionLayout;
    this.dynamicWeightTipTv = dynamicWeightTipTv;
    this.fatRatioTv = fatRatioTv;
    this.fatTv = fatTv;
    this.fixedCaloriesTv = fixedCaloriesTv;
    this.fixedCarbohydrateTv = fixedCarbohydrateTv;
    this.fixedFatTv = fixedFatTv;
    this.fixedNutritionLayout = fixedNutritionLayout;
    this.fixedProteinTv = fixedProteinTv;
    this.proteinRatioTv = proteinRatioTv;
    this.proteinTv = proteinTv;
    this.templateDescriptionTv = templateDescriptionTv;
    this.templateNameTv = templateNameTv;
    this.templateTypeTv = templateTypeTv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.unbindTemplateTv = unbindTemplateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root given to bind, which is also the view the inflate overloads attach when
    // asked.
    return rootView;
  }

  @NonNull
  public static TemplateDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching means the root's layout_* attributes produce no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would then return the parent, not the new root that
    // bind needs; the parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.template_details_activity, parent, false);
    // A true attachToParent requires a non-null parent, as the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateDetailsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id holding that ID, so views after it are not searched
    // and only the first missing one is reported.
    missingId: {
      // The back ID is read from the androidx.camera.view R class rather than com.da.fit.R;
      // findViewById matches on the integer value alone, so the lookup succeeds whenever the
      // layout carries a view with that same integer ID.
      id = androidx.camera.view.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_action_layout;
      LinearLayout bottomActionLayout = rootView.findViewById(id);
      if (bottomActionLayout == null) {
        break missingId;
      }

      id = R.id.calories_tv;
      TextView caloriesTv = rootView.findViewById(id);
      if (caloriesTv == null) {
        break missingId;
      }

      id = R.id.carbohydrate_ratio_tv;
      TextView carbohydrateRatioTv = rootView.findViewById(id);
      if (carbohydrateRatioTv == null) {
        break missingId;
      }

      id = R.id.carbohydrate_tv;
      TextView carbohydrateTv = rootView.findViewById(id);
      if (carbohydrateTv == null) {
        break missingId;
      }

      id = R.id.change_template_tv;
      TextView changeTemplateTv = rootView.findViewById(id);
      if (changeTemplateTv == null) {
        break missingId;
      }

      id = R.id.current_weight_tv;
      TextView currentWeightTv = rootView.findViewById(id);
      if (currentWeightTv == null) {
        break missingId;
      }

      id = R.id.dynamic_nutrition_layout;
      LinearLayout dynamicNutritionLayout = rootView.findViewById(id);
      if (dynamicNutritionLayout == null) {
        break missingId;
      }

      id = R.id.dynamic_weight_tip_tv;
      TextView dynamicWeightTipTv = rootView.findViewById(id);
      if (dynamicWeightTipTv == null) {
        break missingId;
      }

      id = R.id.fat_ratio_tv;
      TextView fatRatioTv = rootView.findViewById(id);
      if (fatRatioTv == null) {
        break missingId;
      }

      id = R.id.fat_tv;
      TextView fatTv = rootView.findViewById(id);
      if (fatTv == null) {
        break missingId;
      }

      id = R.id.fixed_calories_tv;
      TextView fixedCaloriesTv = rootView.findViewById(id);
      if (fixedCaloriesTv == null) {
        break missingId;
      }

      id = R.id.fixed_carbohydrate_tv;
      TextView fixedCarbohydrateTv = rootView.findViewById(id);
      if (fixedCarbohydrateTv == null) {
        break missingId;
      }

      id = R.id.fixed_fat_tv;
      TextView fixedFatTv = rootView.findViewById(id);
      if (fixedFatTv == null) {
        break missingId;
      }

      id = R.id.fixed_nutrition_layout;
      LinearLayout fixedNutritionLayout = rootView.findViewById(id);
      if (fixedNutritionLayout == null) {
        break missingId;
      }

      id = R.id.fixed_protein_tv;
      TextView fixedProteinTv = rootView.findViewById(id);
      if (fixedProteinTv == null) {
        break missingId;
      }

      id = R.id.protein_ratio_tv;
      TextView proteinRatioTv = rootView.findViewById(id);
      if (proteinRatioTv == null) {
        break missingId;
      }

      id = R.id.protein_tv;
      TextView proteinTv = rootView.findViewById(id);
      if (proteinTv == null) {
        break missingId;
      }

      id = R.id.template_description_tv;
      TextView templateDescriptionTv = rootView.findViewById(id);
      if (templateDescriptionTv == null) {
        break missingId;
      }

      id = R.id.template_name_tv;
      // The generic findViewById result is cast to MyTextView at this assignment, so a plain
      // TextView at template_name_tv throws ClassCastException instead of yielding null.
      MyTextView templateNameTv = rootView.findViewById(id);
      if (templateNameTv == null) {
        break missingId;
      }

      id = R.id.template_type_tv;
      TextView templateTypeTv = rootView.findViewById(id);
      if (templateTypeTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // findViewById also checks the root itself, so if the root carried title_layout this field
      // would refer to the root.
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      // Same cast rule as templateNameTv: the view at title_tv must be a MyTextView.
      MyTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.unbind_template_tv;
      TextView unbindTemplateTv = rootView.findViewById(id);
      if (unbindTemplateTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a RelativeLayout,
      // even if all children were found.
      return new TemplateDetailsActivityBinding((RelativeLayout) rootView, back, bottomActionLayout,
          caloriesTv, carbohydrateRatioTv, carbohydrateTv, changeTemplateTv, currentWeightTv,
          dynamicNutritionLayout, dynamicWeightTipTv, fatRatioTv, fatTv, fixedCaloriesTv,
          fixedCarbohydrateTv, fixedFatTv, fixedNutritionLayout, fixedProteinTv, proteinRatioTv,
          proteinTv, templateDescriptionTv, templateNameTv, templateTypeTv, titleLayout, titleTv,
          unbindTemplateTv);
    }
    // getResourceName turns the failing integer into its full package:type/entry name; for
    // example, with fat_tv absent the message ends in id/fat_tv, and the eleven lookups after it
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
