/*
 * Wraps the splash layout's views so callers reach them through typed fields instead of repeated
 * lookups. Both inflate overloads lead into bind, which looks up each required view by ID from the
 * given root. It builds the holder only when all of them are found, and otherwise throws a
 * NullPointerException naming the first absent ID.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.CountDownAnimationView;
import com.da.fit.common.view.textview.MyTextView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountDownAnimationView countDownAnimationView;

  @NonNull
  public final ImageView desTv;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MyTextView nameTv;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownAnimationView countDownAnimationView, @NonNull ImageView desTv,
      @NonNull LinearLayout llBottom, @NonNull MyTextView nameTv) {
    this.rootView = rootView;
    this.countDownAnimationView = countDownAnimationView;
    this.desTv = desTv;
    this.llBottom = llBottom;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only supplies layout params, and the root is
    // added afterward, so attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return with id still holding the ID that was not found, and
    // the code after the block turns that ID into the error message.
    missingId: {
      id = R.id.countDownAnimationView;
      CountDownAnimationView countDownAnimationView = rootView.findViewById(id);
      if (countDownAnimationView == null) {
        break missingId;
      }

      id = R.id.des_tv;
      ImageView desTv = rootView.findViewById(id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.name_tv;
      MyTextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The root must be the layout's ConstraintLayout; any other view type fails here with a
      // ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, countDownAnimationView,
          desTv, llBottom, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
