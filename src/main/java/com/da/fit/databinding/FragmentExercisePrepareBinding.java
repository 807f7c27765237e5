/*
 * Holds typed references to the views of the fragment_exercise_prepare layout, so callers can
 * reach them without doing their own lookups. The two inflate overloads build the view tree from
 * that layout and pass its root to bind. Callers with an existing tree can call bind directly.
 * Bind resolves each required id beneath the root and hands the results to the private
 * constructor. Because that constructor is reachable only through bind, a returned instance always
 * has the root and all nineteen child references set to non-null views, and those final fields
 * never change afterward.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;

/**
 * Implements ViewBinding, so code that knows only the interface can still obtain the root through
 * getRoot.
 */
public final class FragmentExercisePrepareBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts the view it receives to that class. It is exposed
     * only through getRoot.
     */
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final LinearLayout attentionFlag;

    @androidx.annotation.NonNull
    public final LinearLayout attentionLl;

    /**
     * attentionTitle and prepareTitle are typed as the app's MyTextView. The views under these ids
     * must be of that class, or the assignment in bind throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public final MyTextView attentionTitle;

    @androidx.annotation.NonNull
    public final TextView attentionTv;

    @androidx.annotation.NonNull
    public final TextView attentionTv1;

    @androidx.annotation.NonNull
    public final TextView beginTv;

    @androidx.annotation.NonNull
    public final TextView estimateTimeTitle;

    @androidx.annotation.NonNull
    public final TextView estimateTimeTv;

    @androidx.annotation.NonNull
    public final TextView estimateTimeUnitTv;

    @androidx.annotation.NonNull
    public final TextView exitTv;

    @androidx.annotation.NonNull
    public final View lineView;

    @androidx.annotation.NonNull
    public final LinearLayout llTop;

    @androidx.annotation.NonNull
    public final TextView needApparatusTitle;

    @androidx.annotation.NonNull
    public final TextView needApparatusTv;

    @androidx.annotation.NonNull
    public final TextView prepareHintTv;

    @androidx.annotation.NonNull
    public final MyTextView prepareTitle;

    /**
     * Nothing in this class sets an adapter or layout manager on rvList; the caller must supply
     * both.
     */
    @androidx.annotation.NonNull
    public final RecyclerView rvList;

    @androidx.annotation.NonNull
    public final View viewPoint;

    @androidx.annotation.NonNull
    public final View viewPointBlue;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * The constructor stores the references with no further checks.
     */
    private FragmentExercisePrepareBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull LinearLayout attentionFlag,
            @androidx.annotation.NonNull LinearLayout attentionLl,
            @androidx.annotation.NonNull MyTextView attentionTitle,
            @androidx.annotation.NonNull TextView attentionTv,
            @androidx.annotation.NonNull TextView attentionTv1,
            @androidx.annotation.NonNull TextView beginTv,
            @androidx.annotation.NonNull TextView estimateTimeTitle,
            @androidx.annotation.NonNull TextView estimateTimeTv,
            @androidx.annotation.NonNull TextView estimateTimeUnitTv,
            @androidx.annotation.NonNull TextView exitTv,
            @androidx.annotation.NonNull View lineView,
            @androidx.annotation.NonNull LinearLayout llTop,
            @androidx.annotation.NonNull TextView needApparatusTitle,
            @androidx.annotation.NonNull TextView needApparatusTv,
            @androidx.annotation.NonNull TextView prepareHintTv,
            @androidx.annotation.NonNull MyTextView prepareTitle,
            @androidx.annotation.NonNull RecyclerView rvList,
            @androidx.annotation.NonNull View viewPoint,
            @androidx.annotation.NonNull View viewPointBlue) {
        // Java assignment copies references, not views, so each field shares its object with the
        // live tree, and changes made through a field show on screen.
        this.rootView = rootView;
        this.attentionFlag = attentionFlag;
        this.attentionLl = attentionLl;
        this.attentionTitle = attentionTitle;
        this.attentionTv = attentionTv;
        this.attentionTv1 = attentionTv1;
        this.beginTv = beginTv;
        this.estimateTimeTitle = estimateTimeTitle;
        this.estimateTimeTv = estimateTimeTv;
        this.estimateTimeUnitTv = estimateTimeUnitTv;
        this.exitTv = exitTv;
        this.lineView = lineView;
        this.llTop = llTop;
        this.needApparatusTitle = needApparatusTitle;
        this.needApparatusTv = needApparatusTv;
        this.prepareHintTv = prepareHintTv;
        this.prepareTitle = prepareTitle;
        this.rvList = rvList;
        this.viewPoint = viewPoint;
        this.viewPointBlue = viewPointBlue;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        // Returns the same view that bind received, or that inflate created, so attaching this
        // root displays the whole layout.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentExercisePrepareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentExercisePrepareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when the caller asks to attach, so the inflater
        // returns the layout's own root rather than the parent. A non-null parent still lets the
        // inflater build layout params for the root.
        View root = inflater.inflate(R.layout.fragment_exercise_prepare, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; with a null parent this throws
            // NullPointerException. The root is added before bind runs, so a later missing-view
            // exception leaves it attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentExercisePrepareBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Any failed lookup breaks out of this block and falls through to the exception, with id
        // holding the id that just failed. Lookups run in the order written, so if several views
        // are absent, only the first in this order is reported.
        missingId: {
            id = R.id.attention_flag;
            // findViewById searches rootView and its descendants. The result type is inferred from
            // the local variable, so a view of another class under this id throws
            // ClassCastException here instead of reaching the null check.
            LinearLayout attentionFlag = rootView.findViewById(R.id.attention_flag);
            if (attentionFlag == null) {
                break missingId;
            }

            id = R.id.attention_ll;
            LinearLayout attentionLl = rootView.findViewById(R.id.attention_ll);
            if (attentionLl == null) {
                break missingId;
            }

            id = R.id.attention_title;
            MyTextView attentionTitle = rootView.findViewById(R.id.attention_title);
            if (attentionTitle == null) {
                break missingId;
            }

            id = R.id.attention_tv;
            TextView attentionTv = rootView.findViewById(R.id.attention_tv);
            if (attentionTv == null) {
                break missingId;
            }

            id = R.id.attention_tv_1;
            TextView attentionTv1 = rootView.findViewById(R.id.attention_tv_1);
            if (attentionTv1 == null) {
                break missingId;
            }

            id = R.id.begin_tv;
            TextView beginTv = rootView.findViewById(R.id.begin_tv);
            if (beginTv == null) {
                break missingId;
            }

            id = R.id.estimate_time_title;
            TextView estimateTimeTitle = rootView.findViewById(R.id.estimate_time_title);
            if (estimateTimeTitle == null) {
                break missingId;
            }

            id = R.id.estimate_time_tv;
            TextView estimateTimeTv = rootView.findViewById(R.id.estimate_time_tv);
            if (estimateTimeTv == null) {
                break missingId;
            }

            id = R.id.estimate_time_unit_tv;
            TextView estimateTimeUnitTv = rootView.findViewById(R.id.estimate_time_unit_tv);
            if (estimateTimeUnitTv == null) {
                break missingId;
            }

            id = R.id.exit_tv;
            TextView exitTv = rootView.findViewById(R.id.exit_tv);
            if (exitTv == null) {
                break missingId;
            }

            id = R.id.line_view;
            View lineView = rootView.findViewById(R.id.line_view);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = rootView.findViewById(R.id.ll_top);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.need_apparatus_title;
            TextView needApparatusTitle = rootView.findViewById(R.id.need_apparatus_title);
            if (needApparatusTitle == null) {
                break missingId;
            }

            id = R.id.need_apparatus_tv;
            TextView needApparatusTv = rootView.findViewById(R.id.need_apparatus_tv);
            if (needApparatusTv == null) {
                break missingId;
            }

            id = R.id.prepare_hint_tv;
            TextView prepareHintTv = rootView.findViewById(R.id.prepare_hint_tv);
            if (prepareHintTv == null) {
                break missingId;
            }

            id = R.id.prepare_title;
            MyTextView prepareTitle = rootView.findViewById(R.id.prepare_title);
            if (prepareTitle == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(R.id.rv_list);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.view_point;
            View viewPoint = rootView.findViewById(R.id.view_point);
            if (viewPoint == null) {
                break missingId;
            }

            id = R.id.view_point_blue;
            View viewPointBlue = rootView.findViewById(R.id.view_point_blue);
            if (viewPointBlue == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeed. The cast then requires the layout's
            // root to be a RelativeLayout; any other root class throws ClassCastException even
            // though every child was found.
            return new FragmentExercisePrepareBinding((RelativeLayout) rootView, attentionFlag,
                    attentionLl, attentionTitle, attentionTv, attentionTv1, beginTv,
                    estimateTimeTitle, estimateTimeTv, estimateTimeUnitTv, exitTv, lineView, llTop,
                    needApparatusTitle, needApparatusTv, prepareHintTv, prepareTitle, rvList,
                    viewPoint, viewPointBlue);
        }
        // Turns the numeric id into a readable name of the form package:id/entry. For example, an
        // absent begin_tv yields a string ending in id/begin_tv.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means a caller never receives a partly bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
