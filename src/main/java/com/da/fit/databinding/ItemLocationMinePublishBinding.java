/*
 * Binds a location listing row for the user's own posts to typed fields. It has the same four
 * avatar slots and text views as the plain location row, plus a status text. inflate creates the
 * tree and passes the root to bind. bind checks twelve child ids in sequence, throws naming the
 * first missing one, and otherwise returns a binding with every field set.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.CircleImageView;
import com.da.fit.common.view.textview.MyTextView;

/**
 * Only bind calls the private constructor, so every field is non-null and all of them come from
 * the same root.
 */
public final class ItemLocationMinePublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarFirstCiv;

  @NonNull
  public final CircleImageView avatarFourthCiv;

  @NonNull
  public final CircleImageView avatarSecondCiv;

  @NonNull
  public final CircleImageView avatarThirdCiv;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout rlAvatar;

  /**
   * This view is the one child this layout has beyond the plain location row.
   */
  @NonNull
  public final TextView statusTv;

  @NonNull
  public final MyTextView titleTv;

  @NonNull
  public final TextView typeNameTv;

  private ItemLocationMinePublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarFirstCiv, @NonNull CircleImageView avatarFourthCiv,
      @NonNull CircleImageView avatarSecondCiv, @NonNull CircleImageView avatarThirdCiv,
      @NonNull TextView desTv, @NonNull TextView distanceTv, @NonNull TextView locationTv,
      @NonNull TextView nameTv, @NonNull RelativeLayout rlAvatar, @NonNull TextView statusTv,
      @NonNull MyTextView titleTv, @NonNull TextView typeNameTv) {
    this.rootView = rootView;
    this.avatarFirstCiv = avatarFirstCiv;
    this.avatarFourthCiv = avatarFourthCiv;
    this.avatarSecondCiv = avatarSecondCiv;
    this.avatarThirdCiv = avatarThirdCiv;
    this.desTv = desTv;
    this.distanceTv = distanceTv;
    this.locationTv = locationTv;
    this.nameTv = nameTv;
    this.rlAvatar = rlAvatar;
    this.statusTv = statusTv;
    this.titleTv = titleTv;
    this.typeNameTv = typeNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationMinePublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationMinePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false so that inflate returns the root, not the parent. bind needs the
    // root because it casts it to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_location_mine_publish, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationMinePublishBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view; id then holds its resource id.
    int id;
    // Lookups run in field order, with avatars checked as first, fourth, second, third. Only the
    // first one that fails is reported.
    missingId: {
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

      id = R.id.des_tv;
      TextView desTv = rootView.findViewById(id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      TextView distanceTv = rootView.findViewById(id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = rootView.findViewById(id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      // status_tv is required, so a layout that lacks it cannot be bound here even if every other
      // view exists.
      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MyTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type_name_tv;
      TextView typeNameTv = rootView.findViewById(id);
      if (typeNameTv == null) {
        break missingId;
      }

      // The argument order must follow the constructor. statusTv sits between rlAvatar and
      // titleTv, and misplacing a TextView argument would still compile.
      return new ItemLocationMinePublishBinding((ConstraintLayout) rootView, avatarFirstCiv,
          avatarFourthCiv, avatarSecondCiv, avatarThirdCiv, desTv, distanceTv, locationTv, nameTv,
          rlAvatar, statusTv, titleTv, typeNameTv);
    }
    // Builds the readable resource name of the first missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
