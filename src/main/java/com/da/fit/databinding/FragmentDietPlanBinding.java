/*
 * Gives typed references to the views of the fragment_diet_plan layout, so calling code does not
 * have to look each one up. Control runs from either inflate overload into the three-argument
 * inflate. That overload inflates the layout, adds it to a parent if asked, and hands the root to
 * bind. bind searches the root's subtree for each required id in a fixed order, then either throws
 * on the first id it cannot find or passes every found view to the private constructor. Every
 * field is final and set once there, so an instance never changes which views it refers to.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.RoundProgressBar;
import com.da.fit.common.view.textview.MyTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The private constructor means instances come only from bind, which inflate also reaches. Every
 * public field can be marked non-null because bind refuses to build an instance when any lookup
 * returns null.
 */
public final class FragmentDietPlanBinding implements ViewBinding {
    /**
     * Holds the view handed to bind, cast to RelativeLayout. Unlike the other fields it is not
     * found by id, and getRoot returns it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Fields run in alphabetical order of name. bind looks the views up in this same order and
     * passes them to the constructor in this order too, so all three lists stay aligned.
     */
    @NonNull
    public final TextView allCalorieTv;

    @NonNull
    public final TextView allTimeTv;

    @NonNull
    public final TextView backTodayTv;

    @NonNull
    public final TextView beginExerciseTv;

    @NonNull
    public final TextView calorieCanEatTv;

    @NonNull
    public final TextView carbonWaterTv;

    /**
     * Typed as ConstraintLayout, so the view under cl_finish_today_task must be a ConstraintLayout
     * or a subclass. Otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout clFinishTodayTask;

    @NonNull
    public final TextView currentWeightTitle;

    @NonNull
    public final TextView currentWeightTv;

    @NonNull
    public final TextView eatCalorieTitle;

    /**
     * Held as an ImageView, so only ImageView members are reachable on it without a cast.
     */
    @NonNull
    public final ImageView fabAddButton;

    @NonNull
    public final TextView fatTv;

    @NonNull
    public final TextView hintEatCaloriesTv;

    @NonNull
    public final ImageView lastWeekImg;

    /**
     * Held as a plain View, so bind accepts any view class under line_top and this lookup fails
     * only when the id is absent.
     */
    @NonNull
    public final View lineTop;

    @NonNull
    public final LinearLayout llPlanInfo;

    @NonNull
    public final LinearLayout llPlanSet;

    @NonNull
    public final LinearLayout llSportRecord;

    @NonNull
    public final LinearLayout llTodayFinishState;

    @NonNull
    public final ImageView nextWeekImg;

    /**
     * The three ProgressBar fields are looked up as the platform ProgressBar class. The
     * RoundProgressBar is a separate field, rpbEnergy.
     */
    @NonNull
    public final ProgressBar pgbCarbonWater;

    @NonNull
    public final ProgressBar pgbFat;

    @NonNull
    public final ProgressBar pgbProtein;

    @NonNull
    public final TextView planExecuteDaysTv;

    /**
     * MyTextView comes from com.da.fit.common.view.textview. bind requires the view under
     * plan_name_tv to be that class or a subclass.
     */
    @NonNull
    public final MyTextView planNameTv;

    @NonNull
    public final TextView proteinTv;

    @NonNull
    public final MyTextView recommendTitle;

    /**
     * The record*Ll and record*Tv fields come in pairs that share a prefix. Each is looked up by
     * its own id, and neither is reached through the other.
     */
    @NonNull
    public final LinearLayout recordBreakfastLl;

    @NonNull
    public final TextView recordBreakfastTv;

    @NonNull
    public final LinearLayout recordDietLl;

    @NonNull
    public final LinearLayout recordDinnerLl;

    @NonNull
    public final TextView recordDinnerTv;

    @NonNull
    public final LinearLayout recordLanchLl;

    @NonNull
    public final TextView recordLanchTv;

    @NonNull
    public final LinearLayout recordOtherAddLl;

    @NonNull
    public final TextView recordOtherAddTv;

    @NonNull
    public final LinearLayout recordSportLl;

    @NonNull
    public final TextView recordSportTv;

    @NonNull
    public final TextView recordWeightTv;

