/*
 * Binds the item_group_dynamic layout, a LinearLayout root with three descendant views found by
 * ID: two TextViews and a MyTextView. Callers get an instance through either inflate overload or
 * by passing an inflated root to bind. Every path ends in bind, the only caller of the private
 * constructor.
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

public final class ItemGroupDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Declared as MyTextView, so user_name_tv must be that class in the layout for the cast taken
   * from the variable type in bind to succeed.
   */
  @NonNull
  public final MyTextView userNameTv;

  private ItemGroupDynamicBinding(@NonNull LinearLayout rootView, @NonNull TextView infoTv,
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
  public static ItemGroupDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed to the inflater, so
    // parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.item_group_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupDynamicBinding bind(@NonNull View rootView) {
    // On the first missing required view, breaks out with id set to its resource ID.
    int id;
    // If any of info_tv, time_tv or user_name_tv is absent, control jumps past the return, and the
    // first absent one, in that order, is reported.
    missingId: {
      id = R.id.info_tv;
      TextView infoTv = rootView.findViewById(id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      MyTextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      return new ItemGroupDynamicBinding((LinearLayout) rootView, infoTv, timeTv, userNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
