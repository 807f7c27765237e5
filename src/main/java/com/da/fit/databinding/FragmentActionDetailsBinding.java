/*
 * Gives typed access to the views of the fragment_action_details layout, either by inflating the
 * layout (optionally adding it to a parent) or by handing an already inflated tree to bind. Both
 * inflate overloads end in bind, which looks up 29 required child ids in a fixed order. It then
 * either builds the binding or throws, naming the first id it could not find. The constructor is
 * private, so every instance comes from bind and every public field is set once and non-null. The
 * root must be a LinearLayout, because bind casts it before calling the constructor.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.IjkVideoView;
import com.da.fit.common.view.textview.MyTextView;
import com.youth.banner.Banner;

/**
 * Holds only view references and attaches no listeners or state to them, so all behaviour on these
 * widgets belongs to the caller.
 */
public final class FragmentActionDetailsBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, kept with its LinearLayout type and exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView actionNameTv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Banner bannerActionDemoImg;

  @NonNull
  public final MyTextView breathTitle;

  @NonNull
  public final TextView breathTv;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final MyTextView feelTitle;

  @NonNull
  public final TextView feelTv;

  @NonNull
  public final ImageView gifImg;

  /**
   * line and lineTop are declared as plain View, so bind accepts any view class under those ids.
   * The other fields make findViewById's generic result be cast to their type, so a view of the
   * wrong class fails with ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final MyTextView mistakeTitle;

  @NonNull
  public final TextView mistakeTv;

  @NonNull
  public final MyTextView otherExpoundTitle;

  @NonNull
  public final MyTextView pointTitle;

  @NonNull
  public final TextView pointTv;

  @NonNull
  public final RadioButton rbDemoImg;

  @NonNull
  public final RadioButton rbGif;

  @NonNull
  public final RadioButton rbVideo;

  @NonNull
  public final MyTextView remakesTitle;

  @NonNull
  public final TextView remakesTv;

  @NonNull
  public final RadioGroup rgSwitchVideoPicture;

  @NonNull
  public final RecyclerView rvOtherExpound;

  @NonNull
  public final MyTextView stepTitle;

  @NonNull
  public final TextView typeAndApparatusTv;

  @NonNull
  public final IjkVideoView videoView;

  @NonNull
  public final WebView webViewStep;

  /**
   * Only stores references and checks nothing, relying on bind having already rejected nulls; that
   * is why it is private.
   */
  private FragmentActionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView actionNameTv, @NonNull ImageView back,
      @NonNull Banner bannerActionDemoImg, @NonNull MyTextView breathTitle,
      @NonNull TextView breathTv, @NonNull ImageView collectImg, @NonNull TextView collectTv,
      @NonNull MyTextView feelTitle, @NonNull TextView feelTv, @NonNull ImageView gifImg,
      @NonNull View line, @NonNull View lineTop, @NonNull LinearLayout llCollect,
      @NonNull MyTextView mistakeTitle, @NonNull TextView mistakeTv,
      @NonNull MyTextView otherExpoundTitle, @NonNull MyTextView pointTitle, @NonNull TextView pointTv,
      @NonNull RadioButton rbDemoImg, @NonNull RadioButton rbGif, @NonNull RadioButton rbVideo,
      @NonNull MyTextView remakesTitle, @NonNull TextView remakesTv,
      @NonNull RadioGroup rgSwitchVideoPicture, @NonNull RecyclerView rvOtherExpound,
      @NonNull MyTextView stepTitle, @NonNull TextView typeAndApparatusTv,
      @NonNull IjkVideoView videoView, @NonNull WebView webViewStep) {
    this.rootView = rootView;
    this.actionNameTv = actionNameTv;
    this.back = back;
    this.bannerActionDemoImg = bannerActionDemoImg;
    this.breathTitle = breathTitle;
    this.breathTv = breathTv;
    this.collectImg = collectImg;
    this.collectTv = collectTv;
    this.feelTitle = feelTitle;
    this.feelTv = feelTv;
    this.gifImg = gifImg;
    this.line = line;
    this.lineTop = lineTop;
    this.llCollect = llCollect;
    this.mistakeTitle = mistakeTitle;
    this.mistakeTv = mistakeTv;
    this.otherExpoundTitle = otherExpoundTitle;
    this.pointTitle = pointTitle;
    this.pointTv = pointTv;
    this.rbDemoImg = rbDemoImg;
    this.rbGif = rbGif;
    this.rbVideo = rbVideo;
    this.remakesTitle = remakesTitle;
    this.remakesTv = remakesTv;
    this.rgSwitchVideoPicture = rgSwitchVideoPicture;
    this.rvOtherExpound = rvOtherExpound;
    this.stepTitle = stepTitle;
    this.typeAndApparatusTv = typeAndApparatusTv;
    this.videoView = videoView;
    this.webViewStep = webViewStep;
  }

  /**
   * Returns the narrower LinearLayout type instead of View, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to turn the root's layout attributes into
   * LayoutParams, and nothing is attached, so the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentActionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since parent.addView is
   * called on it directly; a null parent with true fails with a NullPointerException.
   */
  @NonNull
  public static FragmentActionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than the
    // parent; parent is still passed so the root's layout attributes become that parent's
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_action_details, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps the returned binding tied to the layout root even
      // when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // still holds the id that failed.
    int id;
    // The labeled block lets any failed lookup jump to the error path with one break; the later
    // String of the same name does not clash, because Java keeps labels and variables in separate
    // namespaces.
    missingId: {
      id = R.id.action_name_tv;
      // findViewById searches rootView and its descendants. The first null ends the block, so only
      // the first missing id in this order is reported: if both back and line are absent, the
      // message names back.
      MyTextView actionNameTv = rootView.findViewById(id);
      if (actionNameTv == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner_action_demo_img;
      Banner bannerActionDemoImg = rootView.findViewById(id);
      if (bannerActionDemoImg == null) {
        break missingId;
      }

      id = R.id.breath_title;
      MyTextView breathTitle = rootView.findViewById(id);
      if (breathTitle == null) {
        break missingId;
      }

      id = R.id.breath_tv;
      TextView breathTv = rootView.findViewById(id);
      if (breathTv == null) {
        break missingId;
      }

      id = R.id.collect_img;
      ImageView collectImg = rootView.findViewById(id);
      if (collectImg == null) {
        break missingId;
      }

      id = R.id.collect_tv;
      TextView collectTv = rootView.findViewById(id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.feel_title;
      MyTextView feelTitle = rootView.findViewById(id);
      if (feelTitle == null) {
        break missingId;
      }

      id = R.id.feel_tv;
      TextView feelTv = rootView.findViewById(id);
      if (feelTv == null) {
        break missingId;
      }

      id = R.id.gif_img;
      ImageView gifImg = rootView.findViewById(id);
      if (gifImg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.mistake_title;
      MyTextView mistakeTitle = rootView.findViewById(id);
      if (mistakeTitle == null) {
        break missingId;
      }

      id = R.id.mistake_tv;
      TextView mistakeTv = rootView.findViewById(id);
      if (mistakeTv == null) {
        break missingId;
      }

      id = R.id.other_expound_title;
      MyTextView otherExpoundTitle = rootView.findViewById(id);
      if (otherExpoundTitle == null) {
        break missingId;
      }

      id = R.id.point_title;
      MyTextView pointTitle = rootView.findViewById(id);
      if (pointTitle == null) {
        break missingId;
      }

      id = R.id.point_tv;
      TextView pointTv = rootView.findViewById(id);
      if (pointTv == null) {
        break missingId;
      }

      id = R.id.rb_demo_img;
      RadioButton rbDemoImg = rootView.findViewById(id);
      if (rbDemoImg == null) {
        break missingId;
      }

      id = R.id.rb_gif;
      RadioButton rbGif = rootView.findViewById(id);
      if (rbGif == null) {
        break missingId;
      }

      id = R.id.rb_video;
      RadioButton rbVideo = rootView.findViewById(id);
      if (rbVideo == null) {
        break missingId;
      }

      id = R.id.remakes_title;
      MyTextView remakesTitle = rootView.findViewById(id);
      if (remakesTitle == null) {
        break missingId;
      }

      id = R.id.remakes_tv;
      TextView remakesTv = rootView.findViewById(id);
      if (remakesTv == null) {
        break missingId;
      }

      id = R.id.rg_switch_video_picture;
      RadioGroup rgSwitchVideoPicture = rootView.findViewById(id);
      if (rgSwitchVideoPicture == null) {
        break missingId;
      }

      id = R.id.rv_other_expound;
      RecyclerView rvOtherExpound = rootView.findViewById(id);
      if (rvOtherExpound == null) {
        break missingId;
      }

      id = R.id.step_title;
      MyTextView stepTitle = rootView.findViewById(id);
      if (stepTitle == null) {
        break missingId;
      }

      id = R.id.type_and_apparatus_tv;
      TextView typeAndApparatusTv = rootView.findViewById(id);
      if (typeAndApparatusTv == null) {
        break missingId;
      }

      id = R.id.video_view;
      IjkVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.web_view_step;
      WebView webViewStep = rootView.findViewById(id);
      if (webViewStep == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new FragmentActionDetailsBinding((LinearLayout) rootView, actionNameTv, back,
          bannerActionDemoImg, breathTitle, breathTv, collectImg, collectTv, feelTitle, feelTv,
          gifImg, line, lineTop, llCollect, mistakeTitle, mistakeTv, otherExpoundTitle, pointTitle,
          pointTv, rbDemoImg, rbGif, rbVideo, remakesTitle, remakesTv, rgSwitchVideoPicture,
          rvOtherExpound, stepTitle, typeAndApparatusTv, videoView, webViewStep);
    }
    // getResourceName turns the int id into a readable name of the form package:id/action_name_tv
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never partly built; a missing required view always surfaces as this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
