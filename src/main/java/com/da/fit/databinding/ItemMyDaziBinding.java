/*
 * Wraps the item_my_dazi layout. inflate builds the view tree and hands its root to bind. bind
 * resolves eleven children by ID, plus a content field that is the root itself, and stores all
 * twelve in final fields. Lookups run in declaration order and stop at the first absent ID with a
 * NullPointerException naming it, so a successful instance always has every view present. Callers
 * reach the root through getRoot or clContent, which both return the same ConstraintLayout.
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
import com.da.fit.common.view.CircleImageView;

public final class ItemMyDaziBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatTv;

  @NonNull
  public final CircleImageView civMyDazi;

  /**
   * Same object as rootView. bind assigns the root to it without a lookup, so it is never null
   * once an instance exists.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView huohuaDaysTv;

  @NonNull
  public final ImageView huohuaStateImg;

  /**
   * Typed ImageView; bind looks up menu_tv with that type.
   */
  @NonNull
  public final ImageView menuTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView recentDynamicTv;

  @NonNull
  public final TextView recentMsgTv;

  @NonNull
  public final TextView recentWeightTimeTv;

  @NonNull
  public final TextView recentWeightTitle;

  @NonNull
  public final TextView unreadMsgTv;

  private ItemMyDaziBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chatTv,
      @NonNull CircleImageView civMyDazi, @NonNull ConstraintLayout clContent,
      @NonNull TextView huohuaDaysTv, @NonNull ImageView huohuaStateImg, @NonNull ImageView menuTv,
      @NonNull TextView nameTv, @NonNull TextView recentDynamicTv, @NonNull TextView recentMsgTv,
      @NonNull TextView recentWeightTimeTv, @NonNull TextView recentWeightTitle,
      @NonNull TextView unreadMsgTv) {
    this.rootView = rootView;
    this.chatTv = chatTv;
    this.civMyDazi = civMyDazi;
    this.clContent = clContent;
    this.huohuaDaysTv = huohuaDaysTv;
    this.huohuaStateImg = huohuaStateImg;
    this.menuTv = menuTv;
    this.nameTv = nameTv;
    this.recentDynamicTv = recentDynamicTv;
    this.recentMsgTv = recentMsgTv;
    this.recentWeightTimeTv = recentWeightTimeTv;
    this.recentWeightTitle = recentWeightTitle;
    this.unreadMsgTv = unreadMsgTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDaziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDaziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root rather than the parent, and bind requires that
    // root as its argument.
    View root = inflater.inflate(R.layout.item_my_dazi, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDaziBinding bind(@NonNull View rootView) {
    // On the first missing view, report its resource name.
    int id;
    // Lookups follow field order, so with several IDs absent only the earliest, counting from
    // chat_tv, appears in the message.
    missingId: {
      TextView chatTv = rootView.findViewById(R.id.chat_tv);
      if (chatTv == null) {
        id = R.id.chat_tv;
        break missingId;
      }

      CircleImageView civMyDazi = rootView.findViewById(R.id.civ_my_dazi);
      if (civMyDazi == null) {
        id = R.id.civ_my_dazi;
        break missingId;
      }

      // No findViewById here: the root itself fills clContent, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      TextView huohuaDaysTv = rootView.findViewById(R.id.huohua_days_tv);
      if (huohuaDaysTv == null) {
        id = R.id.huohua_days_tv;
        break missingId;
      }

      ImageView huohuaStateImg = rootView.findViewById(R.id.huohua_state_img);
      if (huohuaStateImg == null) {
        id = R.id.huohua_state_img;
        break missingId;
      }

      ImageView menuTv = rootView.findViewById(R.id.menu_tv);
      if (menuTv == null) {
        id = R.id.menu_tv;
        break missingId;
      }

      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        id = R.id.name_tv;
        break missingId;
      }

      TextView recentDynamicTv = rootView.findViewById(R.id.recent_dynamic_tv);
      if (recentDynamicTv == null) {
        id = R.id.recent_dynamic_tv;
        break missingId;
      }

      TextView recentMsgTv = rootView.findViewById(R.id.recent_msg_tv);
      if (recentMsgTv == null) {
        id = R.id.recent_msg_tv;
        break missingId;
      }

      // recent_weight_time_tv is checked before recent_weight_title, so if both are absent the
      // message names the time view.
      TextView recentWeightTimeTv = rootView.findViewById(R.id.recent_weight_time_tv);
      if (recentWeightTimeTv == null) {
        id = R.id.recent_weight_time_tv;
        break missingId;
      }

      TextView recentWeightTitle = rootView.findViewById(R.id.recent_weight_title);
      if (recentWeightTitle == null) {
        id = R.id.recent_weight_title;
        break missingId;
      }

      TextView unreadMsgTv = rootView.findViewById(R.id.unread_msg_tv);
      if (unreadMsgTv == null) {
        id = R.id.unread_msg_tv;
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the rootView and clContent passed here are
      // the same object.
      return new ItemMyDaziBinding((ConstraintLayout) rootView, chatTv, civMyDazi, clContent,
          huohuaDaysTv, huohuaStateImg, menuTv, nameTv, recentDynamicTv, recentMsgTv,
          recentWeightTimeTv, recentWeightTitle, unreadMsgTv);
    }
    // Example: if every view except unread_msg_tv is present, the last check sets id to
    // R.id.unread_msg_tv and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
