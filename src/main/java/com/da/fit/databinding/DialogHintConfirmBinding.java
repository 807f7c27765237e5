/*
 * Binds the dialog_hint_confirm layout, a LinearLayout carrying a title, a hint and two action
 * text views for cancel and confirm. Both inflate paths inflate the layout, attach it only when
 * asked, and then call bind. bind resolves four ids in a fixed order and returns a binding holding
 * them. The first missing id becomes a NullPointerException that carries its resource name.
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

public final class DialogHintConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView hintTv;

  /**
   * Unlike the title in dialog_hint, this title is typed as the custom MyTextView, so this layout
   * must declare that class under title_tv.
   */
  @NonNull
  public final MyTextView titleTv;

  private DialogHintConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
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
  public static DialogHintConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; attaching happens
    // separately, so the returned root is never the parent.
    View root = inflater.inflate(R.layout.dialog_hint_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.hintTv;
      TextView hintTv = rootView.findViewById(id);
      if (hintTv == null) {
        break missingId;
      }

      // The target type here is MyTextView, so a plain TextView under title_tv in this layout
      // would throw ClassCastException rather than take the missing-id path.
      id = R.id.title_tv;
      MyTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // This is reached only when all four lookups returned non-null views, which is why every
      // field can be @NonNull.
      return new DialogHintConfirmBinding((LinearLayout) rootView, cancelTv, confirmTv, hintTv,
          titleTv);
    }
    // Because only the first failing id is kept, a layout missing both cancelTv and hintTv is
    // reported as missing cancelTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
