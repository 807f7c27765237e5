/*
 * Wraps the item_my_action layout. inflate builds the view tree and passes its root to bind. bind
 * resolves six children, among them a QMUIRadiusImageView cover image and a MyTextView name, and
 * keeps them as final fields beside the ConstraintLayout root. Both inflate overloads end in bind,
 * so an instance obtained from them comes from one pass that found every ID, checked in the order
 * the fields are declared.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemMyActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView actionCoverImg;

  @NonNull
  public final TextView contentTv;

  /**
   * Looked up as a RelativeLayout, so a view of another class under ll_bg_action fails in bind
   * with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llBgAction;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final MyTextView nameTv;

  @NonNull
  public final TextView noCoverTv;

  private ItemMyActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView actionCoverImg, @NonNull TextView contentTv,
      @NonNull RelativeLayout llBgAction, @NonNull ImageView menuImg, @NonNull MyTextView nameTv,
      @NonNull TextView noCoverTv) {
    this.rootView = rootView;
    this.actionCoverImg = actionCoverImg;
    this.contentTv = contentTv;
    this.llBgAction = llBgAction;
    this.menuImg = menuImg;
    this.nameTv = nameTv;
    this.noCoverTv = noCoverTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets inflate return the inflated root itself, not the parent.
    View root = inflater.inflate(R.layout.item_my_action, parent, false);
    if (attachToParent) {
      // parent must be non-null in this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyActionBinding bind(@NonNull View rootView) {
    // On the first missing view, report its resource name.
    int id;
    missingId: {
      // findViewById is generic, so each assignment casts to the declared type. A view with the
      // right ID but a different class throws ClassCastException rather than reaching the null
      // check.
      QMUIRadiusImageView actionCoverImg = rootView.findViewById(R.id.action_cover_img);
      if (actionCoverImg == null) {
        id = R.id.action_cover_img;
        break missingId;
      }

      TextView contentTv = rootView.findViewById(R.id.content_tv);
      if (contentTv == null) {
        id = R.id.content_tv;
        break missingId;
      }

      RelativeLayout llBgAction = rootView.findViewById(R.id.ll_bg_action);
      if (llBgAction == null) {
        id = R.id.ll_bg_action;
        break missingId;
      }

      ImageView menuImg = rootView.findViewById(R.id.menu_img);
      if (menuImg == null) {
        id = R.id.menu_img;
        break missingId;
      }

      MyTextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        id = R.id.name_tv;
        break missingId;
      }

      TextView noCoverTv = rootView.findViewById(R.id.no_cover_tv);
      if (noCoverTv == null) {
        id = R.id.no_cover_tv;
        break missingId;
      }

      // Builds the holder only after all six lookups succeed; the root is cast to ConstraintLayout
      // here.
      return new ItemMyActionBinding((ConstraintLayout) rootView, actionCoverImg, contentTv,
          llBgAction, menuImg, nameTv, noCoverTv);
    }
    // Example: with every view present except no_cover_tv, the message is the fixed prefix
    // followed by the resource name of no_cover_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
