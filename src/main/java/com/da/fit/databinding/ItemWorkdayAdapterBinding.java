/*
 * Exposes the six children of one R.layout.item_workday_adapter row as typed fields; the root must
 * be a ConstraintLayout because bind casts it. The inflate overloads load the layout and pass the
 * root to bind. bind resolves each child by id and returns the holder only when all six exist, and
 * getRoot returns that root for display.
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
import com.da.fit.common.view.textview.MyTextView;

public final class ItemWorkdayAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionListTv;

  @NonNull
  public final TextView dayOfWeekTv;

  @NonNull
  public final ImageView editImg;

  @NonNull
  public final ImageView menuTv;

  /**
   * Typed as MyTextView, so the view under name_tv must be that class; findViewById is generic,
   * and any other view type there fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final MyTextView nameTv;

  @NonNull
  public final TextView workdayDesTv;

  /**
   * Only bind calls this, after every view has been checked against null.
   */
  private ItemWorkdayAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionListTv, @NonNull TextView dayOfWeekTv, @NonNull ImageView editImg,
      @NonNull ImageView menuTv, @NonNull MyTextView nameTv, @NonNull TextView workdayDesTv) {
    this.rootView = rootView;
    this.actionListTv = actionListTv;
    this.dayOfWeekTv = dayOfWeekTv;
    this.editImg = editImg;
    this.menuTv = menuTv;
    this.nameTv = nameTv;
    this.workdayDesTv = workdayDesTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkdayAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkdayAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams; the explicit addView below
    // attaches the root when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_workday_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkdayAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the last id tried, so a break leaves the missing view's id for the message
    // below. day_of_week_tv is checked before menu_tv, so with both absent only day_of_week_tv is
    // reported.
    missingId: {
      id = R.id.action_list_tv;
      TextView actionListTv = rootView.findViewById(id);
      if (actionListTv == null) {
        break missingId;
      }

      id = R.id.day_of_week_tv;
      TextView dayOfWeekTv = rootView.findViewById(id);
      if (dayOfWeekTv == null) {
        break missingId;
      }

      id = R.id.edit_img;
      ImageView editImg = rootView.findViewById(id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.menu_tv;
      ImageView menuTv = rootView.findViewById(id);
      if (menuTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      MyTextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.workday_des_tv;
      TextView workdayDesTv = rootView.findViewById(id);
      if (workdayDesTv == null) {
        break missingId;
      }

      return new ItemWorkdayAdapterBinding((ConstraintLayout) rootView, actionListTv, dayOfWeekTv,
          editImg, menuTv, nameTv, workdayDesTv);
    }
    // The resource name, not the integer id, goes into the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
