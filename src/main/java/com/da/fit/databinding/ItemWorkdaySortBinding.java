/*
 * Binds the two text views of one R.layout.item_workday_sort row, whose root bind casts to
 * LinearLayout, and throws instead of returning when either view is missing.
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

public final class ItemWorkdaySortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayNameTv;

  @NonNull
  public final TextView weekNumTv;

  /**
   * Reached only from bind, once both day_name_tv and week_num_tv have resolved.
   */
  private ItemWorkdaySortBinding(@NonNull LinearLayout rootView, @NonNull TextView dayNameTv,
      @NonNull TextView weekNumTv) {
    this.rootView = rootView;
    this.dayNameTv = dayNameTv;
    this.weekNumTv = weekNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkdaySortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkdaySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; attachToParent true adds the root afterwards
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_workday_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkdaySortBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // day_name_tv is tried first, so when both ids are absent the exception names day_name_tv.
    missingId: {
      id = R.id.day_name_tv;
      TextView dayNameTv = rootView.findViewById(id);
      if (dayNameTv == null) {
        break missingId;
      }

      id = R.id.week_num_tv;
      TextView weekNumTv = rootView.findViewById(id);
      if (weekNumTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemWorkdaySortBinding((LinearLayout) rootView, dayNameTv, weekNumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
