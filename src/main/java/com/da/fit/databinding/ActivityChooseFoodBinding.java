/*
 * Binds the choose-food screen's layout to typed final fields so callers reach its views without
 * id lookups of their own. Both inflate methods inflate the layout and pass its root to bind,
 * which can also be called directly on an existing tree. bind resolves each required id under the
 * root in a fixed order and builds the instance only when all are found; otherwise it throws with
 * the name of the first missing id. The root also appears a second time as rootLayout, taken from
 * the root itself and not from an id.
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
import com.da.fit.common.view.BaseEditText;
import com.da.fit.common.view.textview.MyTextView;
import com.da.fit.common.view.viewpager.VerticalViewPager;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Each field is assigned once in the private constructor and never changes, so the binding stays
 * tied to the one view tree it was built from.
 */
public final class ActivityChooseFoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addFoodImg;

  @NonNull
  public final QMUIRadiusImageView animFoodImg;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView chooseActionListImg;

  @NonNull
  public final MyTextView chooseActionTv;

  @NonNull
  public final TextView chooseFoodCaloriesTv;

  @NonNull
  public final ImageView chooseFoodImg;

  @NonNull
  public final ConstraintLayout clBottomFood;

  @NonNull
  public final ConstraintLayout clSelectedFoodList;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final LinearLayout hadChooseFoodLl;

  @NonNull
  public final TextView hadChooseFoodTv;

  @NonNull
  public final LinearLayout llActionList;

  @NonNull
  public final LinearLayout llAddFood;

  @NonNull
  public final RelativeLayout rlSelectedActionList;

  /**
   * Refers to the same object as rootView, not to a separate child; bind fills it by casting the
   * root.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvFoodType;

  @NonNull
  public final RecyclerView rvSelectedFoodList;

  @NonNull
  public final BaseEditText searchEt;

  /**
   * Typed as plain View, so any element class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View selectedFoodBg;

  @NonNull
  public final TextView selectedFoodTv;

  @NonNull
  public final MyTextView selectedTitleTv;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Declared as the app's own VerticalViewPager, so the layout element with this id must be that
   * class or a subclass.
   */
  @NonNull
  public final VerticalViewPager vpActionApparatus;

  /**
   * Private so the only way in is bind, which has checked every view argument for null first.
   */
  private ActivityChooseFoodBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addFoodImg,
      @NonNull QMUIRadiusImageView animFoodImg, @NonNull ImageView back,
      @NonNull ImageView chooseActionListImg, @NonNull MyTextView chooseActionTv,
      @NonNull TextView chooseFoodCaloriesTv, @NonNull ImageView chooseFoodImg,
      @NonNull ConstraintLayout clBottomFood, @NonNull ConstraintLayout clSelectedFoodList,
      @NonNull TextView closeTv, @NonNull LinearLayout hadChooseFoodLl,
      @NonNull TextView hadChooseFoodTv, @NonNull LinearLayout llActionList,
      @NonNull LinearLayout llAddFood, @NonNull RelativeLayout rlSelectedActionList,
      @NonNull RelativeLayout rootLayout, @NonNull RecyclerView rvFoodType,
      @NonNull RecyclerView rvSelectedFoodList, @NonNull BaseEditText searchEt,
      @NonNull View selectedFoodBg, @NonNull TextView selectedFoodTv,
      @NonNull MyTextView selectedTitleTv, @NonNull RelativeLayout titleBar,
      @NonNull VerticalViewPager vpActionApparatus) {
    this.rootView = rootView;
    this.addFoodImg = addFoodImg;
    this.animFoodImg = animFoodImg;
    this.back = back;
    this.chooseActionListImg = chooseActionListImg;
    this.chooseActionTv = chooseActionTv;
    this.chooseFoodCaloriesTv = chooseFoodCaloriesTv;
    this.chooseFoodImg = chooseFoodImg;
    this.clBottomFood = clBottomFood;
    this.clSelectedFoodList = clSelectedFoodList;
    this.closeTv = closeTv;
    this.hadChooseFoodLl = hadChooseFoodLl;
    this.hadChooseFoodTv = hadChooseFoodTv;
    this.llActionList = llActionList;
    this.llAddFood = llAddFood;
    this.rlSelectedActionList = rlSelectedActionList;
    this.rootLayout = rootLayout;
    this.rvFoodType = rvFoodType;
    this.rvSelectedFoodList = rvSelectedFoodList;
    this.searchEt = searchEt;
    this.selectedFoodBg = selectedFoodBg;
    this.selectedFoodTv = selectedFoodTv;
    this.selectedTitleTv = selectedTitleTv;
    this.titleBar = titleBar;
    this.vpActionApparatus = vpActionApparatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root RelativeLayout that bind received; rootLayout holds the same object.
    return rootView;
  }

  @NonNull
  public static ActivityChooseFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, leaving the caller to add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root; a non-null parent still
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.activity_choose_food, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChooseFoodBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out skips the constructor and lands on the throw below, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.add_food_img;
      // The result is cast to the variable's type, so an element of another class with this id
      // raises ClassCastException instead of returning null.
      ImageView addFoodImg = rootView.findViewById(id);
      if (addFoodImg == null) {
        break missingId;
      }

      id = R.id.anim_food_img;
      QMUIRadiusImageView animFoodImg = rootView.findViewById(id);
      if (animFoodImg == null) {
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

      id = R.id.choose_food_calories_tv;
      TextView chooseFoodCaloriesTv = rootView.findViewById(id);
      if (chooseFoodCaloriesTv == null) {
        break missingId;
      }

      id = R.id.choose_food_img;
      ImageView chooseFoodImg = rootView.findViewById(id);
      if (chooseFoodImg == null) {
        break missingId;
      }

      id = R.id.cl_bottom_food;
      ConstraintLayout clBottomFood = rootView.findViewById(id);
      if (clBottomFood == null) {
        break missingId;
      }

      id = R.id.cl_selected_food_list;
      ConstraintLayout clSelectedFoodList = rootView.findViewById(id);
      if (clSelectedFoodList == null) {
        break missingId;
      }

      id = R.id.close_tv;
      TextView closeTv = rootView.findViewById(id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.had_choose_food_ll;
      LinearLayout hadChooseFoodLl = rootView.findViewById(id);
      if (hadChooseFoodLl == null) {
        break missingId;
      }

      id = R.id.had_choose_food_tv;
      TextView hadChooseFoodTv = rootView.findViewById(id);
      if (hadChooseFoodTv == null) {
        break missingId;
      }

      id = R.id.ll_action_list;
      LinearLayout llActionList = rootView.findViewById(id);
      if (llActionList == null) {
        break missingId;
      }

      id = R.id.ll_add_food;
      LinearLayout llAddFood = rootView.findViewById(id);
      if (llAddFood == null) {
        break missingId;
      }

      id = R.id.rlSelectedActionList;
      RelativeLayout rlSelectedActionList = rootView.findViewById(id);
      if (rlSelectedActionList == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is cast, so no null check follows. It runs only if
      // every earlier lookup succeeded, and a non-RelativeLayout root fails here with
      // ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rv_food_type;
      RecyclerView rvFoodType = rootView.findViewById(id);
      if (rvFoodType == null) {
        break missingId;
      }

      id = R.id.rv_selected_food_list;
      RecyclerView rvSelectedFoodList = rootView.findViewById(id);
      if (rvSelectedFoodList == null) {
        break missingId;
      }

      id = R.id.search_et;
      BaseEditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.selected_food_bg;
      View selectedFoodBg = rootView.findViewById(id);
      if (selectedFoodBg == null) {
        break missingId;
      }

      id = R.id.selected_food_tv;
      TextView selectedFoodTv = rootView.findViewById(id);
      if (selectedFoodTv == null) {
        break missingId;
      }

      id = R.id.selected_title_tv;
      MyTextView selectedTitleTv = rootView.findViewById(id);
      if (selectedTitleTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp_action_apparatus;
      VerticalViewPager vpActionApparatus = rootView.findViewById(id);
      if (vpActionApparatus == null) {
        break missingId;
      }

      // Every argument has passed its null check, so the constructor receives only non-null views;
      // rootView and rootLayout are the same object.
      return new ActivityChooseFoodBinding((RelativeLayout) rootView, addFoodImg, animFoodImg, back,
          chooseActionListImg, chooseActionTv, chooseFoodCaloriesTv, chooseFoodImg, clBottomFood,
          clSelectedFoodList, closeTv, hadChooseFoodLl, hadChooseFoodTv, llActionList, llAddFood,
          rlSelectedActionList, rootLayout, rvFoodType, rvSelectedFoodList, searchEt,
          selectedFoodBg, selectedFoodTv, selectedTitleTv, titleBar, vpActionApparatus);
    }
    // getResourceName gives the full resource name, for example com.da.fit:id/close_tv if the
    // closeTv lookup failed, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is all or nothing: no instance exists unless every required view was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
