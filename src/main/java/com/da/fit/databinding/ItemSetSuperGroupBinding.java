/*
 * Holds the views of the item_set_super_group layout: a LinearLayout root and thirteen required
 * children. Among them are a QMUIRadiusImageView, an ImageView and three LinearLayouts or
 * RelativeLayouts. There are also two sets, with ids starting strength_first and strength_second,
 * each made of two TextViews and one plain View. Either inflate overload builds the tree and
 * passes the root to bind, which finds each child in a fixed order. bind throws with the resource
 * name of the first one absent and otherwise builds the holder, whose getRoot returns that same
 * root.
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
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemSetSuperGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QMUIRadiusImageView actionCoverImg;

    @NonNull
    public final TextView actionNameTv;

    @NonNull
    public final ImageView deleteImg;

    @NonNull
    public final RelativeLayout llBgAction;

    @NonNull
    public final LinearLayout llStrengthFirst;

    @NonNull
    public final LinearLayout llStrengthSecond;

    @NonNull
    public final TextView noCoverTv;

    @NonNull
    public final TextView strengthFirstTv;

    @NonNull
    public final TextView strengthFirstUnit;

    /**
     * Typed as plain View, so bind accepts any view class under strength_first_view.
     */
    @NonNull
    public final View strengthFirstView;

    @NonNull
    public final TextView strengthSecondTv;

    @NonNull
    public final TextView strengthSecondUnit;

    /**
     * Also a plain View, so any class under strength_second_view is accepted.
     */
    @NonNull
    public final View strengthSecondView;

    /**
     * Fourteen positional arguments, eight of them TextViews. Swapping, say, strengthFirstTv and
     * strengthFirstUnit at the call in bind still compiles but binds each field to the other's
     * view.
     */
    private ItemSetSuperGroupBinding(@NonNull LinearLayout rootView,
                                     @NonNull QMUIRadiusImageView actionCoverImg,
                                     @NonNull TextView actionNameTv, @NonNull ImageView deleteImg,
                                     @NonNull RelativeLayout llBgAction,
                                     @NonNull LinearLayout llStrengthFirst,
                                     @NonNull LinearLayout llStrengthSecond, @NonNull TextView noCoverTv,
                                     @NonNull TextView strengthFirstTv, @NonNull TextView strengthFirstUnit,
                                     @NonNull View strengthFirstView, @NonNull TextView strengthSecondTv,
                                     @NonNull TextView strengthSecondUnit, @NonNull View strengthSecondView) {
        this.rootView = rootView;
        this.actionCoverImg = actionCoverImg;
        this.actionNameTv = actionNameTv;
        this.deleteImg = deleteImg;
        this.llBgAction = llBgAction;
        this.llStrengthFirst = llStrengthFirst;
        this.llStrengthSecond = llStrengthSecond;
        this.noCoverTv = noCoverTv;
        this.strengthFirstTv = strengthFirstTv;
        this.strengthFirstUnit = strengthFirstUnit;
        this.strengthFirstView = strengthFirstView;
        this.strengthSecondTv = strengthSecondTv;
        this.strengthSecondUnit = strengthSecondUnit;
        this.strengthSecondView = strengthSecondView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSetSuperGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach, so the root has no
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSetSuperGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with attach false lets the inflater build layout params from it while
        // leaving the add to the check below.
        View root = inflater.inflate(R.layout.item_set_super_group, parent, false);
        if (attachToParent) {
            // Only when attachToParent is true; parent must then be non-null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSetSuperGroupBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id, which is then reported.
        int id;
        // Thirteen lookups run in the listed order, and the first null skips the rest. With
        // strength_first_unit and strength_second_tv both absent, eight lookups succeed and the
        // ninth breaks with id set to R.id.strength_first_unit. Only that id is reported.
        missingId:
        {
            id = R.id.action_cover_img;
            QMUIRadiusImageView actionCoverImg = rootView.findViewById(id);
            if (actionCoverImg == null) {
                break missingId;
            }

            id = R.id.action_name_tv;
            TextView actionNameTv = rootView.findViewById(id);
            if (actionNameTv == null) {
                break missingId;
            }

            id = R.id.delete_img;
            // findViewById's result is cast to ImageView on assignment, so a view of an unrelated
            // class under delete_img throws ClassCastException instead of the missing-view error.
            ImageView deleteImg = rootView.findViewById(id);
            if (deleteImg == null) {
                break missingId;
            }

            id = R.id.ll_bg_action;
            RelativeLayout llBgAction = rootView.findViewById(id);
            if (llBgAction == null) {
                break missingId;
            }

            id = R.id.ll_strength_first;
            LinearLayout llStrengthFirst = rootView.findViewById(id);
            if (llStrengthFirst == null) {
                break missingId;
            }

            id = R.id.ll_strength_second;
            LinearLayout llStrengthSecond = rootView.findViewById(id);
            if (llStrengthSecond == null) {
                break missingId;
            }

            id = R.id.no_cover_tv;
            TextView noCoverTv = rootView.findViewById(id);
            if (noCoverTv == null) {
                break missingId;
            }

            id = R.id.strength_first_tv;
            TextView strengthFirstTv = rootView.findViewById(id);
            if (strengthFirstTv == null) {
                break missingId;
            }

            id = R.id.strength_first_unit;
            TextView strengthFirstUnit = rootView.findViewById(id);
            if (strengthFirstUnit == null) {
                break missingId;
            }

            id = R.id.strength_first_view;
            // No cast beyond View, so this check fails only when the id is absent from the tree.
            View strengthFirstView = rootView.findViewById(id);
            if (strengthFirstView == null) {
                break missingId;
            }

            id = R.id.strength_second_tv;
            TextView strengthSecondTv = rootView.findViewById(id);
            if (strengthSecondTv == null) {
                break missingId;
            }

            id = R.id.strength_second_unit;
            TextView strengthSecondUnit = rootView.findViewById(id);
            if (strengthSecondUnit == null) {
                break missingId;
            }

            id = R.id.strength_second_view;
            View strengthSecondView = rootView.findViewById(id);
            if (strengthSecondView == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all thirteen children are found; a root of
            // another class then throws ClassCastException.
            return new ItemSetSuperGroupBinding((LinearLayout) rootView, actionCoverImg, actionNameTv,
                    deleteImg, llBgAction, llStrengthFirst, llStrengthSecond, noCoverTv,
                    strengthFirstTv, strengthFirstUnit, strengthFirstView, strengthSecondTv,
                    strengthSecondUnit, strengthSecondView);
        }
        // Reached only through a break, so id is the first child not found; getResourceName gives
        // its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
