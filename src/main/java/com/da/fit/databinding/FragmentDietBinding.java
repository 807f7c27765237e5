/*
 * Binds the fragment_diet layout and exposes its six required child views as typed final fields.
 * Both inflate overloads build the view tree and pass it to bind, which can also be called on a
 * view inflated elsewhere. bind looks up each child by ID in a fixed order and constructs the
 * object only when every one is found. The binding stores nothing beyond these references, so it
 * stays valid only as long as the view tree it came from.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.da.fit.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentDietBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView createPlanTv;

    @NonNull
    public final ImageView dietMenuImg;

    @NonNull
    public final LinearLayout rlTop;

    @NonNull
    public final ImageView shareDietImg;

    @NonNull
    public final SlidingTabLayout slidingTabs;

    @NonNull
    public final ViewPager viewpager;

    private FragmentDietBinding(@NonNull LinearLayout rootView, @NonNull TextView createPlanTv,
                                @NonNull ImageView dietMenuImg, @NonNull LinearLayout rlTop,
                                @NonNull ImageView shareDietImg, @NonNull SlidingTabLayout slidingTabs,
                                @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.createPlanTv = createPlanTv;
        this.dietMenuImg = dietMenuImg;
        this.rlTop = rlTop;
        this.shareDietImg = shareDietImg;
        this.slidingTabs = slidingTabs;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDietBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDietBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_diet, parent, false);
        // Inflating with attachToRoot false and then attaching by hand makes the result the
        // inflated layout itself. With attachToRoot true, inflate would return the parent instead.
        // A true flag with a null parent fails here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDietBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.create_plan_tv;
            TextView createPlanTv = rootView.findViewById(id);
            if (createPlanTv == null) {
                break missingId;
            }

            id = R.id.diet_menu_img;
            ImageView dietMenuImg = rootView.findViewById(id);
            if (dietMenuImg == null) {
                break missingId;
            }

            // rl_top is checked before share_diet_img and slidingTabs. If several views are
            // absent, only the earliest in this order appears in the message.
            id = R.id.rl_top;
            LinearLayout rlTop = rootView.findViewById(id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.share_diet_img;
            ImageView shareDietImg = rootView.findViewById(id);
            if (shareDietImg == null) {
                break missingId;
            }

            id = R.id.slidingTabs;
            SlidingTabLayout slidingTabs = rootView.findViewById(id);
            if (slidingTabs == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // Reaching this line means all six lookups returned non-null, which is what lets every
            // public field be declared @NonNull.
            return new FragmentDietBinding((LinearLayout) rootView, createPlanTv, dietMenuImg, rlTop,
                    shareDietImg, slidingTabs, viewpager);
        }
        // id still holds the ID assigned just before the failed lookup. For example, when only
        // diet_menu_img is missing, getResourceName reports that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
