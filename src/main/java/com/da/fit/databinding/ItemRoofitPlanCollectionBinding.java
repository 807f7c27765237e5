/*
 * Binds the two text views of the item_roofit_plan_collection layout under a ConstraintLayout
 * root. inflate creates the tree, and bind finds des_tv then name_tv, returning an instance only
 * when both exist.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class ItemRoofitPlanCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final TextView nameTv;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private ItemRoofitPlanCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView desTv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.desTv = desTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoofitPlanCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoofitPlanCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.item_roofit_plan_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoofitPlanCollectionBinding bind(@NonNull View rootView) {
    int id;
    // If des_tv is missing, name_tv is never looked up and the exception names des_tv.
    missingId: {
      id = R.id.des_tv;
      TextView desTv = rootView.findViewById(id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemRoofitPlanCollectionBinding((ConstraintLayout) rootView, desTv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
