/*
 * Binds a layout whose root view is itself a MuscleMapView, so getRoot and the muscleMap field
 * return the same object and no child lookup by id takes place.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.muscle.MuscleMapView;

public final class ViewMuscleMapExampleBinding implements ViewBinding {
  @NonNull
  private final MuscleMapView rootView;

  @NonNull
  public final MuscleMapView muscleMap;

  private ViewMuscleMapExampleBinding(@NonNull MuscleMapView rootView,
      @NonNull MuscleMapView muscleMap) {
    this.rootView = rootView;
    this.muscleMap = muscleMap;
  }

  @Override
  @NonNull
  public MuscleMapView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMuscleMapExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMuscleMapExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_muscle_map_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMuscleMapExampleBinding bind(@NonNull View rootView) {
    // Fails early with a NullPointerException whose message is rootView, before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is any other view type; the cast on the next
    // line repeats this on the same object.
    MuscleMapView muscleMap = (MuscleMapView) rootView;

    return new ViewMuscleMapExampleBinding((MuscleMapView) rootView, muscleMap);
  }
}
