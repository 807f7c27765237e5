/*
 * Gives typed access to the nine required children of the activity_plan_workday_list layout, whose
 * root must be a RelativeLayout. The inflate overloads create the tree and pass its root to bind.
 * bind resolves the ids in alphabetical field order, then calls the private constructor. The first
 * missing id stops the lookups with a NullPointerException that names it. The shared id names
 * back, plan_name_tv, title_bar and refreshLayout also occur in other layouts of this package, but
 * each lookup searches only the tree given to bind.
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

public final class ActivityPlanWorkdayListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addWorkdayTv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView finishEditTv;

  @NonNull
  public final TextView goAddWorkdayTv;

  @NonNull
  public final LinearLayout llNoWorkday;

  /**
   * Declared as MyTextView, so bind's assignment checks the view type and throws
   * ClassCastException if plan_name_tv is some other TextView.
   */
  @NonNull
  public final MyTextView planNameTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvWorkday;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * addWorkdayTv, finishEditTv and goAddWorkdayTv are adjacent TextView parameters, so the
   * compiler cannot catch a swap in the call from bind.
   */
  private ActivityPlanWorkdayListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addWorkdayTv, @NonNull ImageView back, @NonNull TextView finishEditTv,
      @NonNull TextView goAddWorkdayTv, @NonNull LinearLayout llNoWorkday,
      @NonNull MyTextView planNameTv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvWorkday, @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.addWorkdayTv = addWorkdayTv;
    this.back = back;
    this.finishEditTv = finishEditTv;
    this.goAddWorkdayTv = goAddWorkdayTv;
    this.llNoWorkday = llNoWorkday;
    this.planNameTv = planNameTv;
    this.refreshLayout = refreshLayout;
    this.rvWorkday = rvWorkday;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanWorkdayListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout attributes produce no layout params until the
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanWorkdayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not forwarded to the inflater; the next lines attach by hand, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_plan_workday_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the detached or freshly attached root alike; attaching first does not change
    // which children it finds.
    return bind(root);
  }

  @NonNull
  public static ActivityPlanWorkdayListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Nine lookups run in field order; with both back and rv_workday missing, the break happens at
    // back, so only back is reported.
    missingId: {
      id = R.id.add_workday_tv;
      TextView addWorkdayTv = rootView.findViewById(id);
      if (addWorkdayTv == null) {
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

      id = R.id.go_add_workday_tv;
      TextView goAddWorkdayTv = rootView.findViewById(id);
      if (goAddWorkdayTv == null) {
        break missingId;
      }

      id = R.id.ll_no_workday;
      LinearLayout llNoWorkday = rootView.findViewById(id);
      if (llNoWorkday == null) {
        break missingId;
      }

      id = R.id.plan_name_tv;
      MyTextView planNameTv = rootView.findViewById(id);
      if (planNameTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The refreshLayout id uses camel case unlike the other ids, so a renamed id in the layout
      // must match this spelling exactly.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_workday;
      RecyclerView rvWorkday = rootView.findViewById(id);
      if (rvWorkday == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, so a root of another type throws
      // ClassCastException only when every child exists.
      return new ActivityPlanWorkdayListBinding((RelativeLayout) rootView, addWorkdayTv, back,
          finishEditTv, goAddWorkdayTv, llNoWorkday, planNameTv, refreshLayout, rvWorkday,
          titleBar);
    }
    // Example: a missing title_bar leaves id equal to R.id.title_bar, and getResourceName gives a
    // full name of the form package:id/title_bar for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
