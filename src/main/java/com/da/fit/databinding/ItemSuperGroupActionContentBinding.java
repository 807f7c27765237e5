/*
 * Binds an inflated action-content row layout to typed references for its fourteen child views,
 * kept as final public fields next to the ConstraintLayout root. Callers either call inflate,
 * which builds the view tree and passes it to bind, or call bind on a view they already have. bind
 * looks up each child by id in a fixed order and builds the object only when every one is found.
 * The first missing view stops the search and ends in a NullPointerException naming that id. The
 * references never change after construction, so a binding stays tied to the row view it was made
 * from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class ItemSuperGroupActionContentBinding implements ViewBinding {
  /**
   * Root of the bound layout, exposed only through getRoot so callers get the ConstraintLayout
   * type rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionCoverImg;

  @NonNull
  public final ImageView explainRmImg;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final RelativeLayout llBgAction;

  @NonNull
  public final LinearLayout llRmWeight;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView noCoverTv;

  @NonNull
  public final TextView rmWeightTv;

  @NonNull
  public final TextView rmWeightUnitTv;

  @NonNull
  public final TextView timesUnitTv;

  @NonNull
  public final TextView timesValueTv;

  @NonNull
  public final TextView tvWeightAndTimes;

  @NonNull
  public final TextView weightUnitTv;

  @NonNull
  public final TextView weightValueTv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemSuperGroupActionContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionCoverImg, @NonNull ImageView explainRmImg,
      @NonNull LinearLayout infoLl, @NonNull RelativeLayout llBgAction,
      @NonNull LinearLayout llRmWeight, @NonNull TextView nameTv, @NonNull TextView noCoverTv,
      @NonNull TextView rmWeightTv, @NonNull TextView rmWeightUnitTv, @NonNull TextView timesUnitTv,
      @NonNull TextView timesValueTv, @NonNull TextView tvWeightAndTimes,
      @NonNull TextView weightUnitTv, @NonNull TextView weightValueTv) {
    this.rootView = rootView;
    this.actionCoverImg = actionCoverImg;
    this.explainRmImg = explainRmImg;
    this.infoLl = infoLl;
    this.llBgAction = llBgAction;
    this.llRmWeight = llRmWeight;
    this.nameTv = nameTv;
    this.noCoverTv = noCoverTv;
    this.rmWeightTv = rmWeightTv;
    this.rmWeightUnitTv = rmWeightUnitTv;
    this.timesUnitTv = timesUnitTv;
    this.timesValueTv = timesValueTv;
    this.tvWeightAndTimes = tvWeightAndTimes;
    this.weightUnitTv = weightUnitTv;
    this.weightValueTv = weightValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperGroupActionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperGroupActionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_super_group_action_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperGroupActionContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return, so control reaches the error path with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.action_cover_img;
      ImageView actionCoverImg = rootView.findViewById(id);
      if (actionCoverImg == null) {
        break missingId;
      }

      id = R.id.explain_rm_img;
      ImageView explainRmImg = rootView.findViewById(id);
      if (explainRmImg == null) {
        break missingId;
      }

      id = R.id.info_ll;
      LinearLayout infoLl = rootView.findViewById(id);
      if (infoLl == null) {
        break missingId;
      }

      id = R.id.ll_bg_action;
      RelativeLayout llBgAction = rootView.findViewById(id);
      if (llBgAction == null) {
        break missingId;
      }

      id = R.id.ll_rm_weight;
      LinearLayout llRmWeight = rootView.findViewById(id);
      if (llRmWeight == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.no_cover_tv;
      TextView noCoverTv = rootView.findViewById(id);
      if (noCoverTv == null) {
        break missingId;
      }

      id = R.id.rm_weight_tv;
      TextView rmWeightTv = rootView.findViewById(id);
      if (rmWeightTv == null) {
        break missingId;
      }

      id = R.id.rm_weight_unit_tv;
      TextView rmWeightUnitTv = rootView.findViewById(id);
      if (rmWeightUnitTv == null) {
        break missingId;
      }

      id = R.id.times_unit_tv;
      TextView timesUnitTv = rootView.findViewById(id);
      if (timesUnitTv == null) {
        break missingId;
      }

      id = R.id.times_value_tv;
      TextView timesValueTv = rootView.findViewById(id);
      if (timesValueTv == null) {
        break missingId;
      }

      id = R.id.tv_weight_and_times;
      TextView tvWeightAndTimes = rootView.findViewById(id);
      if (tvWeightAndTimes == null) {
        break missingId;
      }

      id = R.id.weight_unit_tv;
      TextView weightUnitTv = rootView.findViewById(id);
      if (weightUnitTv == null) {
        break missingId;
      }

      id = R.id.weight_value_tv;
      TextView weightValueTv = rootView.findViewById(id);
      if (weightValueTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. Argument order must match the
      // constructor, because many parameters share a type and a swapped pair would still compile.
      return new ItemSuperGroupActionContentBinding((ConstraintLayout) rootView, actionCoverImg,
          explainRmImg, infoLl, llBgAction, llRmWeight, nameTv, noCoverTv, rmWeightTv,
          rmWeightUnitTv, timesUnitTv, timesValueTv, tvWeightAndTimes, weightUnitTv, weightValueTv);
    }
    // getResourceName turns the numeric id into its full resource name; for example, the name ends
    // in id/weight_value_tv when only that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
