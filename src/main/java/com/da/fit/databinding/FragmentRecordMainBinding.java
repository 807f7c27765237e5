/*
 * Holds typed references to the views with ids in the fragment_record_main layout, whose root is a
 * LinearLayout, so callers can use them without their own findViewById calls or casts. Either
 * inflate overload builds the view tree from the layout resource, attaches it to a parent when
 * asked, and passes the root to bind. bind resolves each id in a fixed order and calls the private
 * constructor only when every lookup has found a view. If any lookup fails, bind throws a
 * NullPointerException naming the resource of the first id that was not found. All fields are
 * final and set once, so each instance stays tied to the view tree it was bound to; a new
 * inflation needs a new instance.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, so getRoot is the required accessor. An instance only comes from bind,
 * and bind returns one only when all lookups succeed, so every public field is non-null once a
 * caller has the object.
 */
public final class FragmentRecordMainBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It holds a LinearLayout because bind casts the view
   * it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The BMI group starts here. Its text and image views are each found by their own id, and none
   * of them is found by walking down from the clBmi container.
   */
  @NonNull
  public final TextView bmiDegreeTv;

  @NonNull
  public final ImageView bmiFlagImg;

  @NonNull
  public final ImageView bmiImg;

  @NonNull
  public final TextView bmiTitle;

  @NonNull
  public final TextView bmiTv;

  /**
   * A BarChart from the MPAndroidChart library. bind checks only that a view with this id exists,
   * and it is the chart's owner that supplies data and styling.
   */
  @NonNull
  public final BarChart calorieBarchart;

  @NonNull
  public final TextView checkContinueDayTitle;

  @NonNull
  public final TextView checkContinueDayTv;

  @NonNull
  public final TextView checkContinueDayUnit;

  @NonNull
  public final TextView checkTodayStatusTv;

  @NonNull
  public final TextView checkTotalDayTitle;

  @NonNull
  public final TextView checkTotalDayTv;

  @NonNull
  public final TextView checkTotalDayUnit;

  /**
   * The cl-prefixed containers are typed as ConstraintLayout. A layout change that gives one of
   * these ids to another view type fails at the typed assignment in bind rather than through the
   * missing-id path.
   */
  @NonNull
  public final ConstraintLayout clBmi;

  @NonNull
  public final ConstraintLayout clHeight;

  @NonNull
  public final ConstraintLayout clHuohuaTop;

  @NonNull
  public final ConstraintLayout clPhotoWall;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final TextView dietRecordTitle;

  @NonNull
  public final LinearLayout dietRecordTopLl;

  @NonNull
  public final TextView goCheckTv;

  @NonNull
  public final TextView heightTitle;

  @NonNull
  public final TextView heightTv;

  @NonNull
  public final TextView heightUnitTv;

  @NonNull
  public final ImageView huohuaImg;

  @NonNull
  public final TextView infoTv;

  /**
   * Typed as plain View, so only View methods are available without a cast, and any view type in
   * the layout satisfies the lookup.
   */
  @NonNull
  public final View lineDiet;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llTodayCheck;

  @NonNull
  public final ImageView logoHuohuaImg;

  @NonNull
  public final TextView lowTv;

  @NonNull
  public final TextView myNameTv;

  @NonNull
  public final ImageView photoWallImg;

  @NonNull
  public final TextView photoWallTv;

  @NonNull
  public final TextView recordCurrentWeightTv;

  @NonNull
  public final TextView recordWeightTv;

  @NonNull
  public final TextView recordWeightUnitTv;

  /**
   * The SmartRefreshLayout is found by the id refreshLayout. That resource name is camelCase,
   * unlike most ids here, and the lookup needs the exact name.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A RecyclerView lays out nothing until a LayoutManager and an adapter are set on it, and this
   * class sets neither.
   */
  @NonNull
  public final RecyclerView rvPhotoWall;

  @NonNull
  public final TextView selectDateTv;

  @NonNull
  public final TextView sportActionGroupTitle;

  @NonNull
  public final TextView sportActionGroupTv;

  @NonNull
  public final TextView sportActionNumTitle;

  @NonNull
  public final TextView sportActionNumTv;

  @NonNull
  public final TextView sportAllTimeTv;

  /**
   * Plain View like lineDiet. Only the existence of this id is checked, not its type.
   */
  @NonNull
  public final View sportRecord;

  @NonNull
  public final TextView sportRecordTitle;

  @NonNull
  public final TextView sportTimeTitle;

  @NonNull
  public final TextView sportTimeTv;

  /**
   * The field name matches the resource id today_tilte exactly, and renaming one without the other
   * breaks the lookup in bind.
   */
  @NonNull
  public final TextView todayTilte;

  @NonNull
  public final TextView totalDabiaoNumTv;

  @NonNull
  public final TextView totalDabiaoTitle;

  @NonNull
  public final TextView totalDietDayTitle;

  @NonNull
  public final TextView totalDietDayTv;

  @NonNull
  public final TextView weekCllTitle;

  @NonNull
  public final TextView weekCllTv;

  /**
   * The weight group runs from here to the last field. Its LineChart, like calorieBarchart, gets
   * its data from the caller.
   */
  @NonNull
  public final LineChart weightLineChart;

  @NonNull
  public final ConstraintLayout weightLl;

  @NonNull
  public final ImageView weightMoreImg;

  @NonNull
  public final TextView weightTitleTv;

  @NonNull
  public final TextView weightUpdateTimeTv;

  @NonNull
  public final TextView weightWeekChangeTv;

  @NonNull
  public final TextView weightWeekLabelTv;

  /**
   * Private, so bind is the only way to create an instance. The parameters are positional and many
   * share the TextView type, so swapping two arguments in bind's call would still compile but
   * would wire fields to the wrong views.
   */
  private FragmentRecordMainBinding(@NonNull LinearLayout rootView, @NonNull TextView bmiDegreeTv,
      @NonNull ImageView bmiFlagImg, @NonNull ImageView bmiImg, @NonNull TextView bmiTitle,
      @NonNull TextView bmiTv, @NonNull BarChart calorieBarchart,
      @NonNull TextView checkContinueDayTitle, @NonNull TextView checkContinueDayTv,
      @NonNull TextView checkContinueDayUnit, @NonNull TextView checkTodayStatusTv,
      @NonNull TextView checkTotalDayTitle, @NonNull TextView checkTotalDayTv,
      @NonNull TextView checkTotalDayUnit, @NonNull ConstraintLayout clBmi,
      @NonNull ConstraintLayout clHeight, @NonNull ConstraintLayout clHuohuaTop,
      @NonNull ConstraintLayout clPhotoWall, @NonNull TextView desTv,
      @NonNull TextView dietRecordTitle, @NonNull LinearLayout dietRecordTopLl,
      @NonNull TextView goCheckTv, @NonNull TextView heightTitle, @NonNull TextView heightTv,
      @NonNull TextView heightUnitTv, @NonNull ImageView huohuaImg, @NonNull TextView infoTv,
      @NonNull View lineDiet, @NonNull LinearLayout llData, @NonNull LinearLayout llTodayCheck,
      @NonNull ImageView logoHuohuaImg, @NonNull TextView lowTv, @NonNull TextView myNameTv,
      @NonNull ImageView photoWallImg, @NonNull TextView photoWallTv,
      @NonNull TextView recordCurrentWeightTv, @NonNull TextView recordWeightTv,
      @NonNull TextView recordWeightUnitTv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvPhotoWall, @NonNull TextView selectDateTv,
      @NonNull TextView sportActionGroupTitle, @NonNull TextView sportActionGroupTv,
      @NonNull TextView sportActionNumTitle, @NonNull TextView sportActionNumTv,
      @NonNull TextView sportAllTimeTv, @NonNull View sportRecord,
      @NonNull TextView sportRecordTitle, @NonNull TextView sportTimeTitle,
      @NonNull TextView sportTimeTv, @NonNull TextView todayTilte,
      @NonNull TextView totalDabiaoNumTv, @NonNull TextView totalDabiaoTitle,
      @NonNull TextView totalDietDayTitle, @NonNull TextView totalDietDayTv,
      @NonNull TextView weekCllTitle, @NonNull TextView weekCllTv,
      @NonNull LineChart weightLineChart, @NonNull ConstraintLayout weightLl,
      @NonNull ImageView weightMoreImg, @NonNull TextView weightTitleTv,
      @NonNull TextView weightUpdateTimeTv, @NonNull TextView weightWeekChangeTv,
      @NonNull TextView weightWeekLabelTv) {
    // Each final field is assigned exactly once here, and the instance never looks the views up
    // again.
    this.rootView = rootView;
    this.bmiDegreeTv = bmiDegreeTv;
    this.bmiFlagImg = bmiFlagImg;
    this.bmiImg = bmiImg;
    this.bmiTitle = bmiTitle;
    this.bmiTv = bmiTv;
    this.calorieBarchart = calorieBarchart;
    this.checkContinueDayTitle = checkContinueDayTitle;
    this.checkContinueDayTv = checkContinueDayTv;
    this.checkContinueDayUnit = checkContinueDayUnit;
    this.checkTodayStatusTv = checkTodayStatusTv;
    this.checkTotalDayTitle = checkTotalDayTitle;
    this.checkTotalDayTv = checkTotalDayTv;
    this.checkTotalDayUnit = checkTotalDayUnit;
    this.clBmi = clBmi;
    this.clHeight = clHeight;
    this.clHuohuaTop = clHuohuaTop;
    this.clPhotoWall = clPhotoWall;
    this.desTv = desTv;
    this.dietRecordTitle = dietRecordTitle;
    this.dietRecordTopLl = dietRecordTopLl;
    this.goCheckTv = goCheckTv;
    this.heightTitle = heightTitle;
    this.heightTv = heightTv;
    this.heightUnitTv = heightUnitTv;
    this.huohuaImg = huohuaImg;
    this.infoTv = infoTv;
    this.lineDiet = lineDiet;
    this.llData = llData;
    this.llTodayCheck = llTodayCheck;
    this.logoHuohuaImg = logoHuohuaImg;
    this.lowTv = lowTv;
    this.myNameTv = myNameTv;
    this.photoWallImg = photoWallImg;
    this.photoWallTv = photoWallTv;
    this.recordCurrentWeightTv = recordCurrentWeightTv;
    this.recordWeightTv = recordWeightTv;
    this.recordWeightUnitTv = recordWeightUnitTv;
    this.refreshLayout = refreshLayout;
    this.rvPhotoWall = rvPhotoWall;
    this.selectDateTv = selectDateTv;
    this.sportActionGroupTitle = sportActionGroupTitle;
    this.sportActionGroupTv = sportActionGroupTv;
    this.sportActionNumTitle = sportActionNumTitle;
    this.sportActionNumTv = sportActionNumTv;
    this.sportAllTimeTv = sportAllTimeTv;
    this.sportRecord = sportRecord;
    this.sportRecordTitle = sportRecordTitle;
    this.sportTimeTitle = sportTimeTitle;
    this.sportTimeTv = sportTimeTv;
    this.todayTilte = todayTilte;
    this.totalDabiaoNumTv = totalDabiaoNumTv;
    this.totalDabiaoTitle = totalDabiaoTitle;
    this.totalDietDayTitle = totalDietDayTitle;
    this.totalDietDayTv = totalDietDayTv;
    this.weekCllTitle = weekCllTitle;
    this.weekCllTv = weekCllTv;
    this.weightLineChart = weightLineChart;
    this.weightLl = weightLl;
    this.weightMoreImg = weightMoreImg;
    this.weightTitleTv = weightTitleTv;
    this.weightUpdateTimeTv = weightUpdateTimeTv;
    this.weightWeekChangeTv = weightWeekChangeTv;
    this.weightWeekLabelTv = weightWeekLabelTv;
  }

  /**
   * Overrides the ViewBinding accessor with the narrower LinearLayout return type, which Java
   * allows for overriding methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, so it can be returned from a fragment's
    // onCreateView or used as an activity's content view.
    return rootView;
  }

  /**
   * Convenience overload with no parent. With a null parent, LayoutInflater has no container to
   * build LayoutParams from, so the root's layout_ attributes are not applied until the view is
   * added somewhere.
   */
  @NonNull
  public static FragmentRecordMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false. This is the only combination for which
    // the explicit addView step is skipped and a null parent is acceptable.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls addView on it directly. When attachToParent is false, parent may be null or non-null and
   * is only used to build LayoutParams.
   */
  @NonNull
  public static FragmentRecordMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller wants attachment. With true,
    // LayoutInflater would return the parent instead of the layout's root, and bind needs the root
    // LinearLayout. The non-null parent still supplies the LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_record_main, parent, false);
    // Attachment is done here by hand after inflation, so the returned root is the layout's own
    // view whether or not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation always yields the layout's root here, so any exception from bind means the layout
    // resource and this class disagree about ids or types.
    return bind(root);
  }

  /**
   * Can also be called on a view tree inflated elsewhere. The view passed in must be the layout's
   * root LinearLayout, and the layout must contain every listed id.
   */
  @NonNull
  public static FragmentRecordMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block acts as a forward jump. Each failed lookup breaks out past the return to
    // the throw below, and id still holds the id that failed.
    missingId: {
      // id is reassigned before each lookup so that after a break it names the view that was not
      // found. For example, if bmi_img is missing, the first two lookups succeed, id holds
      // R.id.bmi_img, and that resource name appears in the exception.
      id = R.id.bmi_degree_tv;
      // findViewById searches rootView and its descendants and returns the first match. Its
      // generic return is cast at this assignment, so a view of the wrong type with this id throws
      // ClassCastException here instead of taking the missing-id path.
      TextView bmiDegreeTv = rootView.findViewById(id);
      if (bmiDegreeTv == null) {
        break missingId;
      }

      id = R.id.bmi_flag_img;
      ImageView bmiFlagImg = rootView.findViewById(id);
      if (bmiFlagImg == null) {
        break missingId;
      }

      id = R.id.bmi_img;
      ImageView bmiImg = rootView.findViewById(id);
      if (bmiImg == null) {
        break missingId;
      }

      id = R.id.bmi_title;
      TextView bmiTitle = rootView.findViewById(id);
      if (bmiTitle == null) {
        break missingId;
      }

      id = R.id.bmi_tv;
      TextView bmiTv = rootView.findViewById(id);
      if (bmiTv == null) {
        break missingId;
      }

      id = R.id.calorie_barchart;
      // The same null check covers custom view types. A chart view counts as present as soon as a
      // view with this id exists in the tree.
      BarChart calorieBarchart = rootView.findViewById(id);
      if (calorieBarchart == null) {
        break missingId;
      }

      id = R.id.check_continue_day_title;
      TextView checkContinueDayTitle = rootView.findViewById(id);
      if (checkContinueDayTitle == null) {
        break missingId;
      }

      id = R.id.check_continue_day_tv;
      TextView checkContinueDayTv = rootView.findViewById(id);
      if (checkContinueDayTv == null) {
        break missingId;
      }

      id = R.id.check_continue_day_unit;
      TextView checkContinueDayUnit = rootView.findViewById(id);
      if (checkContinueDayUnit == null) {
        break missingId;
      }

      id = R.id.check_today_status_tv;
      TextView checkTodayStatusTv = rootView.findViewById(id);
      if (checkTodayStatusTv == null) {
        break missingId;
      }

      id = R.id.check_total_day_title;
      TextView checkTotalDayTitle = rootView.findViewById(id);
      if (checkTotalDayTitle == null) {
        break missingId;
      }

      id = R.id.check_total_day_tv;
      TextView checkTotalDayTv = rootView.findViewById(id);
      if (checkTotalDayTv == null) {
        break missingId;
      }

      id = R.id.check_total_day_unit;
      TextView checkTotalDayUnit = rootView.findViewById(id);
      if (checkTotalDayUnit == null) {
        break missingId;
      }

      id = R.id.cl_bmi;
      ConstraintLayout clBmi = rootView.findViewById(id);
      if (clBmi == null) {
        break missingId;
      }

      id = R.id.cl_height;
      ConstraintLayout clHeight = rootView.findViewById(id);
      if (clHeight == null) {
        break missingId;
      }

      id = R.id.cl_huohua_top;
      ConstraintLayout clHuohuaTop = rootView.findViewById(id);
      if (clHuohuaTop == null) {
        break missingId;
      }

      id = R.id.cl_photo_wall;
      ConstraintLayout clPhotoWall = rootView.findViewById(id);
      if (clPhotoWall == null) {
        break missingId;
      }

      id = R.id.des_tv;
      TextView desTv = rootView.findViewById(id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.diet_record_title;
      TextView dietRecordTitle = rootView.findViewById(id);
      if (dietRecordTitle == null) {
        break missingId;
      }

      id = R.id.diet_record_top_ll;
      LinearLayout dietRecordTopLl = rootView.findViewById(id);
      if (dietRecordTopLl == null) {
        break missingId;
      }

      id = R.id.go_check_tv;
      TextView goCheckTv = rootView.findViewById(id);
      if (goCheckTv == null) {
        break missingId;
      }

      id = R.id.height_title;
      TextView heightTitle = rootView.findViewById(id);
      if (heightTitle == null) {
        break missingId;
      }

      id = R.id.height_tv;
      TextView heightTv = rootView.findViewById(id);
      if (heightTv == null) {
        break missingId;
      }

      id = R.id.height_unit_tv;
      TextView heightUnitTv = rootView.findViewById(id);
      if (heightUnitTv == null) {
        break missingId;
      }

      id = R.id.huohua_img;
      ImageView huohuaImg = rootView.findViewById(id);
      if (huohuaImg == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = rootView.findViewById(id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.line_diet;
      // With the target typed as View, any view with this id passes. A missing id is the only way
      // this step can fail.
      View lineDiet = rootView.findViewById(id);
      if (lineDiet == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_today_check;
      LinearLayout llTodayCheck = rootView.findViewById(id);
      if (llTodayCheck == null) {
        break missingId;
      }

      id = R.id.logo_huohua_img;
      ImageView logoHuohuaImg = rootView.findViewById(id);
      if (logoHuohuaImg == null) {
        break missingId;
      }

      id = R.id.low_tv;
      TextView lowTv = rootView.findViewById(id);
      if (lowTv == null) {
        break missingId;
      }

      id = R.id.my_name_tv;
      TextView myNameTv = rootView.findViewById(id);
      if (myNameTv == null) {
        break missingId;
      }

      id = R.id.photo_wall_img;
      ImageView photoWallImg = rootView.findViewById(id);
      if (photoWallImg == null) {
        break missingId;
      }

      id = R.id.photo_wall_tv;
      TextView photoWallTv = rootView.findViewById(id);
      if (photoWallTv == null) {
        break missingId;
      }

      id = R.id.record_current_weight_tv;
      TextView recordCurrentWeightTv = rootView.findViewById(id);
      if (recordCurrentWeightTv == null) {
        break missingId;
      }

      id = R.id.record_weight_tv;
      TextView recordWeightTv = rootView.findViewById(id);
      if (recordWeightTv == null) {
        break missingId;
      }

      id = R.id.record_weight_unit_tv;
      TextView recordWeightUnitTv = rootView.findViewById(id);
      if (recordWeightUnitTv == null) {
        break missingId;
      }

      // The resource name must match exactly, including case, or the lookup returns null and bind
      // reports this id.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_photo_wall;
      RecyclerView rvPhotoWall = rootView.findViewById(id);
      if (rvPhotoWall == null) {
        break missingId;
      }

      id = R.id.select_date_tv;
      TextView selectDateTv = rootView.findViewById(id);
      if (selectDateTv == null) {
        break missingId;
      }

      id = R.id.sport_action_group_title;
      TextView sportActionGroupTitle = rootView.findViewById(id);
      if (sportActionGroupTitle == null) {
        break missingId;
      }

      id = R.id.sport_action_group_tv;
      TextView sportActionGroupTv = rootView.findViewById(id);
      if (sportActionGroupTv == null) {
        break missingId;
      }

      id = R.id.sport_action_num_title;
      TextView sportActionNumTitle = rootView.findViewById(id);
      if (sportActionNumTitle == null) {
        break missingId;
      }

      id = R.id.sport_action_num_tv;
      TextView sportActionNumTv = rootView.findViewById(id);
      if (sportActionNumTv == null) {
        break missingId;
      }

      id = R.id.sport_all_time_tv;
      TextView sportAllTimeTv = rootView.findViewById(id);
      if (sportAllTimeTv == null) {
        break missingId;
      }

      id = R.id.sport_record;
      View sportRecord = rootView.findViewById(id);
      if (sportRecord == null) {
        break missingId;
      }

      id = R.id.sport_record_title;
      TextView sportRecordTitle = rootView.findViewById(id);
      if (sportRecordTitle == null) {
        break missingId;
      }

      id = R.id.sport_time_title;
      TextView sportTimeTitle = rootView.findViewById(id);
      if (sportTimeTitle == null) {
        break missingId;
      }

      id = R.id.sport_time_tv;
      TextView sportTimeTv = rootView.findViewById(id);
      if (sportTimeTv == null) {
        break missingId;
      }

      id = R.id.today_tilte;
      TextView todayTilte = rootView.findViewById(id);
      if (todayTilte == null) {
        break missingId;
      }

      id = R.id.total_dabiao_num_tv;
      TextView totalDabiaoNumTv = rootView.findViewById(id);
      if (totalDabiaoNumTv == null) {
        break missingId;
      }

      id = R.id.total_dabiao_title;
      TextView totalDabiaoTitle = rootView.findViewById(id);
      if (totalDabiaoTitle == null) {
        break missingId;
      }

      id = R.id.total_diet_day_title;
      TextView totalDietDayTitle = rootView.findViewById(id);
      if (totalDietDayTitle == null) {
        break missingId;
      }

      // The resource entry ends in an upper-case Tv, while its neighbours are lower-case, and
      // resource names are case-sensitive.
      id = R.id.total_diet_day_Tv;
      TextView totalDietDayTv = rootView.findViewById(id);
      if (totalDietDayTv == null) {
        break missingId;
      }

      id = R.id.week_cll_title;
      TextView weekCllTitle = rootView.findViewById(id);
      if (weekCllTitle == null) {
        break missingId;
      }

      id = R.id.week_cll_tv;
      TextView weekCllTv = rootView.findViewById(id);
      if (weekCllTv == null) {
        break missingId;
      }

      id = R.id.weight_line_chart;
      LineChart weightLineChart = rootView.findViewById(id);
      if (weightLineChart == null) {
        break missingId;
      }

      id = R.id.weight_ll;
      ConstraintLayout weightLl = rootView.findViewById(id);
      if (weightLl == null) {
        break missingId;
      }

      id = R.id.weight_more_img;
      ImageView weightMoreImg = rootView.findViewById(id);
      if (weightMoreImg == null) {
        break missingId;
      }

      id = R.id.weight_title_tv;
      TextView weightTitleTv = rootView.findViewById(id);
      if (weightTitleTv == null) {
        break missingId;
      }

      id = R.id.weight_update_time_tv;
      TextView weightUpdateTimeTv = rootView.findViewById(id);
      if (weightUpdateTimeTv == null) {
        break missingId;
      }

      id = R.id.weight_week_change_tv;
      TextView weightWeekChangeTv = rootView.findViewById(id);
      if (weightWeekChangeTv == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all the ids checked above were found.
      id = R.id.weight_week_label_tv;
      TextView weightWeekLabelTv = rootView.findViewById(id);
      if (weightWeekLabelTv == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after every lookup has succeeded. A root
      // of another type therefore throws ClassCastException here rather than the missing-id
      // exception. The argument order must match the constructor's parameter order one for one.
      return new FragmentRecordMainBinding((LinearLayout) rootView, bmiDegreeTv, bmiFlagImg,
          bmiImg, bmiTitle, bmiTv, calorieBarchart, checkContinueDayTitle, checkContinueDayTv,
          checkContinueDayUnit, checkTodayStatusTv, checkTotalDayTitle, checkTotalDayTv,
          checkTotalDayUnit, clBmi, clHeight, clHuohuaTop, clPhotoWall, desTv, dietRecordTitle,
          dietRecordTopLl, goCheckTv, heightTitle, heightTv, heightUnitTv, huohuaImg, infoTv,
          lineDiet, llData, llTodayCheck, logoHuohuaImg, lowTv, myNameTv, photoWallImg,
          photoWallTv, recordCurrentWeightTv, recordWeightTv, recordWeightUnitTv, refreshLayout,
          rvPhotoWall, selectDateTv, sportActionGroupTitle, sportActionGroupTv, sportActionNumTitle,
          sportActionNumTv, sportAllTimeTv, sportRecord, sportRecordTitle, sportTimeTitle,
          sportTimeTv, todayTilte, totalDabiaoNumTv, totalDabiaoTitle, totalDietDayTitle,
          totalDietDayTv, weekCllTitle, weekCllTv, weightLineChart, weightLl, weightMoreImg,
          weightTitleTv, weightUpdateTimeTv, weightWeekChangeTv, weightWeekLabelTv);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName gives the package:type/entry form of that id, which is more readable in the
    // message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view. Any later ids in the order were never
    // checked, so fixing one missing view can reveal the next one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
