/*
 * Gives typed access to the three required children of the activity_perfect_information layout.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds each child by
 * id and passes them to the private constructor. bind can also be called on a tree that already
 * exists. If a child is missing, bind throws a NullPointerException that names the first missing
 * id, and the fields keep the views found at bind time.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.viewpager.NoSlideViewPager;

public final class ActivityPerfectInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ProgressBar pgbProgress;

  @NonNull
  public final NoSlideViewPager vpPerfectInformation;

  private ActivityPerfectInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImg, @NonNull ProgressBar pgbProgress,
      @NonNull NoSlideViewPager vpPerfectInformation) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.pgbProgress = pgbProgress;
    this.vpPerfectInformation = vpPerfectInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that fit it; attaching is
    // done by hand below, so attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_perfect_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.pgb_progress;
      ProgressBar pgbProgress = rootView.findViewById(id);
      if (pgbProgress == null) {
        break missingId;
      }

      id = R.id.vp_perfect_information;
      NoSlideViewPager vpPerfectInformation = rootView.findViewById(id);
      if (vpPerfectInformation == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException only when every child was found.
      return new ActivityPerfectInformationBinding((LinearLayout) rootView, backImg, pgbProgress,
          vpPerfectInformation);
    }
    // Example: if pgb_progress is absent, id still holds R.id.pgb_progress at the break, and
    // getResourceName turns it into a full name of the form package:id/pgb_progress for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
