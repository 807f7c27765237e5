/*
 * Binds the layout_empty_workday layout in the same way as the plain empty view: its root
 * LinearLayout serves as both getRoot() and emptyView, and the binding keeps no state beyond these
 * two references to one object.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

@SuppressWarnings("unused")
public final class LayoutEmptyWorkdayBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout emptyView;

    private LayoutEmptyWorkdayBinding(@NonNull LinearLayout rootView,
                                      @NonNull LinearLayout emptyView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyWorkdayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyWorkdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The inflater gets parent only for layout params; attaching is a separate addView, so
        // with attachToParent true a null parent fails with NullPointerException.
        View root = inflater.inflate(R.layout.layout_empty_workday, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyWorkdayBinding bind(@NonNull View rootView) {
        // Despite the NonNull annotation the argument is checked at run time, so a null caller
        // gets an exception naming rootView rather than failing later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout emptyView = (LinearLayout) rootView;

        return new LayoutEmptyWorkdayBinding((LinearLayout) rootView, emptyView);
    }
}
