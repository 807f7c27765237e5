/*
 * Binds the TTS voice download dialog layout: the inflate overloads build
 * R.layout.dialog_tts_voice_download and hand its root to bind, which finds five TextViews and one
 * ProgressBar by id. getRoot returns the LinearLayout root, and because the constructor is
 * private, an instance exists only after bind has confirmed all six views.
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

public final class DialogTtsVoiceDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ttsDownloadClose;

  @NonNull
  public final TextView ttsDownloadDetail;

  @NonNull
  public final TextView ttsDownloadPercent;

  @NonNull
  public final ProgressBar ttsDownloadProgress;

  @NonNull
  public final TextView ttsDownloadStatus;

  @NonNull
  public final TextView ttsDownloadTitle;

  private DialogTtsVoiceDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ttsDownloadClose, @NonNull TextView ttsDownloadDetail,
      @NonNull TextView ttsDownloadPercent, @NonNull ProgressBar ttsDownloadProgress,
      @NonNull TextView ttsDownloadStatus, @NonNull TextView ttsDownloadTitle) {
    this.rootView = rootView;
    this.ttsDownloadClose = ttsDownloadClose;
    this.ttsDownloadDetail = ttsDownloadDetail;
    this.ttsDownloadPercent = ttsDownloadPercent;
    this.ttsDownloadProgress = ttsDownloadProgress;
    this.ttsDownloadStatus = ttsDownloadStatus;
    this.ttsDownloadTitle = ttsDownloadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static DialogTtsVoiceDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTtsVoiceDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent shape layout parameters while leaving attachment to the
    // addView step below.
    View root = inflater.inflate(R.layout.dialog_tts_voice_download, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTtsVoiceDownloadBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that, on the first null, breaking out of this block
    // leaves the absent view's id for the message; views after it are not looked up.
    missingId: {
      id = R.id.tts_download_close;
      TextView ttsDownloadClose = rootView.findViewById(id);
      if (ttsDownloadClose == null) {
        break missingId;
      }

      id = R.id.tts_download_detail;
      TextView ttsDownloadDetail = rootView.findViewById(id);
      if (ttsDownloadDetail == null) {
        break missingId;
      }

      id = R.id.tts_download_percent;
      TextView ttsDownloadPercent = rootView.findViewById(id);
      if (ttsDownloadPercent == null) {
        break missingId;
      }

      id = R.id.tts_download_progress;
      // Assigning to a ProgressBar makes findViewById's generic result cast, so a view with this
      // id of another type throws ClassCastException rather than reaching the null check.
      ProgressBar ttsDownloadProgress = rootView.findViewById(id);
      if (ttsDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tts_download_status;
      TextView ttsDownloadStatus = rootView.findViewById(id);
      if (ttsDownloadStatus == null) {
        break missingId;
      }

      id = R.id.tts_download_title;
      TextView ttsDownloadTitle = rootView.findViewById(id);
      if (ttsDownloadTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new DialogTtsVoiceDownloadBinding((LinearLayout) rootView, ttsDownloadClose,
          ttsDownloadDetail, ttsDownloadPercent, ttsDownloadProgress, ttsDownloadStatus,
          ttsDownloadTitle);
    }
    // Resolves the failing id to its resource name so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
