/*
 * Wraps the team condition dialog layout: the inflate overloads build
 * R.layout.dialog_team_condition and pass its root to bind, which resolves two TextViews and two
 * RecyclerViews and keeps them with the LinearLayout root. Instances exist only once all four
 * views have been found.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class DialogTeamConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  /**
   * bind sets no adapter or layout manager on this list or on rvPeopleNum; it only stores the
   * references.
   */
  @NonNull
  public final RecyclerView rvGoal;

  @NonNull
  public final RecyclerView rvPeopleNum;

  private DialogTeamConditionBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView confirmTv, @NonNull RecyclerView rvGoal,
      @NonNull RecyclerView rvPeopleNum) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.rvGoal = rvGoal;
    this.rvPeopleNum = rvPeopleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeamConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so parent's layout parameters apply without a
    // double attach; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_team_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamConditionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null leaves this block with id still holding that
    // view's id, skipping the return; if rv_goal is absent, rv_people_num is never searched.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.rv_goal;
      RecyclerView rvGoal = rootView.findViewById(id);
      if (rvGoal == null) {
        break missingId;
      }

      id = R.id.rv_people_num;
      RecyclerView rvPeopleNum = rootView.findViewById(id);
      if (rvPeopleNum == null) {
        break missingId;
      }

      // The root itself is cast, so a top view that is not a LinearLayout throws
      // ClassCastException here even after all four children are found.
      return new DialogTeamConditionBinding((LinearLayout) rootView, cancelTv, confirmTv, rvGoal,
          rvPeopleNum);
    }
    // getResourceName yields the readable name of the missing id, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
