/*
 * Holds the views of the item_share_record_diet layout: a ConstraintLayout root and eight required
 * children, including a RecyclerView, a LinearLayout, an ImageView and a MyTextView under
 * meal_name_tv. Either inflate overload builds the tree and passes its root to bind. bind finds
 * the children in a fixed order and builds the holder, or throws naming the first one not found.
 * getRoot returns the root given to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;

public final class ItemShareRecordDietBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView desTv;

    @NonNull
    public final TextView mealCalorieTv;

    /**
     * The id meal_name_tv is also used by ItemSelectDietMealBinding, but there it is bound as a
     * plain TextView; here bind requires a MyTextView.
     */
    @NonNull
    public final MyTextView mealNameTv;

    @NonNull
    public final TextView recommendTimeTv;

    @NonNull
    public final LinearLayout recordFoodLl;

    @NonNull
    public final TextView recordFoodNameTv;

    /**
     * Only the RecyclerView itself is bound; this class sets neither an adapter nor a layout
     * manager on it.
     */
    @NonNull
    public final RecyclerView rvMealFoodInfo;

    @NonNull
    public final ImageView unfoldImg;

    /**
     * Argument order matches the call in bind. Four of them are TextViews, so a swapped pair would
     * compile unnoticed.
     */
    private ItemShareRecordDietBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desTv,
                                       @NonNull TextView mealCalorieTv, @NonNull MyTextView mealNameTv,
                                       @NonNull TextView recommendTimeTv, @NonNull LinearLayout recordFoodLl,
                                       @NonNull TextView recordFoodNameTv, @NonNull RecyclerView rvMealFoodInfo,
                                       @NonNull ImageView unfoldImg) {
        this.rootView = rootView;
        this.desTv = desTv;
        this.mealCalorieTv = mealCalorieTv;
        this.mealNameTv = mealNameTv;
        this.recommendTimeTv = recommendTimeTv;
        this.recordFoodLl = recordFoodLl;
        this.recordFoodNameTv = recordFoodNameTv;
        this.rvMealFoodInfo = rvMealFoodInfo;
        this.unfoldImg = unfoldImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShareRecordDietBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach, so the root has no
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareRecordDietBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with attach false lets the inflater build layout params from it while
        // leaving the add to the check below.
        View root = inflater.inflate(R.layout.item_share_record_diet, parent, false);
        if (attachToParent) {
            // Only when attachToParent is true; parent must then be non-null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareRecordDietBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id, which is then reported.
        int id;
        // Lookups go des_tv, meal_calorie_tv, meal_name_tv, recommend_time_tv, record_food_ll,
        // record_food_name_tv, rv_meal_food_info, unfold_img. If unfold_img alone is missing,
        // seven succeed and the eighth breaks, reporting unfold_img.
        missingId:
        {
            id = R.id.des_tv;
            TextView desTv = rootView.findViewById(id);
            if (desTv == null) {
                break missingId;
            }

            id = R.id.meal_calorie_tv;
            TextView mealCalorieTv = rootView.findViewById(id);
            if (mealCalorieTv == null) {
                break missingId;
            }

            id = R.id.meal_name_tv;
            MyTextView mealNameTv = rootView.findViewById(id);
            if (mealNameTv == null) {
                break missingId;
            }

            id = R.id.recommend_time_tv;
            TextView recommendTimeTv = rootView.findViewById(id);
            if (recommendTimeTv == null) {
                break missingId;
            }

            id = R.id.record_food_ll;
            LinearLayout recordFoodLl = rootView.findViewById(id);
            if (recordFoodLl == null) {
                break missingId;
            }

            id = R.id.record_food_name_tv;
            TextView recordFoodNameTv = rootView.findViewById(id);
            if (recordFoodNameTv == null) {
                break missingId;
            }

            id = R.id.rv_meal_food_info;
            RecyclerView rvMealFoodInfo = rootView.findViewById(id);
            if (rvMealFoodInfo == null) {
                break missingId;
            }

            id = R.id.unfold_img;
            ImageView unfoldImg = rootView.findViewById(id);
            if (unfoldImg == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all eight children are found; a root of
            // another class then throws ClassCastException.
            return new ItemShareRecordDietBinding((ConstraintLayout) rootView, desTv, mealCalorieTv,
                    mealNameTv, recommendTimeTv, recordFoodLl, recordFoodNameTv, rvMealFoodInfo,
                    unfoldImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
