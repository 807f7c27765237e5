/*
 * Wraps the item_action_detail_video layout, a LinearLayout root with four required children: a
 * FrameLayout, a rounded image view, a plain text view and a MyTextView. inflate produces the view
 * tree and passes it to bind. bind resolves each child by id and throws on the first one absent;
 * otherwise it stores all four in final fields through the private constructor.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemActionDetailVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * videoCoverFl and videoCoverImg are separate lookups, so the layout must give both their own
   * ids for bind to succeed.
   */
  @NonNull
  public final FrameLayout videoCoverFl;

  @NonNull
  public final QMUIRadiusImageView videoCoverImg;

  @NonNull
  public final TextView videoDurationTv;

  @NonNull
  public final MyTextView videoTitleTv;

  private ItemActionDetailVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout videoCoverFl, @NonNull QMUIRadiusImageView videoCoverImg,
      @NonNull TextView videoDurationTv, @NonNull MyTextView videoTitleTv) {
    this.rootView = rootView;
    this.videoCoverFl = videoCoverFl;
    this.videoCoverImg = videoCoverImg;
    this.videoDurationTv = videoDurationTv;
    this.videoTitleTv = videoTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding it is done explicitly below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_action_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionDetailVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_cover_fl;
      // findViewById searches rootView and all its descendants, so these children may sit at any
      // depth in the layout.
      FrameLayout videoCoverFl = rootView.findViewById(R.id.video_cover_fl);
      if (videoCoverFl == null) {
        break missingId;
      }

      id = R.id.video_cover_img;
      QMUIRadiusImageView videoCoverImg = rootView.findViewById(R.id.video_cover_img);
      if (videoCoverImg == null) {
        break missingId;
      }

      id = R.id.video_duration_tv;
      TextView videoDurationTv = rootView.findViewById(R.id.video_duration_tv);
      if (videoDurationTv == null) {
        break missingId;
      }

      id = R.id.video_title_tv;
      MyTextView videoTitleTv = rootView.findViewById(R.id.video_title_tv);
      if (videoTitleTv == null) {
        break missingId;
      }

      return new ItemActionDetailVideoBinding((LinearLayout) rootView, videoCoverFl, videoCoverImg,
          videoDurationTv, videoTitleTv);
    }
    // Turns the failing int id into its package:type/entry name, for example ending in
    // id/video_title_tv, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
