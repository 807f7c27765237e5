/*
 * Wraps the item_avatar_dazi_20 layout, holding its LinearLayout root and one required
 * CircleImageView. inflate builds the tree and calls bind, which looks up civ_avatar and either
 * constructs the binding or throws naming that id.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.CircleImageView;

public final class ItemAvatarDazi20Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  private ItemAvatarDazi20Binding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvatar) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarDazi20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarDazi20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding happens only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_avatar_dazi_20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarDazi20Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.civ_avatar;
      // Both avatar bindings look up the same R.id.civ_avatar constant; only the layout resource
      // they inflate differs.
      CircleImageView civAvatar = rootView.findViewById(R.id.civ_avatar);
      if (civAvatar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, else ClassCastException.
      return new ItemAvatarDazi20Binding((LinearLayout) rootView, civAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
