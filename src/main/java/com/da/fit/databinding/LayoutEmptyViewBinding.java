/*
 * Binds the layout_empty_view layout, whose root LinearLayout is also the only named view, so
 * getRoot() and emptyView return the same object. Inflation always passes through bind, which
 * rejects a null root with a NullPointerException naming rootView and casts it to LinearLayout.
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
public final class LayoutEmptyViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout emptyView;

    private LayoutEmptyViewBinding(@NonNull LinearLayout rootView,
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
    public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent overload inflates without layout params from any parent and never
        // attaches.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Casting the root to LinearLayout is the only check on the layout's shape; another root
        // type throws ClassCastException.
        LinearLayout emptyView = (LinearLayout) rootView;

        return new LayoutEmptyViewBinding((LinearLayout) rootView, emptyView);
    }
}
