/*
 * Holds the views of the AI plan-creation activity layout: the root LinearLayout, the progress
 * text and the round progress bar. inflate adds the root to parent only when attachToParent is
 * true. bind finds progress_tv and then rpb_createing and throws naming the first id it cannot
 * find.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.RoundProgressBar;
import com.da.fit.common.view.textview.MyTextView;

public final class ActivityAiCreatePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView progressTv;

  @NonNull
  public final RoundProgressBar rpbCreateing;

  private ActivityAiCreatePlanBinding(@NonNull LinearLayout rootView, @NonNull MyTextView progressTv, @NonNull RoundProgressBar rpbCreateing) {
    this.rootView = rootView;
    this.progressTv = progressTv;
    this.rpbCreateing = rpbCreateing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiCreatePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiCreatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root for bind, and attaching is done
    // separately. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ai_create_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiCreatePlanBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its id in id and breaks out of the block. The lines after it
    // report that id by its resource name.
    missingId: {
      id = R.id.progress_tv;
      MyTextView progressTv = rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.rpb_createing;
      RoundProgressBar rpbCreateing = rootView.findViewById(id);
      if (rpbCreateing == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast requires the root to be a LinearLayout.
      return new ActivityAiCreatePlanBinding((LinearLayout) rootView, progressTv, rpbCreateing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
