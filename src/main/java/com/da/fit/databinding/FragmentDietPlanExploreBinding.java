/*
 * Gives typed access to the five views of the diet plan explore layout: a refresh container, a
 * list and three text views. inflate builds the tree from R.layout.fragment_diet_plan_explore and
 * passes its root to bind. bind looks up each view by id and throws if any is absent, so a
 * returned binding never holds a null field; the root must be a LinearLayout.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentDietPlanExploreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dietDaysTv;

  @NonNull
  public final TextView goalTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView searchTv;

  private FragmentDietPlanExploreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dietDaysTv, @NonNull TextView goalTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.dietDaysTv = dietDaysTv;
    this.goalTv = goalTv;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDietPlanExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDietPlanExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens on the next line only when requested, and a
    // null parent with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_diet_plan_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDietPlanExploreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // The first failed lookup leaves the block with id naming that view, so the lookups after it
    // are skipped and only that one is reported.
    missingId: {
      id = R.id.diet_days_tv;
      TextView dietDaysTv = rootView.findViewById(id);
      if (dietDaysTv == null) {
        break missingId;
      }

      id = R.id.goal_tv;
      TextView goalTv = rootView.findViewById(id);
      if (goalTv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentDietPlanExploreBinding((LinearLayout) rootView, dietDaysTv, goalTv,
          refreshLayout, rvList, searchTv);
    }
    // Resolves the id to its full resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
