/*
 * Binds the item_view_mobile_verify layout: a RelativeLayout root with a TextView and two plain
 * views. The inflate overloads inflate the layout and hand the root to bind, which resolves
 * tv_number, view_cursor and view_indicator in that order and throws a NullPointerException naming
 * the first id that finds no view.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class ItemViewMobileVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNumber;

  /**
   * Declared as View, so the layout may use any view class for view_cursor and likewise for
   * view_indicator.
   */
  @NonNull
  public final View viewCursor;

  @NonNull
  public final View viewIndicator;

  private ItemViewMobileVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNumber, @NonNull View viewCursor, @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.viewCursor = viewCursor;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMobileVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes get no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMobileVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_mobile_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMobileVerifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // If view_cursor is missing, tv_number has already been found, but id now holds view_cursor,
    // and that name is the one reported.
    missingId: {
      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.view_cursor;
      View viewCursor = rootView.findViewById(id);
      if (viewCursor == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = rootView.findViewById(id);
      if (viewIndicator == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all three lookups pass.
      return new ItemViewMobileVerifyBinding((RelativeLayout) rootView, tvNumber, viewCursor,
          viewIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
