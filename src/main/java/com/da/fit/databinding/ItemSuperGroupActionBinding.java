/*
 * Turns the super-group action item layout into one object with typed references to a cover image
 * and a text view inside a RelativeLayout root. inflate passes the root to bind. bind requires
 * both children and throws a NullPointerException naming the first one that is missing.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class ItemSuperGroupActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionCoverImg;

  @NonNull
  public final TextView noCoverTv;

  private ItemSuperGroupActionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionCoverImg, @NonNull TextView noCoverTv) {
    this.rootView = rootView;
    this.actionCoverImg = actionCoverImg;
    this.noCoverTv = noCoverTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperGroupActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperGroupActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so bind always gets the item view. Attaching then
    // uses addView and throws if parent is null.
    View root = inflater.inflate(R.layout.item_super_group_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperGroupActionBinding bind(@NonNull View rootView) {
    int id;
    // action_cover_img is checked first, so if both children are absent only that ID is reported.
    missingId: {
      id = R.id.action_cover_img;
      ImageView actionCoverImg = rootView.findViewById(id);
      if (actionCoverImg == null) {
        break missingId;
      }

      id = R.id.no_cover_tv;
      TextView noCoverTv = rootView.findViewById(id);
      if (noCoverTv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ItemSuperGroupActionBinding((RelativeLayout) rootView, actionCoverImg, noCoverTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
