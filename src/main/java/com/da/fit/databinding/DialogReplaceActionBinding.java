/*
 * Holds the seven child views of the dialog_replace_action layout under a ConstraintLayout root: a
 * RecyclerView, several text views, an ImageView and a plain View. Both inflate overloads end in
 * bind, which looks each child up by id in a fixed order. bind stops at the first missing id and
 * throws with its resource name. The private constructor is only reached once every lookup has
 * returned a view, so no public field is ever null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;

public final class DialogReplaceActionBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot with its ConstraintLayout type kept.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView actionLibraryTv;

  @NonNull
  public final ImageView replaceActionCloseImg;

  @NonNull
  public final TextView replaceActionEmptyTv;

  /**
   * Typed as a plain View; any behaviour attached to it has to use View methods or a cast by the
   * caller.
   */
  @NonNull
  public final View replaceActionHandle;

  @NonNull
  public final TextView replaceActionHintTv;

  /**
   * bind finds this RecyclerView but sets no adapter or layout manager on it, so the caller has to
   * supply both.
   */
  @NonNull
  public final RecyclerView replaceActionRv;

  @NonNull
  public final TextView replaceActionTitleTv;

  /**
   * Private, so instances only come from bind after all seven views are found.
   */
  private DialogReplaceActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView actionLibraryTv, @NonNull ImageView replaceActionCloseImg,
      @NonNull TextView replaceActionEmptyTv, @NonNull View replaceActionHandle,
      @NonNull TextView replaceActionHintTv, @NonNull RecyclerView replaceActionRv,
      @NonNull TextView replaceActionTitleTv) {
    this.rootView = rootView;
    this.actionLibraryTv = actionLibraryTv;
    this.replaceActionCloseImg = replaceActionCloseImg;
    this.replaceActionEmptyTv = replaceActionEmptyTv;
    this.replaceActionHandle = replaceActionHandle;
    this.replaceActionHintTv = replaceActionHintTv;
    this.replaceActionRv = replaceActionRv;
    this.replaceActionTitleTv = replaceActionTitleTv;
  }

  /**
   * Returns the root with its ConstraintLayout type, which is narrower than the View the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, leaving the caller to place the returned root.
   */
  @NonNull
  public static DialogReplaceActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReplaceActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so LayoutInflater returns the layout's root, not the parent.
    // The parent is still passed so the root's layout params suit it.
    View root = inflater.inflate(R.layout.dialog_replace_action, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReplaceActionBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Storing each id before its lookup lets the code after this labelled block report exactly
    // which view broke the scan.
    missingId: {
      // Lookups run in constructor-argument order. If several ids are absent, only the first in
      // this order is reported.
      id = R.id.action_library_tv;
      MyTextView actionLibraryTv = rootView.findViewById(id);
      if (actionLibraryTv == null) {
        break missingId;
      }

      id = R.id.replace_action_close_img;
      ImageView replaceActionCloseImg = rootView.findViewById(id);
      if (replaceActionCloseImg == null) {
        break missingId;
      }

      id = R.id.replace_action_empty_tv;
      TextView replaceActionEmptyTv = rootView.findViewById(id);
      if (replaceActionEmptyTv == null) {
        break missingId;
      }

      id = R.id.replace_action_handle;
      View replaceActionHandle = rootView.findViewById(id);
      if (replaceActionHandle == null) {
        break missingId;
      }

      id = R.id.replace_action_hint_tv;
      TextView replaceActionHintTv = rootView.findViewById(id);
      if (replaceActionHintTv == null) {
        break missingId;
      }

      id = R.id.replace_action_rv;
      RecyclerView replaceActionRv = rootView.findViewById(id);
      if (replaceActionRv == null) {
        break missingId;
      }

      id = R.id.replace_action_title_tv;
      TextView replaceActionTitleTv = rootView.findViewById(id);
      if (replaceActionTitleTv == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the view given to bind is not a
      // ConstraintLayout.
      return new DialogReplaceActionBinding((ConstraintLayout) rootView, actionLibraryTv,
          replaceActionCloseImg, replaceActionEmptyTv, replaceActionHandle, replaceActionHintTv,
          replaceActionRv, replaceActionTitleTv);
    }
    // If the first five views are found but replace_action_rv is not, id holds
    // R.id.replace_action_rv, and getResourceName expands it to its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
