/*
 * Wraps one inflated member-data row layout and gives typed access to its thirteen child views.
 * The static inflate methods build the view tree and then call bind. bind looks up each child by
 * resource id under the root, stops at the first one it cannot find, and only builds a binding
 * once every lookup has succeeded. Callers read the public final fields to fill the row and use
 * getRoot to add or return the row view. No state is shared between instances.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.CircleImageView;
import com.da.fit.common.view.textview.MyTextView;

/**
 * Only bind calls the private constructor, so every instance holds fourteen non-null references
 * that were all found under the same root view.
 */
public final class ItemGroupMemberDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarCiv;

  @NonNull
  public final LinearLayout goalWeightLl;

  @NonNull
  public final TextView goalWeightProgressTv;

  @NonNull
  public final MyTextView goalWeightTv;

  @NonNull
  public final ImageView huohuaImg;

  @NonNull
  public final TextView huohuaNumTv;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final MyTextView nameTv;

  @NonNull
  public final LinearLayout originalWeightLl;

  @NonNull
  public final MyTextView originalWeightTv;

  @NonNull
  public final ProgressBar pgbWeightProgress;

  /**
   * A nested list inside the row; nothing in this class sets its adapter or layout manager, so the
   * caller must do that after binding.
   */
  @NonNull
  public final RecyclerView rvMemberInfo;

  @NonNull
  public final View viewLine;

  private ItemGroupMemberDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarCiv, @NonNull LinearLayout goalWeightLl,
      @NonNull TextView goalWeightProgressTv, @NonNull MyTextView goalWeightTv,
      @NonNull ImageView huohuaImg, @NonNull TextView huohuaNumTv, @NonNull LinearLayout llProgress,
      @NonNull MyTextView nameTv, @NonNull LinearLayout originalWeightLl,
      @NonNull MyTextView originalWeightTv, @NonNull ProgressBar pgbWeightProgress,
      @NonNull RecyclerView rvMemberInfo, @NonNull View viewLine) {
    this.rootView = rootView;
    this.avatarCiv = avatarCiv;
    this.goalWeightLl = goalWeightLl;
    this.goalWeightProgressTv = goalWeightProgressTv;
    this.goalWeightTv = goalWeightTv;
    this.huohuaImg = huohuaImg;
    this.huohuaNumTv = huohuaNumTv;
    this.llProgress = llProgress;
    this.nameTv = nameTv;
    this.originalWeightLl = originalWeightLl;
    this.originalWeightTv = originalWeightTv;
    this.pgbWeightProgress = pgbWeightProgress;
    this.rvMemberInfo = rvMemberInfo;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed from View to ConstraintLayout, so callers can use
    // layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to be resolved against, so
    // LayoutInflater drops them; pass a parent when those sizes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply LayoutParams. attachToParent is false so that inflate
    // returns the inflated root rather than the parent, because bind must receive the root to cast
    // it to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_group_member_data, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberDataBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view; id then holds its resource id.
    int id;
    // Success leaves the method through the return at the end of this block, so the code after the
    // block runs only after a break.
    missingId: {
      id = R.id.avatar_civ;
      // findViewById checks the root and all its descendants and yields null when no view has this
      // id; a view of the wrong class would instead fail the assignment with ClassCastException.
      CircleImageView avatarCiv = rootView.findViewById(id);
      if (avatarCiv == null) {
        break missingId;
      }

      id = R.id.goal_weight_ll;
      LinearLayout goalWeightLl = rootView.findViewById(id);
      if (goalWeightLl == null) {
        break missingId;
      }

      id = R.id.goal_weight_progress_tv;
      TextView goalWeightProgressTv = rootView.findViewById(id);
      if (goalWeightProgressTv == null) {
        break missingId;
      }

      id = R.id.goal_weight_tv;
      MyTextView goalWeightTv = rootView.findViewById(id);
      if (goalWeightTv == null) {
        break missingId;
      }

      id = R.id.huohua_img;
      ImageView huohuaImg = rootView.findViewById(id);
      if (huohuaImg == null) {
        break missingId;
      }

      id = R.id.huohua_num_tv;
      TextView huohuaNumTv = rootView.findViewById(id);
      if (huohuaNumTv == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.name_tv;
      MyTextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.original_weight_ll;
      LinearLayout originalWeightLl = rootView.findViewById(id);
      if (originalWeightLl == null) {
        break missingId;
      }

      id = R.id.original_weight_tv;
      MyTextView originalWeightTv = rootView.findViewById(id);
      if (originalWeightTv == null) {
        break missingId;
      }

      id = R.id.pgb_weight_progress;
      ProgressBar pgbWeightProgress = rootView.findViewById(id);
      if (pgbWeightProgress == null) {
        break missingId;
      }

      id = R.id.rv_member_info;
      RecyclerView rvMemberInfo = rootView.findViewById(id);
      if (rvMemberInfo == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout,
      // even after every child has been found.
      return new ItemGroupMemberDataBinding((ConstraintLayout) rootView, avatarCiv, goalWeightLl,
          goalWeightProgressTv, goalWeightTv, huohuaImg, huohuaNumTv, llProgress, nameTv,
          originalWeightLl, originalWeightTv, pgbWeightProgress, rvMemberInfo, viewLine);
    }
    // Converts the int id saved before the break into its readable package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in a fixed order, so only the first missing id is reported. For example, if both
    // name_tv and view_line are absent, the message names name_tv, and view_line is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
