/*
 * Binds the user info dialog layout, whose LinearLayout root is exposed both by getRoot and as
 * llMinePage: inflate builds R.layout.dialog_user_info and passes the root to bind, which looks up
 * thirty-one descendant views by id and stores them, plus the root itself, in public fields. Most
 * fields come in groups sharing a prefix, such as feedback, my action, my food, privacy policy,
 * service, set and user agreement, each exposed as an ImageView, a RelativeLayout and a TextView.
 * The private constructor ensures every instance has passed bind's checks, so callers can use any
 * field without null tests.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.CircleImageView;
import com.da.fit.common.view.textview.MyTextView;

public final class DialogUserInfoBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout object as llMinePage; bind passes the root to both constructor
   * slots.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First view bind searches for, so a layout missing it fails before any other lookup is made.
   */
  @NonNull
  public final TextView dafitNumberTv;

  @NonNull
  public final ImageView feedbackImg;

  /**
   * One of seven RelativeLayout fields ending in Ll or Rl; bind checks each by id like any other
   * view.
   */
  @NonNull
  public final RelativeLayout feedbackLl;

  @NonNull
  public final TextView feedbackTv;

  @NonNull
  public final ImageView imgExitSlideMenu;

  /**
   * Typed as plain View, so bind accepts any view class under left_view and callers get only View
   * methods.
   */
  @NonNull
  public final View leftView;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot refer to one
   * object.
   */
  @NonNull
  public final LinearLayout llMinePage;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final ImageView myActionImg;

  @NonNull
  public final RelativeLayout myActionLl;

  @NonNull
  public final TextView myActionTv;

  @NonNull
  public final ImageView myFoodImg;

  @NonNull
  public final RelativeLayout myFoodLl;

  @NonNull
  public final TextView myFoodTv;

  /**
   * Typed as the app's MyTextView, so the view under nick_name_tv must be that class or bind
   * throws ClassCastException at the assignment.
   */
  @NonNull
  public final MyTextView nickNameTv;

  @NonNull
  public final ImageView privacyPolicyImg;

  @NonNull
  public final RelativeLayout privacyPolicyRl;

  @NonNull
  public final TextView privacyPolicyTv;

  @NonNull
  public final ImageView serviceImg;

  @NonNull
  public final RelativeLayout serviceLl;

  @NonNull
  public final TextView serviceTv;

  @NonNull
  public final ImageView setImg;

  @NonNull
  public final RelativeLayout setLl;

  @NonNull
  public final TextView setTv;

  @NonNull
  public final ImageView userAgreementImg;

  @NonNull
  public final RelativeLayout userAgreementRl;

  @NonNull
  public final TextView userAgreementTv;

  @NonNull
  public final ImageView userPageImg;

  /**
   * Uses the CircleImageView class; as with nickNameTv, a view of another class under
   * user_photo_img fails bind with ClassCastException.
   */
  @NonNull
  public final CircleImageView userPhotoImg;

  @NonNull
  public final TextView vipButtonTv;

  @NonNull
  public final ConstraintLayout vipCl;

  @NonNull
  public final TextView vipHintTv;

  /**
   * Takes the root plus thirty-two views in the same alphabetical order bind passes them; since
   * many parameters share a type, swapping two arguments still compiles and binds the wrong view.
   */
  private DialogUserInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView dafitNumberTv,
      @NonNull ImageView feedbackImg, @NonNull RelativeLayout feedbackLl,
      @NonNull TextView feedbackTv, @NonNull ImageView imgExitSlideMenu, @NonNull View leftView,
      @NonNull LinearLayout llMinePage, @NonNull ConstraintLayout llTop,
      @NonNull ImageView myActionImg, @NonNull RelativeLayout myActionLl,
      @NonNull TextView myActionTv, @NonNull ImageView myFoodImg,
      @NonNull RelativeLayout myFoodLl, @NonNull TextView myFoodTv, @NonNull MyTextView nickNameTv,
      @NonNull ImageView privacyPolicyImg, @NonNull RelativeLayout privacyPolicyRl,
      @NonNull TextView privacyPolicyTv, @NonNull ImageView serviceImg,
      @NonNull RelativeLayout serviceLl, @NonNull TextView serviceTv, @NonNull ImageView setImg,
      @NonNull RelativeLayout setLl, @NonNull TextView setTv, @NonNull ImageView userAgreementImg,
      @NonNull RelativeLayout userAgreementRl, @NonNull TextView userAgreementTv,
      @NonNull ImageView userPageImg, @NonNull CircleImageView userPhotoImg,
      @NonNull TextView vipButtonTv, @NonNull ConstraintLayout vipCl, @NonNull TextView vipHintTv) {
    this.rootView = rootView;
    this.dafitNumberTv = dafitNumberTv;
    this.feedbackImg = feedbackImg;
    this.feedbackLl = feedbackLl;
    this.feedbackTv = feedbackTv;
    this.imgExitSlideMenu = imgExitSlideMenu;
    this.leftView = leftView;
    this.llMinePage = llMinePage;
    this.llTop = llTop;
    this.myActionImg = myActionImg;
    this.myActionLl = myActionLl;
    this.myActionTv = myActionTv;
    this.myFoodImg = myFoodImg;
    this.myFoodLl = myFoodLl;
    this.myFoodTv = myFoodTv;
    this.nickNameTv = nickNameTv;
    this.privacyPolicyImg = privacyPolicyImg;
    this.privacyPolicyRl = privacyPolicyRl;
    this.privacyPolicyTv = privacyPolicyTv;
    this.serviceImg = serviceImg;
    this.serviceLl = serviceLl;
    this.serviceTv = serviceTv;
    this.setImg = setImg;
    this.setLl = setLl;
    this.setTv = setTv;
    this.userAgreementImg = userAgreementImg;
    this.userAgreementRl = userAgreementRl;
    this.userAgreementTv = userAgreementTv;
    this.userPageImg = userPageImg;
    this.userPhotoImg = userPhotoImg;
    this.vipButtonTv = vipButtonTv;
    this.vipCl = vipCl;
    this.vipHintTv = vipHintTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, the same reference callers also reach through llMinePage.
    return rootView;
  }

  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: no parent and no attach, leaving layout parameters to whoever adds the
    // root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters and defers
    // attachment to addView, which throws NullPointerException if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Thirty-one lookups run in alphabetical id order, each writing id first; the first null
    // breaks out of this labelled block with id holding that id, skips the return and falls to the
    // throw, so a missing feedback_img is reported even if later ids are also absent.
    missingId: {
      id = R.id.dafit_number_tv;
      TextView dafitNumberTv = rootView.findViewById(id);
      if (dafitNumberTv == null) {
        break missingId;
      }

      id = R.id.feedback_img;
      ImageView feedbackImg = rootView.findViewById(id);
      if (feedbackImg == null) {
        break missingId;
      }

      id = R.id.feedback_ll;
      RelativeLayout feedbackLl = rootView.findViewById(id);
      if (feedbackLl == null) {
        break missingId;
      }

      id = R.id.feedback_tv;
      TextView feedbackTv = rootView.findViewById(id);
      if (feedbackTv == null) {
        break missingId;
      }

      id = R.id.img_exit_slide_menu;
      ImageView imgExitSlideMenu = rootView.findViewById(id);
      if (imgExitSlideMenu == null) {
        break missingId;
      }

      id = R.id.left_view;
      // The result is kept as plain View, so any view class satisfies this step; only absence
      // fails it.
      View leftView = rootView.findViewById(id);
      if (leftView == null) {
        break missingId;
      }

      // The root is cast rather than searched, so this step never breaks out; a root that is not a
      // LinearLayout throws ClassCastException here, before ll_top is checked.
      LinearLayout llMinePage = (LinearLayout) rootView;

      id = R.id.ll_top;
      // The typed assignment requires the view under ll_top, like the one under vip_cl, to be a
      // ConstraintLayout from the androidx constraint library.
      ConstraintLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.my_action_img;
      ImageView myActionImg = rootView.findViewById(id);
      if (myActionImg == null) {
        break missingId;
      }

      id = R.id.my_action_ll;
      RelativeLayout myActionLl = rootView.findViewById(id);
      if (myActionLl == null) {
        break missingId;
      }

      id = R.id.my_action_tv;
      TextView myActionTv = rootView.findViewById(id);
      if (myActionTv == null) {
        break missingId;
      }

      id = R.id.my_food_img;
      ImageView myFoodImg = rootView.findViewById(id);
      if (myFoodImg == null) {
        break missingId;
      }

      id = R.id.my_food_ll;
      RelativeLayout myFoodLl = rootView.findViewById(id);
      if (myFoodLl == null) {
        break missingId;
      }

      id = R.id.my_food_tv;
      TextView myFoodTv = rootView.findViewById(id);
      if (myFoodTv == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      MyTextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.privacy_policy_img;
      ImageView privacyPolicyImg = rootView.findViewById(id);
      if (privacyPolicyImg == null) {
        break missingId;
      }

      id = R.id.privacy_policy_rl;
      RelativeLayout privacyPolicyRl = rootView.findViewById(id);
      if (privacyPolicyRl == null) {
        break missingId;
      }

      id = R.id.privacy_policy_tv;
      TextView privacyPolicyTv = rootView.findViewById(id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.service_img;
      ImageView serviceImg = rootView.findViewById(id);
      if (serviceImg == null) {
        break missingId;
      }

      id = R.id.service_ll;
      RelativeLayout serviceLl = rootView.findViewById(id);
      if (serviceLl == null) {
        break missingId;
      }

      id = R.id.service_tv;
      TextView serviceTv = rootView.findViewById(id);
      if (serviceTv == null) {
        break missingId;
      }

      id = R.id.set_img;
      ImageView setImg = rootView.findViewById(id);
      if (setImg == null) {
        break missingId;
      }

      id = R.id.set_ll;
      RelativeLayout setLl = rootView.findViewById(id);
      if (setLl == null) {
        break missingId;
      }

      id = R.id.set_tv;
      TextView setTv = rootView.findViewById(id);
      if (setTv == null) {
        break missingId;
      }

      id = R.id.user_agreement_img;
      ImageView userAgreementImg = rootView.findViewById(id);
      if (userAgreementImg == null) {
        break missingId;
      }

      id = R.id.user_agreement_rl;
      RelativeLayout userAgreementRl = rootView.findViewById(id);
      if (userAgreementRl == null) {
        break missingId;
      }

      id = R.id.user_agreement_tv;
      TextView userAgreementTv = rootView.findViewById(id);
      if (userAgreementTv == null) {
        break missingId;
      }

      id = R.id.user_page_img;
      ImageView userPageImg = rootView.findViewById(id);
      if (userPageImg == null) {
        break missingId;
      }

      id = R.id.user_photo_img;
      CircleImageView userPhotoImg = rootView.findViewById(id);
      if (userPhotoImg == null) {
        break missingId;
      }

      id = R.id.vip_button_tv;
      TextView vipButtonTv = rootView.findViewById(id);
      if (vipButtonTv == null) {
        break missingId;
      }

      id = R.id.vip_cl;
      ConstraintLayout vipCl = rootView.findViewById(id);
      if (vipCl == null) {
        break missingId;
      }

      id = R.id.vip_hint_tv;
      TextView vipHintTv = rootView.findViewById(id);
      if (vipHintTv == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; rootView is passed twice, as the binding root and
      // again as llMinePage, and is already known to be a LinearLayout from the earlier cast.
      return new DialogUserInfoBinding((LinearLayout) rootView, dafitNumberTv, feedbackImg,
          feedbackLl, feedbackTv, imgExitSlideMenu, leftView, llMinePage, llTop, myActionImg,
          myActionLl, myActionTv, myFoodImg, myFoodLl, myFoodTv, nickNameTv, privacyPolicyImg,
          privacyPolicyRl, privacyPolicyTv, serviceImg, serviceLl, serviceTv, setImg, setLl, setTv,
          userAgreementImg, userAgreementRl, userAgreementTv, userPageImg, userPhotoImg,
          vipButtonTv, vipCl, vipHintTv);
    }
    // Looks up the readable resource name of the failing id so the message names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
