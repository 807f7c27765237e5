/*
 * Binds the item_evaluate_second_list layout, rooted at a ConstraintLayout, to five child views.
 * The inflate overloads create the view tree and pass it to bind. bind resolves the children by id
 * one after another and returns a new instance only when none is absent. It throws on the first
 * failure, naming that id. The object keeps no state besides the final root and child references.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.CircleImageView;

public final class ItemEvaluateSecondListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final CircleImageView userPhotoImg;

  private ItemEvaluateSecondListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView likeTv, @NonNull TextView nameTv,
      @NonNull TextView timeTv, @NonNull CircleImageView userPhotoImg) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.likeTv = likeTv;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
    this.userPhotoImg = userPhotoImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateSecondListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateSecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater derive layout params; the addView
    // below is the only attach and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_evaluate_second_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateSecondListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeTv = rootView.findViewById(id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.user_photo_img;
      CircleImageView userPhotoImg = rootView.findViewById(id);
      if (userPhotoImg == null) {
        break missingId;
      }

      // All five lookups succeeded, so no field is null; the root must be a ConstraintLayout or
      // the cast throws.
      return new ItemEvaluateSecondListBinding((ConstraintLayout) rootView, contentTv, likeTv,
          nameTv, timeTv, userPhotoImg);
    }
    // With content_tv and like_tv found but name_tv absent, the block breaks with id set to
    // name_tv, and that resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
