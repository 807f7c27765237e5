/*
 * Binds the child views of the activity_login_wx layout, whose root is a ConstraintLayout, to
 * typed fields: an app image and name, a login image, two login rows, an agreement checkbox and
 * two link texts. Instances come only from bind, reached directly or through either inflate
 * overload. bind returns one only after all eleven lookups succeed, so no field is ever null.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityLoginWxBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the ConstraintLayout type rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountLoginTv;

  @NonNull
  public final CheckBox agreeCb;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final TextView checkCb;

  @NonNull
  public final QMUIRadiusImageView image;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout phoneLoginLl;

  @NonNull
  public final TextView url1;

  @NonNull
  public final TextView url2;

  @NonNull
  public final ImageView weChatLogin;

  @NonNull
  public final LinearLayout wxLoginLl;

  private ActivityLoginWxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountLoginTv, @NonNull CheckBox agreeCb, @NonNull TextView appNameTv,
      @NonNull TextView checkCb, @NonNull QMUIRadiusImageView image,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout phoneLoginLl,
      @NonNull TextView url1, @NonNull TextView url2, @NonNull ImageView weChatLogin,
      @NonNull LinearLayout wxLoginLl) {
    this.rootView = rootView;
    this.accountLoginTv = accountLoginTv;
    this.agreeCb = agreeCb;
    this.appNameTv = appNameTv;
    this.checkCb = checkCb;
    this.image = image;
    this.llAgreement = llAgreement;
    this.phoneLoginLl = phoneLoginLl;
    this.url1 = url1;
    this.url2 = url2;
    this.weChatLogin = weChatLogin;
    this.wxLoginLl = wxLoginLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed at false and adding the root afterwards keeps one code path for
    // both cases. attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_login_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWxBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either yields a view or breaks out of this block; falling out of it is the only
    // way to reach the throw below.
    missingId: {
      id = R.id.account_login_tv;
      TextView accountLoginTv = rootView.findViewById(id);
      if (accountLoginTv == null) {
        break missingId;
      }

      id = R.id.agree_cb;
      CheckBox agreeCb = rootView.findViewById(id);
      if (agreeCb == null) {
        break missingId;
      }

      id = R.id.app_name_tv;
      TextView appNameTv = rootView.findViewById(id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.check_cb;
      TextView checkCb = rootView.findViewById(id);
      if (checkCb == null) {
        break missingId;
      }

      id = R.id.image;
      // The field is a QMUIRadiusImageView, so the layout must declare that class, or a subclass,
      // under this id. Any other view type fails on assignment.
      QMUIRadiusImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.phone_login_ll;
      LinearLayout phoneLoginLl = rootView.findViewById(id);
      if (phoneLoginLl == null) {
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

      id = R.id.we_chat_login;
      ImageView weChatLogin = rootView.findViewById(id);
      if (weChatLogin == null) {
        break missingId;
      }

      id = R.id.wx_login_ll;
      LinearLayout wxLoginLl = rootView.findViewById(id);
      if (wxLoginLl == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout means bind must receive this layout's own root; passing
      // a child view throws ClassCastException.
      return new ActivityLoginWxBinding((ConstraintLayout) rootView, accountLoginTv, agreeCb,
          appNameTv, checkCb, image, llAgreement, phoneLoginLl, url1, url2, weChatLogin, wxLoginLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception, never a null return, so callers of bind and
    // inflate need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