    /**
     * SmartRefreshLayout comes from the com.scwang.smartrefresh library. Its resource id is
     * refreshLayout, written in camelCase unlike the snake_case ids used for every other field.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout remarkLl;

    /**
     * RoundProgressBar comes from com.da.fit.common.view. The view under rpb_energy must be that
     * class or a subclass.
     */
    @NonNull
    public final RoundProgressBar rpbEnergy;

    /**
     * The four RecyclerView fields are only located by the binding. No adapter or layout manager
     * is set on them here.
     */
    @NonNull
    public final RecyclerView rvDietDaily;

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
    public final TextView templateTypeTv;

    @NonNull
    public final TextView todayDesTv;

    /**
     * The binding only finds this CheckBox. It attaches no listener, so any reaction to checking
     * it must be wired by the caller.
     */
    @NonNull
    public final CheckBox todayFinishStateCb;

    /**
     * Like lineTop, held as a plain View, so any view class under view_plan_info satisfies bind.
     */
    @NonNull
    public final View viewPlanInfo;

    @NonNull
    public final TextView weekTv;

    @NonNull
    public final ImageView weightDetailImg;

    @NonNull
    public final MyTextView weightUnitTv;

    @NonNull
    public final MyTextView workdayTitle;

    /**
     * bind is the only caller in this class. Many parameters share a type, so swapping two
     * TextView arguments in bind's call still compiles but points fields at the wrong views. Keep
     * the argument order identical to this parameter list.
     */
    private FragmentDietPlanBinding(@NonNull RelativeLayout rootView, @NonNull TextView allCalorieTv,
            @NonNull TextView allTimeTv, @NonNull TextView backTodayTv, @NonNull TextView beginExerciseTv,
            @NonNull TextView calorieCanEatTv, @NonNull TextView carbonWaterTv,
            @NonNull ConstraintLayout clFinishTodayTask, @NonNull TextView currentWeightTitle,
            @NonNull TextView currentWeightTv, @NonNull TextView eatCalorieTitle, @NonNull ImageView fabAddButton,
            @NonNull TextView fatTv, @NonNull TextView hintEatCaloriesTv, @NonNull ImageView lastWeekImg,
            @NonNull View lineTop, @NonNull LinearLayout llPlanInfo, @NonNull LinearLayout llPlanSet,
            @NonNull LinearLayout llSportRecord, @NonNull LinearLayout llTodayFinishState,
            @NonNull ImageView nextWeekImg, @NonNull ProgressBar pgbCarbonWater, @NonNull ProgressBar pgbFat,
            @NonNull ProgressBar pgbProtein, @NonNull TextView planExecuteDaysTv, @NonNull MyTextView planNameTv,
            @NonNull TextView proteinTv, @NonNull MyTextView recommendTitle,
            @NonNull LinearLayout recordBreakfastLl, @NonNull TextView recordBreakfastTv,
            @NonNull LinearLayout recordDietLl, @NonNull LinearLayout recordDinnerLl,
            @NonNull TextView recordDinnerTv, @NonNull LinearLayout recordLanchLl,
            @NonNull TextView recordLanchTv, @NonNull LinearLayout recordOtherAddLl,
            @NonNull TextView recordOtherAddTv, @NonNull LinearLayout recordSportLl,
            @NonNull TextView recordSportTv, @NonNull TextView recordWeightTv,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout remarkLl,
            @NonNull RoundProgressBar rpbEnergy, @NonNull RecyclerView rvDietDaily,
            @NonNull RecyclerView rvPlanCalendar, @NonNull RecyclerView rvRecommendPlan,
            @NonNull RecyclerView rvSportRecord, @NonNull MyTextView selectDayNameTv,
            @NonNull TextView selectDayTypeTv, @NonNull TextView templateTypeTv, @NonNull TextView todayDesTv,
            @NonNull CheckBox todayFinishStateCb, @NonNull View viewPlanInfo, @NonNull TextView weekTv,
            @NonNull ImageView weightDetailImg, @NonNull MyTextView weightUnitTv,
            @NonNull MyTextView workdayTitle) {
        // These are plain assignments with no checks. The non-null guarantee comes from bind,
        // which reaches this constructor only after every lookup has returned a view.
        this.rootView = rootView;
        this.allCalorieTv = allCalorieTv;
        this.allTimeTv = allTimeTv;
        this.backTodayTv = backTodayTv;
        this.beginExerciseTv = beginExerciseTv;
        this.calorieCanEatTv = calorieCanEatTv;
        this.carbonWaterTv = carbonWaterTv;
        this.clFinishTodayTask = clFinishTodayTask;
        this.currentWeightTitle = currentWeightTitle;
        this.currentWeightTv = currentWeightTv;
        this.eatCalorieTitle = eatCalorieTitle;
        this.fabAddButton = fabAddButton;
        this.fatTv = fatTv;
        this.hintEatCaloriesTv = hintEatCaloriesTv;
        this.lastWeekImg = lastWeekImg;
        this.lineTop = lineTop;
        this.llPlanInfo = llPlanInfo;
        this.llPlanSet = llPlanSet;
        this.llSportRecord = llSportRecord;
        this.llTodayFinishState = llTodayFinishState;
        this.nextWeekImg = nextWeekImg;
        this.pgbCarbonWater = pgbCarbonWater;
        this.pgbFat = pgbFat;
        this.pgbProtein = pgbProtein;
        this.planExecuteDaysTv = planExecuteDaysTv;
        this.planNameTv = planNameTv;
        this.proteinTv = proteinTv;
        this.recommendTitle = recommendTitle;
        this.recordBreakfastLl = recordBreakfastLl;
        this.recordBreakfastTv = recordBreakfastTv;
        this.recordDietLl = recordDietLl;
        this.recordDinnerLl = recordDinnerLl;
        this.recordDinnerTv = recordDinnerTv;
        this.recordLanchLl = recordLanchLl;
        this.recordLanchTv = recordLanchTv;
        this.recordOtherAddLl = recordOtherAddLl;
        this.recordOtherAddTv = recordOtherAddTv;
        this.recordSportLl = recordSportLl;
        this.recordSportTv = recordSportTv;
        this.recordWeightTv = recordWeightTv;
        this.refreshLayout = refreshLayout;
        this.remarkLl = remarkLl;
        this.rpbEnergy = rpbEnergy;
        this.rvDietDaily = rvDietDaily;
        this.rvPlanCalendar = rvPlanCalendar;
        this.rvRecommendPlan = rvRecommendPlan;
        this.rvSportRecord = rvSportRecord;
        this.selectDayNameTv = selectDayNameTv;
        this.selectDayTypeTv = selectDayTypeTv;
        this.templateTypeTv = templateTypeTv;
        this.todayDesTv = todayDesTv;
        this.todayFinishStateCb = todayFinishStateCb;
        this.viewPlanInfo = viewPlanInfo;
        this.weekTv = weekTv;
        this.weightDetailImg = weightDetailImg;
        this.weightUnitTv = weightUnitTv;
        this.workdayTitle = workdayTitle;
    }

