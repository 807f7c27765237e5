/*
 * Inflates the goal-selection layout and keeps typed references to its ConstraintLayout root, a
 * MyTextView title, a next-step TextView and a RecyclerView for the user's goals. Both inflate
 * overloads funnel into bind. bind resolves the three ids in a fixed order and returns a holder
 * only when none is null; otherwise it throws with the name of the missing one. Callers reach the
 * tree through getRoot and the public final fields.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;

public final class FragmentInformationGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView goalTitle;

  @NonNull
  public final TextView nextStepTv;

  @NonNull
  public final RecyclerView rvUserGoal;

  /**
   * Private, so every instance comes through bind after its null checks.
   */
  private FragmentInformationGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView goalTitle, @NonNull TextView nextStepTv,
      @NonNull RecyclerView rvUserGoal) {
    this.rootView = rootView;
    this.goalTitle = goalTitle;
    this.nextStepTv = nextStepTv;
    this.rvUserGoal = rvUserGoal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument leaves attaching to the step below. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_information_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationGoalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.goal_title;
      MyTextView goalTitle = rootView.findViewById(id);
      if (goalTitle == null) {
        break missingId;
      }

      id = R.id.next_step_tv;
      TextView nextStepTv = rootView.findViewById(id);
      if (nextStepTv == null) {
        break missingId;
      }

      id = R.id.rv_user_goal;
      RecyclerView rvUserGoal = rootView.findViewById(id);
      if (rvUserGoal == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root element is a ConstraintLayout.
      return new FragmentInformationGoalBinding((ConstraintLayout) rootView, goalTitle, nextStepTv,
          rvUserGoal);
    }
    // For example, if only rv_user_goal is missing, the two earlier lookups pass, id ends as
    // R.id.rv_user_goal, and the exception carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
