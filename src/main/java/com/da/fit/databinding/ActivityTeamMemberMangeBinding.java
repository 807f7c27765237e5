/*
 * Binds the four views of activity_team_member_mange (an ImageView, two TextViews and a
 * RecyclerView) to final fields under a LinearLayout root. inflate builds the layout and passes
 * its root to bind. bind looks the views up in order and either constructs the binding or throws a
 * NullPointerException naming the first id it did not find.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class ActivityTeamMemberMangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView delTv;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView titleTv;

  /**
   * Reached only from bind, after all four lookups have returned non-null views.
   */
  private ActivityTeamMemberMangeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView delTv, @NonNull RecyclerView rvList,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.delTv = delTv;
    this.rvList = rvList;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamMemberMangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamMemberMangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root. When attaching is asked for,
    // it is done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_team_member_mange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamMemberMangeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks to the throw below; only a complete set of four views returns from
    // inside the block.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.del_tv;
      TextView delTv = rootView.findViewById(id);
      if (delTv == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityTeamMemberMangeBinding((LinearLayout) rootView, backImg, delTv, rvList,
          titleTv);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