    /**
     * Uses a covariant return type. ViewBinding asks for a View, and returning RelativeLayout lets
     * callers use RelativeLayout members without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same object that bind received, not a copy or a freshly found view.
        return this.rootView;
    }

    /**
     * Delegates with a null parent and no attaching. With no parent, the inflater has nothing to
     * generate layout params from, so the root's layout attributes take effect only once it is
     * added to a container later.
     */
    @NonNull
    public static FragmentDietPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // This is equivalent to calling the three-argument overload with null and false, so the
        // only precondition it adds is a non-null inflater.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because
     * parent.addView is then called directly. When attachToParent is false, parent may be null.
     */
    @NonNull
    public static FragmentDietPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. Passing parent still lets it build layout
        // params for the root from that parent, while the attaching itself is left to the explicit
        // addView below.
        View root = inflater.inflate(R.layout.fragment_diet_plan, parent, false);
        // The root is added before bind runs. If bind then throws for a missing view, the root is
        // already a child of parent when the exception propagates.
        if (attachToParent) {
            // Uses addView with no index, so the root goes after any children parent already
            // holds.
            parent.addView(root);
        }
        // With attaching disabled, inflate returns the inflated root rather than parent, so bind
        // searches the layout's own tree and not the parent's other children.
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout, or the cast at construction throws ClassCastException,
     * but only after every lookup has succeeded. findViewById also matches rootView itself if it
     * carries one of these ids.
     */
    @NonNull
    public static FragmentDietPlanBinding bind(@NonNull View rootView) {
        // Looks up every required view in turn; the first one missing ends the lookup with its id.
        int id;
        // In this labeled block, every break skips the return and lands on the throw below, with
        // id still holding the id that failed. Example: if all_calorie_tv and all_time_tv are
        // found but back_today_tv is not, id equals R.id.back_today_tv when the break runs, and
        // the message names that resource.
        missingId: {
            // id is set before each lookup, so whichever lookup fails, id already names it. When
            // several views are missing, only the first in this order is reported; the rest
            // surface one at a time on later runs.
            id = R.id.all_calorie_tv;
            // findViewById is generic, so the cast to TextView happens at this assignment. A view
            // of an unrelated class under this id throws ClassCastException here instead of
            // yielding null and the missing-view message.
            TextView allCalorieTv = rootView.findViewById(id);
            if (allCalorieTv == null) {
                break missingId;
            }

            id = R.id.all_time_tv;
            TextView allTimeTv = rootView.findViewById(id);
            if (allTimeTv == null) {
                break missingId;
            }

            id = R.id.back_today_tv;
            TextView backTodayTv = rootView.findViewById(id);
            if (backTodayTv == null) {
                break missingId;
            }

            id = R.id.begin_exercise_tv;
            TextView beginExerciseTv = rootView.findViewById(id);
            if (beginExerciseTv == null) {
                break missingId;
            }

            id = R.id.calorie_can_eat_tv;
            TextView calorieCanEatTv = rootView.findViewById(id);
            if (calorieCanEatTv == null) {
                break missingId;
            }

            id = R.id.carbon_water_tv;
            TextView carbonWaterTv = rootView.findViewById(id);
            if (carbonWaterTv == null) {
                break missingId;
            }

            // This is the only ConstraintLayout lookup; the view under this id must be a
            // ConstraintLayout or a subclass.
            id = R.id.cl_finish_today_task;
            ConstraintLayout clFinishTodayTask = rootView.findViewById(id);
            if (clFinishTodayTask == null) {
                break missingId;
            }

            id = R.id.current_weight_title;
            TextView currentWeightTitle = rootView.findViewById(id);
            if (currentWeightTitle == null) {
                break missingId;
            }

            id = R.id.current_weight_tv;
            TextView currentWeightTv = rootView.findViewById(id);
            if (currentWeightTv == null) {
                break missingId;
            }

            id = R.id.eat_calorie_title;
            TextView eatCalorieTitle = rootView.findViewById(id);
            if (eatCalorieTitle == null) {
                break missingId;
            }

            id = R.id.fab_add_button;
            ImageView fabAddButton = rootView.findViewById(id);
            if (fabAddButton == null) {
                break missingId;
            }

            id = R.id.fat_tv;
            TextView fatTv = rootView.findViewById(id);
            if (fatTv == null) {
                break missingId;
            }

            id = R.id.hint_eat_calories_tv;
            TextView hintEatCaloriesTv = rootView.findViewById(id);
            if (hintEatCaloriesTv == null) {
                break missingId;
            }

            id = R.id.last_week_img;
            ImageView lastWeekImg = rootView.findViewById(id);
            if (lastWeekImg == null) {
                break missingId;
            }

            // Declared as View, so no cast can fail here; the only failure is a null result.
            id = R.id.line_top;
            View lineTop = rootView.findViewById(id);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.ll_plan_info;
            LinearLayout llPlanInfo = rootView.findViewById(id);
            if (llPlanInfo == null) {
                break missingId;
            }

            id = R.id.ll_plan_set;
            LinearLayout llPlanSet = rootView.findViewById(id);
            if (llPlanSet == null) {
                break missingId;
            }

            id = R.id.ll_sport_record;
            LinearLayout llSportRecord = rootView.findViewById(id);
            if (llSportRecord == null) {
                break missingId;
            }

            id = R.id.ll_today_finish_state;
            LinearLayout llTodayFinishState = rootView.findViewById(id);
            if (llTodayFinishState == null) {
                break missingId;
            }

            id = R.id.next_week_img;
            ImageView nextWeekImg = rootView.findViewById(id);
            if (nextWeekImg == null) {
                break missingId;
            }

            id = R.id.pgb_carbon_water;
            // The three ProgressBar lookups follow one another; a plain View under any of these
            // ids throws ClassCastException rather than being reported as missing.
            ProgressBar pgbCarbonWater = rootView.findViewById(id);
            if (pgbCarbonWater == null) {
                break missingId;
            }

            id = R.id.pgb_fat;
            ProgressBar pgbFat = rootView.findViewById(id);
            if (pgbFat == null) {
                break missingId;
            }

            id = R.id.pgb_protein;
            ProgressBar pgbProtein = rootView.findViewById(id);
            if (pgbProtein == null) {
                break missingId;
            }

            id = R.id.plan_execute_days_tv;
            TextView planExecuteDaysTv = rootView.findViewById(id);
            if (planExecuteDaysTv == null) {
                break missingId;
            }

            id = R.id.plan_name_tv;
            // MyTextView lookups like this one need the view in the layout to be that exact class
            // or a subclass. A plain TextView under this id fails with ClassCastException.
            MyTextView planNameTv = rootView.findViewById(id);
            if (planNameTv == null) {
                break missingId;
            }

            id = R.id.protein_tv;
            TextView proteinTv = rootView.findViewById(id);
            if (proteinTv == null) {
                break missingId;
            }

            id = R.id.recommend_title;
            MyTextView recommendTitle = rootView.findViewById(id);
            if (recommendTitle == null) {
                break missingId;
            }

            id = R.id.record_breakfast_ll;
            LinearLayout recordBreakfastLl = rootView.findViewById(id);
            if (recordBreakfastLl == null) {
                break missingId;
            }

            id = R.id.record_breakfast_tv;
            TextView recordBreakfastTv = rootView.findViewById(id);
            if (recordBreakfastTv == null) {
                break missingId;
            }

            id = R.id.record_diet_ll;
            LinearLayout recordDietLl = rootView.findViewById(id);
            if (recordDietLl == null) {
                break missingId;
            }

            id = R.id.record_dinner_ll;
            LinearLayout recordDinnerLl = rootView.findViewById(id);
            if (recordDinnerLl == null) {
                break missingId;
            }

            id = R.id.record_dinner_tv;
            TextView recordDinnerTv = rootView.findViewById(id);
            if (recordDinnerTv == null) {
                break missingId;
            }

            id = R.id.record_lanch_ll;
            LinearLayout recordLanchLl = rootView.findViewById(id);
            if (recordLanchLl == null) {
                break missingId;
            }

            id = R.id.record_lanch_tv;
            TextView recordLanchTv = rootView.findViewById(id);
            if (recordLanchTv == null) {
                break missingId;
            }

            id = R.id.record_other_add_ll;
            LinearLayout recordOtherAddLl = rootView.findViewById(id);
            if (recordOtherAddLl == null) {
                break missingId;
            }

            id = R.id.record_other_add_tv;
            TextView recordOtherAddTv = rootView.findViewById(id);
            if (recordOtherAddTv == null) {
                break missingId;
            }

            id = R.id.record_sport_ll;
            LinearLayout recordSportLl = rootView.findViewById(id);
            if (recordSportLl == null) {
                break missingId;
            }

            id = R.id.record_sport_tv;
            TextView recordSportTv = rootView.findViewById(id);
            if (recordSportTv == null) {
                break missingId;
            }

            id = R.id.record_weight_tv;
            TextView recordWeightTv = rootView.findViewById(id);
            if (recordWeightTv == null) {
                break missingId;
            }

            // This id is camelCase, so renaming it in the layout to match the other ids also
            // changes the R.id constant used here.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.remark_ll;
            LinearLayout remarkLl = rootView.findViewById(id);
            if (remarkLl == null) {
                break missingId;
            }

            id = R.id.rpb_energy;
            // The lookup checks only that the view is present and is a RoundProgressBar. It sets
            // no progress value.
            RoundProgressBar rpbEnergy = rootView.findViewById(id);
            if (rpbEnergy == null) {
                break missingId;
            }

            id = R.id.rv_diet_daily;
            RecyclerView rvDietDaily = rootView.findViewById(id);
            if (rvDietDaily == null) {
                break missingId;
            }

            id = R.id.rv_plan_calendar;
            RecyclerView rvPlanCalendar = rootView.findViewById(id);
            if (rvPlanCalendar == null) {
                break missingId;
            }

            id = R.id.rv_recommend_plan;
            RecyclerView rvRecommendPlan = rootView.findViewById(id);
            if (rvRecommendPlan == null) {
                break missingId;
            }

            id = R.id.rv_sport_record;
            RecyclerView rvSportRecord = rootView.findViewById(id);
            if (rvSportRecord == null) {
                break missingId;
            }

            id = R.id.select_day_name_tv;
            MyTextView selectDayNameTv = rootView.findViewById(id);
            if (selectDayNameTv == null) {
                break missingId;
            }

            id = R.id.select_day_type_tv;
            TextView selectDayTypeTv = rootView.findViewById(id);
            if (selectDayTypeTv == null) {
                break missingId;
            }

            id = R.id.template_type_tv;
            TextView templateTypeTv = rootView.findViewById(id);
            if (templateTypeTv == null) {
                break missingId;
            }

            id = R.id.today_des_tv;
            TextView todayDesTv = rootView.findViewById(id);
            if (todayDesTv == null) {
                break missingId;
            }

            id = R.id.today_finish_state_cb;
            // A CheckBox is required. Another compound button class under this id that is not a
            // CheckBox subclass throws ClassCastException here.
            CheckBox todayFinishStateCb = rootView.findViewById(id);
            if (todayFinishStateCb == null) {
                break missingId;
            }

            id = R.id.view_plan_info;
            View viewPlanInfo = rootView.findViewById(id);
            if (viewPlanInfo == null) {
                break missingId;
            }

            id = R.id.week_tv;
            TextView weekTv = rootView.findViewById(id);
            if (weekTv == null) {
                break missingId;
            }

            id = R.id.weight_detail_img;
            ImageView weightDetailImg = rootView.findViewById(id);
            if (weightDetailImg == null) {
                break missingId;
            }

            id = R.id.weight_unit_tv;
            MyTextView weightUnitTv = rootView.findViewById(id);
            if (weightUnitTv == null) {
                break missingId;
            }

            id = R.id.workday_title;
            // This is the last lookup. Reaching the return below means every local found above is
            // non-null.
            MyTextView workdayTitle = rootView.findViewById(id);
            if (workdayTitle == null) {
                break missingId;
            }

            // The root is cast only here, so a root of the wrong class is detected after all
            // lookups. The argument order must match the constructor's parameter list one for one.
            return new FragmentDietPlanBinding((RelativeLayout) rootView, allCalorieTv, allTimeTv, backTodayTv,
                    beginExerciseTv, calorieCanEatTv, carbonWaterTv, clFinishTodayTask, currentWeightTitle,
                    currentWeightTv, eatCalorieTitle, fabAddButton, fatTv, hintEatCaloriesTv, lastWeekImg, lineTop,
                    llPlanInfo, llPlanSet, llSportRecord, llTodayFinishState, nextWeekImg, pgbCarbonWater, pgbFat,
                    pgbProtein, planExecuteDaysTv, planNameTv, proteinTv, recommendTitle, recordBreakfastLl,
                    recordBreakfastTv, recordDietLl, recordDinnerLl, recordDinnerTv, recordLanchLl, recordLanchTv,
                    recordOtherAddLl, recordOtherAddTv, recordSportLl, recordSportTv, recordWeightTv, refreshLayout,
                    remarkLl, rpbEnergy, rvDietDaily, rvPlanCalendar, rvRecommendPlan, rvSportRecord, selectDayNameTv,
                    selectDayTypeTv, templateTypeTv, todayDesTv, todayFinishStateCb, viewPlanInfo, weekTv,
                    weightDetailImg, weightUnitTv, workdayTitle);
        }
        // Reached only through a break, with id naming the failed lookup. getResourceName returns
        // the full package:type/entry form, and itself throws Resources.NotFoundException if id
        // has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers of bind and inflate receive this NullPointerException instead of a binding with
        // null fields, so code holding a binding can use every field without null checks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
