/*
 * Binds the dialog_hint_permission layout, a LinearLayout with a hint text and a confirm text, and
 * exposes both as final fields. inflate creates the tree and passes it to bind. bind looks up the
 * two ids in order and either returns the binding or throws a NullPointerException naming the
 * missing id.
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

public final class DialogHintPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView hintTv;

  private DialogHintPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmTv,
      @NonNull TextView hintTv) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.hintTv = hintTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the result is its own root; the addView below
    // attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hint_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // confirmTv is checked first, so if both views are absent the reported id is confirmTv.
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

      // The root is cast unchecked to LinearLayout; a root of another type throws
      // ClassCastException.
      return new DialogHintPermissionBinding((LinearLayout) rootView, confirmTv, hintTv);
    }
    // getResourceName turns the saved int into a name such as package:id/hintTv, so the exception
    // message identifies the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
