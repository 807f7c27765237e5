/*
 * Binds the activity_team_notice layout: one EditText, plus an included title bar wrapped in its
 * own TitleBarBinding. inflate creates the layout and calls bind, which throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class ActivityTeamNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText noticeEt;

  /**
   * Nested binding for the view with id title, built by TitleBarBinding.bind inside bind.
   */
  @NonNull
  public final TitleBarBinding title;

  private ActivityTeamNoticeBinding(@NonNull LinearLayout rootView, @NonNull EditText noticeEt,
      @NonNull TitleBarBinding title) {
    this.rootView = rootView;
    this.noticeEt = noticeEt;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_team_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notice_et;
      EditText noticeEt = rootView.findViewById(id);
      if (noticeEt == null) {
        break missingId;
      }

      // notice_et is checked first, so if both ids are absent the message names notice_et.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs only once the title view is known to exist, so TitleBarBinding.bind never receives
      // null from here.
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      return new ActivityTeamNoticeBinding((LinearLayout) rootView, noticeEt, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
