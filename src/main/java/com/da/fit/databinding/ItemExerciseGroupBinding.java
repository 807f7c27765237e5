/*
 * Binds the item_exercise_group layout, rooted at a RelativeLayout, to sixteen child views: image
 * views, text views, a LinearLayout container and a plain View. Both inflate overloads create the
 * view tree from the layout resource and pass it to bind. bind looks up each child by id in
 * alphabetical order, one after another. It constructs the binding only after every lookup
 * succeeds, and otherwise throws naming the first id that failed. The constructor takes the root
 * and all sixteen children positionally in that same order, and the resulting object holds only
 * these final references.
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

public final class ItemExerciseGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteGroupImg;

  @NonNull
  public final ImageView explainRmImg;

  @NonNull
  public final TextView groupDesTv;

  /**
   * Only the container is bound; children nested in it are reached through this reference or
   * through their own fields below.
   */
  @NonNull
  public final LinearLayout groupNumLl;

  @NonNull
  public final ImageView groupStateImg;

  /**
   * Typed as plain View, so any view class with id line_1 passes the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView sortNumTv;

  @NonNull
  public final ImageView switchUnitsImg;

  @NonNull
  public final TextView timesUnitTv;

  @NonNull
  public final TextView timesValueTv;

  @NonNull
  public final TextView tvWeightAndTimes;

  @NonNull
  public final TextView tvWeightRemakes;

  @NonNull
  public final TextView weightRemakesUnitTv;

  @NonNull
  public final TextView weightRemakesValueTv;

  @NonNull
  public final TextView weightUnitTv;

  @NonNull
  public final TextView weightValueTv;

  /**
   * Parameter order must match the argument order in bind, because twelve of the sixteen children
   * are TextView and the compiler cannot catch two of them being swapped.
   */
  private ItemExerciseGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteGroupImg, @NonNull ImageView explainRmImg,
      @NonNull TextView groupDesTv, @NonNull LinearLayout groupNumLl,
      @NonNull ImageView groupStateImg, @NonNull View line1, @NonNull TextView sortNumTv,
      @NonNull ImageView switchUnitsImg, @NonNull TextView timesUnitTv,
      @NonNull TextView timesValueTv, @NonNull TextView tvWeightAndTimes,
      @NonNull TextView tvWeightRemakes, @NonNull TextView weightRemakesUnitTv,
      @NonNull TextView weightRemakesValueTv, @NonNull TextView weightUnitTv,
      @NonNull TextView weightValueTv) {
    this.rootView = rootView;
    this.deleteGroupImg = deleteGroupImg;
    this.explainRmImg = explainRmImg;
    this.groupDesTv = groupDesTv;
    this.groupNumLl = groupNumLl;
    this.groupStateImg = groupStateImg;
    this.line1 = line1;
    this.sortNumTv = sortNumTv;
    this.switchUnitsImg = switchUnitsImg;
    this.timesUnitTv = timesUnitTv;
    this.timesValueTv = timesValueTv;
    this.tvWeightAndTimes = tvWeightAndTimes;
    this.tvWeightRemakes = tvWeightRemakes;
    this.weightRemakesUnitTv = weightRemakesUnitTv;
    this.weightRemakesValueTv = weightRemakesValueTv;
    this.weightUnitTv = weightUnitTv;
    this.weightValueTv = weightValueTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExerciseGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root is left detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so inflation can build fitting layout params; the attach happens in
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_exercise_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExerciseGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.delete_group_img;
      // findViewById searches rootView and all its descendants; its generic result is cast on
      // assignment, so a view of the wrong class under this id throws ClassCastException before
      // the null check.
      ImageView deleteGroupImg = rootView.findViewById(id);
      if (deleteGroupImg == null) {
        break missingId;
      }

      id = R.id.explain_rm_img;
      ImageView explainRmImg = rootView.findViewById(id);
      if (explainRmImg == null) {
        break missingId;
      }

      id = R.id.group_des_tv;
      TextView groupDesTv = rootView.findViewById(id);
      if (groupDesTv == null) {
        break missingId;
      }

      id = R.id.group_num_ll;
      LinearLayout groupNumLl = rootView.findViewById(id);
      if (groupNumLl == null) {
        break missingId;
      }

      id = R.id.group_state_img;
      ImageView groupStateImg = rootView.findViewById(id);
      if (groupStateImg == null) {
        break missingId;
      }

      id = R.id.line_1;
      // Any view type is accepted here, matching the View-typed field.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.sort_num_tv;
      TextView sortNumTv = rootView.findViewById(id);
      if (sortNumTv == null) {
        break missingId;
      }

      id = R.id.switch_units_img;
      ImageView switchUnitsImg = rootView.findViewById(id);
      if (switchUnitsImg == null) {
        break missingId;
      }

      id = R.id.times_unit_tv;
      TextView timesUnitTv = rootView.findViewById(id);
      if (timesUnitTv == null) {
        break missingId;
      }

      id = R.id.times_value_tv;
      TextView timesValueTv = rootView.findViewById(id);
      if (timesValueTv == null) {
        break missingId;
      }

      // The lookups run in a fixed order, and the first one that fails ends the block, so only one
      // absent id is ever reported even when several are missing.
      id = R.id.tv_weight_and_times;
      TextView tvWeightAndTimes = rootView.findViewById(id);
      if (tvWeightAndTimes == null) {
        break missingId;
      }

      id = R.id.tv_weight_remakes;
      TextView tvWeightRemakes = rootView.findViewById(id);
      if (tvWeightRemakes == null) {
        break missingId;
      }

      id = R.id.weight_remakes_unit_tv;
      TextView weightRemakesUnitTv = rootView.findViewById(id);
      if (weightRemakesUnitTv == null) {
        break missingId;
      }

      id = R.id.weight_remakes_value_tv;
      TextView weightRemakesValueTv = rootView.findViewById(id);
      if (weightRemakesValueTv == null) {
        break missingId;
      }

      id = R.id.weight_unit_tv;
      TextView weightUnitTv = rootView.findViewById(id);
      if (weightUnitTv == null) {
        break missingId;
      }

      id = R.id.weight_value_tv;
      TextView weightValueTv = rootView.findViewById(id);
      if (weightValueTv == null) {
        break missingId;
      }

      // Sixteen non-null children are passed in constructor order; the root must be a
      // RelativeLayout or this cast throws ClassCastException.
      return new ItemExerciseGroupBinding((RelativeLayout) rootView, deleteGroupImg, explainRmImg,
          groupDesTv, groupNumLl, groupStateImg, line1, sortNumTv, switchUnitsImg, timesUnitTv,
          timesValueTv, tvWeightAndTimes, tvWeightRemakes, weightRemakesUnitTv,
          weightRemakesValueTv, weightUnitTv, weightValueTv);
    }
    // For example, if all fifteen lookups through weight_unit_tv succeed but weight_value_tv is
    // absent, id still holds weight_value_tv at the break, getResourceName turns it into that
    // resource's full name, and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
