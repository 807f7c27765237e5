/*
 * Binds the super-group action info layout, a ConstraintLayout root holding three images, a
 * RecyclerView and a text view. inflate creates the tree and passes it to bind. bind finds each
 * child by id in order and throws a NullPointerException naming the first id it cannot find. The
 * RecyclerView is only referenced here, so the caller must give it an adapter and layout manager
 * before it shows items.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class ItemSuperGroupActionInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteGroupImg;

  @NonNull
  public final ImageView groupStateImg;

  @NonNull
  public final ImageView replaceGroupImg;

  @NonNull
  public final RecyclerView rvSuperGroupActionContent;

  @NonNull
  public final TextView sortTv;

  /**
   * Private, so bind is the only way to construct one, and only after every view has been found.
   */
  private ItemSuperGroupActionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteGroupImg, @NonNull ImageView groupStateImg,
      @NonNull ImageView replaceGroupImg, @NonNull RecyclerView rvSuperGroupActionContent,
      @NonNull TextView sortTv) {
    this.rootView = rootView;
    this.deleteGroupImg = deleteGroupImg;
    this.groupStateImg = groupStateImg;
    this.replaceGroupImg = replaceGroupImg;
    this.rvSuperGroupActionContent = rvSuperGroupActionContent;
    this.sortTv = sortTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperGroupActionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperGroupActionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_super_group_action_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperGroupActionInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this block carries id, still set to the failed lookup, down to the exception.
    missingId: {
      id = R.id.delete_group_img;
      ImageView deleteGroupImg = rootView.findViewById(id);
      if (deleteGroupImg == null) {
        break missingId;
      }

      id = R.id.group_state_img;
      ImageView groupStateImg = rootView.findViewById(id);
      if (groupStateImg == null) {
        break missingId;
      }

      id = R.id.replace_group_img;
      ImageView replaceGroupImg = rootView.findViewById(id);
      if (replaceGroupImg == null) {
        break missingId;
      }

      id = R.id.rv_super_group_action_content;
      RecyclerView rvSuperGroupActionContent = rootView.findViewById(id);
      if (rvSuperGroupActionContent == null) {
        break missingId;
      }

      id = R.id.sort_tv;
      TextView sortTv = rootView.findViewById(id);
      if (sortTv == null) {
        break missingId;
      }

      return new ItemSuperGroupActionInfoBinding((ConstraintLayout) rootView, deleteGroupImg,
          groupStateImg, replaceGroupImg, rvSuperGroupActionContent, sortTv);
    }
    // Converts the failing numeric id to its resource name; for example, the name ends in
    // id/sort_tv when that was the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
