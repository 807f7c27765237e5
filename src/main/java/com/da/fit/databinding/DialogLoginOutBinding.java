/*
 * Binds the dialog_login_out layout: a description, a title and two button views, all held as
 * TextViews. inflate creates the view tree and always returns through bind. bind verifies des_tv,
 * dismiss_btn, go_real_name_btn and title_tv in that order and throws NullPointerException naming
 * the first absent id. The returned instance only holds the root and the four views it found.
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

public final class DialogLoginOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desTv;

  /**
   * Looked up as a TextView, so whatever sits under dismiss_btn must be a TextView or a subclass.
   */
  @NonNull
  public final TextView dismissBtn;

  @NonNull
  public final TextView goRealNameBtn;

  @NonNull
  public final TextView titleTv;

  private DialogLoginOutBinding(@NonNull LinearLayout rootView, @NonNull TextView desTv,
      @NonNull TextView dismissBtn, @NonNull TextView goRealNameBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.desTv = desTv;
    this.dismissBtn = dismissBtn;
    this.goRealNameBtn = goRealNameBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Adding to it is done separately below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_login_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginOutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.des_tv;
      // Each step sets id before the lookup, so the failure path after the block always knows
      // which view was absent.
      TextView desTv = rootView.findViewById(id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.dismiss_btn;
      TextView dismissBtn = rootView.findViewById(id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.go_real_name_btn;
      TextView goRealNameBtn = rootView.findViewById(id);
      if (goRealNameBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new DialogLoginOutBinding((LinearLayout) rootView, desTv, dismissBtn, goRealNameBtn,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with des_tv and dismiss_btn present but go_real_name_btn absent, the third lookup
    // breaks out and the message names go_real_name_btn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
