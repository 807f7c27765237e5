/*
 * Binds the item_plan_detail_workday_action layout into a holder of nine final references: the
 * ConstraintLayout root plus eight children found by ID. The children are a rounded image view
 * from the QMUI library, a RelativeLayout, a RecyclerView and several text views. Both inflate
 * overloads create the tree detached and pass its root to bind. bind resolves the children in a
 * fixed order and throws at the first one it cannot find. The private constructor is reached only
 * once every lookup has succeeded.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemPlanDetailWorkdayActionBinding implements ViewBinding {
  /**
   * Holds the same instance given to bind. getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView actionCoverImg;

  @NonNull
  public final TextView apparatusNameTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final MyTextView groupTv;

  @NonNull
  public final RelativeLayout llBgAction;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView noCoverTv;

  @NonNull
  public final RecyclerView rvActionGroupInfo;

  private ItemPlanDetailWorkdayActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView actionCoverImg, @NonNull TextView apparatusNameTv,
      @NonNull TextView contentTv, @NonNull MyTextView groupTv,
      @NonNull RelativeLayout llBgAction, @NonNull TextView nameTv, @NonNull TextView noCoverTv,
      @NonNull RecyclerView rvActionGroupInfo) {
    this.rootView = rootView;
    this.actionCoverImg = actionCoverImg;
    this.apparatusNameTv = apparatusNameTv;
    this.contentTv = contentTv;
    this.groupTv = groupTv;
    this.llBgAction = llBgAction;
    this.nameTv = nameTv;
    this.noCoverTv = noCoverTv;
    this.rvActionGroupInfo = rvActionGroupInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanDetailWorkdayActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanDetailWorkdayActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the return value is always the item root and not the
    // parent. Attachment is done separately below.
    View root = inflater.inflate(R.layout.item_plan_detail_workday_action, parent, false);
    if (attachToParent) {
      // This line throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanDetailWorkdayActionBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      // id is overwritten just before each of the eight lookups. After any break it therefore
      // holds the ID that resolved to null, which the failure path turns into a name.
      id = R.id.action_cover_img;
      QMUIRadiusImageView actionCoverImg = rootView.findViewById(id);
      if (actionCoverImg == null) {
        break missingId;
      }

      id = R.id.apparatus_name_tv;
      TextView apparatusNameTv = rootView.findViewById(id);
      if (apparatusNameTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.group_tv;
      MyTextView groupTv = rootView.findViewById(id);
      if (groupTv == null) {
        break missingId;
      }

      // The lookups run in alphabetical ID order. If several views are missing, only the first in
      // this order is reported; for instance, a missing group_tv hides a missing ll_bg_action.
      id = R.id.ll_bg_action;
      RelativeLayout llBgAction = rootView.findViewById(id);
      if (llBgAction == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.no_cover_tv;
      TextView noCoverTv = rootView.findViewById(id);
      if (noCoverTv == null) {
        break missingId;
      }

      id = R.id.rv_action_group_info;
      RecyclerView rvActionGroupInfo = rootView.findViewById(id);
      if (rvActionGroupInfo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new ItemPlanDetailWorkdayActionBinding((ConstraintLayout) rootView, actionCoverImg,
          apparatusNameTv, contentTv, groupTv, llBgAction, nameTv, noCoverTv, rvActionGroupInfo);
    }
    // The name has the form package:type/entry, for example ending in id/rv_action_group_info when
    // that RecyclerView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
