/*
 * Binds the nine child views of the activity_login_pw layout, such as the account and password
 * fields, the agreement checkbox and two link texts, to typed, non-null fields on one object.
 * inflate creates the root and delegates to bind, which finds every view by id and throws before
 * building anything if any of them is absent.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class ActivityLoginPwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountEt;

  @NonNull
  public final CheckBox agreeCb;

  @NonNull
  public final ImageView backImg;

  /**
   * Typed as TextView, not CheckBox, so only TextView members are reachable through this field
   * without a cast.
   */
  @NonNull
  public final TextView checkCb;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final TextView url1;

  @NonNull
  public final TextView url2;

  private ActivityLoginPwBinding(@NonNull LinearLayout rootView, @NonNull EditText accountEt,
      @NonNull CheckBox agreeCb, @NonNull ImageView backImg, @NonNull TextView checkCb,
      @NonNull LinearLayout llAgreement, @NonNull TextView login, @NonNull EditText passwordEt,
      @NonNull TextView url1, @NonNull TextView url2) {
    this.rootView = rootView;
    this.accountEt = accountEt;
    this.agreeCb = agreeCb;
    this.backImg = backImg;
    this.checkCb = checkCb;
    this.llAgreement = llAgreement;
    this.login = login;
    this.passwordEt = passwordEt;
    this.url1 = url1;
    this.url2 = url2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lends its layout parameters to the root. The root is attached
    // separately below, so it is never added twice.
    View root = inflater.inflate(R.layout.activity_login_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPwBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the block so that after a break it still holds the id whose lookup
    // returned null, for use in the message below.
    missingId: {
      id = R.id.account_et;
      EditText accountEt = rootView.findViewById(id);
      if (accountEt == null) {
        break missingId;
      }

      id = R.id.agree_cb;
      CheckBox agreeCb = rootView.findViewById(id);
      if (agreeCb == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.check_cb;
      TextView checkCb = rootView.findViewById(id);
      if (checkCb == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = rootView.findViewById(id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.url1;
      TextView url1 = rootView.findViewById(id);
      if (url1 == null) {
        break missingId;
      }

      id = R.id.url2;
      TextView url2 = rootView.findViewById(id);
      if (url2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. The cast to LinearLayout assumes
      // rootView is this layout's root.
      return new ActivityLoginPwBinding((LinearLayout) rootView, accountEt, agreeCb, backImg,
          checkCb, llAgreement, login, passwordEt, url1, url2);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing password_et
    // is reported by that name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
