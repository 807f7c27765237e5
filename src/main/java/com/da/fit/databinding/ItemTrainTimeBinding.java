/*
 * Binds the item_train_time layout, whose root is itself a TextView, so one view serves as both
 * root and timeTv. Both inflate overloads end in bind, which casts the root and does no id lookup.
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

public final class ItemTrainTimeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView timeTv;

  private ItemTrainTimeBinding(@NonNull TextView rootView, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, while a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_train_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainTimeBinding bind(@NonNull View rootView) {
    // No findViewById call would fail first here, so a null root is caught explicitly and reported
    // by the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same TextView goes in as both constructor arguments, so rootView and timeTv are always
    // one object.
    TextView timeTv = (TextView) rootView;

    return new ItemTrainTimeBinding((TextView) rootView, timeTv);
  }
}
