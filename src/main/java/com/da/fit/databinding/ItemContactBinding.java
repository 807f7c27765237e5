/*
 * Binds the item_contact layout, a LinearLayout root with a CircleImageView, a nested LinearLayout
 * and a name TextView, to typed fields. inflate creates the tree and passes its root to bind. bind
 * finds the three children by ID in a fixed order, then either returns a binding holding all of
 * them or throws for the first one not found.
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

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView contactCiv;

  @NonNull
  public final LinearLayout llHuohua;

  @NonNull
  public final TextView userNameTv;

  private ItemContactBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView contactCiv, @NonNull LinearLayout llHuohua,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.contactCiv = contactCiv;
    this.llHuohua = llHuohua;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the item root itself; with attachToParent
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      id = R.id.contact_civ;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth.
      CircleImageView contactCiv = rootView.findViewById(id);
      if (contactCiv == null) {
        break missingId;
      }

      id = R.id.ll_huohua;
      LinearLayout llHuohua = rootView.findViewById(id);
      if (llHuohua == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new ItemContactBinding((LinearLayout) rootView, contactCiv, llHuohua, userNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
