/*
 * Wraps the common_choose_img_add layout, whose RelativeLayout root is itself exposed as
 * chooseImg. The inflate overloads inflate the layout and hand the root to bind. bind rejects null
 * and then casts, so a root of any other type fails with ClassCastException.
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

public final class CommonChooseImgAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chooseImg;

  private CommonChooseImgAddBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chooseImg) {
    this.rootView = rootView;
    this.chooseImg = chooseImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonChooseImgAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonChooseImgAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root rather than parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.common_choose_img_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonChooseImgAddBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout chooseImg = (RelativeLayout) rootView;

    return new CommonChooseImgAddBinding((RelativeLayout) rootView, chooseImg);
  }
}
