/*
 * Binds the web/notice screen to typed references. Those are a notice header with image, title
 * text, time and read count, a progress bar, a WebView, and a title bar. inflate creates the
 * layout and hands its root to bind. bind treats the root itself as one of the exposed views, then
 * resolves eight required IDs in order and wraps the title bar in TitleBarBinding. The first
 * missing view makes bind throw a NullPointerException naming that ID.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityWebBinding implements ViewBinding {
  /**
   * Same object as llAll; both fields refer to the inflated root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root layout itself, exposed under a view name as well as through getRoot.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RelativeLayout noticeLay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView readNum;

  @NonNull
  public final TextView time;

  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final QMUIRadiusImageView topImg;

  /**
   * The platform WebView; nothing in this holder configures it or loads content.
   */
  @NonNull
  public final WebView webView;

  /**
   * Receives rootView twice, as the root and as llAll, both coming from the same cast in bind.
   */
  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAll,
      @NonNull RelativeLayout noticeLay, @NonNull ProgressBar progressBar,
      @NonNull TextView readNum, @NonNull TextView time, @NonNull TitleBarBinding title,
      @NonNull TextView titleTv, @NonNull QMUIRadiusImageView topImg, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.noticeLay = noticeLay;
    this.progressBar = progressBar;
    this.readNum = readNum;
    this.time = time;
    this.title = title;
    this.titleTv = titleTv;
    this.topImg = topImg;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any missing-ID check can run.
    LinearLayout llAll = (LinearLayout) rootView;

    // Tracks the ID being looked up so the error message can name it after a break.
    int id;
    missingId: {
      id = R.id.notice_lay;
      RelativeLayout noticeLay = rootView.findViewById(R.id.notice_lay);
      if (noticeLay == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.read_num;
      TextView readNum = rootView.findViewById(R.id.read_num);
      if (readNum == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // This and the next two lookups sit between time and top_img because the checks run in
      // alphabetical ID order.
      id = R.id.title;
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      // Runs only after the title view is known to exist.
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_img;
      QMUIRadiusImageView topImg = rootView.findViewById(R.id.top_img);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      // llAll and the cast rootView are the same object here.
      return new ActivityWebBinding((LinearLayout) rootView, llAll, noticeLay, progressBar, readNum,
          time, binding_title, titleTv, topImg, webView);
    }
    // A missing web_view, the last lookup, is reported only when all earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
