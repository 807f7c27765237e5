/*
 * Wraps the fragment_offline_dazi layout, whose root is a ConstraintLayout with no child views
 * bound. inflate builds the tree and passes it to bind. bind only checks for null and casts the
 * root.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class FragmentOfflineDaziBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentOfflineDaziBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineDaziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineDaziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the return is the layout root itself; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_offline_dazi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineDaziBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any other class fails here with ClassCastException.
    return new FragmentOfflineDaziBinding((ConstraintLayout) rootView);
  }
}
