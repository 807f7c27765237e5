/*
 * Binds the layout_error_view layout, a LinearLayout root exposed as both getRoot() and errorView,
 * plus one TextView, errorText, found by id inside it. inflate feeds the inflated root to bind,
 * which either returns a binding with every field non-null or throws when the text view cannot be
 * found.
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

@SuppressWarnings("unused")
public final class LayoutErrorViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final LinearLayout errorView;

    private LayoutErrorViewBinding(@NonNull LinearLayout rootView,
                                   @NonNull TextView errorText,
                                   @NonNull LinearLayout errorView) {
        this.rootView = rootView;
        this.errorText = errorText;
        this.errorView = errorView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_error_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutErrorViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The labeled block lets a failed lookup break out to the shared throw below while id
        // still holds the id that was not found.
        missingId: {
            id = R.id.error_text;
            TextView errorText = rootView.findViewById(id);
            if (errorText == null) {
                break missingId;
            }

            LinearLayout errorView = (LinearLayout) rootView;

            return new LayoutErrorViewBinding((LinearLayout) rootView, errorText, errorView);
        }
        // For example, if no view with id error_text exists, id is still R.id.error_text, so the
        // message ends with that id's full resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
