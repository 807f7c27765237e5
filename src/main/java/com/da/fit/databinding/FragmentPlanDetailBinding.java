/*
 * Binds the fragment_plan_detail layout to a holder exposing 25 child views under a LinearLayout
 * root. The children include text fields, image views, a ConstraintLayout, a RelativeLayout, a
 * RecyclerView and a TagFlowLayout. Inflate creates the view tree and hands its root to bind. Bind
 * resolves every child by id in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. The private constructor only stores references, so every public
 * field of a returned instance is set and non-null. Callers keep the binding for as long as they
 * use the views.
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

public final class FragmentPlanDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout; it is the same object that
   * was passed to bind.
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
  public final TextView goAddWorkdayTv;

  @NonNull
  public final LinearLayout levelLl;

  @NonNull
  public final TextView levelTv;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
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

  /**
   * Holds an ImageView despite its name, so image APIs rather than text APIs apply to it.
   */
  @NonNull
  public final ImageView planMenuTv;

  @NonNull
  public final RelativeLayout rlTop;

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
   * Only bind calls this. The argument order matches both the field declarations and the lookup
   * order in bind: the root first, then the 25 children.
   */
  private FragmentPlanDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView addLabelTv,
      @NonNull ImageView back, @NonNull ConstraintLayout clPlanDetails,
      @NonNull QMUIRadiusImageView coverImg, @NonNull TextView editPlanTv,
      @NonNull TextView etEditTv, @NonNull TextView executePlanTv, @NonNull TextView goAddWorkdayTv,
      @NonNull LinearLayout levelLl, @NonNull TextView levelTv, @NonNull View lineView,
      @NonNull LinearLayout llDiscuss, @NonNull LinearLayout llNoWorkday,
      @NonNull TextView nameTv, @NonNull MyTextView planDayTitle, @NonNull TextView planDayTv,
      @NonNull TextView planDesTv, @NonNull TextView planHintEditDesTv,
      @NonNull ImageView planMenuTv, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvPlanDay, @NonNull ImageView shareImg,
      @NonNull TagFlowLayout tabPlanLabel, @NonNull LinearLayout useLl,
      @NonNull TextView useTimesTv) {
    this.rootView = rootView;
    this.addLabelTv = addLabelTv;
    this.back = back;
    this.clPlanDetails = clPlanDetails;
    this.coverImg = coverImg;
    this.editPlanTv = editPlanTv;
    this.etEditTv = etEditTv;
    this.executePlanTv = executePlanTv;
    this.goAddWorkdayTv = goAddWorkdayTv;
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
    this.rvPlanDay = rvPlanDay;
    this.shareImg = shareImg;
    this.tabPlanLabel = tabPlanLabel;
    this.useLl = useLl;
    this.useTimesTv = useTimesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the XML root are not applied by a parent, and the
    // returned view is detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it produce layout params for the root while
    // still returning the layout's own root. addView then attaches it only on request. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.fragment_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so id always names the view currently being searched
    // for. A null result breaks out of the labeled block with that id intact. For example, if
    // add_label_tv resolves but back does not, control skips the remaining 23 lookups and the
    // constructor, reaching the error code with id equal to R.id.back.
    missingId: {
      id = R.id.add_label_tv;
      TextView addLabelTv = rootView.findViewById(id);
      if (addLabelTv == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so a matching view anywhere in the
      // tree satisfies this check.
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

      id = R.id.go_add_workday_tv;
      TextView goAddWorkdayTv = rootView.findViewById(id);
      if (goAddWorkdayTv == null) {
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

      // Reached only after all 25 lookups succeed. The cast requires the bound root to be a
      // LinearLayout, otherwise ClassCastException is thrown.
      return new FragmentPlanDetailBinding((LinearLayout) rootView, addLabelTv, back,
          clPlanDetails, coverImg, editPlanTv, etEditTv, executePlanTv, goAddWorkdayTv, levelLl,
          levelTv, lineView, llDiscuss, llNoWorkday, nameTv, planDayTitle, planDayTv, planDesTv,
          planHintEditDesTv, planMenuTv, rlTop, rvPlanDay, shareImg, tabPlanLabel, useLl,
          useTimesTv);
    }
    // getResourceName returns the package:type/entry form, such as com.da.fit:id/back in the
    // example above, so the message identifies the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
