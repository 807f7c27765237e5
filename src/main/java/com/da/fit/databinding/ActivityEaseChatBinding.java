/*
 * Gives typed access to the views of the activity_ease_chat layout. These include a
 * FragmentContainerView for hosting a fragment, a HorizontalScrollView and several text and image
 * views. Callers inflate through either overload or bind an existing root. bind resolves all
 * sixteen children in field order and fails fast with a NullPointerException naming the first
 * missing ID. The returned holder keeps plain final references and does no other work on the
 * views.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.CircleImageView;

public final class ActivityEaseChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final HorizontalScrollView bottomMenuLay;

  @NonNull
  public final CircleImageView civUserPhoto;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final TextView dietPlanTv;

  @NonNull
  public final TextView fitPlanTv;

  @NonNull
  public final TextView groupInfoTv;

  @NonNull
  public final TextView groupNoticeBottomTv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final ImageView huohuaImg;

  @NonNull
  public final TextView huohuaNumTv;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final TextView mainPageTv;

  @NonNull
  public final LinearLayout menuTopLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView rankPlanTv;

  /**
   * Private so instances come only from bind, which checks every argument for null first.
   */
  private ActivityEaseChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull HorizontalScrollView bottomMenuLay, @NonNull CircleImageView civUserPhoto,
      @NonNull FragmentContainerView container, @NonNull TextView dietPlanTv,
      @NonNull TextView fitPlanTv, @NonNull TextView groupInfoTv,
      @NonNull TextView groupNoticeBottomTv, @NonNull TextView hintTv, @NonNull ImageView huohuaImg,
      @NonNull TextView huohuaNumTv, @NonNull LinearLayout llBottomMenu,
      @NonNull TextView mainPageTv, @NonNull LinearLayout menuTopLl, @NonNull TextView nameTv,
      @NonNull TextView rankPlanTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bottomMenuLay = bottomMenuLay;
    this.civUserPhoto = civUserPhoto;
    this.container = container;
    this.dietPlanTv = dietPlanTv;
    this.fitPlanTv = fitPlanTv;
    this.groupInfoTv = groupInfoTv;
    this.groupNoticeBottomTv = groupNoticeBottomTv;
    this.hintTv = hintTv;
    this.huohuaImg = huohuaImg;
    this.huohuaNumTv = huohuaNumTv;
    this.llBottomMenu = llBottomMenu;
    this.mainPageTv = mainPageTv;
    this.menuTopLl = menuTopLl;
    this.nameTv = nameTv;
    this.rankPlanTv = rankPlanTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEaseChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEaseChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can compute layout params for the root. Passing true
    // here instead would make inflate return the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.activity_ease_chat, parent, false);
    // The caller must supply a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEaseChatBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup. A null result breaks here and
    // skips construction, and the code after the block turns the last assigned id into the
    // exception text.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_menu_lay;
      HorizontalScrollView bottomMenuLay = rootView.findViewById(id);
      if (bottomMenuLay == null) {
        break missingId;
      }

      id = R.id.civ_user_photo;
      // CircleImageView and FragmentContainerView are bound by their concrete types, so a layout
      // that declares another class under these IDs fails with ClassCastException.
      CircleImageView civUserPhoto = rootView.findViewById(id);
      if (civUserPhoto == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.diet_plan_tv;
      TextView dietPlanTv = rootView.findViewById(id);
      if (dietPlanTv == null) {
        break missingId;
      }

      id = R.id.fit_plan_tv;
      TextView fitPlanTv = rootView.findViewById(id);
      if (fitPlanTv == null) {
        break missingId;
      }

      id = R.id.group_info_tv;
      TextView groupInfoTv = rootView.findViewById(id);
      if (groupInfoTv == null) {
        break missingId;
      }

      id = R.id.group_notice_bottom_tv;
      TextView groupNoticeBottomTv = rootView.findViewById(id);
      if (groupNoticeBottomTv == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = rootView.findViewById(id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.huohua_img;
      ImageView huohuaImg = rootView.findViewById(id);
      if (huohuaImg == null) {
        break missingId;
      }

      id = R.id.huohua_num_tv;
      TextView huohuaNumTv = rootView.findViewById(id);
      if (huohuaNumTv == null) {
        break missingId;
      }

      id = R.id.ll_bottom_menu;
      LinearLayout llBottomMenu = rootView.findViewById(id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.main_page_tv;
      TextView mainPageTv = rootView.findViewById(id);
      if (mainPageTv == null) {
        break missingId;
      }

      id = R.id.menu_top_ll;
      LinearLayout menuTopLl = rootView.findViewById(id);
      if (menuTopLl == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rank_plan_tv;
      TextView rankPlanTv = rootView.findViewById(id);
      if (rankPlanTv == null) {
        break missingId;
      }

      // The root cast to RelativeLayout matches the getRoot return type. A layout whose root is
      // another class fails here rather than at first use.
      return new ActivityEaseChatBinding((RelativeLayout) rootView, backImg, bottomMenuLay,
          civUserPhoto, container, dietPlanTv, fitPlanTv, groupInfoTv, groupNoticeBottomTv, hintTv,
          huohuaImg, huohuaNumTv, llBottomMenu, mainPageTv, menuTopLl, nameTv, rankPlanTv);
    }
    // Every id here comes from R, so getResourceName gives a package:id/entry name. For example,
    // the name ends in rank_plan_tv when that view alone is missing, because the fifteen lookups
    // before it succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
