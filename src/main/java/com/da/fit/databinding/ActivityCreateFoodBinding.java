/*
 * Holds references to the views of the food-creation layout so an activity can read and set them
 * without searching the tree again. Both inflate methods build the view tree and pass its root to
 * bind; callers with an existing tree call bind directly. bind resolves nineteen child views by id
 * in a fixed order and either builds the binding or throws, naming the first id it could not find.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * The constructor is private, so bind is the only way to get an instance. A new view in the layout
 * needs a field, a constructor parameter and a lookup step in bind; without all three it is not
 * reachable here.
 */
public final class ActivityCreateFoodBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final QMUIRadiusImageView actionCoverImg;

  @NonNull
  public final TextView actionCoverTitle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView coverImgHint;

  @NonNull
  public final TextView createFoodTv;

  @NonNull
  public final EditText etCarbohydrate;

  @NonNull
  public final EditText etFat;

  @NonNull
  public final EditText etFoodName;

  @NonNull
  public final EditText etFoodUnit;

  @NonNull
  public final EditText etHeat;

  @NonNull
  public final EditText etProtein;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final MyTextView foodTitleTv;

  @NonNull
  public final TextView foodTypeTv;

  @NonNull
  public final LinearLayout llFoodType;

  @NonNull
  public final RadioButton privateRb;

  @NonNull
  public final TextView publicAttentionTitle;

  @NonNull
  public final RadioButton publicRb;

  @NonNull
  public final RadioGroup rgPrivacySet;

  private ActivityCreateFoodBinding(@NonNull NestedScrollView rootView,
      @NonNull QMUIRadiusImageView actionCoverImg, @NonNull TextView actionCoverTitle,
      @NonNull ImageView back, @NonNull TextView coverImgHint, @NonNull TextView createFoodTv,
      @NonNull EditText etCarbohydrate, @NonNull EditText etFat, @NonNull EditText etFoodName,
      @NonNull EditText etFoodUnit, @NonNull EditText etHeat, @NonNull EditText etProtein,
      @NonNull EditText etQuantity, @NonNull MyTextView foodTitleTv, @NonNull TextView foodTypeTv,
      @NonNull LinearLayout llFoodType, @NonNull RadioButton privateRb,
      @NonNull TextView publicAttentionTitle, @NonNull RadioButton publicRb,
      @NonNull RadioGroup rgPrivacySet) {
    this.rootView = rootView;
    this.actionCoverImg = actionCoverImg;
    this.actionCoverTitle = actionCoverTitle;
    this.back = back;
    this.coverImgHint = coverImgHint;
    this.createFoodTv = createFoodTv;
    this.etCarbohydrate = etCarbohydrate;
    this.etFat = etFat;
    this.etFoodName = etFoodName;
    this.etFoodUnit = etFoodUnit;
    this.etHeat = etHeat;
    this.etProtein = etProtein;
    this.etQuantity = etQuantity;
    this.foodTitleTv = foodTitleTv;
    this.foodTypeTv = foodTypeTv;
    this.llFoodType = llFoodType;
    this.privateRb = privateRb;
    this.publicAttentionTitle = publicAttentionTitle;
    this.publicRb = publicRb;
    this.rgPrivacySet = rgPrivacySet;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout_ attributes
   * against, so they are dropped. Use the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static ActivityCreateFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout parameters.
    // Attaching is left to addView below, which keeps the returned view the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_create_food, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly and would throw before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateFoodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup. When a lookup returns null and the break leaves this
    // block, id still holds the missing view's id, and no later view is searched.
    missingId: {
      id = R.id.action_cover_img;
      // findViewById searches rootView and its descendants, so a view with this id at any depth
      // satisfies the step.
      QMUIRadiusImageView actionCoverImg = rootView.findViewById(id);
      if (actionCoverImg == null) {
        break missingId;
      }

      id = R.id.action_cover_title;
      TextView actionCoverTitle = rootView.findViewById(id);
      if (actionCoverTitle == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cover_img_hint;
      TextView coverImgHint = rootView.findViewById(id);
      if (coverImgHint == null) {
        break missingId;
      }

      id = R.id.create_food_tv;
      TextView createFoodTv = rootView.findViewById(id);
      if (createFoodTv == null) {
        break missingId;
      }

      id = R.id.et_carbohydrate;
      EditText etCarbohydrate = rootView.findViewById(id);
      if (etCarbohydrate == null) {
        break missingId;
      }

      id = R.id.et_fat;
      EditText etFat = rootView.findViewById(id);
      if (etFat == null) {
        break missingId;
      }

      id = R.id.et_food_name;
      EditText etFoodName = rootView.findViewById(id);
      if (etFoodName == null) {
        break missingId;
      }

      id = R.id.et_food_unit;
      EditText etFoodUnit = rootView.findViewById(id);
      if (etFoodUnit == null) {
        break missingId;
      }

      id = R.id.et_heat;
      EditText etHeat = rootView.findViewById(id);
      if (etHeat == null) {
        break missingId;
      }

      id = R.id.et_protein;
      EditText etProtein = rootView.findViewById(id);
      if (etProtein == null) {
        break missingId;
      }

      id = R.id.et_quantity;
      EditText etQuantity = rootView.findViewById(id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.food_title_tv;
      MyTextView foodTitleTv = rootView.findViewById(id);
      if (foodTitleTv == null) {
        break missingId;
      }

      id = R.id.food_type_tv;
      TextView foodTypeTv = rootView.findViewById(id);
      if (foodTypeTv == null) {
        break missingId;
      }

      id = R.id.ll_food_type;
      LinearLayout llFoodType = rootView.findViewById(id);
      if (llFoodType == null) {
        break missingId;
      }

      id = R.id.private_rb;
      RadioButton privateRb = rootView.findViewById(id);
      if (privateRb == null) {
        break missingId;
      }

      id = R.id.public_attention_title;
      TextView publicAttentionTitle = rootView.findViewById(id);
      if (publicAttentionTitle == null) {
        break missingId;
      }

      id = R.id.public_rb;
      RadioButton publicRb = rootView.findViewById(id);
      if (publicRb == null) {
        break missingId;
      }

      id = R.id.rg_privacy_set;
      RadioGroup rgPrivacySet = rootView.findViewById(id);
      if (rgPrivacySet == null) {
        break missingId;
      }

      // This line is reached only after all nineteen lookups returned non-null. The cast throws
      // ClassCastException if the root handed to bind is not a NestedScrollView.
      return new ActivityCreateFoodBinding((NestedScrollView) rootView, actionCoverImg,
          actionCoverTitle, back, coverImgHint, createFoodTv, etCarbohydrate, etFat, etFoodName,
          etFoodUnit, etHeat, etProtein, etQuantity, foodTitleTv, foodTypeTv, llFoodType, privateRb,
          publicAttentionTitle, publicRb, rgPrivacySet);
    }
    // getResourceName turns the numeric id into a package:type/entry name. For example, if et_fat
    // were the first view missing, the message would end in <package>:id/et_fat rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
