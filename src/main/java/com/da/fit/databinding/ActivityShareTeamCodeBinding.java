/*
 * Wraps the activity_share_team_code layout in an object with one final field per identified child
 * view, eighteen in all, plus the private ConstraintLayout root. Both inflate overloads produce
 * the view hierarchy and delegate to bind. bind resolves every ID in turn and builds the instance
 * only if none comes back null; otherwise it throws. Since instances exist only after that check,
 * holders of a binding can read any field without null checks.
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
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.CircleImageView;
import com.da.fit.common.view.textview.MyTextView;

public final class ActivityShareTeamCodeBinding implements ViewBinding {
    /**
     * The cast in bind sets the required root type. A layout whose top element is not a
     * ConstraintLayout fails with ClassCastException when bound.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView avatarFirstCiv;

    @NonNull
    public final CircleImageView avatarFourthCiv;

    @NonNull
    public final CircleImageView avatarSecondCiv;

    @NonNull
    public final CircleImageView avatarThirdCiv;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final ImageView checkDayImg;

    @NonNull
    public final CircleImageView civAvatar;

    @NonNull
    public final LinearLayout clContent;

    @NonNull
    public final ImageView codeImg;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final MyTextView nameTv;

    @NonNull
    public final TextView numTv;

    @NonNull
    public final TextView qqShareTv;

    @NonNull
    public final RelativeLayout rlAvatar;

    @NonNull
    public final TextView savePicTv;

    @NonNull
    public final TextView wxCircleShareTv;

    @NonNull
    public final TextView wxShareTv;

    /**
     * Reachable only from bind. The arguments are assigned unchanged, so the binding holds the
     * very view objects found in the tree.
     */
    private ActivityShareTeamCodeBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatarFirstCiv,
            @NonNull CircleImageView avatarFourthCiv, @NonNull CircleImageView avatarSecondCiv,
            @NonNull CircleImageView avatarThirdCiv, @NonNull TextView cancelTv, @NonNull ImageView checkDayImg,
            @NonNull CircleImageView civAvatar, @NonNull LinearLayout clContent, @NonNull ImageView codeImg,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent, @NonNull MyTextView nameTv,
            @NonNull TextView numTv, @NonNull TextView qqShareTv, @NonNull RelativeLayout rlAvatar,
            @NonNull TextView savePicTv, @NonNull TextView wxCircleShareTv, @NonNull TextView wxShareTv) {
        this.rootView = rootView;
        this.avatarFirstCiv = avatarFirstCiv;
        this.avatarFourthCiv = avatarFourthCiv;
        this.avatarSecondCiv = avatarSecondCiv;
        this.avatarThirdCiv = avatarThirdCiv;
        this.cancelTv = cancelTv;
        this.checkDayImg = checkDayImg;
        this.civAvatar = civAvatar;
        this.clContent = clContent;
        this.codeImg = codeImg;
        this.llBottom = llBottom;
        this.llContent = llContent;
        this.nameTv = nameTv;
        this.numTv = numTv;
        this.qqShareTv = qqShareTv;
        this.rlAvatar = rlAvatar;
        this.savePicTv = savePicTv;
        this.wxCircleShareTv = wxCircleShareTv;
        this.wxShareTv = wxShareTv;
    }

    /**
     * Covariant override: callers get the root as a ConstraintLayout directly instead of the View
     * the interface declares.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is created detached, with no parent to
     * derive LayoutParams from.
     */
    @NonNull
    public static ActivityShareTeamCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareTeamCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is hard-wired to false so that attaching, when requested, happens through
        // the explicit addView below. parent is still passed so the inflater can generate
        // LayoutParams for it.
        View root = inflater.inflate(R.layout.activity_share_team_code, parent, false);
        // With attachToParent true, the root is appended as the last child of parent. A null
        // parent in that case throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareTeamCodeBinding bind(@NonNull View rootView) {
        // Updated just before each lookup, so when control leaves the block early it names the
        // view that was absent.
        int id;
        // Labeled block used as a single exit for all eighteen null checks. Normal completion
        // returns from inside it, so the code after it runs only on failure. The first absent ID
        // in this order wins: if check_day_img and qqShareTv were both missing, the message names
        // check_day_img.
        missingId: {
            id = R.id.avatar_first_civ;
            CircleImageView avatarFirstCiv = rootView.findViewById(id);
            if (avatarFirstCiv == null) {
                break missingId;
            }

            id = R.id.avatar_fourth_civ;
            CircleImageView avatarFourthCiv = rootView.findViewById(id);
            if (avatarFourthCiv == null) {
                break missingId;
            }

            id = R.id.avatar_second_civ;
            CircleImageView avatarSecondCiv = rootView.findViewById(id);
            if (avatarSecondCiv == null) {
                break missingId;
            }

            id = R.id.avatar_third_civ;
            CircleImageView avatarThirdCiv = rootView.findViewById(id);
            if (avatarThirdCiv == null) {
                break missingId;
            }

            id = R.id.cancelTv;
            TextView cancelTv = rootView.findViewById(id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.check_day_img;
            // A found view whose class is not ImageView throws ClassCastException on this
            // assignment. That is separate from the null path and is not reported by ID.
            ImageView checkDayImg = rootView.findViewById(id);
            if (checkDayImg == null) {
                break missingId;
            }

            id = R.id.civ_avatar;
            CircleImageView civAvatar = rootView.findViewById(id);
            if (civAvatar == null) {
                break missingId;
            }

            id = R.id.cl_content;
            LinearLayout clContent = rootView.findViewById(id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.code_img;
            ImageView codeImg = rootView.findViewById(id);
            if (codeImg == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.name_tv;
            MyTextView nameTv = rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.numTv;
            TextView numTv = rootView.findViewById(id);
            if (numTv == null) {
                break missingId;
            }

            id = R.id.qqShareTv;
            TextView qqShareTv = rootView.findViewById(id);
            if (qqShareTv == null) {
                break missingId;
            }

            id = R.id.rl_avatar;
            RelativeLayout rlAvatar = rootView.findViewById(id);
            if (rlAvatar == null) {
                break missingId;
            }

            id = R.id.savePicTv;
            TextView savePicTv = rootView.findViewById(id);
            if (savePicTv == null) {
                break missingId;
            }

            id = R.id.wxCircleShareTv;
            TextView wxCircleShareTv = rootView.findViewById(id);
            if (wxCircleShareTv == null) {
                break missingId;
            }

            id = R.id.wxShareTv;
            TextView wxShareTv = rootView.findViewById(id);
            if (wxShareTv == null) {
                break missingId;
            }

            return new ActivityShareTeamCodeBinding((ConstraintLayout) rootView, avatarFirstCiv, avatarFourthCiv,
                    avatarSecondCiv, avatarThirdCiv, cancelTv, checkDayImg, civAvatar, clContent, codeImg, llBottom,
                    llContent, nameTv, numTv, qqShareTv, rlAvatar, savePicTv, wxCircleShareTv, wxShareTv);
        }
        // Converts the numeric ID to its resource name for the message, such as
        // "<package>:id/numTv", so logs show which layout element is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of building a partial object guarantees every @NonNull field of a
        // returned binding is set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
