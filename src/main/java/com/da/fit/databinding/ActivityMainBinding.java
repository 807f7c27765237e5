/*
 * Binds the views of the activity_main layout to typed, non-null fields: a content frame, a radio
 * group, five radio buttons, and an exercising panel with a time text. bind fills every field from
 * lookups by id except mainRoot, which is the root view itself. inflate creates the root and
 * delegates to bind.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clExercising;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final MyTextView exerciseTimeTv;

  @NonNull
  public final TextView isExercisingTitle;

  /**
   * Always the same object as rootView and the value getRoot returns, since bind assigns it from
   * the root instead of looking it up.
   */
  @NonNull
  public final FrameLayout mainRoot;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbDazi;

  @NonNull
  public final RadioButton rbDiet;

  @NonNull
  public final RadioButton rbExercise;

  @NonNull
  public final RadioButton rbExplore;

  @NonNull
  public final RadioButton rbRecord;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clExercising, @NonNull FrameLayout content,
      @NonNull MyTextView exerciseTimeTv, @NonNull TextView isExercisingTitle,
      @NonNull FrameLayout mainRoot, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbDazi,
      @NonNull RadioButton rbDiet, @NonNull RadioButton rbExercise, @NonNull RadioButton rbExplore,
      @NonNull RadioButton rbRecord) {
    this.rootView = rootView;
    this.clExercising = clExercising;
    this.content = content;
    this.exerciseTimeTv = exerciseTimeTv;
    this.isExercisingTitle = isExercisingTitle;
    this.mainRoot = mainRoot;
    this.radioGroup = radioGroup;
    this.rbDazi = rbDazi;
    this.rbDiet = rbDiet;
    this.rbExercise = rbExercise;
    this.rbExplore = rbExplore;
    this.rbRecord = rbRecord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_exercising;
      ConstraintLayout clExercising = rootView.findViewById(id);
      if (clExercising == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.exerciseTime_tv;
      MyTextView exerciseTimeTv = rootView.findViewById(id);
      if (exerciseTimeTv == null) {
        break missingId;
      }

      id = R.id.is_exercising_title;
      TextView isExercisingTitle = rootView.findViewById(id);
      if (isExercisingTitle == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root always exists. The cast makes bind
      // throw ClassCastException unless the root is a FrameLayout.
      FrameLayout mainRoot = (FrameLayout) rootView;

      // The id here is rg while the field is radioGroup, so changing the id in the layout means
      // changing this line too.
      id = R.id.rg;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_dazi;
      RadioButton rbDazi = rootView.findViewById(id);
      if (rbDazi == null) {
        break missingId;
      }

      id = R.id.rb_diet;
      RadioButton rbDiet = rootView.findViewById(id);
      if (rbDiet == null) {
        break missingId;
      }

      id = R.id.rb_exercise;
      RadioButton rbExercise = rootView.findViewById(id);
      if (rbExercise == null) {
        break missingId;
      }

      id = R.id.rb_explore;
      RadioButton rbExplore = rootView.findViewById(id);
      if (rbExplore == null) {
        break missingId;
      }

      id = R.id.rb_record;
      RadioButton rbRecord = rootView.findViewById(id);
      if (rbRecord == null) {
        break missingId;
      }

      // mainRoot and the first argument are the same view, so the instance keeps two references to
      // its root. Reaching this line means all ten lookups returned a view.
      return new ActivityMainBinding((FrameLayout) rootView, clExercising, content, exerciseTimeTv,
          isExercisingTitle, mainRoot, radioGroup, rbDazi, rbDiet, rbExercise, rbExplore,
          rbRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing view in lookup order; for example, if only rb_diet is
    // absent, the text ends with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
