/*
 * Holds typed references to the popup_dazi_functions layout: a FrameLayout root and four
 * LinearLayout children. The inflate overloads create the view tree and pass it to bind, which
 * finds each child by ID in the order invite_friend_item, match_dazi_item, match_team_item,
 * scan_item. The private constructor runs only when none of the four is missing; otherwise bind
 * throws with the name of the first missing ID.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class PopupDaziFunctionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout inviteFriendItem;

  @NonNull
  public final LinearLayout matchDaziItem;

  @NonNull
  public final LinearLayout matchTeamItem;

  @NonNull
  public final LinearLayout scanItem;

  private PopupDaziFunctionsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout inviteFriendItem, @NonNull LinearLayout matchDaziItem,
      @NonNull LinearLayout matchTeamItem, @NonNull LinearLayout scanItem) {
    this.rootView = rootView;
    this.inviteFriendItem = inviteFriendItem;
    this.matchDaziItem = matchDaziItem;
    this.matchTeamItem = matchTeamItem;
    this.scanItem = scanItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDaziFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDaziFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.popup_dazi_functions, parent, false);
    // A true attachToParent needs a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDaziFunctionsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The first missing child ends this block with id still naming it, so the children after it
    // are never looked up.
    missingId: {
      id = R.id.invite_friend_item;
      LinearLayout inviteFriendItem = rootView.findViewById(id);
      if (inviteFriendItem == null) {
        break missingId;
      }

      id = R.id.match_dazi_item;
      LinearLayout matchDaziItem = rootView.findViewById(id);
      if (matchDaziItem == null) {
        break missingId;
      }

      id = R.id.match_team_item;
      LinearLayout matchTeamItem = rootView.findViewById(id);
      if (matchTeamItem == null) {
        break missingId;
      }

      id = R.id.scan_item;
      LinearLayout scanItem = rootView.findViewById(id);
      if (scanItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new PopupDaziFunctionsBinding((FrameLayout) rootView, inviteFriendItem, matchDaziItem,
          matchTeamItem, scanItem);
    }
    // For example, if match_team_item is missing, the message carries its full resource name and
    // scan_item is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
