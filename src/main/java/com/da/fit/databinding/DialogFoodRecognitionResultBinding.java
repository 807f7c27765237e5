/*
 * Wraps the dialog_food_recognition_result layout in an object whose final fields point straight
 * at its title, count, total and add-all text views, its close image, and three nested bindings
 * for the included rows. Callers reach an instance through either inflate overload, both of which
 * end in bind, or by passing an already inflated root to bind themselves. bind looks each required
 * id up once, so later code reads fields instead of repeating findViewById. It fails fast with a
 * NullPointerException naming the first id it cannot find.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

/**
 * Every reference is final and set once by bind, so an instance describes exactly one inflated
 * tree; a fresh tree needs a fresh bind call.
 */
public final class DialogFoodRecognitionResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAllTv;

  /**
   * The three row fields hold nested bindings over included layouts rather than raw views, so a
   * row's own children are reached through the nested object.
   */
  @NonNull
  public final ItemFoodRecognitionResultBinding broccoliItem;

  @NonNull
  public final ItemFoodRecognitionResultBinding chickenItem;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ItemFoodRecognitionResultBinding riceItem;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalTv;

  private DialogFoodRecognitionResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addAllTv, @NonNull ItemFoodRecognitionResultBinding broccoliItem,
      @NonNull ItemFoodRecognitionResultBinding chickenItem, @NonNull ImageView closeImg,
      @NonNull TextView countTv, @NonNull ItemFoodRecognitionResultBinding riceItem,
      @NonNull TextView titleTv, @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.addAllTv = addAllTv;
    this.broccoliItem = broccoliItem;
    this.chickenItem = chickenItem;
    this.closeImg = closeImg;
    this.countTv = countTv;
    this.riceItem = riceItem;
    this.titleTv = titleTv;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFoodRecognitionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFoodRecognitionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false still lets the inflater build layout params
    // from that parent, and it keeps the returned view as the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_food_recognition_result, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFoodRecognitionResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, once a break leaves the labeled block, it still
      // holds the id that was not found.
      id = R.id.add_all_tv;
      TextView addAllTv = rootView.findViewById(id);
      if (addAllTv == null) {
        break missingId;
      }

      id = R.id.broccoli_item;
      View broccoliItem = rootView.findViewById(id);
      if (broccoliItem == null) {
        break missingId;
      }
      // The included row's root is bound to its own binding type here, so the row layout is
      // validated as part of this call.
      ItemFoodRecognitionResultBinding binding_broccoliItem = ItemFoodRecognitionResultBinding.bind(broccoliItem);

      id = R.id.chicken_item;
      View chickenItem = rootView.findViewById(id);
      if (chickenItem == null) {
        break missingId;
      }
      ItemFoodRecognitionResultBinding binding_chickenItem = ItemFoodRecognitionResultBinding.bind(chickenItem);

      id = R.id.close_img;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.rice_item;
      View riceItem = rootView.findViewById(id);
      if (riceItem == null) {
        break missingId;
      }
      ItemFoodRecognitionResultBinding binding_riceItem = ItemFoodRecognitionResultBinding.bind(riceItem);

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = rootView.findViewById(id);
      if (totalTv == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a tree whose root is not a LinearLayout
      // throws ClassCastException.
      return new DialogFoodRecognitionResultBinding((LinearLayout) rootView, addAllTv,
          binding_broccoliItem, binding_chickenItem, closeImg, countTv, binding_riceItem, titleTv,
          totalTv);
    }
    // If add_all_tv is found but broccoli_item is not, id still holds R.id.broccoli_item, and the
    // message ends with a name of the form package:id/broccoli_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
