/*
 * Gives typed access to the views with the IDs listed in bind, all inside the
 * fragment_exercise_finish layout, so screen code can use them without doing its own lookups.
 * Callers get an instance from inflate, which builds the layout and passes its root to bind. They
 * can also call bind directly on a root they already have. bind looks up each ID in a fixed order
 * and passes every result to the private constructor, which only stores them. If any lookup
 * returns null, bind throws instead, so a returned binding never holds a null view. Each real_ ID
 * here has an unprefixed twin of the same view type.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.CircleImageView;
import com.da.fit.common.view.RoundProgressBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class FragmentExerciseFinishBinding implements ViewBinding {
  /**
   * The inflated root itself. It is private and exposed only through getRoot; bind fills it by
   * casting the view it is given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields like this one are final and set only in the constructor. Each keeps pointing at
   * the view found during bind for the binding's whole life, and reading it never repeats a
   * lookup.
   */
  @NonNull
  public final TextView actionAmountTitle;

  @NonNull
  public final TextView actionAmountTv;

  @NonNull
  public final TextView actionAmountUnit;

  @NonNull
  public final TextView actionInfoTitle;

  @NonNull
  public final TextView appDesTv;

  @NonNull
  public final QMUIRadiusImageView appLogoImg;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final CircleImageView civUserPhoto;

  @NonNull
  public final ConstraintLayout clAllInfo;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final TextView completeDegreeHint;

  @NonNull
  public final TextView completeDegreeTv;

  @NonNull
  public final ConstraintLayout evaluateCl;

  @NonNull
  public final TextView evaluateTitle;

  @NonNull
  public final TextView exerciseDesTv;

  @NonNull
  public final TextView finishHintTv;

  @NonNull
  public final TextView finishTitle1;

  @NonNull
  public final TextView finishTitle2;

  /**
   * Filled from R.id.hint_, whose trailing underscore the field name drops.
   */
  @NonNull
  public final TextView hint;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView planNameTv;

  /**
   * Typed as plain View, so only the base View API is available on it without a cast. For this
   * field bind checks only that the ID exists, not what class the view is.
   */
  @NonNull
  public final View pointActionAmountView;

  @NonNull
  public final View pointTimeView;

  /**
   * The three RadioButton fields are looked up by their own IDs. bind does not check that they sit
   * inside rgEvaluate.
   */
  @NonNull
  public final RadioButton rbThinkNormal;

  @NonNull
  public final RadioButton rbUnlike;

  @NonNull
  public final RadioButton rbVeryGood;

  /**
   * First of the real_ fields. Each pairs with the unprefixed field of the same type, for example
   * realActionAmountTv with actionAmountTv, but they come from different IDs and are separate
   * views: setting one leaves its twin unchanged.
   */
  @NonNull
  public final TextView realActionAmountTitle;

  @NonNull
  public final TextView realActionAmountTv;

  @NonNull
  public final TextView realActionAmountUnit;

  @NonNull
  public final TextView realActionInfoTitle;

  @NonNull
  public final CircleImageView realCivUserPhoto;

  @NonNull
  public final ConstraintLayout realClAllInfo;

  @NonNull
  public final ConstraintLayout realClTop;

  @NonNull
  public final TextView realCompleteDegreeHint;

  @NonNull
  public final TextView realCompleteDegreeTv;

  @NonNull
  public final TextView realExerciseDesTv;

  @NonNull
  public final LinearLayout realLlShare;

  @NonNull
  public final TextView realPlanNameTv;

  @NonNull
  public final View realPointActionAmountView;

  @NonNull
  public final View realPointTimeView;

  @NonNull
  public final RoundProgressBar realRpbCompletionDegree;

  @NonNull
  public final RecyclerView realRvActionList;

  @NonNull
  public final TextView realSportTimeTitle;

  @NonNull
  public final TextView realSportTimeTv;

  @NonNull
  public final TextView realTimeTv;

  @NonNull
  public final TextView realUserNameTv;

  @NonNull
  public final RadioGroup rgEvaluate;

  @NonNull
  public final RoundProgressBar rpbCompletionDegree;

  @NonNull
  public final RecyclerView rvActionList;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView sportTimeTitle;

  @NonNull
  public final TextView sportTimeTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, and only after every lookup succeeded, which is what makes the NonNull
   * marks hold; the constructor itself checks nothing. Arguments follow the field order, so adding
   * a view means changing this signature, the field list and the call in bind together.
   */
  private FragmentExerciseFinishBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionAmountTitle, @NonNull TextView actionAmountTv,
      @NonNull TextView actionAmountUnit, @NonNull TextView actionInfoTitle,
      @NonNull TextView appDesTv, @NonNull QMUIRadiusImageView appLogoImg,
      @NonNull TextView appNameTv, @NonNull CircleImageView civUserPhoto,
      @NonNull ConstraintLayout clAllInfo, @NonNull ConstraintLayout clTop,
      @NonNull ImageView codeImg, @NonNull TextView completeDegreeHint,
      @NonNull TextView completeDegreeTv, @NonNull ConstraintLayout evaluateCl,
      @NonNull TextView evaluateTitle, @NonNull TextView exerciseDesTv, @NonNull TextView finishHintTv,
      @NonNull TextView finishTitle1, @NonNull TextView finishTitle2, @NonNull TextView hint,
      @NonNull LinearLayout llShare, @NonNull TextView planNameTv,
      @NonNull View pointActionAmountView, @NonNull View pointTimeView,
      @NonNull RadioButton rbThinkNormal, @NonNull RadioButton rbUnlike,
      @NonNull RadioButton rbVeryGood, @NonNull TextView realActionAmountTitle,
      @NonNull TextView realActionAmountTv, @NonNull TextView realActionAmountUnit,
      @NonNull TextView realActionInfoTitle, @NonNull CircleImageView realCivUserPhoto,
      @NonNull ConstraintLayout realClAllInfo, @NonNull ConstraintLayout realClTop,
      @NonNull TextView realCompleteDegreeHint, @NonNull TextView realCompleteDegreeTv,
      @NonNull TextView realExerciseDesTv, @NonNull LinearLayout realLlShare,
      @NonNull TextView realPlanNameTv, @NonNull View realPointActionAmountView,
      @NonNull View realPointTimeView, @NonNull RoundProgressBar realRpbCompletionDegree,
      @NonNull RecyclerView realRvActionList, @NonNull TextView realSportTimeTitle,
      @NonNull TextView realSportTimeTv, @NonNull TextView realTimeTv,
      @NonNull TextView realUserNameTv, @NonNull RadioGroup rgEvaluate,
      @NonNull RoundProgressBar rpbCompletionDegree, @NonNull RecyclerView rvActionList,
      @NonNull ImageView shareImg, @NonNull LinearLayout shareLl, @NonNull TextView shareTv,
      @NonNull TextView sportTimeTitle, @NonNull TextView sportTimeTv, @NonNull TextView timeTv,
      @NonNull TextView userNameTv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.actionAmountTitle = actionAmountTitle;
    this.actionAmountTv = actionAmountTv;
    this.actionAmountUnit = actionAmountUnit;
    this.actionInfoTitle = actionInfoTitle;
    this.appDesTv = appDesTv;
    this.appLogoImg = appLogoImg;
    this.appNameTv = appNameTv;
    this.civUserPhoto = civUserPhoto;
    this.clAllInfo = clAllInfo;
    this.clTop = clTop;
    this.codeImg = codeImg;
    this.completeDegreeHint = completeDegreeHint;
    this.completeDegreeTv = completeDegreeTv;
    this.evaluateCl = evaluateCl;
    this.evaluateTitle = evaluateTitle;
    this.exerciseDesTv = exerciseDesTv;
    this.finishHintTv = finishHintTv;
    this.finishTitle1 = finishTitle1;
    this.finishTitle2 = finishTitle2;
    this.hint = hint;
    this.llShare = llShare;
    this.planNameTv = planNameTv;
    this.pointActionAmountView = pointActionAmountView;
    this.pointTimeView = pointTimeView;
    this.rbThinkNormal = rbThinkNormal;
    this.rbUnlike = rbUnlike;
    this.rbVeryGood = rbVeryGood;
    this.realActionAmountTitle = realActionAmountTitle;
    this.realActionAmountTv = realActionAmountTv;
    this.realActionAmountUnit = realActionAmountUnit;
    this.realActionInfoTitle = realActionInfoTitle;
    this.realCivUserPhoto = realCivUserPhoto;
    this.realClAllInfo = realClAllInfo;
    this.realClTop = realClTop;
    this.realCompleteDegreeHint = realCompleteDegreeHint;
    this.realCompleteDegreeTv = realCompleteDegreeTv;
    this.realExerciseDesTv = realExerciseDesTv;
    this.realLlShare = realLlShare;
    this.realPlanNameTv = realPlanNameTv;
    this.realPointActionAmountView = realPointActionAmountView;
    this.realPointTimeView = realPointTimeView;
    this.realRpbCompletionDegree = realRpbCompletionDegree;
    this.realRvActionList = realRvActionList;
    this.realSportTimeTitle = realSportTimeTitle;
    this.realSportTimeTv = realSportTimeTv;
    this.realTimeTv = realTimeTv;
    this.realUserNameTv = realUserNameTv;
    this.rgEvaluate = rgEvaluate;
    this.rpbCompletionDegree = rpbCompletionDegree;
    this.rvActionList = rvActionList;
    this.shareImg = shareImg;
    this.shareLl = shareLl;
    this.shareTv = shareTv;
    this.sportTimeTitle = sportTimeTitle;
    this.sportTimeTv = sportTimeTv;
    this.timeTv = timeTv;
    this.userNameTv = userNameTv;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout. With inflate this is
   * the freshly inflated layout root, attached to a parent or not depending on the call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attachment. With a null parent the inflater has no
   * container to build layout params for the root, so the root's own layout_ attributes take no
   * effect until some parent later adds it.
   */
  @NonNull
  public static FragmentExerciseFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws NullPointerException.
   */
  @NonNull
  public static FragmentExerciseFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, even when attaching. The parent still lets the inflater
    // make layout params for the root from its layout_ attributes. The returned view stays the
    // layout root rather than the parent, so bind receives the view it expects.
    View root = inflater.inflate(R.layout.fragment_exercise_finish, parent, false);
    // Attaching by hand adds the root as the parent's last child, using the params made during
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Checks each required ID under rootView right after looking it up, and builds the binding only
   * if all are found. findViewById searches rootView and its descendants and returns the first
   * match, so a layout that reuses an ID binds whichever copy is found first. If a view with a
   * listed ID has a class that does not fit its variable, the assignment throws ClassCastException
   * rather than the NullPointerException below.
   */
  @NonNull
  public static FragmentExerciseFinishBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // A labeled block: each failed check breaks out of it and skips the return, so the code after
    // the block runs only when a view is missing. Lookups follow the alphabetical order of the
    // field names. With several views missing, the one reported is the earliest in that order: if
    // both cl_top and view_line are absent, cl_top is named.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the ID that was
      // just not found.
      id = R.id.action_amount_title;
      TextView actionAmountTitle = rootView.findViewById(id);
      if (actionAmountTitle == null) {
        break missingId;
      }

      id = R.id.action_amount_tv;
      TextView actionAmountTv = rootView.findViewById(id);
      if (actionAmountTv == null) {
        break missingId;
      }

      id = R.id.action_amount_unit;
      TextView actionAmountUnit = rootView.findViewById(id);
      if (actionAmountUnit == null) {
        break missingId;
      }

      id = R.id.action_info_title;
      TextView actionInfoTitle = rootView.findViewById(id);
      if (actionInfoTitle == null) {
        break missingId;
      }

      id = R.id.app_des_tv;
      TextView appDesTv = rootView.findViewById(id);
      if (appDesTv == null) {
        break missingId;
      }

      id = R.id.app_logo_img;
      QMUIRadiusImageView appLogoImg = rootView.findViewById(id);
      if (appLogoImg == null) {
        break missingId;
      }

      id = R.id.app_name_tv;
      TextView appNameTv = rootView.findViewById(id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.civ_user_photo;
      CircleImageView civUserPhoto = rootView.findViewById(id);
      if (civUserPhoto == null) {
        break missingId;
      }

      id = R.id.cl_all_info;
      ConstraintLayout clAllInfo = rootView.findViewById(id);
      if (clAllInfo == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.code_img;
      ImageView codeImg = rootView.findViewById(id);
      if (codeImg == null) {
        break missingId;
      }

      id = R.id.complete_degree_hint;
      TextView completeDegreeHint = rootView.findViewById(id);
      if (completeDegreeHint == null) {
        break missingId;
      }

      id = R.id.complete_degree_tv;
      TextView completeDegreeTv = rootView.findViewById(id);
      if (completeDegreeTv == null) {
        break missingId;
      }

      id = R.id.evaluate_cl;
      ConstraintLayout evaluateCl = rootView.findViewById(id);
      if (evaluateCl == null) {
        break missingId;
      }

      id = R.id.evaluate_title;
      TextView evaluateTitle = rootView.findViewById(id);
      if (evaluateTitle == null) {
        break missingId;
      }

      id = R.id.exercise_des_tv;
      TextView exerciseDesTv = rootView.findViewById(id);
      if (exerciseDesTv == null) {
        break missingId;
      }

      id = R.id.finish_hint_tv;
      TextView finishHintTv = rootView.findViewById(id);
      if (finishHintTv == null) {
        break missingId;
      }

      id = R.id.finish_title_1;
      TextView finishTitle1 = rootView.findViewById(id);
      if (finishTitle1 == null) {
        break missingId;
      }

      id = R.id.finish_title_2;
      TextView finishTitle2 = rootView.findViewById(id);
      if (finishTitle2 == null) {
        break missingId;
      }

      // The trailing underscore is part of the resource name and will show up in the error text if
      // this view is missing.
      id = R.id.hint_;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.plan_name_tv;
      TextView planNameTv = rootView.findViewById(id);
      if (planNameTv == null) {
        break missingId;
      }

      id = R.id.point_action_amount_view;
      View pointActionAmountView = rootView.findViewById(id);
      if (pointActionAmountView == null) {
        break missingId;
      }

      id = R.id.point_time_view;
      View pointTimeView = rootView.findViewById(id);
      if (pointTimeView == null) {
        break missingId;
      }

      id = R.id.rb_think_normal;
      RadioButton rbThinkNormal = rootView.findViewById(id);
      if (rbThinkNormal == null) {
        break missingId;
      }

      id = R.id.rb_unlike;
      RadioButton rbUnlike = rootView.findViewById(id);
      if (rbUnlike == null) {
        break missingId;
      }

      id = R.id.rb_very_good;
      RadioButton rbVeryGood = rootView.findViewById(id);
      if (rbVeryGood == null) {
        break missingId;
      }

      // The real_ views are required like all the others, so a layout without them fails here even
      // when every unprefixed view is present.
      id = R.id.real_action_amount_title;
      TextView realActionAmountTitle = rootView.findViewById(id);
      if (realActionAmountTitle == null) {
        break missingId;
      }

      id = R.id.real_action_amount_tv;
      TextView realActionAmountTv = rootView.findViewById(id);
      if (realActionAmountTv == null) {
        break missingId;
      }

      id = R.id.real_action_amount_unit;
      TextView realActionAmountUnit = rootView.findViewById(id);
      if (realActionAmountUnit == null) {
        break missingId;
      }

      id = R.id.real_action_info_title;
      TextView realActionInfoTitle = rootView.findViewById(id);
      if (realActionInfoTitle == null) {
        break missingId;
      }

      id = R.id.real_civ_user_photo;
      CircleImageView realCivUserPhoto = rootView.findViewById(id);
      if (realCivUserPhoto == null) {
        break missingId;
      }

      id = R.id.real_cl_all_info;
      ConstraintLayout realClAllInfo = rootView.findViewById(id);
      if (realClAllInfo == null) {
        break missingId;
      }

      id = R.id.real_cl_top;
      ConstraintLayout realClTop = rootView.findViewById(id);
      if (realClTop == null) {
        break missingId;
      }

      id = R.id.real_complete_degree_hint;
      TextView realCompleteDegreeHint = rootView.findViewById(id);
      if (realCompleteDegreeHint == null) {
        break missingId;
      }

      id = R.id.real_complete_degree_tv;
      TextView realCompleteDegreeTv = rootView.findViewById(id);
      if (realCompleteDegreeTv == null) {
        break missingId;
      }

      id = R.id.real_exercise_des_tv;
      TextView realExerciseDesTv = rootView.findViewById(id);
      if (realExerciseDesTv == null) {
        break missingId;
      }

      id = R.id.real_ll_share;
      LinearLayout realLlShare = rootView.findViewById(id);
      if (realLlShare == null) {
        break missingId;
      }

      id = R.id.real_plan_name_tv;
      TextView realPlanNameTv = rootView.findViewById(id);
      if (realPlanNameTv == null) {
        break missingId;
      }

      id = R.id.real_point_action_amount_view;
      View realPointActionAmountView = rootView.findViewById(id);
      if (realPointActionAmountView == null) {
        break missingId;
      }

      id = R.id.real_point_time_view;
      View realPointTimeView = rootView.findViewById(id);
      if (realPointTimeView == null) {
        break missingId;
      }

      id = R.id.real_rpb_completion_degree;
      RoundProgressBar realRpbCompletionDegree = rootView.findViewById(id);
      if (realRpbCompletionDegree == null) {
        break missingId;
      }

      id = R.id.real_rv_action_list;
      RecyclerView realRvActionList = rootView.findViewById(id);
      if (realRvActionList == null) {
        break missingId;
      }

      id = R.id.real_sport_time_title;
      TextView realSportTimeTitle = rootView.findViewById(id);
      if (realSportTimeTitle == null) {
        break missingId;
      }

      id = R.id.real_sport_time_tv;
      TextView realSportTimeTv = rootView.findViewById(id);
      if (realSportTimeTv == null) {
        break missingId;
      }

      id = R.id.real_time_tv;
      TextView realTimeTv = rootView.findViewById(id);
      if (realTimeTv == null) {
        break missingId;
      }

      id = R.id.real_user_name_tv;
      TextView realUserNameTv = rootView.findViewById(id);
      if (realUserNameTv == null) {
        break missingId;
      }

      id = R.id.rg_evaluate;
      RadioGroup rgEvaluate = rootView.findViewById(id);
      if (rgEvaluate == null) {
        break missingId;
      }

      id = R.id.rpb_completion_degree;
      RoundProgressBar rpbCompletionDegree = rootView.findViewById(id);
      if (rpbCompletionDegree == null) {
        break missingId;
      }

      id = R.id.rv_action_list;
      RecyclerView rvActionList = rootView.findViewById(id);
      if (rvActionList == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = rootView.findViewById(id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.share_ll;
      LinearLayout shareLl = rootView.findViewById(id);
      if (shareLl == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.sport_time_title;
      TextView sportTimeTitle = rootView.findViewById(id);
      if (sportTimeTitle == null) {
        break missingId;
      }

      id = R.id.sport_time_tv;
      TextView sportTimeTv = rootView.findViewById(id);
      if (sportTimeTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a RelativeLayout. Any other root type throws
      // ClassCastException here, even though every child lookup has already succeeded.
      return new FragmentExerciseFinishBinding((RelativeLayout) rootView, actionAmountTitle,
          actionAmountTv, actionAmountUnit, actionInfoTitle, appDesTv, appLogoImg, appNameTv,
          civUserPhoto, clAllInfo, clTop, codeImg, completeDegreeHint, completeDegreeTv,
          evaluateCl, evaluateTitle, exerciseDesTv, finishHintTv, finishTitle1, finishTitle2, hint,
          llShare, planNameTv, pointActionAmountView, pointTimeView, rbThinkNormal, rbUnlike,
          rbVeryGood, realActionAmountTitle, realActionAmountTv, realActionAmountUnit,
          realActionInfoTitle, realCivUserPhoto, realClAllInfo, realClTop, realCompleteDegreeHint,
          realCompleteDegreeTv, realExerciseDesTv, realLlShare, realPlanNameTv,
          realPointActionAmountView, realPointTimeView, realRpbCompletionDegree, realRvActionList,
          realSportTimeTitle, realSportTimeTv, realTimeTv, realUserNameTv, rgEvaluate,
          rpbCompletionDegree, rvActionList, shareImg, shareLl, shareTv, sportTimeTitle,
          sportTimeTv, timeTv, userNameTv, viewLine);
    }
    // getResourceName turns the numeric ID into its full name, in package:type/entry form ending
    // for example in id/cl_top, so the message names the missing view instead of giving a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the first missing ID, so after that view is restored, running again
    // may reveal the next one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
