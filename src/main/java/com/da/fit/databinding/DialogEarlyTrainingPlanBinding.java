/*
 * Maps the dialog_early_training_plan layout onto twenty-one typed fields, so callers can set text
 * and listeners without looking views up themselves. Fourteen fields are TextViews, one is an
 * ImageView, three are LinearLayouts and three are MyTextViews. Inflate builds the tree and calls
 * bind. Bind looks each child up in alphabetical ID order rather than screen order, and either
 * constructs the binding or throws on the first miss. getRoot then returns that root as a
 * LinearLayout.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;

public final class DialogEarlyTrainingPlanBinding implements ViewBinding {
  /**
   * The layout's own root, returned unchanged by getRoot and not one of the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView afterDayDesTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final LinearLayout moveToTargetDayOption;

  /**
   * Declared as MyTextView, not TextView, so bind's assignment checks the runtime class; if the
   * view under move_to_target_day_title were any other class, bind would throw ClassCastException
   * rather than a missing-view exception.
   */
  @NonNull
  public final MyTextView moveToTargetDayTitle;

  @NonNull
  public final TextView optionOneDescriptionTv;

  @NonNull
  public final TextView optionOnePreviewTv;

  @NonNull
  public final TextView optionThreeDescriptionTv;

  @NonNull
  public final TextView optionThreePreviewTv;

  @NonNull
  public final TextView optionTwoDescriptionTv;

  @NonNull
  public final TextView optionTwoPreviewTv;

  @NonNull
  public final LinearLayout replaceTodayOption;

  @NonNull
  public final MyTextView replaceTodayTitle;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout trainTogetherOption;

  @NonNull
  public final MyTextView trainTogetherTitle;

  @NonNull
  public final TextView typeOneTv;

  @NonNull
  public final TextView typeThreeTv;

  @NonNull
  public final TextView typeTwoTv;

  /**
   * Parameter order must match the argument list in bind's return; most neighbors share the
   * TextView type, so swapping two of them would still compile but would hand callers the wrong
   * views.
   */
  private DialogEarlyTrainingPlanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView afterDayDesTv, @NonNull TextView cancelTv, @NonNull ImageView closeImg,
      @NonNull TextView confirmTv, @NonNull TextView descriptionTv,
      @NonNull LinearLayout moveToTargetDayOption, @NonNull MyTextView moveToTargetDayTitle,
      @NonNull TextView optionOneDescriptionTv, @NonNull TextView optionOnePreviewTv,
      @NonNull TextView optionThreeDescriptionTv, @NonNull TextView optionThreePreviewTv,
      @NonNull TextView optionTwoDescriptionTv, @NonNull TextView optionTwoPreviewTv,
      @NonNull LinearLayout replaceTodayOption, @NonNull MyTextView replaceTodayTitle,
      @NonNull TextView titleTv, @NonNull LinearLayout trainTogetherOption,
      @NonNull MyTextView trainTogetherTitle, @NonNull TextView typeOneTv,
      @NonNull TextView typeThreeTv, @NonNull TextView typeTwoTv) {
    this.rootView = rootView;
    this.afterDayDesTv = afterDayDesTv;
    this.cancelTv = cancelTv;
    this.closeImg = closeImg;
    this.confirmTv = confirmTv;
    this.descriptionTv = descriptionTv;
    this.moveToTargetDayOption = moveToTargetDayOption;
    this.moveToTargetDayTitle = moveToTargetDayTitle;
    this.optionOneDescriptionTv = optionOneDescriptionTv;
    this.optionOnePreviewTv = optionOnePreviewTv;
    this.optionThreeDescriptionTv = optionThreeDescriptionTv;
    this.optionThreePreviewTv = optionThreePreviewTv;
    this.optionTwoDescriptionTv = optionTwoDescriptionTv;
    this.optionTwoPreviewTv = optionTwoPreviewTv;
    this.replaceTodayOption = replaceTodayOption;
    this.replaceTodayTitle = replaceTodayTitle;
    this.titleTv = titleTv;
    this.trainTogetherOption = trainTogetherOption;
    this.trainTogetherTitle = trainTogetherTitle;
    this.typeOneTv = typeOneTv;
    this.typeThreeTv = typeThreeTv;
    this.typeTwoTv = typeTwoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEarlyTrainingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no LayoutParams come from a container, nothing is attached, and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEarlyTrainingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching is done by hand below so root is always
    // the inflated layout, never the parent, before it reaches bind.
    View root = inflater.inflate(R.layout.dialog_early_training_plan, parent, false);
    // A true flag needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEarlyTrainingPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each lookup that returns null breaks to the throw with id still set to the ID
    // that failed. Example: if replace_today_option is missing, the first thirteen lookups have
    // succeeded, id equals R.id.replace_today_option, and the seven lookups after it are skipped.
    missingId: {
      id = R.id.after_day_des_tv;
      TextView afterDayDesTv = rootView.findViewById(id);
      if (afterDayDesTv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.move_to_target_day_option;
      LinearLayout moveToTargetDayOption = rootView.findViewById(id);
      if (moveToTargetDayOption == null) {
        break missingId;
      }

      id = R.id.move_to_target_day_title;
      MyTextView moveToTargetDayTitle = rootView.findViewById(id);
      if (moveToTargetDayTitle == null) {
        break missingId;
      }

      id = R.id.option_one_description_tv;
      TextView optionOneDescriptionTv = rootView.findViewById(id);
      if (optionOneDescriptionTv == null) {
        break missingId;
      }

      id = R.id.option_one_preview_tv;
      TextView optionOnePreviewTv = rootView.findViewById(id);
      if (optionOnePreviewTv == null) {
        break missingId;
      }

      id = R.id.option_three_description_tv;
      TextView optionThreeDescriptionTv = rootView.findViewById(id);
      if (optionThreeDescriptionTv == null) {
        break missingId;
      }

      id = R.id.option_three_preview_tv;
      TextView optionThreePreviewTv = rootView.findViewById(id);
      if (optionThreePreviewTv == null) {
        break missingId;
      }

      id = R.id.option_two_description_tv;
      TextView optionTwoDescriptionTv = rootView.findViewById(id);
      if (optionTwoDescriptionTv == null) {
        break missingId;
      }

      id = R.id.option_two_preview_tv;
      TextView optionTwoPreviewTv = rootView.findViewById(id);
      if (optionTwoPreviewTv == null) {
        break missingId;
      }

      id = R.id.replace_today_option;
      LinearLayout replaceTodayOption = rootView.findViewById(id);
      if (replaceTodayOption == null) {
        break missingId;
      }

      id = R.id.replace_today_title;
      MyTextView replaceTodayTitle = rootView.findViewById(id);
      if (replaceTodayTitle == null) {
        break missingId;
      }

      // R.id.title_tv is the same constant the create-team and download bindings look up; the
      // search covers only this root's tree, so it finds the title view of this layout.
      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.train_together_option;
      LinearLayout trainTogetherOption = rootView.findViewById(id);
      if (trainTogetherOption == null) {
        break missingId;
      }

      id = R.id.train_together_title;
      MyTextView trainTogetherTitle = rootView.findViewById(id);
      if (trainTogetherTitle == null) {
        break missingId;
      }

      id = R.id.type_one_tv;
      TextView typeOneTv = rootView.findViewById(id);
      if (typeOneTv == null) {
        break missingId;
      }

      id = R.id.type_three_tv;
      TextView typeThreeTv = rootView.findViewById(id);
      if (typeThreeTv == null) {
        break missingId;
      }

      id = R.id.type_two_tv;
      TextView typeTwoTv = rootView.findViewById(id);
      if (typeTwoTv == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null; the cast further requires the
      // root to be a LinearLayout, or ClassCastException is thrown here.
      return new DialogEarlyTrainingPlanBinding((LinearLayout) rootView, afterDayDesTv, cancelTv,
          closeImg, confirmTv, descriptionTv, moveToTargetDayOption, moveToTargetDayTitle,
          optionOneDescriptionTv, optionOnePreviewTv, optionThreeDescriptionTv,
          optionThreePreviewTv, optionTwoDescriptionTv, optionTwoPreviewTv, replaceTodayOption,
          replaceTodayTitle, titleTv, trainTogetherOption, trainTogetherTitle, typeOneTv,
          typeThreeTv, typeTwoTv);
    }
    // Converts the failed numeric ID to its resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
