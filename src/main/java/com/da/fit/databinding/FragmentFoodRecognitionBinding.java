/*
 * Gives typed access to the views of the fragment_food_recognition layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the tree with attaching deferred and pass its
 * root to bind. bind looks up each of the twelve required children by id in order and throws with
 * the resource name of the first one that is absent. A returned instance therefore holds only
 * non-null final references into that single tree.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class FragmentFoodRecognitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout albumLl;

  @NonNull
  public final ConstraintLayout cameraControls;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final LinearLayout flashLl;

  @NonNull
  public final TextView guideTv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final ImageView previewImg;

  @NonNull
  public final LinearLayout recognitionBadge;

  @NonNull
  public final FrameLayout scanFrame;

  @NonNull
  public final ImageView shutterImg;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView zoomTv;

  private FragmentFoodRecognitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout albumLl, @NonNull ConstraintLayout cameraControls,
      @NonNull ImageView closeImg, @NonNull LinearLayout flashLl, @NonNull TextView guideTv,
      @NonNull TextView hintTv, @NonNull ImageView previewImg,
      @NonNull LinearLayout recognitionBadge, @NonNull FrameLayout scanFrame,
      @NonNull ImageView shutterImg, @NonNull RelativeLayout titleRl, @NonNull TextView zoomTv) {
    this.rootView = rootView;
    this.albumLl = albumLl;
    this.cameraControls = cameraControls;
    this.closeImg = closeImg;
    this.flashLl = flashLl;
    this.guideTv = guideTv;
    this.hintTv = hintTv;
    this.previewImg = previewImg;
    this.recognitionBadge = recognitionBadge;
    this.scanFrame = scanFrame;
    this.shutterImg = shutterImg;
    this.titleRl = titleRl;
    this.zoomTv = zoomTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the inflated ConstraintLayout rather than the
    // parent; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_food_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodRecognitionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id set to that view's id. Finding every view
    // ends in the return, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.album_ll;
      LinearLayout albumLl = rootView.findViewById(id);
      if (albumLl == null) {
        break missingId;
      }

      id = R.id.camera_controls;
      ConstraintLayout cameraControls = rootView.findViewById(id);
      if (cameraControls == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.flash_ll;
      LinearLayout flashLl = rootView.findViewById(id);
      if (flashLl == null) {
        break missingId;
      }

      id = R.id.guide_tv;
      TextView guideTv = rootView.findViewById(id);
      if (guideTv == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = rootView.findViewById(id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.preview_img;
      ImageView previewImg = rootView.findViewById(id);
      if (previewImg == null) {
        break missingId;
      }

      id = R.id.recognition_badge;
      LinearLayout recognitionBadge = rootView.findViewById(id);
      if (recognitionBadge == null) {
        break missingId;
      }

      id = R.id.scan_frame;
      FrameLayout scanFrame = rootView.findViewById(id);
      if (scanFrame == null) {
        break missingId;
      }

      id = R.id.shutter_img;
      ImageView shutterImg = rootView.findViewById(id);
      if (shutterImg == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = rootView.findViewById(id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.zoom_tv;
      TextView zoomTv = rootView.findViewById(id);
      if (zoomTv == null) {
        break missingId;
      }

      // The cast requires the tree handed to bind to be rooted at a ConstraintLayout; another root
      // type fails here with ClassCastException even when all twelve ids were found.
      return new FragmentFoodRecognitionBinding((ConstraintLayout) rootView, albumLl, cameraControls,
          closeImg, flashLl, guideTv, hintTv, previewImg, recognitionBadge, scanFrame, shutterImg,
          titleRl, zoomTv);
    }
    // The numeric id becomes its resource name for the message, so if only zoom_tv were absent the
    // text would end in id/zoom_tv; only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
