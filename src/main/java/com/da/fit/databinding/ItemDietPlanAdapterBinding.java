/*
 * Wraps the nine required child views of the item_diet_plan_adapter layout, which include text
 * views, a tag flow layout, a radius image view and an image view, together with its LinearLayout
 * root. The inflate overloads build the tree from that layout and forward the root to bind. Bind
 * resolves every ID, fails on the first that is absent and creates the holder through the private
 * constructor. All fields are final and set once, so a binding refers to the same views for its
 * whole life. Callers fill those views and call getRoot to place the row.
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

/**
 * Use the static factory methods to inflate ItemDietPlanAdapterBinding instances.
 */
public final class ItemDietPlanAdapterBinding implements ViewBinding {
  /**
   * Returned by getRoot and stored with its concrete type, so callers need no cast.
   */
  private final LinearLayout rootView;

  @NonNull
  public final TextView executeTimes;

  /**
   * Typed as the com.zhy flowlayout TagFlowLayout, so callers work with that class's own API
   * rather than plain ViewGroup methods.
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
   * Declared as ImageView, so the view under plan_menu_tv must be an ImageView or a subclass of it
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final ImageView planMenuTv;

  @NonNull
  public final TextView planStatusNotUsingTv;

  @NonNull
  public final TextView planStatusUsingTv;

  @NonNull
  public final TextView sendTv;

  private ItemDietPlanAdapterBinding(final LinearLayout rootView,
      @NonNull final TextView executeTimes, @NonNull final TagFlowLayout labelFlow,
      @NonNull final TextView lookDetailsTv, @NonNull final MyTextView nameTv,
      @NonNull final QMUIRadiusImageView planCoverImg, @NonNull final ImageView planMenuTv,
      @NonNull final TextView planStatusNotUsingTv, @NonNull final TextView planStatusUsingTv,
      @NonNull final TextView sendTv) {
    this.rootView = rootView;
    this.executeTimes = executeTimes;
    this.labelFlow = labelFlow;
    this.lookDetailsTv = lookDetailsTv;
    this.nameTv = nameTv;
    this.planCoverImg = planCoverImg;
    this.planMenuTv = planMenuTv;
    this.planStatusNotUsingTv = planStatusNotUsingTv;
    this.planStatusUsingTv = planStatusUsingTv;
    this.sendTv = sendTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietPlanAdapterBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and stays
    // detached.
    return ItemDietPlanAdapterBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietPlanAdapterBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The false argument stops the inflater from attaching, and the optional addView below does it
    // instead, while the parent is still used for layout params. attachToParent true with a null
    // parent throws at addView.
    final View root = inflater.inflate(R.layout.item_diet_plan_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemDietPlanAdapterBinding.bind(root);
  }

  @NonNull
  public static ItemDietPlanAdapterBinding bind(@NonNull final View rootView) {
    // findViewById is generic, so each result is cast to its local's declared type on assignment.
    // A view of another class under the same ID would throw ClassCastException before reaching the
    // null check.
    final TextView executeTimes = rootView.findViewById(R.id.execute_times);
    if (executeTimes == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.execute_times);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final TagFlowLayout labelFlow = rootView.findViewById(R.id.label_flow);
    if (labelFlow == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.label_flow);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final TextView lookDetailsTv = rootView.findViewById(R.id.look_details_tv);
    if (lookDetailsTv == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.look_details_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The null checks share one pattern: getResourceName turns the numeric ID into its
    // package:type/name form for the message, so a missing name_tv is reported by its full
    // resource name rather than a bare number.
    final MyTextView nameTv = rootView.findViewById(R.id.name_tv);
    if (nameTv == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.name_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final QMUIRadiusImageView planCoverImg = rootView.findViewById(R.id.plan_cover_img);
    if (planCoverImg == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.plan_cover_img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final ImageView planMenuTv = rootView.findViewById(R.id.plan_menu_tv);
    if (planMenuTv == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.plan_menu_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final TextView planStatusNotUsingTv = rootView.findViewById(R.id.plan_status_not_using_tv);
    if (planStatusNotUsingTv == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.plan_status_not_using_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final TextView planStatusUsingTv = rootView.findViewById(R.id.plan_status_using_tv);
    if (planStatusUsingTv == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.plan_status_using_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final TextView sendTv = rootView.findViewById(R.id.send_tv);
    if (sendTv == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.send_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Arguments follow the constructor's parameter order, which is alphabetical by field name, so
    // a new view must be inserted at the matching place in both. The root must be a LinearLayout
    // or the cast fails.
    return new ItemDietPlanAdapterBinding((LinearLayout) rootView, executeTimes, labelFlow,
        lookDetailsTv, nameTv, planCoverImg, planMenuTv, planStatusNotUsingTv, planStatusUsingTv,
        sendTv);
  }
}
