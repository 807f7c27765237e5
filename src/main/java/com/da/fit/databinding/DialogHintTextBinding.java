/*
 * Gives typed access to the three required children of the dialog_hint_text layout. inflate builds
 * the layout and hands its root to bind. bind resolves confirm_tv, hint_tv and title_tv in that
 * order and fails fast on the first one that is absent. Unlike the remark variant, the title here
 * is held as a plain TextView.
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

public final class DialogHintTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView titleTv;

  private DialogHintTextBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmTv,
      @NonNull TextView hintTv, @NonNull TextView titleTv) {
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
  public static DialogHintTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hint_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.confirm_tv;
      // findViewById also matches rootView itself. The result is cast to the local's type, so a
      // view under this id of another type throws ClassCastException.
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
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Succeeds only when all three lookups found a view and the root is a LinearLayout.
      return new DialogHintTextBinding((LinearLayout) rootView, confirmTv, hintTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. If hint_tv and title_tv are both absent, the message
    // names hint_tv alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
