/*
 * Binds the views of the activity_team_mange layout to typed fields, so callers need no
 * findViewById calls of their own. A caller gets an instance in one of two ways: from inflate,
 * which builds the layout and hands its root to bind, or from bind called directly on a root view
 * inflated elsewhere. bind looks up twenty-seven child views in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException that names that id. Only when every
 * view is found does it call the private constructor, and the instance never reassigns any field
 * afterwards.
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

public final class ActivityTeamMangeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and set once in the constructor, so they keep pointing to the same
   * views for the life of this binding. Each one is non-null because bind constructs only after
   * every lookup succeeds.
   */
  @NonNull
  public final TextView exitGroupTv;

  @NonNull
  public final TextView groupLeaderTitleTv;

  @NonNull
  public final TextView groupNameTitleTv;

  @NonNull
  public final TextView groupNoticeTitleTv;

  /**
   * RelativeLayout fields such as this one are the views found under the *_rl ids. Their arrow
   * ImageViews and TextViews are separate lookups from the root, not children read from these
   * containers.
   */
  @NonNull
  public final RelativeLayout groupPalceRl;

  @NonNull
  public final TextView groupPalceTv;

  @NonNull
  public final ImageView groupPlaceArrow;

  @NonNull
  public final TextView groupPlaceTitleTv;

  @NonNull
  public final TextView groupQrcodeTitleTv;

  @NonNull
  public final ImageView isAllowSystemMatchArrow;

  @NonNull
  public final RelativeLayout isAllowSystemMatchRl;

  @NonNull
  public final TextView isAllowSystemMatchTv;

  @NonNull
  public final ImageView letGroupLeaderArrow;

  @NonNull
  public final RelativeLayout letGroupLeaderRl;

  @NonNull
  public final ImageView teamMemberNumArrow;

  @NonNull
  public final RelativeLayout teamMemberNumRl;

  @NonNull
  public final TextView teamMemberNumTv;

  @NonNull
  public final ImageView teamNameArrow;

  @NonNull
  public final RelativeLayout teamNameRl;

  @NonNull
  public final TextView teamNameTv;

  @NonNull
  public final ImageView teamNoticeArrow;

  @NonNull
  public final RelativeLayout teamNoticeRl;

  @NonNull
  public final TextView teamNoticeTv;

  @NonNull
  public final ImageView teamQrCodeArrow;

  @NonNull
  public final ImageView teamQrCodeImg;

  @NonNull
  public final RelativeLayout teamQrCodeRl;

  /**
   * Holds a nested binding rather than a raw view. bind finds the view with id title and passes it
   * to TitleBarBinding.bind, so the title bar's own views are reached through this object.
   */
  @NonNull
  public final TitleBarBinding title;

  /**
   * Private, so the only way to build an instance is through bind, which guarantees every argument
   * was found. The parameter order matches the field order and the call at the end of bind.
   */
  private ActivityTeamMangeBinding(@NonNull LinearLayout rootView, @NonNull TextView exitGroupTv,
      @NonNull TextView groupLeaderTitleTv, @NonNull TextView groupNameTitleTv,
      @NonNull TextView groupNoticeTitleTv, @NonNull RelativeLayout groupPalceRl,
      @NonNull TextView groupPalceTv, @NonNull ImageView groupPlaceArrow,
      @NonNull TextView groupPlaceTitleTv, @NonNull TextView groupQrcodeTitleTv,
      @NonNull ImageView isAllowSystemMatchArrow, @NonNull RelativeLayout isAllowSystemMatchRl,
      @NonNull TextView isAllowSystemMatchTv, @NonNull ImageView letGroupLeaderArrow,
      @NonNull RelativeLayout letGroupLeaderRl, @NonNull ImageView teamMemberNumArrow,
      @NonNull RelativeLayout teamMemberNumRl, @NonNull TextView teamMemberNumTv,
      @NonNull ImageView teamNameArrow, @NonNull RelativeLayout teamNameRl,
      @NonNull TextView teamNameTv, @NonNull ImageView teamNoticeArrow,
      @NonNull RelativeLayout teamNoticeRl, @NonNull TextView teamNoticeTv,
      @NonNull ImageView teamQrCodeArrow, @NonNull ImageView teamQrCodeImg,
      @NonNull RelativeLayout teamQrCodeRl, @NonNull TitleBarBinding title) {
    this.rootView = rootView;
    this.exitGroupTv = exitGroupTv;
    this.groupLeaderTitleTv = groupLeaderTitleTv;
    this.groupNameTitleTv = groupNameTitleTv;
    this.groupNoticeTitleTv = groupNoticeTitleTv;
    this.groupPalceRl = groupPalceRl;
    this.groupPalceTv = groupPalceTv;
    this.groupPlaceArrow = groupPlaceArrow;
    this.groupPlaceTitleTv = groupPlaceTitleTv;
    this.groupQrcodeTitleTv = groupQrcodeTitleTv;
    this.isAllowSystemMatchArrow = isAllowSystemMatchArrow;
    this.isAllowSystemMatchRl = isAllowSystemMatchRl;
    this.isAllowSystemMatchTv = isAllowSystemMatchTv;
    this.letGroupLeaderArrow = letGroupLeaderArrow;
    this.letGroupLeaderRl = letGroupLeaderRl;
    this.teamMemberNumArrow = teamMemberNumArrow;
    this.teamMemberNumRl = teamMemberNumRl;
    this.teamMemberNumTv = teamMemberNumTv;
    this.teamNameArrow = teamNameArrow;
    this.teamNameRl = teamNameRl;
    this.teamNameTv = teamNameTv;
    this.teamNoticeArrow = teamNoticeArrow;
    this.teamNoticeRl = teamNoticeRl;
    this.teamNoticeTv = teamNoticeTv;
    this.teamQrCodeArrow = teamQrCodeArrow;
    this.teamQrCodeImg = teamQrCodeImg;
    this.teamQrCodeRl = teamQrCodeRl;
    this.title = title;
  }

  /**
   * Returns the exact view bind received, typed as LinearLayout through a covariant override of
   * the ViewBinding method.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching. The returned root
   * has no parent, so its layout_ attributes have no container to resolve against.
   */
  @NonNull
  public static ActivityTeamMangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   */
  @NonNull
  public static ActivityTeamMangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params made for it, but attachToRoot is always
    // false here. Attaching is done by hand below so that bind receives the layout root itself,
    // not the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_team_mange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids. findViewById searches the whole subtree, so the
   * found views need not be direct children of rootView.
   */
  @NonNull
  public static ActivityTeamMangeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when a lookup fails and the block is left, id still names
    // the view that was not found.
    int id;
    // Labeled block used as a jump target. Each failed check breaks out to the error path after
    // the block, while the success path returns from inside it, so the code after the block runs
    // only on failure.
    missingId: {
      // Lookups run in a fixed order and the first absent id wins. For example, if both
      // exit_group_tv and team_name_tv are absent, the error names only exit_group_tv.
      id = R.id.exit_group_tv;
      TextView exitGroupTv = rootView.findViewById(id);
      if (exitGroupTv == null) {
        break missingId;
      }

      id = R.id.group_leader_title_tv;
      TextView groupLeaderTitleTv = rootView.findViewById(id);
      if (groupLeaderTitleTv == null) {
        break missingId;
      }

      id = R.id.group_name_title_tv;
      TextView groupNameTitleTv = rootView.findViewById(id);
      if (groupNameTitleTv == null) {
        break missingId;
      }

      id = R.id.group_notice_title_tv;
      TextView groupNoticeTitleTv = rootView.findViewById(id);
      if (groupNoticeTitleTv == null) {
        break missingId;
      }

      id = R.id.group_palce_rl;
      RelativeLayout groupPalceRl = rootView.findViewById(id);
      if (groupPalceRl == null) {
        break missingId;
      }

      id = R.id.group_palce_tv;
      TextView groupPalceTv = rootView.findViewById(id);
      if (groupPalceTv == null) {
        break missingId;
      }

      id = R.id.group_place_arrow;
      ImageView groupPlaceArrow = rootView.findViewById(id);
      if (groupPlaceArrow == null) {
        break missingId;
      }

      id = R.id.group_place_title_tv;
      TextView groupPlaceTitleTv = rootView.findViewById(id);
      if (groupPlaceTitleTv == null) {
        break missingId;
      }

      id = R.id.group_qrcode_title_tv;
      TextView groupQrcodeTitleTv = rootView.findViewById(id);
      if (groupQrcodeTitleTv == null) {
        break missingId;
      }

      id = R.id.is_allow_system_match_arrow;
      ImageView isAllowSystemMatchArrow = rootView.findViewById(id);
      if (isAllowSystemMatchArrow == null) {
        break missingId;
      }

      id = R.id.is_allow_system_match_rl;
      RelativeLayout isAllowSystemMatchRl = rootView.findViewById(id);
      if (isAllowSystemMatchRl == null) {
        break missingId;
      }

      id = R.id.is_allow_system_match_tv;
      TextView isAllowSystemMatchTv = rootView.findViewById(id);
      if (isAllowSystemMatchTv == null) {
        break missingId;
      }

      id = R.id.let_group_leader_arrow;
      ImageView letGroupLeaderArrow = rootView.findViewById(id);
      if (letGroupLeaderArrow == null) {
        break missingId;
      }

      id = R.id.let_group_leader_rl;
      RelativeLayout letGroupLeaderRl = rootView.findViewById(id);
      if (letGroupLeaderRl == null) {
        break missingId;
      }

      id = R.id.team_member_num_arrow;
      ImageView teamMemberNumArrow = rootView.findViewById(id);
      if (teamMemberNumArrow == null) {
        break missingId;
      }

      id = R.id.team_member_num_rl;
      RelativeLayout teamMemberNumRl = rootView.findViewById(id);
      if (teamMemberNumRl == null) {
        break missingId;
      }

      id = R.id.team_member_num_tv;
      TextView teamMemberNumTv = rootView.findViewById(id);
      if (teamMemberNumTv == null) {
        break missingId;
      }

      id = R.id.team_name_arrow;
      ImageView teamNameArrow = rootView.findViewById(id);
      if (teamNameArrow == null) {
        break missingId;
      }

      id = R.id.team_name_rl;
      RelativeLayout teamNameRl = rootView.findViewById(id);
      if (teamNameRl == null) {
        break missingId;
      }

      id = R.id.team_name_tv;
      TextView teamNameTv = rootView.findViewById(id);
      if (teamNameTv == null) {
        break missingId;
      }

      id = R.id.team_notice_arrow;
      ImageView teamNoticeArrow = rootView.findViewById(id);
      if (teamNoticeArrow == null) {
        break missingId;
      }

      id = R.id.team_notice_rl;
      RelativeLayout teamNoticeRl = rootView.findViewById(id);
      if (teamNoticeRl == null) {
        break missingId;
      }

      id = R.id.team_notice_tv;
      TextView teamNoticeTv = rootView.findViewById(id);
      if (teamNoticeTv == null) {
        break missingId;
      }

      // The id looked up here is team_qr_code__arrow, with two underscores, while the field is
      // teamQrCodeArrow. The layout must keep that exact id name for this lookup to succeed.
      id = R.id.team_qr_code__arrow;
      ImageView teamQrCodeArrow = rootView.findViewById(id);
      if (teamQrCodeArrow == null) {
        break missingId;
      }

      id = R.id.team_qr_code_img;
      ImageView teamQrCodeImg = rootView.findViewById(id);
      if (teamQrCodeImg == null) {
        break missingId;
      }

      id = R.id.team_qr_code_rl;
      RelativeLayout teamQrCodeRl = rootView.findViewById(id);
      if (teamQrCodeRl == null) {
        break missingId;
      }

      // The title id is checked last, and here it only has to exist. Whatever TitleBarBinding.bind
      // needs from that view is left to that method.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      // The cast assumes the root is a LinearLayout. Any other root type makes this line throw
      // ClassCastException instead of the missing-view error.
      return new ActivityTeamMangeBinding((LinearLayout) rootView, exitGroupTv, groupLeaderTitleTv,
          groupNameTitleTv, groupNoticeTitleTv, groupPalceRl, groupPalceTv, groupPlaceArrow,
          groupPlaceTitleTv, groupQrcodeTitleTv, isAllowSystemMatchArrow, isAllowSystemMatchRl,
          isAllowSystemMatchTv, letGroupLeaderArrow, letGroupLeaderRl, teamMemberNumArrow,
          teamMemberNumRl, teamMemberNumTv, teamNameArrow, teamNameRl, teamNameTv, teamNoticeArrow,
          teamNoticeRl, teamNoticeTv, teamQrCodeArrow, teamQrCodeImg, teamQrCodeRl, binding_title);
    }
    // Turns the numeric id into its resource name in the package:type/entry form, so the message
    // is readable. getResourceName itself throws if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id ends here, and the caller gets no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
