/*
 * Binds the macronutrient template screen layout, whose root is a RelativeLayout, to typed fields
 * for the carbohydrate, fat and protein inputs, their value and ratio labels, reset and save
 * labels, and the title bar views. inflate inflates the layout resource and passes the root to
 * bind. bind resolves every view in one pass and throws on the first missing ID, so a returned
 * binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;

public final class ActivityCreateDynamicTempleteBinding implements ViewBinding {
  /**
   * Private and only reachable through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView caloriesTv;

  @NonNull
  public final TextView carbohydrateRatioTv;

  @NonNull
  public final TextView carbohydrateTv;

  @NonNull
  public final EditText etCarbohydrate;

  @NonNull
  public final EditText etFat;

  @NonNull
  public final EditText etProtein;

  @NonNull
  public final TextView fatRatioTv;

  @NonNull
  public final TextView fatTv;

  @NonNull
  public final TextView previewWeightTv;

  @NonNull
  public final TextView proteinRatioTv;

  @NonNull
  public final TextView proteinTv;

  @NonNull
  public final TextView resetCarbohydrateTv;

  @NonNull
  public final TextView resetFatTv;

  @NonNull
  public final TextView resetProteinTv;

  @NonNull
  public final TextView saveSetTv;

  @NonNull
  public final TextView templeteNameTv;

  /**
   * Here the title is a plain RelativeLayout resolved directly, while tvTitle and tvTitleRight are
   * looked up as separate fields from the same root.
   */
  @NonNull
  public final RelativeLayout title;

  /**
   * Declared as MyTextView, so the view with ID tv_title must be that class or a subclass.
   */
  @NonNull
  public final MyTextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * The argument order in bind must match this parameter order; nearly all parameters are TextView
   * or EditText, so a swap compiles silently.
   */
  private ActivityCreateDynamicTempleteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull TextView caloriesTv,
      @NonNull TextView carbohydrateRatioTv, @NonNull TextView carbohydrateTv,
      @NonNull EditText etCarbohydrate, @NonNull EditText etFat, @NonNull EditText etProtein,
      @NonNull TextView fatRatioTv, @NonNull TextView fatTv, @NonNull TextView previewWeightTv,
      @NonNull TextView proteinRatioTv, @NonNull TextView proteinTv,
      @NonNull TextView resetCarbohydrateTv, @NonNull TextView resetFatTv,
      @NonNull TextView resetProteinTv, @NonNull TextView saveSetTv,
      @NonNull TextView templeteNameTv, @NonNull RelativeLayout title, @NonNull MyTextView tvTitle,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.back = back;
    this.caloriesTv = caloriesTv;
    this.carbohydrateRatioTv = carbohydrateRatioTv;
    this.carbohydrateTv = carbohydrateTv;
    this.etCarbohydrate = etCarbohydrate;
    this.etFat = etFat;
    this.etProtein = etProtein;
    this.fatRatioTv = fatRatioTv;
    this.fatTv = fatTv;
    this.previewWeightTv = previewWeightTv;
    this.proteinRatioTv = proteinRatioTv;
    this.proteinTv = proteinTv;
    this.resetCarbohydrateTv = resetCarbohydrateTv;
    this.resetFatTv = resetFatTv;
    this.resetProteinTv = resetProteinTv;
    this.saveSetTv = saveSetTv;
    this.templeteNameTv = templeteNameTv;
    this.title = title;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateDynamicTempleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must place the returned root itself,
    // e.g. with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateDynamicTempleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that a given parent only supplies layout parameters; addView
    // below attaches when asked, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_create_dynamic_templete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateDynamicTempleteBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the ID of the first missing view.
    int id;
    // IDs are checked alphabetically from back to tv_title_right, so with both et_fat and fat_tv
    // missing the error names et_fat.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.calories_tv;
      // A view found with this ID but of another class throws ClassCastException, not the
      // NullPointerException at the end.
      TextView caloriesTv = (TextView) rootView.findViewById(id);
      if (caloriesTv == null) {
        break missingId;
      }

      id = R.id.carbohydrate_ratio_tv;
      TextView carbohydrateRatioTv = (TextView) rootView.findViewById(id);
      if (carbohydrateRatioTv == null) {
        break missingId;
      }

      id = R.id.carbohydrate_tv;
      TextView carbohydrateTv = (TextView) rootView.findViewById(id);
      if (carbohydrateTv == null) {
        break missingId;
      }

      id = R.id.et_carbohydrate;
      EditText etCarbohydrate = (EditText) rootView.findViewById(id);
      if (etCarbohydrate == null) {
        break missingId;
      }

      id = R.id.et_fat;
      EditText etFat = (EditText) rootView.findViewById(id);
      if (etFat == null) {
        break missingId;
      }

      id = R.id.et_protein;
      EditText etProtein = (EditText) rootView.findViewById(id);
      if (etProtein == null) {
        break missingId;
      }

      id = R.id.fat_ratio_tv;
      TextView fatRatioTv = (TextView) rootView.findViewById(id);
      if (fatRatioTv == null) {
        break missingId;
      }

      id = R.id.fat_tv;
      TextView fatTv = (TextView) rootView.findViewById(id);
      if (fatTv == null) {
        break missingId;
      }

      id = R.id.preview_weight_tv;
      TextView previewWeightTv = (TextView) rootView.findViewById(id);
      if (previewWeightTv == null) {
        break missingId;
      }

      id = R.id.protein_ratio_tv;
      TextView proteinRatioTv = (TextView) rootView.findViewById(id);
      if (proteinRatioTv == null) {
        break missingId;
      }

      id = R.id.protein_tv;
      TextView proteinTv = (TextView) rootView.findViewById(id);
      if (proteinTv == null) {
        break missingId;
      }

      id = R.id.reset_carbohydrate_tv;
      TextView resetCarbohydrateTv = (TextView) rootView.findViewById(id);
      if (resetCarbohydrateTv == null) {
        break missingId;
      }

      id = R.id.reset_fat_tv;
      TextView resetFatTv = (TextView) rootView.findViewById(id);
      if (resetFatTv == null) {
        break missingId;
      }

      id = R.id.reset_protein_tv;
      TextView resetProteinTv = (TextView) rootView.findViewById(id);
      if (resetProteinTv == null) {
        break missingId;
      }

      id = R.id.save_set_tv;
      TextView saveSetTv = (TextView) rootView.findViewById(id);
      if (saveSetTv == null) {
        break missingId;
      }

      id = R.id.templete_name_tv;
      TextView templeteNameTv = (TextView) rootView.findViewById(id);
      if (templeteNameTv == null) {
        break missingId;
      }

      id = R.id.title;
      // Must be a RelativeLayout or a subclass for the cast to succeed.
      RelativeLayout title = (RelativeLayout) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Fails with ClassCastException if tv_title belongs to a plain TextView rather than
      // MyTextView.
      MyTextView tvTitle = (MyTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = (TextView) rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails if the layout's top element is another type, even
      // after every child lookup has succeeded.
      return new ActivityCreateDynamicTempleteBinding((RelativeLayout) rootView, back, caloriesTv,
          carbohydrateRatioTv, carbohydrateTv, etCarbohydrate, etFat, etProtein, fatRatioTv, fatTv,
          previewWeightTv, proteinRatioTv, proteinTv, resetCarbohydrateTv, resetFatTv, resetProteinTv,
          saveSetTv, templeteNameTv, title, tvTitle, tvTitleRight);
    }
    // The numeric ID is turned into its resource name so the message shows which view is missing,
    // e.g. ending in id/save_set_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
