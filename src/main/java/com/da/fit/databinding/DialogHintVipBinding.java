/*
 * Binds the dialog_hint_vip layout, which adds a cancel view to the confirm, hint and title views.
 * inflate builds the tree and always finishes through bind. bind checks the four ids in the order
 * cancel_tv, confirm_tv, hint_tv, title_tv and throws on the first one not found. The resulting
 * object only holds references and cannot be rebound.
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

public final class DialogHintVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final MyTextView titleTv;

  private DialogHintVipBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView confirmTv, @NonNull TextView hintTv, @NonNull MyTextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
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
  public static DialogHintVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. It is added to parent only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hint_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // cancel_tv is checked first, so a layout lacking it reports cancel_tv even if later ids are
      // missing too.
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

      // Argument order must match the constructor's parameter order. Swapping two TextViews would
      // still compile.
      return new DialogHintVipBinding((LinearLayout) rootView, cancelTv, confirmTv, hintTv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a root with no title_tv passes the first three checks, leaves the block with id
    // equal to R.id.title_tv, and throws with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
