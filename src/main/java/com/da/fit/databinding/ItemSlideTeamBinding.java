/*
 * Turns the slide-team item layout into one object with typed references to four circular avatar
 * images, an avatar container and two text views. inflate passes the new root to bind. bind finds
 * the children in a fixed order and throws a NullPointerException naming the first ID it cannot
 * find. The root LinearLayout is used twice: it is both the binding's root and its llContent
 * field, so the two fields hold the same object.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.CircleImageView;

public final class ItemSlideTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarFirstCiv;

  @NonNull
  public final CircleImageView avatarFourthCiv;

  @NonNull
  public final CircleImageView avatarSecondCiv;

  @NonNull
  public final CircleImageView avatarThirdCiv;

  /**
   * This is the same object as rootView, and bind never looks it up by ID, so it can never be the
   * ID reported as missing.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView teamMatchDegreeTv;

  @NonNull
  public final TextView teamPeopleNumTv;

  private ItemSlideTeamBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarFirstCiv, @NonNull CircleImageView avatarFourthCiv,
      @NonNull CircleImageView avatarSecondCiv, @NonNull CircleImageView avatarThirdCiv,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlAvatar,
      @NonNull TextView teamMatchDegreeTv, @NonNull TextView teamPeopleNumTv) {
    this.rootView = rootView;
    this.avatarFirstCiv = avatarFirstCiv;
    this.avatarFourthCiv = avatarFourthCiv;
    this.avatarSecondCiv = avatarSecondCiv;
    this.avatarThirdCiv = avatarThirdCiv;
    this.llContent = llContent;
    this.rlAvatar = rlAvatar;
    this.teamMatchDegreeTv = teamMatchDegreeTv;
    this.teamPeopleNumTv = teamPeopleNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlideTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlideTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, and attaching happens through addView.
    // Asking to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_slide_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlideTeamBinding bind(@NonNull View rootView) {
    int id;
    // The avatars are looked up first, fourth, second, third, the same order as the constructor's
    // parameters. Because id is set before each search, a missing avatar is reported under its own
    // ID.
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

      // The root itself is used as llContent, so there is no findViewById call and no null check
      // for it. The cast comes after the four avatars are found and before rl_avatar is searched,
      // so a root that is not a LinearLayout throws ClassCastException at this step.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.team_match_degree_tv;
      TextView teamMatchDegreeTv = rootView.findViewById(id);
      if (teamMatchDegreeTv == null) {
        break missingId;
      }

      id = R.id.team_people_num_tv;
      TextView teamPeopleNumTv = rootView.findViewById(id);
      if (teamPeopleNumTv == null) {
        break missingId;
      }

      // llContent is passed twice, once as the root and once as the llContent field.
      return new ItemSlideTeamBinding(llContent, avatarFirstCiv, avatarFourthCiv, avatarSecondCiv,
          avatarThirdCiv, llContent, rlAvatar, teamMatchDegreeTv, teamPeopleNumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
