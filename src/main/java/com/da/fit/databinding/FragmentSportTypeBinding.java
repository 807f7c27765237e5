/*
 * Exposes the views of the fragment_sport_type layout as final typed fields. inflate builds the
 * tree, optionally adds it to a parent, and calls bind. bind finds a TextView, a LinearLayout, a
 * SmartRefreshLayout and a RecyclerView by id and passes them, with the RelativeLayout root, to
 * the private constructor.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSportTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addMyActionTv;

  @NonNull
  public final LinearLayout llNoAction;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  private FragmentSportTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addMyActionTv, @NonNull LinearLayout llNoAction,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.addMyActionTv = addMyActionTv;
    this.llNoAction = llNoAction;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static FragmentSportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false, so it returns the inflated root and any parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.fragment_sport_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id that finds nothing. For example, if add_my_action_tv exists and
   * ll_no_action does not, the message names ll_no_action and the two list views are never looked
   * up.
   */
  @NonNull
  public static FragmentSportTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.add_my_action_tv;
      TextView addMyActionTv = rootView.findViewById(id);
      if (addMyActionTv == null) {
        break missingId;
      }

      id = R.id.ll_no_action;
      LinearLayout llNoAction = rootView.findViewById(id);
      if (llNoAction == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; otherwise this cast throws ClassCastException
      // even though every child was found.
      return new FragmentSportTypeBinding((RelativeLayout) rootView, addMyActionTv, llNoAction,
          refreshLayout, rvList);
    }
    // id still holds the failed lookup's id, which getResourceName turns into its
    // package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
