/*
 * Binds the item_food_nar_ela layout by inflating it or taking a RelativeLayout root that was
 * already inflated, then looking up its two TextViews by ID into final fields. Both inflate
 * overloads end in bind, which either returns a complete binding or throws, naming the first view
 * it could not find.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class ItemFoodNarElaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  private ItemFoodNarElaBinding(@NonNull RelativeLayout rootView, @NonNull TextView nameTv,
      @NonNull TextView numTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.numTv = numTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodNarElaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodNarElaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the detached root. A true attachToParent adds the
    // root to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_food_nar_ela, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodNarElaBinding bind(@NonNull View rootView) {
    // On the first missing required view, breaks out with id set to its resource ID.
    int id;
    // Searches nameTv first and then numTv, so if both are missing only name_tv is reported.
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      // The root cast is not checked until here, so a root that is not a RelativeLayout throws
      // ClassCastException after both lookups succeed.
      return new ItemFoodNarElaBinding((RelativeLayout) rootView, nameTv, numTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
