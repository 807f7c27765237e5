/*
 * Binds the layout R.layout.activity_share_weight to typed view references. The inflate methods
 * build the view tree and hand its root to bind. bind looks up 43 child views by id in a fixed
 * order and stops at the first one it cannot find; otherwise it passes every reference plus the
 * root to the private constructor. The resulting object holds those references in public final
 * fields and exposes the root through getRoot. No field is reassigned after construction.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.CircleImageView;
import com.da.fit.common.view.textview.MyTextView;
import com.flyco.tablayout.CommonTabLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * An instance exists only once every lookup in bind has succeeded, which is why every field can be
 * marked non-null.
 */
public final class ActivityShareWeightBinding implements ViewBinding {
  /**
   * The root view given to bind, cast to ConstraintLayout there; it is kept private and reached
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appDesTv;

  @NonNull
  public final QMUIRadiusImageView appLogoImg;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final TextView cancelTv;

  /**
   * Typed as the app's CircleImageView, so the layout must use that class, or a subclass of it,
   * under R.id.civ_user_img.
   */
  @NonNull
  public final CircleImageView civUserImg;

  @NonNull
  public final ConstraintLayout clCurrentInfo;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * The same ImageView object that sits in the view tree, not a copy, so changes made through this
   * field show on screen.
   */
  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final TextView copyTextTv;

  @NonNull
  public final TextView currentWeekTitle;

  @NonNull
  public final TextView goalWeightTitle;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView latestChangeTv;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCurrentWeight;

  @NonNull
  public final LinearLayout llPictureInfo;

  /**
   * Declared as RelativeLayout, so bind's assignment from the generic findViewById narrows the
   * result to that class for R.id.ll_progressbar.
   */
  @NonNull
  public final RelativeLayout llProgressbar;

  @NonNull
  public final ConstraintLayout llTodayWeight;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView originalWeightTitle;

  @NonNull
  public final NestedScrollView pictureNsv;

  @NonNull
  public final TextView progressTv;

  /**
   * Typed as the platform ProgressBar, found under R.id.qmui_progress_bar.
   */
  @NonNull
  public final ProgressBar qmuiProgressBar;

  @NonNull
  public final TextView qqShareTv;

  @NonNull
  public final RelativeLayout rlProgress;

  /**
   * The binding only holds this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvCurrentWeek;

  @NonNull
  public final TextView savePicTv;

  /**
   * CommonTabLayout from the flyco tab library, found under R.id.sliding_tabs.
   */
  @NonNull
  public final CommonTabLayout slidingTabs;

  /**
   * One of four fields typed as the app's MyTextView rather than TextView, together with
   * weightChangeNumTv, weightGoalNumTv and weightOriginalNumTv, so the layout must use that class
   * for these four ids.
   */
  @NonNull
  public final MyTextView todayTitle;

  @NonNull
  public final TextView todayWeightTv;

  @NonNull
  public final TextView totalCheckDayTv;

  @NonNull
  public final MyTextView weightChangeNumTv;

  @NonNull
  public final TextView weightChangeStateTv;

  @NonNull
  public final TextView weightChangeUnitTv;

  @NonNull
  public final MyTextView weightGoalNumTv;

  @NonNull
  public final TextView weightGoalUnitTv;

  @NonNull
  public final MyTextView weightOriginalNumTv;

  @NonNull
  public final TextView weightOriginalUnitTv;

  @NonNull
  public final ImageView weightRecordBgImg;

  @NonNull
  public final TextView wxCircleShareTv;

