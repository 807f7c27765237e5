/*
 * Turns the fragment_record_new layout into a fixed set of typed view references. inflate runs the
 * LayoutInflater, optionally adds the result to a parent, and hands the tree to bind. bind looks
 * up twenty-three child views by id and passes them, with the root, to the private constructor.
 * Every field is final and set once, so a binding always refers to the tree it was built from.
 * bind can also wrap a tree inflated elsewhere, provided its root is a RelativeLayout and it
 * contains every id that bind looks for.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.CircleImageView;
import com.da.fit.common.view.textview.MyTextView;

public final class FragmentRecordNewBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind. It is private and reachable only through getRoot, whose
   * return type narrows the ViewBinding contract to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView feedbackImg;

  @NonNull
  public final RelativeLayout feedbackLl;

  @NonNull
  public final TextView feedbackTv;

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
   * Typed as MyTextView rather than TextView, so the view carrying nick_name_tv must be of that
   * class; otherwise bind throws ClassCastException when it assigns the lookup result.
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
   * Declared as CircleImageView. If the layout puts another view class under user_photo_img, bind
   * fails at the assignment instead of treating the view as missing.
   */
  @NonNull
  public final CircleImageView userPhotoImg;

  @NonNull
  public final ConstraintLayout vipCl;

  /**
   * Only bind calls this, after it has checked each argument for null; the constructor stores the
   * references as given and checks nothing itself.
   */
  private FragmentRecordNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView feedbackImg,
      @NonNull RelativeLayout feedbackLl, @NonNull TextView feedbackTv,
      @NonNull ConstraintLayout llTop, @NonNull ImageView myActionImg,
      @NonNull RelativeLayout myActionLl, @NonNull TextView myActionTv,
      @NonNull ImageView myFoodImg, @NonNull RelativeLayout myFoodLl, @NonNull TextView myFoodTv,
      @NonNull MyTextView nickNameTv, @NonNull ImageView privacyPolicyImg,
      @NonNull RelativeLayout privacyPolicyRl, @NonNull TextView privacyPolicyTv,
      @NonNull ImageView setImg, @NonNull RelativeLayout setLl, @NonNull TextView setTv,
      @NonNull ImageView userAgreementImg, @NonNull RelativeLayout userAgreementRl,
      @NonNull TextView userAgreementTv, @NonNull ImageView userPageImg,
      @NonNull CircleImageView userPhotoImg, @NonNull ConstraintLayout vipCl) {
    this.rootView = rootView;
    this.feedbackImg = feedbackImg;
    this.feedbackLl = feedbackLl;
    this.feedbackTv = feedbackTv;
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
    this.setImg = setImg;
    this.setLl = setLl;
    this.setTv = setTv;
    this.userAgreementImg = userAgreementImg;
    this.userAgreementRl = userAgreementRl;
    this.userAgreementTv = userAgreementTv;
    this.userPageImg = userPageImg;
    this.userPhotoImg = userPhotoImg;
    this.vipCl = vipCl;
  }

  /**
   * Returns the same object that was passed to bind, so the root and the fields always belong to
   * one tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static FragmentRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because this method calls parent.addView
   * on it.
   */
  @NonNull
  public static FragmentRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // here and the inflater returns the inflated view rather than the parent; the add happens in
    // the separate step below.
    View root = inflater.inflate(R.layout.fragment_record_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in a fixed order and stops at the first one missing, so later views are never
   * searched. Example: if feedback_img is found but feedback_ll is not, id holds R.id.feedback_ll
   * when the block is left, and the message names feedback_ll even if later ids are missing too.
   */
  @NonNull
  public static FragmentRecordNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.feedback_img;
      // findViewById searches rootView and its descendants. The result is cast to the local's
      // type, so a view with the right id but the wrong class throws ClassCastException rather
      // than counting as missing.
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

      id = R.id.ll_top;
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

      id = R.id.vip_cl;
      ConstraintLayout vipCl = rootView.findViewById(id);
      if (vipCl == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; a tree with another root type passes every
      // lookup and then fails on this cast.
      return new FragmentRecordNewBinding((RelativeLayout) rootView, feedbackImg, feedbackLl,
          feedbackTv, llTop, myActionImg, myActionLl, myActionTv, myFoodImg, myFoodLl, myFoodTv,
          nickNameTv, privacyPolicyImg, privacyPolicyRl, privacyPolicyTv, setImg, setLl, setTv,
          userAgreementImg, userAgreementRl, userAgreementTv, userPageImg, userPhotoImg, vipCl);
    }
    // Reached only through a break, with id still holding the id that was not found;
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
