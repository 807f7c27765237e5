/*
 * Binds the feedback tag layout, whose whole content is a single TextView root, so the binding
 * holds no child references. inflate creates the view, and bind only checks that the view is
 * non-null and casts it.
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

public final class ItemTagFeedbackBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemTagFeedbackBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tag_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagFeedbackBinding bind(@NonNull View rootView) {
    // Checks for null despite the NonNull annotation and fails with a NullPointerException whose
    // message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done, so the only check is this cast, which throws ClassCastException when
    // the view passed is not a TextView.
    return new ItemTagFeedbackBinding((TextView) rootView);
  }
}
