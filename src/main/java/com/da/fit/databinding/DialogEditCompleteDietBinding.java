/*
 * Binds the dialog_edit_complete_diet layout to typed references for its twenty-one child views
 * plus its LinearLayout root. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated tree to bind directly. bind
 * resolves every view by id before it calls the private constructor, so an instance never holds a
 * null field. A missing view ends in a NullPointerException that names the absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class DialogEditCompleteDietBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carbohydrateAmountTv;

  @NonNull
  public final TextView carbohydrateTitle;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final TextView currentSelectedCaloriesTv;

  @NonNull
  public final TextView currentSelectedWeightTv;

  @NonNull
  public final TextView currentWeightTv;

  @NonNull
  public final TextView currentWeightUnit;

  @NonNull
  public final TextView deleteFoodTv;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final ImageView exitImg;

  @NonNull
  public final TextView fatAmountTv;

  @NonNull
  public final TextView fatTitle;

  /**
   * Declared as the QMUI library's QMUIRadiusImageView rather than ImageView, so the view with id
   * food_img must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView foodImg;

  @NonNull
  public final TextView foodNameTv;

  /**
   * Typed as plain View, so any widget class at group_num_status_view satisfies bind, but only
   * View methods are available without a cast.
   */
  @NonNull
  public final View groupNumStatusView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView proteinAmountTv;

  @NonNull
  public final TextView proteinTitle;

  @NonNull
  public final LinearLayout recordAmountLl;

  @NonNull
  public final RecyclerView strengthUnitRv;

  @NonNull
  public final MyTextView titleTv;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores each
   * reference as given and does no checks of its own.
   */
  private DialogEditCompleteDietBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carbohydrateAmountTv, @NonNull TextView carbohydrateTitle,
      @NonNull ImageView collectImg, @NonNull TextView currentSelectedCaloriesTv,
      @NonNull TextView currentSelectedWeightTv, @NonNull TextView currentWeightTv,
      @NonNull TextView currentWeightUnit, @NonNull TextView deleteFoodTv, @NonNull TextView desTv,
      @NonNull ImageView exitImg, @NonNull TextView fatAmountTv, @NonNull TextView fatTitle,
      @NonNull QMUIRadiusImageView foodImg, @NonNull TextView foodNameTv,
      @NonNull View groupNumStatusView, @NonNull LinearLayout llContent,
      @NonNull TextView proteinAmountTv, @NonNull TextView proteinTitle,
      @NonNull LinearLayout recordAmountLl, @NonNull RecyclerView strengthUnitRv,
      @NonNull MyTextView titleTv) {
    this.rootView = rootView;
    this.carbohydrateAmountTv = carbohydrateAmountTv;
    this.carbohydrateTitle = carbohydrateTitle;
    this.collectImg = collectImg;
    this.currentSelectedCaloriesTv = currentSelectedCaloriesTv;
    this.currentSelectedWeightTv = currentSelectedWeightTv;
    this.currentWeightTv = currentWeightTv;
    this.currentWeightUnit = currentWeightUnit;
    this.deleteFoodTv = deleteFoodTv;
    this.desTv = desTv;
    this.exitImg = exitImg;
    this.fatAmountTv = fatAmountTv;
    this.fatTitle = fatTitle;
    this.foodImg = foodImg;
    this.foodNameTv = foodNameTv;
    this.groupNumStatusView = groupNumStatusView;
    this.llContent = llContent;
    this.proteinAmountTv = proteinAmountTv;
    this.proteinTitle = proteinTitle;
    this.recordAmountLl = recordAmountLl;
    this.strengthUnitRv = strengthUnitRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditCompleteDietBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and stays detached; the
    // caller has to add getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditCompleteDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, so the call returns the layout's own root rather
    // than the parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_edit_complete_diet, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the root is appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in alphabetical order of their resource names and stops at the first one that
   * findViewById cannot find under rootView, rootView itself included. So if des_tv and title_tv
   * were both absent, the message would name des_tv. A view whose id matches but whose class
   * differs fails with ClassCastException at its assignment, and the final cast requires rootView
   * to be a LinearLayout.
   */
  @NonNull
  public static DialogEditCompleteDietBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves this block with id still holding the failed lookup's id and skips the
    // return, so the code after the block runs only on failure.
    missingId: {
      id = R.id.carbohydrate_amount_tv;
      TextView carbohydrateAmountTv = rootView.findViewById(id);
      if (carbohydrateAmountTv == null) {
        break missingId;
      }

      id = R.id.carbohydrate_title;
      TextView carbohydrateTitle = rootView.findViewById(id);
      if (carbohydrateTitle == null) {
        break missingId;
      }

      id = R.id.collect_img;
      ImageView collectImg = rootView.findViewById(id);
      if (collectImg == null) {
        break missingId;
      }

      id = R.id.current_selected_calories_tv;
      TextView currentSelectedCaloriesTv = rootView.findViewById(id);
      if (currentSelectedCaloriesTv == null) {
        break missingId;
      }

      id = R.id.current_selected_weight_tv;
      TextView currentSelectedWeightTv = rootView.findViewById(id);
      if (currentSelectedWeightTv == null) {
        break missingId;
      }

      id = R.id.current_weight_tv;
      TextView currentWeightTv = rootView.findViewById(id);
      if (currentWeightTv == null) {
        break missingId;
      }

      id = R.id.current_weight_unit;
      TextView currentWeightUnit = rootView.findViewById(id);
      if (currentWeightUnit == null) {
        break missingId;
      }

      id = R.id.delete_food_tv;
      TextView deleteFoodTv = rootView.findViewById(id);
      if (deleteFoodTv == null) {
        break missingId;
      }

      id = R.id.des_tv;
      TextView desTv = rootView.findViewById(id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.exit_img;
      ImageView exitImg = rootView.findViewById(id);
      if (exitImg == null) {
        break missingId;
      }

      id = R.id.fat_amount_tv;
      TextView fatAmountTv = rootView.findViewById(id);
      if (fatAmountTv == null) {
        break missingId;
      }

      id = R.id.fat_title;
      TextView fatTitle = rootView.findViewById(id);
      if (fatTitle == null) {
        break missingId;
      }

      id = R.id.food_img;
      QMUIRadiusImageView foodImg = rootView.findViewById(id);
      if (foodImg == null) {
        break missingId;
      }

      id = R.id.food_name_tv;
      TextView foodNameTv = rootView.findViewById(id);
      if (foodNameTv == null) {
        break missingId;
      }

      id = R.id.group_num_status_view;
      View groupNumStatusView = rootView.findViewById(id);
      if (groupNumStatusView == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.protein_amount_tv;
      TextView proteinAmountTv = rootView.findViewById(id);
      if (proteinAmountTv == null) {
        break missingId;
      }

      id = R.id.protein_title;
      TextView proteinTitle = rootView.findViewById(id);
      if (proteinTitle == null) {
        break missingId;
      }

      id = R.id.record_amount_ll;
      LinearLayout recordAmountLl = rootView.findViewById(id);
      if (recordAmountLl == null) {
        break missingId;
      }

      id = R.id.strength_unit_rv;
      RecyclerView strengthUnitRv = rootView.findViewById(id);
      if (strengthUnitRv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MyTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all 21 lookups have returned non-null views.
      return new DialogEditCompleteDietBinding((LinearLayout) rootView, carbohydrateAmountTv,
          carbohydrateTitle, collectImg, currentSelectedCaloriesTv, currentSelectedWeightTv,
          currentWeightTv, currentWeightUnit, deleteFoodTv, desTv, exitImg, fatAmountTv, fatTitle,
          foodImg, foodNameTv, groupNumStatusView, llContent, proteinAmountTv, proteinTitle,
          recordAmountLl, strengthUnitRv, titleTv);
    }
    // getResourceName turns the numeric id into the package:type/entry form, which makes the
    // message readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
