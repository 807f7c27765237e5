/*
 * Gives typed access to the five identified views of the dialog_online layout and to its
 * ConstraintLayout root. Either inflate overload inflates the layout and passes the result to
 * bind, which looks up each ID in field order. bind builds an instance only when all are found;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class DialogOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterTv;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final ImageView lookDaziImg;

  @NonNull
  public final TextView lookDaziTitle;

  @NonNull
  public final TextView onlineTv;

  /**
   * Reached only from bind after each argument was null-checked. filterTv, lookDaziTitle and
   * onlineTv are all TextViews, so their positions must stay aligned with bind's call.
   */
  private DialogOnlineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView filterTv,
      @NonNull LinearLayout llDes, @NonNull ImageView lookDaziImg, @NonNull TextView lookDaziTitle,
      @NonNull TextView onlineTv) {
    this.rootView = rootView;
    this.filterTv = filterTv;
    this.llDes = llDes;
    this.lookDaziImg = lookDaziImg;
    this.lookDaziTitle = lookDaziTitle;
    this.onlineTv = onlineTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters; attaching happens below on request, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnlineBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out and is reported by ID.
    int id;
    // Because id is updated before each lookup, when filter_tv and online_tv are both missing the
    // break fires at filter_tv and that is the name reported.
    missingId: {
      id = R.id.filter_tv;
      TextView filterTv = rootView.findViewById(id);
      if (filterTv == null) {
        break missingId;
      }

      id = R.id.ll_des;
      LinearLayout llDes = rootView.findViewById(id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.look_dazi_img;
      ImageView lookDaziImg = rootView.findViewById(id);
      if (lookDaziImg == null) {
        break missingId;
      }

      id = R.id.look_dazi_title;
      TextView lookDaziTitle = rootView.findViewById(id);
      if (lookDaziTitle == null) {
        break missingId;
      }

      id = R.id.online_tv;
      TextView onlineTv = rootView.findViewById(id);
      if (onlineTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new DialogOnlineBinding((ConstraintLayout) rootView, filterTv, llDes, lookDaziImg,
          lookDaziTitle, onlineTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
