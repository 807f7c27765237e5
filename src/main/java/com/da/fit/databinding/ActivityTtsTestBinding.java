/*
 * Binds the activity_tts_test layout, all under a LinearLayout root: a title bar, two Buttons, a
 * SeekBar with a label TextView, a status TextView, an EditText, and a RadioGroup with two
 * RadioButtons. inflate builds the layout and passes its root to bind. bind checks each id in a
 * fixed order, wraps the title view in a TitleBarBinding, and throws a NullPointerException naming
 * the first id it cannot find, so an instance exists only when every view was found.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityTtsTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included view with id title, made by TitleBarBinding.bind.
   */
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final Button ttsTestGenerate;

  @NonNull
  public final SeekBar ttsTestSpeed;

  @NonNull
  public final TextView ttsTestSpeedLabel;

  @NonNull
  public final TextView ttsTestStatus;

  @NonNull
  public final Button ttsTestStop;

  @NonNull
  public final EditText ttsTestText;

  /**
   * The two RadioButtons and their RadioGroup are separate fields, each found by its own id from
   * the root. bind does not check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton ttsVoiceFemale;

  @NonNull
  public final RadioGroup ttsVoiceGroup;

  @NonNull
  public final RadioButton ttsVoiceMale;

  /**
   * Private: bind is the only caller, and it passes the views in field order.
   */
  private ActivityTtsTestBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding title,
      @NonNull Button ttsTestGenerate, @NonNull SeekBar ttsTestSpeed,
      @NonNull TextView ttsTestSpeedLabel, @NonNull TextView ttsTestStatus,
      @NonNull Button ttsTestStop, @NonNull EditText ttsTestText,
      @NonNull RadioButton ttsVoiceFemale, @NonNull RadioGroup ttsVoiceGroup,
      @NonNull RadioButton ttsVoiceMale) {
    this.rootView = rootView;
    this.title = title;
    this.ttsTestGenerate = ttsTestGenerate;
    this.ttsTestSpeed = ttsTestSpeed;
    this.ttsTestSpeedLabel = ttsTestSpeedLabel;
    this.ttsTestStatus = ttsTestStatus;
    this.ttsTestStop = ttsTestStop;
    this.ttsTestText = ttsTestText;
    this.ttsVoiceFemale = ttsVoiceFemale;
    this.ttsVoiceGroup = ttsVoiceGroup;
    this.ttsVoiceMale = ttsVoiceMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTtsTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTtsTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that bind receives the layout root rather than the parent.
    // Attaching is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tts_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTtsTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the other ids, title is checked first, so TitleBarBinding.bind runs on it before
      // any later lookup. If a later id is then absent, that nested binding is dropped and the
      // error names the later id.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      id = R.id.tts_test_generate;
      Button ttsTestGenerate = rootView.findViewById(id);
      if (ttsTestGenerate == null) {
        break missingId;
      }

      id = R.id.tts_test_speed;
      SeekBar ttsTestSpeed = rootView.findViewById(id);
      if (ttsTestSpeed == null) {
        break missingId;
      }

      id = R.id.tts_test_speed_label;
      TextView ttsTestSpeedLabel = rootView.findViewById(id);
      if (ttsTestSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tts_test_status;
      TextView ttsTestStatus = rootView.findViewById(id);
      if (ttsTestStatus == null) {
        break missingId;
      }

      id = R.id.tts_test_stop;
      Button ttsTestStop = rootView.findViewById(id);
      if (ttsTestStop == null) {
        break missingId;
      }

      id = R.id.tts_test_text;
      EditText ttsTestText = rootView.findViewById(id);
      if (ttsTestText == null) {
        break missingId;
      }

      id = R.id.tts_voice_female;
      RadioButton ttsVoiceFemale = rootView.findViewById(id);
      if (ttsVoiceFemale == null) {
        break missingId;
      }

      // tts_voice_group sits between the two buttons because the lookups follow the alphabetical
      // order of the id names. That order only decides which id the error names when more than one
      // is absent.
      id = R.id.tts_voice_group;
      RadioGroup ttsVoiceGroup = rootView.findViewById(id);
      if (ttsVoiceGroup == null) {
        break missingId;
      }

      id = R.id.tts_voice_male;
      RadioButton ttsVoiceMale = rootView.findViewById(id);
      if (ttsVoiceMale == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root element is another
      // type.
      return new ActivityTtsTestBinding((LinearLayout) rootView, binding_title, ttsTestGenerate,
          ttsTestSpeed, ttsTestSpeedLabel, ttsTestStatus, ttsTestStop, ttsTestText, ttsVoiceFemale,
          ttsVoiceGroup, ttsVoiceMale);
    }
    // Reached only by a break from the block above, while id still holds the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
