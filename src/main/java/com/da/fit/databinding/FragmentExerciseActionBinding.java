/*
 * Looks up thirty-two child views of the exercise-action layout by id in one pass and keeps them
 * as final fields beside the RelativeLayout root, so callers reach each widget without repeated
 * findViewById calls. Either inflate overload builds the view tree from
 * R.layout.fragment_exercise_action and passes it to bind. bind checks every id in a fixed order
 * and calls the private constructor only when all of them are present. A single absent view stops
 * binding with a NullPointerException naming the first missing resource. Once built, an instance
 * only holds these references, and none of them can be reassigned.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.RoundProgressBar;
import com.da.fit.common.view.textview.MyTextView;

/**
 * Holds the root and its children as non-null references; an instance exists only after bind has
 * found every one of them, so no field needs a null check.
 */
public final class FragmentExerciseActionBinding implements ViewBinding {
  /**
   * Private so it is reached only through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionCoverImg;

  @NonNull
  public final TextView actionIntroduceTv;

  /**
   * Typed as MyTextView rather than plain TextView, so the view under action_name_tv must be of
   * that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyTextView actionNameTv;

  @NonNull
  public final TextView actionRmDesTv;

  @NonNull
  public final TextView actionRmNumTv;

  @NonNull
  public final LinearLayout addActionLl;

  @NonNull
  public final ConstraintLayout clActionDetails;

  @NonNull
  public final ConstraintLayout clTimer;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView countDownTv;

  @NonNull
  public final MyTextView currentActionTimeTv;

  @NonNull
  public final TextView currentActionTitle;

  @NonNull
  public final LinearLayout editGroupLl;

  @NonNull
  public final TextView exercisingActionTitle;

  @NonNull
  public final ImageView explainRmImg;

  @NonNull
  public final TextView goActionDetails;

  @NonNull
  public final TextView groupNameTv;

  @NonNull
  public final LinearLayout llNoCover;

  @NonNull
  public final RelativeLayout llRmSet;

  @NonNull
  public final LinearLayout llRv;

  @NonNull
  public final TextView noCoverTv;

  @NonNull
  public final LinearLayout remarkLl;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final RelativeLayout rlCountdown;

  @NonNull
  public final LinearLayout rmWeightLl;

  @NonNull
  public final TextView rmWeightUnitTv;

  /**
   * Typed as RoundProgressBar, so rpb_count_down must hold that class in the layout; bind only
   * finds it and configures nothing on it.
   */
  @NonNull
  public final RoundProgressBar rpbCountDown;

  /**
   * The three RecyclerView fields are only located by bind; any adapter or layout manager has to
   * be attached by the caller before they show items.
   */
  @NonNull
  public final RecyclerView rvGroupInfo;

  @NonNull
  public final RecyclerView rvGroupList;

  @NonNull
  public final RecyclerView rvSuperGroupAction;

  @NonNull
  public final TextView timerTitleTv;

  @NonNull
  public final TextView timerTv;

