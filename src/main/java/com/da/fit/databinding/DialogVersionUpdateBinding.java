/*
 * Wraps the dialog_version_update layout so callers reach its six required child views through
 * typed final fields instead of repeated lookups. Either inflate path builds the view tree,
 * optionally attaches it, and hands the root to bind. bind looks up each child by id in a fixed
 * order and throws a NullPointerException naming the first absent one, so a binding never exists
 * with a null field. The root must be a ConstraintLayout, since bind casts it.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class DialogVersionUpdateBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, which satisfies the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView exitImg;

  @NonNull
  public final View flagLine;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView nowUpgradeTv;

  @NonNull
  public final TextView titleTv;

  private DialogVersionUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView exitImg, @NonNull View flagLine,
      @NonNull TextView hintTv, @NonNull TextView nowUpgradeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.exitImg = exitImg;
    this.flagLine = flagLine;
    this.hintTv = hintTv;
    this.nowUpgradeTv = nowUpgradeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from a container, and false keeps that
    // null parent from being dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of the inflated root that bind needs; the parent still supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so when a lookup fails the error below reports exactly that
    // view.
    int id;
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.exit_img;
      ImageView exitImg = rootView.findViewById(id);
      if (exitImg == null) {
        break missingId;
      }

      id = R.id.flag_line;
      View flagLine = rootView.findViewById(id);
      if (flagLine == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = rootView.findViewById(id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.now_upgrade_tv;
      TextView nowUpgradeTv = rootView.findViewById(id);
      if (nowUpgradeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogVersionUpdateBinding((ConstraintLayout) rootView, clTop, exitImg, flagLine,
          hintTv, nowUpgradeTv, titleTv);
    }
    // For a missing title_tv the message reads Missing required view with ID: followed by a name
    // ending in id/title_tv, since getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
