/*
 * Binds the fragment_my_plan layout's LinearLayout root and five of its child views into final
 * fields, including two separate RecyclerViews. Either inflate overload builds the tree and passes
 * it to bind. bind checks each id in order and fails on the first one it cannot find. The root is
 * cast only after every lookup succeeds, and refreshLayout is a descendant, not the root.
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
import com.da.fit.common.view.textview.MyTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMyPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hintNoDietPlan;

  @NonNull
  public final MyTextView recommendTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMyPlan;

  @NonNull
  public final RecyclerView rvRecommendPlan;

  private FragmentMyPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView hintNoDietPlan,
      @NonNull MyTextView recommendTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMyPlan, @NonNull RecyclerView rvRecommendPlan) {
    this.rootView = rootView;
    this.hintNoDietPlan = hintNoDietPlan;
    this.recommendTitle = recommendTitle;
    this.refreshLayout = refreshLayout;
    this.rvMyPlan = rvMyPlan;
    this.rvRecommendPlan = rvRecommendPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the result is the layout root; parent only provides LayoutParams
    // here.
    View root = inflater.inflate(R.layout.fragment_my_plan, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPlanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Ids are checked in order; the first absent one is named, and a matching id on a view of
    // another class throws ClassCastException from the typed assignment.
    missingId: {
      id = R.id.hint_no_diet_plan;
      TextView hintNoDietPlan = rootView.findViewById(id);
      if (hintNoDietPlan == null) {
        break missingId;
      }

      id = R.id.recommend_title;
      MyTextView recommendTitle = rootView.findViewById(id);
      if (recommendTitle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_my_plan;
      RecyclerView rvMyPlan = rootView.findViewById(id);
      if (rvMyPlan == null) {
        break missingId;
      }

      id = R.id.rv_recommend_plan;
      RecyclerView rvRecommendPlan = rootView.findViewById(id);
      if (rvRecommendPlan == null) {
        break missingId;
      }

      // rvMyPlan and rvRecommendPlan are distinct lists, so each needs its own adapter from the
      // caller.
      return new FragmentMyPlanBinding((LinearLayout) rootView, hintNoDietPlan, recommendTitle,
          refreshLayout, rvMyPlan, rvRecommendPlan);
    }
    // Example: if rv_my_plan is absent, id holds R.id.rv_my_plan and the message shows a
    // "package:id/rv_my_plan" string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
