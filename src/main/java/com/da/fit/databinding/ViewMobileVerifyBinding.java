/*
 * Binds a code-entry layout with a RelativeLayout root, one EditText and four MobileVerifyItemView
 * cells, using the same et_input and item_view ids as the six-cell binding. bind resolves each
 * child before construction, and both inflate overloads route through it, so a returned binding
 * has every field set.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.code.MobileVerifyItemView;

public final class ViewMobileVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final MobileVerifyItemView itemView1;

  @NonNull
  public final MobileVerifyItemView itemView2;

  @NonNull
  public final MobileVerifyItemView itemView3;

  @NonNull
  public final MobileVerifyItemView itemView4;

  private ViewMobileVerifyBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInput,
      @NonNull MobileVerifyItemView itemView1, @NonNull MobileVerifyItemView itemView2,
      @NonNull MobileVerifyItemView itemView3, @NonNull MobileVerifyItemView itemView4) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.itemView1 = itemView1;
    this.itemView2 = itemView2;
    this.itemView3 = itemView3;
    this.itemView4 = itemView4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMobileVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; getRoot must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMobileVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so inflate returns the layout root, with parent used only for LayoutParams.
    View root = inflater.inflate(R.layout.view_mobile_verify, parent, false);
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMobileVerifyBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The first absent id, in order et_input then item_view1 to item_view4, ends the block and is
    // the one reported.
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.item_view1;
      MobileVerifyItemView itemView1 = rootView.findViewById(id);
      if (itemView1 == null) {
        break missingId;
      }

      id = R.id.item_view2;
      MobileVerifyItemView itemView2 = rootView.findViewById(id);
      if (itemView2 == null) {
        break missingId;
      }

      id = R.id.item_view3;
      MobileVerifyItemView itemView3 = rootView.findViewById(id);
      if (itemView3 == null) {
        break missingId;
      }

      id = R.id.item_view4;
      MobileVerifyItemView itemView4 = rootView.findViewById(id);
      if (itemView4 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ViewMobileVerifyBinding((RelativeLayout) rootView, etInput, itemView1, itemView2,
          itemView3, itemView4);
    }
    // The failing id is turned into its package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
