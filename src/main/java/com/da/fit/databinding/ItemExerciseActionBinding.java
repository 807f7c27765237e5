/*
 * Binds the item_exercise_action layout, whose root is a ConstraintLayout, to seven children.
 * Among them are a QMUIRadiusImageView, a RelativeLayout container and two MyTextViews. inflate
 * builds the tree from the layout resource and passes it to bind. bind finds every child by id in
 * a fixed sequence and returns an instance only if each is present. It throws on the first failure
 * with the missing id's resource name. The binding then exposes the root and children through
 * final fields that never change.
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

public final class ItemExerciseActionBinding implements ViewBinding {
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

  /**
   * Refers to the container view only; views nested in it are not bound unless they have their own
   * field here.
   */
  @NonNull
  public final RelativeLayout llBgAction;

  @NonNull
  public final MyTextView nameTv;

  @NonNull
  public final TextView noCoverTv;

  private ItemExerciseActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView actionCoverImg, @NonNull TextView contentTv,
      @NonNull TextView groupNameTv, @NonNull MyTextView groupTv,
      @NonNull RelativeLayout llBgAction, @NonNull MyTextView nameTv,
      @NonNull TextView noCoverTv) {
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
  public static ItemExerciseActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to compute layout params; attachment is done by addView, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_exercise_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExerciseActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_cover_img;
      // The generic findViewById result is cast on assignment; a view under action_cover_img that
      // is not a QMUIRadiusImageView throws ClassCastException, not the named-id error.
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
      // Assigned as RelativeLayout, so the view under ll_bg_action must be that class or a
      // subclass.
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

      // Every lookup returned non-null before this line; a root that is not a ConstraintLayout
      // fails the cast.
      return new ItemExerciseActionBinding((ConstraintLayout) rootView, actionCoverImg, contentTv,
          groupNameTv, groupTv, llBgAction, nameTv, noCoverTv);
    }
    // For example, if action_cover_img through group_tv are found but ll_bg_action is absent, id
    // is ll_bg_action at the break, and the message names it; later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
