/*
 * Binds an item_plan_calendar layout, rooted at a LinearLayout, to six view fields. inflate
 * creates the tree and hands it to bind. bind takes the root itself as calendarLl, looks up the
 * remaining five children by id, and throws a NullPointerException that names the first missing
 * id. An instance exists only when all lookups succeed.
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

public final class ItemPlanCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot; bind assigns it without a lookup.
   */
  @NonNull
  public final LinearLayout calendarLl;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final ImageView hadFinishCalendarImg;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as plain View, so any widget class with id state_view satisfies bind.
   */
  @NonNull
  public final View stateView;

  @NonNull
  public final TextView weekTv;

  private ItemPlanCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarLl, @NonNull TextView dayTv,
      @NonNull ImageView hadFinishCalendarImg, @NonNull LinearLayout llContent,
      @NonNull View stateView, @NonNull TextView weekTv) {
    this.rootView = rootView;
    this.calendarLl = calendarLl;
    this.dayTv = dayTv;
    this.hadFinishCalendarImg = hadFinishCalendarImg;
    this.llContent = llContent;
    this.stateView = stateView;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not forwarded; addView below attaches the view, so a null parent is valid only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.item_plan_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as calendarLl. This cast runs before any lookup, so a root that is not a
      // LinearLayout throws ClassCastException before any missing id can be reported.
      LinearLayout calendarLl = (LinearLayout) rootView;

      id = R.id.day_tv;
      TextView dayTv = rootView.findViewById(id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.had_finish_calendar_img;
      ImageView hadFinishCalendarImg = rootView.findViewById(id);
      if (hadFinishCalendarImg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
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

      return new ItemPlanCalendarBinding((LinearLayout) rootView, calendarLl, dayTv,
          hadFinishCalendarImg, llContent, stateView, weekTv);
    }
    // A break from any check lands here; for example, a layout without week_tv reaches it after
    // the four earlier lookups succeed, with id equal to R.id.week_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
