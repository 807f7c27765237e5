/*
 * Gives typed access to the four child views of the dialog_download_version layout: three
 * TextViews and a ProgressBar. Callers either inflate the layout, which then runs bind, or call
 * bind on a root they already hold. Both routes yield a binding only when every child exists under
 * that root, and otherwise throw.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class DialogDownloadVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allPercentTv;

  @NonNull
  public final TextView hadDownPercentTv;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final TextView titleTv;

  /**
   * Only stores references; each field points at a view inside the tree under rootView, found by
   * bind.
   */
  private DialogDownloadVersionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allPercentTv, @NonNull TextView hadDownPercentTv,
      @NonNull ProgressBar pbDownload, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.allPercentTv = allPercentTv;
    this.hadDownPercentTv = hadDownPercentTv;
    this.pbDownload = pbDownload;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_download_version, parent, false);
    // Requires a non-null parent when true; the inflated root is added after inflation so the
    // value passed to bind is that root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadVersionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: a root holding all_percent_tv, had_down_percent_tv and pb_download but no title_tv
    // reaches the fourth check with id equal to R.id.title_tv, breaks out, and the exception names
    // that ID.
    missingId: {
      id = R.id.all_percent_tv;
      TextView allPercentTv = rootView.findViewById(id);
      if (allPercentTv == null) {
        break missingId;
      }

      id = R.id.had_down_percent_tv;
      TextView hadDownPercentTv = rootView.findViewById(id);
      if (hadDownPercentTv == null) {
        break missingId;
      }

      id = R.id.pb_download;
      ProgressBar pbDownload = rootView.findViewById(id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogDownloadVersionBinding((LinearLayout) rootView, allPercentTv,
          hadDownPercentTv, pbDownload, titleTv);
    }
    // The name comes from whichever ID the failed lookup left in id, so only the first missing
    // view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
