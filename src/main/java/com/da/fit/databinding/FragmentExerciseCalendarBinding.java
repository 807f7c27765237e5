/*
 * Binds the exercise-calendar layout into final fields: a ConstraintLayout root holding a
 * LinearLayout, two TextViews, a RecyclerView and a MyTextView. Either inflate overload inflates
 * R.layout.fragment_exercise_calendar and calls bind. bind resolves the five ids in declaration
 * order and returns an instance only when all are found. Otherwise it throws NullPointerException
 * naming the first absent id.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;

public final class FragmentExerciseCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addAction;

  @NonNull
  public final TextView beginExerciseTv;

  @NonNull
  public final RecyclerView rvExercise;

  @NonNull
  public final TextView workdayNameTv;

  @NonNull
  public final MyTextView workdayTitle;

  /**
   * Only bind calls this, after proving each argument non-null, so the fields never hold null.
   */
  private FragmentExerciseCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addAction, @NonNull TextView beginExerciseTv,
      @NonNull RecyclerView rvExercise, @NonNull TextView workdayNameTv,
      @NonNull MyTextView workdayTitle) {
    this.rootView = rootView;
    this.addAction = addAction;
    this.beginExerciseTv = beginExerciseTv;
    this.rvExercise = rvExercise;
    this.workdayNameTv = workdayNameTv;
    this.workdayTitle = workdayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exercise_calendar, parent, false);
    // parent must be non-null on this branch; the check for missing views still runs afterwards,
    // so a failure can leave the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseCalendarBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id set.
    int id;
    missingId: {
      // The field addAction is read from the id add_action_, trailing underscore included, so the
      // layout entry must carry exactly that name.
      id = R.id.add_action_;
      LinearLayout addAction = rootView.findViewById(id);
      if (addAction == null) {
        break missingId;
      }

      id = R.id.begin_exercise_tv;
      TextView beginExerciseTv = rootView.findViewById(id);
      if (beginExerciseTv == null) {
        break missingId;
      }

      id = R.id.rv_exercise;
      // Only found here; items, adapter and layout manager are not set by the binding.
      RecyclerView rvExercise = rootView.findViewById(id);
      if (rvExercise == null) {
        break missingId;
      }

      id = R.id.workday_name_tv;
      TextView workdayNameTv = rootView.findViewById(id);
      if (workdayNameTv == null) {
        break missingId;
      }

      id = R.id.workday_title;
      MyTextView workdayTitle = rootView.findViewById(id);
      if (workdayTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, matching the type getRoot returns.
      return new FragmentExerciseCalendarBinding((ConstraintLayout) rootView, addAction,
          beginExerciseTv, rvExercise, workdayNameTv, workdayTitle);
    }
    // id holds the id of the lookup that returned null, which getResourceName resolves for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
