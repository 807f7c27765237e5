/*
 * Turns the sport-record item layout into one object with typed references to a rounded cover
 * image, a RelativeLayout container and five text views. inflate passes the new root to bind. bind
 * finds the seven children one after another and creates the instance only when none is missing.
 * The first absent ID is turned into its resource name and thrown in a NullPointerException. The
 * root must be a ConstraintLayout for the final cast to succeed.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemSportRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView actionCoverImg;

  @NonNull
  public final TextView apparatusNameTv;

  @NonNull
  public final TextView calorieTv;

  @NonNull
  public final TextView contentTv;

  /**
   * This is typed as RelativeLayout, so the view with ID ll_bg_action must be a RelativeLayout or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llBgAction;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView noCoverTv;

  private ItemSportRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView actionCoverImg, @NonNull TextView apparatusNameTv,
      @NonNull TextView calorieTv, @NonNull TextView contentTv, @NonNull RelativeLayout llBgAction,
      @NonNull TextView nameTv, @NonNull TextView noCoverTv) {
    this.rootView = rootView;
    this.actionCoverImg = actionCoverImg;
    this.apparatusNameTv = apparatusNameTv;
    this.calorieTv = calorieTv;
    this.contentTv = contentTv;
    this.llBgAction = llBgAction;
    this.nameTv = nameTv;
    this.noCoverTv = noCoverTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent without attaching, so the binding always wraps the
    // item view. Attaching, if requested, happens through addView and throws when parent is null.
    View root = inflater.inflate(R.layout.item_sport_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each child is assigned to id before its lookup, so the label break carries the failing ID
    // out. If no_cover_tv were the only absent child, all six earlier lookups pass and the
    // exception names no_cover_tv.
    missingId: {
      id = R.id.action_cover_img;
      QMUIRadiusImageView actionCoverImg = rootView.findViewById(id);
      if (actionCoverImg == null) {
        break missingId;
      }

      id = R.id.apparatus_name_tv;
      TextView apparatusNameTv = rootView.findViewById(id);
      if (apparatusNameTv == null) {
        break missingId;
      }

      id = R.id.calorie_tv;
      TextView calorieTv = rootView.findViewById(id);
      if (calorieTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.ll_bg_action;
      RelativeLayout llBgAction = rootView.findViewById(id);
      if (llBgAction == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.no_cover_tv;
      TextView noCoverTv = rootView.findViewById(id);
      if (noCoverTv == null) {
        break missingId;
      }

      // All seven children exist at this point; only the cast of the root to ConstraintLayout can
      // still fail.
      return new ItemSportRecordBinding((ConstraintLayout) rootView, actionCoverImg, apparatusNameTv,
          calorieTv, contentTv, llBgAction, nameTv, noCoverTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
