/*
 * Gives typed access to the 28 required children of the activity_plan_schedule layout, whose root
 * must be a RelativeLayout. Each inflate overload builds the tree from that layout and passes its
 * root to bind. bind looks up each child id in the same alphabetical order as the fields, then
 * passes them all to the private constructor. If several ids are missing, only the first one in
 * that order is named in the NullPointerException. Every field is final, so a view that is later
 * swapped in the tree is not reflected in the binding.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;

public final class ActivityPlanScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addCycleDaysTv;

  @NonNull
  public final ImageView back;

  /**
   * Typed as MyTextView, so the assignment in bind checks the type: a plain TextView under
   * cycle_days_tv fails with ClassCastException, not with the missing-id message.
   */
  @NonNull
  public final MyTextView cycleDaysTv;

  @NonNull
  public final TextView cycleHintTv;

  @NonNull
  public final TextView cycleTrainDayHintTv;

  @NonNull
  public final TextView executePlanTv;

  @NonNull
  public final TextView hadChooseDaysTv;

  @NonNull
  public final LinearLayout llCycleExecute;

  @NonNull
  public final LinearLayout llResetChoose;

  @NonNull
  public final LinearLayout llTrainDaySet;

  @NonNull
  public final LinearLayout llWeekExecute;

  @NonNull
  public final MyTextView planNameTv;

  /**
   * The four radio buttons are found by id from the root, apart from the two RadioGroup fields;
   * bind does not check which group holds each button.
   */
  @NonNull
  public final RadioButton rbCycleExecute;

  @NonNull
  public final RadioButton rbGif;

  @NonNull
  public final RadioButton rbVideo;

  @NonNull
  public final RadioButton rbWeekExecute;

  @NonNull
  public final TextView reduceCycleDaysTv;

  @NonNull
  public final RadioGroup rgExecuteType;

  @NonNull
  public final RadioGroup rgSwitchVideoPicture;

  @NonNull
  public final RelativeLayout rlTrainReview;

  @NonNull
  public final RecyclerView rvCycleTrainDay;

  @NonNull
  public final RecyclerView rvTrainDay;

  @NonNull
  public final RecyclerView rvTrainWeeks;

  @NonNull
  public final RecyclerView rvWeekSchedule;

  @NonNull
  public final TextView startTimeTv;

  /**
   * titleBar and tvTitle are looked up separately from the root, so bind does not require tvTitle
   * to sit inside titleBar.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView workdayNumTv;

  /**
   * Several neighbouring parameters share a type, such as the TextViews and RecyclerViews.
   * Reordering arguments in the call at the end of bind would still compile but would put views in
   * the wrong fields.
   */
  private ActivityPlanScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addCycleDaysTv, @NonNull ImageView back, @NonNull MyTextView cycleDaysTv,
      @NonNull TextView cycleHintTv, @NonNull TextView cycleTrainDayHintTv,
      @NonNull TextView executePlanTv, @NonNull TextView hadChooseDaysTv,
      @NonNull LinearLayout llCycleExecute, @NonNull LinearLayout llResetChoose,
      @NonNull LinearLayout llTrainDaySet, @NonNull LinearLayout llWeekExecute,
      @NonNull MyTextView planNameTv, @NonNull RadioButton rbCycleExecute,
      @NonNull RadioButton rbGif, @NonNull RadioButton rbVideo,
      @NonNull RadioButton rbWeekExecute, @NonNull TextView reduceCycleDaysTv,
      @NonNull RadioGroup rgExecuteType, @NonNull RadioGroup rgSwitchVideoPicture,
      @NonNull RelativeLayout rlTrainReview, @NonNull RecyclerView rvCycleTrainDay,
      @NonNull RecyclerView rvTrainDay, @NonNull RecyclerView rvTrainWeeks,
      @NonNull RecyclerView rvWeekSchedule, @NonNull TextView startTimeTv,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvTitle,
      @NonNull TextView workdayNumTv) {
    this.rootView = rootView;
    this.addCycleDaysTv = addCycleDaysTv;
    this.back = back;
    this.cycleDaysTv = cycleDaysTv;
    this.cycleHintTv = cycleHintTv;
    this.cycleTrainDayHintTv = cycleTrainDayHintTv;
    this.executePlanTv = executePlanTv;
    this.hadChooseDaysTv = hadChooseDaysTv;
    this.llCycleExecute = llCycleExecute;
    this.llResetChoose = llResetChoose;
    this.llTrainDaySet = llTrainDaySet;
    this.llWeekExecute = llWeekExecute;
    this.planNameTv = planNameTv;
    this.rbCycleExecute = rbCycleExecute;
    this.rbGif = rbGif;
    this.rbVideo = rbVideo;
    this.rbWeekExecute = rbWeekExecute;
    this.reduceCycleDaysTv = reduceCycleDaysTv;
    this.rgExecuteType = rgExecuteType;
    this.rgSwitchVideoPicture = rgSwitchVideoPicture;
    this.rlTrainReview = rlTrainReview;
    this.rvCycleTrainDay = rvCycleTrainDay;
    this.rvTrainDay = rvTrainDay;
    this.rvTrainWeeks = rvTrainWeeks;
    this.rvWeekSchedule = rvWeekSchedule;
    this.startTimeTv = startTimeTv;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.workdayNumTv = workdayNumTv;
  }

  /**
   * Returns the narrower RelativeLayout type, which the ViewBinding interface allows as a
   * covariant override of its View return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's own layout
   * attributes are not turned into params.
   */
  @NonNull
  public static ActivityPlanScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when a parent is given, it only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_plan_schedule, parent, false);
    // A null parent with attachToParent true throws here, before any child lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the RelativeLayout root of this layout with all 28 ids present below
   * it. Each lookup walks the tree separately, so the cost grows with tree size times 28.
   */
  @NonNull
  public static ActivityPlanScheduleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Example: a tree that lacks add_cycle_days_tv breaks here at once, even if later ids are
      // also absent, and the message names add_cycle_days_tv.
      id = R.id.add_cycle_days_tv;
      TextView addCycleDaysTv = rootView.findViewById(id);
      if (addCycleDaysTv == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cycle_days_tv;
      // Same assignment type check as for planNameTv below: a view with this id that is not a
      // MyTextView throws ClassCastException here.
      MyTextView cycleDaysTv = rootView.findViewById(id);
      if (cycleDaysTv == null) {
        break missingId;
      }

      id = R.id.cycle_hint_tv;
      TextView cycleHintTv = rootView.findViewById(id);
      if (cycleHintTv == null) {
        break missingId;
      }

      id = R.id.cycle_train_day_hint_tv;
      TextView cycleTrainDayHintTv = rootView.findViewById(id);
      if (cycleTrainDayHintTv == null) {
        break missingId;
      }

      id = R.id.execute_plan_tv;
      TextView executePlanTv = rootView.findViewById(id);
      if (executePlanTv == null) {
        break missingId;
      }

      id = R.id.had_choose_days_tv;
      TextView hadChooseDaysTv = rootView.findViewById(id);
      if (hadChooseDaysTv == null) {
        break missingId;
      }

      id = R.id.ll_cycle_execute;
      LinearLayout llCycleExecute = rootView.findViewById(id);
      if (llCycleExecute == null) {
        break missingId;
      }

      id = R.id.ll_reset_choose;
      LinearLayout llResetChoose = rootView.findViewById(id);
      if (llResetChoose == null) {
        break missingId;
      }

      id = R.id.ll_train_day_set;
      LinearLayout llTrainDaySet = rootView.findViewById(id);
      if (llTrainDaySet == null) {
        break missingId;
      }

      id = R.id.ll_week_execute;
      LinearLayout llWeekExecute = rootView.findViewById(id);
      if (llWeekExecute == null) {
        break missingId;
      }

      id = R.id.plan_name_tv;
      MyTextView planNameTv = rootView.findViewById(id);
      if (planNameTv == null) {
        break missingId;
      }

      id = R.id.rb_cycle_execute;
      RadioButton rbCycleExecute = rootView.findViewById(id);
      if (rbCycleExecute == null) {
        break missingId;
      }

      id = R.id.rb_gif;
      RadioButton rbGif = rootView.findViewById(id);
      if (rbGif == null) {
        break missingId;
      }

      id = R.id.rb_video;
      RadioButton rbVideo = rootView.findViewById(id);
      if (rbVideo == null) {
        break missingId;
      }

      id = R.id.rb_week_execute;
      RadioButton rbWeekExecute = rootView.findViewById(id);
      if (rbWeekExecute == null) {
        break missingId;
      }

      id = R.id.reduce_cycle_days_tv;
      TextView reduceCycleDaysTv = rootView.findViewById(id);
      if (reduceCycleDaysTv == null) {
        break missingId;
      }

      // RadioGroup lookups follow the button lookups in this order, so a missing button is
      // reported before a missing group.
      id = R.id.rg_execute_type;
      RadioGroup rgExecuteType = rootView.findViewById(id);
      if (rgExecuteType == null) {
        break missingId;
      }

      id = R.id.rg_switch_video_picture;
      RadioGroup rgSwitchVideoPicture = rootView.findViewById(id);
      if (rgSwitchVideoPicture == null) {
        break missingId;
      }

      id = R.id.rl_train_review;
      RelativeLayout rlTrainReview = rootView.findViewById(id);
      if (rlTrainReview == null) {
        break missingId;
      }

      id = R.id.rv_cycle_train_day;
      RecyclerView rvCycleTrainDay = rootView.findViewById(id);
      if (rvCycleTrainDay == null) {
        break missingId;
      }

      id = R.id.rv_train_day;
      RecyclerView rvTrainDay = rootView.findViewById(id);
      if (rvTrainDay == null) {
        break missingId;
      }

      id = R.id.rv_train_weeks;
      RecyclerView rvTrainWeeks = rootView.findViewById(id);
      if (rvTrainWeeks == null) {
        break missingId;
      }

      id = R.id.rv_week_schedule;
      RecyclerView rvWeekSchedule = rootView.findViewById(id);
      if (rvWeekSchedule == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up straight from the root, so it is found wherever it sits in the tree, not only as
      // a direct child.
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.workday_num_tv;
      TextView workdayNumTv = rootView.findViewById(id);
      if (workdayNumTv == null) {
        break missingId;
      }

      // The root cast is done only after all lookups succeed, so a non-RelativeLayout root with
      // every child present throws ClassCastException, not NullPointerException.
      return new ActivityPlanScheduleBinding((RelativeLayout) rootView, addCycleDaysTv, back,
          cycleDaysTv, cycleHintTv, cycleTrainDayHintTv, executePlanTv, hadChooseDaysTv,
          llCycleExecute, llResetChoose, llTrainDaySet, llWeekExecute, planNameTv, rbCycleExecute,
          rbGif, rbVideo, rbWeekExecute, reduceCycleDaysTv, rgExecuteType, rgSwitchVideoPicture,
          rlTrainReview, rvCycleTrainDay, rvTrainDay, rvTrainWeeks, rvWeekSchedule, startTimeTv,
          titleBar, tvTitle, workdayNumTv);
    }
    // Example: if only workday_num_tv is missing, the last check breaks with id equal to
    // R.id.workday_num_tv, and the message reads "Missing required view with ID: " followed by a
    // full name of the form package:id/workday_num_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
