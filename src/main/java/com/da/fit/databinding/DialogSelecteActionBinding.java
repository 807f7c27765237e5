/*
 * Binds the dialog_selecte_action layout, whose top view is a NestedScrollView, to typed public
 * fields: text views, image views, linear layouts, RecyclerViews, a MyTextView and several plain
 * View entries. Either inflate overload builds the tree from the layout and passes it to bind.
 * bind fetches every required view by id, one after another, and builds the instance only when all
 * are present; otherwise it throws with the resource name of the first missing id. Callers then
 * work through the fields and add getRoot to a window or parent. The binding holds references only
 * and adds no listeners or data.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;

public final class DialogSelecteActionBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. A NestedScrollView hosts a single direct child, so
   * every other field sits somewhere inside that child's subtree rather than beside it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView actionNameTv;

  @NonNull
  public final LinearLayout addGroupLl;

  @NonNull
  public final LinearLayout addSuperActionLl;

  /**
   * Holds whatever drawable the layout declares; this class loads nothing into it.
   */
  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final ImageView exitImg;

  /**
   * Declared as plain View, as are the other status and group views. bind accepts any view class
   * under that id, and callers must cast before using widget-specific methods.
   */
  @NonNull
  public final View focusStatusView;

  @NonNull
  public final View groupNumStatusView;

  @NonNull
  public final TextView groupNumTv;

  @NonNull
  public final View groupRestStatusView;

  @NonNull
  public final TextView groupRestTv;

  @NonNull
  public final TextView groupStrengthTv;

  @NonNull
  public final TextView groupStrengthUnitTv;

  @NonNull
  public final TextView groupTypeHadChooseTv;

  @NonNull
  public final ImageView groupTypeImg;

  @NonNull
  public final TextView groupTypeTv;

  /**
   * The LinearLayout fields are containers. Changing the visibility of one affects its whole
   * subtree, including any other bound views nested in it.
   */
  @NonNull
  public final LinearLayout llActionInfo;

  @NonNull
  public final LinearLayout llGroupAmount;

  @NonNull
  public final LinearLayout llGroupRest;

  @NonNull
  public final LinearLayout llNormalActionInfo;

  @NonNull
  public final LinearLayout llSuperGroupActionInfo;

  @NonNull
  public final LinearLayout llSuperGroupNum;

  @NonNull
  public final LinearLayout llSuperGroupRest;

  @NonNull
  public final LinearLayout llUpOrDownActionInfo;

  @NonNull
  public final TextView remarkTv;

  /**
   * This class sets no adapter on this RecyclerView, so it shows no items until a caller attaches
   * one.
   */
  @NonNull
  public final RecyclerView rvSuperGroupAction;

  @NonNull
  public final RecyclerView rvUpDownGroup;

  @NonNull
  public final LinearLayout strengthLl;

  @NonNull
  public final View strengthSecondFocusStatusView;

  @NonNull
  public final LinearLayout strengthSecondLl;

  @NonNull
  public final TextView strengthSecondTv;

  @NonNull
  public final TextView strengthSecondUnitTv;

  @NonNull
  public final TextView strengthTitle;

  /**
   * The third RecyclerView here; like the other two, it gets no adapter from this class.
   */
  @NonNull
  public final RecyclerView strengthUnitRv;

  @NonNull
  public final TextView superGroupNumTv;

  @NonNull
  public final TextView superGroupNumUnit;

  @NonNull
  public final View superGroupNumView;

  @NonNull
  public final TextView superGroupRestTv;

  @NonNull
  public final TextView superGroupRestUnit;

  @NonNull
  public final View superGroupRestView;

  /**
   * Typed as MyTextView, so the layout's view under title_tv must be that class or a subclass. A
   * plain TextView there makes bind fail with ClassCastException.
   */
  @NonNull
  public final MyTextView titleTv;

  @NonNull
  public final ImageView unitMoreImg;

  @NonNull
  public final LinearLayout weightAndTimesLl;

  /**
   * Another plain View. Its weight-row counterpart is weightAndTimesWeightFocusStatusView, and
   * bind checks the two independently.
   */
  @NonNull
  public final View weightAndTimesTimesFocusStatusView;

  @NonNull
  public final LinearLayout weightAndTimesTimesLl;

  @NonNull
  public final TextView weightAndTimesTimesTv;

  @NonNull
  public final TextView weightAndTimesTimesUnitTv;

  @NonNull
  public final View weightAndTimesWeightFocusStatusView;

  @NonNull
  public final LinearLayout weightAndTimesWeightLl;

  @NonNull
  public final TextView weightAndTimesWeightTv;

  @NonNull
  public final TextView weightAndTimesWeightUnitTv;

  /**
   * Private and called only by bind, with arguments in the same order as the fields. Many
   * parameters share a type with their neighbours, so swapping two of the same type still compiles
   * but wires the wrong views.
   */
  private DialogSelecteActionBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView actionNameTv, @NonNull LinearLayout addGroupLl,
      @NonNull LinearLayout addSuperActionLl, @NonNull ImageView coverImg, @NonNull TextView desTv,
      @NonNull ImageView exitImg, @NonNull View focusStatusView,
      @NonNull View groupNumStatusView, @NonNull TextView groupNumTv,
      @NonNull View groupRestStatusView, @NonNull TextView groupRestTv,
      @NonNull TextView groupStrengthTv, @NonNull TextView groupStrengthUnitTv,
      @NonNull TextView groupTypeHadChooseTv, @NonNull ImageView groupTypeImg,
      @NonNull TextView groupTypeTv, @NonNull LinearLayout llActionInfo,
      @NonNull LinearLayout llGroupAmount, @NonNull LinearLayout llGroupRest,
      @NonNull LinearLayout llNormalActionInfo, @NonNull LinearLayout llSuperGroupActionInfo,
      @NonNull LinearLayout llSuperGroupNum, @NonNull LinearLayout llSuperGroupRest,
      @NonNull LinearLayout llUpOrDownActionInfo, @NonNull TextView remarkTv,
      @NonNull RecyclerView rvSuperGroupAction, @NonNull RecyclerView rvUpDownGroup,
      @NonNull LinearLayout strengthLl, @NonNull View strengthSecondFocusStatusView,
      @NonNull LinearLayout strengthSecondLl, @NonNull TextView strengthSecondTv,
      @NonNull TextView strengthSecondUnitTv, @NonNull TextView strengthTitle,
      @NonNull RecyclerView strengthUnitRv, @NonNull TextView superGroupNumTv,
      @NonNull TextView superGroupNumUnit, @NonNull View superGroupNumView,
      @NonNull TextView superGroupRestTv, @NonNull TextView superGroupRestUnit,
      @NonNull View superGroupRestView, @NonNull MyTextView titleTv, @NonNull ImageView unitMoreImg,
      @NonNull LinearLayout weightAndTimesLl,
      @NonNull View weightAndTimesTimesFocusStatusView,
      @NonNull LinearLayout weightAndTimesTimesLl, @NonNull TextView weightAndTimesTimesTv,
      @NonNull TextView weightAndTimesTimesUnitTv,
      @NonNull View weightAndTimesWeightFocusStatusView,
      @NonNull LinearLayout weightAndTimesWeightLl, @NonNull TextView weightAndTimesWeightTv,
      @NonNull TextView weightAndTimesWeightUnitTv) {
    // Plain field copies with no checks; the non-null guarantee rests on bind having rejected
    // every null before calling.
    this.rootView = rootView;
    this.actionNameTv = actionNameTv;
    this.addGroupLl = addGroupLl;
    this.addSuperActionLl = addSuperActionLl;
    this.coverImg = coverImg;
    this.desTv = desTv;
    this.exitImg = exitImg;
    this.focusStatusView = focusStatusView;
    this.groupNumStatusView = groupNumStatusView;
    this.groupNumTv = groupNumTv;
    this.groupRestStatusView = groupRestStatusView;
    this.groupRestTv = groupRestTv;
    this.groupStrengthTv = groupStrengthTv;
    this.groupStrengthUnitTv = groupStrengthUnitTv;
    this.groupTypeHadChooseTv = groupTypeHadChooseTv;
    this.groupTypeImg = groupTypeImg;
    this.groupTypeTv = groupTypeTv;
    this.llActionInfo = llActionInfo;
    this.llGroupAmount = llGroupAmount;
    this.llGroupRest = llGroupRest;
    this.llNormalActionInfo = llNormalActionInfo;
    this.llSuperGroupActionInfo = llSuperGroupActionInfo;
    this.llSuperGroupNum = llSuperGroupNum;
    this.llSuperGroupRest = llSuperGroupRest;
    this.llUpOrDownActionInfo = llUpOrDownActionInfo;
    this.remarkTv = remarkTv;
    this.rvSuperGroupAction = rvSuperGroupAction;
    this.rvUpDownGroup = rvUpDownGroup;
    this.strengthLl = strengthLl;
    this.strengthSecondFocusStatusView = strengthSecondFocusStatusView;
    this.strengthSecondLl = strengthSecondLl;
    this.strengthSecondTv = strengthSecondTv;
    this.strengthSecondUnitTv = strengthSecondUnitTv;
    this.strengthTitle = strengthTitle;
    this.strengthUnitRv = strengthUnitRv;
    this.superGroupNumTv = superGroupNumTv;
    this.superGroupNumUnit = superGroupNumUnit;
    this.superGroupNumView = superGroupNumView;
    this.superGroupRestTv = superGroupRestTv;
    this.superGroupRestUnit = superGroupRestUnit;
    this.superGroupRestView = superGroupRestView;
    this.titleTv = titleTv;
    this.unitMoreImg = unitMoreImg;
    this.weightAndTimesLl = weightAndTimesLl;
    this.weightAndTimesTimesFocusStatusView = weightAndTimesTimesFocusStatusView;
    this.weightAndTimesTimesLl = weightAndTimesTimesLl;
    this.weightAndTimesTimesTv = weightAndTimesTimesTv;
    this.weightAndTimesTimesUnitTv = weightAndTimesTimesUnitTv;
    this.weightAndTimesWeightFocusStatusView = weightAndTimesWeightFocusStatusView;
    this.weightAndTimesWeightLl = weightAndTimesWeightLl;
    this.weightAndTimesWeightTv = weightAndTimesWeightTv;
    this.weightAndTimesWeightUnitTv = weightAndTimesWeightUnitTv;
  }

  /**
   * Returns the same NestedScrollView that bind received, which is the view to place in a dialog
   * or parent; the fields point only into this tree.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelecteActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // detached until the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelecteActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the root layout params
    // from that parent while this method keeps control of attaching. The next line does the
    // attach, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_selecte_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach. When attachToParent was true and a view is missing, the
    // exception is thrown while the tree is already inside the parent.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate. The lookups search the whole subtree under
   * rootView, so the views can sit at any depth, but the root itself must be a NestedScrollView
   * for the final cast.
   */
  @NonNull
  public static DialogSelecteActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the order written here and stop at the first null, so when several views
      // are absent only the first in this order is reported. For example, if cover_img and
      // title_tv are both gone, the message names cover_img.
      id = R.id.action_name_tv;
      // findViewById is generic, so the implicit cast to TextView throws ClassCastException if a
      // view of another class has this id. That failure bypasses the missing-id message below.
      TextView actionNameTv = rootView.findViewById(id);
      if (actionNameTv == null) {
        break missingId;
      }

      id = R.id.add_group_ll;
      LinearLayout addGroupLl = rootView.findViewById(id);
      if (addGroupLl == null) {
        break missingId;
      }

      id = R.id.add_super_action_ll;
      LinearLayout addSuperActionLl = rootView.findViewById(id);
      if (addSuperActionLl == null) {
        break missingId;
      }

      id = R.id.cover_img;
      ImageView coverImg = rootView.findViewById(id);
      if (coverImg == null) {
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

      id = R.id.focus_status_view;
      // focusStatusView only needs to be some View, so no cast can fail on this lookup; only its
      // absence stops bind.
      View focusStatusView = rootView.findViewById(id);
      if (focusStatusView == null) {
        break missingId;
      }

      id = R.id.group_num_status_view;
      View groupNumStatusView = rootView.findViewById(id);
      if (groupNumStatusView == null) {
        break missingId;
      }

      id = R.id.group_num_tv;
      TextView groupNumTv = rootView.findViewById(id);
      if (groupNumTv == null) {
        break missingId;
      }

      id = R.id.group_rest_status_view;
      View groupRestStatusView = rootView.findViewById(id);
      if (groupRestStatusView == null) {
        break missingId;
      }

      id = R.id.group_rest_tv;
      TextView groupRestTv = rootView.findViewById(id);
      if (groupRestTv == null) {
        break missingId;
      }

      id = R.id.group_strength_tv;
      TextView groupStrengthTv = rootView.findViewById(id);
      if (groupStrengthTv == null) {
        break missingId;
      }

      id = R.id.group_strength_unit_tv;
      TextView groupStrengthUnitTv = rootView.findViewById(id);
      if (groupStrengthUnitTv == null) {
        break missingId;
      }

      id = R.id.group_type_had_choose_tv;
      TextView groupTypeHadChooseTv = rootView.findViewById(id);
      if (groupTypeHadChooseTv == null) {
        break missingId;
      }

      id = R.id.group_type_img;
      ImageView groupTypeImg = rootView.findViewById(id);
      if (groupTypeImg == null) {
        break missingId;
      }

      id = R.id.group_type_tv;
      TextView groupTypeTv = rootView.findViewById(id);
      if (groupTypeTv == null) {
        break missingId;
      }

      id = R.id.ll_action_info;
      LinearLayout llActionInfo = rootView.findViewById(id);
      if (llActionInfo == null) {
        break missingId;
      }

      id = R.id.ll_group_amount;
      LinearLayout llGroupAmount = rootView.findViewById(id);
      if (llGroupAmount == null) {
        break missingId;
      }

      id = R.id.ll_group_rest;
      LinearLayout llGroupRest = rootView.findViewById(id);
      if (llGroupRest == null) {
        break missingId;
      }

      id = R.id.ll_normal_action_info;
      LinearLayout llNormalActionInfo = rootView.findViewById(id);
      if (llNormalActionInfo == null) {
        break missingId;
      }

      id = R.id.ll_super_group_action_info;
      LinearLayout llSuperGroupActionInfo = rootView.findViewById(id);
      if (llSuperGroupActionInfo == null) {
        break missingId;
      }

      id = R.id.ll_super_group_num;
      LinearLayout llSuperGroupNum = rootView.findViewById(id);
      if (llSuperGroupNum == null) {
        break missingId;
      }

      id = R.id.ll_super_group_rest;
      LinearLayout llSuperGroupRest = rootView.findViewById(id);
      if (llSuperGroupRest == null) {
        break missingId;
      }

      id = R.id.ll_up_or_down_action_info;
      LinearLayout llUpOrDownActionInfo = rootView.findViewById(id);
      if (llUpOrDownActionInfo == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = rootView.findViewById(id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.rv_super_group_action;
      // The assignment types it as RecyclerView, so a subclass in the layout binds fine, while any
      // other view class under rv_super_group_action throws ClassCastException.
      RecyclerView rvSuperGroupAction = rootView.findViewById(id);
      if (rvSuperGroupAction == null) {
        break missingId;
      }

      id = R.id.rv_up_down_group;
      RecyclerView rvUpDownGroup = rootView.findViewById(id);
      if (rvUpDownGroup == null) {
        break missingId;
      }

      id = R.id.strength_ll;
      LinearLayout strengthLl = rootView.findViewById(id);
      if (strengthLl == null) {
        break missingId;
      }

      id = R.id.strength_second_focus_status_view;
      View strengthSecondFocusStatusView = rootView.findViewById(id);
      if (strengthSecondFocusStatusView == null) {
        break missingId;
      }

      id = R.id.strength_second_ll;
      LinearLayout strengthSecondLl = rootView.findViewById(id);
      if (strengthSecondLl == null) {
        break missingId;
      }

      id = R.id.strength_second_tv;
      TextView strengthSecondTv = rootView.findViewById(id);
      if (strengthSecondTv == null) {
        break missingId;
      }

      id = R.id.strength_second_unit_tv;
      TextView strengthSecondUnitTv = rootView.findViewById(id);
      if (strengthSecondUnitTv == null) {
        break missingId;
      }

      id = R.id.strength_title;
      TextView strengthTitle = rootView.findViewById(id);
      if (strengthTitle == null) {
        break missingId;
      }

      id = R.id.strength_unit_rv;
      RecyclerView strengthUnitRv = rootView.findViewById(id);
      if (strengthUnitRv == null) {
        break missingId;
      }

      id = R.id.super_group_num_tv;
      TextView superGroupNumTv = rootView.findViewById(id);
      if (superGroupNumTv == null) {
        break missingId;
      }

      id = R.id.super_group_num_unit;
      TextView superGroupNumUnit = rootView.findViewById(id);
      if (superGroupNumUnit == null) {
        break missingId;
      }

      id = R.id.super_group_num_view;
      View superGroupNumView = rootView.findViewById(id);
      if (superGroupNumView == null) {
        break missingId;
      }

      id = R.id.super_group_rest_tv;
      TextView superGroupRestTv = rootView.findViewById(id);
      if (superGroupRestTv == null) {
        break missingId;
      }

      id = R.id.super_group_rest_unit;
      TextView superGroupRestUnit = rootView.findViewById(id);
      if (superGroupRestUnit == null) {
        break missingId;
      }

      id = R.id.super_group_rest_view;
      View superGroupRestView = rootView.findViewById(id);
      if (superGroupRestView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      // If an id is added or renamed in the layout, the id assignment, the lookup, the field and
      // the constructor argument must change together. Each new lookup must set id first, or a
      // failure would report the previous view's name.
      MyTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.unit_more_img;
      ImageView unitMoreImg = rootView.findViewById(id);
      if (unitMoreImg == null) {
        break missingId;
      }

      id = R.id.weight_and_times_ll;
      LinearLayout weightAndTimesLl = rootView.findViewById(id);
      if (weightAndTimesLl == null) {
        break missingId;
      }

      id = R.id.weight_and_times_times_focus_status_view;
      View weightAndTimesTimesFocusStatusView = rootView.findViewById(id);
      if (weightAndTimesTimesFocusStatusView == null) {
        break missingId;
      }

      id = R.id.weight_and_times_times_ll;
      LinearLayout weightAndTimesTimesLl = rootView.findViewById(id);
      if (weightAndTimesTimesLl == null) {
        break missingId;
      }

      id = R.id.weight_and_times_times_tv;
      TextView weightAndTimesTimesTv = rootView.findViewById(id);
      if (weightAndTimesTimesTv == null) {
        break missingId;
      }

      id = R.id.weight_and_times_times_unit_tv;
      TextView weightAndTimesTimesUnitTv = rootView.findViewById(id);
      if (weightAndTimesTimesUnitTv == null) {
        break missingId;
      }

      id = R.id.weight_and_times_weight_focus_status_view;
      View weightAndTimesWeightFocusStatusView = rootView.findViewById(id);
      if (weightAndTimesWeightFocusStatusView == null) {
        break missingId;
      }

      id = R.id.weight_and_times_weight_ll;
      LinearLayout weightAndTimesWeightLl = rootView.findViewById(id);
      if (weightAndTimesWeightLl == null) {
        break missingId;
      }

      id = R.id.weight_and_times_weight_tv;
      TextView weightAndTimesWeightTv = rootView.findViewById(id);
      if (weightAndTimesWeightTv == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means none of the earlier checks broke out.
      id = R.id.weight_and_times_weight_unit_tv;
      TextView weightAndTimesWeightUnitTv = rootView.findViewById(id);
      if (weightAndTimesWeightUnitTv == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so every field of the new binding is
      // set. The cast to NestedScrollView throws ClassCastException if rootView is some other
      // class.
      return new DialogSelecteActionBinding((NestedScrollView) rootView, actionNameTv, addGroupLl,
          addSuperActionLl, coverImg, desTv, exitImg, focusStatusView, groupNumStatusView,
          groupNumTv, groupRestStatusView, groupRestTv, groupStrengthTv, groupStrengthUnitTv,
          groupTypeHadChooseTv, groupTypeImg, groupTypeTv, llActionInfo, llGroupAmount, llGroupRest,
          llNormalActionInfo, llSuperGroupActionInfo, llSuperGroupNum, llSuperGroupRest,
          llUpOrDownActionInfo, remarkTv, rvSuperGroupAction, rvUpDownGroup, strengthLl,
          strengthSecondFocusStatusView, strengthSecondLl, strengthSecondTv, strengthSecondUnitTv,
          strengthTitle, strengthUnitRv, superGroupNumTv, superGroupNumUnit, superGroupNumView,
          superGroupRestTv, superGroupRestUnit, superGroupRestView, titleTv, unitMoreImg,
          weightAndTimesLl, weightAndTimesTimesFocusStatusView, weightAndTimesTimesLl,
          weightAndTimesTimesTv, weightAndTimesTimesUnitTv, weightAndTimesWeightFocusStatusView,
          weightAndTimesWeightLl, weightAndTimesWeightTv, weightAndTimesWeightUnitTv);
    }
    // Reached only through a break. id still holds the failing lookup's resource, and
    // getResourceName turns it into a package:type/entry name such as <package>:id/remark_tv for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is a thrown NullPointerException rather than a null return, so a caller never
    // receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
