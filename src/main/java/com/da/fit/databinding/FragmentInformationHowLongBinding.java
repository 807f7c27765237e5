/*
 * Inflates the how-long layout and binds ten views: a back image, a date text, a title, a weight
 * RulerView with its value and unit text views and their row, a ProgressBar, a weekly
 * weight-change text and a next-step TextView. Both inflate overloads end in bind. bind resolves
 * the ten ids in alphabetical order of name and returns a holder only if all are present. The
 * first missing id aborts the search and is named in a NullPointerException. The holder keeps
 * fixed references into the one tree it was bound to.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.RulerView;
import com.da.fit.common.view.textview.MyTextView;

public final class FragmentInformationHowLongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final MyTextView goalTitle;

  @NonNull
  public final LinearLayout llWeightTv;

  @NonNull
  public final TextView nextStepTv;

  @NonNull
  public final ProgressBar pgbCarbonWater;

  @NonNull
  public final TextView weekChangeWeightTv;

  @NonNull
  public final RulerView weightRuler;

  @NonNull
  public final TextView weightTv;

  @NonNull
  public final TextView weightUnitTv;

  /**
   * Private, so a holder exists only after bind has confirmed that each of the ten views is
   * non-null.
   */
  private FragmentInformationHowLongBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView dateTv, @NonNull MyTextView goalTitle,
      @NonNull LinearLayout llWeightTv, @NonNull TextView nextStepTv,
      @NonNull ProgressBar pgbCarbonWater, @NonNull TextView weekChangeWeightTv,
      @NonNull RulerView weightRuler, @NonNull TextView weightTv, @NonNull TextView weightUnitTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.dateTv = dateTv;
    this.goalTitle = goalTitle;
    this.llWeightTv = llWeightTv;
    this.nextStepTv = nextStepTv;
    this.pgbCarbonWater = pgbCarbonWater;
    this.weekChangeWeightTv = weekChangeWeightTv;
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
  public static FragmentInformationHowLongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving a detached root without container-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationHowLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs LayoutParams, and attachment is done by addView below.
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_information_how_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationHowLongBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each findViewById walks the whole subtree of rootView, so the view's depth in the layout
      // does not matter.
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.goal_title;
      MyTextView goalTitle = rootView.findViewById(id);
      if (goalTitle == null) {
        break missingId;
      }

      id = R.id.ll_weight_tv;
      LinearLayout llWeightTv = rootView.findViewById(id);
      if (llWeightTv == null) {
        break missingId;
      }

      id = R.id.next_step_tv;
      TextView nextStepTv = rootView.findViewById(id);
      if (nextStepTv == null) {
        break missingId;
      }

      // The ProgressBar is as mandatory as the text views; its absence fails the whole bind, not
      // just this field.
      id = R.id.pgb_carbon_water;
      ProgressBar pgbCarbonWater = rootView.findViewById(id);
      if (pgbCarbonWater == null) {
        break missingId;
      }

      id = R.id.week_change_weight_tv;
      TextView weekChangeWeightTv = rootView.findViewById(id);
      if (weekChangeWeightTv == null) {
        break missingId;
      }

      id = R.id.weight_ruler;
      RulerView weightRuler = rootView.findViewById(id);
      if (weightRuler == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = rootView.findViewById(id);
      if (weightTv == null) {
        break missingId;
      }

      id = R.id.weight_unit_tv;
      TextView weightUnitTv = rootView.findViewById(id);
      if (weightUnitTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentInformationHowLongBinding((ConstraintLayout) rootView, backImg, dateTv,
          goalTitle, llWeightTv, nextStepTv, pgbCarbonWater, weekChangeWeightTv, weightRuler,
          weightTv, weightUnitTv);
    }
    // For example, if pgb_carbon_water and weight_tv are both absent, the search stops at
    // pgb_carbon_water, the sixth id checked. The message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
