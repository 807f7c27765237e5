/*
 * Binds the user-profile screen layout to typed view references so callers can reach each row and
 * value view without repeated lookups. Either inflate overload inflates the layout and hands its
 * root to bind, or bind can be called directly on a root that is already inflated. bind looks up
 * every required view by ID and stops at the first one that is absent. The nested title bar gets
 * its own TitleBarBinding. The resulting object only holds the views it was given and reads no
 * other state.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Instances are immutable holders: every field is final and set once by the constructor.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ageLay;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final LinearLayout dafitNumberLay;

  @NonNull
  public final TextView dafitNumberTv;

  @NonNull
  public final LinearLayout introduceLay;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final LinearLayout nickNameLay;

  @NonNull
  public final TextView personalProfileTv;

  @NonNull
  public final LinearLayout sexLay;

  @NonNull
  public final TextView sexTv;

  /**
   * The included title bar is stored as its own binding rather than as a plain View, so its
   * children are reached through this field.
   */
  @NonNull
  public final TitleBarBinding title;

  /**
   * A rounded image view from the QMUI library, used here for the profile picture.
   */
  @NonNull
  public final QMUIRadiusImageView userImg;

  @NonNull
  public final LinearLayout userImgLay;

  /**
   * Private, so bind is the only way to get an instance, and only after all thirteen lookups have
   * succeeded.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ageLay,
      @NonNull TextView ageTv, @NonNull LinearLayout dafitNumberLay,
      @NonNull TextView dafitNumberTv, @NonNull LinearLayout introduceLay,
      @NonNull TextView nickName, @NonNull LinearLayout nickNameLay,
      @NonNull TextView personalProfileTv, @NonNull LinearLayout sexLay, @NonNull TextView sexTv,
      @NonNull TitleBarBinding title, @NonNull QMUIRadiusImageView userImg,
      @NonNull LinearLayout userImgLay) {
    this.rootView = rootView;
    this.ageLay = ageLay;
    this.ageTv = ageTv;
    this.dafitNumberLay = dafitNumberLay;
    this.dafitNumberTv = dafitNumberTv;
    this.introduceLay = introduceLay;
    this.nickName = nickName;
    this.nickNameLay = nickNameLay;
    this.personalProfileTv = personalProfileTv;
    this.sexLay = sexLay;
    this.sexTv = sexTv;
    this.title = title;
    this.userImg = userImg;
    this.userImgLay = userImgLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params in the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies layout params, and
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // When attachToParent is true, parent must be non-null; the view is appended as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names exactly the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and falling through to the
    // throw; lookups run in alphabetical ID order, so the first missing ID in that order is the
    // one reported.
    missingId: {
      id = R.id.age_lay;
      LinearLayout ageLay = rootView.findViewById(R.id.age_lay);
      if (ageLay == null) {
        break missingId;
      }

      id = R.id.age_tv;
      TextView ageTv = rootView.findViewById(R.id.age_tv);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.dafit_number_lay;
      LinearLayout dafitNumberLay = rootView.findViewById(R.id.dafit_number_lay);
      if (dafitNumberLay == null) {
        break missingId;
      }

      id = R.id.dafit_number_tv;
      TextView dafitNumberTv = rootView.findViewById(R.id.dafit_number_tv);
      if (dafitNumberTv == null) {
        break missingId;
      }

      id = R.id.introduce_lay;
      LinearLayout introduceLay = rootView.findViewById(R.id.introduce_lay);
      if (introduceLay == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(R.id.nick_name);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.nick_name_lay;
      LinearLayout nickNameLay = rootView.findViewById(R.id.nick_name_lay);
      if (nickNameLay == null) {
        break missingId;
      }

      id = R.id.personal_profile_tv;
      TextView personalProfileTv = rootView.findViewById(R.id.personal_profile_tv);
      if (personalProfileTv == null) {
        break missingId;
      }

      id = R.id.sex_lay;
      LinearLayout sexLay = rootView.findViewById(R.id.sex_lay);
      if (sexLay == null) {
        break missingId;
      }

      id = R.id.sex_tv;
      TextView sexTv = rootView.findViewById(R.id.sex_tv);
      if (sexTv == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      // The title root is wrapped so its own child views are resolved here; the wrapping happens
      // only after the title view is confirmed present.
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      id = R.id.user_img;
      QMUIRadiusImageView userImg = rootView.findViewById(R.id.user_img);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_img_lay;
      LinearLayout userImgLay = rootView.findViewById(R.id.user_img_lay);
      if (userImgLay == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUserInfoBinding((LinearLayout) rootView, ageLay, ageTv, dafitNumberLay,
          dafitNumberTv, introduceLay, nickName, nickNameLay, personalProfileTv, sexLay, sexTv,
          binding_title, userImg, userImgLay);
    }
    // getResourceName returns the full "package:type/entry" form, so a missing sex_tv yields a
    // message ending in ":id/sex_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