  @NonNull
  public final TextView wxShareTv;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded, so each argument
   * is non-null. Arguments must keep this exact order: many share the type TextView, and a swap
   * would still compile but wire a field to the wrong view.
   */
  private ActivityShareWeightBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appDesTv,
      @NonNull QMUIRadiusImageView appLogoImg, @NonNull TextView appNameTv,
      @NonNull TextView cancelTv, @NonNull CircleImageView civUserImg,
      @NonNull ConstraintLayout clCurrentInfo, @NonNull ConstraintLayout clTop,
      @NonNull ImageView codeImg, @NonNull TextView copyTextTv, @NonNull TextView currentWeekTitle,
      @NonNull TextView goalWeightTitle, @NonNull TextView infoTv, @NonNull TextView latestChangeTv,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llCurrentWeight, @NonNull LinearLayout llPictureInfo,
      @NonNull RelativeLayout llProgressbar, @NonNull ConstraintLayout llTodayWeight,
      @NonNull LinearLayout llTop, @NonNull TextView nameTv,
      @NonNull TextView originalWeightTitle, @NonNull NestedScrollView pictureNsv,
      @NonNull TextView progressTv, @NonNull ProgressBar qmuiProgressBar, @NonNull TextView qqShareTv,
      @NonNull RelativeLayout rlProgress, @NonNull RecyclerView rvCurrentWeek,
      @NonNull TextView savePicTv, @NonNull CommonTabLayout slidingTabs,
      @NonNull MyTextView todayTitle, @NonNull TextView todayWeightTv,
      @NonNull TextView totalCheckDayTv, @NonNull MyTextView weightChangeNumTv,
      @NonNull TextView weightChangeStateTv, @NonNull TextView weightChangeUnitTv,
      @NonNull MyTextView weightGoalNumTv, @NonNull TextView weightGoalUnitTv,
      @NonNull MyTextView weightOriginalNumTv, @NonNull TextView weightOriginalUnitTv,
      @NonNull ImageView weightRecordBgImg, @NonNull TextView wxCircleShareTv,
      @NonNull TextView wxShareTv) {
    this.rootView = rootView;
    this.appDesTv = appDesTv;
    this.appLogoImg = appLogoImg;
    this.appNameTv = appNameTv;
    this.cancelTv = cancelTv;
    this.civUserImg = civUserImg;
    this.clCurrentInfo = clCurrentInfo;
    this.clTop = clTop;
    this.codeImg = codeImg;
    this.copyTextTv = copyTextTv;
    this.currentWeekTitle = currentWeekTitle;
    this.goalWeightTitle = goalWeightTitle;
    this.infoTv = infoTv;
    this.latestChangeTv = latestChangeTv;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llCurrentWeight = llCurrentWeight;
    this.llPictureInfo = llPictureInfo;
    this.llProgressbar = llProgressbar;
    this.llTodayWeight = llTodayWeight;
    this.llTop = llTop;
    this.nameTv = nameTv;
    this.originalWeightTitle = originalWeightTitle;
    this.pictureNsv = pictureNsv;
    this.progressTv = progressTv;
    this.qmuiProgressBar = qmuiProgressBar;
    this.qqShareTv = qqShareTv;
    this.rlProgress = rlProgress;
    this.rvCurrentWeek = rvCurrentWeek;
    this.savePicTv = savePicTv;
    this.slidingTabs = slidingTabs;
    this.todayTitle = todayTitle;
    this.todayWeightTv = todayWeightTv;
    this.totalCheckDayTv = totalCheckDayTv;
    this.weightChangeNumTv = weightChangeNumTv;
    this.weightChangeStateTv = weightChangeStateTv;
    this.weightChangeUnitTv = weightChangeUnitTv;
    this.weightGoalNumTv = weightGoalNumTv;
    this.weightGoalUnitTv = weightGoalUnitTv;
    this.weightOriginalNumTv = weightOriginalNumTv;
    this.weightOriginalUnitTv = weightOriginalUnitTv;
    this.weightRecordBgImg = weightRecordBgImg;
    this.wxCircleShareTv = wxCircleShareTv;
    this.wxShareTv = wxShareTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, with the return type narrowed to ConstraintLayout as a
    // covariant override of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ActivityShareWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. With a null parent, LayoutInflater creates no
    // layout params for the root from its layout_ attributes; the container the root is later
    // added to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that the root's layout_ attributes become layout params for that
    // parent's type. attachToRoot stays false because LayoutInflater would otherwise return the
    // parent, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.activity_share_weight, parent, false);
    // Attaching is done by hand. attachToParent set to true needs a non-null parent, since addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the new root to bind, which throws if the layout lacks any of the 43 ids.
    return bind(root);
  }

  @NonNull
  public static ActivityShareWeightBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // A null result breaks out of this labeled block instead of returning. The code after the
    // block is reached only through such a break, because the block ends in a return.
    missingId: {
      // id is set before findViewById, so it is already correct if the result is null.
      id = R.id.app_des_tv;
      TextView appDesTv = rootView.findViewById(R.id.app_des_tv);
      if (appDesTv == null) {
        break missingId;
      }

      id = R.id.app_logo_img;
      QMUIRadiusImageView appLogoImg = rootView.findViewById(R.id.app_logo_img);
      if (appLogoImg == null) {
        break missingId;
      }

      id = R.id.app_name_tv;
      TextView appNameTv = rootView.findViewById(R.id.app_name_tv);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(R.id.cancel_tv);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.civ_user_img;
      CircleImageView civUserImg = rootView.findViewById(R.id.civ_user_img);
      if (civUserImg == null) {
        break missingId;
      }

      id = R.id.cl_current_info;
      ConstraintLayout clCurrentInfo = rootView.findViewById(R.id.cl_current_info);
      if (clCurrentInfo == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(R.id.cl_top);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.code_img;
      ImageView codeImg = rootView.findViewById(R.id.code_img);
      if (codeImg == null) {
        break missingId;
      }

      id = R.id.copy_text_tv;
      TextView copyTextTv = rootView.findViewById(R.id.copy_text_tv);
      if (copyTextTv == null) {
        break missingId;
      }

      id = R.id.current_week_title;
      TextView currentWeekTitle = rootView.findViewById(R.id.current_week_title);
      if (currentWeekTitle == null) {
        break missingId;
      }

      id = R.id.goal_weight_title;
      TextView goalWeightTitle = rootView.findViewById(R.id.goal_weight_title);
      if (goalWeightTitle == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = rootView.findViewById(R.id.info_tv);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.latest_change_tv;
      TextView latestChangeTv = rootView.findViewById(R.id.latest_change_tv);
      if (latestChangeTv == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_current_weight;
      LinearLayout llCurrentWeight = rootView.findViewById(R.id.ll_current_weight);
      if (llCurrentWeight == null) {
        break missingId;
      }

      id = R.id.ll_picture_info;
      LinearLayout llPictureInfo = rootView.findViewById(R.id.ll_picture_info);
      if (llPictureInfo == null) {
        break missingId;
      }

      id = R.id.ll_progressbar;
      RelativeLayout llProgressbar = rootView.findViewById(R.id.ll_progressbar);
      if (llProgressbar == null) {
        break missingId;
      }

      // The generic findViewById casts on assignment. A view of another class under this id throws
      // ClassCastException here, before the null check is reached.
      id = R.id.ll_today_weight;
      ConstraintLayout llTodayWeight = rootView.findViewById(R.id.ll_today_weight);
      if (llTodayWeight == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(R.id.ll_top);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.original_weight_title;
      TextView originalWeightTitle = rootView.findViewById(R.id.original_weight_title);
      if (originalWeightTitle == null) {
        break missingId;
      }

      id = R.id.picture_nsv;
      NestedScrollView pictureNsv = rootView.findViewById(R.id.picture_nsv);
      if (pictureNsv == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = rootView.findViewById(R.id.progress_tv);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.qmui_progress_bar;
      ProgressBar qmuiProgressBar = rootView.findViewById(R.id.qmui_progress_bar);
      if (qmuiProgressBar == null) {
        break missingId;
      }

      id = R.id.qq_share_tv;
      TextView qqShareTv = rootView.findViewById(R.id.qq_share_tv);
      if (qqShareTv == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = rootView.findViewById(R.id.rl_progress);
      if (rlProgress == null) {
        break missingId;
      }

      // A missing view here leaves id equal to R.id.rv_current_week when the break fires; the same
      // id is used in the worked message below.
      id = R.id.rv_current_week;
      RecyclerView rvCurrentWeek = rootView.findViewById(R.id.rv_current_week);
      if (rvCurrentWeek == null) {
        break missingId;
      }

      id = R.id.save_pic_tv;
      TextView savePicTv = rootView.findViewById(R.id.save_pic_tv);
      if (savePicTv == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      CommonTabLayout slidingTabs = rootView.findViewById(R.id.sliding_tabs);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.today_title;
      MyTextView todayTitle = rootView.findViewById(R.id.today_title);
      if (todayTitle == null) {
        break missingId;
      }

      id = R.id.today_weight_tv;
      TextView todayWeightTv = rootView.findViewById(R.id.today_weight_tv);
      if (todayWeightTv == null) {
        break missingId;
      }

      id = R.id.total_check_day_tv;
      TextView totalCheckDayTv = rootView.findViewById(R.id.total_check_day_tv);
      if (totalCheckDayTv == null) {
        break missingId;
      }

      id = R.id.weight_change_num_tv;
      MyTextView weightChangeNumTv = rootView.findViewById(R.id.weight_change_num_tv);
      if (weightChangeNumTv == null) {
        break missingId;
      }

      id = R.id.weight_change_state_tv;
      TextView weightChangeStateTv = rootView.findViewById(R.id.weight_change_state_tv);
      if (weightChangeStateTv == null) {
        break missingId;
      }

      id = R.id.weight_change_unit_tv;
      TextView weightChangeUnitTv = rootView.findViewById(R.id.weight_change_unit_tv);
      if (weightChangeUnitTv == null) {
        break missingId;
      }

      id = R.id.weight_goal_num_tv;
      MyTextView weightGoalNumTv = rootView.findViewById(R.id.weight_goal_num_tv);
      if (weightGoalNumTv == null) {
        break missingId;
      }

      id = R.id.weight_goal_unit_tv;
      TextView weightGoalUnitTv = rootView.findViewById(R.id.weight_goal_unit_tv);
      if (weightGoalUnitTv == null) {
        break missingId;
      }

      id = R.id.weight_original_num_tv;
      MyTextView weightOriginalNumTv = rootView.findViewById(R.id.weight_original_num_tv);
      if (weightOriginalNumTv == null) {
        break missingId;
      }

      id = R.id.weight_original_unit_tv;
      TextView weightOriginalUnitTv = rootView.findViewById(R.id.weight_original_unit_tv);
      if (weightOriginalUnitTv == null) {
        break missingId;
      }

      id = R.id.weight_record_bg_img;
      ImageView weightRecordBgImg = rootView.findViewById(R.id.weight_record_bg_img);
      if (weightRecordBgImg == null) {
        break missingId;
      }

      id = R.id.wx_circle_share_tv;
      TextView wxCircleShareTv = rootView.findViewById(R.id.wx_circle_share_tv);
      if (wxCircleShareTv == null) {
        break missingId;
      }

      // Last of the 43 lookups. Because they run in this fixed order, when several ids are missing
      // only the first in this order is reported.
      id = R.id.wx_share_tv;
      TextView wxShareTv = rootView.findViewById(R.id.wx_share_tv);
      if (wxShareTv == null) {
        break missingId;
      }

      // Reached only when all 43 lookups found a view. The root's class is checked only now, by
      // this cast, which throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityShareWeightBinding((ConstraintLayout) rootView, appDesTv, appLogoImg,
          appNameTv, cancelTv, civUserImg, clCurrentInfo, clTop, codeImg, copyTextTv,
          currentWeekTitle, goalWeightTitle, infoTv, latestChangeTv, llBottom, llContent,
          llCurrentWeight, llPictureInfo, llProgressbar, llTodayWeight, llTop, nameTv,
          originalWeightTitle, pictureNsv, progressTv, qmuiProgressBar, qqShareTv, rlProgress,
          rvCurrentWeek, savePicTv, slidingTabs, todayTitle, todayWeightTv, totalCheckDayTv,
          weightChangeNumTv, weightChangeStateTv, weightChangeUnitTv, weightGoalNumTv,
          weightGoalUnitTv, weightOriginalNumTv, weightOriginalUnitTv, weightRecordBgImg,
          wxCircleShareTv, wxShareTv);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry. For example, if
    // rv_current_week is absent, id still holds R.id.rv_current_week, so the name ends in
    // id/rv_current_week.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that name appended, so the failure shows which id the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
