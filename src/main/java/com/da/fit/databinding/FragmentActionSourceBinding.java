/*
 * Binds the fragment_action_source layout: both inflate overloads inflate it without letting the
 * inflater attach it, optionally add it to the parent, and then call bind. bind requires a
 * RecyclerView under rv_action_type and a VerticalViewPager under vp_action_apparatus, checked in
 * that order, and throws naming the first id that is missing.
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

public final class FragmentActionSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvActionType;

  @NonNull
  public final VerticalViewPager vpActionApparatus;

  private FragmentActionSourceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvActionType, @NonNull VerticalViewPager vpActionApparatus) {
    this.rootView = rootView;
    this.rvActionType = rvActionType;
    this.vpActionApparatus = vpActionApparatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_action_source, parent, false);
    // parent is dereferenced only on this branch, so a null parent is accepted only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionSourceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_action_type;
      RecyclerView rvActionType = rootView.findViewById(id);
      if (rvActionType == null) {
        break missingId;
      }

      id = R.id.vp_action_apparatus;
      VerticalViewPager vpActionApparatus = rootView.findViewById(id);
      if (vpActionApparatus == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root class fails here with
      // ClassCastException.
      return new FragmentActionSourceBinding((LinearLayout) rootView, rvActionType,
          vpActionApparatus);
    }
    // id still holds the lookup that failed, because it is set just before each findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
