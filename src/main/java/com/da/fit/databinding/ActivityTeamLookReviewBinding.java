/*
 * Collects the team review screen's views into one holder, from the avatar images and team text
 * fields to a nested title-bar binding. inflate hands the layout root to bind, which resolves each
 * ID in turn. bind constructs the holder only after the last check, the title include, has been
 * bound. The first ID that is not found aborts with a NullPointerException carrying its resource
 * name. All fields are final and set once in the private constructor, so a holder's references
 * never change after binding.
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
import com.da.fit.common.view.textview.MyTextView;

public final class ActivityTeamLookReviewBinding implements ViewBinding {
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

  @NonNull
  public final CircleImageView civGroup;

  @NonNull
  public final CircleImageView civUserImg;

  @NonNull
  public final MyTextView desTv;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final TextView joinTeamTv;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView sendMsgTv;

  @NonNull
  public final MyTextView teamNameTv;

  @NonNull
  public final TextView teamPeopleNumTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TitleBarBinding title;

  /**
   * Called only from bind, after every view it receives has passed its null check.
   */
  private ActivityTeamLookReviewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarFirstCiv, @NonNull CircleImageView avatarFourthCiv,
      @NonNull CircleImageView avatarSecondCiv, @NonNull CircleImageView avatarThirdCiv,
      @NonNull CircleImageView civGroup, @NonNull CircleImageView civUserImg,
      @NonNull MyTextView desTv, @NonNull TextView distanceTv, @NonNull TextView joinTeamTv,
      @NonNull LinearLayout llDes, @NonNull TextView locationTv, @NonNull TextView nameTv,
      @NonNull TextView numTv, @NonNull RelativeLayout rlAvatar, @NonNull TextView sendMsgTv,
      @NonNull MyTextView teamNameTv, @NonNull TextView teamPeopleNumTv, @NonNull TextView timeTv,
      @NonNull TitleBarBinding title) {
    this.rootView = rootView;
    this.avatarFirstCiv = avatarFirstCiv;
    this.avatarFourthCiv = avatarFourthCiv;
    this.avatarSecondCiv = avatarSecondCiv;
    this.avatarThirdCiv = avatarThirdCiv;
    this.civGroup = civGroup;
    this.civUserImg = civUserImg;
    this.desTv = desTv;
    this.distanceTv = distanceTv;
    this.joinTeamTv = joinTeamTv;
    this.llDes = llDes;
    this.locationTv = locationTv;
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.rlAvatar = rlAvatar;
    this.sendMsgTv = sendMsgTv;
    this.teamNameTv = teamNameTv;
    this.teamPeopleNumTv = teamPeopleNumTv;
    this.timeTv = timeTv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamLookReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root stands alone and must be placed by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamLookReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout itself. The root is added to parent
    // only afterward, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_team_look_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamLookReviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in ID-name order, not screen order: avatar_fourth_civ is checked before
    // avatar_second_civ, so if both are absent the error names avatar_fourth_civ.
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

      id = R.id.civ_group;
      CircleImageView civGroup = rootView.findViewById(id);
      if (civGroup == null) {
        break missingId;
      }

      id = R.id.civ_user_img;
      CircleImageView civUserImg = rootView.findViewById(id);
      if (civUserImg == null) {
        break missingId;
      }

      id = R.id.des_tv;
      // R.id.des_tv is the same constant the splash binding looks up as an ImageView; here it must
      // resolve to a MyTextView, or the assignment cast throws ClassCastException.
      MyTextView desTv = rootView.findViewById(id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      TextView distanceTv = rootView.findViewById(id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.join_team_tv;
      TextView joinTeamTv = rootView.findViewById(id);
      if (joinTeamTv == null) {
        break missingId;
      }

      id = R.id.ll_des;
      LinearLayout llDes = rootView.findViewById(id);
      if (llDes == null) {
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

      id = R.id.send_msg_tv;
      TextView sendMsgTv = rootView.findViewById(id);
      if (sendMsgTv == null) {
        break missingId;
      }

      id = R.id.team_name_tv;
      MyTextView teamNameTv = rootView.findViewById(id);
      if (teamNameTv == null) {
        break missingId;
      }

      id = R.id.team_people_num_tv;
      TextView teamPeopleNumTv = rootView.findViewById(id);
      if (teamPeopleNumTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View because its inner views are resolved by TitleBarBinding.bind; as the
      // final check, a successful bind here leads straight to construction.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      // Casting to LinearLayout assumes the root passed to bind is this layout's outer view; any
      // other root type throws ClassCastException after all lookups have succeeded.
      return new ActivityTeamLookReviewBinding((LinearLayout) rootView, avatarFirstCiv,
          avatarFourthCiv, avatarSecondCiv, avatarThirdCiv, civGroup, civUserImg, desTv,
          distanceTv, joinTeamTv, llDes, locationTv, nameTv, numTv, rlAvatar, sendMsgTv,
          teamNameTv, teamPeopleNumTv, timeTv, binding_title);
    }
    // id always holds the value set just before the failing check, so the message names the exact
    // view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
