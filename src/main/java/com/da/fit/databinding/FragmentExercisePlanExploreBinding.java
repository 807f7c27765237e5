/*
 * Gives typed access to six views of the fragment_exercise_plan_explore layout, whose root is a
 * LinearLayout: four TextViews, a SmartRefreshLayout and a RecyclerView. inflate builds the layout
 * without letting the inflater attach it, adds it to the parent by hand if asked, and hands the
 * root to bind. bind throws on the first missing ID; otherwise it returns a binding whose fields
 * are all non-null.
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

public final class FragmentExercisePlanExploreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goalTv;

  @NonNull
  public final TextView levelTv;

  /**
   * refreshLayout and rvList come from separate IDs, and bind does not check that the list is
   * nested inside the refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView sceneTv;

  @NonNull
  public final TextView searchTv;

  private FragmentExercisePlanExploreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goalTv, @NonNull TextView levelTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TextView sceneTv, @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.goalTv = goalTv;
    this.levelTv = levelTv;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.sceneTv = sceneTv;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExercisePlanExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExercisePlanExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root and not parent. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_exercise_plan_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExercisePlanExploreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run in alphabetical field order, so if goal_tv and search_tv are both absent, the
    // error names goal_tv.
    missingId: {
      id = R.id.goal_tv;
      TextView goalTv = rootView.findViewById(id);
      if (goalTv == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = rootView.findViewById(id);
      if (levelTv == null) {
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

      id = R.id.scene_tv;
      TextView sceneTv = rootView.findViewById(id);
      if (sceneTv == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even though all six lookups
      // passed.
      return new FragmentExercisePlanExploreBinding((LinearLayout) rootView, goalTv, levelTv,
          refreshLayout, rvList, sceneTv, searchTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
