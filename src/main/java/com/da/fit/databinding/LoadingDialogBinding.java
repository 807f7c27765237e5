/*
 * Binds the loading_dialog layout, a LinearLayout root that holds an image and a tip text and is
 * also exposed as llLoadingDialogView. bind finds the image, casts the root, then finds the tip,
 * throwing a NullPointerException naming the first missing id. The resulting binding's four
 * references cover three distinct views.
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

@SuppressWarnings("unused")
public final class LoadingDialogBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoadingDialogImg;

  @NonNull
  public final LinearLayout llLoadingDialogView;

  @NonNull
  public final TextView tvLoadingDialogTip;

  private LoadingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLoadingDialogImg, @NonNull LinearLayout llLoadingDialogView,
      @NonNull TextView tvLoadingDialogTip) {
    this.rootView = rootView;
    this.ivLoadingDialogImg = ivLoadingDialogImg;
    this.llLoadingDialogView = llLoadingDialogView;
    this.tvLoadingDialogTip = tvLoadingDialogTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_loading_dialog_img;
      ImageView ivLoadingDialogImg = rootView.findViewById(id);
      if (ivLoadingDialogImg == null) {
        break missingId;
      }

      // The root cast sits between the lookups, so a non-LinearLayout root throws
      // ClassCastException only once the image has been found, and before the tip is checked; if
      // the image is missing, this line is never reached.
      LinearLayout llLoadingDialogView = (LinearLayout) rootView;

      id = R.id.tv_loading_dialog_tip;
      TextView tvLoadingDialogTip = rootView.findViewById(id);
      if (tvLoadingDialogTip == null) {
        break missingId;
      }

      return new LoadingDialogBinding((LinearLayout) rootView, ivLoadingDialogImg,
          llLoadingDialogView, tvLoadingDialogTip);
    }
    // Example: with the image present but no tv_loading_dialog_tip, id was last set to
    // R.id.tv_loading_dialog_tip, so that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
