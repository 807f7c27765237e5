/*
 * Binds the dialog_group_rest layout, a ConstraintLayout holding a rest countdown ring, two custom
 * text views and a set of action and hint text views. The inflate overloads produce the tree and
 * then hand it to bind. bind resolves all eleven ids in a fixed order, stopping at the first one
 * that is missing. On success the private constructor stores each view in a public final field,
 * and getRoot exposes the ConstraintLayout. A missing view turns into a NullPointerException that
 * carries the resource name of the absent id.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.RoundProgressBar;
import com.da.fit.common.view.textview.MyTextView;

/**
 * getRoot narrows the ViewBinding return type to ConstraintLayout, so callers can use
 * layout-specific methods without casting.
 */
public final class DialogGroupRestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTv;

  /**
   * The field name is spelled cownDownTv to match the layout id R.id.cownDownTv, which bind looks
   * up under that exact spelling.
   */
  @NonNull
  public final MyTextView cownDownTv;

  @NonNull
  public final TextView hintTextTv;

  @NonNull
  public final TextView hintTipsTv;

  @NonNull
  public final TextView jumpTv;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView minimumTv;

  @NonNull
  public final MyTextView restTitle;

  @NonNull
  public final TextView restTv;

  @NonNull
  public final RoundProgressBar rpbCountDown;

  @NonNull
  public final TextView subtractTv;

  private DialogGroupRestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addTv,
      @NonNull MyTextView cownDownTv, @NonNull TextView hintTextTv, @NonNull TextView hintTipsTv,
      @NonNull TextView jumpTv, @NonNull LinearLayout llMenu, @NonNull TextView minimumTv,
      @NonNull MyTextView restTitle, @NonNull TextView restTv,
      @NonNull RoundProgressBar rpbCountDown, @NonNull TextView subtractTv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.cownDownTv = cownDownTv;
    this.hintTextTv = hintTextTv;
    this.hintTipsTv = hintTipsTv;
    this.jumpTv = jumpTv;
    this.llMenu = llMenu;
    this.minimumTv = minimumTv;
    this.restTitle = restTitle;
    this.restTv = restTv;
    this.rpbCountDown = rpbCountDown;
    this.subtractTv = subtractTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is given, so the parent only supplies
    // layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_group_rest, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupRestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups happen in a fixed order, so when several views are missing only the first one in
      // this sequence is reported.
      id = R.id.addTv;
      TextView addTv = rootView.findViewById(id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.cownDownTv;
      // findViewById infers its return type from the target, so a view under this id that is not a
      // MyTextView throws ClassCastException here rather than breaking out.
      MyTextView cownDownTv = rootView.findViewById(id);
      if (cownDownTv == null) {
        break missingId;
      }

      id = R.id.hintTextTv;
      TextView hintTextTv = rootView.findViewById(id);
      if (hintTextTv == null) {
        break missingId;
      }

      id = R.id.hint_tips_tv;
      TextView hintTipsTv = rootView.findViewById(id);
      if (hintTipsTv == null) {
        break missingId;
      }

      id = R.id.jumpTv;
      TextView jumpTv = rootView.findViewById(id);
      if (jumpTv == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.minimumTv;
      TextView minimumTv = rootView.findViewById(id);
      if (minimumTv == null) {
        break missingId;
      }

      id = R.id.rest_title;
      MyTextView restTitle = rootView.findViewById(id);
      if (restTitle == null) {
        break missingId;
      }

      id = R.id.restTv;
      TextView restTv = rootView.findViewById(id);
      if (restTv == null) {
        break missingId;
      }

      id = R.id.rpbCountDown;
      // The same unchecked inference applies to the RoundProgressBar; only a null result takes the
      // missing-id path.
      RoundProgressBar rpbCountDown = rootView.findViewById(id);
      if (rpbCountDown == null) {
        break missingId;
      }

      id = R.id.subtractTv;
      TextView subtractTv = rootView.findViewById(id);
      if (subtractTv == null) {
        break missingId;
      }

      // This is the only normal exit from the block; every break skips it and falls through to the
      // exception below.
      return new DialogGroupRestBinding((ConstraintLayout) rootView, addTv, cownDownTv, hintTextTv,
          hintTipsTv, jumpTv, llMenu, minimumTv, restTitle, restTv, rpbCountDown, subtractTv);
    }
    // getResourceName turns the saved int id into a readable name, so a missing rest_title would
    // be reported as package:id/rest_title rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
