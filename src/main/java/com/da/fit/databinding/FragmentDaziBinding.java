/*
 * Wraps the inflated fragment_dazi layout so callers get its five required child views as typed
 * final fields instead of repeated lookups. Both inflate overloads build the view tree and hand it
 * to bind, which can also be called on a view inflated elsewhere. bind resolves every child by ID,
 * stops at the first absent one, and only then calls the private constructor, so the object holds
 * nothing but these references.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.da.fit.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentDaziBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView findDaziTv;

    @NonNull
    public final LinearLayout rlTop;

    @NonNull
    public final SlidingTabLayout slidingTabs;

    @NonNull
    public final View topView;

    @NonNull
    public final ViewPager viewpager;

    private FragmentDaziBinding(@NonNull LinearLayout rootView, @NonNull ImageView findDaziTv,
                                @NonNull LinearLayout rlTop, @NonNull SlidingTabLayout slidingTabs,
                                @NonNull View topView, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.findDaziTv = findDaziTv;
        this.rlTop = rlTop;
        this.slidingTabs = slidingTabs;
        this.topView = topView;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDaziBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and the
        // caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDaziBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The parent is passed only so the root receives layout params suited to it. Attaching
        // happens separately below, so passing true for attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_dazi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDaziBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.find_dazi_tv;
            ImageView findDaziTv = rootView.findViewById(id);
            if (findDaziTv == null) {
                break missingId;
            }

            id = R.id.rl_top;
            LinearLayout rlTop = rootView.findViewById(id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.slidingTabs;
            SlidingTabLayout slidingTabs = rootView.findViewById(id);
            if (slidingTabs == null) {
                break missingId;
            }

            id = R.id.top_view;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            return new FragmentDaziBinding((LinearLayout) rootView, findDaziTv, rlTop, slidingTabs, topView,
                    viewpager);
        }
        // id still holds the ID assigned just before the failed lookup. For example, a missing
        // rl_top yields a message ending in the full resource name of rl_top.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
