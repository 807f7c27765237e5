/*
 * Wraps the dialog_match_team_success layout so callers reach its eighteen identified views
 * through typed final fields instead of repeated lookups. Both inflate overloads end in bind,
 * which searches the root for each ID. bind is the only caller of the private constructor, so any
 * instance holds a non-null reference in every field. The one-argument inflate delegates with no
 * parent and no attach, and getRoot returns the ConstraintLayout that bind received. A layout
 * lacking any listed ID makes bind throw a NullPointerException naming the first one it fails to
 * find.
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

public final class DialogMatchTeamSuccessBinding implements ViewBinding {
  /**
   * Same object that bind searched, narrowed to ConstraintLayout; it is private, so callers reach
   * it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four avatar fields are declared, passed and looked up in alphabetical order (first,
   * fourth, second, third), not numeric order, so keep that order when editing the constructor
   * call in bind.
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
  public final TextView cancelTv;

  @NonNull
  public final TextView chatTv;

  @NonNull
  public final CircleImageView civMe;

  @NonNull
  public final TextView hintMatchSuccessTv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView hotChatPeopleNum;

  @NonNull
  public final ConstraintLayout llInfo;

  @NonNull
  public final TextView matchSuccessTitle;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView teamPeopleNumTv;

  @NonNull
  public final TextView teamTypeLableTv;

  @NonNull
  public final TextView teamTypeTv;

  @NonNull
  public final View viewPoint;

  /**
   * Only stores references, each already null-checked by bind. Many parameters share a type, so
   * the argument order in bind's call must mirror this list exactly; a swap compiles and silently
   * wires a field to the wrong view.
   */
  private DialogMatchTeamSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarFirstCiv, @NonNull CircleImageView avatarFourthCiv,
      @NonNull CircleImageView avatarSecondCiv, @NonNull CircleImageView avatarThirdCiv,
      @NonNull TextView cancelTv, @NonNull TextView chatTv, @NonNull CircleImageView civMe,
      @NonNull TextView hintMatchSuccessTv, @NonNull TextView hintTv,
      @NonNull TextView hotChatPeopleNum, @NonNull ConstraintLayout llInfo,
      @NonNull TextView matchSuccessTitle, @NonNull TextView nameTv,
      @NonNull RelativeLayout rlAvatar, @NonNull TextView teamPeopleNumTv,
      @NonNull TextView teamTypeLableTv, @NonNull TextView teamTypeTv, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.avatarFirstCiv = avatarFirstCiv;
    this.avatarFourthCiv = avatarFourthCiv;
    this.avatarSecondCiv = avatarSecondCiv;
    this.avatarThirdCiv = avatarThirdCiv;
    this.cancelTv = cancelTv;
    this.chatTv = chatTv;
    this.civMe = civMe;
    this.hintMatchSuccessTv = hintMatchSuccessTv;
    this.hintTv = hintTv;
    this.hotChatPeopleNum = hotChatPeopleNum;
    this.llInfo = llInfo;
    this.matchSuccessTitle = matchSuccessTitle;
    this.nameTv = nameTv;
    this.rlAvatar = rlAvatar;
    this.teamPeopleNumTv = teamPeopleNumTv;
    this.teamTypeLableTv = teamTypeLableTv;
    this.teamTypeTv = teamTypeTv;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogMatchTeamSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout parameters from a container and is attached
    // nowhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchTeamSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still derive the root's
    // layout parameters from it, while the actual add is left to the check below.
    View root = inflater.inflate(R.layout.dialog_match_team_success, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // Runs after any add, so when attachToParent was true and bind throws for a missing view, the
    // root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static DialogMatchTeamSuccessBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out and is reported by ID.
    int id;
    // id is set before each lookup and a failed lookup jumps out with break, so after the block id
    // names the first absent view. Lookups go in field order, so if cancel_tv and name_tv are both
    // missing, cancel_tv is reported.
    missingId: {
      id = R.id.avatar_first_civ;
      // findViewById checks rootView and all its descendants, so each view may sit at any depth
      // under the root.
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

      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.chat_tv;
      TextView chatTv = rootView.findViewById(id);
      if (chatTv == null) {
        break missingId;
      }

      id = R.id.civ_me;
      CircleImageView civMe = rootView.findViewById(id);
      if (civMe == null) {
        break missingId;
      }

      id = R.id.hint_match_success_tv;
      TextView hintMatchSuccessTv = rootView.findViewById(id);
      if (hintMatchSuccessTv == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = rootView.findViewById(id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.hot_chat_people_num;
      TextView hotChatPeopleNum = rootView.findViewById(id);
      if (hotChatPeopleNum == null) {
        break missingId;
      }

      id = R.id.ll_info;
      ConstraintLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.match_success_title;
      TextView matchSuccessTitle = rootView.findViewById(id);
      if (matchSuccessTitle == null) {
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

      id = R.id.team_people_num_tv;
      TextView teamPeopleNumTv = rootView.findViewById(id);
      if (teamPeopleNumTv == null) {
        break missingId;
      }

      id = R.id.team_type_lable_tv;
      TextView teamTypeLableTv = rootView.findViewById(id);
      if (teamTypeLableTv == null) {
        break missingId;
      }

      id = R.id.team_type_tv;
      TextView teamTypeTv = rootView.findViewById(id);
      if (teamTypeTv == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = rootView.findViewById(id);
      if (viewPoint == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a ConstraintLayout, for
      // instance if bind is handed a view inflated from another layout.
      return new DialogMatchTeamSuccessBinding((ConstraintLayout) rootView, avatarFirstCiv,
          avatarFourthCiv, avatarSecondCiv, avatarThirdCiv, cancelTv, chatTv, civMe,
          hintMatchSuccessTv, hintTv, hotChatPeopleNum, llInfo, matchSuccessTitle, nameTv, rlAvatar,
          teamPeopleNumTv, teamTypeLableTv, teamTypeTv, viewPoint);
    }
    // Reached only through a break. For example, if every lookup up to hot_chat_people_num
    // succeeds but ll_info returns null, id still equals R.id.ll_info here and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
