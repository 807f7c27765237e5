/*
 * Wraps the title_bottom layout: a RelativeLayout root and one RelativeLayout child, rlTbg, found
 * by ID in bind. The inflate overloads create the tree and pass it to bind, which throws
 * NullPointerException naming rl_tbg if that child is absent and builds the binding otherwise.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class TitleBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTbg;

  private TitleBottomBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlTbg) {
    this.rootView = rootView;
    this.rlTbg = rlTbg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the new root itself, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.title_bottom, parent, false);
    // A true attachToParent requires a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById also checks the root itself, so a root carrying the rl_tbg ID would satisfy
      // this lookup and rlTbg would be the root.
      id = R.id.rl_tbg;
      RelativeLayout rlTbg = rootView.findViewById(id);
      if (rlTbg == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new TitleBottomBinding((RelativeLayout) rootView, rlTbg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
