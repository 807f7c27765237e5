/*
 * Binds the views of the activity_look_dazi_confirm layout, including three texts, an image, a
 * description row and an included title bar, to typed, non-null fields. Both inflate overloads
 * funnel into bind. bind looks each view up by id, wraps the title bar in its own TitleBarBinding
 * and then builds the object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class ActivityLookDaziConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterTv;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final ImageView lookDaziImg;

  @NonNull
  public final TextView lookDaziTitle;

  @NonNull
  public final TextView offlineTv;

  @NonNull
  public final TextView onlineTv;

  /**
   * Holds a nested binding rather than a view, so the title bar's children are reached as title's
   * own fields and its root through title.getRoot().
   */
  @NonNull
  public final TitleBarBinding title;

  private ActivityLookDaziConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filterTv, @NonNull LinearLayout llDes, @NonNull ImageView lookDaziImg,
      @NonNull TextView lookDaziTitle, @NonNull TextView offlineTv, @NonNull TextView onlineTv,
      @NonNull TitleBarBinding title) {
    this.rootView = rootView;
    this.filterTv = filterTv;
    this.llDes = llDes;
    this.lookDaziImg = lookDaziImg;
    this.lookDaziTitle = lookDaziTitle;
    this.offlineTv = offlineTv;
    this.onlineTv = onlineTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookDaziConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookDaziConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout parameters from parent but is attached, if at all, only by the addView
    // call below.
    View root = inflater.inflate(R.layout.activity_look_dazi_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookDaziConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_tv;
      TextView filterTv = rootView.findViewById(id);
      if (filterTv == null) {
        break missingId;
      }

      id = R.id.ll_des;
      LinearLayout llDes = rootView.findViewById(id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.look_dazi_img;
      ImageView lookDaziImg = rootView.findViewById(id);
      if (lookDaziImg == null) {
        break missingId;
      }

      id = R.id.look_dazi_title;
      TextView lookDaziTitle = rootView.findViewById(id);
      if (lookDaziTitle == null) {
        break missingId;
      }

      id = R.id.offline_tv;
      TextView offlineTv = rootView.findViewById(id);
      if (offlineTv == null) {
        break missingId;
      }

      id = R.id.online_tv;
      TextView onlineTv = rootView.findViewById(id);
      if (onlineTv == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View and checked for null here, then handed to TitleBarBinding.bind,
      // whose result is stored instead of the view itself.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      // Built only once all six lookups and the title binding have succeeded. The ConstraintLayout
      // cast requires rootView to be this layout's root.
      return new ActivityLookDaziConfirmBinding((ConstraintLayout) rootView, filterTv, llDes,
          lookDaziImg, lookDaziTitle, offlineTv, onlineTv, binding_title);
    }
    // id still holds the last id tried, so, for example, a missing look_dazi_title is reported by
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
