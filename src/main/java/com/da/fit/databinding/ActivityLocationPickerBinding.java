/*
 * Binds the views of the activity_location_picker layout, including a map view, a search field and
 * a place list, to typed, non-null fields. Callers either use one of the two inflate overloads,
 * which both end in bind, or pass an existing root straight to bind. On every path an instance
 * exists only after all nine child lookups succeed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.da.fit.R;
import com.da.fit.common.view.BaseEditText;

public final class ActivityLocationPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final TextView cancelSearchTv;

  @NonNull
  public final BaseEditText etSearch;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final LinearLayout llSearchList;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvPlaceList;

  @NonNull
  public final TextView saveTv;

  private ActivityLocationPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImg, @NonNull ImageView btnLocation,
      @NonNull TextView cancelSearchTv, @NonNull BaseEditText etSearch,
      @NonNull FrameLayout flMap, @NonNull LinearLayout llSearchList,
      @NonNull MapView mapView, @NonNull RecyclerView rvPlaceList, @NonNull TextView saveTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.btnLocation = btnLocation;
    this.cancelSearchTv = cancelSearchTv;
    this.etSearch = etSearch;
    this.flMap = flMap;
    this.llSearchList = llSearchList;
    this.mapView = mapView;
    this.rvPlaceList = rvPlaceList;
    this.saveTv = saveTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true, then added with addView. A
    // null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_location_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationPickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields, so when several views are absent only the first
    // is reported. If both et_search and save_tv are missing, the message names et_search.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btn_location;
      ImageView btnLocation = rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.cancel_search_tv;
      TextView cancelSearchTv = rootView.findViewById(id);
      if (cancelSearchTv == null) {
        break missingId;
      }

      id = R.id.et_search;
      // findViewById infers its type from the assignment, so a view with this id that is not a
      // BaseEditText fails here with ClassCastException rather than reaching the null check.
      BaseEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_map;
      FrameLayout flMap = rootView.findViewById(id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.ll_search_list;
      LinearLayout llSearchList = rootView.findViewById(id);
      if (llSearchList == null) {
        break missingId;
      }

      id = R.id.mapView;
      // Only the reference is stored; nothing in this class calls any method on the map view.
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rv_place_list;
      RecyclerView rvPlaceList = rootView.findViewById(id);
      if (rvPlaceList == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = rootView.findViewById(id);
      if (saveTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must be given the root of this layout, not one
      // of its children or a root of another type.
      return new ActivityLocationPickerBinding((LinearLayout) rootView, backImg, btnLocation,
          cancelSearchTv, etSearch, flMap, llSearchList, mapView, rvPlaceList, saveTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
