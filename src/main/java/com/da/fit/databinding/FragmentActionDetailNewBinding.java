/*
 * Holds typed references to the views of the fragment_action_detail_new layout, a ConstraintLayout
 * root with 33 required views that include two player views, a BlurView, a custom scroll view and
 * a RecyclerView. A caller inflates through either inflate overload or binds an already inflated
 * root, and gets back an object whose fields are fixed for its life. bind resolves every id by
 * searching the root and its descendants, in the order the constructor lists them, and aborts on
 * the first id that is not found. No state is shared between bindings; each call builds its own.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.ActionDetailScrollView;
import com.da.fit.common.view.IjkVideoView;
import com.da.fit.common.view.textview.MyTextView;
import com.google.android.exoplayer2.ui.PlayerView;

import eightbitlab.com.blurview.BlurView;

public final class FragmentActionDetailNewBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared only as View, so callers get no widget-specific methods on this reference without a
   * cast.
   */
  @NonNull
  public final View articleIndicator;

  @NonNull
  public final TextView articleTabTv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout detailHeaderCl;

  @NonNull
  public final ImageView fullscreenImg;

  /**
   * IjkVideoView and the PlayerView bound below as videoView are both required; a layout lacking
   * either cannot be bound at all.
   */
  @NonNull
  public final IjkVideoView ijkVideoView;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final ImageView playImg;

  /**
   * Typed as ActionDetailScrollView, so the view under text_scroll_view must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final ActionDetailScrollView textScrollView;

  @NonNull
  public final TextView videoApparatusTv;

  @NonNull
  public final TextView videoBodyPartTv;

  @NonNull
  public final LinearLayout videoCollectionLl;

  @NonNull
  public final TextView videoCountTv;

  @NonNull
  public final ImageView videoCoverImg;

  @NonNull
  public final TextView videoCurrentTitleTv;

  @NonNull
  public final TextView videoEmptyTv;

  @NonNull
  public final View videoIndicator;

  @NonNull
  public final LinearLayout videoInfoLl;

  @NonNull
  public final RecyclerView videoListRv;

  @NonNull
  public final ProgressBar videoLoadingPb;

  /**
   * Typed as MyTextView, so a plain TextView under video_name_tv would fail the cast in bind.
   */
  @NonNull
  public final MyTextView videoNameTv;

  @NonNull
  public final FrameLayout videoPageFl;

  @NonNull
  public final SeekBar videoSeekBar;

  @NonNull
  public final TextView videoSummaryTv;

  @NonNull
  public final LinearLayout videoTabLl;

  @NonNull
  public final TextView videoTabTv;

  @NonNull
  public final LinearLayout videoTagsLl;

  @NonNull
  public final TextView videoTimeTv;

  @NonNull
  public final PlayerView videoView;

  /**
   * bind only locates this BlurView; it performs no blur setup on it.
   */
  @NonNull
  public final BlurView vipBlurView;

  @NonNull
  public final TextView vipDemoTv;

  @NonNull
  public final TextView vipOpenTv;

  @NonNull
  public final FrameLayout vipVideoMask;

  /**
   * Only bind calls this constructor, after every argument has been checked for null, which is
   * what makes the NonNull annotations hold.
   */
  private FragmentActionDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View articleIndicator, @NonNull TextView articleTabTv, @NonNull ImageView back,
      @NonNull ConstraintLayout detailHeaderCl, @NonNull ImageView fullscreenImg,
      @NonNull IjkVideoView ijkVideoView, @NonNull ImageView moreImg, @NonNull ImageView playImg,
      @NonNull ActionDetailScrollView textScrollView, @NonNull TextView videoApparatusTv,
      @NonNull TextView videoBodyPartTv, @NonNull LinearLayout videoCollectionLl,
      @NonNull TextView videoCountTv, @NonNull ImageView videoCoverImg,
      @NonNull TextView videoCurrentTitleTv, @NonNull TextView videoEmptyTv,
      @NonNull View videoIndicator, @NonNull LinearLayout videoInfoLl,
      @NonNull RecyclerView videoListRv, @NonNull ProgressBar videoLoadingPb,
      @NonNull MyTextView videoNameTv, @NonNull FrameLayout videoPageFl,
      @NonNull SeekBar videoSeekBar, @NonNull TextView videoSummaryTv,
      @NonNull LinearLayout videoTabLl, @NonNull TextView videoTabTv,
      @NonNull LinearLayout videoTagsLl, @NonNull TextView videoTimeTv,
      @NonNull PlayerView videoView, @NonNull BlurView vipBlurView, @NonNull TextView vipDemoTv,
      @NonNull TextView vipOpenTv, @NonNull FrameLayout vipVideoMask) {
    this.rootView = rootView;
    this.articleIndicator = articleIndicator;
    this.articleTabTv = articleTabTv;
    this.back = back;
    this.detailHeaderCl = detailHeaderCl;
    this.fullscreenImg = fullscreenImg;
    this.ijkVideoView = ijkVideoView;
    this.moreImg = moreImg;
    this.playImg = playImg;
    this.textScrollView = textScrollView;
    this.videoApparatusTv = videoApparatusTv;
    this.videoBodyPartTv = videoBodyPartTv;
    this.videoCollectionLl = videoCollectionLl;
    this.videoCountTv = videoCountTv;
    this.videoCoverImg = videoCoverImg;
    this.videoCurrentTitleTv = videoCurrentTitleTv;
    this.videoEmptyTv = videoEmptyTv;
    this.videoIndicator = videoIndicator;
    this.videoInfoLl = videoInfoLl;
    this.videoListRv = videoListRv;
    this.videoLoadingPb = videoLoadingPb;
    this.videoNameTv = videoNameTv;
    this.videoPageFl = videoPageFl;
    this.videoSeekBar = videoSeekBar;
    this.videoSummaryTv = videoSummaryTv;
    this.videoTabLl = videoTabLl;
    this.videoTabTv = videoTabTv;
    this.videoTagsLl = videoTagsLl;
    this.videoTimeTv = videoTimeTv;
    this.videoView = videoView;
    this.vipBlurView = vipBlurView;
    this.vipDemoTv = vipDemoTv;
    this.vipOpenTv = vipOpenTv;
    this.vipVideoMask = vipVideoMask;
  }

  /**
   * Satisfies ViewBinding with a covariant ConstraintLayout return, so callers can use
   * layout-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because LayoutInflater returns the parent, not the inflated view, when
    // attaching; the root is added by hand below so bind still receives the layout root, while the
    // parent still provides its layout parameters.
    View root = inflater.inflate(R.layout.fragment_action_detail_new, parent, false);
    // Callers passing true must also pass a parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionDetailNewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup and read only after a break, so it always names the view
    // whose lookup just failed.
    int id;
    // The labelled block lets any failed check jump past the constructor call to the single error
    // path, avoiding a separate throw after each of the 33 lookups.
    missingId: {
      id = R.id.article_indicator;
      // findViewById searches rootView and its descendants; a null result means no view in that
      // tree carries this id.
      View articleIndicator = rootView.findViewById(id);
      if (articleIndicator == null) {
        break missingId;
      }

      id = R.id.article_tab_tv;
      TextView articleTabTv = rootView.findViewById(id);
      if (articleTabTv == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.detail_header_cl;
      ConstraintLayout detailHeaderCl = rootView.findViewById(id);
      if (detailHeaderCl == null) {
        break missingId;
      }

      id = R.id.fullscreen_img;
      ImageView fullscreenImg = rootView.findViewById(id);
      if (fullscreenImg == null) {
        break missingId;
      }

      id = R.id.ijkVideoView;
      // The assignment casts the generic result, so a view found under ijkVideoView that is not an
      // IjkVideoView throws ClassCastException here rather than reaching the missing-id path.
      IjkVideoView ijkVideoView = rootView.findViewById(id);
      if (ijkVideoView == null) {
        break missingId;
      }

      id = R.id.more_img;
      ImageView moreImg = rootView.findViewById(id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.play_img;
      ImageView playImg = rootView.findViewById(id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.text_scroll_view;
      ActionDetailScrollView textScrollView = rootView.findViewById(id);
      if (textScrollView == null) {
        break missingId;
      }

      id = R.id.video_apparatus_tv;
      TextView videoApparatusTv = rootView.findViewById(id);
      if (videoApparatusTv == null) {
        break missingId;
      }

      id = R.id.video_body_part_tv;
      TextView videoBodyPartTv = rootView.findViewById(id);
      if (videoBodyPartTv == null) {
        break missingId;
      }

      id = R.id.video_collection_ll;
      LinearLayout videoCollectionLl = rootView.findViewById(id);
      if (videoCollectionLl == null) {
        break missingId;
      }

      id = R.id.video_count_tv;
      TextView videoCountTv = rootView.findViewById(id);
      if (videoCountTv == null) {
        break missingId;
      }

      id = R.id.video_cover_img;
      ImageView videoCoverImg = rootView.findViewById(id);
      if (videoCoverImg == null) {
        break missingId;
      }

      id = R.id.video_current_title_tv;
      TextView videoCurrentTitleTv = rootView.findViewById(id);
      if (videoCurrentTitleTv == null) {
        break missingId;
      }

      id = R.id.video_empty_tv;
      TextView videoEmptyTv = rootView.findViewById(id);
      if (videoEmptyTv == null) {
        break missingId;
      }

      // Looked up as a plain View, like articleIndicator, so any view class under this id is
      // accepted.
      id = R.id.video_indicator;
      View videoIndicator = rootView.findViewById(id);
      if (videoIndicator == null) {
        break missingId;
      }

      id = R.id.video_info_ll;
      LinearLayout videoInfoLl = rootView.findViewById(id);
      if (videoInfoLl == null) {
        break missingId;
      }

      id = R.id.video_list_rv;
      // bind attaches no adapter or layout manager; it only locates the RecyclerView.
      RecyclerView videoListRv = rootView.findViewById(id);
      if (videoListRv == null) {
        break missingId;
      }

      id = R.id.video_loading_pb;
      ProgressBar videoLoadingPb = rootView.findViewById(id);
      if (videoLoadingPb == null) {
        break missingId;
      }

      id = R.id.video_name_tv;
      MyTextView videoNameTv = rootView.findViewById(id);
      if (videoNameTv == null) {
        break missingId;
      }

      id = R.id.video_page_fl;
      FrameLayout videoPageFl = rootView.findViewById(id);
      if (videoPageFl == null) {
        break missingId;
      }

      id = R.id.video_seek_bar;
      // Matched by class, so any SeekBar subclass under video_seek_bar also binds.
      SeekBar videoSeekBar = rootView.findViewById(id);
      if (videoSeekBar == null) {
        break missingId;
      }

      id = R.id.video_summary_tv;
      TextView videoSummaryTv = rootView.findViewById(id);
      if (videoSummaryTv == null) {
        break missingId;
      }

      id = R.id.video_tab_ll;
      LinearLayout videoTabLl = rootView.findViewById(id);
      if (videoTabLl == null) {
        break missingId;
      }

      id = R.id.video_tab_tv;
      TextView videoTabTv = rootView.findViewById(id);
      if (videoTabTv == null) {
        break missingId;
      }

      id = R.id.video_tags_ll;
      LinearLayout videoTagsLl = rootView.findViewById(id);
      if (videoTagsLl == null) {
        break missingId;
      }

      id = R.id.video_time_tv;
      TextView videoTimeTv = rootView.findViewById(id);
      if (videoTimeTv == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.vip_blur_view;
      BlurView vipBlurView = rootView.findViewById(id);
      if (vipBlurView == null) {
        break missingId;
      }

      id = R.id.vip_demo_tv;
      TextView vipDemoTv = rootView.findViewById(id);
      if (vipDemoTv == null) {
        break missingId;
      }

      id = R.id.vip_open_tv;
      TextView vipOpenTv = rootView.findViewById(id);
      if (vipOpenTv == null) {
        break missingId;
      }

      id = R.id.vip_video_mask;
      FrameLayout vipVideoMask = rootView.findViewById(id);
      if (vipVideoMask == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a ConstraintLayout
      // throws ClassCastException only after all 33 lookups have succeeded.
      return new FragmentActionDetailNewBinding((ConstraintLayout) rootView, articleIndicator,
          articleTabTv, back, detailHeaderCl, fullscreenImg, ijkVideoView, moreImg, playImg,
          textScrollView, videoApparatusTv, videoBodyPartTv, videoCollectionLl, videoCountTv,
          videoCoverImg, videoCurrentTitleTv, videoEmptyTv, videoIndicator, videoInfoLl, videoListRv,
          videoLoadingPb, videoNameTv, videoPageFl, videoSeekBar, videoSummaryTv, videoTabLl,
          videoTabTv, videoTagsLl, videoTimeTv, videoView, vipBlurView, vipDemoTv, vipOpenTv,
          vipVideoMask);
    }
    // Example: if only vip_open_tv is absent, the first 31 lookups succeed, id holds
    // R.id.vip_open_tv, and the resolved name ends in id/vip_open_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the NonNull return of bind and both inflate
    // methods true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
