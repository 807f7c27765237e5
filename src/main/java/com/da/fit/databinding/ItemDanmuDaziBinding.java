/*
 * Binds the item_danmu_dazi layout, a LinearLayout root holding a CircleImageView and an info
 * TextView, to typed fields. inflate creates the tree and passes its root to bind. bind looks up
 * the two children by ID and also exposes the root a second time as llContent.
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
import com.da.fit.common.view.CircleImageView;

public final class ItemDanmuDaziBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final TextView infoTv;

  /**
   * Same object as the root view. It is not looked up by ID, so it can never be the view reported
   * as missing.
   */
  @NonNull
  public final LinearLayout llContent;

  private ItemDanmuDaziBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull TextView infoTv,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.infoTv = infoTv;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDanmuDaziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDanmuDaziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView attaches the view only when asked, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_danmu_dazi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDanmuDaziBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = rootView.findViewById(id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = rootView.findViewById(id);
      if (infoTv == null) {
        break missingId;
      }

      // Taken from the root by cast, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout llContent = (LinearLayout) rootView;

      return new ItemDanmuDaziBinding((LinearLayout) rootView, civAvatar, infoTv, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
