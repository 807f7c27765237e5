/*
 * Holds the views of the item_select_diet_meal layout: a RelativeLayout root and one required
 * TextView with id meal_name_tv. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds the TextView and throws if it is missing; otherwise it returns a holder whose
 * getRoot gives back that same root.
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

public final class ItemSelectDietMealBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView mealNameTv;

    private ItemSelectDietMealBinding(@NonNull RelativeLayout rootView,
                                      @NonNull TextView mealNameTv) {
        this.rootView = rootView;
        this.mealNameTv = mealNameTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectDietMealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectDietMealBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater give the root layout params
        // from parent without adding it. The optional add follows.
        View root = inflater.inflate(R.layout.item_select_diet_meal, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so parent must then be non-null or this
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectDietMealBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id, which is then reported.
        int id;
        missingId:
        {
            id = R.id.meal_name_tv;
            TextView mealNameTv = rootView.findViewById(id);
            if (mealNameTv == null) {
                break missingId;
            }

            return new ItemSelectDietMealBinding((RelativeLayout) rootView, mealNameTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
