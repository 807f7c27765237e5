/*
 * Holds references to the views of the activity_diet_plan_day_list layout, rooted in a
 * RelativeLayout. The inflate overloads create the view tree and pass its root to bind. bind
 * resolves nine views by id in a fixed order and builds the binding only when all are present.
 * Otherwise it throws an exception naming the first id it did not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDietPlanDayListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addDietDayTv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView finishEditTv;

  @NonNull
  public final TextView goAddDietDayTv;

  @NonNull
  public final LinearLayout llNoDietday;

  @NonNull
  public final MyTextView planNameTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDietDay;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * The constructor only stores references; no view is changed, so any initial state comes from
   * the layout itself.
   */
  private ActivityDietPlanDayListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addDietDayTv, @NonNull ImageView back, @NonNull TextView finishEditTv,
      @NonNull TextView goAddDietDayTv, @NonNull LinearLayout llNoDietday,
      @NonNull MyTextView planNameTv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvDietDay, @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.addDietDayTv = addDietDayTv;
    this.back = back;
    this.finishEditTv = finishEditTv;
    this.goAddDietDayTv = goAddDietDayTv;
    this.llNoDietday = llNoDietday;
    this.planNameTv = planNameTv;
    this.refreshLayout = refreshLayout;
    this.rvDietDay = rvDietDay;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDietPlanDayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDietPlanDayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root and use the parent only for layout
    // parameters. Attaching is done by addView when attachToParent is true, and then the parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_diet_plan_day_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDietPlanDayListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so when a null result breaks out of this block, id
    // names the missing view and later views go unsearched.
    missingId: {
      id = R.id.add_diet_day_tv;
      TextView addDietDayTv = rootView.findViewById(id);
      if (addDietDayTv == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.finish_edit_tv;
      TextView finishEditTv = rootView.findViewById(id);
      if (finishEditTv == null) {
        break missingId;
      }

      id = R.id.go_add_diet_day_tv;
      TextView goAddDietDayTv = rootView.findViewById(id);
      if (goAddDietDayTv == null) {
        break missingId;
      }

      id = R.id.ll_no_dietday;
      LinearLayout llNoDietday = rootView.findViewById(id);
      if (llNoDietday == null) {
        break missingId;
      }

      id = R.id.plan_name_tv;
      MyTextView planNameTv = rootView.findViewById(id);
      if (planNameTv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_diet_day;
      RecyclerView rvDietDay = rootView.findViewById(id);
      if (rvDietDay == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // titleBar is looked up as a child by id and is a different view from the RelativeLayout
      // root held in rootView.
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Runs once all nine views are found. The cast of the root to RelativeLayout throws
      // ClassCastException if bind was given any other view type.
      return new ActivityDietPlanDayListBinding((RelativeLayout) rootView, addDietDayTv, back,
          finishEditTv, goAddDietDayTv, llNoDietday, planNameTv, refreshLayout, rvDietDay,
          titleBar);
    }
    // The id is turned into its package:id/entry name, so a layout missing rv_diet_day gives a
    // message ending in id/rv_diet_day rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
