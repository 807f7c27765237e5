/*
 * Binds the item_dazi_dynamic layout, a LinearLayout with two TextViews and a MyTextView, to typed
 * fields. inflate creates the tree and passes its root to bind. bind finds info_tv, time_tv and
 * type_tv in that order and returns a binding only if all three exist; otherwise it throws with
 * the first absent ID.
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
import com.da.fit.common.view.textview.MyTextView;

public final class ItemDaziDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Declared as MyTextView, so the view with ID type_tv must be that class or a subclass; the
   * assignment from findViewById in bind casts and throws ClassCastException otherwise.
   */
  @NonNull
  public final MyTextView typeTv;

  private ItemDaziDynamicBinding(@NonNull LinearLayout rootView, @NonNull TextView infoTv,
      @NonNull TextView timeTv, @NonNull MyTextView typeTv) {
    this.rootView = rootView;
    this.infoTv = infoTv;
    this.timeTv = timeTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaziDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaziDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the item root; when attachToParent is
    // true, addView requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dazi_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaziDynamicBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      id = R.id.info_tv;
      TextView infoTv = rootView.findViewById(id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      MyTextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      return new ItemDaziDynamicBinding((LinearLayout) rootView, infoTv, timeTv, typeTv);
    }
    // Reached only after a break, so id holds the first of the three IDs whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
