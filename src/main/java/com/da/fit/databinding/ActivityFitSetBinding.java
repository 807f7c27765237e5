/*
 * Holds typed references to the views of the R.layout.activity_fit_set layout that this class
 * names, so code driving that screen can reach them without its own lookups. Control runs from
 * inflate to bind to the private constructor. inflate builds the view tree, bind looks up each
 * required id under the root and wraps the view at R.id.title in a TitleBarBinding, and the
 * constructor only stores what bind found. Every field is final and set once, so a binding never
 * changes after creation. A tree missing any required id yields no binding, only a
 * NullPointerException naming that id.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

/**
 * Meets the ViewBinding contract by returning the top-level LinearLayout from getRoot; instances
 * come only from bind, reached directly or through either inflate overload.
 */
public final class ActivityFitSetBinding implements ViewBinding {
  /**
   * Kept private so the root is read only through getRoot; bind casts the view it receives to
   * LinearLayout, so the layout's top element must be one or that cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout countDownInfoLl;

  @NonNull
  public final TextView countDownInfoTitle;

  @NonNull
  public final TextView fitRestSave;

  @NonNull
  public final RadioButton followRestCustom;

  @NonNull
  public final RadioButton followRestDouble;

  @NonNull
  public final RadioGroup followRestMode;

  /**
   * The only text-entry view in this binding; it exposes the view itself, and no value is parsed
   * or checked here.
   */
  @NonNull
  public final EditText followRestSeconds;

  @NonNull
  public final LinearLayout llCountdownHint;

  @NonNull
  public final LinearLayout llGroupRestVoice;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAojiaobazong;

  @NonNull
  public final RadioButton rbCountdownHintDidi;

  @NonNull
  public final RadioButton rbCountdownHintMen;

  @NonNull
  public final RadioButton rbCountdownHintShock;

  @NonNull
  public final RadioButton rbCountdownHintShockAndVoice;

  @NonNull
  public final RadioButton rbCountdownHintVoice;

  @NonNull
  public final RadioButton rbCountdownHintWomen;

  @NonNull
  public final RadioButton rbCountdownNoHint;

  @NonNull
  public final RadioButton rbDidi;

  @NonNull
  public final RadioButton rbManVoice;

  @NonNull
  public final RadioButton rbNoHint;

  @NonNull
  public final RadioButton rbShock;

  @NonNull
  public final RadioButton rbShockAndVoice;

  @NonNull
  public final RadioButton rbTimerClose;

  @NonNull
  public final RadioButton rbTimerCountdown;

  @NonNull
  public final RadioButton rbTimerCountup;

  @NonNull
  public final RadioButton rbTimerOpen;

  @NonNull
  public final RadioButton rbVoice;

  @NonNull
  public final RadioButton rbWomenVoice;

  @NonNull
  public final RadioGroup rgCountdownHint;

  @NonNull
  public final RadioGroup rgCountdownHintType;

  @NonNull
  public final RadioGroup rgRestMusic;

  @NonNull
  public final RadioGroup rgTimeFitOpenType;

  @NonNull
  public final RadioGroup rgTimerRule;

  @NonNull
  public final TextView timerRoleTitle;

  /**
   * Unlike the other fields this is a nested binding built in bind from the view with R.id.title,
   * so its contents are reached through its own fields rather than by casting a View.
   */
  @NonNull
  public final TitleBarBinding title;

