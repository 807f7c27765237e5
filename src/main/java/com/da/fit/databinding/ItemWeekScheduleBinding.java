/*
 * Binds the item_week_schedule layout, a ConstraintLayout root with two TextViews and a plain line
 * view. The inflate overloads inflate that layout and pass the root to bind, which resolves
 * day_num_tv, hint_tv and line_view in turn and throws a NullPointerException naming the first one
 * absent.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class ItemWeekScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayNumTv;

  @NonNull
  public final TextView hintTv;

  /**
   * Typed as View, so any view class with the line_view id is accepted.
   */
  @NonNull
  public final View lineView;

  private ItemWeekScheduleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayNumTv,
      @NonNull TextView hintTv, @NonNull View lineView) {
    this.rootView = rootView;
    this.dayNumTv = dayNumTv;
    this.hintTv = hintTv;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_week_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekScheduleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // day_num_tv is also an id in ItemWeekCircleBinding's layout; findViewById searches only
      // under this root, so the two layouts do not clash.
      id = R.id.day_num_tv;
      TextView dayNumTv = rootView.findViewById(id);
      if (dayNumTv == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = rootView.findViewById(id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the ConstraintLayout cast happens last.
      return new ItemWeekScheduleBinding((ConstraintLayout) rootView, dayNumTv, hintTv, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
