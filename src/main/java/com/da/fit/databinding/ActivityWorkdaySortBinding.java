/*
 * Provides typed access to the views of the activity_workday_sort layout, whose root is a
 * LinearLayout. Either inflate overload builds that layout and passes its root to bind, or a
 * caller can pass an existing root to bind directly. bind looks up each child by id and then
 * either returns a binding holding all of them or throws an exception naming the first view it
 * could not find. The fields are final and set once in the private constructor, so a binding
 * always refers to the same views.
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

public final class ActivityWorkdaySortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView executePlanTv;

  @NonNull
  public final LinearLayout llTrainDaySet;

  @NonNull
  public final RecyclerView rvTrainDay;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityWorkdaySortBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView executePlanTv, @NonNull LinearLayout llTrainDaySet,
      @NonNull RecyclerView rvTrainDay, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.executePlanTv = executePlanTv;
    this.llTrainDaySet = llTrainDaySet;
    this.rvTrainDay = rvTrainDay;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkdaySortBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent. The inflater therefore gives the root no layout params from
    // a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkdaySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies the root's layout params,
    // and any attaching happens below, so bind receives the layout's own root and not the parent.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_workday_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkdaySortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it still holds the id that failed.
      // For example, if back is found but execute_plan_tv is not, id equals R.id.execute_plan_tv
      // when control leaves the block.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.execute_plan_tv;
      TextView executePlanTv = rootView.findViewById(id);
      if (executePlanTv == null) {
        break missingId;
      }

      id = R.id.ll_train_day_set;
      LinearLayout llTrainDaySet = rootView.findViewById(id);
      if (llTrainDaySet == null) {
        break missingId;
      }

      id = R.id.rv_train_day;
      RecyclerView rvTrainDay = rootView.findViewById(id);
      if (rvTrainDay == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line runs only when all six lookups have succeeded. The cast also requires the root
      // that was passed in to be a LinearLayout itself.
      return new ActivityWorkdaySortBinding((LinearLayout) rootView, back, executePlanTv,
          llTrainDaySet, rvTrainDay, titleBar, tvTitle);
    }
    // This turns the numeric id into its resource name, of the form package:type/entry, so the
    // message names the absent view, for example one ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
