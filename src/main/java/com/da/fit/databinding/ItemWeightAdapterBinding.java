/*
 * Binds the item_weight_adapter layout, a LinearLayout root with one ImageView and four TextViews.
 * Both inflate overloads inflate that layout and call bind, which looks up change_state_img,
 * change_tv, distance_goal_tv, record_time_tv and weight_tv in that order. The first id that finds
 * no view is turned into its resource name and thrown in a NullPointerException; otherwise the
 * root is cast and the binding built.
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

public final class ItemWeightAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById is generic, so a view with this id but another class fails with
   * ClassCastException at assignment rather than with the missing-view error.
   */
  @NonNull
  public final ImageView changeStateImg;

  @NonNull
  public final TextView changeTv;

  @NonNull
  public final TextView distanceGoalTv;

  @NonNull
  public final TextView recordTimeTv;

  @NonNull
  public final TextView weightTv;

  private ItemWeightAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView changeStateImg, @NonNull TextView changeTv,
      @NonNull TextView distanceGoalTv, @NonNull TextView recordTimeTv, @NonNull TextView weightTv) {
    this.rootView = rootView;
    this.changeStateImg = changeStateImg;
    this.changeTv = changeTv;
    this.distanceGoalTv = distanceGoalTv;
    this.recordTimeTv = recordTimeTv;
    this.weightTv = weightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeightAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeightAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_weight_adapter, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeightAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // For example, with record_time_tv absent, three lookups succeed, id is set to record_time_tv,
    // the lookup returns null, and the break carries that id to the error below.
    missingId: {
      id = R.id.change_state_img;
      ImageView changeStateImg = rootView.findViewById(id);
      if (changeStateImg == null) {
        break missingId;
      }

      id = R.id.change_tv;
      TextView changeTv = rootView.findViewById(id);
      if (changeTv == null) {
        break missingId;
      }

      id = R.id.distance_goal_tv;
      TextView distanceGoalTv = rootView.findViewById(id);
      if (distanceGoalTv == null) {
        break missingId;
      }

      id = R.id.record_time_tv;
      TextView recordTimeTv = rootView.findViewById(id);
      if (recordTimeTv == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = rootView.findViewById(id);
      if (weightTv == null) {
        break missingId;
      }

      return new ItemWeightAdapterBinding((LinearLayout) rootView, changeStateImg, changeTv,
          distanceGoalTv, recordTimeTv, weightTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
