/*
 * Wraps the item_city_select_header layout, whose root is itself a TextView, in typed fields.
 * inflate creates that view and bind wraps it without looking up any IDs.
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

public final class ItemCitySelectHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so changing its text changes the root.
   */
  @NonNull
  public final TextView cityHeaderTv;

  private ItemCitySelectHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView cityHeaderTv) {
    this.rootView = rootView;
    this.cityHeaderTv = cityHeaderTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCitySelectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCitySelectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; addView below attaches the view only when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_city_select_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCitySelectHeaderBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail here with the message rootView, before the
    // cast; the annotation alone does not enforce this at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView cityHeaderTv = (TextView) rootView;

    return new ItemCitySelectHeaderBinding((TextView) rootView, cityHeaderTv);
  }
}
