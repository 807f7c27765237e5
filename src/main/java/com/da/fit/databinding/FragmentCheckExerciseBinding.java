/*
 * Gives typed, non-null access to the 43 child views of layout fragment_check_exercise under a
 * RelativeLayout root. These include four RecyclerViews, four ConstraintLayout sections, a
 * SmartRefreshLayout and five MyTextView labels. Either inflate overload builds the tree and
 * passes it to bind, which checks each id in a fixed sequence, stops at the first absent view and
 * throws NullPointerException with that id's resource name. Only when every lookup succeeds does
 * bind call the private constructor, so a binding object always has every field set to a view from
 * the caller's tree.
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

/**
 * Has the same shape as the other bindings in this package; only the root type, the layout and the
 * set of ids differ. A change to the layout's ids must be reflected in the fields, the constructor
 * and bind together.
 */
public final class FragmentCheckExerciseBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout, which bind enforces by casting the view it was given. If the
   * layout's top element changed type, that cast would throw.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name and the id differ: this view is bound from add_action_, with a trailing
   * underscore, so renaming that id in the layout means updating the lookup in bind as well.
   */
  @NonNull
  public final LinearLayout addAction;

  @NonNull
  public final TextView allTimeTv;

  @NonNull
  public final TextView allTimeUnit;

  @NonNull
  public final TextView backTodayTv;

  @NonNull
  public final TextView beginExerciseTv;

  @NonNull
  public final TextView cancelPlanTv;

  @NonNull
  public final ConstraintLayout clExerciseData;

  @NonNull
  public final ConstraintLayout clFinishTodayTask;

  @NonNull
  public final ConstraintLayout clHintNoInfo;

  @NonNull
  public final ConstraintLayout exerciseTopCl;

  /**
   * Bound from the camel-case id hintTv, unlike most ids here, which use snake case.
   */
  @NonNull
  public final TextView hintTv;

  @NonNull
  public final ImageView lastWeekImg;

  @NonNull
  public final LinearLayout llNoInfoMenu;

  @NonNull
  public final LinearLayout llPlanSet;

  @NonNull
  public final LinearLayout llRecommendPlan;

  @NonNull
  public final LinearLayout llSportRecord;

  @NonNull
  public final LinearLayout llTodayFinishState;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final ImageView nextWeekImg;

  @NonNull
  public final TextView noInfoLeftTv;

  @NonNull
  public final TextView noInfoRightTv;

  /**
   * Typed as MyTextView, as are four other views here. The layout must declare that class, or a
   * subclass, under this id, because a plain TextView would fail the cast in bind.
   */
  @NonNull
  public final MyTextView noInfoTitle;

  @NonNull
  public final TextView planExecuteDaysTv;

  @NonNull
  public final MyTextView planNameTv;

  @NonNull
  public final MyTextView recommendPlanTitle;

  /**
   * Bound from id refreshLayout, the same id name the other list bindings in this package look up.
   * Each binding searches only its own root, so the shared name does not mix up their views.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Four lists are bound here. This class only stores the references and sets no adapter or layout
   * manager on any of them.
   */
  @NonNull
  public final RecyclerView rvExercise;

  @NonNull
  public final RecyclerView rvPlanCalendar;

  @NonNull
  public final RecyclerView rvRecommendPlan;

  @NonNull
  public final RecyclerView rvSportRecord;

  @NonNull
  public final MyTextView selectDayNameTv;

  @NonNull
  public final TextView selectDayTypeTv;

  @NonNull
  public final TextView sportAllTimeTitle;

  @NonNull
  public final TextView switchPlanTv;

  @NonNull
  public final TextView todayEstimateTimesTv;

  @NonNull
  public final ImageView todayFinishStateImg;

  @NonNull
  public final TextView todayTimeTv;

  @NonNull
  public final TextView todayTimeUnit;

  @NonNull
  public final TextView todayTimesTitle;

  /**
   * Typed as plain View, so any widget class under view_plan_info satisfies bind; callers that
   * need a specific subclass must cast it themselves.
   */
  @NonNull
  public final View viewPlanInfo;

  @NonNull
  public final TextView weekTv;

  @NonNull
  public final TextView workdayNameTv;

  @NonNull
  public final MyTextView workdayTitle;

  /**
   * Takes the root and all 43 views in the same order as the fields. Because many parameters share
   * a type, swapping two arguments in the call from bind would still compile and would bind the
   * wrong view to a field.
   */
  private FragmentCheckExerciseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addAction, @NonNull TextView allTimeTv, @NonNull TextView allTimeUnit,
      @NonNull TextView backTodayTv, @NonNull TextView beginExerciseTv,
      @NonNull TextView cancelPlanTv, @NonNull ConstraintLayout clExerciseData,
      @NonNull ConstraintLayout clFinishTodayTask, @NonNull ConstraintLayout clHintNoInfo,
      @NonNull ConstraintLayout exerciseTopCl, @NonNull TextView hintTv,
      @NonNull ImageView lastWeekImg, @NonNull LinearLayout llNoInfoMenu,
      @NonNull LinearLayout llPlanSet, @NonNull LinearLayout llRecommendPlan,
      @NonNull LinearLayout llSportRecord, @NonNull LinearLayout llTodayFinishState,
      @NonNull ImageView menuImg, @NonNull ImageView nextWeekImg, @NonNull TextView noInfoLeftTv,
      @NonNull TextView noInfoRightTv, @NonNull MyTextView noInfoTitle,
      @NonNull TextView planExecuteDaysTv, @NonNull MyTextView planNameTv,
      @NonNull MyTextView recommendPlanTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvExercise, @NonNull RecyclerView rvPlanCalendar,
      @NonNull RecyclerView rvRecommendPlan, @NonNull RecyclerView rvSportRecord,
      @NonNull MyTextView selectDayNameTv, @NonNull TextView selectDayTypeTv,
      @NonNull TextView sportAllTimeTitle, @NonNull TextView switchPlanTv,
      @NonNull TextView todayEstimateTimesTv, @NonNull ImageView todayFinishStateImg,
      @NonNull TextView todayTimeTv, @NonNull TextView todayTimeUnit,
      @NonNull TextView todayTimesTitle, @NonNull View viewPlanInfo, @NonNull TextView weekTv,
      @NonNull TextView workdayNameTv, @NonNull MyTextView workdayTitle) {
    this.rootView = rootView;
    this.addAction = addAction;
    this.allTimeTv = allTimeTv;
    this.allTimeUnit = allTimeUnit;
    this.backTodayTv = backTodayTv;
    this.beginExerciseTv = beginExerciseTv;
    this.cancelPlanTv = cancelPlanTv;
    this.clExerciseData = clExerciseData;
    this.clFinishTodayTask = clFinishTodayTask;
    this.clHintNoInfo = clHintNoInfo;
    this.exerciseTopCl = exerciseTopCl;
    this.hintTv = hintTv;
    this.lastWeekImg = lastWeekImg;
    this.llNoInfoMenu = llNoInfoMenu;
    this.llPlanSet = llPlanSet;
    this.llRecommendPlan = llRecommendPlan;
    this.llSportRecord = llSportRecord;
    this.llTodayFinishState = llTodayFinishState;
    this.menuImg = menuImg;
    this.nextWeekImg = nextWeekImg;
    this.noInfoLeftTv = noInfoLeftTv;
    this.noInfoRightTv = noInfoRightTv;
    this.noInfoTitle = noInfoTitle;
    this.planExecuteDaysTv = planExecuteDaysTv;
    this.planNameTv = planNameTv;
    this.recommendPlanTitle = recommendPlanTitle;
    this.refreshLayout = refreshLayout;
    this.rvExercise = rvExercise;
    this.rvPlanCalendar = rvPlanCalendar;
    this.rvRecommendPlan = rvRecommendPlan;
    this.rvSportRecord = rvSportRecord;
    this.selectDayNameTv = selectDayNameTv;
    this.selectDayTypeTv = selectDayTypeTv;
    this.sportAllTimeTitle = sportAllTimeTitle;
    this.switchPlanTv = switchPlanTv;
    this.todayEstimateTimesTv = todayEstimateTimesTv;
    this.todayFinishStateImg = todayFinishStateImg;
    this.todayTimeTv = todayTimeTv;
    this.todayTimeUnit = todayTimeUnit;
    this.todayTimesTitle = todayTimesTitle;
    this.viewPlanInfo = viewPlanInfo;
    this.weekTv = weekTv;
    this.workdayNameTv = workdayNameTv;
    this.workdayTitle = workdayTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind received, on every call.
    return rootView;
  }

  @NonNull
  public static FragmentCheckExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout's root, not
    // the parent. A non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_check_exercise, parent, false);
    // Attaching by hand keeps root pointing at the inflated view. parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind runs, so a missing id throws after the parent already holds
    // the new view.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree. rootView must be a RelativeLayout, but that is checked only
   * by the cast after all 43 lookups pass.
   */
  @NonNull
  public static FragmentCheckExerciseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten just before each lookup, and the block is left on the first null. After
    // the block, id holds the id of the first missing view in this order, and the checks after it
    // never run.
    missingId: {
      id = R.id.add_action_;
      // findViewById searches rootView and its descendants. Assigning the result to a typed local
      // casts it, so a view of the wrong class throws ClassCastException rather than the
      // missing-view error.
      LinearLayout addAction = rootView.findViewById(R.id.add_action_);
      if (addAction == null) {
        break missingId;
      }

      id = R.id.all_time_tv;
      TextView allTimeTv = rootView.findViewById(R.id.all_time_tv);
      if (allTimeTv == null) {
        break missingId;
      }

      id = R.id.all_time_unit;
      TextView allTimeUnit = rootView.findViewById(R.id.all_time_unit);
      if (allTimeUnit == null) {
        break missingId;
      }

      id = R.id.back_today_tv;
      TextView backTodayTv = rootView.findViewById(R.id.back_today_tv);
      if (backTodayTv == null) {
        break missingId;
      }

      id = R.id.begin_exercise_tv;
      TextView beginExerciseTv = rootView.findViewById(R.id.begin_exercise_tv);
      if (beginExerciseTv == null) {
        break missingId;
      }

      id = R.id.cancel_plan_tv;
      TextView cancelPlanTv = rootView.findViewById(R.id.cancel_plan_tv);
      if (cancelPlanTv == null) {
        break missingId;
      }

      id = R.id.cl_exercise_data;
      ConstraintLayout clExerciseData = rootView.findViewById(R.id.cl_exercise_data);
      if (clExerciseData == null) {
        break missingId;
      }

      id = R.id.cl_finish_today_task;
      ConstraintLayout clFinishTodayTask = rootView.findViewById(R.id.cl_finish_today_task);
      if (clFinishTodayTask == null) {
        break missingId;
      }

      id = R.id.cl_hint_no_info;
      ConstraintLayout clHintNoInfo = rootView.findViewById(R.id.cl_hint_no_info);
      if (clHintNoInfo == null) {
        break missingId;
      }

      id = R.id.exercise_top_cl;
      ConstraintLayout exerciseTopCl = rootView.findViewById(R.id.exercise_top_cl);
      if (exerciseTopCl == null) {
        break missingId;
      }

      id = R.id.hintTv;
      TextView hintTv = rootView.findViewById(R.id.hintTv);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.last_week_img;
      ImageView lastWeekImg = rootView.findViewById(R.id.last_week_img);
      if (lastWeekImg == null) {
        break missingId;
      }

      id = R.id.ll_no_info_menu;
      LinearLayout llNoInfoMenu = rootView.findViewById(R.id.ll_no_info_menu);
      if (llNoInfoMenu == null) {
        break missingId;
      }

      id = R.id.ll_plan_set;
      LinearLayout llPlanSet = rootView.findViewById(R.id.ll_plan_set);
      if (llPlanSet == null) {
        break missingId;
      }

      id = R.id.ll_recommend_plan;
      LinearLayout llRecommendPlan = rootView.findViewById(R.id.ll_recommend_plan);
      if (llRecommendPlan == null) {
        break missingId;
      }

      id = R.id.ll_sport_record;
      LinearLayout llSportRecord = rootView.findViewById(R.id.ll_sport_record);
      if (llSportRecord == null) {
        break missingId;
      }

      id = R.id.ll_today_finish_state;
      LinearLayout llTodayFinishState = rootView.findViewById(R.id.ll_today_finish_state);
      if (llTodayFinishState == null) {
        break missingId;
      }

      id = R.id.menu_img;
      ImageView menuImg = rootView.findViewById(R.id.menu_img);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.next_week_img;
      ImageView nextWeekImg = rootView.findViewById(R.id.next_week_img);
      if (nextWeekImg == null) {
        break missingId;
      }

      id = R.id.no_info_left_tv;
      TextView noInfoLeftTv = rootView.findViewById(R.id.no_info_left_tv);
      if (noInfoLeftTv == null) {
        break missingId;
      }

      id = R.id.no_info_right_tv;
      TextView noInfoRightTv = rootView.findViewById(R.id.no_info_right_tv);
      if (noInfoRightTv == null) {
        break missingId;
      }

      id = R.id.no_info_title;
      MyTextView noInfoTitle = rootView.findViewById(R.id.no_info_title);
      if (noInfoTitle == null) {
        break missingId;
      }

      id = R.id.plan_execute_days_tv;
      TextView planExecuteDaysTv = rootView.findViewById(R.id.plan_execute_days_tv);
      if (planExecuteDaysTv == null) {
        break missingId;
      }

      id = R.id.plan_name_tv;
      MyTextView planNameTv = rootView.findViewById(R.id.plan_name_tv);
      if (planNameTv == null) {
        break missingId;
      }

      id = R.id.recommend_plan_title;
      MyTextView recommendPlanTitle = rootView.findViewById(R.id.recommend_plan_title);
      if (recommendPlanTitle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_exercise;
      RecyclerView rvExercise = rootView.findViewById(R.id.rv_exercise);
      if (rvExercise == null) {
        break missingId;
      }

      id = R.id.rv_plan_calendar;
      RecyclerView rvPlanCalendar = rootView.findViewById(R.id.rv_plan_calendar);
      if (rvPlanCalendar == null) {
        break missingId;
      }

      id = R.id.rv_recommend_plan;
      RecyclerView rvRecommendPlan = rootView.findViewById(R.id.rv_recommend_plan);
      if (rvRecommendPlan == null) {
        break missingId;
      }

      id = R.id.rv_sport_record;
      RecyclerView rvSportRecord = rootView.findViewById(R.id.rv_sport_record);
      if (rvSportRecord == null) {
        break missingId;
      }

      id = R.id.select_day_name_tv;
      MyTextView selectDayNameTv = rootView.findViewById(R.id.select_day_name_tv);
      if (selectDayNameTv == null) {
        break missingId;
      }

      id = R.id.select_day_type_tv;
      TextView selectDayTypeTv = rootView.findViewById(R.id.select_day_type_tv);
      if (selectDayTypeTv == null) {
        break missingId;
      }

      id = R.id.sport_all_time_title;
      TextView sportAllTimeTitle = rootView.findViewById(R.id.sport_all_time_title);
      if (sportAllTimeTitle == null) {
        break missingId;
      }

      id = R.id.switch_plan_tv;
      TextView switchPlanTv = rootView.findViewById(R.id.switch_plan_tv);
      if (switchPlanTv == null) {
        break missingId;
      }

      id = R.id.today_estimate_times_tv;
      TextView todayEstimateTimesTv = rootView.findViewById(R.id.today_estimate_times_tv);
      if (todayEstimateTimesTv == null) {
        break missingId;
      }

      id = R.id.today_finish_state_img;
      ImageView todayFinishStateImg = rootView.findViewById(R.id.today_finish_state_img);
      if (todayFinishStateImg == null) {
        break missingId;
      }

      id = R.id.today_time_tv;
      TextView todayTimeTv = rootView.findViewById(R.id.today_time_tv);
      if (todayTimeTv == null) {
        break missingId;
      }

      id = R.id.today_time_unit;
      TextView todayTimeUnit = rootView.findViewById(R.id.today_time_unit);
      if (todayTimeUnit == null) {
        break missingId;
      }

      id = R.id.today_times_title;
      TextView todayTimesTitle = rootView.findViewById(R.id.today_times_title);
      if (todayTimesTitle == null) {
        break missingId;
      }

      id = R.id.view_plan_info;
      // Because the local is a plain View, the assignment casts to nothing narrower, and only
      // absence can fail this check.
      View viewPlanInfo = rootView.findViewById(R.id.view_plan_info);
      if (viewPlanInfo == null) {
        break missingId;
      }

      id = R.id.week_tv;
      TextView weekTv = rootView.findViewById(R.id.week_tv);
      if (weekTv == null) {
        break missingId;
      }

      id = R.id.workday_name_tv;
      TextView workdayNameTv = rootView.findViewById(R.id.workday_name_tv);
      if (workdayNameTv == null) {
        break missingId;
      }

      id = R.id.workday_title;
      MyTextView workdayTitle = rootView.findViewById(R.id.workday_title);
      if (workdayTitle == null) {
        break missingId;
      }

      // Reached only when all 43 lookups returned non-null. The cast of rootView to RelativeLayout
      // is the last check and throws ClassCastException for any other root type.
      return new FragmentCheckExerciseBinding((RelativeLayout) rootView, addAction, allTimeTv,
          allTimeUnit, backTodayTv, beginExerciseTv, cancelPlanTv, clExerciseData,
          clFinishTodayTask, clHintNoInfo, exerciseTopCl, hintTv, lastWeekImg, llNoInfoMenu,
          llPlanSet, llRecommendPlan, llSportRecord, llTodayFinishState, menuImg, nextWeekImg,
          noInfoLeftTv, noInfoRightTv, noInfoTitle, planExecuteDaysTv, planNameTv, recommendPlanTitle,
          refreshLayout, rvExercise, rvPlanCalendar, rvRecommendPlan, rvSportRecord,
          selectDayNameTv, selectDayTypeTv, sportAllTimeTitle, switchPlanTv, todayEstimateTimesTv,
          todayFinishStateImg, todayTimeTv, todayTimeUnit, todayTimesTitle, viewPlanInfo, weekTv,
          workdayNameTv, workdayTitle);
    }
    // Resolves the stored id to a resource name of the form package:id/entry. For example, if
    // week_tv is the only view absent, the first 40 checks pass and the message ends in
    // id/week_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind itself, so both inflate overloads pass it straight to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
