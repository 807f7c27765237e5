/*
 * Binds R.layout.activity_sms_login_first to typed references. inflate builds the tree and hands
 * its root to bind, which finds 12 views by id in a fixed order. bind throws at the first view it
 * cannot find and otherwise builds the binding through the private constructor. The root must be a
 * ConstraintLayout, and the fields never change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;

public final class ActivitySmsLoginFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CheckBox, while checkCb below is declared as a plain TextView, so only this field
   * offers isChecked.
   */
  @NonNull
  public final CheckBox agreeCb;

  @NonNull
  public final MyTextView appNameTv;

  @NonNull
  public final TextView checkCb;

  @NonNull
  public final TextView getCodeBtnTv;

  @NonNull
  public final MyTextView hintLoginTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llPhone;

  /**
   * The EditText under R.id.phone_et. The binding adds no listeners or input filters to it.
   */
  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final ImageView qqLogin;

  /**
   * url1 and url2 map to the ids url_1 and url_2; the field names drop the underscore.
   */
  @NonNull
  public final TextView url1;

  @NonNull
  public final TextView url2;

  @NonNull
  public final ImageView weChatLogin;

  /**
   * Called only from bind. url1 and url2 share a type and sit next to each other, so swapping them
   * would still compile.
   */
  private ActivitySmsLoginFirstBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox agreeCb,
      @NonNull MyTextView appNameTv, @NonNull TextView checkCb, @NonNull TextView getCodeBtnTv,
      @NonNull MyTextView hintLoginTv, @NonNull ImageView image, @NonNull LinearLayout llPhone,
      @NonNull EditText phoneEt, @NonNull ImageView qqLogin, @NonNull TextView url1,
      @NonNull TextView url2, @NonNull ImageView weChatLogin) {
    this.rootView = rootView;
    this.agreeCb = agreeCb;
    this.appNameTv = appNameTv;
    this.checkCb = checkCb;
    this.getCodeBtnTv = getCodeBtnTv;
    this.hintLoginTv = hintLoginTv;
    this.image = image;
    this.llPhone = llPhone;
    this.phoneEt = phoneEt;
    this.qqLogin = qqLogin;
    this.url1 = url1;
    this.url2 = url2;
    this.weChatLogin = weChatLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsLoginFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from its layout_ attributes until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsLoginFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than the parent.
    // Attaching, if asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sms_login_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsLoginFirstBinding bind(@NonNull View rootView) {
    // After a null lookup, the break leaves id naming that view.
    int id;
    missingId: {
      id = R.id.agree_cb;
      CheckBox agreeCb = rootView.findViewById(R.id.agree_cb);
      if (agreeCb == null) {
        break missingId;
      }

      id = R.id.app_name_tv;
      MyTextView appNameTv = rootView.findViewById(R.id.app_name_tv);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.check_cb;
      TextView checkCb = rootView.findViewById(R.id.check_cb);
      if (checkCb == null) {
        break missingId;
      }

      id = R.id.get_code_btn_tv;
      TextView getCodeBtnTv = rootView.findViewById(R.id.get_code_btn_tv);
      if (getCodeBtnTv == null) {
        break missingId;
      }

      id = R.id.hint_login_tv;
      MyTextView hintLoginTv = rootView.findViewById(R.id.hint_login_tv);
      if (hintLoginTv == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(R.id.ll_phone);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.phone_et;
      // The assignment from the generic findViewById casts. A view under R.id.phone_et that is not
      // an EditText throws ClassCastException here.
      EditText phoneEt = rootView.findViewById(R.id.phone_et);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.qq_login;
      ImageView qqLogin = rootView.findViewById(R.id.qq_login);
      if (qqLogin == null) {
        break missingId;
      }

      id = R.id.url_1;
      TextView url1 = rootView.findViewById(R.id.url_1);
      if (url1 == null) {
        break missingId;
      }

      id = R.id.url_2;
      TextView url2 = rootView.findViewById(R.id.url_2);
      if (url2 == null) {
        break missingId;
      }

      id = R.id.we_chat_login;
      ImageView weChatLogin = rootView.findViewById(R.id.we_chat_login);
      if (weChatLogin == null) {
        break missingId;
      }

      // Reached only once all 12 lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ActivitySmsLoginFirstBinding((ConstraintLayout) rootView, agreeCb, appNameTv,
          checkCb, getCodeBtnTv, hintLoginTv, image, llPhone, phoneEt, qqLogin, url1, url2,
          weChatLogin);
    }
    // For example, a layout without we_chat_login yields a message ending in id/we_chat_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
