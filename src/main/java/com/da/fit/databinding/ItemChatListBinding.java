/*
 * Binds the views of one chat-list row layout to typed fields, so callers reach them without
 * repeated lookups. inflate builds the row from the layout, optionally adds it to a parent, and
 * passes the root to bind. bind finds each of the five child views by ID and throws if any is
 * absent.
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

public final class ItemChatListBinding implements ViewBinding {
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

  /**
   * Only bind calls this, after each view has been found.
   */
  private ItemChatListBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is not attached and the parent's layout parameters are not applied
    // to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the separate addView below does that only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id holding the first missing view. For example,
    // if chat_cover_civ is absent, id is R.id.chat_cover_civ and the later views are never
    // searched.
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

      // The cast expects the given root to be the layout's ConstraintLayout.
      return new ItemChatListBinding((ConstraintLayout) rootView, apparatusNameTv, chatCoverCiv,
          messageInfoTv, nameTv, timeTv);
    }
    // Turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
