/*
 * Binds the member-management row layout, which holds an avatar, a name and a selection image, to
 * typed fields. inflate creates the tree and hands its root to bind. bind looks up the three
 * children in order and either returns a fully populated binding or throws naming the first
 * missing id.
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
import com.da.fit.common.view.CircleImageView;

public final class ItemGroupMemberMangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarCiv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView selectImg;

  private ItemGroupMemberMangeBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarCiv, @NonNull TextView nameTv, @NonNull ImageView selectImg) {
    this.rootView = rootView;
    this.avatarCiv = avatarCiv;
    this.nameTv = nameTv;
    this.selectImg = selectImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberMangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberMangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false so that the inflated root itself comes back for bind to cast. The
    // parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_group_member_mange, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberMangeBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view; id then holds its resource id.
    int id;
    // The return at the end of this block is the only way out on success. Code after the block
    // handles only a missing view.
    missingId: {
      id = R.id.avatar_civ;
      CircleImageView avatarCiv = rootView.findViewById(id);
      if (avatarCiv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = rootView.findViewById(id);
      if (selectImg == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemGroupMemberMangeBinding((LinearLayout) rootView, avatarCiv, nameTv, selectImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Checks run in the order avatar, name, select image. If the avatar and the image are both
    // missing, only avatar_civ is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
