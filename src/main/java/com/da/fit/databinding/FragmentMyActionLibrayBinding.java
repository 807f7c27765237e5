/*
 * Binds the fragment_my_action_libray layout's RelativeLayout root and four of its child views
 * into final fields. inflate builds the tree and calls bind. bind finds each child by id in order,
 * throws on the first one absent and only then casts the root. getRoot hands back the root for
 * display.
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

public final class FragmentMyActionLibrayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addMyActionTv;

  @NonNull
  public final LinearLayout llNoAction;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvActionList;

  private FragmentMyActionLibrayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addMyActionTv, @NonNull LinearLayout llNoAction,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvActionList) {
    this.rootView = rootView;
    this.addMyActionTv = addMyActionTv;
    this.llNoAction = llNoAction;
    this.refreshLayout = refreshLayout;
    this.rvActionList = rvActionList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyActionLibrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyActionLibrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; the parent, if any,
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_my_action_libray, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyActionLibrayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order written; the first absent id is the one reported, and a found view
    // of the wrong class throws ClassCastException.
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

      id = R.id.rv_action_list;
      RecyclerView rvActionList = rootView.findViewById(id);
      if (rvActionList == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every child is found.
      return new FragmentMyActionLibrayBinding((RelativeLayout) rootView, addMyActionTv,
          llNoAction, refreshLayout, rvActionList);
    }
    // Turns the failing integer id into its resource name for the message, for example
    // "package:id/ll_no_action".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
