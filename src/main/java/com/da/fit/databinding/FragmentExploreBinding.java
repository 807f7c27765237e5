/*
 * Binds the fragment_explore layout, whose root is a LinearLayout exposed both through getRoot and
 * as the llAllContent field. inflate builds the tree and passes its root to bind. bind checks six
 * child ids beneath the root and throws, naming the first missing one, before any instance exists.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.da.fit.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentExploreBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind assigns the root itself here instead of searching by id, so
     * changes made through either reference affect one view.
     */
    @androidx.annotation.NonNull
    public final LinearLayout llAllContent;

    @androidx.annotation.NonNull
    public final ImageView mapImg;

    @androidx.annotation.NonNull
    public final RelativeLayout rlTop;

    @androidx.annotation.NonNull
    public final ImageView scanImg;

    @androidx.annotation.NonNull
    public final TabLayout slidingTabs;

    @androidx.annotation.NonNull
    public final View topView;

    @androidx.annotation.NonNull
    public final ViewPager2 viewpager;

    private FragmentExploreBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull LinearLayout llAllContent,
            @androidx.annotation.NonNull ImageView mapImg,
            @androidx.annotation.NonNull RelativeLayout rlTop,
            @androidx.annotation.NonNull ImageView scanImg,
            @androidx.annotation.NonNull TabLayout slidingTabs,
            @androidx.annotation.NonNull View topView,
            @androidx.annotation.NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.llAllContent = llAllContent;
        this.mapImg = mapImg;
        this.rlTop = rlTop;
        this.scanImg = scanImg;
        this.slidingTabs = slidingTabs;
        this.topView = topView;
        this.viewpager = viewpager;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentExploreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentExploreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params to the inflater. Attaching is done by hand below,
        // so bind always receives the layout's root and not the parent.
        View root = inflater.inflate(R.layout.fragment_explore, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentExploreBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            // This cast runs before id is first assigned and is outside the missing-view path, so
            // a root that is not a LinearLayout throws ClassCastException instead of the named-ID
            // exception.
            LinearLayout llAllContent = (LinearLayout) rootView;

            id = R.id.map_img;
            ImageView mapImg = rootView.findViewById(R.id.map_img);
            if (mapImg == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.scan_img;
            ImageView scanImg = rootView.findViewById(R.id.scan_img);
            if (scanImg == null) {
                break missingId;
            }

            id = R.id.sliding_tabs;
            TabLayout slidingTabs = rootView.findViewById(R.id.sliding_tabs);
            if (slidingTabs == null) {
                break missingId;
            }

            id = R.id.top_view;
            View topView = rootView.findViewById(R.id.top_view);
            if (topView == null) {
                break missingId;
            }

            id = R.id.viewpager;
            // TabLayout and ViewPager2 are only referenced here. Linking the tabs to the pager and
            // setting an adapter are left to the caller.
            ViewPager2 viewpager = rootView.findViewById(R.id.viewpager);
            if (viewpager == null) {
                break missingId;
            }

            return new FragmentExploreBinding((LinearLayout) rootView, llAllContent, mapImg, rlTop,
                    scanImg, slidingTabs, topView, viewpager);
        }
        // Reached only through a break, so id holds the id whose lookup just failed, for example
        // top_view when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
