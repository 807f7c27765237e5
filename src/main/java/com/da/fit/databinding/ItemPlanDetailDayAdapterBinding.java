/*
 * Binds the views of the item_plan_detail_day_adapter layout into a holder whose fields are set
 * once: a ConstraintLayout root, two text views and a RecyclerView. Both inflate overloads build
 * the layout tree and then hand the root to bind. bind looks up each child by ID and either
 * returns a complete holder or throws, so no field is ever null. Callers can use bind on its own
 * for a root view they already have.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;

public final class ItemPlanDetailDayAdapterBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayNameTv;

  @NonNull
  public final RecyclerView rvAction;

  @NonNull
  public final MyTextView whichWeekTv;

  private ItemPlanDetailDayAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dayNameTv, @NonNull RecyclerView rvAction,
      @NonNull MyTextView whichWeekTv) {
    this.rootView = rootView;
    this.dayNameTv = dayNameTv;
    this.rvAction = rvAction;
    this.whichWeekTv = whichWeekTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanDetailDayAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no LayoutParams for the root, so whoever adds this
    // view to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanDetailDayAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached afterwards. Passing true here would make
    // inflate return the parent rather than the item root, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.item_plan_detail_day_adapter, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanDetailDayAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found. The checks run in the order day_name_tv, rv_action, which_week_tv.
      id = R.id.day_name_tv;
      TextView dayNameTv = rootView.findViewById(id);
      if (dayNameTv == null) {
        break missingId;
      }

      id = R.id.rv_action;
      RecyclerView rvAction = rootView.findViewById(id);
      if (rvAction == null) {
        break missingId;
      }

      id = R.id.which_week_tv;
      MyTextView whichWeekTv = rootView.findViewById(id);
      if (whichWeekTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // three children were found.
      return new ItemPlanDetailDayAdapterBinding((ConstraintLayout) rootView, dayNameTv, rvAction,
          whichWeekTv);
    }
    // For example, a missing rv_action yields a message ending in a name of the form
    // package:id/rv_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
