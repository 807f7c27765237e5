/*
 * Holds the views of the item_selected_action layout under a ConstraintLayout root: a
 * QMUIRadiusImageView, a MyTextView, a RelativeLayout and four plain TextViews, all required.
 * Either inflate overload builds the tree from that layout and passes its root to bind. bind looks
 * the seven views up in a fixed order and stops at the first one absent, throwing with its
 * resource name; if none is absent it builds the holder. getRoot then returns the root given to
 * bind.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemSelectedActionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QMUIRadiusImageView actionCoverImg;

    @NonNull
    public final TextView apparatusNameTv;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView deleteBtnTv;

    @NonNull
    public final RelativeLayout llBgAction;

    @NonNull
    public final MyTextView nameTv;

    @NonNull
    public final TextView noCoverTv;

    private ItemSelectedActionBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull QMUIRadiusImageView actionCoverImg,
                                      @NonNull TextView apparatusNameTv, @NonNull TextView contentTv,
                                      @NonNull TextView deleteBtnTv, @NonNull RelativeLayout llBgAction,
                                      @NonNull MyTextView nameTv, @NonNull TextView noCoverTv) {
        this.rootView = rootView;
        this.actionCoverImg = actionCoverImg;
        this.apparatusNameTv = apparatusNameTv;
        this.contentTv = contentTv;
        this.deleteBtnTv = deleteBtnTv;
        this.llBgAction = llBgAction;
        this.nameTv = nameTv;
        this.noCoverTv = noCoverTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectedActionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectedActionBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_selected_action, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; parent must then be non-null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectedActionBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id, which is then reported.
        int id;
        // The first null ends the lookups, so only one missing id is reported even when several
        // are absent. With content_tv and name_tv both missing, id still holds R.id.content_tv at
        // the break and the message names content_tv.
        missingId:
        {
            id = R.id.action_cover_img;
            QMUIRadiusImageView actionCoverImg = rootView.findViewById(id);
            if (actionCoverImg == null) {
                break missingId;
            }

            id = R.id.apparatus_name_tv;
            TextView apparatusNameTv = rootView.findViewById(id);
            if (apparatusNameTv == null) {
                break missingId;
            }

            id = R.id.content_tv;
            TextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.delete_btn_tv;
            TextView deleteBtnTv = rootView.findViewById(id);
            if (deleteBtnTv == null) {
                break missingId;
            }

            id = R.id.ll_bg_action;
            RelativeLayout llBgAction = rootView.findViewById(id);
            if (llBgAction == null) {
                break missingId;
            }

            id = R.id.name_tv;
            // The generic result is cast to MyTextView on assignment, so a view of another class
            // under name_tv throws ClassCastException here rather than reporting a missing id.
            MyTextView nameTv = rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.no_cover_tv;
            TextView noCoverTv = rootView.findViewById(id);
            if (noCoverTv == null) {
                break missingId;
            }

            return new ItemSelectedActionBinding((ConstraintLayout) rootView, actionCoverImg,
                    apparatusNameTv, contentTv, deleteBtnTv, llBgAction, nameTv, noCoverTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
