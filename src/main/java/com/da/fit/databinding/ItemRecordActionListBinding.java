/*
 * Binds the item_record_action_list layout to a holder of final references: its ConstraintLayout
 * root, fifteen children looked up by ID, and the root again as clContent. The children include
 * image views, text views, a RelativeLayout, a LinearLayout, two RecyclerViews and a plain View.
 * Both inflate overloads create the tree detached and route its root through bind. bind checks
 * every lookup in a fixed order and throws at the first miss. Only when all succeed does it call
 * the private constructor, which receives the root twice.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;

public final class ItemRecordActionListBinding implements ViewBinding {
  /**
   * The same object passed to bind. It is identical to clContent, so either reference reaches the
   * item's top-level layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionCoverImg;

  @NonNull
  public final TextView actionListTv;

  @NonNull
  public final ImageView actionMenuImg;

  @NonNull
  public final ImageView actionUnfoldImg;

  @NonNull
  public final TextView apparatusTv;

  /**
   * Not looked up by ID: bind assigns the root view itself here. clContent and getRoot therefore
   * always return the same instance.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView groupRestTv;

  @NonNull
  public final RelativeLayout llBgAction;

  /**
   * Typed as LinearLayout, so the ll_super_group element must be a LinearLayout, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llSuperGroup;

  /**
   * MyTextView here, whereas the other text fields are plain TextView; the element with name_tv
   * must be a MyTextView.
   */
  @NonNull
  public final MyTextView nameTv;

  @NonNull
  public final TextView noCoverTv;

  @NonNull
  public final RecyclerView rvGroupCommon;

  @NonNull
  public final RecyclerView rvSuperGroup;

  @NonNull
  public final TextView superGroupCountTv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final View viewLine;

  private ItemRecordActionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionCoverImg, @NonNull TextView actionListTv,
      @NonNull ImageView actionMenuImg, @NonNull ImageView actionUnfoldImg,
      @NonNull TextView apparatusTv, @NonNull ConstraintLayout clContent,
      @NonNull TextView groupRestTv, @NonNull RelativeLayout llBgAction,
      @NonNull LinearLayout llSuperGroup, @NonNull MyTextView nameTv, @NonNull TextView noCoverTv,
      @NonNull RecyclerView rvGroupCommon, @NonNull RecyclerView rvSuperGroup,
      @NonNull TextView superGroupCountTv, @NonNull TextView typeTv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.actionCoverImg = actionCoverImg;
    this.actionListTv = actionListTv;
    this.actionMenuImg = actionMenuImg;
    this.actionUnfoldImg = actionUnfoldImg;
    this.apparatusTv = apparatusTv;
    this.clContent = clContent;
    this.groupRestTv = groupRestTv;
    this.llBgAction = llBgAction;
    this.llSuperGroup = llSuperGroup;
    this.nameTv = nameTv;
    this.noCoverTv = noCoverTv;
    this.rvGroupCommon = rvGroupCommon;
    this.rvSuperGroup = rvSuperGroup;
    this.superGroupCountTv = superGroupCountTv;
    this.typeTv = typeTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordActionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no LayoutParams until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation. This makes the return value the item root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_record_action_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordActionListBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it holds the ID that was not
      // found, which the failure path reports.
      id = R.id.action_cover_img;
      ImageView actionCoverImg = rootView.findViewById(id);
      if (actionCoverImg == null) {
        break missingId;
      }

      id = R.id.action_list_tv;
      TextView actionListTv = rootView.findViewById(id);
      if (actionListTv == null) {
        break missingId;
      }

      id = R.id.action_menu_img;
      ImageView actionMenuImg = rootView.findViewById(id);
      if (actionMenuImg == null) {
        break missingId;
      }

      id = R.id.action_unfold_img;
      ImageView actionUnfoldImg = rootView.findViewById(id);
      if (actionUnfoldImg == null) {
        break missingId;
      }

      id = R.id.apparatus_tv;
      TextView apparatusTv = rootView.findViewById(id);
      if (apparatusTv == null) {
        break missingId;
      }

      // The root is reused as clContent with no lookup and no null check. id is not updated here,
      // so it still holds apparatus_tv, which was already found. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.group_rest_tv;
      TextView groupRestTv = rootView.findViewById(id);
      if (groupRestTv == null) {
        break missingId;
      }

      id = R.id.ll_bg_action;
      RelativeLayout llBgAction = rootView.findViewById(id);
      if (llBgAction == null) {
        break missingId;
      }

      // The order of lookups decides what is reported. A missing ll_super_group hides any later
      // miss, such as rv_super_group.
      id = R.id.ll_super_group;
      LinearLayout llSuperGroup = rootView.findViewById(id);
      if (llSuperGroup == null) {
        break missingId;
      }

      id = R.id.name_tv;
      MyTextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.no_cover_tv;
      TextView noCoverTv = rootView.findViewById(id);
      if (noCoverTv == null) {
        break missingId;
      }

      id = R.id.rv_group_common;
      RecyclerView rvGroupCommon = rootView.findViewById(id);
      if (rvGroupCommon == null) {
        break missingId;
      }

      id = R.id.rv_super_group;
      RecyclerView rvSuperGroup = rootView.findViewById(id);
      if (rvSuperGroup == null) {
        break missingId;
      }

      id = R.id.super_group_count_tv;
      TextView superGroupCountTv = rootView.findViewById(id);
      if (superGroupCountTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The constructor receives the root both as rootView and as clContent, so getRoot and
      // clContent point to one object.
      return new ItemRecordActionListBinding((ConstraintLayout) rootView, actionCoverImg,
          actionListTv, actionMenuImg, actionUnfoldImg, apparatusTv, clContent, groupRestTv,
          llBgAction, llSuperGroup, nameTv, noCoverTv, rvGroupCommon, rvSuperGroup,
          superGroupCountTv, typeTv, viewLine);
    }
    // getResourceName gives the package:type/entry form, for example ending in id/view_line when
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
