/*
 * Binds the training day item, a LinearLayout root with two TextViews. inflate creates the view
 * and passes it to bind. bind finds both children by id and throws a NullPointerException naming
 * the first one missing.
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

public final class ItemTrainDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayNameTv;

  @NonNull
  public final TextView weekNumTv;

  private ItemTrainDayBinding(@NonNull LinearLayout rootView, @NonNull TextView dayNameTv,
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
  public static ItemTrainDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_train_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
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

      // The cast throws ClassCastException if the root is not a LinearLayout, and this happens
      // only after both lookups have passed.
      return new ItemTrainDayBinding((LinearLayout) rootView, dayNameTv, weekNumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
