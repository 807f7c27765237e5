/*
 * Holds typed references to the team-details screen's identified views, including a nested
 * title-bar binding, built in one pass over the view tree. inflate creates the layout from
 * R.layout.activity_team_details and hands the root to bind. bind looks up each ID in a fixed
 * order, stops at the first miss and reports it by resource name. An instance exists only after
 * every lookup has succeeded, so callers can use each field without null checks.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTeamDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as the ViewBinding contract requires; its type
   * matches the layout's outer LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backTodayTv;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final MyTextView detailsDataTitle;

  @NonNull
  public final TextView detailsNoDataTv;

  @NonNull
  public final MyTextView groupInfoTitleTv;

  @NonNull
  public final TextView hintStateTv;

  @NonNull
  public final ImageView lastWeekImg;

  @NonNull
  public final TextView memberNoDynamicTv;

  @NonNull
  public final TextView moreMemberTv;

  @NonNull
  public final ImageView nextWeekImg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGroupMember;

  @NonNull
  public final RecyclerView rvGroupMemberData;

  @NonNull
  public final RecyclerView rvMemberDynamic;

  @NonNull
  public final RecyclerView rvPlanCalendar;

  @NonNull
  public final RecyclerView rvTeamMemberNoCheck;

  @NonNull
  public final RelativeLayout teamMangeRl;

  @NonNull
  public final TextView teamMemberDynamicMoreTv;

  @NonNull
  public final MyTextView teamMemberDynamicTitle;

  @NonNull
  public final TextView teamMemberNoCheckHintTv;

  @NonNull
  public final MyTextView teamMemberNoCheckTitle;

  @NonNull
  public final MyTextView teamMemberTitle;

  @NonNull
  public final TextView teamTypeTv;

  /**
   * A binding for the included title bar rather than a raw view, so the bar's inner views are
   * reached through this object's own fields.
   */
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final TextView weekTv;

  /**
   * Private, so bind is the only caller, and every argument it passes has already passed its null
   * check.
   */
  private ActivityTeamDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backTodayTv, @NonNull ConstraintLayout clDetails, @NonNull TextView dateTv,
      @NonNull MyTextView detailsDataTitle, @NonNull TextView detailsNoDataTv,
      @NonNull MyTextView groupInfoTitleTv, @NonNull TextView hintStateTv,
      @NonNull ImageView lastWeekImg, @NonNull TextView memberNoDynamicTv,
      @NonNull TextView moreMemberTv, @NonNull ImageView nextWeekImg,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGroupMember,
      @NonNull RecyclerView rvGroupMemberData, @NonNull RecyclerView rvMemberDynamic,
      @NonNull RecyclerView rvPlanCalendar, @NonNull RecyclerView rvTeamMemberNoCheck,
      @NonNull RelativeLayout teamMangeRl, @NonNull TextView teamMemberDynamicMoreTv,
      @NonNull MyTextView teamMemberDynamicTitle, @NonNull TextView teamMemberNoCheckHintTv,
      @NonNull MyTextView teamMemberNoCheckTitle, @NonNull MyTextView teamMemberTitle,
      @NonNull TextView teamTypeTv, @NonNull TitleBarBinding title, @NonNull TextView weekTv) {
    this.rootView = rootView;
    this.backTodayTv = backTodayTv;
    this.clDetails = clDetails;
    this.dateTv = dateTv;
    this.detailsDataTitle = detailsDataTitle;
    this.detailsNoDataTv = detailsNoDataTv;
    this.groupInfoTitleTv = groupInfoTitleTv;
    this.hintStateTv = hintStateTv;
    this.lastWeekImg = lastWeekImg;
    this.memberNoDynamicTv = memberNoDynamicTv;
    this.moreMemberTv = moreMemberTv;
    this.nextWeekImg = nextWeekImg;
    this.refreshLayout = refreshLayout;
    this.rvGroupMember = rvGroupMember;
    this.rvGroupMemberData = rvGroupMemberData;
    this.rvMemberDynamic = rvMemberDynamic;
    this.rvPlanCalendar = rvPlanCalendar;
    this.rvTeamMemberNoCheck = rvTeamMemberNoCheck;
    this.teamMangeRl = teamMangeRl;
    this.teamMemberDynamicMoreTv = teamMemberDynamicMoreTv;
    this.teamMemberDynamicTitle = teamMemberDynamicTitle;
    this.teamMemberNoCheckHintTv = teamMemberNoCheckHintTv;
    this.teamMemberNoCheckTitle = teamMemberNoCheckTitle;
    this.teamMemberTitle = teamMemberTitle;
    this.teamTypeTv = teamTypeTv;
    this.title = title;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance that bind received, so the caller can place that exact view
    // in a window or parent.
    return rootView;
  }

  @NonNull
  public static ActivityTeamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays unattached, so the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root rather than the
    // parent, which is what bind must search and cast.
    View root = inflater.inflate(R.layout.activity_team_details, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup leave the block with id set to the absent view's ID.
    // Because the checks run in this order, if both date_tv and week_tv were absent, the exception
    // would name date_tv, the earlier check.
    missingId: {
      id = R.id.back_today_tv;
      // findViewById is generic, so its result is cast to the declared type at assignment; a view
      // with the right ID but another class throws ClassCastException here instead of reaching the
      // missing-view error.
      TextView backTodayTv = rootView.findViewById(id);
      if (backTodayTv == null) {
        break missingId;
      }

      id = R.id.cl_details;
      ConstraintLayout clDetails = rootView.findViewById(id);
      if (clDetails == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.details_data_title;
      MyTextView detailsDataTitle = rootView.findViewById(id);
      if (detailsDataTitle == null) {
        break missingId;
      }

      id = R.id.details_no_data_tv;
      TextView detailsNoDataTv = rootView.findViewById(id);
      if (detailsNoDataTv == null) {
        break missingId;
      }

      id = R.id.group_info_title_tv;
      MyTextView groupInfoTitleTv = rootView.findViewById(id);
      if (groupInfoTitleTv == null) {
        break missingId;
      }

      id = R.id.hint_state_tv;
      TextView hintStateTv = rootView.findViewById(id);
      if (hintStateTv == null) {
        break missingId;
      }

      id = R.id.last_week_img;
      ImageView lastWeekImg = rootView.findViewById(id);
      if (lastWeekImg == null) {
        break missingId;
      }

      id = R.id.member_no_dynamic_tv;
      TextView memberNoDynamicTv = rootView.findViewById(id);
      if (memberNoDynamicTv == null) {
        break missingId;
      }

      id = R.id.more_member_tv;
      TextView moreMemberTv = rootView.findViewById(id);
      if (moreMemberTv == null) {
        break missingId;
      }

      id = R.id.next_week_img;
      ImageView nextWeekImg = rootView.findViewById(id);
      if (nextWeekImg == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_group_member;
      RecyclerView rvGroupMember = rootView.findViewById(id);
      if (rvGroupMember == null) {
        break missingId;
      }

      id = R.id.rv_group_member_data;
      RecyclerView rvGroupMemberData = rootView.findViewById(id);
      if (rvGroupMemberData == null) {
        break missingId;
      }

      id = R.id.rv_member_dynamic;
      RecyclerView rvMemberDynamic = rootView.findViewById(id);
      if (rvMemberDynamic == null) {
        break missingId;
      }

      id = R.id.rv_plan_calendar;
      RecyclerView rvPlanCalendar = rootView.findViewById(id);
      if (rvPlanCalendar == null) {
        break missingId;
      }

      id = R.id.rv_team_member_no_check;
      RecyclerView rvTeamMemberNoCheck = rootView.findViewById(id);
      if (rvTeamMemberNoCheck == null) {
        break missingId;
      }

      id = R.id.team_mange_rl;
      RelativeLayout teamMangeRl = rootView.findViewById(id);
      if (teamMangeRl == null) {
        break missingId;
      }

      id = R.id.team_member_dynamic_more_tv;
      TextView teamMemberDynamicMoreTv = rootView.findViewById(id);
      if (teamMemberDynamicMoreTv == null) {
        break missingId;
      }

      id = R.id.team_member_dynamic_title;
      MyTextView teamMemberDynamicTitle = rootView.findViewById(id);
      if (teamMemberDynamicTitle == null) {
        break missingId;
      }

      id = R.id.team_member_no_check_hint_tv;
      TextView teamMemberNoCheckHintTv = rootView.findViewById(id);
      if (teamMemberNoCheckHintTv == null) {
        break missingId;
      }

      id = R.id.team_member_no_check_title;
      MyTextView teamMemberNoCheckTitle = rootView.findViewById(id);
      if (teamMemberNoCheckTitle == null) {
        break missingId;
      }

      id = R.id.team_member_title;
      MyTextView teamMemberTitle = rootView.findViewById(id);
      if (teamMemberTitle == null) {
        break missingId;
      }

      id = R.id.team_type_tv;
      TextView teamTypeTv = rootView.findViewById(id);
      if (teamTypeTv == null) {
        break missingId;
      }

      id = R.id.title;
      // The include is found as a plain View because its children belong to the title bar layout;
      // TitleBarBinding.bind then resolves them from that view.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is created before week_tv is checked, so a missing week_tv still throws
      // and this nested binding is discarded.
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      id = R.id.week_tv;
      TextView weekTv = rootView.findViewById(id);
      if (weekTv == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's outer LinearLayout; a root of another type fails
      // here with ClassCastException, but only after every lookup has already succeeded.
      return new ActivityTeamDetailsBinding((LinearLayout) rootView, backTodayTv, clDetails, dateTv,
          detailsDataTitle, detailsNoDataTv, groupInfoTitleTv, hintStateTv, lastWeekImg,
          memberNoDynamicTv, moreMemberTv, nextWeekImg, refreshLayout, rvGroupMember,
          rvGroupMemberData, rvMemberDynamic, rvPlanCalendar, rvTeamMemberNoCheck, teamMangeRl,
          teamMemberDynamicMoreTv, teamMemberDynamicTitle, teamMemberNoCheckHintTv,
          teamMemberNoCheckTitle, teamMemberTitle, teamTypeTv, binding_title, weekTv);
    }
    // getResourceName returns the full package:type/entry form, so the message carries the
    // readable ID name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
