/*
 * Holds typed references to the views of the item_action_choose layout: a cover ImageView, several
 * TextViews and a RelativeLayout under a ConstraintLayout root. inflate builds the layout and
 * passes its root to bind. bind looks up each view by id and calls the private constructor only
 * when all are found. Callers get either a binding with every field non-null or a
 * NullPointerException naming the first absent id. The class sets no state on the views.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class ItemActionChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionCoverImg;

  @NonNull
  public final TextView actionExplanationTv;

  @NonNull
  public final TextView actionNameTv;

  @NonNull
  public final TextView addAcitonTv;

  /**
   * Declared and assigned as RelativeLayout; if the view at ll_bg_action is any other class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llBgAction;

  @NonNull
  public final TextView noCoverTv;

  private ItemActionChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionCoverImg, @NonNull TextView actionExplanationTv,
      @NonNull TextView actionNameTv, @NonNull TextView addAcitonTv,
      @NonNull RelativeLayout llBgAction, @NonNull TextView noCoverTv) {
    this.rootView = rootView;
    this.actionCoverImg = actionCoverImg;
    this.actionExplanationTv = actionExplanationTv;
    this.actionNameTv = actionNameTv;
    this.addAcitonTv = addAcitonTv;
    this.llBgAction = llBgAction;
    this.noCoverTv = noCoverTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters; when attachToParent is true it must be non-null
    // for the addView call that follows.
    View root = inflater.inflate(R.layout.item_action_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionChooseBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it identifies the view that was absent.
    int id;
    // Lookups follow alphabetical id order and stop at the first null. A layout missing both
    // add_aciton_tv and no_cover_tv fails on add_aciton_tv, and the later lookups are skipped.
    missingId: {
      id = R.id.action_cover_img;
      ImageView actionCoverImg = rootView.findViewById(id);
      if (actionCoverImg == null) {
        break missingId;
      }

      id = R.id.action_explanation_tv;
      TextView actionExplanationTv = rootView.findViewById(id);
      if (actionExplanationTv == null) {
        break missingId;
      }

      id = R.id.action_name_tv;
      TextView actionNameTv = rootView.findViewById(id);
      if (actionNameTv == null) {
        break missingId;
      }

      // The id is spelled add_aciton_tv, and the field addAcitonTv follows it; references must use
      // this exact spelling.
      id = R.id.add_aciton_tv;
      TextView addAcitonTv = rootView.findViewById(id);
      if (addAcitonTv == null) {
        break missingId;
      }

      id = R.id.ll_bg_action;
      RelativeLayout llBgAction = rootView.findViewById(id);
      if (llBgAction == null) {
        break missingId;
      }

      id = R.id.no_cover_tv;
      TextView noCoverTv = rootView.findViewById(id);
      if (noCoverTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemActionChooseBinding((ConstraintLayout) rootView, actionCoverImg,
          actionExplanationTv, actionNameTv, addAcitonTv, llBgAction, noCoverTv);
    }
    // Converts the remembered id into its resource name, ending in id/ and the entry name, so the
    // message reads like id/no_cover_tv rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
