/*
 * Exposes the ConstraintLayout root of item_explore_plan_selection and its three child views, a
 * QMUIRadiusImageView and two TextViews, as final fields. inflate builds and optionally attaches
 * the view, then bind looks up the three IDs and either returns the holder or throws on the first
 * missing one.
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

public final class ItemExplorePlanSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView coverQImg;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final TextView nameTv;

  private ItemExplorePlanSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView coverQImg, @NonNull TextView desTv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.coverQImg = coverQImg;
    this.desTv = desTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExplorePlanSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExplorePlanSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, so the inflater only uses parent for layout params;
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_explore_plan_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExplorePlanSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The ID being checked stays in id, so a break leaves it pointing at the absent view.
    missingId: {
      id = R.id.cover_q_img;
      QMUIRadiusImageView coverQImg = rootView.findViewById(id);
      if (coverQImg == null) {
        break missingId;
      }

      id = R.id.des_tv;
      TextView desTv = rootView.findViewById(id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      return new ItemExplorePlanSelectionBinding((ConstraintLayout) rootView, coverQImg, desTv,
          nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with cover_q_img absent the first check stops and the message ends in
    // id/cover_q_img.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
