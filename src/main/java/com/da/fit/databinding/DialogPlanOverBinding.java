/*
 * Exposes the dialog_plan_over layout as seven typed views under a ConstraintLayout root,
 * including the app's MyTextView for plan_name_des_tv. inflate produces the view tree and bind
 * resolves each ID in turn. bind creates the binding through the private constructor only when
 * every lookup succeeds; otherwise it throws a NullPointerException that names the first missing
 * ID.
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
import com.da.fit.common.view.textview.MyTextView;

public final class DialogPlanOverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chooseOtherPlanTv;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView exitImg;

  @NonNull
  public final View flagLine;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final MyTextView planNameDesTv;

  @NonNull
  public final TextView resetPlanTv;

  /**
   * Called only from bind. chooseOtherPlanTv, hintTv and resetPlanTv are TextViews, so their
   * argument order must match bind's call or the fields get crossed without a compile error.
   */
  private DialogPlanOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chooseOtherPlanTv, @NonNull ConstraintLayout clContent,
      @NonNull ImageView exitImg, @NonNull View flagLine, @NonNull TextView hintTv,
      @NonNull MyTextView planNameDesTv, @NonNull TextView resetPlanTv) {
    this.rootView = rootView;
    this.chooseOtherPlanTv = chooseOtherPlanTv;
    this.clContent = clContent;
    this.exitImg = exitImg;
    this.flagLine = flagLine;
    this.hintTv = hintTv;
    this.planNameDesTv = planNameDesTv;
    this.resetPlanTv = resetPlanTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlanOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlanOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters while attachToRoot stays false. The add below happens
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_plan_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlanOverBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out and is reported by ID.
    int id;
    // id is assigned before each lookup so that a break leaves it on the failing ID. With both
    // exit_img and reset_plan_tv absent, exit_img is reported because it is checked first.
    missingId: {
      id = R.id.choose_other_plan_tv;
      TextView chooseOtherPlanTv = rootView.findViewById(id);
      if (chooseOtherPlanTv == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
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

      id = R.id.plan_name_des_tv;
      // findViewById is generic, so assigning to MyTextView inserts a cast that throws
      // ClassCastException if the view with this ID is some other TextView; the null check does
      // not catch that case.
      MyTextView planNameDesTv = rootView.findViewById(id);
      if (planNameDesTv == null) {
        break missingId;
      }

      id = R.id.reset_plan_tv;
      TextView resetPlanTv = rootView.findViewById(id);
      if (resetPlanTv == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout or this cast throws.
      return new DialogPlanOverBinding((ConstraintLayout) rootView, chooseOtherPlanTv, clContent,
          exitImg, flagLine, hintTv, planNameDesTv, resetPlanTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
