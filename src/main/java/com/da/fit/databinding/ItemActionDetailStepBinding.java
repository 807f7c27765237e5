/*
 * Wraps the item_action_detail_step layout, whose root is a ConstraintLayout, and holds its three
 * required children as final typed fields. inflate creates the layout and delegates to bind. bind
 * looks each child up by id in a fixed order and either builds the instance through the private
 * constructor or throws, naming the first id not found.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemActionDetailStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView stepContentTv;

  @NonNull
  public final QMUIRadiusImageView stepImageImg;

  @NonNull
  public final TextView stepNumberTv;

  private ItemActionDetailStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView stepContentTv, @NonNull QMUIRadiusImageView stepImageImg,
      @NonNull TextView stepNumberTv) {
    this.rootView = rootView;
    this.stepContentTv = stepContentTv;
    this.stepImageImg = stepImageImg;
    this.stepNumberTv = stepNumberTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionDetailStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionDetailStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the binding controls the add below; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_action_detail_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionDetailStepBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and lands on the throw with id still set; if only step_image_img
    // is absent, the message names step_image_img.
    missingId: {
      id = R.id.step_content_tv;
      TextView stepContentTv = rootView.findViewById(R.id.step_content_tv);
      if (stepContentTv == null) {
        break missingId;
      }

      id = R.id.step_image_img;
      QMUIRadiusImageView stepImageImg = rootView.findViewById(R.id.step_image_img);
      if (stepImageImg == null) {
        break missingId;
      }

      id = R.id.step_number_tv;
      TextView stepNumberTv = rootView.findViewById(R.id.step_number_tv);
      if (stepNumberTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, else ClassCastException.
      return new ItemActionDetailStepBinding((ConstraintLayout) rootView, stepContentTv,
          stepImageImg, stepNumberTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
