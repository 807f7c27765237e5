/*
 * Gives typed, non-null access to the views of layout fragment_chat_list under a LinearLayout
 * root: paired Dazi and Team sections, two RecyclerViews, a SmartRefreshLayout, and hint and
 * invite views. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * required child by id, stops at the first one that is absent, and throws NullPointerException
 * naming it; otherwise it hands every reference to the private constructor. The fields and getRoot
 * point at the views of the caller's tree itself, not at copies.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentChatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Dazi and Team views come in matching pairs (container, icon, title, text, hint, list), and
   * each member is bound from its own id.
   */
  @NonNull
  public final ConstraintLayout clLookDazi;

  @NonNull
  public final ConstraintLayout clLookTeam;

  @NonNull
  public final TextView fillInviteCodeTv;

  @NonNull
  public final LinearLayout inviteFriendLl;

  @NonNull
  public final TextView inviteFriendTv;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llRv;

  @NonNull
  public final ImageView lookDaziIconBg;

  @NonNull
  public final TextView lookDaziTitle;

  @NonNull
  public final TextView lookDaziTv;

  @NonNull
  public final ImageView lookTeamIconBg;

  @NonNull
  public final TextView lookTeamTitle;

  @NonNull
  public final TextView lookTeamTv;

  @NonNull
  public final TextView noDaziHintTv;

  @NonNull
  public final TextView noTeamHintTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only the reference is stored. Nothing in this class sets an adapter or layout manager, so
   * callers must do that before the list shows items.
   */
  @NonNull
  public final RecyclerView rvMyDazi;

  @NonNull
  public final RecyclerView rvMyTeam;

  /**
   * Private so that instances only come from bind, after every lookup has succeeded. The argument
   * order must match the call in bind, because many parameters share a type and a swap would still
   * compile.
   */
  private FragmentChatListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLookDazi, @NonNull ConstraintLayout clLookTeam,
      @NonNull TextView fillInviteCodeTv, @NonNull LinearLayout inviteFriendLl,
      @NonNull TextView inviteFriendTv, @NonNull LinearLayout llNoData, @NonNull LinearLayout llRv,
      @NonNull ImageView lookDaziIconBg, @NonNull TextView lookDaziTitle,
      @NonNull TextView lookDaziTv, @NonNull ImageView lookTeamIconBg,
      @NonNull TextView lookTeamTitle, @NonNull TextView lookTeamTv, @NonNull TextView noDaziHintTv,
      @NonNull TextView noTeamHintTv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMyDazi, @NonNull RecyclerView rvMyTeam) {
    this.rootView = rootView;
    this.clLookDazi = clLookDazi;
    this.clLookTeam = clLookTeam;
    this.fillInviteCodeTv = fillInviteCodeTv;
    this.inviteFriendLl = inviteFriendLl;
    this.inviteFriendTv = inviteFriendTv;
    this.llNoData = llNoData;
    this.llRv = llRv;
    this.lookDaziIconBg = lookDaziIconBg;
    this.lookDaziTitle = lookDaziTitle;
    this.lookDaziTv = lookDaziTv;
    this.lookTeamIconBg = lookTeamIconBg;
    this.lookTeamTitle = lookTeamTitle;
    this.lookTeamTv = lookTeamTv;
    this.noDaziHintTv = noDaziHintTv;
    this.noTeamHintTv = noTeamHintTv;
    this.refreshLayout = refreshLayout;
    this.rvMyDazi = rvMyDazi;
    this.rvMyTeam = rvMyTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is attached
   * nowhere; the caller must place it in a hierarchy.
   */
  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than the parent. A
    // non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_chat_list, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException. Attachment happens before bind, so a missing id still throws after the
    // view has been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree. rootView must itself be a LinearLayout; the cast in the
   * final return throws ClassCastException, but only after all eighteen lookups pass.
   */
  @NonNull
  public static FragmentChatListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching and breaks out of this labeled block on null.
    // After the block, id therefore names the first missing view in this fixed order, and later
    // checks never run.
    missingId: {
      id = R.id.clLookDazi;
      ConstraintLayout clLookDazi = rootView.findViewById(R.id.clLookDazi);
      // findViewById searches rootView and its descendants. Assigning the result to a typed local
      // casts it, so a view of another class under this id throws ClassCastException instead of
      // breaking out.
      if (clLookDazi == null) {
        break missingId;
      }

      id = R.id.clLookTeam;
      ConstraintLayout clLookTeam = rootView.findViewById(R.id.clLookTeam);
      if (clLookTeam == null) {
        break missingId;
      }

      id = R.id.fill_invite_code_tv;
      TextView fillInviteCodeTv = rootView.findViewById(R.id.fill_invite_code_tv);
      if (fillInviteCodeTv == null) {
        break missingId;
      }

      id = R.id.invite_friend_ll;
      LinearLayout inviteFriendLl = rootView.findViewById(R.id.invite_friend_ll);
      if (inviteFriendLl == null) {
        break missingId;
      }

      id = R.id.invite_friend_tv;
      TextView inviteFriendTv = rootView.findViewById(R.id.invite_friend_tv);
      if (inviteFriendTv == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(R.id.ll_no_data);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_rv;
      LinearLayout llRv = rootView.findViewById(R.id.ll_rv);
      if (llRv == null) {
        break missingId;
      }

      id = R.id.look_dazi_icon_bg;
      ImageView lookDaziIconBg = rootView.findViewById(R.id.look_dazi_icon_bg);
      if (lookDaziIconBg == null) {
        break missingId;
      }

      id = R.id.look_dazi_title;
      TextView lookDaziTitle = rootView.findViewById(R.id.look_dazi_title);
      if (lookDaziTitle == null) {
        break missingId;
      }

      id = R.id.look_dazi_tv;
      TextView lookDaziTv = rootView.findViewById(R.id.look_dazi_tv);
      if (lookDaziTv == null) {
        break missingId;
      }

      id = R.id.look_team_icon_bg;
      ImageView lookTeamIconBg = rootView.findViewById(R.id.look_team_icon_bg);
      if (lookTeamIconBg == null) {
        break missingId;
      }

      id = R.id.look_team_title;
      TextView lookTeamTitle = rootView.findViewById(R.id.look_team_title);
      if (lookTeamTitle == null) {
        break missingId;
      }

      id = R.id.look_team_tv;
      TextView lookTeamTv = rootView.findViewById(R.id.look_team_tv);
      if (lookTeamTv == null) {
        break missingId;
      }

      id = R.id.no_dazi_hint_tv;
      TextView noDaziHintTv = rootView.findViewById(R.id.no_dazi_hint_tv);
      if (noDaziHintTv == null) {
        break missingId;
      }

      id = R.id.no_team_hint_tv;
      TextView noTeamHintTv = rootView.findViewById(R.id.no_team_hint_tv);
      if (noTeamHintTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_my_dazi;
      RecyclerView rvMyDazi = rootView.findViewById(R.id.rv_my_dazi);
      if (rvMyDazi == null) {
        break missingId;
      }

      id = R.id.rv_my_team;
      RecyclerView rvMyTeam = rootView.findViewById(R.id.rv_my_team);
      if (rvMyTeam == null) {
        break missingId;
      }

      return new FragmentChatListBinding((LinearLayout) rootView, clLookDazi, clLookTeam,
          fillInviteCodeTv, inviteFriendLl, inviteFriendTv, llNoData, llRv, lookDaziIconBg,
          lookDaziTitle, lookDaziTv, lookTeamIconBg, lookTeamTitle, lookTeamTv, noDaziHintTv,
          noTeamHintTv, refreshLayout, rvMyDazi, rvMyTeam);
    }
    // getResourceName turns the stored id into a name of the form package:id/entry. For instance,
    // with only look_team_title absent, the eleven earlier checks pass and the message ends in
    // id/look_team_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
