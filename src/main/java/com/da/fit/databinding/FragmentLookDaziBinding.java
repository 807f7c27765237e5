/*
 * Binds the fragment_look_dazi layout: a ConstraintLayout root with nine required children, among
 * them a nested ConstraintLayout, a CircleImageView, a DanMuView and five TextViews. inflate
 * creates the tree and always passes its root to bind. bind finds each child by ID in a fixed
 * order and builds the instance only when all nine exist; otherwise it throws, naming the first
 * absent ID.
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
import com.da.fit.common.view.CircleImageView;
import com.da.fit.common.view.autoslidelist.DanMuView;

public final class FragmentLookDaziBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * A second ConstraintLayout nested under rootView, distinct from the root; it is found by
   * findViewById like the leaf views, not by cast.
   */
  @NonNull
  public final ConstraintLayout bgCenter;

  @NonNull
  public final CircleImageView civMyAvatar;

  @NonNull
  public final DanMuView danMuView;

  @NonNull
  public final TextView daziNumTv;

  @NonNull
  public final TextView filterTv;

  @NonNull
  public final TextView inviteFriendTv;

  @NonNull
  public final TextView onlineTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so every instance passes through bind's checks; it only stores the references and
   * validates nothing itself.
   */
  private FragmentLookDaziBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull ConstraintLayout bgCenter, @NonNull CircleImageView civMyAvatar,
      @NonNull DanMuView danMuView, @NonNull TextView daziNumTv, @NonNull TextView filterTv,
      @NonNull TextView inviteFriendTv, @NonNull TextView onlineTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bgCenter = bgCenter;
    this.civMyAvatar = civMyAvatar;
    this.danMuView = danMuView;
    this.daziNumTv = daziNumTv;
    this.filterTv = filterTv;
    this.inviteFriendTv = inviteFriendTv;
    this.onlineTv = onlineTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is inflated with no parent for layout params
   * and left detached.
   */
  @NonNull
  public static FragmentLookDaziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookDaziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_look_dazi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookDaziBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup skip straight to the exception with id still set.
    // For example, a layout lacking dan_mu_view and title_tv stops at dan_mu_view, and the later
    // lookups are never attempted.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bg_center;
      ConstraintLayout bgCenter = rootView.findViewById(id);
      if (bgCenter == null) {
        break missingId;
      }

      id = R.id.civ_my_avatar;
      CircleImageView civMyAvatar = rootView.findViewById(id);
      if (civMyAvatar == null) {
        break missingId;
      }

      id = R.id.dan_mu_view;
      DanMuView danMuView = rootView.findViewById(id);
      if (danMuView == null) {
        break missingId;
      }

      id = R.id.dazi_num_tv;
      TextView daziNumTv = rootView.findViewById(id);
      if (daziNumTv == null) {
        break missingId;
      }

      id = R.id.filter_tv;
      TextView filterTv = rootView.findViewById(id);
      if (filterTv == null) {
        break missingId;
      }

      id = R.id.invite_friend_tv;
      TextView inviteFriendTv = rootView.findViewById(id);
      if (inviteFriendTv == null) {
        break missingId;
      }

      id = R.id.online_tv;
      TextView onlineTv = rootView.findViewById(id);
      if (onlineTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentLookDaziBinding((ConstraintLayout) rootView, backImg, bgCenter,
          civMyAvatar, danMuView, daziNumTv, filterTv, inviteFriendTv, onlineTv, titleTv);
    }
    // Only reached via break; getResourceName turns the integer ID into the resource name shown in
    // the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
