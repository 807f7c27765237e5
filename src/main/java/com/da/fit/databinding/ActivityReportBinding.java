/*
 * Binds the activity_report layout: inflate inflates it and hands the root to bind, which finds
 * four direct views and an included title bar by id. The title view is wrapped through
 * TitleBarBinding.bind rather than stored as a View, so its inner views are reached through the
 * title field. Construction happens only after every lookup succeeds; otherwise bind throws naming
 * the first missing id.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.WarpLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final WarpLinearLayout imgFlexbox;

  @NonNull
  public final TagFlowLayout tagFeedbackType;

  @NonNull
  public final TitleBarBinding title;

  /**
   * Private; bind is its only caller.
   */
  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull TextView commit,
      @NonNull EditText contentEt, @NonNull WarpLinearLayout imgFlexbox,
      @NonNull TagFlowLayout tagFeedbackType, @NonNull TitleBarBinding title) {
    this.rootView = rootView;
    this.commit = commit;
    this.contentEt = contentEt;
    this.imgFlexbox = imgFlexbox;
    this.tagFeedbackType = tagFeedbackType;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.content_et;
      EditText contentEt = rootView.findViewById(id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.img_flexbox;
      WarpLinearLayout imgFlexbox = rootView.findViewById(id);
      if (imgFlexbox == null) {
        break missingId;
      }

      id = R.id.tag_feedback_type;
      TagFlowLayout tagFeedbackType = rootView.findViewById(id);
      if (tagFeedbackType == null) {
        break missingId;
      }

      id = R.id.title;
      // Held as a plain View because only TitleBarBinding.bind needs its concrete type.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Called after all direct lookups and the title check, so a missing direct view is always
      // reported before anything inside the title bar is examined.
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityReportBinding((LinearLayout) rootView, commit, contentEt, imgFlexbox,
          tagFeedbackType, binding_title);
    }
    // Same readable-name conversion as in the other bindings: the int id becomes its resource
    // entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
