/*
 * Gives typed access to the views of the activity_edit_calories_templete layout. These are
 * EditText inputs, a set of TextViews, an ImageView, a ConstraintLayout and an included title bar.
 * inflate creates the layout and hands the root to bind. bind resolves twenty views plus the
 * included title in field order and builds a nested TitleBarBinding for the title. It returns a
 * holder of final references, or throws NullPointerException naming the first missing ID.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class ActivityEditCaloriesTempleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addOneHundredTv;

  @NonNull
  public final TextView addTenTv;

  @NonNull
  public final EditText calorieEt;

  @NonNull
  public final TextView caloriesTv;

  @NonNull
  public final TextView carbohydrateTv;

  @NonNull
  public final ImageView editImg;

  @NonNull
  public final EditText etCarbohydrate;

  @NonNull
  public final EditText etFat;

  @NonNull
  public final EditText etProtein;

  @NonNull
  public final TextView fatTv;

  @NonNull
  public final TextView proteinTv;

  @NonNull
  public final TextView recommendTv;

  @NonNull
  public final TextView resetCarbohydrateTv;

  @NonNull
  public final TextView resetFatTv;

  @NonNull
  public final TextView resetProteinTv;

  @NonNull
  public final ConstraintLayout rlCalories;

  @NonNull
  public final TextView saveSetTv;

  @NonNull
  public final TextView subtractOneHundredTv;

  @NonNull
  public final TextView subtractTenTv;

  @NonNull
  public final TextView templeteNameTv;

  /**
   * Holds the nested binding built from the included title layout rather than its bare View.
   */
  @NonNull
  public final TitleBarBinding title;

  /**
   * Private; bind is the only path to an instance, after it has confirmed each argument is
   * non-null.
   */
  private ActivityEditCaloriesTempleteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addOneHundredTv, @NonNull TextView addTenTv, @NonNull EditText calorieEt,
      @NonNull TextView caloriesTv, @NonNull TextView carbohydrateTv, @NonNull ImageView editImg,
      @NonNull EditText etCarbohydrate, @NonNull EditText etFat, @NonNull EditText etProtein,
      @NonNull TextView fatTv, @NonNull TextView proteinTv, @NonNull TextView recommendTv,
      @NonNull TextView resetCarbohydrateTv, @NonNull TextView resetFatTv,
      @NonNull TextView resetProteinTv, @NonNull ConstraintLayout rlCalories,
      @NonNull TextView saveSetTv, @NonNull TextView subtractOneHundredTv,
      @NonNull TextView subtractTenTv, @NonNull TextView templeteNameTv,
      @NonNull TitleBarBinding title) {
    this.rootView = rootView;
    this.addOneHundredTv = addOneHundredTv;
    this.addTenTv = addTenTv;
    this.calorieEt = calorieEt;
    this.caloriesTv = caloriesTv;
    this.carbohydrateTv = carbohydrateTv;
    this.editImg = editImg;
    this.etCarbohydrate = etCarbohydrate;
    this.etFat = etFat;
    this.etProtein = etProtein;
    this.fatTv = fatTv;
    this.proteinTv = proteinTv;
    this.recommendTv = recommendTv;
    this.resetCarbohydrateTv = resetCarbohydrateTv;
    this.resetFatTv = resetFatTv;
    this.resetProteinTv = resetProteinTv;
    this.rlCalories = rlCalories;
    this.saveSetTv = saveSetTv;
    this.subtractOneHundredTv = subtractOneHundredTv;
    this.subtractTenTv = subtractTenTv;
    this.templeteNameTv = templeteNameTv;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCaloriesTempleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCaloriesTempleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned View as this layout's root even when a parent
    // is given. The parent only supplies layout params and is joined below if requested.
    View root = inflater.inflate(R.layout.activity_edit_calories_templete, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCaloriesTempleteBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: lookups run in field order and the first null wins. If
    // both et_fat and save_set_tv were absent, the message would name et_fat.
    missingId: {
      id = R.id.add_one_hundred_tv;
      TextView addOneHundredTv = rootView.findViewById(id);
      if (addOneHundredTv == null) {
        break missingId;
      }

      id = R.id.add_ten_tv;
      TextView addTenTv = rootView.findViewById(id);
      if (addTenTv == null) {
        break missingId;
      }

      id = R.id.calorie_et;
      // EditText fields are typed as such, so a layout that swaps one for a plain TextView fails
      // here with ClassCastException.
      EditText calorieEt = rootView.findViewById(id);
      if (calorieEt == null) {
        break missingId;
      }

      id = R.id.calories_tv;
      TextView caloriesTv = rootView.findViewById(id);
      if (caloriesTv == null) {
        break missingId;
      }

      id = R.id.carbohydrate_tv;
      TextView carbohydrateTv = rootView.findViewById(id);
      if (carbohydrateTv == null) {
        break missingId;
      }

      id = R.id.edit_img;
      ImageView editImg = rootView.findViewById(id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.et_carbohydrate;
      EditText etCarbohydrate = rootView.findViewById(id);
      if (etCarbohydrate == null) {
        break missingId;
      }

      id = R.id.et_fat;
      EditText etFat = rootView.findViewById(id);
      if (etFat == null) {
        break missingId;
      }

      id = R.id.et_protein;
      EditText etProtein = rootView.findViewById(id);
      if (etProtein == null) {
        break missingId;
      }

      id = R.id.fat_tv;
      TextView fatTv = rootView.findViewById(id);
      if (fatTv == null) {
        break missingId;
      }

      id = R.id.protein_tv;
      TextView proteinTv = rootView.findViewById(id);
      if (proteinTv == null) {
        break missingId;
      }

      id = R.id.recommend_tv;
      TextView recommendTv = rootView.findViewById(id);
      if (recommendTv == null) {
        break missingId;
      }

      id = R.id.reset_carbohydrate_tv;
      TextView resetCarbohydrateTv = rootView.findViewById(id);
      if (resetCarbohydrateTv == null) {
        break missingId;
      }

      id = R.id.reset_fat_tv;
      TextView resetFatTv = rootView.findViewById(id);
      if (resetFatTv == null) {
        break missingId;
      }

      id = R.id.reset_protein_tv;
      TextView resetProteinTv = rootView.findViewById(id);
      if (resetProteinTv == null) {
        break missingId;
      }

      id = R.id.rl_calories;
      // The layout must declare a ConstraintLayout, or a subclass of it, under this ID.
      ConstraintLayout rlCalories = rootView.findViewById(id);
      if (rlCalories == null) {
        break missingId;
      }

      id = R.id.save_set_tv;
      TextView saveSetTv = rootView.findViewById(id);
      if (saveSetTv == null) {
        break missingId;
      }

      id = R.id.subtract_one_hundred_tv;
      TextView subtractOneHundredTv = rootView.findViewById(id);
      if (subtractOneHundredTv == null) {
        break missingId;
      }

      id = R.id.subtract_ten_tv;
      TextView subtractTenTv = rootView.findViewById(id);
      if (subtractTenTv == null) {
        break missingId;
      }

      id = R.id.templete_name_tv;
      TextView templeteNameTv = rootView.findViewById(id);
      if (templeteNameTv == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View because it is an included layout; it is passed to
      // TitleBarBinding.bind below to get the nested binding.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      // All twenty-one lookups have passed by this point. The root cast requires a RelativeLayout,
      // matching the getRoot return type.
      return new ActivityEditCaloriesTempleteBinding((RelativeLayout) rootView, addOneHundredTv,
          addTenTv, calorieEt, caloriesTv, carbohydrateTv, editImg, etCarbohydrate, etFat, etProtein,
          fatTv, proteinTv, recommendTv, resetCarbohydrateTv, resetFatTv, resetProteinTv,
          rlCalories, saveSetTv, subtractOneHundredTv, subtractTenTv, templeteNameTv, binding_title);
    }
    // After a break, id still holds the failing ID, so getResourceName yields a readable
    // package:id/entry string. For example, with templete_name_tv missing, the first nineteen
    // lookups succeed and the message ends in templete_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with that name and carries no other detail about the
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
