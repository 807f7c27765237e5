/*
 * Wraps the item_message_dazi layout, whose root is a ConstraintLayout. inflate builds the tree
 * and passes its root to bind, which resolves six child views in a fixed order and keeps them in
 * final fields. Callers reach the views through these fields and getRoot. A layout lacking any of
 * the six IDs makes bind throw.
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

public final class ItemMessageDaziBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTv;

  @NonNull
  public final TextView desTv;

  /**
   * line is kept as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ItemMessageDaziBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnTv,
      @NonNull TextView desTv, @NonNull View line, @NonNull ImageView logoImg,
      @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnTv = btnTv;
    this.desTv = desTv;
    this.line = line;
    this.logoImg = logoImg;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageDaziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageDaziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind requires; the
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.item_message_dazi, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageDaziBinding bind(@NonNull View rootView) {
    // On the first missing view, report its resource name.
    int id;
    // Lookups run in field order, so when several IDs are absent only the first is reported:
    // btn_tv before des_tv, and so on.
    missingId: {
      TextView btnTv = rootView.findViewById(R.id.btn_tv);
      if (btnTv == null) {
        id = R.id.btn_tv;
        break missingId;
      }

      TextView desTv = rootView.findViewById(R.id.des_tv);
      if (desTv == null) {
        id = R.id.des_tv;
        break missingId;
      }

      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }

      ImageView logoImg = rootView.findViewById(R.id.logo_img);
      if (logoImg == null) {
        id = R.id.logo_img;
        break missingId;
      }

      TextView timeTv = rootView.findViewById(R.id.time_tv);
      if (timeTv == null) {
        id = R.id.time_tv;
        break missingId;
      }

      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        id = R.id.title_tv;
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemMessageDaziBinding((ConstraintLayout) rootView, btnTv, desTv, line, logoImg,
          timeTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
