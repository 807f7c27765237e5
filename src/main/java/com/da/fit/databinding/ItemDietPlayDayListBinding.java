/*
 * Binds the item_diet_play_day_list layout, rooted at a ConstraintLayout, to six typed child
 * references. inflate creates the tree from the layout resource and passes it to bind. bind looks
 * up each child by id in a fixed order and builds the object only when every lookup succeeds.
 * Otherwise it throws and names the id that failed. The result holds only final view references,
 * so a row's views are found once and then reused.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;

public final class ItemDietPlayDayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bindTemplateTv;

  @NonNull
  public final ImageView editImg;

  @NonNull
  public final TextView mealListTv;

  @NonNull
  public final ImageView menuTv;

  @NonNull
  public final MyTextView nameTv;

  @NonNull
  public final TextView remarkTv;

  private ItemDietPlayDayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bindTemplateTv, @NonNull ImageView editImg, @NonNull TextView mealListTv,
      @NonNull ImageView menuTv, @NonNull MyTextView nameTv, @NonNull TextView remarkTv) {
    this.rootView = rootView;
    this.bindTemplateTv = bindTemplateTv;
    this.editImg = editImg;
    this.mealListTv = mealListTv;
    this.menuTv = menuTv;
    this.nameTv = nameTv;
    this.remarkTv = remarkTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietPlayDayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout params are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietPlayDayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params during inflation; the actual attach is the
    // addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_diet_play_day_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDietPlayDayListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bind_template_tv;
      TextView bindTemplateTv = rootView.findViewById(id);
      if (bindTemplateTv == null) {
        break missingId;
      }

      id = R.id.edit_img;
      ImageView editImg = rootView.findViewById(id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.meal_list_tv;
      TextView mealListTv = rootView.findViewById(id);
      if (mealListTv == null) {
        break missingId;
      }

      id = R.id.menu_tv;
      ImageView menuTv = rootView.findViewById(id);
      if (menuTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      MyTextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = rootView.findViewById(id);
      if (remarkTv == null) {
        break missingId;
      }

      // Reached only if all six lookups returned non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemDietPlayDayListBinding((ConstraintLayout) rootView, bindTemplateTv, editImg,
          mealListTv, menuTv, nameTv, remarkTv);
    }
    // For example, if bind_template_tv and edit_img are found but meal_list_tv is absent, id is
    // meal_list_tv at the break and the exception names it, even when menu_tv or later ids are
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
