/*
 * Wraps the item_message_system layout, whose root is a ConstraintLayout. inflate builds the tree
 * and hands its root to bind. bind looks up six children by ID and stops at the first absent one;
 * if all are found, it builds the holder. The fields are final and set once in the private
 * constructor, so an instance always holds the views found in that one bind call.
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

public final class ItemMessageSystemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleTypeTv;

  @NonNull
  public final TextView btnTv;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final TextView titleTv;

  private ItemMessageSystemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleTypeTv, @NonNull TextView btnTv, @NonNull TextView desTv,
      @NonNull View line, @NonNull ImageView logoImg, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.articleTypeTv = articleTypeTv;
    this.btnTv = btnTv;
    this.desTv = desTv;
    this.line = line;
    this.logoImg = logoImg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the inflated root instead of the parent, so
    // bind receives the layout's own root.
    View root = inflater.inflate(R.layout.item_message_system, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSystemBinding bind(@NonNull View rootView) {
    // On the first missing view, report its resource name.
    int id;
    // Breaking out of this labeled block skips the return and leaves id set to the missing view's
    // ID, which is the only value the throw below uses.
    missingId: {
      // article_type_tv is checked first, so if it and btn_tv are both absent the message names
      // article_type_tv.
      TextView articleTypeTv = rootView.findViewById(R.id.article_type_tv);
      if (articleTypeTv == null) {
        id = R.id.article_type_tv;
        break missingId;
      }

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

      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        id = R.id.title_tv;
        break missingId;
      }

      return new ItemMessageSystemBinding((ConstraintLayout) rootView, articleTypeTv, btnTv, desTv,
          line, logoImg, titleTv);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
