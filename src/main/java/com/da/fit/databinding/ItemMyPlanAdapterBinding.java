/*
 * Holds the views of one item_my_plan_adapter layout, whose root is a LinearLayout, as final
 * fields. inflate builds the tree without attaching it to the inflater's parent and passes it to
 * bind. bind resolves all eight children by id and calls the private constructor only when every
 * one is found. The same instance can be created from an existing tree by calling bind directly.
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

public final class ItemMyPlanAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView executeTimes;

  @NonNull
  public final TagFlowLayout labelFlow;

  @NonNull
  public final MyTextView nameTv;

  @NonNull
  public final QMUIRadiusImageView planCoverImg;

  @NonNull
  public final TextView planCreatorStateTv;

  @NonNull
  public final ImageView planMenuTv;

  @NonNull
  public final TextView planStatusNotUsingTv;

  @NonNull
  public final TextView planStatusUsingTv;

  private ItemMyPlanAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView executeTimes, @NonNull TagFlowLayout labelFlow,
      @NonNull MyTextView nameTv, @NonNull QMUIRadiusImageView planCoverImg,
      @NonNull TextView planCreatorStateTv, @NonNull ImageView planMenuTv,
      @NonNull TextView planStatusNotUsingTv, @NonNull TextView planStatusUsingTv) {
    this.rootView = rootView;
    this.executeTimes = executeTimes;
    this.labelFlow = labelFlow;
    this.nameTv = nameTv;
    this.planCoverImg = planCoverImg;
    this.planCreatorStateTv = planCreatorStateTv;
    this.planMenuTv = planMenuTv;
    this.planStatusNotUsingTv = planStatusNotUsingTv;
    this.planStatusUsingTv = planStatusUsingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned with the concrete LinearLayout type, narrowing the View declared by ViewBinding, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemMyPlanAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPlanAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only supplies layout params
    // and attaching happens below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_my_plan_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPlanAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches the root and its descendants and returns a generically typed result.
    // Each assignment to a typed local therefore carries a cast that throws ClassCastException if
    // the view with that id has another class.
    missingId: {
      id = R.id.execute_times;
      TextView executeTimes = rootView.findViewById(id);
      if (executeTimes == null) {
        break missingId;
      }

      id = R.id.label_flow;
      // TagFlowLayout comes from the com.zhy flow layout package; the lookup treats it like any
      // other view and checks only for null.
      TagFlowLayout labelFlow = rootView.findViewById(id);
      if (labelFlow == null) {
        break missingId;
      }

      id = R.id.name_tv;
      MyTextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.plan_cover_img;
      QMUIRadiusImageView planCoverImg = rootView.findViewById(id);
      if (planCoverImg == null) {
        break missingId;
      }

      id = R.id.plan_creator_state_tv;
      TextView planCreatorStateTv = rootView.findViewById(id);
      if (planCreatorStateTv == null) {
        break missingId;
      }

      id = R.id.plan_menu_tv;
      ImageView planMenuTv = rootView.findViewById(id);
      if (planMenuTv == null) {
        break missingId;
      }

      id = R.id.plan_status_not_using_tv;
      TextView planStatusNotUsingTv = rootView.findViewById(id);
      if (planStatusNotUsingTv == null) {
        break missingId;
      }

      id = R.id.plan_status_using_tv;
      TextView planStatusUsingTv = rootView.findViewById(id);
      if (planStatusUsingTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, after all eight lookups have succeeded.
      return new ItemMyPlanAdapterBinding((LinearLayout) rootView, executeTimes, labelFlow, nameTv,
          planCoverImg, planCreatorStateTv, planMenuTv, planStatusNotUsingTv, planStatusUsingTv);
    }
    // Every break lands here with id still set to the lookup that failed. For example, a layout
    // without plan_menu_tv leaves id equal to R.id.plan_menu_tv, and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
