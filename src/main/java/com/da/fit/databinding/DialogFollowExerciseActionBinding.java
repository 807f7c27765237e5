/*
 * Binds the dialog_follow_exercise_action layout to public typed fields. Its ConstraintLayout root
 * holds four text views, a RecyclerView and a plain View. The inflate overloads inflate the layout
 * without attaching it and hand the tree to bind. bind resolves all six ids before it calls the
 * private constructor, so a bound instance never carries a null view.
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

public final class DialogFollowExerciseActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionCompletedCountTv;

  @NonNull
  public final TextView actionListHintTv;

  @NonNull
  public final RecyclerView actionListRv;

  @NonNull
  public final TextView actionListTitleTv;

  @NonNull
  public final TextView actionSwitchHintTv;

  /**
   * Typed as View, so any widget class at drag_handle_view satisfies bind.
   */
  @NonNull
  public final View dragHandleView;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate.
   */
  private DialogFollowExerciseActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionCompletedCountTv, @NonNull TextView actionListHintTv,
      @NonNull RecyclerView actionListRv, @NonNull TextView actionListTitleTv,
      @NonNull TextView actionSwitchHintTv, @NonNull View dragHandleView) {
    this.rootView = rootView;
    this.actionCompletedCountTv = actionCompletedCountTv;
    this.actionListHintTv = actionListHintTv;
    this.actionListRv = actionListRv;
    this.actionListTitleTv = actionListTitleTv;
    this.actionSwitchHintTv = actionSwitchHintTv;
    this.dragHandleView = dragHandleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFollowExerciseActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFollowExerciseActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout's root; a non-null parent
    // affects only its layout params.
    View root = inflater.inflate(R.layout.dialog_follow_exercise_action, parent, false);
    // A true flag with a null parent would reach addView on null, so callers pair true with a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFollowExerciseActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical id order from action_completed_count_tv to drag_handle_view, and
    // the first miss breaks out with its id.
    missingId: {
      id = R.id.action_completed_count_tv;
      TextView actionCompletedCountTv = rootView.findViewById(id);
      if (actionCompletedCountTv == null) {
        break missingId;
      }

      id = R.id.action_list_hint_tv;
      TextView actionListHintTv = rootView.findViewById(id);
      if (actionListHintTv == null) {
        break missingId;
      }

      id = R.id.action_list_rv;
      RecyclerView actionListRv = rootView.findViewById(id);
      if (actionListRv == null) {
        break missingId;
      }

      id = R.id.action_list_title_tv;
      TextView actionListTitleTv = rootView.findViewById(id);
      if (actionListTitleTv == null) {
        break missingId;
      }

      id = R.id.action_switch_hint_tv;
      TextView actionSwitchHintTv = rootView.findViewById(id);
      if (actionSwitchHintTv == null) {
        break missingId;
      }

      id = R.id.drag_handle_view;
      View dragHandleView = rootView.findViewById(id);
      if (dragHandleView == null) {
        break missingId;
      }

      // Reached only after all six lookups have found their views; the cast needs the root to be a
      // ConstraintLayout.
      return new DialogFollowExerciseActionBinding((ConstraintLayout) rootView,
          actionCompletedCountTv, actionListHintTv, actionListRv, actionListTitleTv,
          actionSwitchHintTv, dragHandleView);
    }
    // Resolves the failing numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
