/*
 * Binds the item_cycle_train_day layout, a LinearLayout with the two TextViews cycle_day_tv and
 * day_name_tv, to typed fields. inflate creates the tree and hands its root to bind, which checks
 * both IDs in order and throws, naming the first one that is absent.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class ItemCycleTrainDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cycleDayTv;

  @NonNull
  public final TextView dayNameTv;

  private ItemCycleTrainDayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cycleDayTv, @NonNull TextView dayNameTv) {
    this.rootView = rootView;
    this.cycleDayTv = cycleDayTv;
    this.dayNameTv = dayNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCycleTrainDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCycleTrainDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent's layout params apply without adding the
    // view twice; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.item_cycle_train_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCycleTrainDayBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cycle_day_tv;
      TextView cycleDayTv = rootView.findViewById(id);
      if (cycleDayTv == null) {
        break missingId;
      }

      // If this lookup fails, id now holds day_name_tv, so the error names this view and not
      // cycle_day_tv.
      id = R.id.day_name_tv;
      TextView dayNameTv = rootView.findViewById(id);
      if (dayNameTv == null) {
        break missingId;
      }

      return new ItemCycleTrainDayBinding((LinearLayout) rootView, cycleDayTv, dayNameTv);
    }
    // Example: a layout without day_name_tv ends here with id equal to R.id.day_name_tv, and the
    // message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
