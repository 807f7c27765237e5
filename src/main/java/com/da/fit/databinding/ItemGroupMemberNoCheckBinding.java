/*
 * Binds a member row that shows only an avatar and a name, with no selection image, to two typed
 * fields. inflate builds the tree and calls bind, which resolves both ids and throws on the first
 * one it cannot find.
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
import com.da.fit.common.view.CircleImageView;

public final class ItemGroupMemberNoCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarCiv;

  @NonNull
  public final TextView nameTv;

  private ItemGroupMemberNoCheckBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarCiv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.avatarCiv = avatarCiv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberNoCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberNoCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false so that the LinearLayout root is returned; the parent is used only
    // for LayoutParams unless attachment is requested.
    View root = inflater.inflate(R.layout.item_group_member_no_check, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberNoCheckBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.avatar_civ;
      CircleImageView avatarCiv = rootView.findViewById(id);
      if (avatarCiv == null) {
        break missingId;
      }

      // The id value is shared by several bindings in this package; each binding only searches its
      // own root, so the lookups do not interfere.
      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemGroupMemberNoCheckBinding((LinearLayout) rootView, avatarCiv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both views are absent, the message names avatar_civ, because that lookup runs first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
