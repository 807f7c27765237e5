/*
 * Wraps an item_photo_wall_list layout, rooted at a LinearLayout, and exposes three child views.
 * inflate produces a detached tree, optionally attaches it, and hands it to bind. bind requires
 * all three ids and builds the instance only when none is missing; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemPhotoWallListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkCbImg;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final QMUIRadiusImageView photoImg;

  /**
   * Stores references only; bind guarantees each argument is non-null before calling.
   */
  private ItemPhotoWallListBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkCbImg,
      @NonNull TextView dateTv, @NonNull QMUIRadiusImageView photoImg) {
    this.rootView = rootView;
    this.checkCbImg = checkCbImg;
    this.dateTv = dateTv;
    this.photoImg = photoImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoWallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoWallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done below with addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_photo_wall_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoWallListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.check_cb_img;
      // The generic findViewById result is cast to the local's type, so a view with this id that
      // is not an ImageView throws ClassCastException rather than the missing-view error.
      ImageView checkCbImg = rootView.findViewById(id);
      if (checkCbImg == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.photo_img;
      QMUIRadiusImageView photoImg = rootView.findViewById(id);
      if (photoImg == null) {
        break missingId;
      }

      // The root is cast without a lookup; it must be a LinearLayout or this line throws
      // ClassCastException.
      return new ItemPhotoWallListBinding((LinearLayout) rootView, checkCbImg, dateTv, photoImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
