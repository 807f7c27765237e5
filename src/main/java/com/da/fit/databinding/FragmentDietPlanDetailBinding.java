/*
 * Holds typed, non-null references to the views of the diet plan detail layout, so callers reach
 * each widget through a field instead of searching by id. Either inflate overload builds the view
 * tree from R.layout.fragment_diet_plan_detail and hands its root to bind. bind looks up the
 * twenty-six child views by id and passes them, with the root, to the private constructor. bind
 * either returns a fully populated binding or throws, so no instance ever has a null field, and
 * the root must be a LinearLayout because bind casts it to that type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentDietPlanDetailBinding implements ViewBinding {
  /**
   * The top-level view of the layout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addLabelTv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clPlanDetails;

  @NonNull
  public final QMUIRadiusImageView coverImg;

  @NonNull
  public final TextView editPlanTv;

  @NonNull
  public final TextView etEditTv;

  @NonNull
  public final TextView executePlanTv;

  @NonNull
  public final TextView goAddDietDayTv;

  @NonNull
  public final LinearLayout levelLl;

  @NonNull
  public final TextView levelTv;

  /**
   * Typed as plain View, so only View methods are reachable through this field without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llDiscuss;

  @NonNull
  public final LinearLayout llNoWorkday;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final MyTextView planDayTitle;

  @NonNull
  public final TextView planDayTv;

  @NonNull
  public final TextView planDesTv;

  @NonNull
  public final TextView planHintEditDesTv;

  @NonNull
  public final ImageView planMenuTv;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvPlanContent;

  @NonNull
  public final RecyclerView rvPlanDay;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TagFlowLayout tabPlanLabel;

  @NonNull
  public final LinearLayout useLl;

  @NonNull
  public final TextView useTimesTv;

  /**
   * Private so every instance comes from bind, which has already checked each argument for null;
   * the constructor only stores them.
   */
  private FragmentDietPlanDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addLabelTv, @NonNull ImageView back,
      @NonNull ConstraintLayout clPlanDetails, @NonNull QMUIRadiusImageView coverImg,
      @NonNull TextView editPlanTv, @NonNull TextView etEditTv, @NonNull TextView executePlanTv,
      @NonNull TextView goAddDietDayTv, @NonNull LinearLayout levelLl, @NonNull TextView levelTv,
      @NonNull View lineView, @NonNull LinearLayout llDiscuss, @NonNull LinearLayout llNoWorkday,
      @NonNull TextView nameTv, @NonNull MyTextView planDayTitle, @NonNull TextView planDayTv,
      @NonNull TextView planDesTv, @NonNull TextView planHintEditDesTv,
      @NonNull ImageView planMenuTv, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvPlanContent, @NonNull RecyclerView rvPlanDay,
      @NonNull ImageView shareImg, @NonNull TagFlowLayout tabPlanLabel, @NonNull LinearLayout useLl,
      @NonNull TextView useTimesTv) {
    this.rootView = rootView;
    this.addLabelTv = addLabelTv;
    this.back = back;
    this.clPlanDetails = clPlanDetails;
    this.coverImg = coverImg;
    this.editPlanTv = editPlanTv;
    this.etEditTv = etEditTv;
    this.executePlanTv = executePlanTv;
    this.goAddDietDayTv = goAddDietDayTv;
    this.levelLl = levelLl;
    this.levelTv = levelTv;
    this.lineView = lineView;
    this.llDiscuss = llDiscuss;
    this.llNoWorkday = llNoWorkday;
    this.nameTv = nameTv;
    this.planDayTitle = planDayTitle;
    this.planDayTv = planDayTv;
    this.planDesTv = planDesTv;
    this.planHintEditDesTv = planHintEditDesTv;
    this.planMenuTv = planMenuTv;
    this.rlTop = rlTop;
    this.rvPlanContent = rvPlanContent;
    this.rvPlanDay = rvPlanDay;
    this.shareImg = shareImg;
    this.tabPlanLabel = tabPlanLabel;
    this.useLl = useLl;
    this.useTimesTv = useTimesTv;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers get the root's real type
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDietPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // and nothing is attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDietPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; passing parent
    // still lets it build layout params from the root's layout attributes, and attaching is left
    // to the addView below.
    View root = inflater.inflate(R.layout.fragment_diet_plan_detail, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but attachToParent true with a null parent throws a
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDietPlanDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // The labeled block lets each failed lookup jump straight to the error path after it, with id
    // still naming the view that was not found; reaching the return inside means every lookup
    // succeeded.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in this
      // sequence is reported. findViewById searches rootView and all its descendants, and the
      // result is cast to the declared local type, so a view of a different class under this id
      // fails with ClassCastException rather than the missing-view error.
      id = R.id.add_label_tv;
      TextView addLabelTv = rootView.findViewById(id);
      if (addLabelTv == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cl_plan_details;
      ConstraintLayout clPlanDetails = rootView.findViewById(id);
      if (clPlanDetails == null) {
        break missingId;
      }

      id = R.id.cover_img;
      QMUIRadiusImageView coverImg = rootView.findViewById(id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.edit_plan_tv;
      TextView editPlanTv = rootView.findViewById(id);
      if (editPlanTv == null) {
        break missingId;
      }

      id = R.id.et_edit_tv;
      TextView etEditTv = rootView.findViewById(id);
      if (etEditTv == null) {
        break missingId;
      }

      id = R.id.execute_plan_tv;
      TextView executePlanTv = rootView.findViewById(id);
      if (executePlanTv == null) {
        break missingId;
      }

      id = R.id.go_add_diet_day_tv;
      TextView goAddDietDayTv = rootView.findViewById(id);
      if (goAddDietDayTv == null) {
        break missingId;
      }

      id = R.id.level_ll;
      LinearLayout levelLl = rootView.findViewById(id);
      if (levelLl == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = rootView.findViewById(id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_discuss;
      LinearLayout llDiscuss = rootView.findViewById(id);
      if (llDiscuss == null) {
        break missingId;
      }

      id = R.id.ll_no_workday;
      LinearLayout llNoWorkday = rootView.findViewById(id);
      if (llNoWorkday == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.plan_day_title;
      MyTextView planDayTitle = rootView.findViewById(id);
      if (planDayTitle == null) {
        break missingId;
      }

      id = R.id.plan_day_tv;
      TextView planDayTv = rootView.findViewById(id);
      if (planDayTv == null) {
        break missingId;
      }

      id = R.id.plan_des_tv;
      TextView planDesTv = rootView.findViewById(id);
      if (planDesTv == null) {
        break missingId;
      }

      id = R.id.plan_hint_edit_des_tv;
      TextView planHintEditDesTv = rootView.findViewById(id);
      if (planHintEditDesTv == null) {
        break missingId;
      }

      id = R.id.plan_menu_tv;
      ImageView planMenuTv = rootView.findViewById(id);
      if (planMenuTv == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_plan_content;
      RecyclerView rvPlanContent = rootView.findViewById(id);
      if (rvPlanContent == null) {
        break missingId;
      }

      id = R.id.rv_plan_day;
      RecyclerView rvPlanDay = rootView.findViewById(id);
      if (rvPlanDay == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = rootView.findViewById(id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.tab_plan_label;
      TagFlowLayout tabPlanLabel = rootView.findViewById(id);
      if (tabPlanLabel == null) {
        break missingId;
      }

      id = R.id.use_ll;
      LinearLayout useLl = rootView.findViewById(id);
      if (useLl == null) {
        break missingId;
      }

      id = R.id.use_times_tv;
      TextView useTimesTv = rootView.findViewById(id);
      if (useTimesTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when every child was found.
      return new FragmentDietPlanDetailBinding((LinearLayout) rootView, addLabelTv, back,
          clPlanDetails, coverImg, editPlanTv, etEditTv, executePlanTv, goAddDietDayTv, levelLl,
          levelTv, lineView, llDiscuss, llNoWorkday, nameTv, planDayTitle, planDayTv, planDesTv,
          planHintEditDesTv, planMenuTv, rlTop, rvPlanContent, rvPlanDay, shareImg, tabPlanLabel,
          useLl, useTimesTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; for
    // example, if only the use_times_tv lookup failed, id still equals R.id.use_times_tv and that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is signalled with NullPointerException, so callers that catch only
    // other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
