/*
 * Binds the create-action form layout, whose root is a NestedScrollView, to final typed fields for
 * its labels, text inputs, cover and demo image views, video view, privacy radio buttons and
 * containers. Both inflate overloads inflate the layout resource and hand the root to bind. bind
 * finds each view by ID in a fixed order, casts it to the declared field type, and either passes
 * everything to the private constructor or throws naming the first ID it could not find. Instances
 * are immutable once built.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.IjkVideoView;
import com.da.fit.common.view.WarpLinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Provides access to {@link #getRoot()} as well as the views within the layout.
 */
public final class ActivityCreateActionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a NestedScrollView rather
   * than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView actionApparatusTv;

  @NonNull
  public final TextView actionBreathTitle;

  /**
   * Declared as QMUIRadiusImageView, so the view with ID action_cover_img must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final QMUIRadiusImageView actionCoverImg;

  @NonNull
  public final TextView actionCoverTitle;

  /**
   * The layout must use WarpLinearLayout for this ID; any other ViewGroup type fails the cast in
   * bind.
   */
  @NonNull
  public final WarpLinearLayout actionDemoImgWarpLl;

  @NonNull
  public final TextView actionDemoPictureTitle;

  @NonNull
  public final QMUIRadiusImageView actionDemoVideoImg;

  @NonNull
  public final TextView actionFeelTitle;

  @NonNull
  public final TextView actionMistakeTitle;

  @NonNull
  public final TextView actionPointTitle;

  @NonNull
  public final TextView actionStepTitle;

  @NonNull
  public final TextView actionTypeTv;

  @NonNull
  public final TextView actionVideoDemoTitle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView coverImgHint;

  @NonNull
  public final TextView createActionTv;

  @NonNull
  public final ImageView deleteVideoImg;

  @NonNull
  public final EditText etActionBreath;

  @NonNull
  public final EditText etActionFeel;

  @NonNull
  public final EditText etActionMistake;

  @NonNull
  public final EditText etActionName;

  @NonNull
  public final EditText etActionPoint;

  @NonNull
  public final EditText etActionStep;

  /**
   * The field name and the ID share the spelling ijkvdieoview, so renaming the ID in the layout
   * also changes this field's name.
   */
  @NonNull
  public final IjkVideoView ijkvdieoview;

  @NonNull
  public final LinearLayout llActionApparatus;

  @NonNull
  public final LinearLayout llActionType;

  @NonNull
  public final LinearLayout llCoverAndVideo;

  /**
   * privateRb and publicRb are resolved by their own IDs, apart from rgPrivacySet; bind does not
   * check that they sit inside that group.
   */
  @NonNull
  public final RadioButton privateRb;

  @NonNull
  public final TextView publicAttentionTitle;

  @NonNull
  public final RadioButton publicRb;

  @NonNull
  public final RadioGroup rgPrivacySet;

  @NonNull
  public final RelativeLayout rlActionStepEdit;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView wordLimitTv;

  /**
   * Parameters must stay in the same order as the arguments passed in bind; many share the type
   * TextView or EditText, so a swapped pair would compile but link each field to the wrong view.
   */
  private ActivityCreateActionBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView actionApparatusTv, @NonNull TextView actionBreathTitle,
      @NonNull QMUIRadiusImageView actionCoverImg, @NonNull TextView actionCoverTitle,
      @NonNull WarpLinearLayout actionDemoImgWarpLl, @NonNull TextView actionDemoPictureTitle,
      @NonNull QMUIRadiusImageView actionDemoVideoImg, @NonNull TextView actionFeelTitle,
      @NonNull TextView actionMistakeTitle, @NonNull TextView actionPointTitle,
      @NonNull TextView actionStepTitle, @NonNull TextView actionTypeTv,
      @NonNull TextView actionVideoDemoTitle, @NonNull ImageView back,
      @NonNull TextView coverImgHint, @NonNull TextView createActionTv,
      @NonNull ImageView deleteVideoImg, @NonNull EditText etActionBreath,
      @NonNull EditText etActionFeel, @NonNull EditText etActionMistake,
      @NonNull EditText etActionName, @NonNull EditText etActionPoint,
      @NonNull EditText etActionStep, @NonNull IjkVideoView ijkvdieoview,
      @NonNull LinearLayout llActionApparatus, @NonNull LinearLayout llActionType,
      @NonNull LinearLayout llCoverAndVideo, @NonNull RadioButton privateRb,
      @NonNull TextView publicAttentionTitle, @NonNull RadioButton publicRb,
      @NonNull RadioGroup rgPrivacySet, @NonNull RelativeLayout rlActionStepEdit,
      @NonNull RelativeLayout rlVideo, @NonNull TextView wordLimitTv) {
    this.rootView = rootView;
    this.actionApparatusTv = actionApparatusTv;
    this.actionBreathTitle = actionBreathTitle;
    this.actionCoverImg = actionCoverImg;
    this.actionCoverTitle = actionCoverTitle;
    this.actionDemoImgWarpLl = actionDemoImgWarpLl;
    this.actionDemoPictureTitle = actionDemoPictureTitle;
    this.actionDemoVideoImg = actionDemoVideoImg;
    this.actionFeelTitle = actionFeelTitle;
    this.actionMistakeTitle = actionMistakeTitle;
    this.actionPointTitle = actionPointTitle;
    this.actionStepTitle = actionStepTitle;
    this.actionTypeTv = actionTypeTv;
    this.actionVideoDemoTitle = actionVideoDemoTitle;
    this.back = back;
    this.coverImgHint = coverImgHint;
    this.createActionTv = createActionTv;
    this.deleteVideoImg = deleteVideoImg;
    this.etActionBreath = etActionBreath;
    this.etActionFeel = etActionFeel;
    this.etActionMistake = etActionMistake;
    this.etActionName = etActionName;
    this.etActionPoint = etActionPoint;
    this.etActionStep = etActionStep;
    this.ijkvdieoview = ijkvdieoview;
    this.llActionApparatus = llActionApparatus;
    this.llActionType = llActionType;
    this.llCoverAndVideo = llCoverAndVideo;
    this.privateRb = privateRb;
    this.publicAttentionTitle = publicAttentionTitle;
    this.publicRb = publicRb;
    this.rgPrivacySet = rgPrivacySet;
    this.rlActionStepEdit = rlActionStepEdit;
    this.rlVideo = rlVideo;
    this.wordLimitTv = wordLimitTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout parameters from, so the
    // root's layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false on purpose; attaching happens below so that bind always receives
    // the inflated root itself, not the parent.
    View root = inflater.inflate(R.layout.activity_create_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateActionBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the ID of the first missing view.
    int id;
    // Lookups run alphabetically by ID name from action_apparatus_tv to word_limit_tv; on the
    // first miss control jumps past the return to the throw.
    missingId: {
      id = R.id.action_apparatus_tv;
      // findViewById searches rootView and its descendants; a view with this ID but another class
      // throws ClassCastException here rather than the NullPointerException below.
      TextView actionApparatusTv = (TextView) rootView.findViewById(id);
      if (actionApparatusTv == null) {
        break missingId;
      }

      id = R.id.action_breath_title;
      TextView actionBreathTitle = (TextView) rootView.findViewById(id);
      if (actionBreathTitle == null) {
        break missingId;
      }

      id = R.id.action_cover_img;
      // Requires QMUIRadiusImageView exactly or a subclass; a plain ImageView with this ID throws
      // ClassCastException.
      QMUIRadiusImageView actionCoverImg = (QMUIRadiusImageView) rootView.findViewById(id);
      if (actionCoverImg == null) {
        break missingId;
      }

      id = R.id.action_cover_title;
      TextView actionCoverTitle = (TextView) rootView.findViewById(id);
      if (actionCoverTitle == null) {
        break missingId;
      }

      id = R.id.action_demo_img_warpLl;
      // As with the image views above, the found view must be a WarpLinearLayout for the cast to
      // succeed.
      WarpLinearLayout actionDemoImgWarpLl = (WarpLinearLayout) rootView.findViewById(id);
      if (actionDemoImgWarpLl == null) {
        break missingId;
      }

      id = R.id.action_demo_picture_title;
      TextView actionDemoPictureTitle = (TextView) rootView.findViewById(id);
      if (actionDemoPictureTitle == null) {
        break missingId;
      }

      id = R.id.action_demo_video_img;
      QMUIRadiusImageView actionDemoVideoImg = (QMUIRadiusImageView) rootView.findViewById(id);
      if (actionDemoVideoImg == null) {
        break missingId;
      }

      id = R.id.action_feel_title;
      TextView actionFeelTitle = (TextView) rootView.findViewById(id);
      if (actionFeelTitle == null) {
        break missingId;
      }

      id = R.id.action_mistake_title;
      TextView actionMistakeTitle = (TextView) rootView.findViewById(id);
      if (actionMistakeTitle == null) {
        break missingId;
      }

      id = R.id.action_point_title;
      TextView actionPointTitle = (TextView) rootView.findViewById(id);
      if (actionPointTitle == null) {
        break missingId;
      }

      id = R.id.action_step_title;
      TextView actionStepTitle = (TextView) rootView.findViewById(id);
      if (actionStepTitle == null) {
        break missingId;
      }

      id = R.id.action_type_tv;
      TextView actionTypeTv = (TextView) rootView.findViewById(id);
      if (actionTypeTv == null) {
        break missingId;
      }

      id = R.id.action_video_demo_title;
      TextView actionVideoDemoTitle = (TextView) rootView.findViewById(id);
      if (actionVideoDemoTitle == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cover_img_hint;
      TextView coverImgHint = (TextView) rootView.findViewById(id);
      if (coverImgHint == null) {
        break missingId;
      }

      id = R.id.create_action_tv;
      TextView createActionTv = (TextView) rootView.findViewById(id);
      if (createActionTv == null) {
        break missingId;
      }

      id = R.id.delete_video_img;
      ImageView deleteVideoImg = (ImageView) rootView.findViewById(id);
      if (deleteVideoImg == null) {
        break missingId;
      }

      // The six et_ IDs each have to belong to an EditText; a TextView under any of them passes
      // the null check but fails the cast.
      id = R.id.et_action_breath;
      EditText etActionBreath = (EditText) rootView.findViewById(id);
      if (etActionBreath == null) {
        break missingId;
      }

      id = R.id.et_action_feel;
      EditText etActionFeel = (EditText) rootView.findViewById(id);
      if (etActionFeel == null) {
        break missingId;
      }

      id = R.id.et_action_mistake;
      EditText etActionMistake = (EditText) rootView.findViewById(id);
      if (etActionMistake == null) {
        break missingId;
      }

      id = R.id.et_action_name;
      EditText etActionName = (EditText) rootView.findViewById(id);
      if (etActionName == null) {
        break missingId;
      }

      id = R.id.et_action_point;
      EditText etActionPoint = (EditText) rootView.findViewById(id);
      if (etActionPoint == null) {
        break missingId;
      }

      id = R.id.et_action_step;
      EditText etActionStep = (EditText) rootView.findViewById(id);
      if (etActionStep == null) {
        break missingId;
      }

      id = R.id.ijkvdieoview;
      // The view with this ID must be an IjkVideoView or a subclass.
      IjkVideoView ijkvdieoview = (IjkVideoView) rootView.findViewById(id);
      if (ijkvdieoview == null) {
        break missingId;
      }

      id = R.id.ll_action_apparatus;
      LinearLayout llActionApparatus = (LinearLayout) rootView.findViewById(id);
      if (llActionApparatus == null) {
        break missingId;
      }

      id = R.id.ll_action_type;
      LinearLayout llActionType = (LinearLayout) rootView.findViewById(id);
      if (llActionType == null) {
        break missingId;
      }

      id = R.id.ll_cover_and_video;
      LinearLayout llCoverAndVideo = (LinearLayout) rootView.findViewById(id);
      if (llCoverAndVideo == null) {
        break missingId;
      }

      id = R.id.private_rb;
      RadioButton privateRb = (RadioButton) rootView.findViewById(id);
      if (privateRb == null) {
        break missingId;
      }

      id = R.id.public_attention_title;
      TextView publicAttentionTitle = (TextView) rootView.findViewById(id);
      if (publicAttentionTitle == null) {
        break missingId;
      }

      id = R.id.public_rb;
      RadioButton publicRb = (RadioButton) rootView.findViewById(id);
      if (publicRb == null) {
        break missingId;
      }

      id = R.id.rg_privacy_set;
      // Resolved separately from the two radio buttons found before and after it, so any one of
      // the three being absent stops bind.
      RadioGroup rgPrivacySet = (RadioGroup) rootView.findViewById(id);
      if (rgPrivacySet == null) {
        break missingId;
      }

      id = R.id.rl_action_step_edit;
      RelativeLayout rlActionStepEdit = (RelativeLayout) rootView.findViewById(id);
      if (rlActionStepEdit == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = (RelativeLayout) rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      // Last lookup; getting past this check means every view was found.
      id = R.id.word_limit_tv;
      TextView wordLimitTv = (TextView) rootView.findViewById(id);
      if (wordLimitTv == null) {
        break missingId;
      }

      // Casts the root to NestedScrollView, so binding a view with another root type fails here
      // even when every child exists.
      return new ActivityCreateActionBinding((NestedScrollView) rootView, actionApparatusTv,
          actionBreathTitle, actionCoverImg, actionCoverTitle, actionDemoImgWarpLl,
          actionDemoPictureTitle, actionDemoVideoImg, actionFeelTitle, actionMistakeTitle,
          actionPointTitle, actionStepTitle, actionTypeTv, actionVideoDemoTitle, back, coverImgHint,
          createActionTv, deleteVideoImg, etActionBreath, etActionFeel, etActionMistake, etActionName,
          etActionPoint, etActionStep, ijkvdieoview, llActionApparatus, llActionType, llCoverAndVideo,
          privateRb, publicAttentionTitle, publicRb, rgPrivacySet, rlActionStepEdit, rlVideo,
          wordLimitTv);
    }
    // getResourceName turns the numeric ID into its readable resource name; e.g. if et_action_name
    // is the first missing view, the message ends with id/et_action_name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and both inflate overloads, so callers get either a fully built
    // binding or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
