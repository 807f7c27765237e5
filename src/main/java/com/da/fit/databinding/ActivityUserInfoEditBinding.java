/*
 * Binds the single-field edit screen, which has an edit box, a confirm view, a container and a
 * title bar, to typed references. inflate creates the layout and passes its root to bind, and bind
 * checks the four required IDs in order before building the holder. A missing view stops the
 * process with a NullPointerException that names the resource.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.BaseEditText;

public final class ActivityUserInfoEditBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, unlike the LinearLayout roots of the other screens.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirm;

  /**
   * A project-specific edit text class; bind fails with ClassCastException if the XML declares a
   * different type under info_et.
   */
  @NonNull
  public final BaseEditText infoEt;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final TitleBarBinding title;

  /**
   * Only reachable through bind, once confirm, info_et, lay and title have all been found.
   */
  private ActivityUserInfoEditBinding(@NonNull RelativeLayout rootView, @NonNull TextView confirm,
      @NonNull BaseEditText infoEt, @NonNull LinearLayout lay, @NonNull TitleBarBinding title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.infoEt = infoEt;
    this.lay = lay;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and, only if attachToParent is true, added to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_user_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoEditBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception can report which ID failed.
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.info_et;
      BaseEditText infoEt = rootView.findViewById(R.id.info_et);
      if (infoEt == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      // The title view is checked first and only then wrapped, so a missing title is reported here
      // rather than inside TitleBarBinding.
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityUserInfoEditBinding((RelativeLayout) rootView, confirm, infoEt, lay,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
