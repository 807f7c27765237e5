/*
 * Binds the item_week_adpter layout, a LinearLayout root with one TextView, week_day_tv. inflate
 * produces the root and bind looks up that single child, throwing a NullPointerException with its
 * resource name if it is missing.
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

public final class ItemWeekAdpterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView weekDayTv;

  private ItemWeekAdpterBinding(@NonNull LinearLayout rootView, @NonNull TextView weekDayTv) {
    this.rootView = rootView;
    this.weekDayTv = weekDayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have no container to produce layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_week_adpter, parent, false);
    if (attachToParent) {
      // Adding happens after inflating and requires a parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekAdpterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.week_day_tv;
      TextView weekDayTv = rootView.findViewById(id);
      if (weekDayTv == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a wrong root type surfaces as ClassCastException,
      // not as the missing-view error.
      return new ItemWeekAdpterBinding((LinearLayout) rootView, weekDayTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
