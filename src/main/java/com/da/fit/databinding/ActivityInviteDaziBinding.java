/*
 * Binds the seven child views of the invite code layout to typed fields. inflate builds the tree
 * from R.layout.activity_invite_dazi and passes its root to bind. bind looks each view up by id,
 * throws naming the first missing one, and otherwise calls the private constructor. myInviteCodeTv
 * is typed as the app's MyTextView, so the layout element with that id must be that class or a
 * subclass.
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
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;

public final class ActivityInviteDaziBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView codeValidPeriodTv;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView inputCodeTv;

  @NonNull
  public final TextView myInviteCodeTitle;

  @NonNull
  public final MyTextView myInviteCodeTv;

  @NonNull
  public final TextView shareTv;

  private ActivityInviteDaziBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView codeValidPeriodTv, @NonNull TextView copyTv, @NonNull TextView inputCodeTv,
      @NonNull TextView myInviteCodeTitle, @NonNull MyTextView myInviteCodeTv,
      @NonNull TextView shareTv) {
    this.rootView = rootView;
    this.back = back;
    this.codeValidPeriodTv = codeValidPeriodTv;
    this.copyTv = copyTv;
    this.inputCodeTv = inputCodeTv;
    this.myInviteCodeTitle = myInviteCodeTitle;
    this.myInviteCodeTv = myInviteCodeTv;
    this.shareTv = shareTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteDaziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteDaziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true, the root is then added to
    // parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_invite_dazi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteDaziBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is read from androidx.camera.view.R rather than the app's R class; the layout's
      // back element must carry that same id value for the lookup to succeed.
      id = androidx.camera.view.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.code_valid_period_tv;
      TextView codeValidPeriodTv = rootView.findViewById(id);
      if (codeValidPeriodTv == null) {
        break missingId;
      }

      id = R.id.copy_tv;
      TextView copyTv = rootView.findViewById(id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.input_code_tv;
      TextView inputCodeTv = rootView.findViewById(id);
      if (inputCodeTv == null) {
        break missingId;
      }

      id = R.id.my_invite_code_title;
      TextView myInviteCodeTitle = rootView.findViewById(id);
      if (myInviteCodeTitle == null) {
        break missingId;
      }

      id = R.id.my_invite_code_tv;
      MyTextView myInviteCodeTv = rootView.findViewById(id);
      if (myInviteCodeTv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. The five TextView arguments
      // share a type, so their order must be kept in step with the constructor by hand.
      return new ActivityInviteDaziBinding((LinearLayout) rootView, back, codeValidPeriodTv,
          copyTv, inputCodeTv, myInviteCodeTitle, myInviteCodeTv, shareTv);
    }
    // A missing copy_tv, for example, gives a message ending in id/copy_tv, since getResourceName
    // returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
