/*
 * Binds the layout_load_feed layout, a RelativeLayout root holding an image, a progress bar and a
 * message text looked up by id. bind checks img, loading and msg in that order, throwing a
 * NullPointerException with the first absent view's resource name, and only then casts the root
 * and builds the binding.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

@SuppressWarnings("unused")
public final class LayoutLoadFeedBinding implements ViewBinding {

    /**
     * Held privately and returned by getRoot(); unlike the children it needs no id lookup, since
     * it is the inflated view itself.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final TextView msg;

    private LayoutLoadFeedBinding(@NonNull RelativeLayout rootView,
                                  @NonNull ImageView img,
                                  @NonNull ProgressBar loading,
                                  @NonNull TextView msg) {
        this.rootView = rootView;
        this.img = img;
        this.loading = loading;
        this.msg = msg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoadFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoadFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_load_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoadFeedBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Breaking out of this block leaves id at whichever lookup failed, so the single throw
        // after it can name that view.
        missingId: {
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.loading;
            // The result is cast to ProgressBar by assignment, so a view with id loading of
            // another type throws ClassCastException instead of reaching the null check.
            ProgressBar loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.msg;
            TextView msg = rootView.findViewById(id);
            if (msg == null) {
                break missingId;
            }

            return new LayoutLoadFeedBinding((RelativeLayout) rootView, img, loading, msg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
