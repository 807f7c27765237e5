/*
 * Binds the dialog_input_num_or_double layout: an EditText plus five TextViews (cancel, confirm,
 * description, hint and title). inflate creates the tree and delegates to bind. bind resolves the
 * six ids in alphabetical order and throws NullPointerException with the name of the first id that
 * has no view. Callers read and write the views through the final public fields. getRoot returns
 * the LinearLayout that bind checked.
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

public final class DialogInputNumOrDoubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView desTv;

  /**
   * The text entry view. bind assigns it from an EditText lookup, so the view under et_text must
   * be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText etText;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView titleTv;

  private DialogInputNumOrDoubleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView confirmTv, @NonNull TextView desTv,
      @NonNull EditText etText, @NonNull TextView hintTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.desTv = desTv;
    this.etText = etText;
    this.hintTv = hintTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputNumOrDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no parent layout params are applied and the root
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputNumOrDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is done by addView below when
    // attachToParent is true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input_num_or_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputNumOrDoubleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run cancel_tv, confirm_tv, des_tv, et_text, hint_tv, title_tv. Each one sets id
      // first, so a break always leaves id pointing at the view that was absent.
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

      id = R.id.des_tv;
      TextView desTv = rootView.findViewById(id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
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

      // Constructed only when all six views exist; the root is cast to LinearLayout, so any other
      // root type throws ClassCastException.
      return new DialogInputNumOrDoubleBinding((LinearLayout) rootView, cancelTv, confirmTv, desTv,
          etText, hintTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a tree that has cancel_tv and confirm_tv but no des_tv stops at the third lookup
    // and reports des_tv, even if et_text is also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
