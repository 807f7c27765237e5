/*
 * Binds the item_record_calendar_day layout into a holder with a LinearLayout root and five
 * MyTextView children, all kept in final fields. Both inflate overloads create the tree detached
 * and pass the root to bind. bind resolves the five children by ID and either builds a complete
 * holder or throws at the first one missing. Unlike the ConstraintLayout holders, the root here is
 * typed and cast as LinearLayout.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;

public final class ItemRecordCalendarDayBinding implements ViewBinding {
  /**
   * Same instance given to bind. getRoot returns it as LinearLayout, narrowing the View type that
   * ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five children are typed MyTextView, so each matching layout element must be that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyTextView calorieTv;

  @NonNull
  public final MyTextView dayTv;

  @NonNull
  public final MyTextView sportTv;

  @NonNull
  public final MyTextView trainingTv;

  @NonNull
  public final MyTextView weightTv;

  private ItemRecordCalendarDayBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView calorieTv, @NonNull MyTextView dayTv, @NonNull MyTextView sportTv,
      @NonNull MyTextView trainingTv, @NonNull MyTextView weightTv) {
    this.rootView = rootView;
    this.calorieTv = calorieTv;
    this.dayTv = dayTv;
    this.sportTv = sportTv;
    this.trainingTv = trainingTv;
    this.weightTv = weightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation so the item root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_record_calendar_day, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordCalendarDayBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      // id is set before every lookup so the failure path can name the ID that returned null. The
      // order is calorie_tv, day_tv, sport_tv, training_tv, weight_tv.
      id = R.id.calorie_tv;
      MyTextView calorieTv = rootView.findViewById(id);
      if (calorieTv == null) {
        break missingId;
      }

      id = R.id.day_tv;
      MyTextView dayTv = rootView.findViewById(id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.sport_tv;
      MyTextView sportTv = rootView.findViewById(id);
      if (sportTv == null) {
        break missingId;
      }

      id = R.id.training_tv;
      MyTextView trainingTv = rootView.findViewById(id);
      if (trainingTv == null) {
        break missingId;
      }

      // weight_tv is checked last, so it is reported only when the four earlier views all exist.
      id = R.id.weight_tv;
      MyTextView weightTv = rootView.findViewById(id);
      if (weightTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ItemRecordCalendarDayBinding((LinearLayout) rootView, calorieTv, dayTv, sportTv,
          trainingTv, weightTv);
    }
    // For example, a missing sport_tv produces a message ending in a name of the form
    // package:id/sport_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
