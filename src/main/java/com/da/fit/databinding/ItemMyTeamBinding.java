/*
 * Binds one item_my_team layout, rooted at a ConstraintLayout, to fifteen final view fields.
 * inflate creates the tree detached, optionally adds it to a parent, and passes it to bind. bind
 * looks up each child by id in a fixed sequence and stops at the first one that is absent,
 * reporting it through a NullPointerException. Only when all fifteen are present does it build the
 * instance, so every field is non-null for the instance's whole life. The binding keeps references
 * only and adds no listeners or state of its own.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.CircleImageView;

public final class ItemMyTeamBinding implements ViewBinding {
  /**
   * Held as the concrete ConstraintLayout so getRoot can return it without a cast.
   */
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
  public final CircleImageView civMyTeam;

  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final TextView memberCountTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView recentMsgTimeTv;

  @NonNull
  public final TextView recentMsgTv;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final TextView teamChatTv;

  @NonNull
  public final TextView teamPageTv;

  @NonNull
  public final TextView unreadMsgTv;

  /**
   * Private so that bind, which checks all fifteen views, is the only way to obtain an instance.
   */
  private ItemMyTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarFirstCiv, @NonNull CircleImageView avatarFourthCiv,
      @NonNull CircleImageView avatarSecondCiv, @NonNull CircleImageView avatarThirdCiv,
      @NonNull CircleImageView civMyTeam, @NonNull LinearLayout llDynamic,
      @NonNull TextView memberCountTv, @NonNull TextView nameTv, @NonNull TextView recentMsgTimeTv,
      @NonNull TextView recentMsgTv, @NonNull RelativeLayout rlAvatar,
      @NonNull RecyclerView rvDynamic, @NonNull TextView teamChatTv, @NonNull TextView teamPageTv,
      @NonNull TextView unreadMsgTv) {
    this.rootView = rootView;
    this.avatarFirstCiv = avatarFirstCiv;
    this.avatarFourthCiv = avatarFourthCiv;
    this.avatarSecondCiv = avatarSecondCiv;
    this.avatarThirdCiv = avatarThirdCiv;
    this.civMyTeam = civMyTeam;
    this.llDynamic = llDynamic;
    this.memberCountTv = memberCountTv;
    this.nameTv = nameTv;
    this.recentMsgTimeTv = recentMsgTimeTv;
    this.recentMsgTv = recentMsgTv;
    this.rlAvatar = rlAvatar;
    this.rvDynamic = rvDynamic;
    this.teamChatTv = teamChatTv;
    this.teamPageTv = teamPageTv;
    this.unreadMsgTv = unreadMsgTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent is given, so the root is left
    // detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the view is added by hand afterwards, which requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.item_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTeamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of the id names, not screen position; for example,
    // avatar_fourth_civ is checked before avatar_second_civ, so if both are missing only
    // avatar_fourth_civ is reported.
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

      id = R.id.civ_my_team;
      CircleImageView civMyTeam = rootView.findViewById(id);
      if (civMyTeam == null) {
        break missingId;
      }

      id = R.id.ll_dynamic;
      LinearLayout llDynamic = rootView.findViewById(id);
      if (llDynamic == null) {
        break missingId;
      }

      id = R.id.member_count_tv;
      TextView memberCountTv = rootView.findViewById(id);
      if (memberCountTv == null) {
        break missingId;
      }

      // name_tv is an id constant shared with other layouts, but the search covers only this
      // root's subtree, so only a view inside this item can match.
      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.recent_msg_time_tv;
      TextView recentMsgTimeTv = rootView.findViewById(id);
      if (recentMsgTimeTv == null) {
        break missingId;
      }

      id = R.id.recent_msg_tv;
      TextView recentMsgTv = rootView.findViewById(id);
      if (recentMsgTv == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      // Only the RecyclerView itself is captured; nothing here sets its adapter or layout manager.
      id = R.id.rv_dynamic;
      RecyclerView rvDynamic = rootView.findViewById(id);
      if (rvDynamic == null) {
        break missingId;
      }

      id = R.id.team_chat_tv;
      TextView teamChatTv = rootView.findViewById(id);
      if (teamChatTv == null) {
        break missingId;
      }

      id = R.id.team_page_tv;
      TextView teamPageTv = rootView.findViewById(id);
      if (teamPageTv == null) {
        break missingId;
      }

      id = R.id.unread_msg_tv;
      TextView unreadMsgTv = rootView.findViewById(id);
      if (unreadMsgTv == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a wrong root class surfaces as
      // ClassCastException instead of the missing-view error.
      return new ItemMyTeamBinding((ConstraintLayout) rootView, avatarFirstCiv, avatarFourthCiv,
          avatarSecondCiv, avatarThirdCiv, civMyTeam, llDynamic, memberCountTv, nameTv,
          recentMsgTimeTv, recentMsgTv, rlAvatar, rvDynamic, teamChatTv, teamPageTv, unreadMsgTv);
    }
    // Reached only via break, with id holding the failed lookup; getResourceName gives the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
