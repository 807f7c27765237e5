/*
 * Wraps the item_exercise_group_time layout in a holder whose final fields point at its
 * RelativeLayout root and eight child views. Both inflate overloads end in bind, which finds each
 * child by ID in a fixed order and builds the holder only if all are present. Once built, the
 * fields are read directly with no further lookups.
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
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class ItemExerciseGroupTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView beginTimeTv;

  @NonNull
  public final ImageView deleteGroupImg;

  @NonNull
  public final TextView groupDesTv;

  @NonNull
  public final LinearLayout groupNumLl;

  @NonNull
  public final ImageView groupStateImg;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView sortNumTv;

  @NonNull
  public final TextView timeTv;

  private ItemExerciseGroupTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView beginTimeTv, @NonNull ImageView deleteGroupImg,
      @NonNull TextView groupDesTv, @NonNull LinearLayout groupNumLl,
      @NonNull ImageView groupStateImg, @NonNull View line1, @NonNull TextView sortNumTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.beginTimeTv = beginTimeTv;
    this.deleteGroupImg = deleteGroupImg;
    this.groupDesTv = groupDesTv;
    this.groupNumLl = groupNumLl;
    this.groupStateImg = groupStateImg;
    this.line1 = line1;
    this.sortNumTv = sortNumTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExerciseGroupTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseGroupTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the explicit addView below, and parent is used only for layout
    // params, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_exercise_group_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExerciseGroupTimeBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress; after a break it still names the view that was not
    // found, which the message after the block reads.
    int id;
    // A null result breaks out of this labeled block, so checking stops at the first missing view
    // and only that one ID is reported.
    missingId: {
      id = R.id.begin_time_tv;
      TextView beginTimeTv = rootView.findViewById(id);
      if (beginTimeTv == null) {
        break missingId;
      }

      id = R.id.delete_group_img;
      ImageView deleteGroupImg = rootView.findViewById(id);
      if (deleteGroupImg == null) {
        break missingId;
      }

      id = R.id.group_des_tv;
      TextView groupDesTv = rootView.findViewById(id);
      if (groupDesTv == null) {
        break missingId;
      }

      id = R.id.group_num_ll;
      LinearLayout groupNumLl = rootView.findViewById(id);
      if (groupNumLl == null) {
        break missingId;
      }

      id = R.id.group_state_img;
      ImageView groupStateImg = rootView.findViewById(id);
      if (groupStateImg == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.sort_num_tv;
      TextView sortNumTv = rootView.findViewById(id);
      if (sortNumTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // every child was found.
      return new ItemExerciseGroupTimeBinding((RelativeLayout) rootView, beginTimeTv,
          deleteGroupImg, groupDesTv, groupNumLl, groupStateImg, line1, sortNumTv, timeTv);
    }
    // Turns the numeric ID into its full resource name, so a missing time_tv is reported with a
    // name ending in id/time_tv rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
