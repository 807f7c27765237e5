/*
 * Gathers the LinearLayout root and 23 child views of the activty_diet_plan_edit layout into final
 * fields. Compared with the detail edit plan binding, it has no level or scene rows. The inflate
 * overloads build the layout and delegate to bind, which performs one id lookup per field in a
 * fixed order. bind either passes every found view to the private constructor or throws an
 * exception naming the first id that was absent, so each field of a returned binding is non-null.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivtyDietPlanEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionStepTitle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final QMUIRadiusImageView coverImg;

  @NonNull
  public final EditText etPlanIntroduce;

  @NonNull
  public final LinearLayout planCaloriesLay;

  @NonNull
  public final TextView planCaloriesTv;

  @NonNull
  public final LinearLayout planCoverLay;

  @NonNull
  public final LinearLayout planFreeLay;

  @NonNull
  public final TextView planFreeTv;

  @NonNull
  public final LinearLayout planLabelLay;

  @NonNull
  public final LinearLayout planNameLay;

  @NonNull
  public final TextView planNameTv;

  @NonNull
  public final LinearLayout planPermissionLay;

  @NonNull
  public final TextView planPermissionTv;

  @NonNull
  public final LinearLayout planSexLay;

  @NonNull
  public final TextView planSexTv;

  @NonNull
  public final LinearLayout planTypeLay;

  @NonNull
  public final TextView planTypeTv;

  @NonNull
  public final ConstraintLayout rlActionStepEdit;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView wordLimitTv;

  /**
   * The constructor only stores its arguments. It relies on bind having rejected nulls, so it is
   * private and reached through bind alone.
   */
  private ActivtyDietPlanEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionStepTitle, @NonNull ImageView back, @NonNull TextView confirmTv,
      @NonNull QMUIRadiusImageView coverImg, @NonNull EditText etPlanIntroduce,
      @NonNull LinearLayout planCaloriesLay, @NonNull TextView planCaloriesTv,
      @NonNull LinearLayout planCoverLay, @NonNull LinearLayout planFreeLay,
      @NonNull TextView planFreeTv, @NonNull LinearLayout planLabelLay,
      @NonNull LinearLayout planNameLay, @NonNull TextView planNameTv,
      @NonNull LinearLayout planPermissionLay, @NonNull TextView planPermissionTv,
      @NonNull LinearLayout planSexLay, @NonNull TextView planSexTv,
      @NonNull LinearLayout planTypeLay, @NonNull TextView planTypeTv,
      @NonNull ConstraintLayout rlActionStepEdit, @NonNull RelativeLayout titleBar,
      @NonNull TextView titleTv, @NonNull TextView wordLimitTv) {
    this.rootView = rootView;
    this.actionStepTitle = actionStepTitle;
    this.back = back;
    this.confirmTv = confirmTv;
    this.coverImg = coverImg;
    this.etPlanIntroduce = etPlanIntroduce;
    this.planCaloriesLay = planCaloriesLay;
    this.planCaloriesTv = planCaloriesTv;
    this.planCoverLay = planCoverLay;
    this.planFreeLay = planFreeLay;
    this.planFreeTv = planFreeTv;
    this.planLabelLay = planLabelLay;
    this.planNameLay = planNameLay;
    this.planNameTv = planNameTv;
    this.planPermissionLay = planPermissionLay;
    this.planPermissionTv = planPermissionTv;
    this.planSexLay = planSexLay;
    this.planSexTv = planSexTv;
    this.planTypeLay = planTypeLay;
    this.planTypeTv = planTypeTv;
    this.rlActionStepEdit = rlActionStepEdit;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
    this.wordLimitTv = wordLimitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyDietPlanEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not generate layout params for the root, and the result
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyDietPlanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToRoot argument is fixed at false, so that the inflater returns the layout root
    // and a non-null parent only contributes layout params. Attaching, when requested, is done on
    // the next lines.
    View root = inflater.inflate(R.layout.activty_diet_plan_edit, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyDietPlanEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is set first so that, if this or any later lookup breaks out, id identifies the
      // view that was absent. Only the first missing view in this order is ever reported.
      id = R.id.action_step_title;
      // The generic findViewById casts to the local's type. A view with this id but the wrong
      // class throws ClassCastException instead of taking the missing-view path.
      TextView actionStepTitle = rootView.findViewById(id);
      if (actionStepTitle == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.cover_img;
      QMUIRadiusImageView coverImg = rootView.findViewById(id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.et_plan_introduce;
      EditText etPlanIntroduce = rootView.findViewById(id);
      if (etPlanIntroduce == null) {
        break missingId;
      }

      id = R.id.plan_calories_lay;
      LinearLayout planCaloriesLay = rootView.findViewById(id);
      if (planCaloriesLay == null) {
        break missingId;
      }

      id = R.id.plan_calories_tv;
      TextView planCaloriesTv = rootView.findViewById(id);
      if (planCaloriesTv == null) {
        break missingId;
      }

      id = R.id.plan_cover_lay;
      LinearLayout planCoverLay = rootView.findViewById(id);
      if (planCoverLay == null) {
        break missingId;
      }

      id = R.id.plan_free_lay;
      LinearLayout planFreeLay = rootView.findViewById(id);
      if (planFreeLay == null) {
        break missingId;
      }

      id = R.id.plan_free_tv;
      TextView planFreeTv = rootView.findViewById(id);
      if (planFreeTv == null) {
        break missingId;
      }

      id = R.id.plan_label_lay;
      LinearLayout planLabelLay = rootView.findViewById(id);
      if (planLabelLay == null) {
        break missingId;
      }

      id = R.id.plan_name_lay;
      LinearLayout planNameLay = rootView.findViewById(id);
      if (planNameLay == null) {
        break missingId;
      }

      id = R.id.plan_name_tv;
      TextView planNameTv = rootView.findViewById(id);
      if (planNameTv == null) {
        break missingId;
      }

      id = R.id.plan_permission_lay;
      LinearLayout planPermissionLay = rootView.findViewById(id);
      if (planPermissionLay == null) {
        break missingId;
      }

      id = R.id.plan_permission_tv;
      TextView planPermissionTv = rootView.findViewById(id);
      if (planPermissionTv == null) {
        break missingId;
      }

      id = R.id.plan_sex_lay;
      LinearLayout planSexLay = rootView.findViewById(id);
      if (planSexLay == null) {
        break missingId;
      }

      id = R.id.plan_sex_tv;
      TextView planSexTv = rootView.findViewById(id);
      if (planSexTv == null) {
        break missingId;
      }

      id = R.id.plan_type_lay;
      LinearLayout planTypeLay = rootView.findViewById(id);
      if (planTypeLay == null) {
        break missingId;
      }

      id = R.id.plan_type_tv;
      TextView planTypeTv = rootView.findViewById(id);
      if (planTypeTv == null) {
        break missingId;
      }

      id = R.id.rl_action_step_edit;
      ConstraintLayout rlActionStepEdit = rootView.findViewById(id);
      if (rlActionStepEdit == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.word_limit_tv;
      TextView wordLimitTv = rootView.findViewById(id);
      if (wordLimitTv == null) {
        break missingId;
      }

      // This line runs only when none of the 23 lookups came back null. The root must itself be a
      // LinearLayout for the cast to succeed.
      return new ActivtyDietPlanEditBinding((LinearLayout) rootView, actionStepTitle, back,
          confirmTv, coverImg, etPlanIntroduce, planCaloriesLay, planCaloriesTv, planCoverLay,
          planFreeLay, planFreeTv, planLabelLay, planNameLay, planNameTv, planPermissionLay,
          planPermissionTv, planSexLay, planSexTv, planTypeLay, planTypeTv, rlActionStepEdit,
          titleBar, titleTv, wordLimitTv);
    }
    // getResourceName gives the id as package:type/entry. For example, if plan_type_tv is absent,
    // the message ends in id/plan_type_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
