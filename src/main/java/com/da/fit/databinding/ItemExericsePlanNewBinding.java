/*
 * Holds typed references to the LinearLayout root of item_exericse_plan_new and its four children:
 * a QMUIRadiusImageView cover, two TextViews and a MyTextView. The inflate overloads create the
 * view, attach it only when asked, and pass it to bind, which resolves all four IDs or throws.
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
import com.da.fit.common.view.textview.MyTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemExericsePlanNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView coverImg;

  @NonNull
  public final TextView frequencyTv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final MyTextView nameTv;

  private ItemExericsePlanNewBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView coverImg, @NonNull TextView frequencyTv,
      @NonNull TextView levelTv, @NonNull MyTextView nameTv) {
    this.rootView = rootView;
    this.coverImg = coverImg;
    this.frequencyTv = frequencyTv;
    this.levelTv = levelTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExericsePlanNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExericsePlanNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_exericse_plan_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExericsePlanNewBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null the block is left at once, keeping that lookup's ID in id for the
    // error below.
    missingId: {
      id = R.id.cover_img;
      QMUIRadiusImageView coverImg = rootView.findViewById(id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.frequency_tv;
      TextView frequencyTv = rootView.findViewById(id);
      if (frequencyTv == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = rootView.findViewById(id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      MyTextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root cast assumes the layout's top
      // element is a LinearLayout.
      return new ItemExericsePlanNewBinding((LinearLayout) rootView, coverImg, frequencyTv,
          levelTv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing level_tv, for instance, produces a message ending in id/level_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
