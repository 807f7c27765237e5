/*
 * Gives typed, final references to the 32 child views of the activity_record_weight_success layout
 * plus its ConstraintLayout root. Both inflate overloads end in bind, which walks the ids in a
 * fixed order and either builds the object with every view or throws naming the first id it could
 * not find. The constructor is private, so bind is the only path to an instance. No field changes
 * afterwards, which ties each binding to the single view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;

public final class ActivityRecordWeightSuccessBinding implements ViewBinding {
  /**
   * The tree that bind searched; kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, never null once the object exists, because the constructor runs
   * only after all lookups succeeded.
   */
  @NonNull
  public final TextView checkDaysTv;

  @NonNull
  public final ConstraintLayout clGoal;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView currentWeekTitle;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView goalWeightTitle;

  @NonNull
  public final TextView hintInfoTv;

  /**
   * Declared as MyTextView, so the view under hint_success must be that class or a subclass; a
   * plain TextView there makes the assignment in bind throw ClassCastException instead of
   * reporting a missing id.
   */
  @NonNull
  public final MyTextView hintSuccess;

  @NonNull
  public final ImageView huohuaImg;

  @NonNull
  public final TextView lastTimeChangeTv;

  @NonNull
  public final RelativeLayout llProgressbar;

  @NonNull
  public final LinearLayout llRecordInfo;

  @NonNull
  public final TextView minWeightTv;

  @NonNull
  public final TextView minWeightUnit;

  @NonNull
  public final TextView nowWeightTv;

  @NonNull
  public final TextView originalWeightTitle;

  @NonNull
  public final TextView progressTv;

  /**
   * Typed as the framework ProgressBar, so any ProgressBar subclass placed under qmui_progress_bar
   * also binds.
   */
  @NonNull
  public final ProgressBar qmuiProgressBar;

  @NonNull
  public final RelativeLayout rlProgress;

  /**
   * Only the RecyclerView itself is held; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvCurrentWeek;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView successRecord;

  @NonNull
  public final MyTextView weightChangeNumTv;

  @NonNull
  public final TextView weightChangeStateTv;

  @NonNull
  public final MyTextView weightChangeUnitTv;

  @NonNull
  public final MyTextView weightGoalNumTv;

  @NonNull
  public final MyTextView weightGoalUnitTv;

  @NonNull
  public final MyTextView weightOriginalNumTv;

  @NonNull
  public final MyTextView weightOriginalUnitTv;

  @NonNull
  public final TextView weightTv;

  @NonNull
  public final TextView weightUnit2Tv;

  @NonNull
  public final TextView weightUnitTv;

  /**
   * Private and reached only from bind. Many parameters share a type, so reordering them here
   * without matching the call in bind would still compile but put views in the wrong fields.
   */
  private ActivityRecordWeightSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkDaysTv, @NonNull ConstraintLayout clGoal, @NonNull TextView confirmTv,
      @NonNull TextView currentWeekTitle, @NonNull TextView dateTv, @NonNull TextView goalWeightTitle,
      @NonNull TextView hintInfoTv, @NonNull MyTextView hintSuccess, @NonNull ImageView huohuaImg,
      @NonNull TextView lastTimeChangeTv, @NonNull RelativeLayout llProgressbar,
      @NonNull LinearLayout llRecordInfo, @NonNull TextView minWeightTv,
      @NonNull TextView minWeightUnit, @NonNull TextView nowWeightTv,
      @NonNull TextView originalWeightTitle, @NonNull TextView progressTv,
      @NonNull ProgressBar qmuiProgressBar, @NonNull RelativeLayout rlProgress,
      @NonNull RecyclerView rvCurrentWeek, @NonNull TextView shareTv,
      @NonNull TextView successRecord, @NonNull MyTextView weightChangeNumTv,
      @NonNull TextView weightChangeStateTv, @NonNull MyTextView weightChangeUnitTv,
      @NonNull MyTextView weightGoalNumTv, @NonNull MyTextView weightGoalUnitTv,
      @NonNull MyTextView weightOriginalNumTv, @NonNull MyTextView weightOriginalUnitTv,
      @NonNull TextView weightTv, @NonNull TextView weightUnit2Tv, @NonNull TextView weightUnitTv) {
    this.rootView = rootView;
    this.checkDaysTv = checkDaysTv;
    this.clGoal = clGoal;
    this.confirmTv = confirmTv;
    this.currentWeekTitle = currentWeekTitle;
    this.dateTv = dateTv;
    this.goalWeightTitle = goalWeightTitle;
    this.hintInfoTv = hintInfoTv;
    this.hintSuccess = hintSuccess;
    this.huohuaImg = huohuaImg;
    this.lastTimeChangeTv = lastTimeChangeTv;
    this.llProgressbar = llProgressbar;
    this.llRecordInfo = llRecordInfo;
    this.minWeightTv = minWeightTv;
    this.minWeightUnit = minWeightUnit;
    this.nowWeightTv = nowWeightTv;
    this.originalWeightTitle = originalWeightTitle;
    this.progressTv = progressTv;
    this.qmuiProgressBar = qmuiProgressBar;
    this.rlProgress = rlProgress;
    this.rvCurrentWeek = rvCurrentWeek;
    this.shareTv = shareTv;
    this.successRecord = successRecord;
    this.weightChangeNumTv = weightChangeNumTv;
    this.weightChangeStateTv = weightChangeStateTv;
    this.weightChangeUnitTv = weightChangeUnitTv;
    this.weightGoalNumTv = weightGoalNumTv;
    this.weightGoalUnitTv = weightGoalUnitTv;
    this.weightOriginalNumTv = weightOriginalNumTv;
    this.weightOriginalUnitTv = weightOriginalUnitTv;
    this.weightTv = weightTv;
    this.weightUnit2Tv = weightUnit2Tv;
    this.weightUnitTv = weightUnitTv;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params from the XML are not resolved against any container
   * and nothing is attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityRecordWeightSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordWeightSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params
    // matching the parent's type, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_record_weight_success, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the root is already added to parent
    // when the exception leaves.
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root: lookups search it and its descendants,
   * and the cast before construction throws ClassCastException for any other root type, after
   * every lookup has passed.
   */
  @NonNull
  public static ActivityRecordWeightSuccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any break skips the return and lands on the throw after the block, with id still set to the
    // failed lookup; for example, if only date_tv is absent, the four lookups before it pass and
    // the message names date_tv.
    missingId: {
      // findViewById returns the first match while walking rootView and its children in order, so
      // a duplicated id binds whichever copy comes first; a match of the wrong class fails the
      // typed assignment with ClassCastException rather than a break.
      id = R.id.check_days_tv;
      TextView checkDaysTv = rootView.findViewById(id);
      if (checkDaysTv == null) {
        break missingId;
      }

      id = R.id.cl_goal;
      ConstraintLayout clGoal = rootView.findViewById(id);
      if (clGoal == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.current_week_title;
      TextView currentWeekTitle = rootView.findViewById(id);
      if (currentWeekTitle == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.goal_weight_title;
      TextView goalWeightTitle = rootView.findViewById(id);
      if (goalWeightTitle == null) {
        break missingId;
      }

      id = R.id.hint_info_tv;
      TextView hintInfoTv = rootView.findViewById(id);
      if (hintInfoTv == null) {
        break missingId;
      }

      id = R.id.hint_success;
      MyTextView hintSuccess = rootView.findViewById(id);
      if (hintSuccess == null) {
        break missingId;
      }

      id = R.id.huohua_img;
      ImageView huohuaImg = rootView.findViewById(id);
      if (huohuaImg == null) {
        break missingId;
      }

      id = R.id.last_time_change_tv;
      TextView lastTimeChangeTv = rootView.findViewById(id);
      if (lastTimeChangeTv == null) {
        break missingId;
      }

      id = R.id.ll_progressbar;
      RelativeLayout llProgressbar = rootView.findViewById(id);
      if (llProgressbar == null) {
        break missingId;
      }

      id = R.id.ll_record_info;
      LinearLayout llRecordInfo = rootView.findViewById(id);
      if (llRecordInfo == null) {
        break missingId;
      }

      id = R.id.min_weight_tv;
      TextView minWeightTv = rootView.findViewById(id);
      if (minWeightTv == null) {
        break missingId;
      }

      id = R.id.min_weight_unit;
      TextView minWeightUnit = rootView.findViewById(id);
      if (minWeightUnit == null) {
        break missingId;
      }

      id = R.id.now_weight_tv;
      TextView nowWeightTv = rootView.findViewById(id);
      if (nowWeightTv == null) {
        break missingId;
      }

      id = R.id.original_weight_title;
      TextView originalWeightTitle = rootView.findViewById(id);
      if (originalWeightTitle == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.qmui_progress_bar;
      ProgressBar qmuiProgressBar = rootView.findViewById(id);
      if (qmuiProgressBar == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = rootView.findViewById(id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.rv_current_week;
      RecyclerView rvCurrentWeek = rootView.findViewById(id);
      if (rvCurrentWeek == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.success_record;
      TextView successRecord = rootView.findViewById(id);
      if (successRecord == null) {
        break missingId;
      }

      // This lookup and those for weight_change_unit_tv, the goal pair and the original pair need
      // MyTextView views, as with hint_success.
      id = R.id.weight_change_num_tv;
      MyTextView weightChangeNumTv = rootView.findViewById(id);
      if (weightChangeNumTv == null) {
        break missingId;
      }

      id = R.id.weight_change_state_tv;
      TextView weightChangeStateTv = rootView.findViewById(id);
      if (weightChangeStateTv == null) {
        break missingId;
      }

      id = R.id.weight_change_unit_tv;
      MyTextView weightChangeUnitTv = rootView.findViewById(id);
      if (weightChangeUnitTv == null) {
        break missingId;
      }

      id = R.id.weight_goal_num_tv;
      MyTextView weightGoalNumTv = rootView.findViewById(id);
      if (weightGoalNumTv == null) {
        break missingId;
      }

      id = R.id.weight_goal_unit_tv;
      MyTextView weightGoalUnitTv = rootView.findViewById(id);
      if (weightGoalUnitTv == null) {
        break missingId;
      }

      id = R.id.weight_original_num_tv;
      MyTextView weightOriginalNumTv = rootView.findViewById(id);
      if (weightOriginalNumTv == null) {
        break missingId;
      }

      id = R.id.weight_original_unit_tv;
      MyTextView weightOriginalUnitTv = rootView.findViewById(id);
      if (weightOriginalUnitTv == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = rootView.findViewById(id);
      if (weightTv == null) {
        break missingId;
      }

      id = R.id.weight_unit_2_tv;
      TextView weightUnit2Tv = rootView.findViewById(id);
      if (weightUnit2Tv == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 32 views were found.
      id = R.id.weight_unit_tv;
      TextView weightUnitTv = rootView.findViewById(id);
      if (weightUnitTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, one per lookup above.
      return new ActivityRecordWeightSuccessBinding((ConstraintLayout) rootView, checkDaysTv,
          clGoal, confirmTv, currentWeekTitle, dateTv, goalWeightTitle, hintInfoTv, hintSuccess,
          huohuaImg, lastTimeChangeTv, llProgressbar, llRecordInfo, minWeightTv, minWeightUnit,
          nowWeightTv, originalWeightTitle, progressTv, qmuiProgressBar, rlProgress, rvCurrentWeek,
          shareTv, successRecord, weightChangeNumTv, weightChangeStateTv, weightChangeUnitTv,
          weightGoalNumTv, weightGoalUnitTv, weightOriginalNumTv, weightOriginalUnitTv, weightTv,
          weightUnit2Tv, weightUnitTv);
    }
    // getResourceName turns the int id into its package:type/entry name so the message shows a
    // readable id; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning null or a partial object, means callers never hold a
    // binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
