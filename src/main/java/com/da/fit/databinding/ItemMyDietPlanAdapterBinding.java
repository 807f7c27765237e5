/*
 * Wraps the item_my_diet_plan_adapter layout. inflate builds the view tree and passes its root to
 * bind. bind looks up nine children under a LinearLayout root, among them a TagFlowLayout, a
 * QMUIRadiusImageView and a MyTextView, and keeps them in final fields. Lookups run in declaration
 * order and stop at the first absent ID with a NullPointerException naming it, so any instance
 * holds all nine views.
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
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemMyDietPlanAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView executeTimes;

  /**
   * Typed as TagFlowLayout; a label_flow view of another class makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final TagFlowLayout labelFlow;

  @NonNull
  public final TextView lookDetailsTv;

  @NonNull
  public final MyTextView nameTv;

  @NonNull
  public final QMUIRadiusImageView planCoverImg;

  /**
   * An ImageView, since bind looks up plan_menu_tv with that type.
   */
  @NonNull
  public final ImageView planMenuTv;

  @NonNull
  public final ImageView planStateImg;

  /**
   * planStatusNotUsingTv and planStatusUsingTv are two separate views with their own IDs, and bind
   * requires both to be present.
   */
  @NonNull
  public final TextView planStatusNotUsingTv;

  @NonNull
  public final TextView planStatusUsingTv;

  private ItemMyDietPlanAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView executeTimes, @NonNull TagFlowLayout labelFlow,
      @NonNull TextView lookDetailsTv, @NonNull MyTextView nameTv,
      @NonNull QMUIRadiusImageView planCoverImg, @NonNull ImageView planMenuTv,
      @NonNull ImageView planStateImg, @NonNull TextView planStatusNotUsingTv,
      @NonNull TextView planStatusUsingTv) {
    this.rootView = rootView;
    this.executeTimes = executeTimes;
    this.labelFlow = labelFlow;
    this.lookDetailsTv = lookDetailsTv;
    this.nameTv = nameTv;
    this.planCoverImg = planCoverImg;
    this.planMenuTv = planMenuTv;
    this.planStateImg = planStateImg;
    this.planStatusNotUsingTv = planStatusNotUsingTv;
    this.planStatusUsingTv = planStatusUsingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDietPlanAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDietPlanAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's own root, which bind needs, while
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_my_diet_plan_adapter, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDietPlanAdapterBinding bind(@NonNull View rootView) {
    // On the first missing view, report its resource name.
    int id;
    // A failed check records the ID and breaks past the return, so id is always assigned when the
    // throw below runs.
    missingId: {
      TextView executeTimes = rootView.findViewById(R.id.execute_times);
      if (executeTimes == null) {
        id = R.id.execute_times;
        break missingId;
      }

      TagFlowLayout labelFlow = rootView.findViewById(R.id.label_flow);
      if (labelFlow == null) {
        id = R.id.label_flow;
        break missingId;
      }

      TextView lookDetailsTv = rootView.findViewById(R.id.look_details_tv);
      if (lookDetailsTv == null) {
        id = R.id.look_details_tv;
        break missingId;
      }

      MyTextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        id = R.id.name_tv;
        break missingId;
      }

      QMUIRadiusImageView planCoverImg = rootView.findViewById(R.id.plan_cover_img);
      if (planCoverImg == null) {
        id = R.id.plan_cover_img;
        break missingId;
      }

      ImageView planMenuTv = rootView.findViewById(R.id.plan_menu_tv);
      if (planMenuTv == null) {
        id = R.id.plan_menu_tv;
        break missingId;
      }

      ImageView planStateImg = rootView.findViewById(R.id.plan_state_img);
      if (planStateImg == null) {
        id = R.id.plan_state_img;
        break missingId;
      }

      // plan_status_not_using_tv is checked before plan_status_using_tv, so if both are absent
      // only the first is named.
      TextView planStatusNotUsingTv = rootView.findViewById(R.id.plan_status_not_using_tv);
      if (planStatusNotUsingTv == null) {
        id = R.id.plan_status_not_using_tv;
        break missingId;
      }

      TextView planStatusUsingTv = rootView.findViewById(R.id.plan_status_using_tv);
      if (planStatusUsingTv == null) {
        id = R.id.plan_status_using_tv;
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was given a root of another
      // type.
      return new ItemMyDietPlanAdapterBinding((LinearLayout) rootView, executeTimes, labelFlow,
          lookDetailsTv, nameTv, planCoverImg, planMenuTv, planStateImg, planStatusNotUsingTv,
          planStatusUsingTv);
    }
    // Example: with every view present except plan_state_img, id ends as R.id.plan_state_img and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