  /**
   * Private so instances come only from bind, which has already proved each argument non-null;
   * arguments map one to one onto fields in the same order bind looks them up.
   */
  private FragmentExerciseActionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionCoverImg, @NonNull TextView actionIntroduceTv,
      @NonNull MyTextView actionNameTv, @NonNull TextView actionRmDesTv,
      @NonNull TextView actionRmNumTv, @NonNull LinearLayout addActionLl,
      @NonNull ConstraintLayout clActionDetails, @NonNull ConstraintLayout clTimer,
      @NonNull ConstraintLayout clTop, @NonNull TextView countDownTv,
      @NonNull MyTextView currentActionTimeTv, @NonNull TextView currentActionTitle,
      @NonNull LinearLayout editGroupLl, @NonNull TextView exercisingActionTitle,
      @NonNull ImageView explainRmImg, @NonNull TextView goActionDetails,
      @NonNull TextView groupNameTv, @NonNull LinearLayout llNoCover,
      @NonNull RelativeLayout llRmSet, @NonNull LinearLayout llRv, @NonNull TextView noCoverTv,
      @NonNull LinearLayout remarkLl, @NonNull TextView remarkTv,
      @NonNull RelativeLayout rlCountdown, @NonNull LinearLayout rmWeightLl,
      @NonNull TextView rmWeightUnitTv, @NonNull RoundProgressBar rpbCountDown,
      @NonNull RecyclerView rvGroupInfo, @NonNull RecyclerView rvGroupList,
      @NonNull RecyclerView rvSuperGroupAction, @NonNull TextView timerTitleTv,
      @NonNull TextView timerTv) {
    this.rootView = rootView;
    this.actionCoverImg = actionCoverImg;
    this.actionIntroduceTv = actionIntroduceTv;
    this.actionNameTv = actionNameTv;
    this.actionRmDesTv = actionRmDesTv;
    this.actionRmNumTv = actionRmNumTv;
    this.addActionLl = addActionLl;
    this.clActionDetails = clActionDetails;
    this.clTimer = clTimer;
    this.clTop = clTop;
    this.countDownTv = countDownTv;
    this.currentActionTimeTv = currentActionTimeTv;
    this.currentActionTitle = currentActionTitle;
    this.editGroupLl = editGroupLl;
    this.exercisingActionTitle = exercisingActionTitle;
    this.explainRmImg = explainRmImg;
    this.goActionDetails = goActionDetails;
    this.groupNameTv = groupNameTv;
    this.llNoCover = llNoCover;
    this.llRmSet = llRmSet;
    this.llRv = llRv;
    this.noCoverTv = noCoverTv;
    this.remarkLl = remarkLl;
    this.remarkTv = remarkTv;
    this.rlCountdown = rlCountdown;
    this.rmWeightLl = rmWeightLl;
    this.rmWeightUnitTv = rmWeightUnitTv;
    this.rpbCountDown = rpbCountDown;
    this.rvGroupInfo = rvGroupInfo;
    this.rvGroupList = rvGroupList;
    this.rvSuperGroupAction = rvSuperGroupAction;
    this.timerTitleTv = timerTitleTv;
    this.timerTv = timerTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that match the
    // parent's type while keeping the tree detached until the check below.
    View root = inflater.inflate(R.layout.fragment_exercise_action, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so parent must be non-null whenever attachToParent is
      // true; otherwise this call throws NullPointerException.
      parent.addView(root);
    }
    // bind runs in both cases, so a layout lacking any required id fails here even after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseActionBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id set.
    int id;
    missingId: {
      // Ids are checked in field order; if both action_cover_img and timer_tv were absent, only
      // action_cover_img is reported, because the first null exits the block.
      id = R.id.action_cover_img;
      ImageView actionCoverImg = rootView.findViewById(id);
      if (actionCoverImg == null) {
        break missingId;
      }

      id = R.id.action_introduce_tv;
      TextView actionIntroduceTv = rootView.findViewById(id);
      if (actionIntroduceTv == null) {
        break missingId;
      }

      id = R.id.action_name_tv;
      MyTextView actionNameTv = rootView.findViewById(id);
      if (actionNameTv == null) {
        break missingId;
      }

      id = R.id.action_rm_des_tv;
      TextView actionRmDesTv = rootView.findViewById(id);
      if (actionRmDesTv == null) {
        break missingId;
      }

      id = R.id.action_rm_num_tv;
      TextView actionRmNumTv = rootView.findViewById(id);
      if (actionRmNumTv == null) {
        break missingId;
      }

      id = R.id.add_action_ll;
      LinearLayout addActionLl = rootView.findViewById(id);
      if (addActionLl == null) {
        break missingId;
      }

      id = R.id.cl_action_details;
      ConstraintLayout clActionDetails = rootView.findViewById(id);
      if (clActionDetails == null) {
        break missingId;
      }

      id = R.id.cl_timer;
      ConstraintLayout clTimer = rootView.findViewById(id);
      if (clTimer == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.count_down_tv;
      TextView countDownTv = rootView.findViewById(id);
      if (countDownTv == null) {
        break missingId;
      }

      id = R.id.current_action_time_tv;
      MyTextView currentActionTimeTv = rootView.findViewById(id);
      if (currentActionTimeTv == null) {
        break missingId;
      }

      id = R.id.current_action_title;
      TextView currentActionTitle = rootView.findViewById(id);
      if (currentActionTitle == null) {
        break missingId;
      }

      id = R.id.edit_group_ll;
      LinearLayout editGroupLl = rootView.findViewById(id);
      if (editGroupLl == null) {
        break missingId;
      }

      id = R.id.exercising_action_title;
      TextView exercisingActionTitle = rootView.findViewById(id);
      if (exercisingActionTitle == null) {
        break missingId;
      }

      id = R.id.explain_rm_img;
      ImageView explainRmImg = rootView.findViewById(id);
      if (explainRmImg == null) {
        break missingId;
      }

      id = R.id.go_action_details;
      TextView goActionDetails = rootView.findViewById(id);
      if (goActionDetails == null) {
        break missingId;
      }

      id = R.id.group_name_tv;
      TextView groupNameTv = rootView.findViewById(id);
      if (groupNameTv == null) {
        break missingId;
      }

      id = R.id.ll_no_cover;
      LinearLayout llNoCover = rootView.findViewById(id);
      if (llNoCover == null) {
        break missingId;
      }

      id = R.id.ll_rm_set;
      RelativeLayout llRmSet = rootView.findViewById(id);
      if (llRmSet == null) {
        break missingId;
      }

      id = R.id.ll_rv;
      LinearLayout llRv = rootView.findViewById(id);
      if (llRv == null) {
        break missingId;
      }

      id = R.id.no_cover_tv;
      TextView noCoverTv = rootView.findViewById(id);
      if (noCoverTv == null) {
        break missingId;
      }

      id = R.id.remark_ll;
      LinearLayout remarkLl = rootView.findViewById(id);
      if (remarkLl == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = rootView.findViewById(id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.rl_countdown;
      RelativeLayout rlCountdown = rootView.findViewById(id);
      if (rlCountdown == null) {
        break missingId;
      }

      id = R.id.rm_weight_ll;
      LinearLayout rmWeightLl = rootView.findViewById(id);
      if (rmWeightLl == null) {
        break missingId;
      }

      id = R.id.rm_weight_unit_tv;
      TextView rmWeightUnitTv = rootView.findViewById(id);
      if (rmWeightUnitTv == null) {
        break missingId;
      }

      id = R.id.rpb_count_down;
      RoundProgressBar rpbCountDown = rootView.findViewById(id);
      if (rpbCountDown == null) {
        break missingId;
      }

      id = R.id.rv_group_info;
      RecyclerView rvGroupInfo = rootView.findViewById(id);
      if (rvGroupInfo == null) {
        break missingId;
      }

      id = R.id.rv_group_list;
      RecyclerView rvGroupList = rootView.findViewById(id);
      if (rvGroupList == null) {
        break missingId;
      }

      id = R.id.rv_super_group_action;
      RecyclerView rvSuperGroupAction = rootView.findViewById(id);
      if (rvSuperGroupAction == null) {
        break missingId;
      }

      id = R.id.timer_title_tv;
      TextView timerTitleTv = rootView.findViewById(id);
      if (timerTitleTv == null) {
        break missingId;
      }

      id = R.id.timer_tv;
      TextView timerTv = rootView.findViewById(id);
      if (timerTv == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups succeed; the cast also requires rootView itself
      // to be a RelativeLayout.
      return new FragmentExerciseActionBinding((RelativeLayout) rootView, actionCoverImg,
          actionIntroduceTv, actionNameTv, actionRmDesTv, actionRmNumTv, addActionLl,
          clActionDetails, clTimer, clTop, countDownTv, currentActionTimeTv, currentActionTitle,
          editGroupLl, exercisingActionTitle, explainRmImg, goActionDetails, groupNameTv, llNoCover,
          llRmSet, llRv, noCoverTv, remarkLl, remarkTv, rlCountdown, rmWeightLl, rmWeightUnitTv,
          rpbCountDown, rvGroupInfo, rvGroupList, rvSuperGroupAction, timerTitleTv, timerTv);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the exception carries the resolved name of the first
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
