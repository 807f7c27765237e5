/*
 * Binds the app_widget_layout layout, whose root is a FrameLayout holding two image views, and
 * exposes them as final fields. The inflate overloads create the layout and call bind, which looks
 * up the two images by id and uses the root itself as the third field. bind throws an exception
 * naming the first id it cannot find, so a returned binding never holds a null view.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class AppWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView weightWidgetAddAction;

  @NonNull
  public final ImageView weightWidgetImage;

  @NonNull
  public final FrameLayout weightWidgetRoot;

  private AppWidgetLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView weightWidgetAddAction, @NonNull ImageView weightWidgetImage,
      @NonNull FrameLayout weightWidgetRoot) {
    this.rootView = rootView;
    this.weightWidgetAddAction = weightWidgetAddAction;
    this.weightWidgetImage = weightWidgetImage;
    this.weightWidgetRoot = weightWidgetRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's root. When attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.app_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it holding the id that was not found.
      // If weight_widget_add_action is missing, weight_widget_image is never searched.
      id = R.id.weight_widget_add_action;
      ImageView weightWidgetAddAction = rootView.findViewById(id);
      if (weightWidgetAddAction == null) {
        break missingId;
      }

      id = R.id.weight_widget_image;
      ImageView weightWidgetImage = rootView.findViewById(id);
      if (weightWidgetImage == null) {
        break missingId;
      }

      // This field is not looked up by id: the root itself is used. weightWidgetRoot and rootView
      // are therefore the same object, and a root of any other type fails this cast.
      FrameLayout weightWidgetRoot = (FrameLayout) rootView;

      return new AppWidgetLayoutBinding((FrameLayout) rootView, weightWidgetAddAction,
          weightWidgetImage, weightWidgetRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
