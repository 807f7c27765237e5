/*
 * Holds typed references to the fifteen child views of the item_up_down_group layout, whose root
 * is a LinearLayout. Both inflate overloads inflate that layout and pass the root to bind. bind
 * looks each child up by id in a fixed order and builds the binding only when all fifteen are
 * found. The first id that finds nothing is turned into its resource name and thrown in a
 * NullPointerException, so any later missing views go unreported.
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

public final class ItemUpDownGroupBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; bind casts the root only after every child is
   * found, so a layout with another root type fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final TextView groupDesTv;

  @NonNull
  public final LinearLayout groupRestFirst;

  @NonNull
  public final TextView groupRestTv;

  @NonNull
  public final TextView groupRestUnit;

  /**
   * Typed as plain View, so any view class carrying the group_rest_view id satisfies the lookup;
   * the same holds for the other two View fields.
   */
  @NonNull
  public final View groupRestView;

  @NonNull
  public final LinearLayout llStrengthFirst;

  @NonNull
  public final LinearLayout llStrengthSecond;

  @NonNull
  public final TextView sortTv;

  @NonNull
  public final TextView strengthFirstTv;

  @NonNull
  public final TextView strengthFirstUnit;

  @NonNull
  public final View strengthFirstView;

  @NonNull
  public final TextView strengthSecondTv;

  @NonNull
  public final TextView strengthSecondUnit;

  @NonNull
  public final View strengthSecondView;

  private ItemUpDownGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteImg,
      @NonNull TextView groupDesTv, @NonNull LinearLayout groupRestFirst,
      @NonNull TextView groupRestTv, @NonNull TextView groupRestUnit, @NonNull View groupRestView,
      @NonNull LinearLayout llStrengthFirst, @NonNull LinearLayout llStrengthSecond,
      @NonNull TextView sortTv, @NonNull TextView strengthFirstTv,
      @NonNull TextView strengthFirstUnit, @NonNull View strengthFirstView,
      @NonNull TextView strengthSecondTv, @NonNull TextView strengthSecondUnit,
      @NonNull View strengthSecondView) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.groupDesTv = groupDesTv;
    this.groupRestFirst = groupRestFirst;
    this.groupRestTv = groupRestTv;
    this.groupRestUnit = groupRestUnit;
    this.groupRestView = groupRestView;
    this.llStrengthFirst = llStrengthFirst;
    this.llStrengthSecond = llStrengthSecond;
    this.sortTv = sortTv;
    this.strengthFirstTv = strengthFirstTv;
    this.strengthFirstUnit = strengthFirstUnit;
    this.strengthFirstView = strengthFirstView;
    this.strengthSecondTv = strengthSecondTv;
    this.strengthSecondUnit = strengthSecondUnit;
    this.strengthSecondView = strengthSecondView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpDownGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to produce layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpDownGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here so inflate returns the new root instead of the
    // parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_up_down_group, parent, false);
    // Attaching by hand needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpDownGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Each step stores the id before its lookup, so at the break id holds exactly the one that
    // failed; for example, if sort_tv is absent, the eight lookups before it succeed and the error
    // names sort_tv.
    missingId: {
      id = R.id.delete_img;
      // findViewById searches the root and its descendants and returns the first match, so a
      // duplicated id inside the layout resolves to whichever view is found first.
      ImageView deleteImg = rootView.findViewById(id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.group_des_tv;
      TextView groupDesTv = rootView.findViewById(id);
      if (groupDesTv == null) {
        break missingId;
      }

      id = R.id.group_rest_first;
      LinearLayout groupRestFirst = rootView.findViewById(id);
      if (groupRestFirst == null) {
        break missingId;
      }

      id = R.id.group_rest_tv;
      TextView groupRestTv = rootView.findViewById(id);
      if (groupRestTv == null) {
        break missingId;
      }

      id = R.id.group_rest_unit;
      TextView groupRestUnit = rootView.findViewById(id);
      if (groupRestUnit == null) {
        break missingId;
      }

      id = R.id.group_rest_view;
      View groupRestView = rootView.findViewById(id);
      if (groupRestView == null) {
        break missingId;
      }

      id = R.id.ll_strength_first;
      LinearLayout llStrengthFirst = rootView.findViewById(id);
      if (llStrengthFirst == null) {
        break missingId;
      }

      id = R.id.ll_strength_second;
      LinearLayout llStrengthSecond = rootView.findViewById(id);
      if (llStrengthSecond == null) {
        break missingId;
      }

      id = R.id.sort_tv;
      TextView sortTv = rootView.findViewById(id);
      if (sortTv == null) {
        break missingId;
      }

      id = R.id.strength_first_tv;
      TextView strengthFirstTv = rootView.findViewById(id);
      if (strengthFirstTv == null) {
        break missingId;
      }

      id = R.id.strength_first_unit;
      TextView strengthFirstUnit = rootView.findViewById(id);
      if (strengthFirstUnit == null) {
        break missingId;
      }

      id = R.id.strength_first_view;
      View strengthFirstView = rootView.findViewById(id);
      if (strengthFirstView == null) {
        break missingId;
      }

      id = R.id.strength_second_tv;
      TextView strengthSecondTv = rootView.findViewById(id);
      if (strengthSecondTv == null) {
        break missingId;
      }

      id = R.id.strength_second_unit;
      TextView strengthSecondUnit = rootView.findViewById(id);
      if (strengthSecondUnit == null) {
        break missingId;
      }

      id = R.id.strength_second_view;
      View strengthSecondView = rootView.findViewById(id);
      if (strengthSecondView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ItemUpDownGroupBinding((LinearLayout) rootView, deleteImg, groupDesTv,
          groupRestFirst, groupRestTv, groupRestUnit, groupRestView, llStrengthFirst,
          llStrengthSecond, sortTv, strengthFirstTv, strengthFirstUnit, strengthFirstView,
          strengthSecondTv, strengthSecondUnit, strengthSecondView);
    }
    // getResourceName gives the qualified name of the form package:id/entry, which is what appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
