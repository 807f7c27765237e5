/*
 * Binds the item_diet_list layout: inflate builds the view tree from that layout and hands its
 * root to bind, which looks up four required child views by ID and wraps them with the root in a
 * holder whose fields are all final. Callers then read the public view fields directly instead of
 * repeating findViewById, and getRoot returns the LinearLayout root so the row can be placed in a
 * list or screen.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Use the static factory methods to inflate ItemDietListBinding instances.
 */
public final class ItemDietListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, held as a LinearLayout because bind casts the view it is given to
   * that type.
   */
  private final LinearLayout rootView;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final MyTextView nameTv;

  @NonNull
  public final QMUIRadiusImageView planCoverImg;

  @NonNull
  public final TextView typeTv;

  private ItemDietListBinding(final LinearLayout rootView,
      @NonNull final TextView desTv, @NonNull final MyTextView nameTv,
      @NonNull final QMUIRadiusImageView planCoverImg, @NonNull final TextView typeTv) {
    this.rootView = rootView;
    this.desTv = desTv;
    this.nameTv = nameTv;
    this.planCoverImg = planCoverImg;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietListBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ItemDietListBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false stops the inflater
    // from attaching. Attaching is done by hand on the next lines instead, so attachToParent true
    // needs a non-null parent, because addView is called on it.
    final View root = inflater.inflate(R.layout.item_diet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemDietListBinding.bind(root);
  }

  @NonNull
  public static ItemDietListBinding bind(@NonNull final View rootView) {
    // Each required view is looked up in turn. The first one that is absent stops binding with a
    // NullPointerException whose message carries that ID's full resource name from
    // getResourceName.
    final TextView desTv = rootView.findViewById(R.id.des_tv);
    if (desTv == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.des_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final MyTextView nameTv = rootView.findViewById(R.id.name_tv);
    if (nameTv == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.name_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final QMUIRadiusImageView planCoverImg = rootView.findViewById(R.id.plan_cover_img);
    if (planCoverImg == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.plan_cover_img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final TextView typeTv = rootView.findViewById(R.id.type_tv);
    if (typeTv == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.type_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
    return new ItemDietListBinding((LinearLayout) rootView, desTv, nameTv, planCoverImg, typeTv);
  }
}
