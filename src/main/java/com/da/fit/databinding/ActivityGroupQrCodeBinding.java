/*
 * Binds the views of the group QR code layout to typed fields. inflate builds the tree from
 * R.layout.activity_group_qr_code and passes its root to bind. bind resolves fifteen child views
 * by id in field-name order and only then calls the private constructor, so every field of a
 * returned binding is non-null. Five of the fields are typed as the app's CircleImageView, so the
 * matching layout elements must be that class. If a lookup fails, bind throws, naming the first
 * missing id.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.CircleImageView;

public final class ActivityGroupQrCodeBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot; bind casts the view it receives to
   * LinearLayout to fill this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  /**
   * The four avatar lookups run in alphabetical order of their names (first, fourth, second,
   * third), so a missing avatar_second_civ is reported only if avatar_fourth_civ is present.
   */
  @NonNull
  public final CircleImageView avatarFirstCiv;

  @NonNull
  public final CircleImageView avatarFourthCiv;

  @NonNull
  public final CircleImageView avatarSecondCiv;

  @NonNull
  public final CircleImageView avatarThirdCiv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final CircleImageView civGroup;

  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final TextView groupInviteTitleTv;

  @NonNull
  public final TextView groupTitleTv;

  @NonNull
  public final LinearLayout llSaveContent;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView shareTv;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private ActivityGroupQrCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull CircleImageView avatarFirstCiv, @NonNull CircleImageView avatarFourthCiv,
      @NonNull CircleImageView avatarSecondCiv, @NonNull CircleImageView avatarThirdCiv,
      @NonNull ImageView backImg, @NonNull CircleImageView civGroup, @NonNull ImageView codeImg,
      @NonNull TextView groupInviteTitleTv, @NonNull TextView groupTitleTv,
      @NonNull LinearLayout llSaveContent, @NonNull TextView nameTv, @NonNull TextView numTv,
      @NonNull RelativeLayout rlAvatar, @NonNull TextView shareTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.avatarFirstCiv = avatarFirstCiv;
    this.avatarFourthCiv = avatarFourthCiv;
    this.avatarSecondCiv = avatarSecondCiv;
    this.avatarThirdCiv = avatarThirdCiv;
    this.backImg = backImg;
    this.civGroup = civGroup;
    this.codeImg = codeImg;
    this.groupInviteTitleTv = groupInviteTitleTv;
    this.groupTitleTv = groupTitleTv;
    this.llSaveContent = llSaveContent;
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.rlAvatar = rlAvatar;
    this.shareTv = shareTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_group_qr_code, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing view throws with the root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGroupQrCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // On a break, id still holds the id of the lookup that failed, and the code after the block
    // reports it.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.avatar_first_civ;
      CircleImageView avatarFirstCiv = rootView.findViewById(id);
      if (avatarFirstCiv == null) {
        break missingId;
      }

      id = R.id.avatar_fourth_civ;
      CircleImageView avatarFourthCiv = rootView.findViewById(id);
      if (avatarFourthCiv == null) {
        break missingId;
      }

      id = R.id.avatar_second_civ;
      CircleImageView avatarSecondCiv = rootView.findViewById(id);
      if (avatarSecondCiv == null) {
        break missingId;
      }

      id = R.id.avatar_third_civ;
      CircleImageView avatarThirdCiv = rootView.findViewById(id);
      if (avatarThirdCiv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.civ_group;
      CircleImageView civGroup = rootView.findViewById(id);
      if (civGroup == null) {
        break missingId;
      }

      id = R.id.code_img;
      ImageView codeImg = rootView.findViewById(id);
      if (codeImg == null) {
        break missingId;
      }

      id = R.id.group_invite_title_tv;
      TextView groupInviteTitleTv = rootView.findViewById(id);
      if (groupInviteTitleTv == null) {
        break missingId;
      }

      id = R.id.group_title_tv;
      TextView groupTitleTv = rootView.findViewById(id);
      if (groupTitleTv == null) {
        break missingId;
      }

      id = R.id.ll_save_content;
      LinearLayout llSaveContent = rootView.findViewById(id);
      if (llSaveContent == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. The argument order must match
      // the constructor, because several TextView and CircleImageView arguments could be swapped
      // without a compile error.
      return new ActivityGroupQrCodeBinding((LinearLayout) rootView, addressTv, avatarFirstCiv,
          avatarFourthCiv, avatarSecondCiv, avatarThirdCiv, backImg, civGroup, codeImg,
          groupInviteTitleTv, groupTitleTv, llSaveContent, nameTv, numTv, rlAvatar, shareTv);
    }
    // getResourceName returns the package:type/entry form, so a missing share_tv produces a
    // message ending in id/share_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
