/*
 * Exposes the image and name views of an item_plan_apparatus layout rooted at a LinearLayout.
 * inflate builds the tree detached, attaches it only on request, and passes it to bind, which
 * requires both ids before constructing the instance.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemPlanApparatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView apparatusImg;

  @NonNull
  public final TextView apparatusNameTv;

  private ItemPlanApparatusBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView apparatusImg, @NonNull TextView apparatusNameTv) {
    this.rootView = rootView;
    this.apparatusImg = apparatusImg;
    this.apparatusNameTv = apparatusNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, narrowing the View declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static ItemPlanApparatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanApparatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; addView below does it, so the parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_plan_apparatus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanApparatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // apparatus_img is looked up first, so when both views are missing the message names
    // apparatus_img.
    missingId: {
      id = R.id.apparatus_img;
      QMUIRadiusImageView apparatusImg = rootView.findViewById(id);
      if (apparatusImg == null) {
        break missingId;
      }

      id = R.id.apparatus_name_tv;
      TextView apparatusNameTv = rootView.findViewById(id);
      if (apparatusNameTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemPlanApparatusBinding((LinearLayout) rootView, apparatusImg, apparatusNameTv);
    }
    // Only a break reaches this line, with id left at the failed lookup; the resolved resource
    // name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
