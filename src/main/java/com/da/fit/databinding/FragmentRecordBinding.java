/*
 * Wraps the views of the fragment_record layout, a DrawerLayout with a slide menu, tabs, a pager
 * and a VIP area, in typed final fields so callers reach each one without their own lookups.
 * Callers go through inflate or bind: inflate builds the view tree from the layout and hands it to
 * bind. bind finds every required child by id and throws if any is absent, and only then runs the
 * private constructor. The fields are set once, so one binding always matches the single tree it
 * was built from, and getRoot returns that tree's DrawerLayout.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.da.fit.R;
import com.da.fit.common.view.CircleImageView;
import com.da.fit.common.view.textview.MyTextView;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Implements the ViewBinding contract only through getRoot; every other member is specific to this
 * layout.
 */
public final class FragmentRecordBinding implements ViewBinding {
  /**
   * Holds the same object as the public drawerLayout field, because bind passes the root view in
   * for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView dafitNumberTv;

  /**
   * Not a child found by id: bind casts the root itself into this field, so it is identical to
   * getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView feedbackImg;

  @NonNull
  public final RelativeLayout feedbackLl;

  @NonNull
  public final TextView feedbackTv;

  @NonNull
  public final ImageView imgExitSlideMenu;

  @NonNull
  public final View leftView;

  @NonNull
  public final LinearLayout llSlideMenu;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final LinearLayout llTopAll;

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

  @NonNull
  public final MyTextView nickNameTv;

  @NonNull
  public final ImageView privacyPolicyImg;

  @NonNull
  public final RelativeLayout privacyPolicyRl;

  @NonNull
  public final TextView privacyPolicyTv;

  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final ImageView setImg;

  @NonNull
  public final RelativeLayout setLl;

  @NonNull
  public final TextView setTv;

  @NonNull
  public final ImageView slideImg;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final View topView;

  @NonNull
  public final ImageView userAgreementImg;

  @NonNull
  public final RelativeLayout userAgreementRl;

  @NonNull
  public final TextView userAgreementTv;

  @NonNull
  public final CircleImageView userAvatarImg;

  @NonNull
  public final ImageView userPageImg;

  @NonNull
  public final CircleImageView userPhotoImg;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TextView vipButtonTv;

  @NonNull
  public final ConstraintLayout vipCl;

  @NonNull
  public final TextView vipHintTv;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view; that is what makes the NonNull marks on the fields hold.
   */
  private FragmentRecordBinding(@NonNull DrawerLayout rootView, @NonNull TextView dafitNumberTv,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView feedbackImg,
      @NonNull RelativeLayout feedbackLl, @NonNull TextView feedbackTv,
      @NonNull ImageView imgExitSlideMenu, @NonNull View leftView,
      @NonNull LinearLayout llSlideMenu, @NonNull ConstraintLayout llTop,
      @NonNull LinearLayout llTopAll, @NonNull ImageView myActionImg,
      @NonNull RelativeLayout myActionLl, @NonNull TextView myActionTv,
      @NonNull ImageView myFoodImg, @NonNull RelativeLayout myFoodLl, @NonNull TextView myFoodTv,
      @NonNull MyTextView nickNameTv, @NonNull ImageView privacyPolicyImg,
      @NonNull RelativeLayout privacyPolicyRl, @NonNull TextView privacyPolicyTv,
      @NonNull LinearLayout rlTop, @NonNull ImageView setImg, @NonNull RelativeLayout setLl,
      @NonNull TextView setTv, @NonNull ImageView slideImg, @NonNull SlidingTabLayout slidingTabs,
      @NonNull View topView, @NonNull ImageView userAgreementImg,
      @NonNull RelativeLayout userAgreementRl, @NonNull TextView userAgreementTv,
      @NonNull CircleImageView userAvatarImg, @NonNull ImageView userPageImg,
      @NonNull CircleImageView userPhotoImg, @NonNull ViewPager viewpager,
      @NonNull TextView vipButtonTv, @NonNull ConstraintLayout vipCl, @NonNull TextView vipHintTv) {
    this.rootView = rootView;
    this.dafitNumberTv = dafitNumberTv;
    this.drawerLayout = drawerLayout;
    this.feedbackImg = feedbackImg;
    this.feedbackLl = feedbackLl;
    this.feedbackTv = feedbackTv;
    this.imgExitSlideMenu = imgExitSlideMenu;
    this.leftView = leftView;
    this.llSlideMenu = llSlideMenu;
    this.llTop = llTop;
    this.llTopAll = llTopAll;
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
    this.rlTop = rlTop;
    this.setImg = setImg;
    this.setLl = setLl;
    this.setTv = setTv;
    this.slideImg = slideImg;
    this.slidingTabs = slidingTabs;
    this.topView = topView;
    this.userAgreementImg = userAgreementImg;
    this.userAgreementRl = userAgreementRl;
    this.userAgreementTv = userAgreementTv;
    this.userAvatarImg = userAvatarImg;
    this.userPageImg = userPageImg;
    this.userPhotoImg = userPhotoImg;
    this.viewpager = viewpager;
    this.vipButtonTv = vipButtonTv;
    this.vipCl = vipCl;
    this.vipHintTv = vipHintTv;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Declared as DrawerLayout rather than View, so callers can open or close the drawer without
    // casting.
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the root's
    // layout_ attributes are dropped; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, but still passes the parent so the root gets layout
    // params that suit that parent. Attaching, when asked, is a separate step below.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root, not from the parent, so getRoot() is the
    // layout's DrawerLayout even when it was attached.
    return bind(root);
  }

