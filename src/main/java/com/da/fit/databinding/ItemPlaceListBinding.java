/*
 * Holds the three children of an item_place_list layout, whose root is a ConstraintLayout. Callers
 * either inflate through inflate, which passes the tree to bind, or call bind on an existing tree.
 * bind resolves des_tv, is_choose_img and name_tv in that order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class ItemPlaceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final ImageView isChooseImg;

  @NonNull
  public final TextView nameTv;

  /**
   * Private so that instances come only from bind, after each view has been checked.
   */
  private ItemPlaceListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desTv,
      @NonNull ImageView isChooseImg, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.desTv = desTv;
    this.isChooseImg = isChooseImg;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the returned root is detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; addView below attaches the view, so parent must be non-null
    // when the flag is true.
    View root = inflater.inflate(R.layout.item_place_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search so that, after a break, it still identifies the view
    // that was not found.
    missingId: {
      id = R.id.des_tv;
      TextView desTv = rootView.findViewById(id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.is_choose_img;
      ImageView isChooseImg = rootView.findViewById(id);
      if (isChooseImg == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The root is cast, not searched for; a layout with another root class fails here with
      // ClassCastException.
      return new ItemPlaceListBinding((ConstraintLayout) rootView, desTv, isChooseImg, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
