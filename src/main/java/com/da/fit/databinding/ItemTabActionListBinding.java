/*
 * Binds the tab action list item layout, whose root is a ConstraintLayout, to eleven typed child
 * references. inflate builds the view and passes it to bind. bind looks up ten of the views by id
 * and stops with a NullPointerException naming the first id not found. clContent is not looked up:
 * it is the root itself, so clContent and getRoot return the same object.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class ItemTabActionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionCoverImg;

  @NonNull
  public final ImageView actionIsPlayingImg;

  @NonNull
  public final LinearLayout actionIsPlayingLl;

  @NonNull
  public final TextView actionNameTv;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View actionStatusView;

  /**
   * Same instance as rootView; both refer to the item's outer ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView deleteActionImg;

  @NonNull
  public final RelativeLayout llBgAction;

  /**
   * Also typed as a plain View.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final TextView noCoverTv;

  @NonNull
  public final ImageView replaceActionImg;

  /**
   * Private, so instances come only from bind after its checks.
   */
  private ItemTabActionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionCoverImg, @NonNull ImageView actionIsPlayingImg,
      @NonNull LinearLayout actionIsPlayingLl, @NonNull TextView actionNameTv,
      @NonNull View actionStatusView, @NonNull ConstraintLayout clContent,
      @NonNull ImageView deleteActionImg, @NonNull RelativeLayout llBgAction, @NonNull View maskView,
      @NonNull TextView noCoverTv, @NonNull ImageView replaceActionImg) {
    this.rootView = rootView;
    this.actionCoverImg = actionCoverImg;
    this.actionIsPlayingImg = actionIsPlayingImg;
    this.actionIsPlayingLl = actionIsPlayingLl;
    this.actionNameTv = actionNameTv;
    this.actionStatusView = actionStatusView;
    this.clContent = clContent;
    this.deleteActionImg = deleteActionImg;
    this.llBgAction = llBgAction;
    this.maskView = maskView;
    this.noCoverTv = noCoverTv;
    this.replaceActionImg = replaceActionImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabActionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_action_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabActionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_cover_img;
      ImageView actionCoverImg = rootView.findViewById(id);
      if (actionCoverImg == null) {
        break missingId;
      }

      id = R.id.action_is_playing_img;
      ImageView actionIsPlayingImg = rootView.findViewById(id);
      if (actionIsPlayingImg == null) {
        break missingId;
      }

      id = R.id.action_is_playing_ll;
      LinearLayout actionIsPlayingLl = rootView.findViewById(id);
      if (actionIsPlayingLl == null) {
        break missingId;
      }

      id = R.id.action_name_tv;
      TextView actionNameTv = rootView.findViewById(id);
      if (actionNameTv == null) {
        break missingId;
      }

      id = R.id.action_status_view;
      View actionStatusView = rootView.findViewById(id);
      if (actionStatusView == null) {
        break missingId;
      }

      // clContent is taken from the root rather than searched for by id, so it has no missing-id
      // check. This cast runs before the remaining lookups, so a root of the wrong type fails here
      // first.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.delete_action_img;
      ImageView deleteActionImg = rootView.findViewById(id);
      if (deleteActionImg == null) {
        break missingId;
      }

      id = R.id.ll_bg_action;
      RelativeLayout llBgAction = rootView.findViewById(id);
      if (llBgAction == null) {
        break missingId;
      }

      id = R.id.mask_view;
      View maskView = rootView.findViewById(id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.no_cover_tv;
      TextView noCoverTv = rootView.findViewById(id);
      if (noCoverTv == null) {
        break missingId;
      }

      id = R.id.replace_action_img;
      ImageView replaceActionImg = rootView.findViewById(id);
      if (replaceActionImg == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as clContent.
      return new ItemTabActionListBinding((ConstraintLayout) rootView, actionCoverImg,
          actionIsPlayingImg, actionIsPlayingLl, actionNameTv, actionStatusView, clContent,
          deleteActionImg, llBgAction, maskView, noCoverTv, replaceActionImg);
    }
    // id holds the last id assigned before the break; for example, it is the one for mask_view
    // when that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
