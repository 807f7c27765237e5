/*
 * Binds a code-entry layout with a RelativeLayout root, one EditText and six MobileVerifyItemView
 * cells, one per field. Views are resolved only in bind, and both inflate overloads end there, so
 * a returned binding never has a null field. The class holds references only and adds no behavior
 * that links the edit text to the cells.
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

public final class ViewImputSixCodeBinding implements ViewBinding {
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

  @NonNull
  public final MobileVerifyItemView itemView5;

  @NonNull
  public final MobileVerifyItemView itemView6;

  private ViewImputSixCodeBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInput,
      @NonNull MobileVerifyItemView itemView1, @NonNull MobileVerifyItemView itemView2,
      @NonNull MobileVerifyItemView itemView3, @NonNull MobileVerifyItemView itemView4,
      @NonNull MobileVerifyItemView itemView5, @NonNull MobileVerifyItemView itemView6) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.itemView1 = itemView1;
    this.itemView2 = itemView2;
    this.itemView3 = itemView3;
    this.itemView4 = itemView4;
    this.itemView5 = itemView5;
    this.itemView6 = itemView6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImputSixCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImputSixCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent is passed only to
    // shape its LayoutParams.
    View root = inflater.inflate(R.layout.view_imput_six_code, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImputSixCodeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run et_input first, then item_view1 through item_view6, and the first failure breaks
    // out with its id; with et_input and item_view3 both missing, the message names et_input.
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.item_view1;
      // The six cells share one type and are told apart only by id, so each field follows whatever
      // view carries that id, not its position on screen.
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

      id = R.id.item_view5;
      MobileVerifyItemView itemView5 = rootView.findViewById(id);
      if (itemView5 == null) {
        break missingId;
      }

      id = R.id.item_view6;
      MobileVerifyItemView itemView6 = rootView.findViewById(id);
      if (itemView6 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewImputSixCodeBinding((RelativeLayout) rootView, etInput, itemView1, itemView2,
          itemView3, itemView4, itemView5, itemView6);
    }
    // getResourceName converts the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
