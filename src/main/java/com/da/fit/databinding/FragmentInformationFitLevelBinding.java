/*
 * Inflates the fit-level screen layout and holds typed references to its root ConstraintLayout, a
 * MyTextView title, a next-step TextView and a RecyclerView. Both inflate overloads end in bind,
 * which looks up each required view by id and builds the holder only when all three are found. If
 * any is absent, bind throws with that id's resource name. The references are final and set once,
 * so a holder stays tied to the one view tree it was built from.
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

public final class FragmentInformationFitLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView goalTitle;

  @NonNull
  public final TextView nextStepTv;

  @NonNull
  public final RecyclerView rvSportInfo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentInformationFitLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView goalTitle, @NonNull TextView nextStepTv,
      @NonNull RecyclerView rvSportInfo) {
    this.rootView = rootView;
    this.goalTitle = goalTitle;
    this.nextStepTv = nextStepTv;
    this.rvSportInfo = rvSportInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationFitLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationFitLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams, and attaching is
    // done on the next line. Passing attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_information_fit_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationFitLevelBinding bind(@NonNull View rootView) {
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

      id = R.id.rv_sport_info;
      RecyclerView rvSportInfo = rootView.findViewById(id);
      if (rvSportInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentInformationFitLevelBinding((ConstraintLayout) rootView, goalTitle,
          nextStepTv, rvSportInfo);
    }
    // Reached only through a break. For example, if goal_title is found but next_step_tv is not,
    // id still holds R.id.next_step_tv, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
