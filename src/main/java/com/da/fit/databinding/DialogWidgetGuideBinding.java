/*
 * Wraps the dialog_widget_guide layout, with a LinearLayout root, and exposes five required
 * children, including a ViewPager and a LinearLayout container, as final fields. inflate builds
 * the tree detached, attaches it when asked, and passes the root to bind. bind checks each id in
 * turn and stops at the first that is not found, throwing a NullPointerException that names it, so
 * callers can rely on every field being non-null.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.da.fit.R;

public final class DialogWidgetGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addWidgetTv;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final TextView laterTv;

  @NonNull
  public final ViewPager widgetPreviewPager;

  private DialogWidgetGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView addWidgetTv,
      @NonNull ImageView closeImg, @NonNull LinearLayout indicatorLayout,
      @NonNull TextView laterTv, @NonNull ViewPager widgetPreviewPager) {
    this.rootView = rootView;
    this.addWidgetTv = addWidgetTv;
    this.closeImg = closeImg;
    this.indicatorLayout = indicatorLayout;
    this.laterTv = laterTv;
    this.widgetPreviewPager = widgetPreviewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWidgetGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is created with no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWidgetGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_widget_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWidgetGuideBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before searching, so after a break it identifies the view that
    // failed; views already found are discarded.
    int id;
    missingId: {
      id = R.id.add_widget_tv;
      TextView addWidgetTv = rootView.findViewById(id);
      if (addWidgetTv == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.indicator_layout;
      LinearLayout indicatorLayout = rootView.findViewById(id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.later_tv;
      TextView laterTv = rootView.findViewById(id);
      if (laterTv == null) {
        break missingId;
      }

      id = R.id.widget_preview_pager;
      // findViewById is generic, so the assignment casts the result; a view with this id but a
      // different class throws ClassCastException instead of reaching the missing-id error.
      ViewPager widgetPreviewPager = rootView.findViewById(id);
      if (widgetPreviewPager == null) {
        break missingId;
      }

      return new DialogWidgetGuideBinding((LinearLayout) rootView, addWidgetTv, closeImg,
          indicatorLayout, laterTv, widgetPreviewPager);
    }
    // With both close_img and later_tv absent, only close_img is reported, because the checks run
    // in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
