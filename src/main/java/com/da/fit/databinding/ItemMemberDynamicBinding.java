/*
 * Wraps the item_member_dynamic layout. inflate builds the view tree and hands its root to bind,
 * which finds three text views under a LinearLayout root and stores them in final fields for
 * callers. Binding stops with a NullPointerException that names the first absent ID.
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

public final class ItemMemberDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final MyTextView userNameTv;

  private ItemMemberDynamicBinding(@NonNull LinearLayout rootView, @NonNull TextView infoTv,
      @NonNull TextView timeTv, @NonNull MyTextView userNameTv) {
    this.rootView = rootView;
    this.infoTv = infoTv;
    this.timeTv = timeTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root, not the parent; if attaching
    // is requested, it is done by hand below.
    View root = inflater.inflate(R.layout.item_member_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberDynamicBinding bind(@NonNull View rootView) {
    // On the first missing view, report its resource name.
    int id;
    // Each failed lookup sets id and breaks out of this block, which skips the return; id is
    // therefore assigned on every path that reaches the throw.
    missingId: {
      TextView infoTv = rootView.findViewById(R.id.info_tv);
      if (infoTv == null) {
        id = R.id.info_tv;
        break missingId;
      }

      TextView timeTv = rootView.findViewById(R.id.time_tv);
      if (timeTv == null) {
        id = R.id.time_tv;
        break missingId;
      }

      MyTextView userNameTv = rootView.findViewById(R.id.user_name_tv);
      if (userNameTv == null) {
        id = R.id.user_name_tv;
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ItemMemberDynamicBinding((LinearLayout) rootView, infoTv, timeTv, userNameTv);
    }
    // Example: if info_tv is found but time_tv is not, id is R.id.time_tv and the message ends
    // with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
