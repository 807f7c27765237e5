/*
 * Binds the fragment_action_type layout, whose root is a RelativeLayout rather than the
 * LinearLayout the other bindings here use. Callers either inflate it (optionally adding it to a
 * parent) or pass an existing tree to bind. bind requires five children in a fixed order: a
 * TextView, a LinearLayout, a SmartRefreshLayout and two RecyclerViews. It throws naming the first
 * missing id, and the fields are public, final and set once by the private constructor.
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

public final class FragmentActionTypeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return it as one; bind casts the view it is given to
   * this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addMyActionTv;

  @NonNull
  public final LinearLayout llNoAction;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvActionApparatusSelect;

  @NonNull
  public final RecyclerView rvActionList;

  private FragmentActionTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addMyActionTv, @NonNull LinearLayout llNoAction,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvActionApparatusSelect,
      @NonNull RecyclerView rvActionList) {
    this.rootView = rootView;
    this.addMyActionTv = addMyActionTv;
    this.llNoAction = llNoAction;
    this.refreshLayout = refreshLayout;
    this.rvActionApparatusSelect = rvActionApparatusSelect;
    this.rvActionList = rvActionList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_action_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionTypeBinding bind(@NonNull View rootView) {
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_action_apparatus_select;
      // The two RecyclerViews are told apart only by id; swapping their ids in the layout would
      // bind each field to the other list without any error.
      RecyclerView rvActionApparatusSelect = rootView.findViewById(id);
      if (rvActionApparatusSelect == null) {
        break missingId;
      }

      id = R.id.rv_action_list;
      RecyclerView rvActionList = rootView.findViewById(id);
      if (rvActionList == null) {
        break missingId;
      }

      // Reached only after all five lookups pass; a root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-id NullPointerException.
      return new FragmentActionTypeBinding((RelativeLayout) rootView, addMyActionTv, llNoAction,
          refreshLayout, rvActionApparatusSelect, rvActionList);
    }
    // Builds the message from the id left over from the step that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
