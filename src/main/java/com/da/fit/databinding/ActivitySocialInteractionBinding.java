/*
 * Binds R.layout.activity_social_interaction around a RelativeLayout root. bind finds two
 * LinearLayouts by id, then finds the view under R.id.title and wraps it in a nested
 * TitleBarBinding, so the title's own views are reached through the title field. A view missing at
 * this level throws a NullPointerException that names it.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class ActivitySocialInteractionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout blackBookLl;

  @NonNull
  public final LinearLayout fitSettingLay;

  /**
   * Holds a nested binding rather than a view; its root is the view found under R.id.title.
   */
  @NonNull
  public final TitleBarBinding title;

  private ActivitySocialInteractionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout blackBookLl, @NonNull LinearLayout fitSettingLay,
      @NonNull TitleBarBinding title) {
    this.rootView = rootView;
    this.blackBookLl = blackBookLl;
    this.fitSettingLay = fitSettingLay;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the new root. attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_social_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialInteractionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.black_book_ll;
      LinearLayout blackBookLl = rootView.findViewById(R.id.black_book_ll);
      if (blackBookLl == null) {
        break missingId;
      }

      id = R.id.fit_setting_lay;
      LinearLayout fitSettingLay = rootView.findViewById(R.id.fit_setting_lay);
      if (fitSettingLay == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View, and only its presence is checked here. The lookups of its
      // children are left to TitleBarBinding.bind.
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      // The cast requires a RelativeLayout root, unlike the ConstraintLayout roots of the other
      // bindings here.
      return new ActivitySocialInteractionBinding((RelativeLayout) rootView, blackBookLl,
          fitSettingLay, binding_title);
    }
    // The resulting name ends in id/title, id/black_book_ll or id/fit_setting_lay, whichever
    // lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
