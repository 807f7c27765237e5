/*
 * Holds typed references to the my-plan layout's root LinearLayout and its four child views, so
 * callers reach them without their own lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up each child by id in a fixed order, then either returns a filled
 * instance or throws an exception naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class ActivityMyPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView createPlanTv;

  @NonNull
  public final RecyclerView rvMyPlan;

  @NonNull
  public final RecyclerView rvRecommendPlan;

  private ActivityMyPlanBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView createPlanTv, @NonNull RecyclerView rvMyPlan,
      @NonNull RecyclerView rvRecommendPlan) {
    this.rootView = rootView;
    this.back = back;
    this.createPlanTv = createPlanTv;
    this.rvMyPlan = rvMyPlan;
    this.rvRecommendPlan = rvRecommendPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given: the parent only shapes the
    // root's layout params, and the attach is done by addView below. A true attachToParent with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_my_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if back is found but create_plan_tv is not, id still holds R.id.create_plan_tv when
    // the break runs, so the message names that id and the two RecyclerView lookups are never
    // made.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.create_plan_tv;
      TextView createPlanTv = rootView.findViewById(id);
      if (createPlanTv == null) {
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

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ActivityMyPlanBinding((LinearLayout) rootView, back, createPlanTv, rvMyPlan,
          rvRecommendPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
