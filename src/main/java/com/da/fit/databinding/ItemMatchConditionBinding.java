/*
 * Wraps the item_match_condition layout. inflate builds the view tree and passes its root to bind.
 * bind checks for the title TextView, then holds it and the root LinearLayout, so callers read
 * them as fields instead of calling findViewById.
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

public final class ItemMatchConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView titleTv;

  private ItemMatchConditionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // bind needs that root; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_match_condition, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchConditionBinding bind(@NonNull View rootView) {
    // llContent is the root view itself, cast once, so llContent and rootView refer to the same
    // object.
    LinearLayout llContent = (LinearLayout) rootView;

    TextView titleTv = rootView.findViewById(R.id.title_tv);
    if (titleTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.title_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemMatchConditionBinding((LinearLayout) rootView, llContent, titleTv);
  }
}
