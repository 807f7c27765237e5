/*
 * Binds the dialog_group_time layout, whose RelativeLayout root holds a ConstraintLayout content
 * area, a countdown animation view, a seek bar, two menu rows and several text views. Both inflate
 * overloads inflate the layout, attach it by hand only on request, and pass the resulting root to
 * bind. bind checks twelve ids one after another, recording each one before its lookup. It builds
 * the binding only when all of them resolve; otherwise it reports the first missing id through a
 * NullPointerException.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.CountDownAnimationView;
import com.da.fit.common.view.textview.MyTextView;

/**
 * An instance is a read-only view of one inflated tree: no field can be reassigned, and no method
 * rebinds it.
 */
public final class DialogGroupTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * clContent sits inside the RelativeLayout root, so the root and the content area are separate
   * views, and layout changes to one do not apply to the other.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CountDownAnimationView countDownAnimationView;

  @NonNull
  public final ImageView exitImg;

  @NonNull
  public final TextView finishStatusTv;

  @NonNull
  public final AppCompatSeekBar finishSwitchSb;

  @NonNull
  public final LinearLayout llMenuBottom;

  @NonNull
  public final LinearLayout llMenuTop;

  @NonNull
  public final TextView minimumTv;

  @NonNull
  public final TextView pauseTv;

  @NonNull
  public final TextView switchTimeModeTv;

  @NonNull
  public final MyTextView timeTv;

  @NonNull
  public final TextView titleTv;

  private DialogGroupTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull CountDownAnimationView countDownAnimationView,
      @NonNull ImageView exitImg, @NonNull TextView finishStatusTv,
      @NonNull AppCompatSeekBar finishSwitchSb, @NonNull LinearLayout llMenuBottom,
      @NonNull LinearLayout llMenuTop, @NonNull TextView minimumTv, @NonNull TextView pauseTv,
      @NonNull TextView switchTimeModeTv, @NonNull MyTextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.countDownAnimationView = countDownAnimationView;
    this.exitImg = exitImg;
    this.finishStatusTv = finishStatusTv;
    this.finishSwitchSb = finishSwitchSb;
    this.llMenuBottom = llMenuBottom;
    this.llMenuTop = llMenuTop;
    this.minimumTv = minimumTv;
    this.pauseTv = pauseTv;
    this.switchTimeModeTv = switchTimeModeTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent layout params are available, so the root's own layout
    // attributes cannot be resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the value returned here is the layout's root view whatever
    // attachToParent says.
    View root = inflater.inflate(R.layout.dialog_group_time, parent, false);
    if (attachToParent) {
      // The view is added only after inflation has finished, and bind runs after that, so lookups
      // work the same whether or not the view is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup searches the whole tree under rootView, including the root itself, so a view
      // nested inside clContent is still found.
      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.countDownAnimationView;
      CountDownAnimationView countDownAnimationView = rootView.findViewById(id);
      if (countDownAnimationView == null) {
        break missingId;
      }

      id = R.id.exitImg;
      ImageView exitImg = rootView.findViewById(id);
      if (exitImg == null) {
        break missingId;
      }

      id = R.id.finishStatusTv;
      TextView finishStatusTv = rootView.findViewById(id);
      if (finishStatusTv == null) {
        break missingId;
      }

      id = R.id.finishSwitchSb;
      // The seek bar must really be an AppCompatSeekBar; a view of another type under
      // finishSwitchSb throws ClassCastException at this assignment.
      AppCompatSeekBar finishSwitchSb = rootView.findViewById(id);
      if (finishSwitchSb == null) {
        break missingId;
      }

      id = R.id.ll_menu_bottom;
      LinearLayout llMenuBottom = rootView.findViewById(id);
      if (llMenuBottom == null) {
        break missingId;
      }

      id = R.id.ll_menu_top;
      LinearLayout llMenuTop = rootView.findViewById(id);
      if (llMenuTop == null) {
        break missingId;
      }

      id = R.id.minimumTv;
      TextView minimumTv = rootView.findViewById(id);
      if (minimumTv == null) {
        break missingId;
      }

      id = R.id.pauseTv;
      TextView pauseTv = rootView.findViewById(id);
      if (pauseTv == null) {
        break missingId;
      }

      id = R.id.switchTimeModeTv;
      TextView switchTimeModeTv = rootView.findViewById(id);
      if (switchTimeModeTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      MyTextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // title_tv is a single id constant shared by every layout that declares it, and each binding
      // looks it up only within its own root.
      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast without a check; a tree whose root is not a RelativeLayout throws
      // ClassCastException instead of the missing-id exception.
      return new DialogGroupTimeBinding((RelativeLayout) rootView, clContent,
          countDownAnimationView, exitImg, finishStatusTv, finishSwitchSb, llMenuBottom, llMenuTop,
          minimumTv, pauseTv, switchTimeModeTv, timeTv, titleTv);
    }
    // If every id up to pauseTv resolves but switchTimeModeTv does not, id holds
    // R.id.switchTimeModeTv, and that name appears at the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
