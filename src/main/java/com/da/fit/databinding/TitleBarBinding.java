/*
 * Holds typed references to the title_bar layout: a RelativeLayout root with two ImageViews, three
 * RelativeLayouts, a MyTextView, two TextViews and one plain View. Both inflate overloads pass the
 * inflated tree to bind, which looks up the nine children in a fixed order. The private
 * constructor runs only when none is missing; otherwise bind throws NullPointerException naming
 * the first missing ID. The fields are final and set once.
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
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final RelativeLayout rlTbg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTitleRight;

  @NonNull
  public final MyTextView tvTitle;

  @NonNull
  public final TextView tvTitleBarCutOffRule;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Typed as plain View, so any view class at view_status satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View viewStatus;

  /**
   * Private so instances come only from bind; the argument order must match the call in bind,
   * because several arguments share a type and a swap would still compile.
   */
  private TitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivTitleRight, @NonNull RelativeLayout rlTbg, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTitleRight, @NonNull MyTextView tvTitle,
      @NonNull TextView tvTitleBarCutOffRule, @NonNull TextView tvTitleRight,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.back = back;
    this.ivTitleRight = ivTitleRight;
    this.rlTbg = rlTbg;
    this.rlTitle = rlTitle;
    this.rlTitleRight = rlTitleRight;
    this.tvTitle = tvTitle;
    this.tvTitleBarCutOffRule = tvTitleBarCutOffRule;
    this.tvTitleRight = tvTitleRight;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching means no layout params are built for the root from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the title bar root, not the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    // A true attachToParent needs a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The back ID comes from the androidx.camera.view R class; findViewById compares only the
      // integer, so any view in this layout with that integer ID is found.
      id = androidx.camera.view.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      ImageView ivTitleRight = rootView.findViewById(id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.rl_tbg;
      RelativeLayout rlTbg = rootView.findViewById(id);
      if (rlTbg == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_title_right;
      RelativeLayout rlTitleRight = rootView.findViewById(id);
      if (rlTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The result is cast to MyTextView at this assignment, so a plain TextView at tv_title
      // throws ClassCastException.
      MyTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_cut_off_rule;
      TextView tvTitleBarCutOffRule = rootView.findViewById(id);
      if (tvTitleBarCutOffRule == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new TitleBarBinding((RelativeLayout) rootView, back, ivTitleRight, rlTbg, rlTitle,
          rlTitleRight, tvTitle, tvTitleBarCutOffRule, tvTitleRight, viewStatus);
    }
    // For example, if rl_title is absent, the message ends in id/rl_title and rl_title_right
    // onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
