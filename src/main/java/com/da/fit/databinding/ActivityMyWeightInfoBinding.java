/*
 * Binds the weight-info layout, whose root is a LinearLayout, with one final field per child view.
 * The fields cover plain TextViews, the app's MyTextView, ImageViews, layout containers, a
 * ProgressBar, a RecyclerView and a LineChart from the MPAndroidChart library. Callers get an
 * instance from either inflate overload or from bind on an existing tree, and each inflate path
 * ends in bind. bind checks the ids in alphabetical order of their names and builds the instance
 * only when all are present. If any id is absent, construction stops at that id and an exception
 * names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivityMyWeightInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, cast to LinearLayout, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aveTitle;

  @NonNull
  public final TextView aveWeightTv;

  /**
   * Typed as MyTextView, so the element carrying ave_weight_unit_tv in the layout must be a
   * MyTextView or a subclass; the same holds for every MyTextView field below.
   */
  @NonNull
  public final MyTextView aveWeightUnitTv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView changeStateImg;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final MyTextView detailsDataTitle;

  @NonNull
  public final TextView goalWeightTitle;

  @NonNull
  public final LinearLayout llData;

  /**
   * Declared as RelativeLayout, so the element with id ll_progressbar must be a RelativeLayout,
   * while llData, with the same prefix, is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout llProgressbar;

  @NonNull
  public final TextView maxWeightTitle;

  @NonNull
  public final TextView maxWeightTv;

  @NonNull
  public final MyTextView maxWeightUnitTv;

  @NonNull
  public final TextView minTitle;

  @NonNull
  public final TextView minWeightTv;

  @NonNull
  public final MyTextView minWeightUnitTv;

  @NonNull
  public final TextView originalWeightTitle;

  @NonNull
  public final TextView progressTv;

  /**
   * Held as the platform ProgressBar, so any ProgressBar subclass in the layout is accepted, but
   * only ProgressBar methods are reachable without a further cast.
   */
  @NonNull
  public final ProgressBar qmuiProgressBar;

  @NonNull
  public final TextView recentChangeTitle;

  @NonNull
  public final TextView recentChangeTv;

  @NonNull
  public final MyTextView recentDataTv;

  @NonNull
  public final TextView recentDateTv;

  @NonNull
  public final TextView recordWeightTv;

  @NonNull
  public final RelativeLayout rlProgress;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here, and it shows
   * no items until the caller supplies them.
   */
  @NonNull
  public final RecyclerView rvWeightData;

  @NonNull
  public final TextView selectDateTv;

  @NonNull
  public final MyTextView setGoalDayTv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final ImageView totalChangeStateImg;

  @NonNull
  public final TextView totalChangeTitle;

  @NonNull
  public final TextView totalChangeWeightTv;

  @NonNull
  public final MyTextView totalChangeWeightUnitTv;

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

  /**
   * The binding only stores the chart; its data, axes and styling are left to the caller.
   */
  @NonNull
  public final LineChart weightLinechart;

  @NonNull
  public final MyTextView weightOriginalNumTv;

  @NonNull
  public final MyTextView weightOriginalUnitTv;

  @NonNull
  public final MyTextView weightRecentNumTv;

  @NonNull
  public final MyTextView weightRecentUnitTv;

  @NonNull
  public final MyTextView weightTrendTitle;

  @NonNull
  public final TextView weightTrendUnit;

  /**
   * Private and reached only from bind once every lookup has succeeded, so each argument has
   * already passed its null check. Many neighbouring parameters share a type, so their order must
   * match the argument list at the end of bind or fields will silently receive the wrong views.
   */
  private ActivityMyWeightInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView aveTitle,
      @NonNull TextView aveWeightTv, @NonNull MyTextView aveWeightUnitTv, @NonNull ImageView back,
      @NonNull ImageView changeStateImg, @NonNull TextView dateTv,
      @NonNull MyTextView detailsDataTitle, @NonNull TextView goalWeightTitle,
      @NonNull LinearLayout llData, @NonNull RelativeLayout llProgressbar,
      @NonNull TextView maxWeightTitle, @NonNull TextView maxWeightTv,
      @NonNull MyTextView maxWeightUnitTv, @NonNull TextView minTitle, @NonNull TextView minWeightTv,
      @NonNull MyTextView minWeightUnitTv, @NonNull TextView originalWeightTitle,
      @NonNull TextView progressTv, @NonNull ProgressBar qmuiProgressBar,
      @NonNull TextView recentChangeTitle, @NonNull TextView recentChangeTv,
      @NonNull MyTextView recentDataTv, @NonNull TextView recentDateTv,
      @NonNull TextView recordWeightTv, @NonNull RelativeLayout rlProgress,
      @NonNull RecyclerView rvWeightData, @NonNull TextView selectDateTv,
      @NonNull MyTextView setGoalDayTv, @NonNull TextView shareTv,
      @NonNull ImageView totalChangeStateImg, @NonNull TextView totalChangeTitle,
      @NonNull TextView totalChangeWeightTv, @NonNull MyTextView totalChangeWeightUnitTv,
      @NonNull MyTextView weightChangeNumTv, @NonNull TextView weightChangeStateTv,
      @NonNull MyTextView weightChangeUnitTv, @NonNull MyTextView weightGoalNumTv,
      @NonNull MyTextView weightGoalUnitTv, @NonNull LineChart weightLinechart,
      @NonNull MyTextView weightOriginalNumTv, @NonNull MyTextView weightOriginalUnitTv,
      @NonNull MyTextView weightRecentNumTv, @NonNull MyTextView weightRecentUnitTv,
      @NonNull MyTextView weightTrendTitle, @NonNull TextView weightTrendUnit) {
    this.rootView = rootView;
    this.aveTitle = aveTitle;
    this.aveWeightTv = aveWeightTv;
    this.aveWeightUnitTv = aveWeightUnitTv;
    this.back = back;
    this.changeStateImg = changeStateImg;
    this.dateTv = dateTv;
    this.detailsDataTitle = detailsDataTitle;
    this.goalWeightTitle = goalWeightTitle;
    this.llData = llData;
    this.llProgressbar = llProgressbar;
    this.maxWeightTitle = maxWeightTitle;
    this.maxWeightTv = maxWeightTv;
    this.maxWeightUnitTv = maxWeightUnitTv;
    this.minTitle = minTitle;
    this.minWeightTv = minWeightTv;
    this.minWeightUnitTv = minWeightUnitTv;
    this.originalWeightTitle = originalWeightTitle;
    this.progressTv = progressTv;
    this.qmuiProgressBar = qmuiProgressBar;
    this.recentChangeTitle = recentChangeTitle;
    this.recentChangeTv = recentChangeTv;
    this.recentDataTv = recentDataTv;
    this.recentDateTv = recentDateTv;
    this.recordWeightTv = recordWeightTv;
    this.rlProgress = rlProgress;
    this.rvWeightData = rvWeightData;
    this.selectDateTv = selectDateTv;
    this.setGoalDayTv = setGoalDayTv;
    this.shareTv = shareTv;
    this.totalChangeStateImg = totalChangeStateImg;
    this.totalChangeTitle = totalChangeTitle;
    this.totalChangeWeightTv = totalChangeWeightTv;
    this.totalChangeWeightUnitTv = totalChangeWeightUnitTv;
    this.weightChangeNumTv = weightChangeNumTv;
    this.weightChangeStateTv = weightChangeStateTv;
    this.weightChangeUnitTv = weightChangeUnitTv;
    this.weightGoalNumTv = weightGoalNumTv;
    this.weightGoalUnitTv = weightGoalUnitTv;
    this.weightLinechart = weightLinechart;
    this.weightOriginalNumTv = weightOriginalNumTv;
    this.weightOriginalUnitTv = weightOriginalUnitTv;
    this.weightRecentNumTv = weightRecentNumTv;
    this.weightRecentUnitTv = weightRecentUnitTv;
    this.weightTrendTitle = weightTrendTitle;
    this.weightTrendUnit = weightTrendUnit;
  }

  /**
   * Satisfies ViewBinding with a covariant LinearLayout return type, so callers can use
   * LinearLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the inflater cannot build parent-specific layout params for the
   * root, and the returned tree is not attached anywhere.
   */
  @NonNull
  public static ActivityMyWeightInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWeightInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given: the parent only shapes the
    // root's layout params, and the addView call below does the attaching. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_my_weight_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only from the inflated root downward, so views elsewhere in the parent are
    // never matched even if they share an id.
    return bind(root);
  }

  @NonNull
  public static ActivityMyWeightInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes the id it is about to look up into id before calling findViewById. When a
    // lookup returns null and the block is left, id still names that view, and the code after the
    // block relies on this ordering.
    missingId: {
      id = R.id.ave_title;
      TextView aveTitle = rootView.findViewById(id);
      if (aveTitle == null) {
        break missingId;
      }

      id = R.id.ave_weight_tv;
      TextView aveWeightTv = rootView.findViewById(id);
      if (aveWeightTv == null) {
        break missingId;
      }

      id = R.id.ave_weight_unit_tv;
      // Type mismatches are not caught by this block. If the view found for the id is a TextView
      // of another class, the assignment to a MyTextView variable throws ClassCastException, so
      // only absence is reported by name.
      MyTextView aveWeightUnitTv = rootView.findViewById(id);
      if (aveWeightUnitTv == null) {
        break missingId;
      }

      // Example: if ave_title, ave_weight_tv and ave_weight_unit_tv resolve but back does not, the
      // break leaves id equal to R.id.back, and the lookups from change_state_img onward are never
      // made.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.change_state_img;
      ImageView changeStateImg = rootView.findViewById(id);
      if (changeStateImg == null) {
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

      id = R.id.goal_weight_title;
      TextView goalWeightTitle = rootView.findViewById(id);
      if (goalWeightTitle == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_progressbar;
      // The local is typed RelativeLayout to match the field, so a LinearLayout with this id would
      // fail the assignment with ClassCastException.
      RelativeLayout llProgressbar = rootView.findViewById(id);
      if (llProgressbar == null) {
        break missingId;
      }

      id = R.id.max_weight_title;
      TextView maxWeightTitle = rootView.findViewById(id);
      if (maxWeightTitle == null) {
        break missingId;
      }

      id = R.id.max_weight_tv;
      TextView maxWeightTv = rootView.findViewById(id);
      if (maxWeightTv == null) {
        break missingId;
      }

      id = R.id.max_weight_unit_tv;
      MyTextView maxWeightUnitTv = rootView.findViewById(id);
      if (maxWeightUnitTv == null) {
        break missingId;
      }

      id = R.id.min_title;
      TextView minTitle = rootView.findViewById(id);
      if (minTitle == null) {
        break missingId;
      }

      id = R.id.min_weight_tv;
      TextView minWeightTv = rootView.findViewById(id);
      if (minWeightTv == null) {
        break missingId;
      }

      id = R.id.min_weight_unit_tv;
      MyTextView minWeightUnitTv = rootView.findViewById(id);
      if (minWeightUnitTv == null) {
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

      id = R.id.qmui_progressBar;
      ProgressBar qmuiProgressBar = rootView.findViewById(id);
      if (qmuiProgressBar == null) {
        break missingId;
      }

      id = R.id.recent_change_title;
      TextView recentChangeTitle = rootView.findViewById(id);
      if (recentChangeTitle == null) {
        break missingId;
      }

      id = R.id.recent_change_tv;
      TextView recentChangeTv = rootView.findViewById(id);
      if (recentChangeTv == null) {
        break missingId;
      }

      id = R.id.recent_data_tv;
      MyTextView recentDataTv = rootView.findViewById(id);
      if (recentDataTv == null) {
        break missingId;
      }

      id = R.id.recent_date_tv;
      TextView recentDateTv = rootView.findViewById(id);
      if (recentDateTv == null) {
        break missingId;
      }

      id = R.id.record_weight_tv;
      TextView recordWeightTv = rootView.findViewById(id);
      if (recordWeightTv == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = rootView.findViewById(id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.rv_weight_data;
      RecyclerView rvWeightData = rootView.findViewById(id);
      if (rvWeightData == null) {
        break missingId;
      }

      id = R.id.select_date_tv;
      TextView selectDateTv = rootView.findViewById(id);
      if (selectDateTv == null) {
        break missingId;
      }

      id = R.id.set_goal_day_tv;
      MyTextView setGoalDayTv = rootView.findViewById(id);
      if (setGoalDayTv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.total_change_state_img;
      ImageView totalChangeStateImg = rootView.findViewById(id);
      if (totalChangeStateImg == null) {
        break missingId;
      }

      id = R.id.total_change_title;
      TextView totalChangeTitle = rootView.findViewById(id);
      if (totalChangeTitle == null) {
        break missingId;
      }

      id = R.id.total_change_weight_tv;
      TextView totalChangeWeightTv = rootView.findViewById(id);
      if (totalChangeWeightTv == null) {
        break missingId;
      }

      id = R.id.total_change_weight_unit_tv;
      MyTextView totalChangeWeightUnitTv = rootView.findViewById(id);
      if (totalChangeWeightUnitTv == null) {
        break missingId;
      }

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

      id = R.id.weight_linechart;
      // Looked up like any other view. If the element with this id is not a LineChart, the
      // assignment throws ClassCastException rather than taking the missing-id path.
      LineChart weightLinechart = rootView.findViewById(id);
      if (weightLinechart == null) {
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

      id = R.id.weight_recent_num_tv;
      MyTextView weightRecentNumTv = rootView.findViewById(id);
      if (weightRecentNumTv == null) {
        break missingId;
      }

      id = R.id.weight_recent_unit_tv;
      MyTextView weightRecentUnitTv = rootView.findViewById(id);
      if (weightRecentUnitTv == null) {
        break missingId;
      }

      id = R.id.weight_trend_title;
      MyTextView weightTrendTitle = rootView.findViewById(id);
      if (weightTrendTitle == null) {
        break missingId;
      }

      id = R.id.weight_trend_unit;
      TextView weightTrendUnit = rootView.findViewById(id);
      if (weightTrendUnit == null) {
        // weight_trend_unit is the last id checked, so a message naming it means every other view
        // in this binding was found.
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast throws ClassCastException if the
      // root passed in is not a LinearLayout, for example a view inflated from a different layout.
      return new ActivityMyWeightInfoBinding((LinearLayout) rootView, aveTitle, aveWeightTv,
          aveWeightUnitTv, back, changeStateImg, dateTv, detailsDataTitle, goalWeightTitle, llData,
          llProgressbar, maxWeightTitle, maxWeightTv, maxWeightUnitTv, minTitle, minWeightTv,
          minWeightUnitTv, originalWeightTitle, progressTv, qmuiProgressBar, recentChangeTitle,
          recentChangeTv, recentDataTv, recentDateTv, recordWeightTv, rlProgress, rvWeightData,
          selectDateTv, setGoalDayTv, shareTv, totalChangeStateImg, totalChangeTitle,
          totalChangeWeightTv, totalChangeWeightUnitTv, weightChangeNumTv, weightChangeStateTv,
          weightChangeUnitTv, weightGoalNumTv, weightGoalUnitTv, weightLinechart,
          weightOriginalNumTv, weightOriginalUnitTv, weightRecentNumTv, weightRecentUnitTv,
          weightTrendTitle, weightTrendUnit);
    }
    // getResourceName converts the numeric id to its package:type/entry form for the message. If
    // the id is unknown to the resources of rootView's context, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches this exception, so it propagates to whoever called inflate or
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
