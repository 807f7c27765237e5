/*
 * Binds the item_watch_banner layout, a FrameLayout root with one ImageView found by id. Both
 * inflate overloads end in bind, which throws a NullPointerException naming watch_banner_image
 * when it is absent, and otherwise casts the root and builds the binding.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class ItemWatchBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView watchBannerImage;

  private ItemWatchBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView watchBannerImage) {
    this.rootView = rootView;
    this.watchBannerImage = watchBannerImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the banner root even when a parent is given; the
    // parent then only supplies layout params.
    View root = inflater.inflate(R.layout.item_watch_banner, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the one-argument inflate never reaches here because it passes
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.watch_banner_image;
      ImageView watchBannerImage = rootView.findViewById(id);
      if (watchBannerImage == null) {
        break missingId;
      }

      return new ItemWatchBannerBinding((FrameLayout) rootView, watchBannerImage);
    }
    // Only one lookup exists, so id here is always watch_banner_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
