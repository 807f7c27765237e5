/*
 * Binds the dialog_fillin_code layout, a ConstraintLayout root with two text views and the app's
 * ImputSixCodeView, to public final fields. inflate creates the tree and passes it to bind. bind
 * can also be called on an existing tree; it checks the three ids in turn and builds the instance
 * only when all of them are present.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.code.ImputSixCodeView;

public final class DialogFillinCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fillInInviteCodeTitle;

  @NonNull
  public final TextView hintFillInInviteCodeTv;

  /**
   * Typed as ImputSixCodeView, so the view at invite_code_view must be that class, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final ImputSixCodeView inviteCodeView;

  private DialogFillinCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fillInInviteCodeTitle, @NonNull TextView hintFillInInviteCodeTv,
      @NonNull ImputSixCodeView inviteCodeView) {
    this.rootView = rootView;
    this.fillInInviteCodeTitle = fillInInviteCodeTitle;
    this.hintFillInInviteCodeTv = hintFillInInviteCodeTv;
    this.inviteCodeView = inviteCodeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFillinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFillinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fillin_code, parent, false);
    // parent must be non-null here, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFillinCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With three lookups, the reported id is whichever of fill_in_invite_code_title,
    // hint_fill_in_invite_code_tv and invite_code_view is the first one found absent.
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

      return new DialogFillinCodeBinding((ConstraintLayout) rootView, fillInInviteCodeTitle,
          hintFillInInviteCodeTv, inviteCodeView);
    }
    // getResourceName yields the full resource name of the id that failed, which becomes the text
    // of the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
