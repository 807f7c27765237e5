/*
 * Wraps the item_plan_detail_normal_day_adapter layout in a holder that has direct, final
 * references to its ConstraintLayout root and four children: two TextViews, a RecyclerView and a
 * MyTextView. Both inflate overloads create the tree detached and then funnel it through bind.
 * bind resolves every child by ID before the private constructor runs. Either all four references
 * are filled or an exception is thrown, so the non-null annotations on the fields hold.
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

public final class ItemPlanDetailNormalDayAdapterBinding implements ViewBinding {
  /**
   * Same object as the view handed to bind. getRoot exposes it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayNameTv;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final RecyclerView rvAction;

  @NonNull
  public final MyTextView whichWeekTv;

  private ItemPlanDetailNormalDayAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dayNameTv, @NonNull TextView desTv, @NonNull RecyclerView rvAction,
      @NonNull MyTextView whichWeekTv) {
    this.rootView = rootView;
    this.dayNameTv = dayNameTv;
    this.desTv = desTv;
    this.rvAction = rvAction;
    this.whichWeekTv = whichWeekTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanDetailNormalDayAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the returned root has no
    // LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanDetailNormalDayAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false in every case. Otherwise the inflater would return
    // the parent, and bind would look for the children inside it.
    View root = inflater.inflate(R.layout.item_plan_detail_normal_day_adapter, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanDetailNormalDayAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      // findViewById searches the root and its descendants. Tracking id before each lookup lets
      // the failure path report exactly the ID that came back null.
      id = R.id.day_name_tv;
      TextView dayNameTv = rootView.findViewById(id);
      if (dayNameTv == null) {
        break missingId;
      }

      // des_tv is checked second. If both des_tv and rv_action are absent, the exception names
      // des_tv, because the block is left at the first miss.
      id = R.id.des_tv;
      TextView desTv = rootView.findViewById(id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.rv_action;
      RecyclerView rvAction = rootView.findViewById(id);
      if (rvAction == null) {
        break missingId;
      }

      id = R.id.which_week_tv;
      // Assigning the generic findViewById result to MyTextView throws ClassCastException if the
      // view with this ID has a different class.
      MyTextView whichWeekTv = rootView.findViewById(id);
      if (whichWeekTv == null) {
        break missingId;
      }

      return new ItemPlanDetailNormalDayAdapterBinding((ConstraintLayout) rootView, dayNameTv,
          desTv, rvAction, whichWeekTv);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, for example
    // something ending in id/which_week_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
