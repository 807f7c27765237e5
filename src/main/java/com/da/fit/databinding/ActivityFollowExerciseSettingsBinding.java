/*
 * Holds typed references to the views of the R.layout.activity_follow_exercise_settings layout
 * that this class names, following the same inflate, bind, private-constructor path as
 * ActivityFitSetBinding. bind checks each required id in turn and either returns a fully filled,
 * unchangeable binding or throws a NullPointerException naming the first id it failed to find. The
 * view at R.id.title is stored as a TitleBarBinding rather than as a View. The four fields from
 * follow_rest_custom to follow_rest_seconds use the same ids and view types as in
 * ActivityFitSetBinding.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class ActivityFollowExerciseSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A SeekBar, the only one across both bindings; nothing here sets its range or position.
   */
  @NonNull
  public final SeekBar followRateSeek;

  @NonNull
  public final TextView followRateTv;

  @NonNull
  public final RadioButton followRestCustom;

  @NonNull
  public final RadioButton followRestDouble;

  @NonNull
  public final RadioGroup followRestMode;

  @NonNull
  public final EditText followRestSeconds;

  @NonNull
  public final TextView followSettingsSave;

  @NonNull
  public final RadioButton followVoiceDefault;

  @NonNull
  public final TextView followVoiceDownloadStatus;

  @NonNull
  public final RadioButton followVoiceFemale;

  @NonNull
  public final RadioGroup followVoiceGroup;

  @NonNull
  public final RadioButton followVoiceMale;

  @NonNull
  public final LinearLayout followVoicePreview;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Nested binding for the view at R.id.title; fields here follow the alphabetical order of their
   * ids, which is also the lookup order in bind, so it sits between llTop and voiceListLl.
   */
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final LinearLayout voiceListLl;

  /**
   * Only bind calls this, after checking each view; binding_title is passed before voiceListLl, so
   * these last two parameters must keep this order.
   */
  private ActivityFollowExerciseSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar followRateSeek, @NonNull TextView followRateTv,
      @NonNull RadioButton followRestCustom, @NonNull RadioButton followRestDouble,
      @NonNull RadioGroup followRestMode, @NonNull EditText followRestSeconds,
      @NonNull TextView followSettingsSave, @NonNull RadioButton followVoiceDefault,
      @NonNull TextView followVoiceDownloadStatus, @NonNull RadioButton followVoiceFemale,
      @NonNull RadioGroup followVoiceGroup, @NonNull RadioButton followVoiceMale,
      @NonNull LinearLayout followVoicePreview, @NonNull LinearLayout llTop,
      @NonNull TitleBarBinding title, @NonNull LinearLayout voiceListLl) {
    this.rootView = rootView;
    this.followRateSeek = followRateSeek;
    this.followRateTv = followRateTv;
    this.followRestCustom = followRestCustom;
    this.followRestDouble = followRestDouble;
    this.followRestMode = followRestMode;
    this.followRestSeconds = followRestSeconds;
    this.followSettingsSave = followSettingsSave;
    this.followVoiceDefault = followVoiceDefault;
    this.followVoiceDownloadStatus = followVoiceDownloadStatus;
    this.followVoiceFemale = followVoiceFemale;
    this.followVoiceGroup = followVoiceGroup;
    this.followVoiceMale = followVoiceMale;
    this.followVoicePreview = followVoicePreview;
    this.llTop = llTop;
    this.title = title;
    this.voiceListLl = voiceListLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowExerciseSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowExerciseSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the layout's own LinearLayout, not parent;
    // attachToParent true then needs a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_follow_exercise_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if all sixteen lookups succeed; e.g. if only voice_list_ll is absent,
   * the title binding has already been built and is discarded when the exception is thrown.
   */
  @NonNull
  public static ActivityFollowExerciseSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.follow_rate_seek;
      SeekBar followRateSeek = rootView.findViewById(id);
      if (followRateSeek == null) {
        break missingId;
      }

      id = R.id.follow_rate_tv;
      TextView followRateTv = rootView.findViewById(id);
      if (followRateTv == null) {
        break missingId;
      }

      id = R.id.follow_rest_custom;
      RadioButton followRestCustom = rootView.findViewById(id);
      if (followRestCustom == null) {
        break missingId;
      }

      id = R.id.follow_rest_double;
      RadioButton followRestDouble = rootView.findViewById(id);
      if (followRestDouble == null) {
        break missingId;
      }

      id = R.id.follow_rest_mode;
      RadioGroup followRestMode = rootView.findViewById(id);
      if (followRestMode == null) {
        break missingId;
      }

      id = R.id.follow_rest_seconds;
      EditText followRestSeconds = rootView.findViewById(id);
      if (followRestSeconds == null) {
        break missingId;
      }

      id = R.id.follow_settings_save;
      TextView followSettingsSave = rootView.findViewById(id);
      if (followSettingsSave == null) {
        break missingId;
      }

      id = R.id.follow_voice_default;
      RadioButton followVoiceDefault = rootView.findViewById(id);
      if (followVoiceDefault == null) {
        break missingId;
      }

      id = R.id.follow_voice_download_status;
      TextView followVoiceDownloadStatus = rootView.findViewById(id);
      if (followVoiceDownloadStatus == null) {
        break missingId;
      }

      id = R.id.follow_voice_female;
      RadioButton followVoiceFemale = rootView.findViewById(id);
      if (followVoiceFemale == null) {
        break missingId;
      }

      id = R.id.follow_voice_group;
      RadioGroup followVoiceGroup = rootView.findViewById(id);
      if (followVoiceGroup == null) {
        break missingId;
      }

      id = R.id.follow_voice_male;
      RadioButton followVoiceMale = rootView.findViewById(id);
      if (followVoiceMale == null) {
        break missingId;
      }

      id = R.id.follow_voice_preview;
      LinearLayout followVoicePreview = rootView.findViewById(id);
      if (followVoicePreview == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Unlike in ActivityFitSetBinding, this runs before the last lookup, so TitleBarBinding.bind
      // executes even when voice_list_ll turns out to be missing.
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      id = R.id.voice_list_ll;
      LinearLayout voiceListLl = rootView.findViewById(id);
      if (voiceListLl == null) {
        break missingId;
      }

      // The cast requires bind's argument to be a LinearLayout; a different root type throws
      // ClassCastException here, after all sixteen lookups succeeded.
      return new ActivityFollowExerciseSettingsBinding((LinearLayout) rootView, followRateSeek,
          followRateTv, followRestCustom, followRestDouble, followRestMode, followRestSeconds,
          followSettingsSave, followVoiceDefault, followVoiceDownloadStatus, followVoiceFemale,
          followVoiceGroup, followVoiceMale, followVoicePreview, llTop, binding_title, voiceListLl);
    }
    // id still holds the failing lookup's id, since each break leaves the block right after it is
    // set; getResourceName gives its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
