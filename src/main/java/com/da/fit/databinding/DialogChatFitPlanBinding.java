/*
 * Binds the dialog_chat_fit_plan layout, whose LinearLayout root holds hintNoMyPlanTv, the
 * RecyclerViews rvMyPlan and rvRecommendPlan, and the MyTextView views myPlan, recommendPlan and
 * titleTv. inflate produces the root unattached, adds it to parent only on request, and passes it
 * to bind. bind resolves the six children one after another and either returns a fully populated
 * holder or throws NullPointerException with the resource name of the first missing view.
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

public final class DialogChatFitPlanBinding implements ViewBinding {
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
   * Called from bind alone, once every lookup has returned non-null. Three parameters are
   * MyTextView and two are RecyclerView, so argument order must match the fields exactly.
   */
  private DialogChatFitPlanBinding(@NonNull LinearLayout rootView,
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
  public static DialogChatFitPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatFitPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the returned view is the layout root; parent, when given, still lets
    // the root's layout params be resolved.
    View root = inflater.inflate(R.layout.dialog_chat_fit_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatFitPlanBinding bind(@NonNull View rootView) {
    int id;
    // Order is hint_no_my_plan_tv, my_plan, recommend_plan, rv_my_plan, rv_recommend_plan,
    // titleTv. For example, a layout lacking titleTv passes five checks and then reports titleTv,
    // since id was reassigned just before that last search.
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

      // The root cast requires a LinearLayout root, or ClassCastException is thrown.
      return new DialogChatFitPlanBinding((LinearLayout) rootView, hintNoMyPlanTv, myPlan,
          recommendPlan, rvMyPlan, rvRecommendPlan, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
