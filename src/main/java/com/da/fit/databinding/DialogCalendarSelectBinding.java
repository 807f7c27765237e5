/*
 * Binds the dialog_calendar_select layout, a LinearLayout root holding a CalendarView plus
 * confirmTv and monthTv TextViews. The one-argument inflate delegates to the three-argument one,
 * which inflates the layout and hands the root to bind. bind returns the holder only when all
 * three views are found under the root; otherwise it throws NullPointerException naming the
 * missing id.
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

import com.androidx.widget.CalendarView;
import com.da.fit.R;

public final class DialogCalendarSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView monthTv;

  private DialogCalendarSelectBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendar, @NonNull TextView confirmTv, @NonNull TextView monthTv) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.confirmTv = confirmTv;
    this.monthTv = monthTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_calendar_select, parent, false);
    // The one-argument inflate passes null and false, so it never reaches addView; a caller
    // passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run calendar, confirmTv, monthTv. If calendar and confirmTv are found but monthTv is
    // not, id is R.id.monthTv when the block is left, and only that one name is reported.
    missingId: {
      id = R.id.calendar;
      CalendarView calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.monthTv;
      TextView monthTv = rootView.findViewById(id);
      if (monthTv == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new DialogCalendarSelectBinding((LinearLayout) rootView, calendar, confirmTv, monthTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
