/*
 * Binds the item_evaluate_list layout, rooted at a ConstraintLayout, to nine children. They
 * include a nested RecyclerView and a plain View typed only as View. Both inflate overloads
 * produce a view tree from the layout resource and pass it to bind. bind finds each child by id in
 * alphabetical field order and constructs the binding only when all nine are present. Otherwise it
 * throws and reports the first absent id by resource name. Instances keep only final references,
 * so they are meant to be created once per inflated item and then read.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.CircleImageView;

public final class ItemEvaluateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView foldEvaluateSwitchTv;

  /**
   * Typed as plain View, so any view class under fold_line satisfies the lookup; the other fields
   * require their declared types.
   */
  @NonNull
  public final View foldLine;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final TextView nameTv;

  /**
   * Only the RecyclerView instance is bound; its adapter and layout manager are not set here and
   * must be supplied by the caller before it shows items.
   */
  @NonNull
  public final RecyclerView rvSecondEvaluateList;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final CircleImageView userPhotoImg;

  private ItemEvaluateListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView foldEvaluateSwitchTv, @NonNull View foldLine, @NonNull ImageView likeImg,
      @NonNull TextView likeTv, @NonNull TextView nameTv,
      @NonNull RecyclerView rvSecondEvaluateList, @NonNull TextView timeTv,
      @NonNull CircleImageView userPhotoImg) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.foldEvaluateSwitchTv = foldEvaluateSwitchTv;
    this.foldLine = foldLine;
    this.likeImg = likeImg;
    this.likeTv = likeTv;
    this.nameTv = nameTv;
    this.rvSecondEvaluateList = rvSecondEvaluateList;
    this.timeTv = timeTv;
    this.userPhotoImg = userPhotoImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root has no parent-derived layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params while inflating; attaching happens through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_evaluate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content_tv;
      // Each typed assignment casts the generic findViewById result, so a wrong view type under an
      // id throws ClassCastException rather than triggering the named-id error below.
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.fold_evaluate_switch_tv;
      TextView foldEvaluateSwitchTv = rootView.findViewById(id);
      if (foldEvaluateSwitchTv == null) {
        break missingId;
      }

      id = R.id.fold_line;
      View foldLine = rootView.findViewById(id);
      if (foldLine == null) {
        break missingId;
      }

      id = R.id.like_img;
      ImageView likeImg = rootView.findViewById(id);
      if (likeImg == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeTv = rootView.findViewById(id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rv_second_evaluate_list;
      // A missing RecyclerView here stops binding just like any text view; bind never produces an
      // instance with a partial set of views.
      RecyclerView rvSecondEvaluateList = rootView.findViewById(id);
      if (rvSecondEvaluateList == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.user_photo_img;
      CircleImageView userPhotoImg = rootView.findViewById(id);
      if (userPhotoImg == null) {
        break missingId;
      }

      // Only reached after all nine lookups pass; a root that is not a ConstraintLayout fails this
      // cast.
      return new ItemEvaluateListBinding((ConstraintLayout) rootView, contentTv,
          foldEvaluateSwitchTv, foldLine, likeImg, likeTv, nameTv, rvSecondEvaluateList, timeTv,
          userPhotoImg);
    }
    // For instance, if content_tv through like_tv are found but name_tv is absent, id is name_tv
    // when the block breaks and the exception message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
