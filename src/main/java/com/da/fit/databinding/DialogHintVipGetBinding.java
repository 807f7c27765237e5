/*
 * Holds the confirm, hint and title views of the dialog_hint_vip_get layout. Callers inflate it,
 * or bind an existing tree, and then use the public fields. bind is the single path that creates
 * instances; it checks each id in turn and throws NullPointerException naming the first one not
 * found.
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

public final class DialogHintVipGetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final MyTextView titleTv;

  private DialogHintVipGetBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmTv,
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
  public static DialogHintVipGetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the returned root
    // has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintVipGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching. The explicit addView below makes attaching
    // depend only on attachToParent.
    View root = inflater.inflate(R.layout.dialog_hint_vip_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintVipGetBinding bind(@NonNull View rootView) {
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
      // The view under title_tv must be a MyTextView for this assignment to succeed.
      MyTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, the type getRoot returns.
      return new DialogHintVipGetBinding((LinearLayout) rootView, confirmTv, hintTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its full name, for example one ending in id/confirm_tv
    // when confirm_tv is the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
