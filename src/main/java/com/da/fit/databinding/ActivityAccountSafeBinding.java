/*
 * Holds the views of the account-safe activity layout: the root LinearLayout, the cancel-account
 * RelativeLayout, and the title bar as a nested TitleBarBinding. inflate adds the root to parent
 * only when asked. bind looks up each required id in turn and throws as soon as one is absent.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class ActivityAccountSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cancelAccountLay;

  @NonNull
  public final TitleBarBinding title;

  private ActivityAccountSafeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout cancelAccountLay, @NonNull TitleBarBinding title) {
    this.rootView = rootView;
    this.cancelAccountLay = cancelAccountLay;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than parent, which is what bind
    // needs; attaching follows by hand. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block holds every lookup. A missing view breaks out while id still holds the id
    // that failed, and the code after the block turns that id into its resource name for the
    // error.
    missingId: {
      id = R.id.cancel_account_lay;
      RelativeLayout cancelAccountLay = rootView.findViewById(id);
      if (cancelAccountLay == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The view found under title is handed to TitleBarBinding.bind, which looks up its own
      // children beneath it.
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      // The root is cast to LinearLayout, so a root of another type fails with ClassCastException
      // instead of the missing-view error.
      return new ActivityAccountSafeBinding((LinearLayout) rootView, cancelAccountLay, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
