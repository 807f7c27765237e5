/*
 * Binds the views of the dialog_select_week_exercise_day layout to typed fields. The inflate
 * overloads build the view tree and pass it to bind, which looks up a text view, an image view and
 * a RecyclerView by id and keeps them with the RelativeLayout root. Callers reach the widgets
 * through the public fields and put the tree on screen through getRoot.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class DialogSelectWeekExerciseDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addToPlanTv;

  @NonNull
  public final ImageView iconCloseImg;

  @NonNull
  public final RecyclerView rvChooseWorkday;

  private DialogSelectWeekExerciseDayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addToPlanTv, @NonNull ImageView iconCloseImg,
      @NonNull RecyclerView rvChooseWorkday) {
    this.rootView = rootView;
    this.addToPlanTv = addToPlanTv;
    this.iconCloseImg = iconCloseImg;
    this.rvChooseWorkday = rvChooseWorkday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectWeekExerciseDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectWeekExerciseDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attach set to false, so the inflater can still give the root layout
    // params from it. Attaching happens on the next line instead, and that needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_week_exercise_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectWeekExerciseDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.add_to_plan_tv;
      TextView addToPlanTv = rootView.findViewById(id);
      if (addToPlanTv == null) {
        break missingId;
      }

      id = R.id.icon_close_img;
      ImageView iconCloseImg = rootView.findViewById(id);
      if (iconCloseImg == null) {
        break missingId;
      }

      id = R.id.rv_choose_workday;
      RecyclerView rvChooseWorkday = rootView.findViewById(id);
      if (rvChooseWorkday == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The cast throws ClassCastException
      // if rootView is not a RelativeLayout, so bind accepts only a tree whose top view has that
      // type.
      return new DialogSelectWeekExerciseDayBinding((RelativeLayout) rootView, addToPlanTv,
          iconCloseImg, rvChooseWorkday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
