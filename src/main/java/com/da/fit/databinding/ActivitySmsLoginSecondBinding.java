/*
 * Binds R.layout.activity_sms_login_second. bind finds four views by id in a fixed order and
 * throws a NullPointerException naming the first absent one. Otherwise it builds the binding
 * around a ConstraintLayout root.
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
import com.da.fit.common.view.code.MobileVerifyView;
import com.da.fit.common.view.textview.MyTextView;

public final class ActivitySmsLoginSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView hintInput;

  @NonNull
  public final TextView loginBtnTv;

  /**
   * Typed as the app's MobileVerifyView. Its id, R.id.mobileVerifyView, keeps camel case, unlike
   * the other ids here.
   */
  @NonNull
  public final MobileVerifyView mobileVerifyView;

  @NonNull
  public final TextView resetCodeTv;

  private ActivitySmsLoginSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView hintInput, @NonNull TextView loginBtnTv,
      @NonNull MobileVerifyView mobileVerifyView, @NonNull TextView resetCodeTv) {
    this.rootView = rootView;
    this.hintInput = hintInput;
    this.loginBtnTv = loginBtnTv;
    this.mobileVerifyView = mobileVerifyView;
    this.resetCodeTv = resetCodeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsLoginSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsLoginSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the root, not the parent, reaches bind. attachToParent set
    // to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_sms_login_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsLoginSecondBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is recorded before each lookup, so a break leaves it naming the view that was not
      // found.
      id = R.id.hint_input;
      MyTextView hintInput = rootView.findViewById(R.id.hint_input);
      if (hintInput == null) {
        break missingId;
      }

      id = R.id.login_btn_tv;
      TextView loginBtnTv = rootView.findViewById(R.id.login_btn_tv);
      if (loginBtnTv == null) {
        break missingId;
      }

      id = R.id.mobileVerifyView;
      // The assignment narrows the generic result. A view of another class under this id throws
      // ClassCastException rather than reaching the null check.
      MobileVerifyView mobileVerifyView = rootView.findViewById(R.id.mobileVerifyView);
      if (mobileVerifyView == null) {
        break missingId;
      }

      id = R.id.reset_code_tv;
      TextView resetCodeTv = rootView.findViewById(R.id.reset_code_tv);
      if (resetCodeTv == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires a ConstraintLayout root.
      return new ActivitySmsLoginSecondBinding((ConstraintLayout) rootView, hintInput, loginBtnTv,
          mobileVerifyView, resetCodeTv);
    }
    // Maps id to a name such as package:id/reset_code_tv when that view is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
