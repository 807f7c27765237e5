/*
 * Binds the choose-action screen's layout so callers reach its views through typed final fields
 * instead of repeated id lookups. A caller either inflates the layout with one of the two inflate
 * methods, which both end in bind, or hands an existing view tree straight to bind. bind resolves
 * every required id under the root and only then calls the private constructor, so a finished
 * instance never holds a null view. getRoot returns the top RelativeLayout, which is the view to
 * install on screen or add to a container.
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
import androidx.viewpager.widget.ViewPager;

import com.da.fit.R;
import com.da.fit.common.view.BaseEditText;
import com.da.fit.common.view.textview.MyTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Holds one reference per required child view, each fixed once at construction. The class keeps no
 * other state and does nothing beyond the lookups in bind.
 */
public final class ActivityChooseActionBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which meets the ViewBinding contract with the narrower
   * RelativeLayout return type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionListAmountTv;

  @NonNull
  public final ImageView addMyActionImg;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView chooseActionListImg;

  @NonNull
  public final MyTextView chooseActionTv;

  @NonNull
  public final ConstraintLayout clSelectedAction;

  @NonNull
  public final ConstraintLayout clSelectedActionList;

  @NonNull
  public final ConstraintLayout clSelectedSuperGroupList;

  @NonNull
  public final TextView closeSelectedActionTv;

  @NonNull
  public final TextView hadChooseActionTv;

  @NonNull
  public final TextView hadChooseSuperGroupTv;

  @NonNull
  public final LinearLayout llActionList;

  @NonNull
  public final LinearLayout llAddAction;

  @NonNull
  public final LinearLayout llAddSuperGroup;

  @NonNull
  public final LinearLayout llListOut;

  @NonNull
  public final RelativeLayout rlSelectedActionList;

  @NonNull
  public final RecyclerView rvSelectedActionList;

  /**
   * Declared as the app's own BaseEditText, so the layout element with this id must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final BaseEditText searchEt;

  @NonNull
  public final MyTextView selectedTitleTv;

  /**
   * Typed as QMUIRadiusImageView from the QMUI library; the element in the layout must match,
   * because findViewById's result is cast to the variable's type.
   */
  @NonNull
  public final QMUIRadiusImageView superGroupImg;

  @NonNull
  public final SlidingTabLayout tabSourceType;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ViewPager vpActionSource;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   * Arguments arrive in the same order as the fields they fill.
   */
  private ActivityChooseActionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionListAmountTv, @NonNull ImageView addMyActionImg,
      @NonNull ImageView back, @NonNull ImageView chooseActionListImg,
      @NonNull MyTextView chooseActionTv, @NonNull ConstraintLayout clSelectedAction,
      @NonNull ConstraintLayout clSelectedActionList,
      @NonNull ConstraintLayout clSelectedSuperGroupList,
      @NonNull TextView closeSelectedActionTv, @NonNull TextView hadChooseActionTv,
      @NonNull TextView hadChooseSuperGroupTv, @NonNull LinearLayout llActionList,
      @NonNull LinearLayout llAddAction, @NonNull LinearLayout llAddSuperGroup,
      @NonNull LinearLayout llListOut, @NonNull RelativeLayout rlSelectedActionList,
      @NonNull RecyclerView rvSelectedActionList, @NonNull BaseEditText searchEt,
      @NonNull MyTextView selectedTitleTv, @NonNull QMUIRadiusImageView superGroupImg,
      @NonNull SlidingTabLayout tabSourceType, @NonNull RelativeLayout titleBar,
      @NonNull ViewPager vpActionSource) {
    this.rootView = rootView;
    this.actionListAmountTv = actionListAmountTv;
    this.addMyActionImg = addMyActionImg;
    this.back = back;
    this.chooseActionListImg = chooseActionListImg;
    this.chooseActionTv = chooseActionTv;
    this.clSelectedAction = clSelectedAction;
    this.clSelectedActionList = clSelectedActionList;
    this.clSelectedSuperGroupList = clSelectedSuperGroupList;
    this.closeSelectedActionTv = closeSelectedActionTv;
    this.hadChooseActionTv = hadChooseActionTv;
    this.hadChooseSuperGroupTv = hadChooseSuperGroupTv;
    this.llActionList = llActionList;
    this.llAddAction = llAddAction;
    this.llAddSuperGroup = llAddSuperGroup;
    this.llListOut = llListOut;
    this.rlSelectedActionList = rlSelectedActionList;
    this.rvSelectedActionList = rvSelectedActionList;
    this.searchEt = searchEt;
    this.selectedTitleTv = selectedTitleTv;
    this.superGroupImg = superGroupImg;
    this.tabSourceType = tabSourceType;
    this.titleBar = titleBar;
    this.vpActionSource = vpActionSource;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object that bind received, so views added to it or removed from it are
    // the ones the fields point into.
    return rootView;
  }

  @NonNull
  public static ActivityChooseActionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no LayoutParams from a parent, and the caller must
    // place it into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. The parent, if given, still supplies
    // LayoutParams for the root, and the call returns the layout's own root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_choose_action, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up the required ids in a fixed order and stops at the first one not found under
   * rootView. rootView must also be a RelativeLayout, since the return casts it.
   */
  @NonNull
  public static ActivityChooseActionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below, with id still
    // holding the id that failed. Reaching the return inside means every lookup found a view.
    missingId: {
      id = R.id.action_list_amount_tv;
      // findViewById searches rootView and its descendants. Its result is cast to the local
      // variable's type, so an element of an unrelated class with this id throws
      // ClassCastException here instead of reaching the null check.
      TextView actionListAmountTv = rootView.findViewById(id);
      if (actionListAmountTv == null) {
        break missingId;
      }

      id = R.id.add_my_action_img;
      ImageView addMyActionImg = rootView.findViewById(id);
      if (addMyActionImg == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.choose_action_list_img;
      ImageView chooseActionListImg = rootView.findViewById(id);
      if (chooseActionListImg == null) {
        break missingId;
      }

      id = R.id.choose_action_tv;
      MyTextView chooseActionTv = rootView.findViewById(id);
      if (chooseActionTv == null) {
        break missingId;
      }

      id = R.id.cl_selected_action;
      ConstraintLayout clSelectedAction = rootView.findViewById(id);
      if (clSelectedAction == null) {
        break missingId;
      }

      id = R.id.cl_selected_action_list;
      ConstraintLayout clSelectedActionList = rootView.findViewById(id);
      if (clSelectedActionList == null) {
        break missingId;
      }

      id = R.id.cl_selected_super_group_list;
      ConstraintLayout clSelectedSuperGroupList = rootView.findViewById(id);
      if (clSelectedSuperGroupList == null) {
        break missingId;
      }

      id = R.id.close_selected_action_tv;
      TextView closeSelectedActionTv = rootView.findViewById(id);
      if (closeSelectedActionTv == null) {
        break missingId;
      }

      id = R.id.had_choose_action_tv;
      TextView hadChooseActionTv = rootView.findViewById(id);
      if (hadChooseActionTv == null) {
        break missingId;
      }

      id = R.id.had_choose_super_group_tv;
      TextView hadChooseSuperGroupTv = rootView.findViewById(id);
      if (hadChooseSuperGroupTv == null) {
        break missingId;
      }

      id = R.id.ll_action_list;
      LinearLayout llActionList = rootView.findViewById(id);
      if (llActionList == null) {
        break missingId;
      }

      id = R.id.ll_add_action;
      LinearLayout llAddAction = rootView.findViewById(id);
      if (llAddAction == null) {
        break missingId;
      }

      id = R.id.ll_add_super_group;
      LinearLayout llAddSuperGroup = rootView.findViewById(id);
      if (llAddSuperGroup == null) {
        break missingId;
      }

      id = R.id.ll_list_out;
      LinearLayout llListOut = rootView.findViewById(id);
      if (llListOut == null) {
        break missingId;
      }

      // This id is written in camel case in the resources, unlike its neighbours; the reference
      // must match the layout's id exactly.
      id = R.id.rlSelectedActionList;
      RelativeLayout rlSelectedActionList = rootView.findViewById(id);
      if (rlSelectedActionList == null) {
        break missingId;
      }

      id = R.id.rv_selected_action_list;
      RecyclerView rvSelectedActionList = rootView.findViewById(id);
      if (rvSelectedActionList == null) {
        break missingId;
      }

      id = R.id.search_et;
      BaseEditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.selected_title_tv;
      MyTextView selectedTitleTv = rootView.findViewById(id);
      if (selectedTitleTv == null) {
        break missingId;
      }

      id = R.id.super_group_img;
      QMUIRadiusImageView superGroupImg = rootView.findViewById(id);
      if (superGroupImg == null) {
        break missingId;
      }

      id = R.id.tab_source_type;
      SlidingTabLayout tabSourceType = rootView.findViewById(id);
      if (tabSourceType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp_action_source;
      ViewPager vpActionSource = rootView.findViewById(id);
      if (vpActionSource == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of another class passed to bind fails here, after
      // all lookups have succeeded.
      return new ActivityChooseActionBinding((RelativeLayout) rootView, actionListAmountTv,
          addMyActionImg, back, chooseActionListImg, chooseActionTv, clSelectedAction,
          clSelectedActionList, clSelectedSuperGroupList, closeSelectedActionTv, hadChooseActionTv,
          hadChooseSuperGroupTv, llActionList, llAddAction, llAddSuperGroup, llListOut,
          rlSelectedActionList, rvSelectedActionList, searchEt, selectedTitleTv, superGroupImg,
          tabSourceType, titleBar, vpActionSource);
    }
    // getResourceName turns the numeric id into its full name, for example com.da.fit:id/back if
    // the back lookup failed, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a layout lacking any required view ends in this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
