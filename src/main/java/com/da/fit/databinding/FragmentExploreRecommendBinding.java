/*
 * Binds the fragment_explore_recommend layout. inflate builds the tree from that resource and
 * hands its LinearLayout root to bind. bind looks up twelve required child views and creates the
 * holder only when every one is present. The fields give callers fixed, typed handles to two
 * RecyclerViews, a Banner, a ConstraintLayout section and assorted text, image and container
 * views; nothing here sets data or listeners on them.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;
import com.youth.banner.Banner;

/**
 * Final class with a private constructor, so bind is the only way to obtain an instance.
 */
public final class FragmentExploreRecommendBinding implements ViewBinding {
    /**
     * Stored as LinearLayout because bind casts the view it receives; getRoot returns it with that
     * type.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final ConstraintLayout activityCl;

    @androidx.annotation.NonNull
    public final MyTextView activityTitle;

    @androidx.annotation.NonNull
    public final LinearLayout allPlanLl;

    @androidx.annotation.NonNull
    public final ImageView dietMenuImg;

    /**
     * Typed as plain View, so a view of any class under this id is accepted; only its presence is
     * checked.
     */
    @androidx.annotation.NonNull
    public final View flagGetFreeVipLine;

    @androidx.annotation.NonNull
    public final TextView moreExerciseCollectionTv;

    @androidx.annotation.NonNull
    public final TextView moreRooSelectedTv;

    @androidx.annotation.NonNull
    public final LinearLayout roofitDatabaseLl;

    @androidx.annotation.NonNull
    public final RecyclerView rvExerciseCollection;

    @androidx.annotation.NonNull
    public final RecyclerView rvRoofitSelection;

    @androidx.annotation.NonNull
    public final LinearLayout ssLl;

    /**
     * The view under top_banner must be a com.youth.banner Banner, or the assignment in bind
     * throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public final Banner topBanner;

    /**
     * Receives views that bind has already null-checked. Argument order must match the call in
     * bind exactly: several neighbouring parameters share a type, such as the two RecyclerViews,
     * so a swap would compile and put the wrong view in a field.
     */
    private FragmentExploreRecommendBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull ConstraintLayout activityCl,
            @androidx.annotation.NonNull MyTextView activityTitle,
            @androidx.annotation.NonNull LinearLayout allPlanLl,
            @androidx.annotation.NonNull ImageView dietMenuImg,
            @androidx.annotation.NonNull View flagGetFreeVipLine,
            @androidx.annotation.NonNull TextView moreExerciseCollectionTv,
            @androidx.annotation.NonNull TextView moreRooSelectedTv,
            @androidx.annotation.NonNull LinearLayout roofitDatabaseLl,
            @androidx.annotation.NonNull RecyclerView rvExerciseCollection,
            @androidx.annotation.NonNull RecyclerView rvRoofitSelection,
            @androidx.annotation.NonNull LinearLayout ssLl,
            @androidx.annotation.NonNull Banner topBanner) {
        this.rootView = rootView;
        this.activityCl = activityCl;
        this.activityTitle = activityTitle;
        this.allPlanLl = allPlanLl;
        this.dietMenuImg = dietMenuImg;
        this.flagGetFreeVipLine = flagGetFreeVipLine;
        this.moreExerciseCollectionTv = moreExerciseCollectionTv;
        this.moreRooSelectedTv = moreRooSelectedTv;
        this.roofitDatabaseLl = roofitDatabaseLl;
        this.rvExerciseCollection = rvExerciseCollection;
        this.rvRoofitSelection = rvRoofitSelection;
        this.ssLl = ssLl;
        this.topBanner = topBanner;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentExploreRecommendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment, which leaves the root without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentExploreRecommendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is this layout's root. A non-null parent
        // only shapes its layout params.
        View root = inflater.inflate(R.layout.fragment_explore_recommend, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws NullPointerException here, before any view
            // lookup.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentExploreRecommendBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Any failed lookup breaks out to the exception below; success leaves through the return
        // inside the block. The first absent id in declaration order is the one reported.
        missingId: {
            id = R.id.activity_cl;
            ConstraintLayout activityCl = rootView.findViewById(R.id.activity_cl);
            if (activityCl == null) {
                break missingId;
            }

            id = R.id.activity_title;
            MyTextView activityTitle = rootView.findViewById(R.id.activity_title);
            if (activityTitle == null) {
                break missingId;
            }

            id = R.id.all_plan_ll;
            LinearLayout allPlanLl = rootView.findViewById(R.id.all_plan_ll);
            if (allPlanLl == null) {
                break missingId;
            }

            id = R.id.diet_menu_img;
            ImageView dietMenuImg = rootView.findViewById(R.id.diet_menu_img);
            if (dietMenuImg == null) {
                break missingId;
            }

            id = R.id.flag_get_free_vip_line;
            View flagGetFreeVipLine = rootView.findViewById(R.id.flag_get_free_vip_line);
            if (flagGetFreeVipLine == null) {
                break missingId;
            }

            id = R.id.more_exercise_collection_tv;
            // The same R.id constant is used in FragmentExploreRecommendNewBinding. Each bind
            // searches only beneath the root it is given.
            TextView moreExerciseCollectionTv = rootView.findViewById(R.id.more_exercise_collection_tv);
            if (moreExerciseCollectionTv == null) {
                break missingId;
            }

            id = R.id.more_roo_selected_tv;
            TextView moreRooSelectedTv = rootView.findViewById(R.id.more_roo_selected_tv);
            if (moreRooSelectedTv == null) {
                break missingId;
            }

            id = R.id.roofit_database_ll;
            LinearLayout roofitDatabaseLl = rootView.findViewById(R.id.roofit_database_ll);
            if (roofitDatabaseLl == null) {
                break missingId;
            }

            id = R.id.rv_exercise_collection;
            RecyclerView rvExerciseCollection = rootView.findViewById(R.id.rv_exercise_collection);
            if (rvExerciseCollection == null) {
                break missingId;
            }

            id = R.id.rv_roofit_selection;
            RecyclerView rvRoofitSelection = rootView.findViewById(R.id.rv_roofit_selection);
            if (rvRoofitSelection == null) {
                break missingId;
            }

            id = R.id.ss_ll;
            LinearLayout ssLl = rootView.findViewById(R.id.ss_ll);
            if (ssLl == null) {
                break missingId;
            }

            id = R.id.top_banner;
            Banner topBanner = rootView.findViewById(R.id.top_banner);
            if (topBanner == null) {
                break missingId;
            }

            // The root cast happens only after all twelve lookups succeed, so a root of the wrong
            // class surfaces as ClassCastException rather than as a missing ID.
            return new FragmentExploreRecommendBinding((LinearLayout) rootView, activityCl,
                    activityTitle, allPlanLl, dietMenuImg, flagGetFreeVipLine,
                    moreExerciseCollectionTv, moreRooSelectedTv, roofitDatabaseLl,
                    rvExerciseCollection, rvRoofitSelection, ssLl, topBanner);
        }
        // getResourceName gives a string of the form package:id/entry; for example, the name ends
        // in id/ss_ll when that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
