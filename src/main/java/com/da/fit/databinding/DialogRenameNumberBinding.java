/*
 * Binds the dialog_rename_number layout, which is looked up with the same four ids and the same
 * field types as DialogRenameBinding under a LinearLayout root. The inflate overloads inflate that
 * layout and hand its root to bind. bind finds each child by id and throws, naming the missing id,
 * at the first failed lookup, so a returned object has all four views set.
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

public final class DialogRenameNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; bind is the only caller, and it calls only after every lookup is non-null.
   */
  private DialogRenameNumberBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView confirmTv, @NonNull EditText etName, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.etName = etName;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static DialogRenameNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return this layout's root instead of
    // the parent, which is what bind needs. Passing the parent still builds matching layout
    // params.
    View root = inflater.inflate(R.layout.dialog_rename_number, parent, false);
    // A null parent with attachToParent true would fail at addView, so callers that attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameNumberBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each step records its id before the lookup, and a null result breaks to the error path. Only
    // if all four lookups succeed does the return inside the block run.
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

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, which throws ClassCastException if a view of another type
      // was passed to bind.
      return new DialogRenameNumberBinding((LinearLayout) rootView, cancelTv, confirmTv, etName,
          titleTv);
    }
    // getResourceName expands the last stored id to its package:type/entry name. For example, a
    // missing et_name is reported after cancel_tv and confirm_tv have been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
