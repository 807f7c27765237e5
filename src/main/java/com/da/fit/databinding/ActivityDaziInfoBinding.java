/*
 * Holds typed references to the views of the activity_dazi_info layout so callers can reach them
 * without doing their own lookups. A caller gets an instance from one of the two inflate methods,
 * which inflate the layout and pass its root to bind. A caller can also call bind directly on a
 * root it already has. bind looks up every listed id under that root in a fixed order and, only if
 * all are found, hands the views to the private constructor, which stores them in public final
 * fields. The first id not found ends the process with a NullPointerException naming that id, and
 * getRoot returns the root LinearLayout.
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
import com.da.fit.common.view.CircleImageView;
import com.da.fit.common.view.textview.MyTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each instance is tied to one view tree. The fields point into that tree and are never
 * reassigned, so a second tree needs a second call to inflate or bind.
 */
public final class ActivityDaziInfoBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and exposed only through getRoot. bind casts
   * its argument to LinearLayout to fill this field, so the layout's root has to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is set once by the constructor and is non-null, because
   * bind refuses to build an instance if any id cannot be found.
   */
  @NonNull
  public final TextView aveTitle;

  @NonNull
  public final TextView aveWeightTv;

  @NonNull
  public final TextView aveWeightUnitTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ImageView changeTypeImg;

  @NonNull
  public final TextView changeWeightTv;

  @NonNull
  public final ConstraintLayout checkDayCl;

  @NonNull
  public final TextView checkDayTitle;

  @NonNull
  public final TextView checkDayTv;

  @NonNull
  public final TextView checkStateTv;

  /**
   * Declared as CircleImageView, so the view with this id has to be that class or a subclass. Any
   * other class makes bind's lookup fail with a ClassCastException rather than with the missing-id
   * error.
   */
  @NonNull
  public final CircleImageView civDaziImg;

  @NonNull
  public final CircleImageView civMyImg;

  @NonNull
  public final ConstraintLayout clDynamic;

  @NonNull
  public final ConstraintLayout clTopInfo;

  @NonNull
  public final ConstraintLayout clWeightChart;

  @NonNull
  public final TextView daziDayTv;

  @NonNull
  public final TextView daziInfoTitle;

  @NonNull
  public final TextView daziNameTv;

  @NonNull
  public final TextView daziTitle;

  @NonNull
  public final TextView daziUnit;

  /**
   * Typed as MyTextView rather than TextView, so a plain TextView under this id in the layout
   * would fail the cast in bind. The same holds for huohuaDayTitle and huohuaDayTv.
   */
  @NonNull
  public final MyTextView detailsDataTitle;

  @NonNull
  public final LinearLayout detailsLl;

  @NonNull
  public final ConstraintLayout dietCl;

  @NonNull
  public final TextView dietRecordTitle;

  @NonNull
  public final TextView hintStateTv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final MyTextView huohuaDayTitle;

  @NonNull
  public final MyTextView huohuaDayTv;

  @NonNull
  public final TextView huohuaDayUnit;

  @NonNull
  public final ImageView huohuaImg;

  @NonNull
  public final ImageView huohuaStateImg;

  @NonNull
  public final TextView lastDietRecordTv;

  @NonNull
  public final TextView lastDietTitle;

  @NonNull
  public final TextView lastRecordTitle;

  @NonNull
  public final TextView lastWeightRecordTv;

  @NonNull
  public final LinearLayout llAllChange;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llDataInfo;

  @NonNull
  public final LinearLayout llDaziInfo;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final TextView maxWeightTitle;

  @NonNull
  public final TextView maxWeightTv;

  @NonNull
  public final TextView maxWeightUnitTv;

  @NonNull
  public final TextView memberNoDynamicTv;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final TextView minTitle;

  @NonNull
  public final TextView minWeightTv;

  @NonNull
  public final TextView minWeightUnitTv;

  @NonNull
  public final TextView myNameTv;

  /**
   * Typed as plain View, so any view class in the layout satisfies the lookup for this id. The
   * same holds for the other five point fields.
   */
  @NonNull
  public final View pointChartDazi;

  @NonNull
  public final View pointChartMy;

  @NonNull
  public final View pointCheckDayView;

  @NonNull
  public final View pointDietView;

  @NonNull
  public final View pointSportView;

  @NonNull
  public final View pointWeightView;

  /**
   * A SmartRefreshLayout from the com.scwang.smartrefresh library. This class only finds it; any
   * listener or refresh setup is done by the code that holds the binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This class sets no adapter or layout manager, here or on rvWeightData. It only stores the
   * references, so both RecyclerViews are configured by the code that holds the binding.
   */
  @NonNull
  public final RecyclerView rvMemberDynamic;

  @NonNull
  public final RecyclerView rvWeightData;

  @NonNull
  public final TextView selectDateTv;

  @NonNull
  public final ConstraintLayout sportCl;

  @NonNull
  public final TextView sportRecordTitle;

  @NonNull
  public final TextView teamMemberDynamicMoreTv;

  @NonNull
  public final TextView teamMemberDynamicTitle;

  @NonNull
  public final TextView todaySportTimeTv;

  @NonNull
  public final ImageView totalChangeStateImg;

  @NonNull
  public final TextView totalChangeTitle;

  @NonNull
  public final TextView totalChangeWeightTv;

  @NonNull
  public final TextView totalChangeWeightUnitTv;

  @NonNull
  public final TextView totalCheckDayTv;

  @NonNull
  public final TextView totalCheckDietTv;

  @NonNull
  public final TextView weekCheckDayTitle;

  @NonNull
  public final TextView weekSportTimeTitle;

  @NonNull
  public final TextView weekSportTimeTv;

  @NonNull
  public final ConstraintLayout weightCl;

  @NonNull
  public final TextView weightInfoTitle;

  /**
   * A LineChart from the com.github.mikephil.charting library. Data and styling are applied
   * outside this class, which only hands out the reference.
   */
  @NonNull
  public final LineChart weightLinechart;

  @NonNull
  public final TextView weightRecordTitle;

  /**
   * Private, so the only way to build an instance is through bind, which passes only non-null
   * views found under rootView. Parameters come in the same order as the fields and the arguments
   * in bind. Adding a view means changing the field list, this signature, the assignments and that
   * call together. Keep the positions aligned: many parameters share the type TextView, so two
   * swapped arguments would still compile and would bind the wrong views.
   */
  private ActivityDaziInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView aveTitle,
      @NonNull TextView aveWeightTv, @NonNull TextView aveWeightUnitTv, @NonNull ImageView backImg,
      @NonNull ImageView bgImg, @NonNull ImageView changeTypeImg, @NonNull TextView changeWeightTv,
      @NonNull ConstraintLayout checkDayCl, @NonNull TextView checkDayTitle,
      @NonNull TextView checkDayTv, @NonNull TextView checkStateTv, @NonNull CircleImageView civDaziImg,
      @NonNull CircleImageView civMyImg, @NonNull ConstraintLayout clDynamic,
      @NonNull ConstraintLayout clTopInfo, @NonNull ConstraintLayout clWeightChart,
      @NonNull TextView daziDayTv, @NonNull TextView daziInfoTitle, @NonNull TextView daziNameTv,
      @NonNull TextView daziTitle, @NonNull TextView daziUnit, @NonNull MyTextView detailsDataTitle,
      @NonNull LinearLayout detailsLl, @NonNull ConstraintLayout dietCl,
      @NonNull TextView dietRecordTitle, @NonNull TextView hintStateTv, @NonNull TextView hintTv,
      @NonNull MyTextView huohuaDayTitle, @NonNull MyTextView huohuaDayTv,
      @NonNull TextView huohuaDayUnit, @NonNull ImageView huohuaImg,
      @NonNull ImageView huohuaStateImg, @NonNull TextView lastDietRecordTv,
      @NonNull TextView lastDietTitle, @NonNull TextView lastRecordTitle,
      @NonNull TextView lastWeightRecordTv, @NonNull LinearLayout llAllChange,
      @NonNull LinearLayout llData, @NonNull LinearLayout llDataInfo,
      @NonNull LinearLayout llDaziInfo, @NonNull LinearLayout llPhoto,
      @NonNull TextView maxWeightTitle, @NonNull TextView maxWeightTv,
      @NonNull TextView maxWeightUnitTv, @NonNull TextView memberNoDynamicTv,
      @NonNull ImageView menuImg, @NonNull TextView minTitle, @NonNull TextView minWeightTv,
      @NonNull TextView minWeightUnitTv, @NonNull TextView myNameTv, @NonNull View pointChartDazi,
      @NonNull View pointChartMy, @NonNull View pointCheckDayView, @NonNull View pointDietView,
      @NonNull View pointSportView, @NonNull View pointWeightView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMemberDynamic,
      @NonNull RecyclerView rvWeightData, @NonNull TextView selectDateTv,
      @NonNull ConstraintLayout sportCl, @NonNull TextView sportRecordTitle,
      @NonNull TextView teamMemberDynamicMoreTv, @NonNull TextView teamMemberDynamicTitle,
      @NonNull TextView todaySportTimeTv, @NonNull ImageView totalChangeStateImg,
      @NonNull TextView totalChangeTitle, @NonNull TextView totalChangeWeightTv,
      @NonNull TextView totalChangeWeightUnitTv, @NonNull TextView totalCheckDayTv,
      @NonNull TextView totalCheckDietTv, @NonNull TextView weekCheckDayTitle,
      @NonNull TextView weekSportTimeTitle, @NonNull TextView weekSportTimeTv,
      @NonNull ConstraintLayout weightCl, @NonNull TextView weightInfoTitle,
      @NonNull LineChart weightLinechart, @NonNull TextView weightRecordTitle) {
    // Plain assignments only. No argument is checked here, because the null checks have already
    // run in bind.
    this.rootView = rootView;
    this.aveTitle = aveTitle;
    this.aveWeightTv = aveWeightTv;
    this.aveWeightUnitTv = aveWeightUnitTv;
    this.backImg = backImg;
    this.bgImg = bgImg;
    this.changeTypeImg = changeTypeImg;
    this.changeWeightTv = changeWeightTv;
    this.checkDayCl = checkDayCl;
    this.checkDayTitle = checkDayTitle;
    this.checkDayTv = checkDayTv;
    this.checkStateTv = checkStateTv;
    this.civDaziImg = civDaziImg;
    this.civMyImg = civMyImg;
    this.clDynamic = clDynamic;
    this.clTopInfo = clTopInfo;
    this.clWeightChart = clWeightChart;
    this.daziDayTv = daziDayTv;
    this.daziInfoTitle = daziInfoTitle;
    this.daziNameTv = daziNameTv;
    this.daziTitle = daziTitle;
    this.daziUnit = daziUnit;
    this.detailsDataTitle = detailsDataTitle;
    this.detailsLl = detailsLl;
    this.dietCl = dietCl;
    this.dietRecordTitle = dietRecordTitle;
    this.hintStateTv = hintStateTv;
    this.hintTv = hintTv;
    this.huohuaDayTitle = huohuaDayTitle;
    this.huohuaDayTv = huohuaDayTv;
    this.huohuaDayUnit = huohuaDayUnit;
    this.huohuaImg = huohuaImg;
    this.huohuaStateImg = huohuaStateImg;
    this.lastDietRecordTv = lastDietRecordTv;
    this.lastDietTitle = lastDietTitle;
    this.lastRecordTitle = lastRecordTitle;
    this.lastWeightRecordTv = lastWeightRecordTv;
    this.llAllChange = llAllChange;
    this.llData = llData;
    this.llDataInfo = llDataInfo;
    this.llDaziInfo = llDaziInfo;
    this.llPhoto = llPhoto;
    this.maxWeightTitle = maxWeightTitle;
    this.maxWeightTv = maxWeightTv;
    this.maxWeightUnitTv = maxWeightUnitTv;
    this.memberNoDynamicTv = memberNoDynamicTv;
    this.menuImg = menuImg;
    this.minTitle = minTitle;
    this.minWeightTv = minWeightTv;
    this.minWeightUnitTv = minWeightUnitTv;
    this.myNameTv = myNameTv;
    this.pointChartDazi = pointChartDazi;
    this.pointChartMy = pointChartMy;
    this.pointCheckDayView = pointCheckDayView;
    this.pointDietView = pointDietView;
    this.pointSportView = pointSportView;
    this.pointWeightView = pointWeightView;
    this.refreshLayout = refreshLayout;
    this.rvMemberDynamic = rvMemberDynamic;
    this.rvWeightData = rvWeightData;
    this.selectDateTv = selectDateTv;
    this.sportCl = sportCl;
    this.sportRecordTitle = sportRecordTitle;
    this.teamMemberDynamicMoreTv = teamMemberDynamicMoreTv;
    this.teamMemberDynamicTitle = teamMemberDynamicTitle;
    this.todaySportTimeTv = todaySportTimeTv;
    this.totalChangeStateImg = totalChangeStateImg;
    this.totalChangeTitle = totalChangeTitle;
    this.totalChangeWeightTv = totalChangeWeightTv;
    this.totalChangeWeightUnitTv = totalChangeWeightUnitTv;
    this.totalCheckDayTv = totalCheckDayTv;
    this.totalCheckDietTv = totalCheckDietTv;
    this.weekCheckDayTitle = weekCheckDayTitle;
    this.weekSportTimeTitle = weekSportTimeTitle;
    this.weekSportTimeTv = weekSportTimeTv;
    this.weightCl = weightCl;
    this.weightInfoTitle = weightInfoTitle;
    this.weightLinechart = weightLinechart;
    // After the last assignment the instance holds no further state and takes no action of its
    // own. Every change to the screen goes through these fields.
    this.weightRecordTitle = weightRecordTitle;
  }

  /**
   * Meets ViewBinding.getRoot with a narrower return type, so callers get a LinearLayout without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view that was passed to bind, not a copy. On the inflate paths, this is the
    // view the inflater created.
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout_ attributes on the layout's root element have no
   * parent to resolve against. The caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityDaziInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means this path never reaches parent.addView.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView. When it is false, parent only supplies layout parameters for the root and may
   * be null.
   */
  @NonNull
  public static ActivityDaziInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself, while a non-null parent
    // still lets it build layout parameters of the parent's type for the root. Because false is
    // passed, inflate returns the layout's own root rather than parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.activity_dazi_info, parent, false);
    if (attachToParent) {
      // addView uses the layout parameters the inflater already set on root, so the view keeps its
      // XML sizing inside parent.
      parent.addView(root);
    }
    // The root is bound only after it is attached. If bind then throws for a missing id, the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Can be called directly on a view tree that was already inflated from this layout. rootView
   * must be a LinearLayout because the success path casts it. findViewById checks rootView and all
   * of its descendants, so nested views are found at any depth.
   */
  @NonNull
  public static ActivityDaziInfoBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so that when a lookup fails and control leaves the block, id
    // still holds the resource id that was not found.
    int id;
    // A labelled block that serves as the single exit for failure. Each null check breaks out of
    // it to the error code below, while the success path returns from inside and never reaches
    // that code. Java keeps labels and variables in separate namespaces, so this label and the
    // later local String with the same name do not clash.
    missingId: {
      // Ids are checked in the order of the fields, so when several are missing, only the first in
      // this order is reported. For example, if both ave_weight_tv and back_img were absent, the
      // break after the ave_weight_tv lookup fires first, and the message names that id alone.
      id = R.id.ave_title;
      // findViewById is generic, so assigning its result to TextView performs a cast. If the view
      // with this id belongs to an unrelated class, a ClassCastException is thrown at this point
      // instead of taking the missing-id path.
      TextView aveTitle = rootView.findViewById(id);
      if (aveTitle == null) {
        break missingId;
      }

      id = R.id.ave_weight_tv;
      // Each later step follows the same pattern: set id, look it up, break on null. Adding a view
      // to the binding means inserting one such step here, plus a field, a constructor parameter,
      // an assignment and a constructor argument.
      TextView aveWeightTv = rootView.findViewById(id);
      if (aveWeightTv == null) {
        break missingId;
      }

      id = R.id.ave_weight_unit_tv;
      TextView aveWeightUnitTv = rootView.findViewById(id);
      if (aveWeightUnitTv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bg_img;
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.change_type_img;
      ImageView changeTypeImg = rootView.findViewById(id);
      if (changeTypeImg == null) {
        break missingId;
      }

      id = R.id.change_weight_tv;
      TextView changeWeightTv = rootView.findViewById(id);
      if (changeWeightTv == null) {
        break missingId;
      }

      id = R.id.check_day_cl;
      // The lookup casts to ConstraintLayout, so a different layout class under this id in the XML
      // fails here, even though the view exists.
      ConstraintLayout checkDayCl = rootView.findViewById(id);
      if (checkDayCl == null) {
        break missingId;
      }

      id = R.id.check_day_title;
      TextView checkDayTitle = rootView.findViewById(id);
      if (checkDayTitle == null) {
        break missingId;
      }

      id = R.id.check_day_tv;
      TextView checkDayTv = rootView.findViewById(id);
      if (checkDayTv == null) {
        break missingId;
      }

      id = R.id.check_state_tv;
      TextView checkStateTv = rootView.findViewById(id);
      if (checkStateTv == null) {
        break missingId;
      }

      id = R.id.civ_dazi_img;
      CircleImageView civDaziImg = rootView.findViewById(id);
      if (civDaziImg == null) {
        break missingId;
      }

      id = R.id.civ_my_img;
      CircleImageView civMyImg = rootView.findViewById(id);
      if (civMyImg == null) {
        break missingId;
      }

      id = R.id.cl_dynamic;
      ConstraintLayout clDynamic = rootView.findViewById(id);
      if (clDynamic == null) {
        break missingId;
      }

      id = R.id.cl_top_info;
      ConstraintLayout clTopInfo = rootView.findViewById(id);
      if (clTopInfo == null) {
        break missingId;
      }

      id = R.id.cl_weight_chart;
      ConstraintLayout clWeightChart = rootView.findViewById(id);
      if (clWeightChart == null) {
        break missingId;
      }

      id = R.id.dazi_day_tv;
      TextView daziDayTv = rootView.findViewById(id);
      if (daziDayTv == null) {
        break missingId;
      }

      id = R.id.dazi_info_title;
      TextView daziInfoTitle = rootView.findViewById(id);
      if (daziInfoTitle == null) {
        break missingId;
      }

      id = R.id.dazi_name_tv;
      TextView daziNameTv = rootView.findViewById(id);
      if (daziNameTv == null) {
        break missingId;
      }

      id = R.id.dazi_title;
      TextView daziTitle = rootView.findViewById(id);
      if (daziTitle == null) {
        break missingId;
      }

      id = R.id.dazi_unit;
      TextView daziUnit = rootView.findViewById(id);
      if (daziUnit == null) {
        break missingId;
      }

      id = R.id.details_data_title;
      MyTextView detailsDataTitle = rootView.findViewById(id);
      if (detailsDataTitle == null) {
        break missingId;
      }

      id = R.id.details_ll;
      LinearLayout detailsLl = rootView.findViewById(id);
      if (detailsLl == null) {
        break missingId;
      }

      id = R.id.diet_cl;
      ConstraintLayout dietCl = rootView.findViewById(id);
      if (dietCl == null) {
        break missingId;
      }

      id = R.id.diet_record_title;
      TextView dietRecordTitle = rootView.findViewById(id);
      if (dietRecordTitle == null) {
        break missingId;
      }

      id = R.id.hint_state_tv;
      TextView hintStateTv = rootView.findViewById(id);
      if (hintStateTv == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = rootView.findViewById(id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.huohua_day_title;
      MyTextView huohuaDayTitle = rootView.findViewById(id);
      if (huohuaDayTitle == null) {
        break missingId;
      }

      id = R.id.huohua_day_tv;
      MyTextView huohuaDayTv = rootView.findViewById(id);
      if (huohuaDayTv == null) {
        break missingId;
      }

      id = R.id.huohua_day_unit;
      TextView huohuaDayUnit = rootView.findViewById(id);
      if (huohuaDayUnit == null) {
        break missingId;
      }

      id = R.id.huohua_img;
      ImageView huohuaImg = rootView.findViewById(id);
      if (huohuaImg == null) {
        break missingId;
      }

      id = R.id.huohua_state_img;
      ImageView huohuaStateImg = rootView.findViewById(id);
      if (huohuaStateImg == null) {
        break missingId;
      }

      id = R.id.last_diet_record_tv;
      TextView lastDietRecordTv = rootView.findViewById(id);
      if (lastDietRecordTv == null) {
        break missingId;
      }

      id = R.id.last_diet_title;
      TextView lastDietTitle = rootView.findViewById(id);
      if (lastDietTitle == null) {
        break missingId;
      }

      id = R.id.last_record_title;
      TextView lastRecordTitle = rootView.findViewById(id);
      if (lastRecordTitle == null) {
        break missingId;
      }

      id = R.id.last_weight_record_tv;
      TextView lastWeightRecordTv = rootView.findViewById(id);
      if (lastWeightRecordTv == null) {
        break missingId;
      }

      id = R.id.ll_all_change;
      LinearLayout llAllChange = rootView.findViewById(id);
      if (llAllChange == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_data_info;
      LinearLayout llDataInfo = rootView.findViewById(id);
      if (llDataInfo == null) {
        break missingId;
      }

      id = R.id.ll_dazi_info;
      LinearLayout llDaziInfo = rootView.findViewById(id);
      if (llDaziInfo == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = rootView.findViewById(id);
      if (llPhoto == null) {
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
      TextView maxWeightUnitTv = rootView.findViewById(id);
      if (maxWeightUnitTv == null) {
        break missingId;
      }

      id = R.id.member_no_dynamic_tv;
      TextView memberNoDynamicTv = rootView.findViewById(id);
      if (memberNoDynamicTv == null) {
        break missingId;
      }

      id = R.id.menu_img;
      ImageView menuImg = rootView.findViewById(id);
      if (menuImg == null) {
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
      TextView minWeightUnitTv = rootView.findViewById(id);
      if (minWeightUnitTv == null) {
        break missingId;
      }

      id = R.id.my_name_tv;
      TextView myNameTv = rootView.findViewById(id);
      if (myNameTv == null) {
        break missingId;
      }

      id = R.id.point_chart_dazi;
      // Because the target type is View, this lookup can only fail by returning null; no cast can
      // fail for the point views.
      View pointChartDazi = rootView.findViewById(id);
      if (pointChartDazi == null) {
        break missingId;
      }

      id = R.id.point_chart_my;
      View pointChartMy = rootView.findViewById(id);
      if (pointChartMy == null) {
        break missingId;
      }

      id = R.id.point_check_day_view;
      View pointCheckDayView = rootView.findViewById(id);
      if (pointCheckDayView == null) {
        break missingId;
      }

      id = R.id.point_diet_view;
      View pointDietView = rootView.findViewById(id);
      if (pointDietView == null) {
        break missingId;
      }

      id = R.id.point_sport_view;
      View pointSportView = rootView.findViewById(id);
      if (pointSportView == null) {
        break missingId;
      }

      id = R.id.point_weight_view;
      View pointWeightView = rootView.findViewById(id);
      if (pointWeightView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The cast to SmartRefreshLayout is checked on assignment, like the others. The refresh
      // layout counts as a required view, so a layout without it cannot be bound at all.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_member_dynamic;
      RecyclerView rvMemberDynamic = rootView.findViewById(id);
      if (rvMemberDynamic == null) {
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

      id = R.id.sport_cl;
      ConstraintLayout sportCl = rootView.findViewById(id);
      if (sportCl == null) {
        break missingId;
      }

      id = R.id.sport_record_title;
      TextView sportRecordTitle = rootView.findViewById(id);
      if (sportRecordTitle == null) {
        break missingId;
      }

      id = R.id.team_member_dynamic_more_tv;
      TextView teamMemberDynamicMoreTv = rootView.findViewById(id);
      if (teamMemberDynamicMoreTv == null) {
        break missingId;
      }

      id = R.id.team_member_dynamic_title;
      TextView teamMemberDynamicTitle = rootView.findViewById(id);
      if (teamMemberDynamicTitle == null) {
        break missingId;
      }

      id = R.id.today_sport_time_tv;
      TextView todaySportTimeTv = rootView.findViewById(id);
      if (todaySportTimeTv == null) {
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
      TextView totalChangeWeightUnitTv = rootView.findViewById(id);
      if (totalChangeWeightUnitTv == null) {
        break missingId;
      }

      id = R.id.total_check_day_tv;
      TextView totalCheckDayTv = rootView.findViewById(id);
      if (totalCheckDayTv == null) {
        break missingId;
      }

      id = R.id.total_check_diet_tv;
      TextView totalCheckDietTv = rootView.findViewById(id);
      if (totalCheckDietTv == null) {
        break missingId;
      }

      id = R.id.week_check_day_title;
      TextView weekCheckDayTitle = rootView.findViewById(id);
      if (weekCheckDayTitle == null) {
        break missingId;
      }

      id = R.id.week_sport_time_title;
      TextView weekSportTimeTitle = rootView.findViewById(id);
      if (weekSportTimeTitle == null) {
        break missingId;
      }

      id = R.id.week_sport_time_tv;
      TextView weekSportTimeTv = rootView.findViewById(id);
      if (weekSportTimeTv == null) {
        break missingId;
      }

      id = R.id.weight_cl;
      ConstraintLayout weightCl = rootView.findViewById(id);
      if (weightCl == null) {
        break missingId;
      }

      id = R.id.weight_info_title;
      TextView weightInfoTitle = rootView.findViewById(id);
      if (weightInfoTitle == null) {
        break missingId;
      }

      id = R.id.weight_linechart;
      // The cast to LineChart requires the chart class itself, or a subclass, under this id in the
      // layout.
      LineChart weightLinechart = rootView.findViewById(id);
      if (weightLinechart == null) {
        break missingId;
      }

      id = R.id.weight_record_title;
      TextView weightRecordTitle = rootView.findViewById(id);
      if (weightRecordTitle == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view. The cast to LinearLayout throws
      // ClassCastException for any other root type. Arguments must stay in the constructor's
      // parameter order, which the compiler checks only by type.
      return new ActivityDaziInfoBinding((LinearLayout) rootView, aveTitle, aveWeightTv,
          aveWeightUnitTv, backImg, bgImg, changeTypeImg, changeWeightTv, checkDayCl, checkDayTitle,
          checkDayTv, checkStateTv, civDaziImg, civMyImg, clDynamic, clTopInfo, clWeightChart,
          daziDayTv, daziInfoTitle, daziNameTv, daziTitle, daziUnit, detailsDataTitle, detailsLl,
          dietCl, dietRecordTitle, hintStateTv, hintTv, huohuaDayTitle, huohuaDayTv, huohuaDayUnit,
          huohuaImg, huohuaStateImg, lastDietRecordTv, lastDietTitle, lastRecordTitle,
          lastWeightRecordTv, llAllChange, llData, llDataInfo, llDaziInfo, llPhoto, maxWeightTitle,
          maxWeightTv, maxWeightUnitTv, memberNoDynamicTv, menuImg, minTitle, minWeightTv,
          minWeightUnitTv, myNameTv, pointChartDazi, pointChartMy, pointCheckDayView, pointDietView,
          pointSportView, pointWeightView, refreshLayout, rvMemberDynamic, rvWeightData,
          selectDateTv, sportCl, sportRecordTitle, teamMemberDynamicMoreTv,
          teamMemberDynamicTitle, todaySportTimeTv, totalChangeStateImg, totalChangeTitle,
          totalChangeWeightTv, totalChangeWeightUnitTv, totalCheckDayTv, totalCheckDietTv,
          weekCheckDayTitle, weekSportTimeTitle, weekSportTimeTv, weightCl, weightInfoTitle,
          weightLinechart, weightRecordTitle);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns that int into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is thrown, a tree that lacks any listed view fails when bind runs, instead of
    // later when a field is first used. The message carries the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
