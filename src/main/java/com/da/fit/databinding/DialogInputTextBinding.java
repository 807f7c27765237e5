/*
 * Binds the dialog_input_text layout: an EditText for input, with cancel, confirm and title
 * TextViews. inflate builds the layout and then calls bind on the root. bind resolves cancel_tv,
 * confirm_tv, et_text and title_tv in turn and stops at the first missing one. The instance keeps
 * the root and these four views as final references for the caller to use.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class DialogInputTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final EditText etText;

  @NonNull
  public final TextView titleTv;

  private DialogInputTextBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView confirmTv, @NonNull EditText etText, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.etText = etText;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and gets no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent-derived layout params are set on the root here. Attaching is left to the check below,
    // which calls addView and so needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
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

      id = R.id.et_text;
      // The lookup result is cast to EditText, so a view under et_text of another type throws
      // ClassCastException instead of reaching the null check.
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Argument order follows the constructor, so cancelTv and confirmTv must not be swapped;
      // both are TextViews, and a swap would compile.
      return new DialogInputTextBinding((LinearLayout) rootView, cancelTv, confirmTv, etText,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a tree lacking et_text passes the cancel and confirm checks, breaks with id set to
    // R.id.et_text, and throws with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
