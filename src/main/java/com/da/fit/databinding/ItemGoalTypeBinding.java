/*
 * Binds the item_goal_type layout: its LinearLayout root, exposed again as llContent, and two
 * children, an ImageView and a TextView, found by ID into final fields. Both inflate overloads
 * hand the inflated tree to bind, which throws, naming the first child it cannot find.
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

public final class ItemGoalTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind takes it by casting the root rather than by looking up an
   * ID.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView typeLogoImg;

  @NonNull
  public final TextView typeTv;

  private ItemGoalTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull ImageView typeLogoImg, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.typeLogoImg = typeLogoImg;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. With attachToParent true the root is added to
    // parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_goal_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalTypeBinding bind(@NonNull View rootView) {
    // On the first missing required view, breaks out with id set to its resource ID.
    int id;
    missingId: {
      // This cast comes before id is assigned, which compiles because every break below assigns id
      // first. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.type_logo_img;
      ImageView typeLogoImg = rootView.findViewById(id);
      if (typeLogoImg == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      return new ItemGoalTypeBinding((LinearLayout) rootView, llContent, typeLogoImg, typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
