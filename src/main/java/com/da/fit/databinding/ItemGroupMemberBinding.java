/*
 * Binds the item_group_member layout, a LinearLayout root with a CircleImageView and two TextViews
 * found by ID into final fields. Both inflate overloads feed the inflated tree to bind. bind
 * yields a complete binding or throws a NullPointerException naming the first missing view, so no
 * instance has a null field.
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

public final class ItemGroupMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind's cast, taken from this type, requires avatar_civ to be declared as a CircleImageView.
   */
  @NonNull
  public final CircleImageView avatarCiv;

  @NonNull
  public final TextView groupOwnerTv;

  @NonNull
  public final TextView nameTv;

  private ItemGroupMemberBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarCiv, @NonNull TextView groupOwnerTv,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.avatarCiv = avatarCiv;
    this.groupOwnerTv = groupOwnerTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated on its own, and the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberBinding bind(@NonNull View rootView) {
    // On the first missing required view, breaks out with id set to its resource ID.
    int id;
    // Searched in the order avatar_civ, group_owner_tv, name_tv; when a break occurs, id holds the
    // ID of the lookup that just failed.
    missingId: {
      id = R.id.avatar_civ;
      CircleImageView avatarCiv = rootView.findViewById(id);
      if (avatarCiv == null) {
        break missingId;
      }

      id = R.id.group_owner_tv;
      TextView groupOwnerTv = rootView.findViewById(id);
      if (groupOwnerTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The root is cast only here, after all three children have been found.
      return new ItemGroupMemberBinding((LinearLayout) rootView, avatarCiv, groupOwnerTv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