  /**
   * Private so that only bind can create a binding, which guarantees every argument was looked up
   * and found non-null first; many parameters share a type, so the argument order in bind must
   * match this parameter order exactly, since a swap would still compile.
   */
  private ActivityFitSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout countDownInfoLl, @NonNull TextView countDownInfoTitle,
      @NonNull TextView fitRestSave, @NonNull RadioButton followRestCustom,
      @NonNull RadioButton followRestDouble, @NonNull RadioGroup followRestMode,
      @NonNull EditText followRestSeconds, @NonNull LinearLayout llCountdownHint,
      @NonNull LinearLayout llGroupRestVoice, @NonNull LinearLayout llPlay,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbAojiaobazong,
      @NonNull RadioButton rbCountdownHintDidi, @NonNull RadioButton rbCountdownHintMen,
      @NonNull RadioButton rbCountdownHintShock, @NonNull RadioButton rbCountdownHintShockAndVoice,
      @NonNull RadioButton rbCountdownHintVoice, @NonNull RadioButton rbCountdownHintWomen,
      @NonNull RadioButton rbCountdownNoHint, @NonNull RadioButton rbDidi,
      @NonNull RadioButton rbManVoice, @NonNull RadioButton rbNoHint, @NonNull RadioButton rbShock,
      @NonNull RadioButton rbShockAndVoice, @NonNull RadioButton rbTimerClose,
      @NonNull RadioButton rbTimerCountdown, @NonNull RadioButton rbTimerCountup,
      @NonNull RadioButton rbTimerOpen, @NonNull RadioButton rbVoice,
      @NonNull RadioButton rbWomenVoice, @NonNull RadioGroup rgCountdownHint,
      @NonNull RadioGroup rgCountdownHintType, @NonNull RadioGroup rgRestMusic,
      @NonNull RadioGroup rgTimeFitOpenType, @NonNull RadioGroup rgTimerRule,
      @NonNull TextView timerRoleTitle, @NonNull TitleBarBinding title) {
    this.rootView = rootView;
    this.countDownInfoLl = countDownInfoLl;
    this.countDownInfoTitle = countDownInfoTitle;
    this.fitRestSave = fitRestSave;
    this.followRestCustom = followRestCustom;
    this.followRestDouble = followRestDouble;
    this.followRestMode = followRestMode;
    this.followRestSeconds = followRestSeconds;
    this.llCountdownHint = llCountdownHint;
    this.llGroupRestVoice = llGroupRestVoice;
    this.llPlay = llPlay;
    this.radioGroup = radioGroup;
    this.rbAojiaobazong = rbAojiaobazong;
    this.rbCountdownHintDidi = rbCountdownHintDidi;
    this.rbCountdownHintMen = rbCountdownHintMen;
    this.rbCountdownHintShock = rbCountdownHintShock;
    this.rbCountdownHintShockAndVoice = rbCountdownHintShockAndVoice;
    this.rbCountdownHintVoice = rbCountdownHintVoice;
    this.rbCountdownHintWomen = rbCountdownHintWomen;
    this.rbCountdownNoHint = rbCountdownNoHint;
    this.rbDidi = rbDidi;
    this.rbManVoice = rbManVoice;
    this.rbNoHint = rbNoHint;
    this.rbShock = rbShock;
    this.rbShockAndVoice = rbShockAndVoice;
    this.rbTimerClose = rbTimerClose;
    this.rbTimerCountdown = rbTimerCountdown;
    this.rbTimerCountup = rbTimerCountup;
    this.rbTimerOpen = rbTimerOpen;
    this.rbVoice = rbVoice;
    this.rbWomenVoice = rbWomenVoice;
    this.rgCountdownHint = rgCountdownHint;
    this.rgCountdownHintType = rgCountdownHintType;
    this.rgRestMusic = rgRestMusic;
    this.rgTimeFitOpenType = rgTimeFitOpenType;
    this.rgTimerRule = rgTimerRule;
    this.timerRoleTitle = timerRoleTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_* attributes are not
   * resolved against any container, and nothing is attached.
   */
  @NonNull
  public static ActivityFitSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFitSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the layout's own root rather than the
    // parent; passing parent still lets the inflater build layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_fit_set, parent, false);
    // Attaching is done here by hand instead, so attachToParent true requires a non-null parent
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree, so a layout lacking a required id fails here with bind's
    // NullPointerException, after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order and returns a binding only when all are found,
   * otherwise it reports the first absent id in that order; e.g. if both fit_rest_save and rb_didi
   * were absent, the message names fit_rest_save because its lookup comes first.
   */
  @NonNull
  public static ActivityFitSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block used as a single exit: any null lookup breaks out with id still holding the
    // failing id, skipping the constructor call and falling through to the throw below.
    missingId: {
      id = R.id.count_down_info_ll;
      // findViewById searches rootView and all its descendants, so these ids may sit at any depth;
      // the assignment to a typed local casts the found View, so a view of another class under the
      // same id throws ClassCastException rather than being reported as missing.
      LinearLayout countDownInfoLl = rootView.findViewById(id);
      if (countDownInfoLl == null) {
        break missingId;
      }

      id = R.id.count_down_info_title;
      TextView countDownInfoTitle = rootView.findViewById(id);
      if (countDownInfoTitle == null) {
        break missingId;
      }

      id = R.id.fit_rest_save;
      TextView fitRestSave = rootView.findViewById(id);
      if (fitRestSave == null) {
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

      id = R.id.ll_countdown_hint;
      LinearLayout llCountdownHint = rootView.findViewById(id);
      if (llCountdownHint == null) {
        break missingId;
      }

      id = R.id.ll_group_rest_voice;
      LinearLayout llGroupRestVoice = rootView.findViewById(id);
      if (llGroupRestVoice == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayout llPlay = rootView.findViewById(id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_aojiaobazong;
      RadioButton rbAojiaobazong = rootView.findViewById(id);
      if (rbAojiaobazong == null) {
        break missingId;
      }

      id = R.id.rb_countdown_hint_didi;
      RadioButton rbCountdownHintDidi = rootView.findViewById(id);
      if (rbCountdownHintDidi == null) {
        break missingId;
      }

      id = R.id.rb_countdown_hint_men;
      RadioButton rbCountdownHintMen = rootView.findViewById(id);
      if (rbCountdownHintMen == null) {
        break missingId;
      }

      id = R.id.rb_countdown_hint_shock;
      RadioButton rbCountdownHintShock = rootView.findViewById(id);
      if (rbCountdownHintShock == null) {
        break missingId;
      }

      id = R.id.rb_countdown_hint_shock_and_voice;
      RadioButton rbCountdownHintShockAndVoice = rootView.findViewById(id);
      if (rbCountdownHintShockAndVoice == null) {
        break missingId;
      }

      id = R.id.rb_countdown_hint_voice;
      RadioButton rbCountdownHintVoice = rootView.findViewById(id);
      if (rbCountdownHintVoice == null) {
        break missingId;
      }

      id = R.id.rb_countdown_hint_women;
      RadioButton rbCountdownHintWomen = rootView.findViewById(id);
      if (rbCountdownHintWomen == null) {
        break missingId;
      }

      id = R.id.rb_countdown_no_hint;
      RadioButton rbCountdownNoHint = rootView.findViewById(id);
      if (rbCountdownNoHint == null) {
        break missingId;
      }

      id = R.id.rb_didi;
      RadioButton rbDidi = rootView.findViewById(id);
      if (rbDidi == null) {
        break missingId;
      }

      id = R.id.rb_man_voice;
      RadioButton rbManVoice = rootView.findViewById(id);
      if (rbManVoice == null) {
        break missingId;
      }

      id = R.id.rb_no_hint;
      RadioButton rbNoHint = rootView.findViewById(id);
      if (rbNoHint == null) {
        break missingId;
      }

      id = R.id.rb_shock;
      RadioButton rbShock = rootView.findViewById(id);
      if (rbShock == null) {
        break missingId;
      }

      id = R.id.rb_shock_and_voice;
      RadioButton rbShockAndVoice = rootView.findViewById(id);
      if (rbShockAndVoice == null) {
        break missingId;
      }

      id = R.id.rb_timer_close;
      RadioButton rbTimerClose = rootView.findViewById(id);
      if (rbTimerClose == null) {
        break missingId;
      }

      id = R.id.rb_timer_countdown;
      RadioButton rbTimerCountdown = rootView.findViewById(id);
      if (rbTimerCountdown == null) {
        break missingId;
      }

      id = R.id.rb_timer_countup;
      RadioButton rbTimerCountup = rootView.findViewById(id);
      if (rbTimerCountup == null) {
        break missingId;
      }

      id = R.id.rb_timer_open;
      RadioButton rbTimerOpen = rootView.findViewById(id);
      if (rbTimerOpen == null) {
        break missingId;
      }

      id = R.id.rb_voice;
      RadioButton rbVoice = rootView.findViewById(id);
      if (rbVoice == null) {
        break missingId;
      }

      id = R.id.rb_women_voice;
      RadioButton rbWomenVoice = rootView.findViewById(id);
      if (rbWomenVoice == null) {
        break missingId;
      }

      id = R.id.rg_countdown_hint;
      RadioGroup rgCountdownHint = rootView.findViewById(id);
      if (rgCountdownHint == null) {
        break missingId;
      }

      id = R.id.rg_countdown_hint_type;
      RadioGroup rgCountdownHintType = rootView.findViewById(id);
      if (rgCountdownHintType == null) {
        break missingId;
      }

      id = R.id.rg_rest_music;
      RadioGroup rgRestMusic = rootView.findViewById(id);
      if (rgRestMusic == null) {
        break missingId;
      }

      id = R.id.rg_time_fit_open_type;
      RadioGroup rgTimeFitOpenType = rootView.findViewById(id);
      if (rgTimeFitOpenType == null) {
        break missingId;
      }

      id = R.id.rg_timer_rule;
      RadioGroup rgTimerRule = rootView.findViewById(id);
      if (rgTimerRule == null) {
        break missingId;
      }

      id = R.id.timer_role_title;
      TextView timerRoleTitle = rootView.findViewById(id);
      if (timerRoleTitle == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because only its presence is checked here; it is then handed to
      // TitleBarBinding.bind, and that result is stored instead of the view.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs after every other lookup in this method, so TitleBarBinding.bind is reached only when
      // all earlier ids were found.
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      // The cast requires the view passed to bind to be a LinearLayout; the argument list mirrors
      // the constructor's parameter order one for one.
      return new ActivityFitSetBinding((LinearLayout) rootView, countDownInfoLl,
          countDownInfoTitle, fitRestSave, followRestCustom, followRestDouble, followRestMode,
          followRestSeconds, llCountdownHint, llGroupRestVoice, llPlay, radioGroup,
          rbAojiaobazong, rbCountdownHintDidi, rbCountdownHintMen, rbCountdownHintShock,
          rbCountdownHintShockAndVoice, rbCountdownHintVoice, rbCountdownHintWomen,
          rbCountdownNoHint, rbDidi, rbManVoice, rbNoHint, rbShock, rbShockAndVoice, rbTimerClose,
          rbTimerCountdown, rbTimerCountup, rbTimerOpen, rbVoice, rbWomenVoice, rgCountdownHint,
          rgCountdownHintType, rgRestMusic, rgTimeFitOpenType, rgTimerRule, timerRoleTitle,
          binding_title);
    }
    // id is read after the block and holds the value set just before the failing lookup;
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a missing view as a failure at bind time instead of a later null field; no
    // partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
