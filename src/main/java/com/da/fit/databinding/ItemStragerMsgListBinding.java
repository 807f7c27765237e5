/*
 * Turns the stranger-message item layout into one object with typed references to a circular cover
 * image and four text views. inflate hands the root to bind. bind looks up each child by ID and
 * builds the instance only if all five exist; otherwise it throws a NullPointerException naming
 * the first missing ID.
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
import com.da.fit.common.view.CircleImageView;

public final class ItemStragerMsgListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apparatusNameTv;

  @NonNull
  public final CircleImageView chatCoverCiv;

  @NonNull
  public final TextView messageInfoTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  private ItemStragerMsgListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView apparatusNameTv, @NonNull CircleImageView chatCoverCiv,
      @NonNull TextView messageInfoTv, @NonNull TextView nameTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.apparatusNameTv = apparatusNameTv;
    this.chatCoverCiv = chatCoverCiv;
    this.messageInfoTv = messageInfoTv;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStragerMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStragerMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is fixed to false here and done by addView only on request, so bind always
    // receives the item root. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_strager_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStragerMsgListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order apparatus_name_tv, chat_cover_civ, message_info_tv, name_tv,
    // time_tv. If chat_cover_civ is missing, id stays R.id.chat_cover_civ when the loop of checks
    // breaks, and the later IDs are never searched.
    missingId: {
      id = R.id.apparatus_name_tv;
      TextView apparatusNameTv = rootView.findViewById(id);
      if (apparatusNameTv == null) {
        break missingId;
      }

      id = R.id.chat_cover_civ;
      CircleImageView chatCoverCiv = rootView.findViewById(id);
      if (chatCoverCiv == null) {
        break missingId;
      }

      id = R.id.message_info_tv;
      TextView messageInfoTv = rootView.findViewById(id);
      if (messageInfoTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // child has been found.
      return new ItemStragerMsgListBinding((ConstraintLayout) rootView, apparatusNameTv,
          chatCoverCiv, messageInfoTv, nameTv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
