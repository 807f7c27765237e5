/*
 * Binds the layout_danmu_rv layout, whose root view is itself the RecyclerView, so one object is
 * exposed twice: through getRoot() and through rvDanMu. Both inflate overloads inflate the layout
 * and pass its root to bind, which null-checks it and casts it before calling the private
 * constructor.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

@SuppressWarnings("unused")
public final class LayoutDanmuRvBinding implements ViewBinding {

    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView rvDanMu;

    private LayoutDanmuRvBinding(@NonNull RecyclerView rootView,
                                 @NonNull RecyclerView rvDanMu) {
        this.rootView = rootView;
        this.rvDanMu = rvDanMu;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDanmuRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDanmuRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Handing parent to the inflater with attach false still lets it derive layout params from
        // parent, and the attach is done just below; parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_danmu_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDanmuRvBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookup is needed because the list is the root; a root of another type fails here with
        // ClassCastException.
        RecyclerView rvDanMu = (RecyclerView) rootView;

        return new LayoutDanmuRvBinding((RecyclerView) rootView, rvDanMu);
    }
}
