/*
 * Binds the item_action_apparatus_select layout, whose root is itself a RadioButton. The nameTv
 * field and getRoot therefore return the same object, and bind performs no child lookups. inflate
 * builds the layout and hands its root to bind.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class ItemActionApparatusSelectBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton nameTv;

  private ItemActionApparatusSelectBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton nameTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionApparatusSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionApparatusSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_action_apparatus_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionApparatusSelectBinding bind(@NonNull View rootView) {
    // No findViewById call runs here that would fail on a null root, so null is checked explicitly
    // and reported with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself becomes nameTv; the cast throws ClassCastException if the layout's root
    // is not a RadioButton.
    RadioButton nameTv = (RadioButton) rootView;

    return new ItemActionApparatusSelectBinding((RadioButton) rootView, nameTv);
  }
}
