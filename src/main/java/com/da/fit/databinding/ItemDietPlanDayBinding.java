/*
 * Binds the item_diet_plan_day layout, whose LinearLayout root holds one required text view,
 * nameTv. Inflate builds the tree, and bind checks that this view exists before wrapping it.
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

/**
 * Use the static factory methods to inflate ItemDietPlanDayBinding instances.
 */
public final class ItemDietPlanDayBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv;

  private ItemDietPlanDayBinding(final LinearLayout rootView, @NonNull final TextView nameTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietPlanDayBinding inflate(@NonNull final LayoutInflater inflater) {
    return ItemDietPlanDayBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietPlanDayBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens on the next line when requested,
    // and then parent must be non-null.
    final View root = inflater.inflate(R.layout.item_diet_plan_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemDietPlanDayBinding.bind(root);
  }

  @NonNull
  public static ItemDietPlanDayBinding bind(@NonNull final View rootView) {
    // A missing name_tv throws a NullPointerException carrying that ID's resource name. A root
    // that is not a LinearLayout fails at the cast below.
    final TextView nameTv = rootView.findViewById(R.id.name_tv);
    if (nameTv == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.name_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemDietPlanDayBinding((LinearLayout) rootView, nameTv);
  }
}
