/*
 * Binds item_follow_exercise_action to a holder with a ConstraintLayout root and seven view
 * fields, one of which, actionItemCl, refers to the root itself rather than a child. The inflate
 * overloads create the view, attach it only when requested, and hand it to bind. bind looks up the
 * six child IDs in order and builds the holder only if each is found; otherwise it throws, naming
 * the first missing ID.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemFollowExerciseActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView actionCoverImg;

  @NonNull
  public final RelativeLayout actionCoverRl;

  @NonNull
  public final ConstraintLayout actionItemCl;

  @NonNull
  public final TextView actionNameTv;

  @NonNull
  public final TextView actionProgressTv;

  @NonNull
  public final TextView actionStateTv;

  @NonNull
  public final TextView noCoverTv;

  private ItemFollowExerciseActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView actionCoverImg, @NonNull RelativeLayout actionCoverRl,
      @NonNull ConstraintLayout actionItemCl, @NonNull TextView actionNameTv,
      @NonNull TextView actionProgressTv, @NonNull TextView actionStateTv,
      @NonNull TextView noCoverTv) {
    this.rootView = rootView;
    this.actionCoverImg = actionCoverImg;
    this.actionCoverRl = actionCoverRl;
    this.actionItemCl = actionItemCl;
    this.actionNameTv = actionNameTv;
    this.actionProgressTv = actionProgressTv;
    this.actionStateTv = actionStateTv;
    this.noCoverTv = noCoverTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowExerciseActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowExerciseActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the addView below do the attaching, with parent used for layout params;
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_follow_exercise_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowExerciseActionBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id still holding that view's ID for the
    // error message.
    missingId: {
      id = R.id.action_cover_img;
      QMUIRadiusImageView actionCoverImg = rootView.findViewById(id);
      if (actionCoverImg == null) {
        break missingId;
      }

      id = R.id.action_cover_rl;
      RelativeLayout actionCoverRl = rootView.findViewById(id);
      if (actionCoverRl == null) {
        break missingId;
      }

      // The root layout itself is the action item container.
      ConstraintLayout actionItemCl = (ConstraintLayout) rootView;

      // The root cast just above runs before these lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException before action_name_tv and later IDs are
      // checked.
      id = R.id.action_name_tv;
      TextView actionNameTv = rootView.findViewById(id);
      if (actionNameTv == null) {
        break missingId;
      }

      id = R.id.action_progress_tv;
      TextView actionProgressTv = rootView.findViewById(id);
      if (actionProgressTv == null) {
        break missingId;
      }

      id = R.id.action_state_tv;
      TextView actionStateTv = rootView.findViewById(id);
      if (actionStateTv == null) {
        break missingId;
      }

      id = R.id.no_cover_tv;
      TextView noCoverTv = rootView.findViewById(id);
      if (noCoverTv == null) {
        break missingId;
      }

      // actionItemCl and the root argument are the same object, so getRoot() and actionItemCl give
      // one view.
      return new ItemFollowExerciseActionBinding((ConstraintLayout) rootView, actionCoverImg,
          actionCoverRl, actionItemCl, actionNameTv, actionProgressTv, actionStateTv, noCoverTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For instance, if action_state_tv is absent the checks stop there and the message ends in
    // id/action_state_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
