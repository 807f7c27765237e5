/*
 * Holds typed references to the views of the fragment_user_profile layout, so callers use fields
 * instead of repeated id lookups. The constructor is private, so an instance comes only from
 * inflate or bind. inflate builds the layout and passes its root to bind. bind looks up each child
 * by id and creates the instance only after every lookup succeeds, so all public fields are
 * non-null once it returns. getRoot returns the top-level ConstraintLayout.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.CircleImageView;
import com.da.fit.common.view.textview.MyTextView;

public final class FragmentUserProfileBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgTopImg;

  @NonNull
  public final View flagView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Button matchBtn;

  @NonNull
  public final TextView moreBtn;

  @NonNull
  public final MyTextView tvUsername;

  @NonNull
  public final View viewBottom;

  private FragmentUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgTopImg, @NonNull View flagView, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull Button matchBtn, @NonNull TextView moreBtn,
      @NonNull MyTextView tvUsername, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.bgTopImg = bgTopImg;
    this.flagView = flagView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.matchBtn = matchBtn;
    this.moreBtn = moreBtn;
    this.tvUsername = tvUsername;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the layout_ attributes on the layout's root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for that
    // parent's type without adding the view. Attaching separately afterwards means bind always
    // receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break out of the labeled block it still holds the id
    // that was not found.
    int id;
    // Lookups run in the order written and stop at the first absent view, so only that one is
    // reported. For example, a layout lacking both match_btn and more_btn fails on match_btn, and
    // more_btn is never searched.
    missingId: {
      id = R.id.bg_top_img;
      ImageView bgTopImg = rootView.findViewById(id);
      if (bgTopImg == null) {
        break missingId;
      }

      id = R.id.flag_view;
      View flagView = rootView.findViewById(id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.match_btn;
      Button matchBtn = rootView.findViewById(id);
      if (matchBtn == null) {
        break missingId;
      }

      id = R.id.more_btn;
      TextView moreBtn = rootView.findViewById(id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.tv_username;
      MyTextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new FragmentUserProfileBinding((ConstraintLayout) rootView, bgTopImg, flagView,
          ivAvatar, ivBack, matchBtn, moreBtn, tvUsername, viewBottom);
    }
    // Turns the int id into its full resource name, ending in id/ and the entry name, so the
    // message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
