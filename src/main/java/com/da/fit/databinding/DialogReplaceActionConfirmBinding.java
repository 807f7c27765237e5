/*
 * Binds the dialog_replace_action_confirm layout: a LinearLayout root holding three text views, a
 * CheckBox and a MyTextView title. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds all five children by id and throws at the first missing one, naming it. A
 * returned object therefore has every field set.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;

public final class DialogReplaceActionConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView hintTv;

  /**
   * bind only finds the CheckBox; its checked state is whatever the layout declares until the
   * caller changes it.
   */
  @NonNull
  public final CheckBox syncPlanCb;

  @NonNull
  public final MyTextView titleTv;

  /**
   * Private, so bind is the only way in, and it calls only after all five lookups are non-null.
   */
  private DialogReplaceActionConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView confirmTv, @NonNull TextView hintTv,
      @NonNull CheckBox syncPlanCb, @NonNull MyTextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.hintTv = hintTv;
    this.syncPlanCb = syncPlanCb;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller decides where the root goes.
   */
  @NonNull
  public static DialogReplaceActionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReplaceActionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root rather than the parent,
    // which bind needs. The parent still sets up the root's layout params.
    View root = inflater.inflate(R.layout.dialog_replace_action_confirm, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReplaceActionConfirmBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Every lookup records its id first, and a null result breaks out of this block. The error
    // path below then knows which view was missing.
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

      id = R.id.hint_tv;
      TextView hintTv = rootView.findViewById(id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.sync_plan_cb;
      CheckBox syncPlanCb = rootView.findViewById(id);
      if (syncPlanCb == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MyTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind is handed a view of another type.
      return new DialogReplaceActionConfirmBinding((LinearLayout) rootView, cancelTv, confirmTv,
          hintTv, syncPlanCb, titleTv);
    }
    // For example, if sync_plan_cb is absent, the first three lookups pass, id holds
    // R.id.sync_plan_cb, and getResourceName gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
