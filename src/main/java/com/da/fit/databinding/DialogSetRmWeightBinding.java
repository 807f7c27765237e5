/*
 * Wraps the dialog_set_rm_weight layout in a binding rooted at a ConstraintLayout, with eleven
 * required views, among them an EditText, a MyTextView and several text views and linear layouts.
 * The inflate overloads create the tree and pass it to bind. bind fetches every view by id in a
 * fixed order and throws if any is absent. Instances come only from bind, so their fields are
 * never null.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;

public final class DialogSetRmWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  /**
   * Typed as plain View, so any view class with this id satisfies bind; widget-specific calls need
   * a cast.
   */
  @NonNull
  public final View groupNumStatusView;

  @NonNull
  public final TextView hintTextTv;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llWeightNum;

  @NonNull
  public final MyTextView restTitle;

  @NonNull
  public final TextView switchUnitTv;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final LinearLayout weightLl;

  /**
   * An EditText, so the caller reads and writes its text through getText and setText; this class
   * installs no listeners or input filters on it.
   */
  @NonNull
  public final EditText weightNumEt;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private DialogSetRmWeightBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView confirmTv, @NonNull View groupNumStatusView, @NonNull TextView hintTextTv,
      @NonNull LinearLayout llMenu, @NonNull LinearLayout llWeightNum,
      @NonNull MyTextView restTitle, @NonNull TextView switchUnitTv, @NonNull TextView unitTv,
      @NonNull LinearLayout weightLl, @NonNull EditText weightNumEt) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.groupNumStatusView = groupNumStatusView;
    this.hintTextTv = hintTextTv;
    this.llMenu = llMenu;
    this.llWeightNum = llWeightNum;
    this.restTitle = restTitle;
    this.switchUnitTv = switchUnitTv;
    this.unitTv = unitTv;
    this.weightLl = weightLl;
    this.weightNumEt = weightNumEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetRmWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetRmWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root still gets layout params from it.
    // The following addView does the attaching and needs a non-null parent whenever attachToParent
    // is true. If bind then throws, the root stays added.
    View root = inflater.inflate(R.layout.dialog_set_rm_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetRmWeightBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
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

      id = R.id.group_num_status_view;
      View groupNumStatusView = rootView.findViewById(id);
      if (groupNumStatusView == null) {
        break missingId;
      }

      id = R.id.hint_text_tv;
      TextView hintTextTv = rootView.findViewById(id);
      if (hintTextTv == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_weight_num;
      LinearLayout llWeightNum = rootView.findViewById(id);
      if (llWeightNum == null) {
        break missingId;
      }

      id = R.id.rest_title;
      // If the view under rest_title is a plain TextView rather than a MyTextView, the generic
      // findViewById cast throws ClassCastException here instead of taking the missing-view path.
      MyTextView restTitle = rootView.findViewById(id);
      if (restTitle == null) {
        break missingId;
      }

      id = R.id.switch_unit_tv;
      TextView switchUnitTv = rootView.findViewById(id);
      if (switchUnitTv == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = rootView.findViewById(id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.weight_ll;
      LinearLayout weightLl = rootView.findViewById(id);
      if (weightLl == null) {
        break missingId;
      }

      id = R.id.weight_num_et;
      EditText weightNumEt = rootView.findViewById(id);
      if (weightNumEt == null) {
        break missingId;
      }

      return new DialogSetRmWeightBinding((ConstraintLayout) rootView, cancelTv, confirmTv,
          groupNumStatusView, hintTextTv, llMenu, llWeightNum, restTitle, switchUnitTv, unitTv,
          weightLl, weightNumEt);
    }
    // Reached only through a break. getResourceName turns the last recorded id into a
    // package:type/entry string, such as <package>:id/weight_num_et when the EditText is absent,
    // and the message carries that string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
