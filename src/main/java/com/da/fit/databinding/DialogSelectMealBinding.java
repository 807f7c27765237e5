/*
 * Binds the dialog_select_meal layout: a RelativeLayout root holding a text view, an ImageView, a
 * RecyclerView and a MyTextView title. The inflate overloads inflate the layout and pass its root
 * to bind. bind finds all four children by id and throws, naming the id, at the first one missing.
 * A returned object therefore has every field set.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;

public final class DialogSelectMealBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addToPlanTv;

  @NonNull
  public final ImageView iconCloseImg;

  /**
   * bind finds this RecyclerView but gives it no adapter or layout manager; the caller supplies
   * both.
   */
  @NonNull
  public final RecyclerView rvChooseMeal;

  @NonNull
  public final MyTextView titleTv;

  /**
   * Private, so instances only come from bind after all four lookups succeed.
   */
  private DialogSelectMealBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addToPlanTv, @NonNull ImageView iconCloseImg,
      @NonNull RecyclerView rvChooseMeal, @NonNull MyTextView titleTv) {
    this.rootView = rootView;
    this.addToPlanTv = addToPlanTv;
    this.iconCloseImg = iconCloseImg;
    this.rvChooseMeal = rvChooseMeal;
    this.titleTv = titleTv;
  }

  /**
   * Returns the root typed as RelativeLayout, which is narrower than the View the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root, not the parent. The parent,
    // if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_select_meal, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMealBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each step stores its id before the lookup, so a break out of this block leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.add_to_plan_tv;
      TextView addToPlanTv = rootView.findViewById(id);
      if (addToPlanTv == null) {
        break missingId;
      }

      id = R.id.icon_close_img;
      ImageView iconCloseImg = rootView.findViewById(id);
      if (iconCloseImg == null) {
        break missingId;
      }

      id = R.id.rv_choose_meal;
      RecyclerView rvChooseMeal = rootView.findViewById(id);
      if (rvChooseMeal == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MyTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new DialogSelectMealBinding((RelativeLayout) rootView, addToPlanTv, iconCloseImg,
          rvChooseMeal, titleTv);
    }
    // If rv_choose_meal is absent, for example, id holds R.id.rv_choose_meal after two successful
    // lookups, and getResourceName turns it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
