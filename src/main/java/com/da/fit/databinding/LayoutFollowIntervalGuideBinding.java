/*
 * Binds the layout_follow_interval_guide layout: a FrameLayout root with five children found by
 * id, namely an arrow image, a card, a dismiss text, an interval text and a target area. bind
 * checks them in that order and throws a NullPointerException naming the first missing one. With
 * all five found it casts the root and constructs the binding, whose final fields are then all
 * non-null.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

@SuppressWarnings("unused")
public final class LayoutFollowIntervalGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView followGuideArrow;

  @NonNull
  public final LinearLayout followGuideCard;

  @NonNull
  public final TextView followGuideDismiss;

  @NonNull
  public final TextView followGuideInterval;

  @NonNull
  public final LinearLayout followGuideTarget;

  /**
   * Reachable only through bind, which passes the root and the five found children in declaration
   * order.
   */
  private LayoutFollowIntervalGuideBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView followGuideArrow, @NonNull LinearLayout followGuideCard,
      @NonNull TextView followGuideDismiss, @NonNull TextView followGuideInterval,
      @NonNull LinearLayout followGuideTarget) {
    this.rootView = rootView;
    this.followGuideArrow = followGuideArrow;
    this.followGuideCard = followGuideCard;
    this.followGuideDismiss = followGuideDismiss;
    this.followGuideInterval = followGuideInterval;
    this.followGuideTarget = followGuideTarget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFollowIntervalGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowIntervalGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to build the root's layout params; with attachToParent true,
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_follow_interval_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFollowIntervalGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // On each null result the code breaks out of this block, skipping the remaining lookups, and
    // id tells the throw which view was absent.
    missingId: {
      id = R.id.follow_guide_arrow;
      ImageView followGuideArrow = rootView.findViewById(id);
      if (followGuideArrow == null) {
        break missingId;
      }

      id = R.id.follow_guide_card;
      LinearLayout followGuideCard = rootView.findViewById(id);
      if (followGuideCard == null) {
        break missingId;
      }

      id = R.id.follow_guide_dismiss;
      TextView followGuideDismiss = rootView.findViewById(id);
      if (followGuideDismiss == null) {
        break missingId;
      }

      // For instance, with arrow, card and dismiss present but no follow_guide_interval, id is
      // R.id.follow_guide_interval, the target is never looked up and the message names the
      // interval view.
      id = R.id.follow_guide_interval;
      TextView followGuideInterval = rootView.findViewById(id);
      if (followGuideInterval == null) {
        break missingId;
      }

      id = R.id.follow_guide_target;
      LinearLayout followGuideTarget = rootView.findViewById(id);
      if (followGuideTarget == null) {
        break missingId;
      }

      return new LayoutFollowIntervalGuideBinding((FrameLayout) rootView, followGuideArrow,
          followGuideCard, followGuideDismiss, followGuideInterval, followGuideTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
