/*
 * Holds typed references to the three text views of the item_record_day_sport layout under a
 * LinearLayout root. Both inflate overloads end in bind, which finds sport_calories_tv,
 * sport_name_tv and sport_time_tv in that order and builds the instance only if all three exist.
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

public final class ItemRecordDaySportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sportCaloriesTv;

  @NonNull
  public final TextView sportNameTv;

  @NonNull
  public final TextView sportTimeTv;

  private ItemRecordDaySportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sportCaloriesTv, @NonNull TextView sportNameTv,
      @NonNull TextView sportTimeTv) {
    this.rootView = rootView;
    this.sportCaloriesTv = sportCaloriesTv;
    this.sportNameTv = sportNameTv;
    this.sportTimeTv = sportTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordDaySportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordDaySportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here so the call returns the inflated root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_record_day_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordDaySportBinding bind(@NonNull View rootView) {
    int id;
    // Falling out of this block means a lookup returned null, and id then holds that lookup's id.
    missingId: {
      id = R.id.sport_calories_tv;
      TextView sportCaloriesTv = rootView.findViewById(id);
      if (sportCaloriesTv == null) {
        break missingId;
      }

      id = R.id.sport_name_tv;
      TextView sportNameTv = rootView.findViewById(id);
      if (sportNameTv == null) {
        break missingId;
      }

      id = R.id.sport_time_tv;
      TextView sportTimeTv = rootView.findViewById(id);
      if (sportTimeTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemRecordDaySportBinding((LinearLayout) rootView, sportCaloriesTv, sportNameTv,
          sportTimeTv);
    }
    // Example: a layout missing only sport_time_tv reaches here with id equal to
    // R.id.sport_time_tv, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
