/*
 * Wraps the layout of one info entry for a group member and gives typed access to five views:
 * three weight text views, a type label and a change image. inflate builds the view tree and
 * passes it to bind. bind resolves each id in turn and throws on the first one it cannot find, so
 * a returned binding always has every field set.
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
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

/**
 * Only bind calls the private constructor, so a binding never has partially filled fields.
 */
public final class ItemGroupMemberDataInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aveWeightTv;

  @NonNull
  public final TextView aveWeightUnitTv;

  @NonNull
  public final TextView changeWeightTv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final ImageView weightChangeImg;

  private ItemGroupMemberDataInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aveWeightTv, @NonNull TextView aveWeightUnitTv,
      @NonNull TextView changeWeightTv, @NonNull TextView typeTv,
      @NonNull ImageView weightChangeImg) {
    this.rootView = rootView;
    this.aveWeightTv = aveWeightTv;
    this.aveWeightUnitTv = aveWeightUnitTv;
    this.changeWeightTv = changeWeightTv;
    this.typeTv = typeTv;
    this.weightChangeImg = weightChangeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed to LinearLayout to match the cast done in bind.
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberDataInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberDataInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that LayoutInflater returns the inflated LinearLayout root,
    // not the parent. Attaching happens separately below, and only when requested.
    View root = inflater.inflate(R.layout.item_group_member_data_info, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, because this call
      // dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberDataInfoBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.ave_weight_tv;
      // Each lookup searches the whole subtree under rootView, and a missing id gives null here
      // rather than an exception.
      TextView aveWeightTv = rootView.findViewById(id);
      if (aveWeightTv == null) {
        break missingId;
      }

      id = R.id.ave_weight_unit_tv;
      TextView aveWeightUnitTv = rootView.findViewById(id);
      if (aveWeightUnitTv == null) {
        break missingId;
      }

      id = R.id.change_weight_tv;
      TextView changeWeightTv = rootView.findViewById(id);
      if (changeWeightTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.weight_change_img;
      ImageView weightChangeImg = rootView.findViewById(id);
      if (weightChangeImg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemGroupMemberDataInfoBinding((LinearLayout) rootView, aveWeightTv,
          aveWeightUnitTv, changeWeightTv, typeTv, weightChangeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in the order above is named. If both type_tv and weight_change_img
    // are missing, the message reports type_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
