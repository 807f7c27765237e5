/*
 * Wraps the item_diet_plan_new layout, whose root is a LinearLayout, and keeps direct references
 * to four of its child views so callers need not look them up again. Both inflate overloads build
 * the view tree and hand it to bind, which finds each child by id and calls the private
 * constructor only when all four are present. bind can also be called on a view tree inflated
 * elsewhere. After construction the object holds nothing but these final references.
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

public final class ItemDietPlanNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView coverImg;

  @NonNull
  public final TextView frequencyTv;

  @NonNull
  public final MyTextView nameTv;

  @NonNull
  public final TextView typeTv;

  private ItemDietPlanNewBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView coverImg, @NonNull TextView frequencyTv,
      @NonNull MyTextView nameTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.coverImg = coverImg;
    this.frequencyTv = frequencyTv;
    this.nameTv = nameTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietPlanNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached; the
    // caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietPlanNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it; attaching then happens only through addView. When attachToParent is true, parent
    // must be non-null, or addView is called on null and throws.
    View root = inflater.inflate(R.layout.item_diet_plan_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDietPlanNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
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

      id = R.id.name_tv;
      MyTextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemDietPlanNewBinding((LinearLayout) rootView, coverImg, frequencyTv, nameTv,
          typeTv);
    }
    // id holds the first lookup that failed, in the order above: if cover_img is found but
    // frequency_tv is not, the message names frequency_tv's resource and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
