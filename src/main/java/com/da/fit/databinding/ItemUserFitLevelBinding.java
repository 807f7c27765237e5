/*
 * Binds the item_user_fit_level layout, a LinearLayout root holding two TextViews found by id.
 * bind finds des_tv and then title_tv, throwing a NullPointerException that names the first one
 * absent, while llContent is not looked up at all but taken as the root itself.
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

public final class ItemUserFitLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desTv;

  /**
   * Always the same object as rootView, so changes made through llContent affect the whole item.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView titleTv;

  private ItemUserFitLevelBinding(@NonNull LinearLayout rootView, @NonNull TextView desTv,
      @NonNull LinearLayout llContent, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.desTv = desTv;
    this.llContent = llContent;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFitLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFitLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the item's root; attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_user_fit_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFitLevelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.des_tv;
      TextView desTv = rootView.findViewById(id);
      if (desTv == null) {
        break missingId;
      }

      // The root is cast, not searched, so no id check guards llContent, and a root that is not a
      // LinearLayout throws ClassCastException here, before title_tv is looked up.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemUserFitLevelBinding((LinearLayout) rootView, desTv, llContent, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