  /**
   * The view passed in must be a DrawerLayout that is, or contains, every required id;
   * findViewById checks the view itself as well as its descendants.
   */
  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error code after the block, so control reaches the
    // constructor only when every lookup succeeds. Ids are checked in this fixed order and the
    // first one missing is the one reported. For example, if both feedback_img and vip_cl are
    // absent, the message names feedback_img.
    missingId: {
      id = R.id.dafit_number_tv;
      // Each assignment casts the result to the declared type. A view with the right id but
      // another class therefore throws ClassCastException here, not the missing-view error.
      TextView dafitNumberTv = rootView.findViewById(id);
      if (dafitNumberTv == null) {
        break missingId;
      }

      // No id is searched for here, so id still holds dafit_number_tv. If the root is not a
      // DrawerLayout, this cast throws ClassCastException. That only happens once dafit_number_tv
      // has been found; if it is absent, the missing-view error is raised first.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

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
      View leftView = rootView.findViewById(id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.ll_slide_menu;
      LinearLayout llSlideMenu = rootView.findViewById(id);
      if (llSlideMenu == null) {
        break missingId;
      }

      id = R.id.ll_top;
      ConstraintLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_top_all;
      LinearLayout llTopAll = rootView.findViewById(id);
      if (llTopAll == null) {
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
      // The declared type is MyTextView, so a plain TextView under this id fails the cast even
      // though the id matches.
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

      id = R.id.rl_top;
      LinearLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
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

      id = R.id.slide_img;
      ImageView slideImg = rootView.findViewById(id);
      if (slideImg == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      // This lookup succeeds only if the view under sliding_tabs is a SlidingTabLayout; callers
      // then link it to the ViewPager found below.
      SlidingTabLayout slidingTabs = rootView.findViewById(id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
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

      id = R.id.user_avatar_img;
      // Both avatar fields use the same view class, so their distinct ids are the only thing that
      // keeps them apart.
      CircleImageView userAvatarImg = rootView.findViewById(id);
      if (userAvatarImg == null) {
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

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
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

      // The root is cast again for the rootView argument, so the first two DrawerLayout arguments
      // are the same object.
      return new FragmentRecordBinding((DrawerLayout) rootView, dafitNumberTv, drawerLayout,
          feedbackImg, feedbackLl, feedbackTv, imgExitSlideMenu, leftView, llSlideMenu, llTop,
          llTopAll, myActionImg, myActionLl, myActionTv, myFoodImg, myFoodLl, myFoodTv, nickNameTv,
          privacyPolicyImg, privacyPolicyRl, privacyPolicyTv, rlTop, setImg, setLl, setTv, slideImg,
          slidingTabs, topView, userAgreementImg, userAgreementRl, userAgreementTv, userAvatarImg,
          userPageImg, userPhotoImg, viewpager, vipButtonTv, vipCl, vipHintTv);
    }
    // Reached only through a break, with id holding the last id tried. getResourceName turns that
    // int into its full name, of the form package:id/entry, so the message names the view, for
    // example ending in id/vip_cl.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so bind and both inflate overloads never return null, as
    // their NonNull marks state.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
