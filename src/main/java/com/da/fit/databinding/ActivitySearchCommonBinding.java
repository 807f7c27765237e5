/*
 * Binds the activity_search_common layout: a root LinearLayout and seven views, including a search
 * field, a sliding tab layout and a ViewPager. inflate inflates the layout and hands its root to
 * bind, which checks each id in order and throws naming the first one missing. Only bind can call
 * the private constructor, so all public fields are non-null. Binding only fetches the tab layout
 * and pager; nothing in this class links them or gives the pager an adapter.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.da.fit.R;
import com.da.fit.common.view.BaseEditText;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivitySearchCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final LinearLayout searchLay;

  @NonNull
  public final BaseEditText searchTitle;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final ViewPager viewpager;

  /**
   * rlTop and searchLay are both LinearLayout, so their order must match the call in bind or the
   * two fields swap silently.
   */
  private ActivitySearchCommonBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull LinearLayout rlTop, @NonNull LinearLayout searchLay,
      @NonNull BaseEditText searchTitle, @NonNull TextView searchTv,
      @NonNull SlidingTabLayout slidingTabs, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.rlTop = rlTop;
    this.searchLay = searchLay;
    this.searchTitle = searchTitle;
    this.searchTv = searchTv;
    this.slidingTabs = slidingTabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater fit layout params to it; attaching is
    // done once by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCommonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // back_iv, search_lay and search_title are also ids in ActivitySearchBinding; lookups only
      // search this rootView, so each binding finds its own copies.
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.rl_top;
      LinearLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.search_lay;
      LinearLayout searchLay = rootView.findViewById(id);
      if (searchLay == null) {
        break missingId;
      }

      id = R.id.search_title;
      BaseEditText searchTitle = rootView.findViewById(id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      SlidingTabLayout slidingTabs = rootView.findViewById(id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // Found last; a missing pager is reported only when the six lookups before it have all
      // passed.
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and the arguments follow the
      // constructor order.
      return new ActivitySearchCommonBinding((LinearLayout) rootView, backIv, rlTop, searchLay,
          searchTitle, searchTv, slidingTabs, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
