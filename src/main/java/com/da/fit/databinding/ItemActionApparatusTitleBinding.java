/*
 * Wraps the item_action_apparatus_title layout, whose root is a single TextView with no bound
 * children. The binding offers only getRoot, typed as TextView. Instances come from inflate or
 * bind because the constructor is private.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class ItemActionApparatusTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemActionApparatusTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionApparatusTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionApparatusTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_action_apparatus_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionApparatusTitleBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would fail on a null root, so it is rejected here with
    // the parameter name as message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is anything other than a TextView.
    return new ItemActionApparatusTitleBinding((TextView) rootView);
  }
}
