/*
 * Gives typed access to the four views of the activity_explore_plan layout: a back image, a top
 * bar, a SlidingTabLayout and a ViewPager. Both inflate methods funnel into bind, which looks up
 * each view in order and builds the instance only when all four are present. The first missing ID
 * aborts with an exception naming it.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.da.fit.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityExplorePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final ViewPager viewpager;

  private ActivityExplorePlanBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout rlTop, @NonNull SlidingTabLayout slidingTabs,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.rlTop = rlTop;
    this.slidingTabs = slidingTabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExplorePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExplorePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root LinearLayout is returned. The optional parent
    // only provides its LayoutParams, and attaching, which needs a non-null parent, happens below.
    View root = inflater.inflate(R.layout.activity_explore_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExplorePlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = (ImageView) rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.rl_top;
      LinearLayout rlTop = (LinearLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      SlidingTabLayout slidingTabs = (SlidingTabLayout) rootView.findViewById(id);
      if (slidingTabs == null) {
        break missingId;
      }

      // R.id.viewpager is looked up here as the library ViewPager class, so this layout's view
      // with that ID must be a ViewPager or a subclass.
      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, so a root of another type fails only after every
      // child was found.
      return new ActivityExplorePlanBinding((LinearLayout) rootView, backImg, rlTop, slidingTabs,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
