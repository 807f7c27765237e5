/*
 * Wraps the item_follow_count_progress layout, whose root is exposed as a plain View with no child
 * views bound. inflate creates it and optionally adds it to the parent; bind only stores the root.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class ItemFollowCountProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemFollowCountProgressBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowCountProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowCountProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_follow_count_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowCountProgressBinding bind(@NonNull View rootView) {
    // No IDs are looked up, so the only check is that the root itself is present.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFollowCountProgressBinding(rootView);
  }
}
