/*
 * Gives typed access to the activity_photo_wall_list layout: a refresh layout, a list and a nested
 * title bar binding. Both inflate overloads build the tree and pass its root to bind. bind checks
 * the three ids in order and stops at the first missing one with a NullPointerException that names
 * it.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPhotoWallListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Holds a nested binding rather than a view; bind builds it from the child with id title.
   */
  @NonNull
  public final TitleBarBinding title;

  private ActivityPhotoWallListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TitleBarBinding title) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoWallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoWallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_wall_list, parent, false);
    // The inflater is never asked to attach, so a true flag with a null parent fails here in
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoWallListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because only TitleBarBinding needs its exact type; a null result
      // is reported under the title id before the nested bind runs.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Any exception thrown by TitleBarBinding.bind passes out unchanged, since only the breaks
      // above lead to the missing-id message below.
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      // The root cast comes last, so a root of the wrong type shows up as a ClassCastException
      // only when all three views were found.
      return new ActivityPhotoWallListBinding((LinearLayout) rootView, refreshLayout, rvList,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
