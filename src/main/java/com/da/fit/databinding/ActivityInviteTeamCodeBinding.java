/*
 * Binds the invite-code entry layout's views to typed fields: two text views, the app's
 * ImputSixCodeView, and the title view wrapped in a nested TitleBarBinding. inflate builds the
 * tree from R.layout.activity_invite_team_code and hands its root to bind. bind finds each view by
 * id, throws naming the first missing one, and only then calls the private constructor.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.code.ImputSixCodeView;

public final class ActivityInviteTeamCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fillInInviteCodeTitle;

  @NonNull
  public final TextView hintFillInInviteCodeTv;

  @NonNull
  public final ImputSixCodeView inviteCodeView;

  /**
   * Holds the nested binding built from the view with id title, not the view itself.
   */
  @NonNull
  public final TitleBarBinding title;

  private ActivityInviteTeamCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fillInInviteCodeTitle, @NonNull TextView hintFillInInviteCodeTv,
      @NonNull ImputSixCodeView inviteCodeView, @NonNull TitleBarBinding title) {
    this.rootView = rootView;
    this.fillInInviteCodeTitle = fillInInviteCodeTitle;
    this.hintFillInInviteCodeTv = hintFillInInviteCodeTv;
    this.inviteCodeView = inviteCodeView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteTeamCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteTeamCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; when attachToParent is true, parent must be
    // non-null, because addView is called on it next.
    View root = inflater.inflate(R.layout.activity_invite_team_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteTeamCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fill_in_invite_code_title;
      TextView fillInInviteCodeTitle = rootView.findViewById(id);
      if (fillInInviteCodeTitle == null) {
        break missingId;
      }

      id = R.id.hint_fill_in_invite_code_tv;
      TextView hintFillInInviteCodeTv = rootView.findViewById(id);
      if (hintFillInInviteCodeTv == null) {
        break missingId;
      }

      id = R.id.invite_code_view;
      ImputSixCodeView inviteCodeView = rootView.findViewById(id);
      if (inviteCodeView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Created only after the title view is confirmed non-null; any exception from the nested
      // bind leaves this method directly instead of going through the missing-id report below.
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      return new ActivityInviteTeamCodeBinding((LinearLayout) rootView, fillInInviteCodeTitle,
          hintFillInInviteCodeTv, inviteCodeView, binding_title);
    }
    // A missing invite_code_view, for example, yields a message ending in id/invite_code_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
