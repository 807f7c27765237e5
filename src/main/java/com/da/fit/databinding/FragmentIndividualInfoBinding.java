/*
 * Ties the views of the fragment_individual_info layout to typed, final fields, so callers can
 * reach each view without running their own lookups. A caller can inflate the layout through
 * either inflate method, both of which end in bind. A caller can also hand an already inflated
 * root straight to bind. bind looks up 68 ids in a fixed order and throws at the first id it
 * cannot find. Only when every lookup succeeds does it pass the views to the private constructor,
 * so an instance never holds a null field. getRoot gives back the RelativeLayout that contains all
 * of these views.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Holds fixed references into one inflated view tree. The fields are final and set once by the
 * constructor, so an instance always points at the same views. Keeping a binding reachable also
 * keeps that whole tree reachable.
 */
public final class FragmentIndividualInfoBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the passed root to RelativeLayout, so the layout's
     * top element must be a RelativeLayout or a subclass of it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field below is typed to match the assignment in bind that fills it. A view of
     * an unrelated class at the same id makes that assignment throw ClassCastException instead of
     * producing a binding.
     */
    @NonNull
    public final TextView bmiDegree1;

    @NonNull
    public final TextView bmiDegree2;

    @NonNull
    public final TextView bmiDegree3;

    @NonNull
    public final TextView bmiDegreeTv;

    @NonNull
    public final TextView bmiTitle;

    @NonNull
    public final TextView bmiTv;

    @NonNull
    public final ImageView bodyLogoImg;

    /**
     * A MyTextView, not a plain TextView. The view at calorie_tv must therefore be that class or a
     * subclass of it, or bind fails with ClassCastException at this lookup.
     */
    @NonNull
    public final MyTextView calorieTv;

    @NonNull
    public final TextView carbNumTv;

    @NonNull
    public final TextView carbPercentTv;

    /**
     * Typed as ConstraintLayout, so callers get the ConstraintLayout API on this view with no cast
     * of their own.
     */
    @NonNull
    public final ConstraintLayout clBmi;

    @NonNull
    public final ConstraintLayout clCalorieInfo;

    @NonNull
    public final ConstraintLayout dietPlanNameCl;

    @NonNull
    public final MyTextView dietPlanNameTitle;

    @NonNull
    public final MyTextView dietPlanNameTv;

    @NonNull
    public final ImageView dietSuggestImg;

    @NonNull
    public final MyTextView dietSuggestTitle;

    @NonNull
    public final TextView fatNumTv;

    @NonNull
    public final TextView fatPercentTv;

    @NonNull
    public final TextView getDietPlanTv;

    @NonNull
    public final TextView getFitPlanTv;

    @NonNull
    public final TextView getPlanTv;

    @NonNull
    public final TextView goAppTv;

    @NonNull
    public final ImageView goalWeightChangeImg;

    @NonNull
    public final TextView goalWeightChangeNumTv;

    @NonNull
    public final TextView goalWeightChangeTitle;

    @NonNull
    public final TextView goalWeightTv;

    @NonNull
    public final ImageView heightLogoImg;

    @NonNull
    public final TextView heightNumTv;

    @NonNull
    public final TextView heightTitle;

    @NonNull
    public final TextView hintPlanVipTv;

    @NonNull
    public final TextView hintVipTv;

    /**
     * The first of four LinearLayout fields. bind requires each of them to be found at its id,
     * just like the text and image fields.
     */
    @NonNull
    public final LinearLayout llChart;

    @NonNull
    public final LinearLayout llGoal;

    @NonNull
    public final LinearLayout llIsMember;

    @NonNull
    public final LinearLayout llSportInfo;

    @NonNull
    public final ImageView maskBottomImg;

    @NonNull
    public final ImageView maskPlanBottomImg;

    @NonNull
    public final TextView oneWeekChangeTv;

    /**
     * A PieChart from the imported charting library. The field name follows the id pie_chat_diet
     * as spelled, so callers must refer to it by this exact name.
     */
    @NonNull
    public final PieChart pieChatDiet;

    @NonNull
    public final TextView proteinNumTv;

    @NonNull
    public final TextView proteinPercentTv;

    @NonNull
    public final TextView proteinTitle;

    @NonNull
    public final TextView reCustomize;

    @NonNull
    public final MyTextView resultTitle;

    /**
     * The binding only finds this RecyclerView; it sets no adapter or layout manager on it. Those
     * stay the caller's job, as for rvDietPlan and rvExerciseDay.
     */
    @NonNull
    public final RecyclerView rvDietDay;

    @NonNull
    public final RecyclerView rvDietPlan;

    @NonNull
    public final RecyclerView rvExerciseDay;

    @NonNull
    public final TextView sportCircleTv;

    @NonNull
    public final TextView sportDurationTv;

    @NonNull
    public final TextView sportHintTv;

    @NonNull
    public final TextView sportLevelDesTv;

    @NonNull
    public final TextView sportLevelTv;

    @NonNull
    public final MyTextView sportSuggestTitle;

    @NonNull
    public final MyTextView sportTitle;

    /**
     * The name follows the id sprot_level_img as written. Renaming the id in the layout also means
     * changing the lookup in bind, the constructor parameter and every caller.
     */
    @NonNull
    public final ImageView sprotLevelImg;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView titleTop;

    @NonNull
    public final TextView trainingDistributionTv;

    /**
     * Declared as a plain View, so only the View API is available without a cast. Any view class
     * at view_bmi satisfies bind; it fails here only if the id is absent.
     */
    @NonNull
    public final View viewBmi;

    /**
     * A LineChart from the same charting library as pieChatDiet. bind demands that class, or a
     * subclass, at weight_linechart.
     */
    @NonNull
    public final LineChart weightLinechart;

    @NonNull
    public final ImageView weightLogoImg;

    @NonNull
    public final TextView weightNumTv;

    @NonNull
    public final TextView weightTitle;

    @NonNull
    public final TextView yysDesHint;

    /**
     * Typed as ConstraintLayout whatever the name suggests. bind casts the view at yys_des_rl to
     * ConstraintLayout, so a different container class there throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout yysDesRl;

    @NonNull
    public final MyTextView yysDesTitle;

    /**
     * The last field and the last id that bind checks. It is examined only after all 67 earlier
     * lookups have succeeded.
     */
    @NonNull
    public final MyTextView yysTwoTv;

    /**
     * Private, so bind is the only place instances are made, and it passes only views it has
     * already checked for null. Parameters, fields and the call in bind all share one order. Many
     * neighbouring parameters are TextView, so swapping two of them would still compile while
     * wiring views to the wrong fields.
     */
    private FragmentIndividualInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView bmiDegree1, @NonNull TextView bmiDegree2, @NonNull TextView bmiDegree3,
            @NonNull TextView bmiDegreeTv, @NonNull TextView bmiTitle, @NonNull TextView bmiTv,
            @NonNull ImageView bodyLogoImg, @NonNull MyTextView calorieTv, @NonNull TextView carbNumTv,
            @NonNull TextView carbPercentTv, @NonNull ConstraintLayout clBmi,
            @NonNull ConstraintLayout clCalorieInfo, @NonNull ConstraintLayout dietPlanNameCl,
            @NonNull MyTextView dietPlanNameTitle, @NonNull MyTextView dietPlanNameTv,
            @NonNull ImageView dietSuggestImg, @NonNull MyTextView dietSuggestTitle,
            @NonNull TextView fatNumTv, @NonNull TextView fatPercentTv, @NonNull TextView getDietPlanTv,
            @NonNull TextView getFitPlanTv, @NonNull TextView getPlanTv, @NonNull TextView goAppTv,
            @NonNull ImageView goalWeightChangeImg, @NonNull TextView goalWeightChangeNumTv,
            @NonNull TextView goalWeightChangeTitle, @NonNull TextView goalWeightTv,
            @NonNull ImageView heightLogoImg, @NonNull TextView heightNumTv,
            @NonNull TextView heightTitle, @NonNull TextView hintPlanVipTv, @NonNull TextView hintVipTv,
            @NonNull LinearLayout llChart, @NonNull LinearLayout llGoal, @NonNull LinearLayout llIsMember,
            @NonNull LinearLayout llSportInfo, @NonNull ImageView maskBottomImg,
            @NonNull ImageView maskPlanBottomImg, @NonNull TextView oneWeekChangeTv,
            @NonNull PieChart pieChatDiet, @NonNull TextView proteinNumTv,
            @NonNull TextView proteinPercentTv, @NonNull TextView proteinTitle,
            @NonNull TextView reCustomize, @NonNull MyTextView resultTitle,
            @NonNull RecyclerView rvDietDay, @NonNull RecyclerView rvDietPlan,
            @NonNull RecyclerView rvExerciseDay, @NonNull TextView sportCircleTv,
            @NonNull TextView sportDurationTv, @NonNull TextView sportHintTv,
            @NonNull TextView sportLevelDesTv, @NonNull TextView sportLevelTv,
            @NonNull MyTextView sportSuggestTitle, @NonNull MyTextView sportTitle,
            @NonNull ImageView sprotLevelImg, @NonNull TextView timeTv, @NonNull TextView titleTop,
            @NonNull TextView trainingDistributionTv, @NonNull View viewBmi,
            @NonNull LineChart weightLinechart, @NonNull ImageView weightLogoImg,
            @NonNull TextView weightNumTv, @NonNull TextView weightTitle,
            @NonNull TextView yysDesHint, @NonNull ConstraintLayout yysDesRl,
            @NonNull MyTextView yysDesTitle, @NonNull MyTextView yysTwoTv) {
        this.rootView = rootView;
        this.bmiDegree1 = bmiDegree1;
        this.bmiDegree2 = bmiDegree2;
        this.bmiDegree3 = bmiDegree3;
        this.bmiDegreeTv = bmiDegreeTv;
        this.bmiTitle = bmiTitle;
        this.bmiTv = bmiTv;
        this.bodyLogoImg = bodyLogoImg;
        this.calorieTv = calorieTv;
        this.carbNumTv = carbNumTv;
        this.carbPercentTv = carbPercentTv;
        this.clBmi = clBmi;
        this.clCalorieInfo = clCalorieInfo;
        this.dietPlanNameCl = dietPlanNameCl;
        this.dietPlanNameTitle = dietPlanNameTitle;
        this.dietPlanNameTv = dietPlanNameTv;
        this.dietSuggestImg = dietSuggestImg;
        this.dietSuggestTitle = dietSuggestTitle;
        this.fatNumTv = fatNumTv;
        this.fatPercentTv = fatPercentTv;
        this.getDietPlanTv = getDietPlanTv;
        this.getFitPlanTv = getFitPlanTv;
        this.getPlanTv = getPlanTv;
        this.goAppTv = goAppTv;
        this.goalWeightChangeImg = goalWeightChangeImg;
        this.goalWeightChangeNumTv = goalWeightChangeNumTv;
        this.goalWeightChangeTitle = goalWeightChangeTitle;
        this.goalWeightTv = goalWeightTv;
        this.heightLogoImg = heightLogoImg;
        this.heightNumTv = heightNumTv;
        this.heightTitle = heightTitle;
        this.hintPlanVipTv = hintPlanVipTv;
        this.hintVipTv = hintVipTv;
        this.llChart = llChart;
        this.llGoal = llGoal;
        this.llIsMember = llIsMember;
        this.llSportInfo = llSportInfo;
        this.maskBottomImg = maskBottomImg;
        this.maskPlanBottomImg = maskPlanBottomImg;
        this.oneWeekChangeTv = oneWeekChangeTv;
        this.pieChatDiet = pieChatDiet;
        this.proteinNumTv = proteinNumTv;
        this.proteinPercentTv = proteinPercentTv;
        this.proteinTitle = proteinTitle;
        this.reCustomize = reCustomize;
        this.resultTitle = resultTitle;
        this.rvDietDay = rvDietDay;
        this.rvDietPlan = rvDietPlan;
        this.rvExerciseDay = rvExerciseDay;
        this.sportCircleTv = sportCircleTv;
        this.sportDurationTv = sportDurationTv;
        this.sportHintTv = sportHintTv;
        this.sportLevelDesTv = sportLevelDesTv;
        this.sportLevelTv = sportLevelTv;
        this.sportSuggestTitle = sportSuggestTitle;
        this.sportTitle = sportTitle;
        this.sprotLevelImg = sprotLevelImg;
        this.timeTv = timeTv;
        this.titleTop = titleTop;
        this.trainingDistributionTv = trainingDistributionTv;
        this.viewBmi = viewBmi;
        this.weightLinechart = weightLinechart;
        this.weightLogoImg = weightLogoImg;
        this.weightNumTv = weightNumTv;
        this.weightTitle = weightTitle;
        this.yysDesHint = yysDesHint;
        this.yysDesRl = yysDesRl;
        this.yysDesTitle = yysDesTitle;
        this.yysTwoTv = yysTwoTv;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout through a covariant override. Callers
     * get the concrete root type without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. Without a parent the inflater cannot build
     * LayoutParams for the root, so the root element's layout attributes take effect only once
     * some container adds this view.
     */
    @NonNull
    public static FragmentIndividualInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIndividualInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attaching is wanted. The parent is still
        // passed so the inflater can build the root's LayoutParams from it. Attaching is done by
        // hand below so that this call returns the layout's own root. With true, the inflater
        // would return the parent, and bind would receive the wrong tree.
        View root = inflater.inflate(R.layout.fragment_individual_info, parent, false);
        // When attachToParent is true, parent must be non-null, because the next line calls a
        // method on it and a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after the optional addView. If bind then throws for a missing id, the inflated root
        // has already been added to parent by that point.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree contains all 68 ids and whose own class is RelativeLayout. It
     * is not limited to views made by inflate. A missing id ends in NullPointerException, a view
     * of the wrong class at an id in ClassCastException, and a non-RelativeLayout root in
     * ClassCastException at the final cast.
     */
    @NonNull
    public static FragmentIndividualInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is not found.
        int id;
        // id is declared outside the labeled block, so it keeps the value of the failing lookup
        // after a break. The success path returns from inside the block, so the code after the
        // block runs only when some view was not found.
        missingId: {
            // Lookups run in alphabetical order of id names, so only the first missing id in that
            // order is reported. For example, if bmi_tv and weight_title were both absent, the
            // five lookups before bmi_tv succeed, the sixth returns null, and the error names
            // bmi_tv alone.
            id = R.id.bmi_degree_1;
            // findViewById checks rootView itself and then its descendants. If two views share an
            // id, the first one reached is bound and the other is ignored.
            TextView bmiDegree1 = rootView.findViewById(id);
            if (bmiDegree1 == null) {
                break missingId;
            }

            id = R.id.bmi_degree_2;
            TextView bmiDegree2 = rootView.findViewById(id);
            if (bmiDegree2 == null) {
                break missingId;
            }

            id = R.id.bmi_degree_3;
            TextView bmiDegree3 = rootView.findViewById(id);
            if (bmiDegree3 == null) {
                break missingId;
            }

            id = R.id.bmi_degree_tv;
            TextView bmiDegreeTv = rootView.findViewById(id);
            if (bmiDegreeTv == null) {
                break missingId;
            }

            id = R.id.bmi_title;
            TextView bmiTitle = rootView.findViewById(id);
            if (bmiTitle == null) {
                break missingId;
            }

            id = R.id.bmi_tv;
            TextView bmiTv = rootView.findViewById(id);
            if (bmiTv == null) {
                break missingId;
            }

            id = R.id.body_logo_img;
            ImageView bodyLogoImg = rootView.findViewById(id);
            if (bodyLogoImg == null) {
                break missingId;
            }

            id = R.id.calorie_tv;
            // findViewById is generic, so the cast to MyTextView happens at this assignment. A
            // plain TextView at calorie_tv passes the null check only after this line has already
            // thrown ClassCastException.
            MyTextView calorieTv = rootView.findViewById(id);
            if (calorieTv == null) {
                break missingId;
            }

            id = R.id.carb_num_tv;
            TextView carbNumTv = rootView.findViewById(id);
            if (carbNumTv == null) {
                break missingId;
            }

            id = R.id.carb_percent_tv;
            TextView carbPercentTv = rootView.findViewById(id);
            if (carbPercentTv == null) {
                break missingId;
            }

            id = R.id.cl_bmi;
            ConstraintLayout clBmi = rootView.findViewById(id);
            if (clBmi == null) {
                break missingId;
            }

            id = R.id.cl_calorie_info;
            ConstraintLayout clCalorieInfo = rootView.findViewById(id);
            if (clCalorieInfo == null) {
                break missingId;
            }

            id = R.id.diet_plan_name_cl;
            ConstraintLayout dietPlanNameCl = rootView.findViewById(id);
            if (dietPlanNameCl == null) {
                break missingId;
            }

            id = R.id.diet_plan_name_title;
            MyTextView dietPlanNameTitle = rootView.findViewById(id);
            if (dietPlanNameTitle == null) {
                break missingId;
            }

            id = R.id.diet_plan_name_tv;
            MyTextView dietPlanNameTv = rootView.findViewById(id);
            if (dietPlanNameTv == null) {
                break missingId;
            }

            id = R.id.diet_suggest_img;
            ImageView dietSuggestImg = rootView.findViewById(id);
            if (dietSuggestImg == null) {
                break missingId;
            }

            id = R.id.diet_suggest_title;
            MyTextView dietSuggestTitle = rootView.findViewById(id);
            if (dietSuggestTitle == null) {
                break missingId;
            }

            id = R.id.fat_num_tv;
            TextView fatNumTv = rootView.findViewById(id);
            if (fatNumTv == null) {
                break missingId;
            }

            id = R.id.fat_percent_tv;
            TextView fatPercentTv = rootView.findViewById(id);
            if (fatPercentTv == null) {
                break missingId;
            }

            id = R.id.get_diet_plan_tv;
            TextView getDietPlanTv = rootView.findViewById(id);
            if (getDietPlanTv == null) {
                break missingId;
            }

            id = R.id.get_fit_plan_tv;
            TextView getFitPlanTv = rootView.findViewById(id);
            if (getFitPlanTv == null) {
                break missingId;
            }

            id = R.id.get_plan_tv;
            TextView getPlanTv = rootView.findViewById(id);
            if (getPlanTv == null) {
                break missingId;
            }

            id = R.id.go_app_tv;
            TextView goAppTv = rootView.findViewById(id);
            if (goAppTv == null) {
                break missingId;
            }

            id = R.id.goal_weight_change_img;
            ImageView goalWeightChangeImg = rootView.findViewById(id);
            if (goalWeightChangeImg == null) {
                break missingId;
            }

            id = R.id.goal_weight_change_num_tv;
            TextView goalWeightChangeNumTv = rootView.findViewById(id);
            if (goalWeightChangeNumTv == null) {
                break missingId;
            }

            id = R.id.goal_weight_change_title;
            TextView goalWeightChangeTitle = rootView.findViewById(id);
            if (goalWeightChangeTitle == null) {
                break missingId;
            }

            id = R.id.goal_weight_tv;
            TextView goalWeightTv = rootView.findViewById(id);
            if (goalWeightTv == null) {
                break missingId;
            }

            id = R.id.height_logo_img;
            ImageView heightLogoImg = rootView.findViewById(id);
            if (heightLogoImg == null) {
                break missingId;
            }

            id = R.id.height_num_tv;
            TextView heightNumTv = rootView.findViewById(id);
            if (heightNumTv == null) {
                break missingId;
            }

            id = R.id.height_title;
            TextView heightTitle = rootView.findViewById(id);
            if (heightTitle == null) {
                break missingId;
            }

            id = R.id.hint_plan_vip_tv;
            TextView hintPlanVipTv = rootView.findViewById(id);
            if (hintPlanVipTv == null) {
                break missingId;
            }

            id = R.id.hint_vip_tv;
            TextView hintVipTv = rootView.findViewById(id);
            if (hintVipTv == null) {
                break missingId;
            }

            // The four LinearLayout lookups follow the same rule as the rest: the view must exist
            // and be assignable to LinearLayout. Nothing in bind treats any id as optional.
            id = R.id.ll_chart;
            LinearLayout llChart = rootView.findViewById(id);
            if (llChart == null) {
                break missingId;
            }

            id = R.id.ll_goal;
            LinearLayout llGoal = rootView.findViewById(id);
            if (llGoal == null) {
                break missingId;
            }

            id = R.id.ll_is_member;
            LinearLayout llIsMember = rootView.findViewById(id);
            if (llIsMember == null) {
                break missingId;
            }

            id = R.id.ll_sport_info;
            LinearLayout llSportInfo = rootView.findViewById(id);
            if (llSportInfo == null) {
                break missingId;
            }

            id = R.id.mask_bottom_img;
            ImageView maskBottomImg = rootView.findViewById(id);
            if (maskBottomImg == null) {
                break missingId;
            }

            id = R.id.mask_plan_bottom_img;
            ImageView maskPlanBottomImg = rootView.findViewById(id);
            if (maskPlanBottomImg == null) {
                break missingId;
            }

            id = R.id.one_week_change_tv;
            TextView oneWeekChangeTv = rootView.findViewById(id);
            if (oneWeekChangeTv == null) {
                break missingId;
            }

            // The cast to PieChart happens here as well. Replacing this view in the layout with
            // another chart class breaks bind before the null check runs.
            id = R.id.pie_chat_diet;
            PieChart pieChatDiet = rootView.findViewById(id);
            if (pieChatDiet == null) {
                break missingId;
            }

            id = R.id.protein_num_tv;
            TextView proteinNumTv = rootView.findViewById(id);
            if (proteinNumTv == null) {
                break missingId;
            }

            id = R.id.protein_percent_tv;
            TextView proteinPercentTv = rootView.findViewById(id);
            if (proteinPercentTv == null) {
                break missingId;
            }

            id = R.id.protein_title;
            TextView proteinTitle = rootView.findViewById(id);
            if (proteinTitle == null) {
                break missingId;
            }

            id = R.id.re_customize;
            TextView reCustomize = rootView.findViewById(id);
            if (reCustomize == null) {
                break missingId;
            }

            id = R.id.result_title;
            MyTextView resultTitle = rootView.findViewById(id);
            if (resultTitle == null) {
                break missingId;
            }

            // Finding the RecyclerView does not touch its state. A RecyclerView bound here has
            // whatever adapter the layout or earlier code gave it, which after a plain inflate is
            // none.
            id = R.id.rv_diet_day;
            RecyclerView rvDietDay = rootView.findViewById(id);
            if (rvDietDay == null) {
                break missingId;
            }

            id = R.id.rv_diet_plan;
            RecyclerView rvDietPlan = rootView.findViewById(id);
            if (rvDietPlan == null) {
                break missingId;
            }

            id = R.id.rv_exercise_day;
            RecyclerView rvExerciseDay = rootView.findViewById(id);
            if (rvExerciseDay == null) {
                break missingId;
            }

            id = R.id.sport_circle_tv;
            TextView sportCircleTv = rootView.findViewById(id);
            if (sportCircleTv == null) {
                break missingId;
            }

            id = R.id.sport_duration_tv;
            TextView sportDurationTv = rootView.findViewById(id);
            if (sportDurationTv == null) {
                break missingId;
            }

            id = R.id.sport_hint_tv;
            TextView sportHintTv = rootView.findViewById(id);
            if (sportHintTv == null) {
                break missingId;
            }

            id = R.id.sport_level_des_tv;
            TextView sportLevelDesTv = rootView.findViewById(id);
            if (sportLevelDesTv == null) {
                break missingId;
            }

            id = R.id.sport_level_tv;
            TextView sportLevelTv = rootView.findViewById(id);
            if (sportLevelTv == null) {
                break missingId;
            }

            id = R.id.sport_suggest_title;
            MyTextView sportSuggestTitle = rootView.findViewById(id);
            if (sportSuggestTitle == null) {
                break missingId;
            }

            id = R.id.sport_title;
            MyTextView sportTitle = rootView.findViewById(id);
            if (sportTitle == null) {
                break missingId;
            }

            id = R.id.sprot_level_img;
            ImageView sprotLevelImg = rootView.findViewById(id);
            if (sprotLevelImg == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.title_top;
            TextView titleTop = rootView.findViewById(id);
            if (titleTop == null) {
                break missingId;
            }

            id = R.id.training_distribution_tv;
            TextView trainingDistributionTv = rootView.findViewById(id);
            if (trainingDistributionTv == null) {
                break missingId;
            }

            id = R.id.view_bmi;
            // The one lookup typed as View, so no cast can fail here; only a missing view_bmi
            // stops the binding.
            View viewBmi = rootView.findViewById(id);
            if (viewBmi == null) {
                break missingId;
            }

            id = R.id.weight_linechart;
            LineChart weightLinechart = rootView.findViewById(id);
            if (weightLinechart == null) {
                break missingId;
            }

            id = R.id.weight_logo_img;
            ImageView weightLogoImg = rootView.findViewById(id);
            if (weightLogoImg == null) {
                break missingId;
            }

            id = R.id.weight_num_tv;
            TextView weightNumTv = rootView.findViewById(id);
            if (weightNumTv == null) {
                break missingId;
            }

            id = R.id.weight_title;
            TextView weightTitle = rootView.findViewById(id);
            if (weightTitle == null) {
                break missingId;
            }

            id = R.id.yys_des_hint;
            TextView yysDesHint = rootView.findViewById(id);
            if (yysDesHint == null) {
                break missingId;
            }

            id = R.id.yys_des_rl;
            ConstraintLayout yysDesRl = rootView.findViewById(id);
            if (yysDesRl == null) {
                break missingId;
            }

            id = R.id.yys_des_title;
            MyTextView yysDesTitle = rootView.findViewById(id);
            if (yysDesTitle == null) {
                break missingId;
            }

            // The final lookup. Passing this null check means all 68 views are present with the
            // right types, and control continues to the construction just below.
            id = R.id.yys_two_tv;
            MyTextView yysTwoTv = rootView.findViewById(id);
            if (yysTwoTv == null) {
                break missingId;
            }

            // The root is cast only after every child has been found. A layout with all ids
            // present but a root that is not a RelativeLayout therefore fails here with
            // ClassCastException. If an id is also missing, the NullPointerException for that id
            // comes first.
            return new FragmentIndividualInfoBinding((RelativeLayout) rootView, bmiDegree1,
                    bmiDegree2, bmiDegree3, bmiDegreeTv, bmiTitle, bmiTv, bodyLogoImg, calorieTv,
                    carbNumTv, carbPercentTv, clBmi, clCalorieInfo, dietPlanNameCl,
                    dietPlanNameTitle, dietPlanNameTv, dietSuggestImg, dietSuggestTitle, fatNumTv,
                    fatPercentTv, getDietPlanTv, getFitPlanTv, getPlanTv, goAppTv,
                    goalWeightChangeImg, goalWeightChangeNumTv, goalWeightChangeTitle,
                    goalWeightTv, heightLogoImg, heightNumTv, heightTitle, hintPlanVipTv,
                    hintVipTv, llChart, llGoal, llIsMember, llSportInfo, maskBottomImg,
                    maskPlanBottomImg, oneWeekChangeTv, pieChatDiet, proteinNumTv,
                    proteinPercentTv, proteinTitle, reCustomize, resultTitle, rvDietDay,
                    rvDietPlan, rvExerciseDay, sportCircleTv, sportDurationTv, sportHintTv,
                    sportLevelDesTv, sportLevelTv, sportSuggestTitle, sportTitle, sprotLevelImg,
                    timeTv, titleTop, trainingDistributionTv, viewBmi, weightLinechart,
                    weightLogoImg, weightNumTv, weightTitle, yysDesHint, yysDesRl, yysDesTitle,
                    yysTwoTv);
        }
        // Reached only through a break, with id holding the failed lookup's id. getResourceName
        // returns a name of the form package:id/entry. A missing bmi_tv, for instance, gives a
        // message ending in id/bmi_tv, which points a maintainer straight at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so no caller ever receives a binding with some fields
        // unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
