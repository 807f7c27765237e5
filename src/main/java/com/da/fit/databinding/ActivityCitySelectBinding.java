/*
 * Binds the city-selection layout, whose root is a FrameLayout, to typed final fields for its
 * list, close control, index column, letter overlay and title. inflate inflates the layout and
 * hands the root to bind; bind can also take an existing tree. bind looks up each required id in
 * turn and builds the instance only when all are present; otherwise it throws, naming the first
 * missing id.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class ActivityCitySelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView cityRv;

  /**
   * Bound as a TextView, so the layout element with this id must be a TextView or a subclass.
   */
  @NonNull
  public final TextView closeImg;

  @NonNull
  public final LinearLayout indexLl;

  @NonNull
  public final TextView letterOverlayTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Reached only from bind, after every view has been found.
   */
  private ActivityCitySelectBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView cityRv,
      @NonNull TextView closeImg, @NonNull LinearLayout indexLl, @NonNull TextView letterOverlayTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cityRv = cityRv;
    this.closeImg = closeImg;
    this.indexLl = indexLl;
    this.letterOverlayTv = letterOverlayTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies LayoutParams without attaching; attaching happens below, and
    // only when requested.
    View root = inflater.inflate(R.layout.activity_city_select, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitySelectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.city_rv;
      RecyclerView cityRv = rootView.findViewById(id);
      if (cityRv == null) {
        break missingId;
      }

      id = R.id.close_img;
      TextView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.index_ll;
      LinearLayout indexLl = rootView.findViewById(id);
      if (indexLl == null) {
        break missingId;
      }

      id = R.id.letter_overlay_tv;
      TextView letterOverlayTv = rootView.findViewById(id);
      if (letterOverlayTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ActivityCitySelectBinding((FrameLayout) rootView, cityRv, closeImg, indexLl,
          letterOverlayTv, titleTv);
    }
    // Builds the message from the full name of the id that failed, for example
    // com.da.fit:id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
