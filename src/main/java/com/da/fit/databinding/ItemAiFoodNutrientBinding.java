/*
 * Wraps the item_ai_food_nutrient layout, a LinearLayout root holding a label text view, a unit
 * text view and an editable value field. inflate builds the tree and delegates to bind. bind
 * resolves the three ids in order and either constructs the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class ItemAiFoodNutrientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView unitTv;

  /**
   * Typed as EditText, so the value_et element must be an EditText or a subclass; any other type
   * makes bind throw ClassCastException at the lookup.
   */
  @NonNull
  public final EditText valueEt;

  private ItemAiFoodNutrientBinding(@NonNull LinearLayout rootView, @NonNull TextView labelTv,
      @NonNull TextView unitTv, @NonNull EditText valueEt) {
    this.rootView = rootView;
    this.labelTv = labelTv;
    this.unitTv = unitTv;
    this.valueEt = valueEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiFoodNutrientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiFoodNutrientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_food_nutrient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiFoodNutrientBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the throw below name the view that failed; with unit_tv
      // absent, the message ends in id/unit_tv.
      id = R.id.label_tv;
      TextView labelTv = rootView.findViewById(R.id.label_tv);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = rootView.findViewById(R.id.unit_tv);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.value_et;
      EditText valueEt = rootView.findViewById(R.id.value_et);
      if (valueEt == null) {
        break missingId;
      }

      return new ItemAiFoodNutrientBinding((LinearLayout) rootView, labelTv, unitTv, valueEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
