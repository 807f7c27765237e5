/*
 * Mirrors FragmentActionSourceBinding, except that the pager field and its id are
 * vvp_my_action_type. Every inflate goes through bind, which finds a RecyclerView and then a
 * VerticalViewPager. An instance exists only if both are found; otherwise a NullPointerException
 * names the missing id.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.viewpager.VerticalViewPager;

public final class FragmentActionSourceMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvActionType;

  @NonNull
  public final VerticalViewPager vvpMyActionType;

  private FragmentActionSourceMyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvActionType, @NonNull VerticalViewPager vvpMyActionType) {
    this.rootView = rootView;
    this.rvActionType = rvActionType;
    this.vvpMyActionType = vvpMyActionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionSourceMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionSourceMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the inflater uses parent only for layout params, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_action_source_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionSourceMyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_action_type;
      // If rv_action_type is absent, the block is left at once and vvp_my_action_type is never
      // looked up.
      RecyclerView rvActionType = rootView.findViewById(id);
      if (rvActionType == null) {
        break missingId;
      }

      id = R.id.vvp_my_action_type;
      VerticalViewPager vvpMyActionType = rootView.findViewById(id);
      if (vvpMyActionType == null) {
        break missingId;
      }

      return new FragmentActionSourceMyBinding((LinearLayout) rootView, rvActionType,
          vvpMyActionType);
    }
    // Both lookups share this one error path; the label makes any missing id skip the constructor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
