/*
 * Collects typed references to the views of the fragment_vip layout. inflate builds the layout and
 * hands its root to bind, which finds each view by id and calls the private constructor only when
 * none is absent. Callers therefore get either a binding whose public fields are all non-null or a
 * NullPointerException naming the first absent id. The views form parallel month, year and
 * lifetime sets, each with a LinearLayout row, a hint TextView, an ori-price TextView and a
 * MyTextView price. Pay, agreement and user areas sit beside these sets. The class only holds
 * references and sets no listener, text or state on any view.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class FragmentVipBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, unlike the ConstraintLayout roots of the profile and choose
   * bindings. getRoot returns this narrower type, so code written against it must change if the
   * layout's root class changes.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only CheckBox among the bound views; like every field it is assigned once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final CheckBox agreeCb;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView backNoClImg;

  @NonNull
  public final CircleImageView civAvatar;

  /**
   * clPay and clUserVip are nested ConstraintLayouts under the RelativeLayout root. bind still
   * finds their children through the single root-level search, because findViewById descends
   * through nested view groups.
   */
  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ConstraintLayout clUserVip;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final TextView fisrtHintTv;

  @NonNull
  public final TextView hintInfoTv;

  @NonNull
  public final TextView hintTitle;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView lifetimeVipHintTv;

  @NonNull
  public final TextView lifetimeVipOriPriceTv;

  /**
   * The three price fields are MyTextView while their hint and ori-price neighbours are TextView.
   * If the layout gives a price id any class that is not a MyTextView, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final MyTextView lifetimeVipPriceTv;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llLifetimeVip;

  @NonNull
  public final LinearLayout llMonthVip;

  /**
   * llPayVip, payMoneyLl and payMoneyTv are separate ids and each is required; sharing a
   * pay-related name does not make any of them optional.
   */
  @NonNull
  public final LinearLayout llPayVip;

  @NonNull
  public final LinearLayout llYearVip;

  @NonNull
  public final TextView monthVipHintTv;

  @NonNull
  public final TextView monthVipLijiTv;

  @NonNull
  public final TextView monthVipOriPriceTv;

  @NonNull
  public final MyTextView monthVipPriceTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView openVipTv;

  @NonNull
  public final LinearLayout payMoneyLl;

  @NonNull
  public final TextView payMoneyTv;

  @NonNull
  public final ImageView topImg;

  /**
   * Declared as plain View, so any view class at top_line satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView vipAgreementTv;

  @NonNull
  public final TextView vipStateTv;

  @NonNull
  public final TextView vipTypeTv;

  @NonNull
  public final TextView yearLijiTv;

  @NonNull
  public final TextView yearVipHintTv;

  @NonNull
  public final TextView yearVipOriPriceTv;

  @NonNull
  public final MyTextView yearVipPriceTv;

  @NonNull
  public final TextView zhongshenLijiTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Many parameters share the TextView type, so the argument order in bind must follow this
   * parameter list exactly; a swap between two TextViews would still compile.
   */
  private FragmentVipBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox agreeCb,
      @NonNull ImageView backImg, @NonNull ImageView backNoClImg, @NonNull CircleImageView civAvatar,
      @NonNull ConstraintLayout clPay, @NonNull ConstraintLayout clUserVip,
      @NonNull TextView desTv, @NonNull TextView fisrtHintTv, @NonNull TextView hintInfoTv,
      @NonNull TextView hintTitle, @NonNull TextView hintTv, @NonNull TextView lifetimeVipHintTv,
      @NonNull TextView lifetimeVipOriPriceTv, @NonNull MyTextView lifetimeVipPriceTv,
      @NonNull LinearLayout llAgree, @NonNull LinearLayout llLifetimeVip,
      @NonNull LinearLayout llMonthVip, @NonNull LinearLayout llPayVip,
      @NonNull LinearLayout llYearVip, @NonNull TextView monthVipHintTv,
      @NonNull TextView monthVipLijiTv, @NonNull TextView monthVipOriPriceTv,
      @NonNull MyTextView monthVipPriceTv, @NonNull TextView nameTv, @NonNull TextView openVipTv,
      @NonNull LinearLayout payMoneyLl, @NonNull TextView payMoneyTv, @NonNull ImageView topImg,
      @NonNull View topLine, @NonNull TextView userNameTv, @NonNull TextView vipAgreementTv,
      @NonNull TextView vipStateTv, @NonNull TextView vipTypeTv, @NonNull TextView yearLijiTv,
      @NonNull TextView yearVipHintTv, @NonNull TextView yearVipOriPriceTv,
      @NonNull MyTextView yearVipPriceTv, @NonNull TextView zhongshenLijiTv) {
    this.rootView = rootView;
    this.agreeCb = agreeCb;
    this.backImg = backImg;
    this.backNoClImg = backNoClImg;
    this.civAvatar = civAvatar;
    this.clPay = clPay;
    this.clUserVip = clUserVip;
    this.desTv = desTv;
    this.fisrtHintTv = fisrtHintTv;
    this.hintInfoTv = hintInfoTv;
    this.hintTitle = hintTitle;
    this.hintTv = hintTv;
    this.lifetimeVipHintTv = lifetimeVipHintTv;
    this.lifetimeVipOriPriceTv = lifetimeVipOriPriceTv;
    this.lifetimeVipPriceTv = lifetimeVipPriceTv;
    this.llAgree = llAgree;
    this.llLifetimeVip = llLifetimeVip;
    this.llMonthVip = llMonthVip;
    this.llPayVip = llPayVip;
    this.llYearVip = llYearVip;
    this.monthVipHintTv = monthVipHintTv;
    this.monthVipLijiTv = monthVipLijiTv;
    this.monthVipOriPriceTv = monthVipOriPriceTv;
    this.monthVipPriceTv = monthVipPriceTv;
    this.nameTv = nameTv;
    this.openVipTv = openVipTv;
    this.payMoneyLl = payMoneyLl;
    this.payMoneyTv = payMoneyTv;
    this.topImg = topImg;
    this.topLine = topLine;
    this.userNameTv = userNameTv;
    this.vipAgreementTv = vipAgreementTv;
    this.vipStateTv = vipStateTv;
    this.vipTypeTv = vipTypeTv;
    this.yearLijiTv = yearLijiTv;
    this.yearVipHintTv = yearVipHintTv;
    this.yearVipOriPriceTv = yearVipOriPriceTv;
    this.yearVipPriceTv = yearVipPriceTv;
    this.zhongshenLijiTv = zhongshenLijiTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the layout_ attributes of the RelativeLayout root are then not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // deferred to the next step, so bind receives the layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_vip, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds exactly the id whose view was absent.
    int id;
    // The lookups run in alphabetical order of the id names and stop at the first null. If both
    // hint_tv and top_img are absent, the break happens at hint_tv, so the exception names hint_tv
    // and top_img is never searched.
    missingId: {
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

      // back_img and back_noCl_img are distinct required ids; a layout that carries only one of
      // them fails here or one step earlier.
      id = R.id.back_noCl_img;
      ImageView backNoClImg = rootView.findViewById(id);
      if (backNoClImg == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleImageView civAvatar = rootView.findViewById(id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.cl_pay;
      ConstraintLayout clPay = rootView.findViewById(id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.cl_user_vip;
      ConstraintLayout clUserVip = rootView.findViewById(id);
      if (clUserVip == null) {
        break missingId;
      }

      id = R.id.des_tv;
      TextView desTv = rootView.findViewById(id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.fisrt_hint_tv;
      TextView fisrtHintTv = rootView.findViewById(id);
      if (fisrtHintTv == null) {
        break missingId;
      }

      id = R.id.hint_info_tv;
      TextView hintInfoTv = rootView.findViewById(id);
      if (hintInfoTv == null) {
        break missingId;
      }

      id = R.id.hint_title;
      TextView hintTitle = rootView.findViewById(id);
      if (hintTitle == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = rootView.findViewById(id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.lifetime_vip_hint_tv;
      TextView lifetimeVipHintTv = rootView.findViewById(id);
      if (lifetimeVipHintTv == null) {
        break missingId;
      }

      id = R.id.lifetime_vip_ori_price_tv;
      TextView lifetimeVipOriPriceTv = rootView.findViewById(id);
      if (lifetimeVipOriPriceTv == null) {
        break missingId;
      }

      id = R.id.lifetime_vip_price_tv;
      MyTextView lifetimeVipPriceTv = rootView.findViewById(id);
      if (lifetimeVipPriceTv == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = rootView.findViewById(id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_lifetime_vip;
      LinearLayout llLifetimeVip = rootView.findViewById(id);
      if (llLifetimeVip == null) {
        break missingId;
      }

      id = R.id.ll_month_vip;
      LinearLayout llMonthVip = rootView.findViewById(id);
      if (llMonthVip == null) {
        break missingId;
      }

      id = R.id.ll_pay_vip;
      LinearLayout llPayVip = rootView.findViewById(id);
      if (llPayVip == null) {
        break missingId;
      }

      id = R.id.ll_year_vip;
      LinearLayout llYearVip = rootView.findViewById(id);
      if (llYearVip == null) {
        break missingId;
      }

      id = R.id.month_vip_hint_tv;
      TextView monthVipHintTv = rootView.findViewById(id);
      if (monthVipHintTv == null) {
        break missingId;
      }

      // The ids month_vip_lijiTv, year_lijiTv and zhongshen_lijiTv mix underscores with camel
      // case. The R.id names must be written exactly so, while the field names drop the
      // underscores.
      id = R.id.month_vip_lijiTv;
      TextView monthVipLijiTv = rootView.findViewById(id);
      if (monthVipLijiTv == null) {
        break missingId;
      }

      id = R.id.month_vip_ori_price_tv;
      TextView monthVipOriPriceTv = rootView.findViewById(id);
      if (monthVipOriPriceTv == null) {
        break missingId;
      }

      id = R.id.month_vip_price_tv;
      MyTextView monthVipPriceTv = rootView.findViewById(id);
      if (monthVipPriceTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.open_vip_tv;
      TextView openVipTv = rootView.findViewById(id);
      if (openVipTv == null) {
        break missingId;
      }

      id = R.id.pay_money_ll;
      LinearLayout payMoneyLl = rootView.findViewById(id);
      if (payMoneyLl == null) {
        break missingId;
      }

      id = R.id.pay_money_tv;
      TextView payMoneyTv = rootView.findViewById(id);
      if (payMoneyTv == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = rootView.findViewById(id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.vip_agreement_tv;
      TextView vipAgreementTv = rootView.findViewById(id);
      if (vipAgreementTv == null) {
        break missingId;
      }

      id = R.id.vip_state_tv;
      TextView vipStateTv = rootView.findViewById(id);
      if (vipStateTv == null) {
        break missingId;
      }

      id = R.id.vip_type_tv;
      TextView vipTypeTv = rootView.findViewById(id);
      if (vipTypeTv == null) {
        break missingId;
      }

      id = R.id.year_lijiTv;
      TextView yearLijiTv = rootView.findViewById(id);
      if (yearLijiTv == null) {
        break missingId;
      }

      id = R.id.year_vip_hint_tv;
      TextView yearVipHintTv = rootView.findViewById(id);
      if (yearVipHintTv == null) {
        break missingId;
      }

      id = R.id.year_vip_ori_price_tv;
      TextView yearVipOriPriceTv = rootView.findViewById(id);
      if (yearVipOriPriceTv == null) {
        break missingId;
      }

      id = R.id.year_vip_price_tv;
      MyTextView yearVipPriceTv = rootView.findViewById(id);
      if (yearVipPriceTv == null) {
        break missingId;
      }

      id = R.id.zhongshen_lijiTv;
      TextView zhongshenLijiTv = rootView.findViewById(id);
      if (zhongshenLijiTv == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast throws ClassCastException for any root
      // that is not a RelativeLayout, and the arguments follow the constructor's declared order.
      return new FragmentVipBinding((RelativeLayout) rootView, agreeCb, backImg, backNoClImg,
          civAvatar, clPay, clUserVip, desTv, fisrtHintTv, hintInfoTv, hintTitle, hintTv,
          lifetimeVipHintTv, lifetimeVipOriPriceTv, lifetimeVipPriceTv, llAgree, llLifetimeVip,
          llMonthVip, llPayVip, llYearVip, monthVipHintTv, monthVipLijiTv, monthVipOriPriceTv,
          monthVipPriceTv, nameTv, openVipTv, payMoneyLl, payMoneyTv, topImg, topLine, userNameTv,
          vipAgreementTv, vipStateTv, vipTypeTv, yearLijiTv, yearVipHintTv, yearVipOriPriceTv,
          yearVipPriceTv, zhongshenLijiTv);
    }
    // Runs only after a break, with id holding the first absent view's id. If top_img were the
    // first one not found, getResourceName would return a name ending in id/top_img.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of inflate and bind are not forced to catch
    // it; it signals that the layout and the fields here have drifted apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
