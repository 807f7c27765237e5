/*
 * Binds the item_week_weight_check layout, a LinearLayout root holding an ImageView and a nested
 * LinearLayout. bind finds check_img and then view_status by id, throwing a NullPointerException
 * that names the first missing one, and both inflate overloads end in bind.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class ItemWeekWeightCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkImg;

  /**
   * Found by id under the root, unlike the root itself; a view with this id but another class
   * fails with ClassCastException at assignment.
   */
  @NonNull
  public final LinearLayout viewStatus;

  private ItemWeekWeightCheckBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkImg,
      @NonNull LinearLayout viewStatus) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekWeightCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekWeightCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the return value is the root; attaching follows only on request.
    View root = inflater.inflate(R.layout.item_week_weight_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekWeightCheckBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.check_img;
      ImageView checkImg = rootView.findViewById(id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.view_status;
      LinearLayout viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // Both children are non-null here, and the root must be a LinearLayout for the cast.
      return new ItemWeekWeightCheckBinding((LinearLayout) rootView, checkImg, viewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
