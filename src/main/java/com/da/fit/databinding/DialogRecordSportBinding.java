/*
 * Holds the ten child views of the dialog_record_sport layout, found under a LinearLayout root, in
 * one object. Both inflate overloads end in bind, and a caller that already has an inflated view
 * can call bind directly. bind looks each child up by id and throws at the first one it cannot
 * find. The private constructor is only reached after every lookup succeeds, so a built object
 * never holds a null view.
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
import com.da.fit.common.view.textview.MyTextView;

public final class DialogRecordSportBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which returns it already typed as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calorieTv;

  @NonNull
  public final TextView currentWeightTv;

  @NonNull
  public final TextView currentWeightUnit;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final ImageView exitImg;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View groupNumStatusView;

  @NonNull
  public final LinearLayout recordAmountLl;

  @NonNull
  public final MyTextView sportNameTv;

  /**
   * bind finds this RecyclerView but gives it no adapter or layout manager, so the caller has to
   * supply both before any items show.
   */
  @NonNull
  public final RecyclerView strengthUnitRv;

  @NonNull
  public final MyTextView titleTv;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private DialogRecordSportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calorieTv, @NonNull TextView currentWeightTv,
      @NonNull TextView currentWeightUnit, @NonNull TextView desTv, @NonNull ImageView exitImg,
      @NonNull View groupNumStatusView, @NonNull LinearLayout recordAmountLl,
      @NonNull MyTextView sportNameTv, @NonNull RecyclerView strengthUnitRv,
      @NonNull MyTextView titleTv) {
    this.rootView = rootView;
    this.calorieTv = calorieTv;
    this.currentWeightTv = currentWeightTv;
    this.currentWeightUnit = currentWeightUnit;
    this.desTv = desTv;
    this.exitImg = exitImg;
    this.groupNumStatusView = groupNumStatusView;
    this.recordAmountLl = recordAmountLl;
    this.sportNameTv = sportNameTv;
    this.strengthUnitRv = strengthUnitRv;
    this.titleTv = titleTv;
  }

  /**
   * Meets the ViewBinding contract with a narrower LinearLayout return type, so callers get the
   * root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached to
   * anything.
   */
  @NonNull
  public static DialogRecordSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater returns the parent instead of the
    // inflated root when it attaches, and bind needs the root itself. The parent is still passed
    // so the root's layout params are built for that parent.
    View root = inflater.inflate(R.layout.dialog_record_sport, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordSportBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching. A null result breaks out of this block to the
    // error path below, and the return inside the block runs only when all ten views are found.
    missingId: {
      id = R.id.calorie_tv;
      // findViewById searches rootView and its descendants. The order of these checks decides
      // which missing id is reported when several are absent.
      TextView calorieTv = rootView.findViewById(id);
      if (calorieTv == null) {
        break missingId;
      }

      id = R.id.current_weight_tv;
      TextView currentWeightTv = rootView.findViewById(id);
      if (currentWeightTv == null) {
        break missingId;
      }

      id = R.id.current_weight_unit;
      TextView currentWeightUnit = rootView.findViewById(id);
      if (currentWeightUnit == null) {
        break missingId;
      }

      id = R.id.des_tv;
      TextView desTv = rootView.findViewById(id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.exit_img;
      ImageView exitImg = rootView.findViewById(id);
      if (exitImg == null) {
        break missingId;
      }

      id = R.id.group_num_status_view;
      View groupNumStatusView = rootView.findViewById(id);
      if (groupNumStatusView == null) {
        break missingId;
      }

      id = R.id.record_amount_ll;
      LinearLayout recordAmountLl = rootView.findViewById(id);
      if (recordAmountLl == null) {
        break missingId;
      }

      id = R.id.sport_name_tv;
      MyTextView sportNameTv = rootView.findViewById(id);
      if (sportNameTv == null) {
        break missingId;
      }

      id = R.id.strength_unit_rv;
      RecyclerView strengthUnitRv = rootView.findViewById(id);
      if (strengthUnitRv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MyTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not itself a
      // LinearLayout.
      return new DialogRecordSportBinding((LinearLayout) rootView, calorieTv, currentWeightTv,
          currentWeightUnit, desTv, exitImg, groupNumStatusView, recordAmountLl, sportNameTv,
          strengthUnitRv, titleTv);
    }
    // getResourceName turns the id into its full package:type/entry name. For example, if
    // calorie_tv is found but current_weight_tv is not, id still holds R.id.current_weight_tv when
    // the break runs, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return honest, since there is no partial binding to hand
    // back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
