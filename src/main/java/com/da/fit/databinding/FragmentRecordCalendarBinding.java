/*
 * Wraps an inflated record-calendar screen layout in one object whose public final fields point at
 * its 33 child views, so callers reach each view by a typed field instead of by ID lookups.
 * Control runs from either inflate overload, which inflates R.layout.fragment_record_calendar and
 * may attach it to a parent, into bind, which finds every child by ID in a fixed order. If every
 * lookup succeeds, bind passes the root and all children to the private constructor, which only
 * stores them. If any lookup fails, bind throws at once, so a half-filled instance never exists.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;
import com.da.fit.module.ui.record.view.MonthlyRecordBarsView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import eightbitlab.com.blurview.BlurView;

/**
 * Holds only references to views and adds no behavior, so the same views can also be reached
 * through getRoot().findViewById; the fields save those lookups and their casts.
 */
public final class FragmentRecordCalendarBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding contract; typed as
   * RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once in the constructor; because bind throws before
   * construction when any view is missing, none of them is ever null on a built instance.
   */
  @NonNull
  public final TextView averageWeightTv;

  @NonNull
  public final TextView averageWeightUnit;

  @NonNull
  public final BlurView blurOverlay;

  /**
   * Nothing in this class sets an adapter or layout manager on this RecyclerView, so the caller
   * must supply both before items can show.
   */
  @NonNull
  public final RecyclerView calendarRv;

  @NonNull
  public final TextView calorieFilterTv;

  @NonNull
  public final MonthlyRecordBarsView dietBarsView;

  @NonNull
  public final MyTextView dietGoalDaysTv;

  @NonNull
  public final MyTextView dietRecordDaysTv;

  @NonNull
  public final MyTextView dietStreakDaysTv;

  @NonNull
  public final TextView goVip;

  @NonNull
  public final ImageView hintVipImg;

  @NonNull
  public final TextView hintVipTitle;

  @NonNull
  public final LinearLayout llVipQuityLock;

  @NonNull
  public final MyTextView monthOverviewTv;

  @NonNull
  public final LinearLayout monthTitleLayout;

  @NonNull
  public final MyTextView monthTv;

  @NonNull
  public final ImageView nextMonthImg;

  @NonNull
  public final ImageView previousMonthImg;

  @NonNull
  public final NestedScrollView recordContentScroll;

  /**
   * Comes from the SmartRefreshLayout library; its refresh listeners and state are left entirely
   * to the caller.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView sportFilterTv;

  @NonNull
  public final MyTextView trainingAveTimesTv;

  @NonNull
  public final MonthlyRecordBarsView trainingBarsView;

  /**
   * This chart and weightLineChart come from MPAndroidChart and are handed over unconfigured;
   * data, axes and styling are the caller's job.
   */
  @NonNull
  public final BarChart trainingCapacityChart;

  @NonNull
  public final MyTextView trainingDaysTv;

  @NonNull
  public final MyTextView trainingDurationTv;

  @NonNull
  public final TextView trainingFilterTv;

  @NonNull
  public final TextView weightChangeTv;

  @NonNull
  public final TextView weightChangeUnit;

  @NonNull
  public final TextView weightFilterTv;

  @NonNull
  public final LineChart weightLineChart;

  @NonNull
  public final MyTextView weightRecordCountTv;

  @NonNull
  public final TextView yearTv;

  /**
   * Private, so the only way to get an instance is through bind, or through inflate, which calls
   * bind; the argument order must match the field list passed at the end of bind.
   */
  private FragmentRecordCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView averageWeightTv, @NonNull TextView averageWeightUnit,
      @NonNull BlurView blurOverlay, @NonNull RecyclerView calendarRv,
      @NonNull TextView calorieFilterTv, @NonNull MonthlyRecordBarsView dietBarsView,
      @NonNull MyTextView dietGoalDaysTv, @NonNull MyTextView dietRecordDaysTv,
      @NonNull MyTextView dietStreakDaysTv, @NonNull TextView goVip, @NonNull ImageView hintVipImg,
      @NonNull TextView hintVipTitle, @NonNull LinearLayout llVipQuityLock,
      @NonNull MyTextView monthOverviewTv, @NonNull LinearLayout monthTitleLayout,
      @NonNull MyTextView monthTv, @NonNull ImageView nextMonthImg,
      @NonNull ImageView previousMonthImg, @NonNull NestedScrollView recordContentScroll,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView sportFilterTv,
      @NonNull MyTextView trainingAveTimesTv, @NonNull MonthlyRecordBarsView trainingBarsView,
      @NonNull BarChart trainingCapacityChart, @NonNull MyTextView trainingDaysTv,
      @NonNull MyTextView trainingDurationTv, @NonNull TextView trainingFilterTv,
      @NonNull TextView weightChangeTv, @NonNull TextView weightChangeUnit,
      @NonNull TextView weightFilterTv, @NonNull LineChart weightLineChart,
      @NonNull MyTextView weightRecordCountTv, @NonNull TextView yearTv) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from the lookups in
    // bind.
    this.rootView = rootView;
    this.averageWeightTv = averageWeightTv;
    this.averageWeightUnit = averageWeightUnit;
    this.blurOverlay = blurOverlay;
    this.calendarRv = calendarRv;
    this.calorieFilterTv = calorieFilterTv;
    this.dietBarsView = dietBarsView;
    this.dietGoalDaysTv = dietGoalDaysTv;
    this.dietRecordDaysTv = dietRecordDaysTv;
    this.dietStreakDaysTv = dietStreakDaysTv;
    this.goVip = goVip;
    this.hintVipImg = hintVipImg;
    this.hintVipTitle = hintVipTitle;
    this.llVipQuityLock = llVipQuityLock;
    this.monthOverviewTv = monthOverviewTv;
    this.monthTitleLayout = monthTitleLayout;
    this.monthTv = monthTv;
    this.nextMonthImg = nextMonthImg;
    this.previousMonthImg = previousMonthImg;
    this.recordContentScroll = recordContentScroll;
    this.refreshLayout = refreshLayout;
    this.sportFilterTv = sportFilterTv;
    this.trainingAveTimesTv = trainingAveTimesTv;
    this.trainingBarsView = trainingBarsView;
    this.trainingCapacityChart = trainingCapacityChart;
    this.trainingDaysTv = trainingDaysTv;
    this.trainingDurationTv = trainingDurationTv;
    this.trainingFilterTv = trainingFilterTv;
    this.weightChangeTv = weightChangeTv;
    this.weightChangeUnit = weightChangeUnit;
    this.weightFilterTv = weightFilterTv;
    this.weightLineChart = weightLineChart;
    this.weightRecordCountTv = weightRecordCountTv;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance on every call, the one given to bind, so layout params and
    // parent set by inflate stay in place.
    return rootView;
  }

  @NonNull
  public static FragmentRecordCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: with no parent, the root's own layout_width and
    // layout_height cannot be resolved against a container, and the view is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the returned
    // View is the layout's own root rather than the parent; the parent, when given, still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_record_calendar, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      // Adding the view here instead of through inflate keeps root pointing at the layout root,
      // which bind needs for its cast and lookups.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a missing view fails the same way however the layout was
    // produced.
    return bind(root);
  }

  @NonNull
  public static FragmentRecordCalendarBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Labeled block used as an early exit: each failed lookup breaks out to the error path below,
    // and only a run with no failures reaches the return at the end of the block.
    missingId: {
      id = R.id.average_weight_tv;
      // findViewById searches rootView and its descendants, so each child may sit at any depth
      // inside the layout.
      TextView averageWeightTv = rootView.findViewById(id);
      // The checks follow the field order, so only the first missing view is reported; if both
      // calendar_rv and year_tv were absent, the message would name calendar_rv.
      if (averageWeightTv == null) {
        break missingId;
      }

      id = R.id.average_weight_unit;
      TextView averageWeightUnit = rootView.findViewById(id);
      if (averageWeightUnit == null) {
        break missingId;
      }

      id = R.id.blur_overlay;
      BlurView blurOverlay = rootView.findViewById(id);
      if (blurOverlay == null) {
        break missingId;
      }

      id = R.id.calendar_rv;
      RecyclerView calendarRv = rootView.findViewById(id);
      if (calendarRv == null) {
        break missingId;
      }

      id = R.id.calorie_filter_tv;
      TextView calorieFilterTv = rootView.findViewById(id);
      if (calorieFilterTv == null) {
        break missingId;
      }

      id = R.id.diet_bars_view;
      MonthlyRecordBarsView dietBarsView = rootView.findViewById(id);
      if (dietBarsView == null) {
        break missingId;
      }

      id = R.id.diet_goal_days_tv;
      MyTextView dietGoalDaysTv = rootView.findViewById(id);
      if (dietGoalDaysTv == null) {
        break missingId;
      }

      id = R.id.diet_record_days_tv;
      MyTextView dietRecordDaysTv = rootView.findViewById(id);
      if (dietRecordDaysTv == null) {
        break missingId;
      }

      id = R.id.diet_streak_days_tv;
      MyTextView dietStreakDaysTv = rootView.findViewById(id);
      if (dietStreakDaysTv == null) {
        break missingId;
      }

      id = R.id.go_vip;
      TextView goVip = rootView.findViewById(id);
      if (goVip == null) {
        break missingId;
      }

      id = R.id.hint_vip_img;
      ImageView hintVipImg = rootView.findViewById(id);
      if (hintVipImg == null) {
        break missingId;
      }

      id = R.id.hint_vip_title;
      TextView hintVipTitle = rootView.findViewById(id);
      if (hintVipTitle == null) {
        break missingId;
      }

      // The cast is implied by the local variable's type; if a view with this ID exists but is not
      // a LinearLayout, a ClassCastException is thrown instead of the missing-view error.
      id = R.id.ll_vip_quity_lock;
      LinearLayout llVipQuityLock = rootView.findViewById(id);
      if (llVipQuityLock == null) {
        break missingId;
      }

      id = R.id.month_overview_tv;
      MyTextView monthOverviewTv = rootView.findViewById(id);
      if (monthOverviewTv == null) {
        break missingId;
      }

      id = R.id.month_title_layout;
      LinearLayout monthTitleLayout = rootView.findViewById(id);
      if (monthTitleLayout == null) {
        break missingId;
      }

      id = R.id.month_tv;
      MyTextView monthTv = rootView.findViewById(id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.next_month_img;
      ImageView nextMonthImg = rootView.findViewById(id);
      if (nextMonthImg == null) {
        break missingId;
      }

      id = R.id.previous_month_img;
      ImageView previousMonthImg = rootView.findViewById(id);
      if (previousMonthImg == null) {
        break missingId;
      }

      id = R.id.record_content_scroll;
      NestedScrollView recordContentScroll = rootView.findViewById(id);
      if (recordContentScroll == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sport_filter_tv;
      TextView sportFilterTv = rootView.findViewById(id);
      if (sportFilterTv == null) {
        break missingId;
      }

      id = R.id.training_ave_times_tv;
      MyTextView trainingAveTimesTv = rootView.findViewById(id);
      if (trainingAveTimesTv == null) {
        break missingId;
      }

      id = R.id.training_bars_view;
      MonthlyRecordBarsView trainingBarsView = rootView.findViewById(id);
      if (trainingBarsView == null) {
        break missingId;
      }

      id = R.id.training_capacity_chart;
      BarChart trainingCapacityChart = rootView.findViewById(id);
      if (trainingCapacityChart == null) {
        break missingId;
      }

      id = R.id.training_days_tv;
      MyTextView trainingDaysTv = rootView.findViewById(id);
      if (trainingDaysTv == null) {
        break missingId;
      }

      id = R.id.training_duration_tv;
      MyTextView trainingDurationTv = rootView.findViewById(id);
      if (trainingDurationTv == null) {
        break missingId;
      }

      id = R.id.training_filter_tv;
      TextView trainingFilterTv = rootView.findViewById(id);
      if (trainingFilterTv == null) {
        break missingId;
      }

      id = R.id.weight_change_tv;
      TextView weightChangeTv = rootView.findViewById(id);
      if (weightChangeTv == null) {
        break missingId;
      }

      id = R.id.weight_change_unit;
      TextView weightChangeUnit = rootView.findViewById(id);
      if (weightChangeUnit == null) {
        break missingId;
      }

      id = R.id.weight_filter_tv;
      TextView weightFilterTv = rootView.findViewById(id);
      if (weightFilterTv == null) {
        break missingId;
      }

      id = R.id.weight_line_chart;
      LineChart weightLineChart = rootView.findViewById(id);
      if (weightLineChart == null) {
        break missingId;
      }

      id = R.id.weight_record_count_tv;
      MyTextView weightRecordCountTv = rootView.findViewById(id);
      if (weightRecordCountTv == null) {
        break missingId;
      }

      id = R.id.year_tv;
      TextView yearTv = rootView.findViewById(id);
      if (yearTv == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout; a different root type
      // throws ClassCastException here even after every child lookup passed.
      return new FragmentRecordCalendarBinding((RelativeLayout) rootView, averageWeightTv,
          averageWeightUnit, blurOverlay, calendarRv, calorieFilterTv, dietBarsView, dietGoalDaysTv,
          dietRecordDaysTv, dietStreakDaysTv, goVip, hintVipImg, hintVipTitle, llVipQuityLock,
          monthOverviewTv, monthTitleLayout, monthTv, nextMonthImg, previousMonthImg,
          recordContentScroll, refreshLayout, sportFilterTv, trainingAveTimesTv, trainingBarsView,
          trainingCapacityChart, trainingDaysTv, trainingDurationTv, trainingFilterTv,
          weightChangeTv, weightChangeUnit, weightFilterTv, weightLineChart, weightRecordCountTv,
          yearTv);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, so the message
    // names the view, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate need no throws
    // clause; it surfaces when the layout lacks a view this class expects.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
