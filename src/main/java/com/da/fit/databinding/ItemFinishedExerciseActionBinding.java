/*
 * Binds item_finished_exercise_action to a holder with a ConstraintLayout root and seven child
 * views, among them a QMUIRadiusImageView, a RelativeLayout and two MyTextViews. The inflate
 * overloads produce the root view and pass it to bind, which finds each child by ID in order. The
 * holder is built only if none is missing; otherwise an exception names the first absent ID.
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
import com.da.fit.common.view.textview.MyTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemFinishedExerciseActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView actionCoverImg;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView groupNameTv;

  @NonNull
  public final MyTextView groupTv;

  @NonNull
  public final RelativeLayout llBgAction;

  @NonNull
  public final MyTextView nameTv;

  @NonNull
  public final TextView noCoverTv;

  private ItemFinishedExerciseActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView actionCoverImg, @NonNull TextView contentTv,
      @NonNull TextView groupNameTv, @NonNull MyTextView groupTv, @NonNull RelativeLayout llBgAction,
      @NonNull MyTextView nameTv, @NonNull TextView noCoverTv) {
    this.rootView = rootView;
    this.actionCoverImg = actionCoverImg;
    this.contentTv = contentTv;
    this.groupNameTv = groupNameTv;
    this.groupTv = groupTv;
    this.llBgAction = llBgAction;
    this.nameTv = nameTv;
    this.noCoverTv = noCoverTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinishedExerciseActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new view without a parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinishedExerciseActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attachment follows in the
    // explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_finished_exercise_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinishedExerciseActionBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still set to that view's ID, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.action_cover_img;
      QMUIRadiusImageView actionCoverImg = rootView.findViewById(id);
      if (actionCoverImg == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.group_name_tv;
      TextView groupNameTv = rootView.findViewById(id);
      if (groupNameTv == null) {
        break missingId;
      }

      id = R.id.group_tv;
      MyTextView groupTv = rootView.findViewById(id);
      if (groupTv == null) {
        break missingId;
      }

      id = R.id.ll_bg_action;
      // llBgAction is typed as RelativeLayout, so the view under ll_bg_action must be one or this
      // assignment throws ClassCastException.
      RelativeLayout llBgAction = rootView.findViewById(id);
      if (llBgAction == null) {
        break missingId;
      }

      id = R.id.name_tv;
      MyTextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.no_cover_tv;
      TextView noCoverTv = rootView.findViewById(id);
      if (noCoverTv == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout.
      return new ItemFinishedExerciseActionBinding((ConstraintLayout) rootView, actionCoverImg,
          contentTv, groupNameTv, groupTv, llBgAction, nameTv, noCoverTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With no_cover_tv absent, say, every earlier lookup passes and the message ends in
    // id/no_cover_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
