/*
 * Holds typed references to the views of the number_input_keyboard layout: a LinearLayout root,
 * twelve TextView children and one LinearLayout child, delLl. Both inflate overloads end in bind,
 * which looks up every child by ID in a fixed order and calls the private constructor only when
 * all thirteen were found. If a lookup fails, bind throws instead, so a caller never gets a partly
 * filled binding. Each reference is final and set once, and getRoot returns the same view that was
 * passed to bind.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class NumberInputKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout delLl;

  @NonNull
  public final TextView eightTv;

  @NonNull
  public final TextView fiveTv;

  @NonNull
  public final TextView fourTv;

  @NonNull
  public final TextView nineTv;

  @NonNull
  public final TextView oneTv;

  @NonNull
  public final TextView pointTv;

  @NonNull
  public final TextView sevenTv;

  @NonNull
  public final TextView sixTv;

  @NonNull
  public final TextView threeTv;

  @NonNull
  public final TextView twoTv;

  @NonNull
  public final TextView zeroTv;

  /**
   * Private so that instances come only from bind, and only after every lookup has returned a
   * non-null view.
   */
  private NumberInputKeyboardBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmTv,
      @NonNull LinearLayout delLl, @NonNull TextView eightTv, @NonNull TextView fiveTv,
      @NonNull TextView fourTv, @NonNull TextView nineTv, @NonNull TextView oneTv,
      @NonNull TextView pointTv, @NonNull TextView sevenTv, @NonNull TextView sixTv,
      @NonNull TextView threeTv, @NonNull TextView twoTv, @NonNull TextView zeroTv) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.delLl = delLl;
    this.eightTv = eightTv;
    this.fiveTv = fiveTv;
    this.fourTv = fourTv;
    this.nineTv = nineTv;
    this.oneTv = oneTv;
    this.pointTv = pointTv;
    this.sevenTv = sevenTv;
    this.sixTv = sixTv;
    this.threeTv = threeTv;
    this.twoTv = twoTv;
    this.zeroTv = zeroTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberInputKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout root gets no layout params built from a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberInputKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return the parent instead of the
    // new root, and bind needs the root; the parent is passed only so the inflater can build
    // layout params for the root.
    View root = inflater.inflate(R.layout.number_input_keyboard, parent, false);
    // When attachToParent is true, parent must be non-null, since the root is added to it directly
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberInputKeyboardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still holding the failing ID, so later
    // views are not searched; reaching the return inside means all thirteen views exist.
    missingId: {
      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.del_ll;
      LinearLayout delLl = rootView.findViewById(id);
      if (delLl == null) {
        break missingId;
      }

      id = R.id.eight_tv;
      TextView eightTv = rootView.findViewById(id);
      if (eightTv == null) {
        break missingId;
      }

      id = R.id.five_tv;
      TextView fiveTv = rootView.findViewById(id);
      if (fiveTv == null) {
        break missingId;
      }

      id = R.id.four_tv;
      TextView fourTv = rootView.findViewById(id);
      if (fourTv == null) {
        break missingId;
      }

      id = R.id.nine_tv;
      TextView nineTv = rootView.findViewById(id);
      if (nineTv == null) {
        break missingId;
      }

      id = R.id.one_tv;
      TextView oneTv = rootView.findViewById(id);
      if (oneTv == null) {
        break missingId;
      }

      id = R.id.point_tv;
      TextView pointTv = rootView.findViewById(id);
      if (pointTv == null) {
        break missingId;
      }

      id = R.id.seven_tv;
      TextView sevenTv = rootView.findViewById(id);
      if (sevenTv == null) {
        break missingId;
      }

      id = R.id.six_tv;
      TextView sixTv = rootView.findViewById(id);
      if (sixTv == null) {
        break missingId;
      }

      id = R.id.three_tv;
      TextView threeTv = rootView.findViewById(id);
      if (threeTv == null) {
        break missingId;
      }

      id = R.id.two_tv;
      TextView twoTv = rootView.findViewById(id);
      if (twoTv == null) {
        break missingId;
      }

      id = R.id.zero_tv;
      TextView zeroTv = rootView.findViewById(id);
      if (zeroTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child was found.
      return new NumberInputKeyboardBinding((LinearLayout) rootView, confirmTv, delLl, eightTv,
          fiveTv, fourTv, nineTv, oneTv, pointTv, sevenTv, sixTv, threeTv, twoTv, zeroTv);
    }
    // getResourceName returns the full package:type/entry form of the first missing ID in lookup
    // order; for example, if confirmTv is absent the name ends in id/confirm_tv, and no later IDs
    // are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
