/*
 * Gives typed access to the views of the fragment_food_type layout so callers need no repeated
 * lookups. inflate builds the view tree from that layout and hands its root to bind. bind finds
 * every required view by ID and throws, naming the first missing ID, if any is absent. The private
 * constructor only stores what bind found, and getRoot returns the outer RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentFoodTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addAiFoodTv;

  @NonNull
  public final TextView addMyActionTv;

  @NonNull
  public final TextView goVip;

  @NonNull
  public final ImageView hintVipImg;

  @NonNull
  public final TextView hintVipTitle;

  @NonNull
  public final LinearLayout llNoAction;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlVipMask;

  @NonNull
  public final RecyclerView rvList;

  private FragmentFoodTypeBinding(@NonNull RelativeLayout rootView, @NonNull TextView addAiFoodTv,
      @NonNull TextView addMyActionTv, @NonNull TextView goVip, @NonNull ImageView hintVipImg,
      @NonNull TextView hintVipTitle, @NonNull LinearLayout llNoAction,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlVipMask,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.addAiFoodTv = addAiFoodTv;
    this.addMyActionTv = addMyActionTv;
    this.goVip = goVip;
    this.hintVipImg = hintVipImg;
    this.hintVipTitle = hintVipTitle;
    this.llNoAction = llNoAction;
    this.refreshLayout = refreshLayout;
    this.rlVipMask = rlVipMask;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no layout params from a parent, and the
    // caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so inflate returns the
    // layout's own root rather than the parent; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_food_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so when a break leaves this block, id still
    // holds the first view that was not found and later views go unchecked.
    missingId: {
      id = R.id.add_ai_food_tv;
      TextView addAiFoodTv = (TextView) rootView.findViewById(id);
      if (addAiFoodTv == null) {
        break missingId;
      }

      id = R.id.add_my_action_tv;
      TextView addMyActionTv = (TextView) rootView.findViewById(id);
      if (addMyActionTv == null) {
        break missingId;
      }

      id = R.id.go_vip;
      TextView goVip = (TextView) rootView.findViewById(id);
      if (goVip == null) {
        break missingId;
      }

      id = R.id.hint_vip_img;
      ImageView hintVipImg = (ImageView) rootView.findViewById(id);
      if (hintVipImg == null) {
        break missingId;
      }

      id = R.id.hint_vip_title;
      TextView hintVipTitle = (TextView) rootView.findViewById(id);
      if (hintVipTitle == null) {
        break missingId;
      }

      id = R.id.ll_no_action;
      LinearLayout llNoAction = (LinearLayout) rootView.findViewById(id);
      if (llNoAction == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_vip_mask;
      RelativeLayout rlVipMask = (RelativeLayout) rootView.findViewById(id);
      if (rlVipMask == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of any other type fails with
      // ClassCastException, as does any found view whose type differs from its cast.
      return new FragmentFoodTypeBinding((RelativeLayout) rootView, addAiFoodTv, addMyActionTv,
          goVip, hintVipImg, hintVipTitle, llNoAction, refreshLayout, rlVipMask, rvList);
    }
    // getResourceName turns the number into a readable name such as com.da.fit:id/go_vip, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
