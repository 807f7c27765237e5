/*
 * Binds the item_diet_calendar layout to typed fields. Its LinearLayout root, exposed both as
 * rootView and as calendarLl, holds day and week TextViews, an inner LinearLayout, a
 * RoundProgressBar and a plain View. inflate creates the tree and hands its root to bind, which
 * looks up the five children by ID in order and throws, naming the first absent one.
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
import com.da.fit.common.view.RoundProgressBar;

public final class ItemDietCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is never looked up by ID.
   */
  @NonNull
  public final LinearLayout calendarLl;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RoundProgressBar rpbCheckProgress;

  @NonNull
  public final View stateView;

  @NonNull
  public final TextView weekTv;

  private ItemDietCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarLl, @NonNull TextView dayTv,
      @NonNull LinearLayout llContent, @NonNull RoundProgressBar rpbCheckProgress,
      @NonNull View stateView, @NonNull TextView weekTv) {
    this.rootView = rootView;
    this.calendarLl = calendarLl;
    this.dayTv = dayTv;
    this.llContent = llContent;
    this.rpbCheckProgress = rpbCheckProgress;
    this.stateView = stateView;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView attaches the item afterwards when
    // requested, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_diet_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDietCalendarBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException. No
      // break happens before id is first assigned, which keeps id defined on every path to the
      // error.
      LinearLayout calendarLl = (LinearLayout) rootView;

      id = R.id.day_tv;
      TextView dayTv = rootView.findViewById(id);
      if (dayTv == null) {
        break missingId;
      }

      // ll_content is a separate child found by ID, unlike calendarLl, which is the root itself.
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rpb_check_progress;
      RoundProgressBar rpbCheckProgress = rootView.findViewById(id);
      if (rpbCheckProgress == null) {
        break missingId;
      }

      id = R.id.state_view;
      View stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.week_tv;
      TextView weekTv = rootView.findViewById(id);
      if (weekTv == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null views.
      return new ItemDietCalendarBinding((LinearLayout) rootView, calendarLl, dayTv, llContent,
          rpbCheckProgress, stateView, weekTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
