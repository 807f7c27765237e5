/*
 * Gives typed access to the views of one R.layout.item_workday_action_list row, so callers can
 * fill it without repeated findViewById calls. Both inflate overloads load the layout and pass its
 * root to bind. bind resolves seventeen children by id and builds the holder only once all of them
 * are found; otherwise it throws before any instance exists. The root must be a ConstraintLayout
 * because bind casts it, and clContent ends up as that root rather than a separate child. getRoot
 * hands the same root back for placing on screen.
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

public final class ItemWorkdayActionListBinding implements ViewBinding {
  /**
   * Backing value for getRoot; it is private, so callers reach the root through the ViewBinding
   * method rather than a field.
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
   * bind fills this with the root itself rather than a looked-up child, so clContent and getRoot()
   * are the same object.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView groupRestTv;

  @NonNull
  public final RelativeLayout llBgAction;

  @NonNull
  public final LinearLayout llSuperGroup;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView noCoverTv;

  @NonNull
  public final LinearLayout remarkLl;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final RecyclerView rvGroupCommon;

  @NonNull
  public final RecyclerView rvSuperGroup;

  @NonNull
  public final ImageView slideMenuImg;

  @NonNull
  public final TextView superGroupCountTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Private, so every instance comes from bind, which has already rejected null views; all fields
   * are final, so a binding never points at other views later.
   */
  private ItemWorkdayActionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionCoverImg, @NonNull TextView actionListTv,
      @NonNull ImageView actionMenuImg, @NonNull ImageView actionUnfoldImg,
      @NonNull TextView apparatusTv, @NonNull ConstraintLayout clContent,
      @NonNull TextView groupRestTv, @NonNull RelativeLayout llBgAction,
      @NonNull LinearLayout llSuperGroup, @NonNull TextView nameTv, @NonNull TextView noCoverTv,
      @NonNull LinearLayout remarkLl, @NonNull TextView remarkTv,
      @NonNull RecyclerView rvGroupCommon, @NonNull RecyclerView rvSuperGroup,
      @NonNull ImageView slideMenuImg, @NonNull TextView superGroupCountTv,
      @NonNull TextView typeTv) {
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
    this.remarkLl = remarkLl;
    this.remarkTv = remarkTv;
    this.rvGroupCommon = rvGroupCommon;
    this.rvSuperGroup = rvSuperGroup;
    this.slideMenuImg = slideMenuImg;
    this.superGroupCountTv = superGroupCountTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes produce no LayoutParams until the
   * view is added somewhere.
   */
  @NonNull
  public static ItemWorkdayActionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkdayActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attachToRoot false, so the inflater builds LayoutParams from it
    // without adding the view; adding, when asked, happens in the next step.
    View root = inflater.inflate(R.layout.item_workday_action_list, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkdayActionListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so after a break it still holds the id that came back null.
    // Lookups follow alphabetical id order: if remark_tv and type_tv were both absent, only
    // remark_tv would be named because it is checked first.
    missingId: {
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

      // This cast, like the one in the constructor call below, throws ClassCastException when the
      // layout root is not a ConstraintLayout.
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

      id = R.id.ll_super_group;
      LinearLayout llSuperGroup = rootView.findViewById(id);
      if (llSuperGroup == null) {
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

      id = R.id.remark_ll;
      LinearLayout remarkLl = rootView.findViewById(id);
      if (remarkLl == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = rootView.findViewById(id);
      if (remarkTv == null) {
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

      id = R.id.slide_menu_img;
      ImageView slideMenuImg = rootView.findViewById(id);
      if (slideMenuImg == null) {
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

      // Reached only after all seventeen lookups returned non-null views.
      return new ItemWorkdayActionListBinding((ConstraintLayout) rootView, actionCoverImg,
          actionListTv, actionMenuImg, actionUnfoldImg, apparatusTv, clContent, groupRestTv,
          llBgAction, llSuperGroup, nameTv, noCoverTv, remarkLl, remarkTv, rvGroupCommon,
          rvSuperGroup, slideMenuImg, superGroupCountTv, typeTv);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a readable id
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
