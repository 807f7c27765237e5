/*
 * Binds the item_week_circle layout: a RelativeLayout root with an ImageView, checked_im, and a
 * TextView, day_num_tv. bind looks them up in that order and stops at the first miss, throwing a
 * NullPointerException that names it; both inflate overloads route through bind.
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
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class ItemWeekCircleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkedIm;

  @NonNull
  public final TextView dayNumTv;

  private ItemWeekCircleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkedIm,
      @NonNull TextView dayNumTv) {
    this.rootView = rootView;
    this.checkedIm = checkedIm;
    this.dayNumTv = dayNumTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the circle's root rather than the parent.
    View root = inflater.inflate(R.layout.item_week_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekCircleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // When both children are absent only checked_im is reported, since its lookup comes first and
    // breaks out before day_num_tv is tried.
    missingId: {
      id = R.id.checked_im;
      ImageView checkedIm = rootView.findViewById(id);
      if (checkedIm == null) {
        break missingId;
      }

      id = R.id.day_num_tv;
      TextView dayNumTv = rootView.findViewById(id);
      if (dayNumTv == null) {
        break missingId;
      }

      return new ItemWeekCircleBinding((RelativeLayout) rootView, checkedIm, dayNumTv);
    }
    // The name is read from the root's own Resources, so the id must resolve there for the message
    // to be built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
