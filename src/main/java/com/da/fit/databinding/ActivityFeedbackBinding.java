/*
 * Binds the activity_feedback layout: a commit TextView, a content EditText, a WarpLinearLayout, a
 * TagFlowLayout and an included title bar. bind resolves each ID in turn, wraps the title view in
 * a TitleBarBinding, and only then constructs the instance. A missing ID stops the chain and
 * throws with that ID's resource name.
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

public final class ActivityFeedbackBinding implements ViewBinding {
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

  /**
   * Holds the binding returned by TitleBarBinding.bind for the view with ID title, not the view
   * itself.
   */
  @NonNull
  public final TitleBarBinding title;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView commit,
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
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commit;
      TextView commit = (TextView) rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.content_et;
      EditText contentEt = (EditText) rootView.findViewById(id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.img_flexbox;
      WarpLinearLayout imgFlexbox = (WarpLinearLayout) rootView.findViewById(id);
      if (imgFlexbox == null) {
        break missingId;
      }

      id = R.id.tag_feedback_type;
      TagFlowLayout tagFeedbackType = (TagFlowLayout) rootView.findViewById(id);
      if (tagFeedbackType == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because only TitleBarBinding.bind needs its concrete type. The
      // null check still runs here, so a missing title produces this class's own error message
      // naming R.id.title.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Called only after every other lookup in this layout succeeded and before the outer
      // instance exists. Nothing here catches, so any exception it raises propagates out of this
      // bind unchanged.
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      return new ActivityFeedbackBinding((LinearLayout) rootView, commit, contentEt, imgFlexbox,
          tagFeedbackType, binding_title);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
