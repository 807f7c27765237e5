/*
 * Wraps the views of the dialog_hint_remark layout in typed fields. The inflate methods build the
 * view tree and pass its root to bind. bind looks up the three required children by id and either
 * returns a new instance holding them with the root, or throws naming the first id it could not
 * find. Every field is final and is set once by the private constructor, which only bind calls.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;

public final class DialogHintRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final MyTextView titleTv;

  private DialogHintRemarkBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmTv,
      @NonNull TextView hintTv, @NonNull MyTextView titleTv) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.hintTv = hintTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater give the root layout params that fit the parent
    // without attaching it. Attaching happens below, only on request, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.dialog_hint_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintRemarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = rootView.findViewById(id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MyTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogHintRemarkBinding((LinearLayout) rootView, confirmTv, hintTv, titleTv);
    }
    // Example: if confirm_tv is found but hint_tv is not, id still holds R.id.hint_tv here, and
    // the message ends with its full resource name in the form package:id/hint_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
