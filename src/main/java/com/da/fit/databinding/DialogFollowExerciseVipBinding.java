/*
 * Binds the dialog_follow_exercise_vip layout, a FrameLayout root with two text views, to typed
 * fields. inflate leads into bind, which throws NullPointerException with the id's resource name
 * when either view is absent.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class DialogFollowExerciseVipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView laterTv;

  @NonNull
  public final TextView openVipTv;

  private DialogFollowExerciseVipBinding(@NonNull FrameLayout rootView, @NonNull TextView laterTv,
      @NonNull TextView openVipTv) {
    this.rootView = rootView;
    this.laterTv = laterTv;
    this.openVipTv = openVipTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFollowExerciseVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFollowExerciseVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_follow_exercise_vip, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFollowExerciseVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // later_tv is checked before open_vip_tv, so if both are missing the message names later_tv.
    missingId: {
      id = R.id.later_tv;
      TextView laterTv = rootView.findViewById(id);
      if (laterTv == null) {
        break missingId;
      }

      id = R.id.open_vip_tv;
      TextView openVipTv = rootView.findViewById(id);
      if (openVipTv == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a FrameLayout, or it throws
      // ClassCastException.
      return new DialogFollowExerciseVipBinding((FrameLayout) rootView, laterTv, openVipTv);
    }
    // Runs only after a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
