/*
 * Wraps the views of the activity_share_dazi_code layout as typed fields, so callers reach them
 * without their own id lookups. Both inflate methods end in bind, which looks up all thirteen
 * child views and only then calls the private constructor. A binding therefore exists only when
 * every required view was found. A missing view raises a NullPointerException naming its resource
 * id.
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
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.CircleImageView;
import com.da.fit.common.view.textview.MyTextView;

public final class ActivityShareDaziCodeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out by getRoot; bind casts the root view to
   * ConstraintLayout before it lands here, so the layout's root element must be a ConstraintLayout
   * or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MyTextView nameTv;

  @NonNull
  public final TextView qqShareTv;

  @NonNull
  public final TextView savePicTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView wxCircleShareTv;

  @NonNull
  public final TextView wxShareTv;

  /**
   * Only bind calls this, and only after every lookup returned a view, so each field it sets is
   * non-null and fixed for the binding's lifetime.
   */
  private ActivityShareDaziCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTv, @NonNull CircleImageView civAvatar,
      @NonNull ConstraintLayout clContent, @NonNull ImageView codeImg,
      @NonNull LinearLayout llAvatar, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContent, @NonNull MyTextView nameTv, @NonNull TextView qqShareTv,
      @NonNull TextView savePicTv, @NonNull TextView titleTv, @NonNull TextView wxCircleShareTv,
      @NonNull TextView wxShareTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.civAvatar = civAvatar;
    this.clContent = clContent;
    this.codeImg = codeImg;
    this.llAvatar = llAvatar;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.nameTv = nameTv;
    this.qqShareTv = qqShareTv;
    this.savePicTv = savePicTv;
    this.titleTv = titleTv;
    this.wxCircleShareTv = wxCircleShareTv;
    this.wxShareTv = wxShareTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to produce layout
   * parameters; use the three-argument form when they matter.
   */
  @NonNull
  public static ActivityShareDaziCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only lends its layout
   * parameters; when attachToParent is true the root is then added by hand, which needs a non-null
   * parent. Either way the binding wraps the inflated root, never parent.
   */
  @NonNull
  public static ActivityShareDaziCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_dazi_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id before the lookup, so a break leaves id at the first view not found
   * and no later view is searched. A view found under the right id but of another class fails
   * earlier, with ClassCastException from the typed local.
   */
  @NonNull
  public static ActivityShareDaziCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.codeImg;
      ImageView codeImg = rootView.findViewById(id);
      if (codeImg == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = rootView.findViewById(id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.nameTv;
      MyTextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.qqShareTv;
      TextView qqShareTv = rootView.findViewById(id);
      if (qqShareTv == null) {
        break missingId;
      }

      id = R.id.savePicTv;
      TextView savePicTv = rootView.findViewById(id);
      if (savePicTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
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

      return new ActivityShareDaziCodeBinding((ConstraintLayout) rootView, cancelTv, civAvatar,
          clContent, codeImg, llAvatar, llBottom, llContent, nameTv, qqShareTv, savePicTv, titleTv,
          wxCircleShareTv, wxShareTv);
    }
    // getResourceName turns the stored id into a full name of the form package:id/entry; with
    // codeImg absent, the message ends in :id/codeImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
