/*
 * Turns the sport-list item layout into one object with typed references to its calorie and name
 * text views, a sport image and two plain views. inflate passes the root to bind. bind finds the
 * six children in order and builds the binding only if all of them exist. Otherwise it throws a
 * NullPointerException naming the first ID it could not find.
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

public final class ItemSportListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calorieAmountTv;

  /**
   * This field and viewContent are typed only as View, so callers can set visibility, background
   * or layout params directly, but anything specific to a subclass needs a cast.
   */
  @NonNull
  public final View pointView;

  @NonNull
  public final ImageView recordSportImg;

  @NonNull
  public final TextView sportNameTv;

  @NonNull
  public final TextView unitCalorieTv;

  @NonNull
  public final View viewContent;

  private ItemSportListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView calorieAmountTv, @NonNull View pointView,
      @NonNull ImageView recordSportImg, @NonNull TextView sportNameTv,
      @NonNull TextView unitCalorieTv, @NonNull View viewContent) {
    this.rootView = rootView;
    this.calorieAmountTv = calorieAmountTv;
    this.pointView = pointView;
    this.recordSportImg = recordSportImg;
    this.sportNameTv = sportNameTv;
    this.unitCalorieTv = unitCalorieTv;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is fixed to false here and done with addView below, so the returned root is the
    // item itself. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_sport_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched. For example, if calorie_amount_tv is found but
    // point_view is not, the break leaves id as R.id.point_view, and that name appears in the
    // exception.
    missingId: {
      id = R.id.calorie_amount_tv;
      TextView calorieAmountTv = rootView.findViewById(id);
      if (calorieAmountTv == null) {
        break missingId;
      }

      id = R.id.point_view;
      View pointView = rootView.findViewById(id);
      if (pointView == null) {
        break missingId;
      }

      id = R.id.record_sport_img;
      ImageView recordSportImg = rootView.findViewById(id);
      if (recordSportImg == null) {
        break missingId;
      }

      id = R.id.sport_name_tv;
      TextView sportNameTv = rootView.findViewById(id);
      if (sportNameTv == null) {
        break missingId;
      }

      id = R.id.unit_calorie_tv;
      TextView unitCalorieTv = rootView.findViewById(id);
      if (unitCalorieTv == null) {
        break missingId;
      }

      id = R.id.view_content;
      View viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException even after every child was found.
      return new ItemSportListBinding((ConstraintLayout) rootView, calorieAmountTv, pointView,
          recordSportImg, sportNameTv, unitCalorieTv, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
