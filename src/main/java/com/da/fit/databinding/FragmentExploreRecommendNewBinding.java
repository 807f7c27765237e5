/*
 * Binds the fragment_explore_recommend_new layout: a LinearLayout root with twenty-four required
 * child views, including a SmartRefreshLayout, three RecyclerViews, and text, image and container
 * views. Control runs from inflate to bind to the private constructor, or callers start at bind
 * for an existing tree. bind resolves the ids in a fixed order and either returns a fully
 * populated holder or throws, naming the first absent id. The holder keeps only references: it
 * sets no text, listeners, adapters or refresh callbacks, and its fields cannot be reassigned.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, so getRoot is the interface method callers use to get the view to
 * display or attach.
 */
public final class FragmentExploreRecommendNewBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView checkDayNumHint;

    @androidx.annotation.NonNull
    public final TextView checkDayNumTv;

    /**
     * Typed as ConstraintLayout, so the view under cl_hint_taday_type must be that class or a
     * subclass.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout clHintTadayType;

    /**
     * Declared as LinearLayout, not a constraint layout, despite the cl prefix in its name. The
     * view under cl_look_dazi must be a LinearLayout, or bind throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public final LinearLayout clLookDazi;

    @androidx.annotation.NonNull
    public final RelativeLayout cloudDaziLl;

    @androidx.annotation.NonNull
    public final TextView dateTv;

    @androidx.annotation.NonNull
    public final TextView dayTv;

    @androidx.annotation.NonNull
    public final TextView dayTypeDesTv;

    /**
     * Only this field is typed as MyTextView, so the view under day_type_hint_tv must be that
     * class. The other text fields accept any TextView or subclass.
     */
    @androidx.annotation.NonNull
    public final MyTextView dayTypeHintTv;

    @androidx.annotation.NonNull
    public final TextView dayUnitTitle;

    @androidx.annotation.NonNull
    public final TextView hintGoExerciseTv;

    @androidx.annotation.NonNull
    public final ImageView hintImg;

    @androidx.annotation.NonNull
    public final ImageView huohuaStateImg;

    @androidx.annotation.NonNull
    public final TextView moreDietPlanTv;

    @androidx.annotation.NonNull
    public final TextView moreExerciseCollectionTv;

    @androidx.annotation.NonNull
    public final TextView moreExercisePlanTv;

    /**
     * This class only holds the SmartRefreshLayout. Registering refresh handlers and ending a
     * refresh are left to the caller.
     */
    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final RelativeLayout rlRecommendDietPlan;

    @androidx.annotation.NonNull
    public final RelativeLayout rlRecommendExercisePlan;

    /**
     * None of the three RecyclerViews (rvDietPlan, rvExercisePlan, rvHotType) gets an adapter or
     * layout manager from this class.
     */
    @androidx.annotation.NonNull
    public final RecyclerView rvDietPlan;

    @androidx.annotation.NonNull
    public final RecyclerView rvExercisePlan;

    @androidx.annotation.NonNull
    public final RecyclerView rvHotType;

    @androidx.annotation.NonNull
    public final RelativeLayout sameCityDaziLl;

    @androidx.annotation.NonNull
    public final TextView searchTitle;

    /**
     * Twenty-five parameters with many repeated types. Their order must match the call in bind
     * exactly, because swapping two TextViews or two RelativeLayouts would compile and bind the
     * wrong view to a field.
     */
    private FragmentExploreRecommendNewBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull TextView checkDayNumHint,
            @androidx.annotation.NonNull TextView checkDayNumTv,
            @androidx.annotation.NonNull ConstraintLayout clHintTadayType,
            @androidx.annotation.NonNull LinearLayout clLookDazi,
            @androidx.annotation.NonNull RelativeLayout cloudDaziLl,
            @androidx.annotation.NonNull TextView dateTv,
            @androidx.annotation.NonNull TextView dayTv,
            @androidx.annotation.NonNull TextView dayTypeDesTv,
            @androidx.annotation.NonNull MyTextView dayTypeHintTv,
            @androidx.annotation.NonNull TextView dayUnitTitle,
            @androidx.annotation.NonNull TextView hintGoExerciseTv,
            @androidx.annotation.NonNull ImageView hintImg,
            @androidx.annotation.NonNull ImageView huohuaStateImg,
            @androidx.annotation.NonNull TextView moreDietPlanTv,
            @androidx.annotation.NonNull TextView moreExerciseCollectionTv,
            @androidx.annotation.NonNull TextView moreExercisePlanTv,
            @androidx.annotation.NonNull SmartRefreshLayout refreshLayout,
            @androidx.annotation.NonNull RelativeLayout rlRecommendDietPlan,
            @androidx.annotation.NonNull RelativeLayout rlRecommendExercisePlan,
            @androidx.annotation.NonNull RecyclerView rvDietPlan,
            @androidx.annotation.NonNull RecyclerView rvExercisePlan,
            @androidx.annotation.NonNull RecyclerView rvHotType,
            @androidx.annotation.NonNull RelativeLayout sameCityDaziLl,
            @androidx.annotation.NonNull TextView searchTitle) {
        // Each reference is stored as given; the fields share their view objects with the live
        // tree.
        this.rootView = rootView;
        this.checkDayNumHint = checkDayNumHint;
        this.checkDayNumTv = checkDayNumTv;
        this.clHintTadayType = clHintTadayType;
        this.clLookDazi = clLookDazi;
        this.cloudDaziLl = cloudDaziLl;
        this.dateTv = dateTv;
        this.dayTv = dayTv;
        this.dayTypeDesTv = dayTypeDesTv;
        this.dayTypeHintTv = dayTypeHintTv;
        this.dayUnitTitle = dayUnitTitle;
        this.hintGoExerciseTv = hintGoExerciseTv;
        this.hintImg = hintImg;
        this.huohuaStateImg = huohuaStateImg;
        this.moreDietPlanTv = moreDietPlanTv;
        this.moreExerciseCollectionTv = moreExerciseCollectionTv;
        this.moreExercisePlanTv = moreExercisePlanTv;
        this.refreshLayout = refreshLayout;
        this.rlRecommendDietPlan = rlRecommendDietPlan;
        this.rlRecommendExercisePlan = rlRecommendExercisePlan;
        this.rvDietPlan = rvDietPlan;
        this.rvExercisePlan = rvExercisePlan;
        this.rvHotType = rvHotType;
        this.sameCityDaziLl = sameCityDaziLl;
        this.searchTitle = searchTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received, the same object inflate produced when the
        // tree came from there.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentExploreRecommendNewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is created detached and without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentExploreRecommendNewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the returned view is this layout's root, which bind
        // must search from, rather than the parent.
        View root = inflater.inflate(R.layout.fragment_explore_recommend_new, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException. The root is
            // added before bind, so a later missing-view exception leaves it attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentExploreRecommendNewBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Each failed check breaks to the code after this block. Checks run in declaration order
        // from check_day_num_hint to search_title, so if both date_tv and rv_hot_type are absent,
        // the exception names date_tv.
        missingId: {
            id = R.id.check_day_num_hint;
            // findViewById checks rootView itself and its descendants. A match of the wrong class
            // throws ClassCastException at this assignment instead of reaching the null check.
            TextView checkDayNumHint = rootView.findViewById(R.id.check_day_num_hint);
            if (checkDayNumHint == null) {
                break missingId;
            }

            id = R.id.check_day_num_tv;
            TextView checkDayNumTv = rootView.findViewById(R.id.check_day_num_tv);
            if (checkDayNumTv == null) {
                break missingId;
            }

            id = R.id.cl_hint_taday_type;
            ConstraintLayout clHintTadayType = rootView.findViewById(R.id.cl_hint_taday_type);
            if (clHintTadayType == null) {
                break missingId;
            }

            id = R.id.cl_look_dazi;
            LinearLayout clLookDazi = rootView.findViewById(R.id.cl_look_dazi);
            if (clLookDazi == null) {
                break missingId;
            }

            id = R.id.cloud_dazi_ll;
            RelativeLayout cloudDaziLl = rootView.findViewById(R.id.cloud_dazi_ll);
            if (cloudDaziLl == null) {
                break missingId;
            }

            id = R.id.date_tv;
            TextView dateTv = rootView.findViewById(R.id.date_tv);
            if (dateTv == null) {
                break missingId;
            }

            id = R.id.day_tv;
            TextView dayTv = rootView.findViewById(R.id.day_tv);
            if (dayTv == null) {
                break missingId;
            }

            id = R.id.day_type_des_tv;
            TextView dayTypeDesTv = rootView.findViewById(R.id.day_type_des_tv);
            if (dayTypeDesTv == null) {
                break missingId;
            }

            id = R.id.day_type_hint_tv;
            MyTextView dayTypeHintTv = rootView.findViewById(R.id.day_type_hint_tv);
            if (dayTypeHintTv == null) {
                break missingId;
            }

            id = R.id.day_unit_title;
            TextView dayUnitTitle = rootView.findViewById(R.id.day_unit_title);
            if (dayUnitTitle == null) {
                break missingId;
            }

            id = R.id.hint_go_exercise_tv;
            TextView hintGoExerciseTv = rootView.findViewById(R.id.hint_go_exercise_tv);
            if (hintGoExerciseTv == null) {
                break missingId;
            }

            id = R.id.hint_img;
            ImageView hintImg = rootView.findViewById(R.id.hint_img);
            if (hintImg == null) {
                break missingId;
            }

            id = R.id.huohua_state_img;
            ImageView huohuaStateImg = rootView.findViewById(R.id.huohua_state_img);
            if (huohuaStateImg == null) {
                break missingId;
            }

            id = R.id.more_diet_plan_tv;
            TextView moreDietPlanTv = rootView.findViewById(R.id.more_diet_plan_tv);
            if (moreDietPlanTv == null) {
                break missingId;
            }

            id = R.id.more_exercise_collection_tv;
            // This id constant is shared with FragmentExploreRecommendBinding; this lookup
            // searches only beneath this binding's root.
            TextView moreExerciseCollectionTv = rootView.findViewById(R.id.more_exercise_collection_tv);
            if (moreExerciseCollectionTv == null) {
                break missingId;
            }

            id = R.id.more_exercise_plan_tv;
            TextView moreExercisePlanTv = rootView.findViewById(R.id.more_exercise_plan_tv);
            if (moreExercisePlanTv == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_recommend_diet_plan;
            RelativeLayout rlRecommendDietPlan = rootView.findViewById(R.id.rl_recommend_diet_plan);
            if (rlRecommendDietPlan == null) {
                break missingId;
            }

            id = R.id.rl_recommend_exercise_plan;
            RelativeLayout rlRecommendExercisePlan = rootView.findViewById(R.id.rl_recommend_exercise_plan);
            if (rlRecommendExercisePlan == null) {
                break missingId;
            }

            id = R.id.rv_diet_plan;
            RecyclerView rvDietPlan = rootView.findViewById(R.id.rv_diet_plan);
            if (rvDietPlan == null) {
                break missingId;
            }

            id = R.id.rv_exercise_plan;
            RecyclerView rvExercisePlan = rootView.findViewById(R.id.rv_exercise_plan);
            if (rvExercisePlan == null) {
                break missingId;
            }

            id = R.id.rv_hot_type;
            RecyclerView rvHotType = rootView.findViewById(R.id.rv_hot_type);
            if (rvHotType == null) {
                break missingId;
            }

            id = R.id.same_city_dazi_ll;
            RelativeLayout sameCityDaziLl = rootView.findViewById(R.id.same_city_dazi_ll);
            if (sameCityDaziLl == null) {
                break missingId;
            }

            id = R.id.search_title;
            TextView searchTitle = rootView.findViewById(R.id.search_title);
            if (searchTitle == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups returned non-null. The cast then requires
            // the layout's root to be a LinearLayout, or ClassCastException is thrown.
            return new FragmentExploreRecommendNewBinding((LinearLayout) rootView, checkDayNumHint,
                    checkDayNumTv, clHintTadayType, clLookDazi, cloudDaziLl, dateTv, dayTv,
                    dayTypeDesTv, dayTypeHintTv, dayUnitTitle, hintGoExerciseTv, hintImg,
                    huohuaStateImg, moreDietPlanTv, moreExerciseCollectionTv, moreExercisePlanTv,
                    refreshLayout, rlRecommendDietPlan, rlRecommendExercisePlan, rvDietPlan,
                    rvExercisePlan, rvHotType, sameCityDaziLl, searchTitle);
        }
        // id still holds the value set just before the failing lookup, for example refresh_layout,
        // and getResourceName turns it into a readable package:id/entry string.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the absent view by throwing, so callers never receive an instance with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
