/*
 * Binds the item_roofit_plan_selection layout, a LinearLayout root holding a RecyclerView and a
 * type text view. Both inflate overloads end in bind, which checks rv_plan_selection first and
 * type_tv second and throws naming whichever is missing first.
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

public final class ItemRoofitPlanSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is kept; the adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView rvPlanSelection;

  @NonNull
  public final TextView typeTv;

  private ItemRoofitPlanSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPlanSelection, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.rvPlanSelection = rvPlanSelection;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoofitPlanSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoofitPlanSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_roofit_plan_selection, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoofitPlanSelectionBinding bind(@NonNull View rootView) {
    // Still holds the last id tried when the block is left by break.
    int id;
    missingId: {
      id = R.id.rv_plan_selection;
      RecyclerView rvPlanSelection = rootView.findViewById(id);
      if (rvPlanSelection == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a LinearLayout for the cast.
      return new ItemRoofitPlanSelectionBinding((LinearLayout) rootView, rvPlanSelection, typeTv);
    }
    // Example: a root with rv_plan_selection but no type_tv leaves id at R.id.type_tv, which the
    // message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
