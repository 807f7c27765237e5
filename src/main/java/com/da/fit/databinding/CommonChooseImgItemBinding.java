/*
 * Binds the common_choose_img_item layout: a RelativeLayout root holding a del ImageView and an
 * img QMUIRadiusImageView. The inflate overloads inflate the layout unattached, optionally add it
 * to parent, and pass the root to bind. bind finds both children by id and builds the holder, or
 * throws NullPointerException naming the first id it cannot find.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class CommonChooseImgItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView del;

  @NonNull
  public final QMUIRadiusImageView img;

  private CommonChooseImgItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView del,
      @NonNull QMUIRadiusImageView img) {
    this.rootView = rootView;
    this.del = del;
    this.img = img;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonChooseImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonChooseImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_choose_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonChooseImgItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, del first and then img, so breaking out of this block leaves
    // it on the view that was not found.
    missingId: {
      id = R.id.del;
      ImageView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.img;
      QMUIRadiusImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      return new CommonChooseImgItemBinding((RelativeLayout) rootView, del, img);
    }
    // For example, with del present but img absent, id is R.id.img and the message ends in a name
    // of the form package:id/img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
