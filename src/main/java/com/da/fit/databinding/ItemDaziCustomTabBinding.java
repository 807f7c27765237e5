/*
 * Binds the item_dazi_custom_tab layout, a LinearLayout holding a flag View and two TextViews, to
 * typed fields. inflate builds the tree and gives its root to bind. bind requires flag_view,
 * tv_tab_title and unread_msg_tv, checked in that order, and throws for the first one absent.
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

public final class ItemDaziCustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View flagView;

  @NonNull
  public final TextView tvTabTitle;

  @NonNull
  public final TextView unreadMsgTv;

  private ItemDaziCustomTabBinding(@NonNull LinearLayout rootView, @NonNull View flagView,
      @NonNull TextView tvTabTitle, @NonNull TextView unreadMsgTv) {
    this.rootView = rootView;
    this.flagView = flagView;
    this.tvTabTitle = tvTabTitle;
    this.unreadMsgTv = unreadMsgTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaziCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaziCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dazi_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaziCustomTabBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      // The order of the lookups decides which ID is reported when several are absent; flag_view
      // is checked first.
      id = R.id.flag_view;
      View flagView = rootView.findViewById(id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = rootView.findViewById(id);
      if (tvTabTitle == null) {
        break missingId;
      }

      id = R.id.unread_msg_tv;
      TextView unreadMsgTv = rootView.findViewById(id);
      if (unreadMsgTv == null) {
        break missingId;
      }

      return new ItemDaziCustomTabBinding((LinearLayout) rootView, flagView, tvTabTitle,
          unreadMsgTv);
    }
    // Only reached through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
