/*
 * Gives typed access to the views of the activity_diet_plan_meal_list layout, whose root is a
 * RelativeLayout. The inflate overloads create the layout and route it through bind. bind resolves
 * the eleven required children one by one, stops at the first that is missing, and only then
 * builds the holder. The holder keeps final references, so a re-inflated layout needs a fresh
 * bind.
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

public final class ActivityDietPlanMealListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addMealAddTv;

  @NonNull
  public final LinearLayout addMealLl;

  @NonNull
  public final TextView addMealTv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MyTextView dietDayNameTv;

  @NonNull
  public final TextView finishEditTv;

  @NonNull
  public final TextView goAddMealTv;

  @NonNull
  public final LinearLayout llNoDietMeal;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDietDay;

  @NonNull
  public final RelativeLayout titleBar;

  private ActivityDietPlanMealListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addMealAddTv, @NonNull LinearLayout addMealLl, @NonNull TextView addMealTv,
      @NonNull ImageView back, @NonNull MyTextView dietDayNameTv, @NonNull TextView finishEditTv,
      @NonNull TextView goAddMealTv, @NonNull LinearLayout llNoDietMeal,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvDietDay,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.addMealAddTv = addMealAddTv;
    this.addMealLl = addMealLl;
    this.addMealTv = addMealTv;
    this.back = back;
    this.dietDayNameTv = dietDayNameTv;
    this.finishEditTv = finishEditTv;
    this.goAddMealTv = goAddMealTv;
    this.llNoDietMeal = llNoDietMeal;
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
  public static ActivityDietPlanMealListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDietPlanMealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added with addView instead.
    // Passing true to the inflater would make it return the parent, so this keeps bind receiving
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_diet_plan_meal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDietPlanMealListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id and then checks for null. The break leaves that ID
    // behind, so the error names the first absent view and no later lookups run.
    missingId: {
      id = R.id.add_meal_add_tv;
      TextView addMealAddTv = rootView.findViewById(id);
      if (addMealAddTv == null) {
        break missingId;
      }

      id = R.id.add_meal_ll;
      LinearLayout addMealLl = rootView.findViewById(id);
      if (addMealLl == null) {
        break missingId;
      }

      id = R.id.add_meal_tv;
      TextView addMealTv = rootView.findViewById(id);
      if (addMealTv == null) {
        break missingId;
      }

      id = androidx.camera.view.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.diet_day_name_tv;
      // findViewById takes its target type from the assignment, so a view with this ID that is not
      // a MyTextView fails with ClassCastException.
      MyTextView dietDayNameTv = rootView.findViewById(id);
      if (dietDayNameTv == null) {
        break missingId;
      }

      id = R.id.finish_edit_tv;
      TextView finishEditTv = rootView.findViewById(id);
      if (finishEditTv == null) {
        break missingId;
      }

      id = R.id.go_add_meal_tv;
      TextView goAddMealTv = rootView.findViewById(id);
      if (goAddMealTv == null) {
        break missingId;
      }

      id = R.id.ll_no_diet_meal;
      LinearLayout llNoDietMeal = rootView.findViewById(id);
      if (llNoDietMeal == null) {
        break missingId;
      }

      id = com.da.fit.R.id.refresh_layout;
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
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field of the holder is null.
      return new ActivityDietPlanMealListBinding((RelativeLayout) rootView, addMealAddTv, addMealLl,
          addMealTv, back, dietDayNameTv, finishEditTv, goAddMealTv, llNoDietMeal, refreshLayout,
          rvDietDay, titleBar);
    }
    // Worked case: if rv_diet_day is absent from the layout, the lookups succeed up to
    // refresh_layout and the break leaves id at R.id.rv_diet_day. getResourceName then turns it
    // into a package:id/rv_diet_day string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
