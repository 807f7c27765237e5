/*
 * Binds the dialog_chat_diet_plan layout: a LinearLayout root holding hintNoMyPlanTv, two
 * RecyclerViews and three MyTextView views. Callers inflate through either inflate overload or
 * pass an existing view to bind. bind looks up all six children in a fixed order and builds the
 * holder only when each is found. The first absent child stops the search and is reported by
 * resource name in a NullPointerException.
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

public final class DialogChatDietPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hintNoMyPlanTv;

  @NonNull
  public final MyTextView myPlan;

  @NonNull
  public final MyTextView recommendPlan;

  @NonNull
  public final RecyclerView rvMyPlan;

  @NonNull
  public final RecyclerView rvRecommendPlan;

  @NonNull
  public final MyTextView titleTv;

  /**
   * Only bind calls this, after all six lookups succeed, so every field is non-null. rvMyPlan and
   * rvRecommendPlan share a type, so swapping those arguments would still compile.
   */
  private DialogChatDietPlanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hintNoMyPlanTv, @NonNull MyTextView myPlan,
      @NonNull MyTextView recommendPlan, @NonNull RecyclerView rvMyPlan,
      @NonNull RecyclerView rvRecommendPlan, @NonNull MyTextView titleTv) {
    this.rootView = rootView;
    this.hintNoMyPlanTv = hintNoMyPlanTv;
    this.myPlan = myPlan;
    this.recommendPlan = recommendPlan;
    this.rvMyPlan = rvMyPlan;
    this.rvRecommendPlan = rvRecommendPlan;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatDietPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatDietPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false returns the inflated root itself, which bind
    // needs; attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.dialog_chat_diet_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatDietPlanBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets one throw site serve every lookup, because id is updated before each
    // findViewById. For example, if only rv_recommend_plan is absent, the first four lookups
    // succeed, the fifth breaks out, and the message names rv_recommend_plan.
    missingId: {
      id = R.id.hint_no_my_plan_tv;
      TextView hintNoMyPlanTv = rootView.findViewById(id);
      if (hintNoMyPlanTv == null) {
        break missingId;
      }

      id = R.id.my_plan;
      MyTextView myPlan = rootView.findViewById(id);
      if (myPlan == null) {
        break missingId;
      }

      id = R.id.recommend_plan;
      MyTextView recommendPlan = rootView.findViewById(id);
      if (recommendPlan == null) {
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

      id = R.id.titleTv;
      MyTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogChatDietPlanBinding((LinearLayout) rootView, hintNoMyPlanTv, myPlan,
          recommendPlan, rvMyPlan, rvRecommendPlan, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
