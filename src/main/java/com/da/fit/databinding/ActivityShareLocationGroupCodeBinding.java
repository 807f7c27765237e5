/*
 * Gives typed access to the views of the activity_share_location_group_code layout, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each of the twenty child views by resource ID and constructs the
 * object only when every lookup succeeds. All references, including the root, are final and set
 * once in the private constructor. Because instances come only from bind, every field of an
 * existing instance refers to a view found in that tree.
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

public final class ActivityShareLocationGroupCodeBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts the passed view to ConstraintLayout, so a root of any
     * other type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addressTv;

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
    public final ImageView topTitleImg;

    @NonNull
    public final TextView topTitleTv;

    @NonNull
    public final TextView wxCircleShareTv;

    @NonNull
    public final TextView wxShareTv;

    /**
     * Private so that instances are created only by bind, after every reference has been checked
     * to be non-null.
     */
    private ActivityShareLocationGroupCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressTv,
            @NonNull CircleImageView avatarFirstCiv, @NonNull CircleImageView avatarFourthCiv,
            @NonNull CircleImageView avatarSecondCiv, @NonNull CircleImageView avatarThirdCiv,
            @NonNull TextView cancelTv, @NonNull CircleImageView civAvatar, @NonNull LinearLayout clContent,
            @NonNull ImageView codeImg, @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent,
            @NonNull MyTextView nameTv, @NonNull TextView numTv, @NonNull TextView qqShareTv,
            @NonNull RelativeLayout rlAvatar, @NonNull TextView savePicTv, @NonNull ImageView topTitleImg,
            @NonNull TextView topTitleTv, @NonNull TextView wxCircleShareTv, @NonNull TextView wxShareTv) {
        this.rootView = rootView;
        this.addressTv = addressTv;
        this.avatarFirstCiv = avatarFirstCiv;
        this.avatarFourthCiv = avatarFourthCiv;
        this.avatarSecondCiv = avatarSecondCiv;
        this.avatarThirdCiv = avatarThirdCiv;
        this.cancelTv = cancelTv;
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
        this.topTitleImg = topTitleImg;
        this.topTitleTv = topTitleTv;
        this.wxCircleShareTv = wxCircleShareTv;
        this.wxShareTv = wxShareTv;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot() from View to ConstraintLayout, so callers
     * can use ConstraintLayout methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout attributes are not turned into
     * parent-specific LayoutParams. Use the three-argument overload when a parent is known.
     */
    @NonNull
    public static ActivityShareLocationGroupCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareLocationGroupCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. Passing
        // parent still lets it create LayoutParams matching that parent, and attachment is done
        // separately by addView.
        View root = inflater.inflate(R.layout.activity_share_location_group_code, parent, false);
        // Precondition: when attachToParent is true, parent must be non-null, otherwise addView
        // throws NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareLocationGroupCodeBinding bind(@NonNull View rootView) {
        // Holds the resource ID of the lookup in progress. After a break out of the labeled block
        // it still holds the first ID whose view was not found, which is what the error message
        // reports.
        int id;
        // Each lookup breaks out of this block on a null result, so the constructor call at its
        // end is reached only when all twenty views exist. Checks run in a fixed order, so if both
        // cancelTv and wxShareTv are absent, only cancelTv's ID is reported.
        missingId: {
            id = R.id.addressTv;
            // findViewById searches rootView and its descendants. A view with this ID but a
            // different class makes the assignment throw ClassCastException rather than take the
            // missing-ID path.
            TextView addressTv = rootView.findViewById(id);
            if (addressTv == null) {
                break missingId;
            }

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

            id = R.id.top_title_img;
            ImageView topTitleImg = rootView.findViewById(id);
            if (topTitleImg == null) {
                break missingId;
            }

            id = R.id.top_title_tv;
            TextView topTitleTv = rootView.findViewById(id);
            if (topTitleTv == null) {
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

            return new ActivityShareLocationGroupCodeBinding((ConstraintLayout) rootView, addressTv, avatarFirstCiv,
                    avatarFourthCiv, avatarSecondCiv, avatarThirdCiv, cancelTv, civAvatar, clContent, codeImg,
                    llBottom, llContent, nameTv, numTv, qqShareTv, rlAvatar, savePicTv, topTitleImg, topTitleTv,
                    wxCircleShareTv, wxShareTv);
        }
        // getResourceName turns the integer ID into its full "package:type/entry" name, for
        // example one ending in id/addressTv, so the exception text identifies the layout element
        // rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Binding fails at once here instead of returning an object with null fields, which keeps
        // the @NonNull annotations on the public fields true.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
