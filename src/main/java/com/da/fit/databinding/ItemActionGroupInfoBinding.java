/*
 * Wraps the item_action_group_info layout, holding fourteen required children of a LinearLayout
 * root: a rounded image view, a RelativeLayout and twelve text views. inflate builds the tree and
 * calls bind. bind looks the fourteen ids up one after another and jumps to a single throw on the
 * first that is missing; otherwise it hands every view to the private constructor. Because so many
 * children share the TextView type, the argument order in that constructor call is what ties each
 * field to its view, and the compiler cannot catch a swap.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemActionGroupInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView actionCoverImg;

  @NonNull
  public final TextView groupDesTv;

  /**
   * Typed as RelativeLayout, so bind fails with ClassCastException if the element with
   * ll_bg_action is changed to another layout type.
   */
  @NonNull
  public final RelativeLayout llBgAction;

  @NonNull
  public final TextView nameTv;

  /**
   * Like every field here, it must exist in the layout; bind treats each of the fourteen ids as
   * mandatory.
   */
  @NonNull
  public final TextView noCoverTv;

  @NonNull
  public final TextView sortTv;

  @NonNull
  public final TextView timesUnitTv;

  @NonNull
  public final TextView timesValueTv;

  @NonNull
  public final TextView tvWeightAndTimes;

  @NonNull
  public final TextView tvWeightRemakesAndTimes;

  @NonNull
  public final TextView weightRemakesUnitTv;

  @NonNull
  public final TextView weightRemakesValueTv;

  @NonNull
  public final TextView weightUnitTv;

  @NonNull
  public final TextView weightValueTv;

  /**
   * Parameters, fields and lookups all follow the alphabetical order of the field names, which
   * makes a mismatch in the call from bind easy to spot.
   */
  private ItemActionGroupInfoBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView actionCoverImg, @NonNull TextView groupDesTv,
      @NonNull RelativeLayout llBgAction, @NonNull TextView nameTv, @NonNull TextView noCoverTv,
      @NonNull TextView sortTv, @NonNull TextView timesUnitTv, @NonNull TextView timesValueTv,
      @NonNull TextView tvWeightAndTimes, @NonNull TextView tvWeightRemakesAndTimes,
      @NonNull TextView weightRemakesUnitTv, @NonNull TextView weightRemakesValueTv,
      @NonNull TextView weightUnitTv, @NonNull TextView weightValueTv) {
    this.rootView = rootView;
    this.actionCoverImg = actionCoverImg;
    this.groupDesTv = groupDesTv;
    this.llBgAction = llBgAction;
    this.nameTv = nameTv;
    this.noCoverTv = noCoverTv;
    this.sortTv = sortTv;
    this.timesUnitTv = timesUnitTv;
    this.timesValueTv = timesValueTv;
    this.tvWeightAndTimes = tvWeightAndTimes;
    this.tvWeightRemakesAndTimes = tvWeightRemakesAndTimes;
    this.weightRemakesUnitTv = weightRemakesUnitTv;
    this.weightRemakesValueTv = weightRemakesValueTv;
    this.weightUnitTv = weightUnitTv;
    this.weightValueTv = weightValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand means the returned root is the inflated
    // view rather than the parent.
    View root = inflater.inflate(R.layout.item_action_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionGroupInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup; a break leaves id on the view that was not found, and
    // that is the only id reported even if later ones are missing too.
    missingId: {
      id = R.id.action_cover_img;
      QMUIRadiusImageView actionCoverImg = rootView.findViewById(R.id.action_cover_img);
      if (actionCoverImg == null) {
        break missingId;
      }

      id = R.id.group_des_tv;
      TextView groupDesTv = rootView.findViewById(R.id.group_des_tv);
      if (groupDesTv == null) {
        break missingId;
      }

      id = R.id.ll_bg_action;
      RelativeLayout llBgAction = rootView.findViewById(R.id.ll_bg_action);
      if (llBgAction == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.no_cover_tv;
      TextView noCoverTv = rootView.findViewById(R.id.no_cover_tv);
      if (noCoverTv == null) {
        break missingId;
      }

      id = R.id.sort_tv;
      TextView sortTv = rootView.findViewById(R.id.sort_tv);
      if (sortTv == null) {
        break missingId;
      }

      id = R.id.times_unit_tv;
      TextView timesUnitTv = rootView.findViewById(R.id.times_unit_tv);
      if (timesUnitTv == null) {
        break missingId;
      }

      id = R.id.times_value_tv;
      TextView timesValueTv = rootView.findViewById(R.id.times_value_tv);
      if (timesValueTv == null) {
        break missingId;
      }

      id = R.id.tv_weight_and_times;
      TextView tvWeightAndTimes = rootView.findViewById(R.id.tv_weight_and_times);
      if (tvWeightAndTimes == null) {
        break missingId;
      }

      id = R.id.tv_weight_remakes_and_times;
      // The tv_weight_and_times and tv_weight_remakes_and_times lookups are independent of the
      // separate value and unit text views, so all of them must be present at once.
      TextView tvWeightRemakesAndTimes = rootView.findViewById(R.id.tv_weight_remakes_and_times);
      if (tvWeightRemakesAndTimes == null) {
        break missingId;
      }

      id = R.id.weight_remakes_unit_tv;
      TextView weightRemakesUnitTv = rootView.findViewById(R.id.weight_remakes_unit_tv);
      if (weightRemakesUnitTv == null) {
        break missingId;
      }

      id = R.id.weight_remakes_value_tv;
      TextView weightRemakesValueTv = rootView.findViewById(R.id.weight_remakes_value_tv);
      if (weightRemakesValueTv == null) {
        break missingId;
      }

      id = R.id.weight_unit_tv;
      TextView weightUnitTv = rootView.findViewById(R.id.weight_unit_tv);
      if (weightUnitTv == null) {
        break missingId;
      }

      id = R.id.weight_value_tv;
      TextView weightValueTv = rootView.findViewById(R.id.weight_value_tv);
      if (weightValueTv == null) {
        break missingId;
      }

      // Only reached after fourteen non-null lookups; the root must be a LinearLayout or the cast
      // throws.
      return new ItemActionGroupInfoBinding((LinearLayout) rootView, actionCoverImg, groupDesTv,
          llBgAction, nameTv, noCoverTv, sortTv, timesUnitTv, timesValueTv, tvWeightAndTimes,
          tvWeightRemakesAndTimes, weightRemakesUnitTv, weightRemakesValueTv, weightUnitTv,
          weightValueTv);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the layout
    // element rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
