/*
 * Binds the dialog_look_dazi layout, whose root is a ConstraintLayout, to nine typed child
 * references. inflate builds the tree and delegates to bind. bind resolves the children in
 * alphabetical id order, cancel_tv through time_tv, and throws NullPointerException naming the
 * first one it cannot find. The child types range from plain View to ConstraintLayout,
 * LinearLayout, ImageView, TextView and MyTextView, and each lookup enforces its own type. Every
 * field is final, so a binding always reflects the tree it was built from.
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
import com.da.fit.common.view.textview.MyTextView;

public final class DialogLookDaziBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  /**
   * A ConstraintLayout inside the root, held separately from rootView. findViewById also matches
   * the root itself, so if the root carried the id cl_content, both fields would point to the same
   * view.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView cloneWindowTv;

  /**
   * Held as a plain View, so bind accepts any view type under flag_view.
   */
  @NonNull
  public final View flagView;

  @NonNull
  public final TextView hintLookingTv;

  @NonNull
  public final LinearLayout llLookingInfo;

  @NonNull
  public final ImageView lookLogoImg;

  @NonNull
  public final TextView lookingTimeTv;

  @NonNull
  public final MyTextView timeTv;

  private DialogLookDaziBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTv,
      @NonNull ConstraintLayout clContent, @NonNull TextView cloneWindowTv,
      @NonNull View flagView, @NonNull TextView hintLookingTv,
      @NonNull LinearLayout llLookingInfo, @NonNull ImageView lookLogoImg,
      @NonNull TextView lookingTimeTv, @NonNull MyTextView timeTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.clContent = clContent;
    this.cloneWindowTv = cloneWindowTv;
    this.flagView = flagView;
    this.hintLookingTv = hintLookingTv;
    this.llLookingInfo = llLookingInfo;
    this.lookLogoImg = lookLogoImg;
    this.lookingTimeTv = lookingTimeTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the narrower ConstraintLayout type, so callers need no cast to use
    // constraint-specific methods.
    return rootView;
  }

  @NonNull
  public static DialogLookDaziBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLookDaziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes the root's layout params. addView below
    // attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_look_dazi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLookDaziBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Nine lookups follow in the same order as the fields. A missing view reports its own id,
      // and any views checked after it are never examined.
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clone_window_tv;
      TextView cloneWindowTv = rootView.findViewById(id);
      if (cloneWindowTv == null) {
        break missingId;
      }

      id = R.id.flag_view;
      View flagView = rootView.findViewById(id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.hint_looking_tv;
      TextView hintLookingTv = rootView.findViewById(id);
      if (hintLookingTv == null) {
        break missingId;
      }

      id = R.id.ll_looking_info;
      LinearLayout llLookingInfo = rootView.findViewById(id);
      if (llLookingInfo == null) {
        break missingId;
      }

      id = R.id.look_logo_img;
      // The view under look_logo_img must be an ImageView or a subclass, or the typed assignment
      // throws ClassCastException.
      ImageView lookLogoImg = rootView.findViewById(id);
      if (lookLogoImg == null) {
        break missingId;
      }

      id = R.id.looking_time_tv;
      TextView lookingTimeTv = rootView.findViewById(id);
      if (lookingTimeTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      MyTextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The root here must be a ConstraintLayout, not a LinearLayout, or this cast throws.
      return new DialogLookDaziBinding((ConstraintLayout) rootView, cancelTv, clContent,
          cloneWindowTv, flagView, hintLookingTv, llLookingInfo, lookLogoImg, lookingTimeTv,
          timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a tree missing only flag_view gets through cancel_tv, cl_content and
    // clone_window_tv, breaks at the fourth lookup, and reports flag_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
