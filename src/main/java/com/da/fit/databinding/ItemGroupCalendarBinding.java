/*
 * Binds the item_group_calendar layout: a LinearLayout root, also exposed as calendarLl, with five
 * descendants found by ID, namely two TextViews, an inner LinearLayout, a RoundProgressBar and a
 * plain View. Both inflate overloads pass the inflated tree to bind. bind returns a binding only
 * when all five are present, and otherwise throws, naming the first one that is absent.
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

public final class ItemGroupCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, taken by a cast in bind; llContent, by contrast, is a separate child found by
   * ID.
   */
  @NonNull
  public final LinearLayout calendarLl;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RoundProgressBar rpbCheckProgress;

  /**
   * Typed as plain View, so any kind of view the layout gives state_view is accepted without a
   * narrower type check.
   */
  @NonNull
  public final View stateView;

  @NonNull
  public final TextView weekTv;

  private ItemGroupCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarLl, @NonNull TextView dayTv, @NonNull LinearLayout llContent,
      @NonNull RoundProgressBar rpbCheckProgress, @NonNull View stateView,
      @NonNull TextView weekTv) {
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
  public static ItemGroupCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. attachToParent is honoured by adding the root to parent afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupCalendarBinding bind(@NonNull View rootView) {
    // On the first missing required view, breaks out with id set to its resource ID.
    int id;
    // The lookups run in the order day_tv, ll_content, rpb_check_progress, state_view, week_tv. If
    // ll_content and week_tv are both absent, the message names ll_content.
    missingId: {
      LinearLayout calendarLl = (LinearLayout) rootView;

      id = R.id.day_tv;
      TextView dayTv = rootView.findViewById(id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rpb_check_progress;
      // The view with this ID must be a RoundProgressBar, or the cast taken from the variable type
      // throws ClassCastException.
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

      return new ItemGroupCalendarBinding((LinearLayout) rootView, calendarLl, dayTv, llContent,
          rpbCheckProgress, stateView, weekTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
