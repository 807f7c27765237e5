/*
 * Binds the dialog_edit_goal_weight layout, whose root is a ConstraintLayout, to typed references
 * for its ten child views. Those views include a radio group with two buttons, the app's RulerView
 * and a MyTextView. The two inflate overloads lead into bind, which resolves every id before the
 * private constructor runs, so each public field is non-null once an instance exists.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.RulerView;
import com.da.fit.common.view.textview.MyTextView;

public final class DialogEditGoalWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmRecordTv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final LinearLayout llWeightTv;

  /**
   * rbOne and rbTwo are found by id anywhere under the root, independently of rgWeightUnit; bind
   * does not check that they sit inside that group.
   */
  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final RadioGroup rgWeightUnit;

  @NonNull
  public final TextView titleTv;

  /**
   * Declared as the app's RulerView, so the view at weight_ruler must be that class or a subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final RulerView weightRuler;

  @NonNull
  public final MyTextView weightTv;

  @NonNull
  public final TextView weightUnitTv;

  /**
   * Private and reached only from bind once all ten views exist; it only stores the references.
   */
  private DialogEditGoalWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmRecordTv, @NonNull TextView hintTv, @NonNull LinearLayout llWeightTv,
      @NonNull RadioButton rbOne, @NonNull RadioButton rbTwo, @NonNull RadioGroup rgWeightUnit,
      @NonNull TextView titleTv, @NonNull RulerView weightRuler, @NonNull MyTextView weightTv,
      @NonNull TextView weightUnitTv) {
    this.rootView = rootView;
    this.confirmRecordTv = confirmRecordTv;
    this.hintTv = hintTv;
    this.llWeightTv = llWeightTv;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.rgWeightUnit = rgWeightUnit;
    this.titleTv = titleTv;
    this.weightRuler = weightRuler;
    this.weightTv = weightTv;
    this.weightUnitTv = weightUnitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditGoalWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditGoalWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params at this step; attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.dialog_edit_goal_weight, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ten ids in alphabetical order, so the first absent id in that order is the one
   * reported; the root must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static DialogEditGoalWeightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps past the return with id left at the failing lookup, so the lines after this
    // block run only when a view is missing.
    missingId: {
      id = R.id.confirm_record_tv;
      TextView confirmRecordTv = rootView.findViewById(id);
      if (confirmRecordTv == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = rootView.findViewById(id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.ll_weight_tv;
      LinearLayout llWeightTv = rootView.findViewById(id);
      if (llWeightTv == null) {
        break missingId;
      }

      id = R.id.rb_one;
      RadioButton rbOne = rootView.findViewById(id);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rb_two;
      RadioButton rbTwo = rootView.findViewById(id);
      if (rbTwo == null) {
        break missingId;
      }

      id = R.id.rg_weight_unit;
      RadioGroup rgWeightUnit = rootView.findViewById(id);
      if (rgWeightUnit == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.weight_ruler;
      RulerView weightRuler = rootView.findViewById(id);
      if (weightRuler == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      MyTextView weightTv = rootView.findViewById(id);
      if (weightTv == null) {
        break missingId;
      }

      id = R.id.weight_unit_tv;
      TextView weightUnitTv = rootView.findViewById(id);
      if (weightUnitTv == null) {
        break missingId;
      }

      // All ten lookups have succeeded at this point.
      return new DialogEditGoalWeightBinding((ConstraintLayout) rootView, confirmRecordTv, hintTv,
          llWeightTv, rbOne, rbTwo, rgWeightUnit, titleTv, weightRuler, weightTv, weightUnitTv);
    }
    // Converts the numeric id to its resource name so the exception message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
