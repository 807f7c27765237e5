/*
 * Wraps the fragment_plan_free_show layout. It inflates or accepts a view tree whose root is a
 * LinearLayout, looks up each required child by its resource id, and holds those views in public
 * final fields so screen code can use them without repeated lookups. Both inflate overloads end in
 * bind, and bind is the only caller of the private constructor, so every instance has all fields
 * set to views that were found. If any id has no matching view, bind throws instead of returning a
 * partial binding. Instances hold no other state, and each inflate call builds a new view tree.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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
import com.da.fit.common.view.CircleImageView;
import com.da.fit.common.view.textview.MyTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentPlanFreeShowBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot. bind casts the view it is given
   * to LinearLayout, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addToMyPlanTv;

  @NonNull
  public final MyTextView attentionTitle;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clLevel;

  @NonNull
  public final ConstraintLayout clPlanDetails;

  /**
   * findViewById's generic result is cast to this library image type in bind. If the view at
   * cover_img is a different class, bind throws ClassCastException rather than reporting a missing
   * view.
   */
  @NonNull
  public final QMUIRadiusImageView coverImg;

  @NonNull
  public final TextView creatorNameTv;

  @NonNull
  public final CircleImageView creatorPhotoImg;

  @NonNull
  public final TextView evaluateTv;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final TextView levelDesTv;

  @NonNull
  public final TextView levelHintTv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView levelTv1;

  @NonNull
  public final TextView levelTvTitle;

  /**
   * Typed as plain View, so bind accepts any widget class at line_view.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final HorizontalScrollView nsv;

  @NonNull
  public final MyTextView planDayTitle;

  @NonNull
  public final TextView planDayTv;

  @NonNull
  public final MyTextView recommendPlanTitle;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvPlanDay;

  @NonNull
  public final RecyclerView rvRecommendPlan;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TagFlowLayout tabPlanLabel;

  @NonNull
  public final TextView useTimesTv;

  private FragmentPlanFreeShowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addToMyPlanTv, @NonNull MyTextView attentionTitle,
      @NonNull TextView attentionTv, @NonNull ImageView back, @NonNull ConstraintLayout clLevel,
      @NonNull ConstraintLayout clPlanDetails, @NonNull QMUIRadiusImageView coverImg,
      @NonNull TextView creatorNameTv, @NonNull CircleImageView creatorPhotoImg,
      @NonNull TextView evaluateTv, @NonNull TextView followTv, @NonNull TextView levelDesTv,
      @NonNull TextView levelHintTv, @NonNull TextView levelTv, @NonNull TextView levelTv1,
      @NonNull TextView levelTvTitle, @NonNull View lineView, @NonNull LinearLayout llBtn,
      @NonNull TextView nameTv, @NonNull HorizontalScrollView nsv,
      @NonNull MyTextView planDayTitle, @NonNull TextView planDayTv,
      @NonNull MyTextView recommendPlanTitle, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvPlanDay, @NonNull RecyclerView rvRecommendPlan,
      @NonNull TextView shareTv, @NonNull TagFlowLayout tabPlanLabel, @NonNull TextView useTimesTv) {
    // Fields are final and set once. The binding never queries the tree again, so views later
    // removed or replaced at runtime are not reflected here.
    this.rootView = rootView;
    this.addToMyPlanTv = addToMyPlanTv;
    this.attentionTitle = attentionTitle;
    this.attentionTv = attentionTv;
    this.back = back;
    this.clLevel = clLevel;
    this.clPlanDetails = clPlanDetails;
    this.coverImg = coverImg;
    this.creatorNameTv = creatorNameTv;
    this.creatorPhotoImg = creatorPhotoImg;
    this.evaluateTv = evaluateTv;
    this.followTv = followTv;
    this.levelDesTv = levelDesTv;
    this.levelHintTv = levelHintTv;
    this.levelTv = levelTv;
    this.levelTv1 = levelTv1;
    this.levelTvTitle = levelTvTitle;
    this.lineView = lineView;
    this.llBtn = llBtn;
    this.nameTv = nameTv;
    this.nsv = nsv;
    this.planDayTitle = planDayTitle;
    this.planDayTv = planDayTv;
    this.recommendPlanTitle = recommendPlanTitle;
    this.rlTop = rlTop;
    this.rvPlanDay = rvPlanDay;
    this.rvRecommendPlan = rvRecommendPlan;
    this.shareTv = shareTv;
    this.tabPlanLabel = tabPlanLabel;
    this.useTimesTv = useTimesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to bind. The narrower return type lets callers use it
    // as a LinearLayout without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentPlanFreeShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent,
    // and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanFreeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root from it, but
    // attachment is always false here. When attachToParent is true, the next step adds the root
    // instead, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_plan_free_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then checks every required child. Any exception it throws comes after the root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPlanFreeShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: each failed lookup breaks to the code after it and skips the constructor
    // call, with id still holding the failed id. Lookups run in a fixed order, so the first
    // missing one in that order is reported; if both back and nsv are absent, only back is named.
    missingId: {
      id = R.id.add_to_my_plan_tv;
      // findViewById searches rootView and its descendants. Its generic result is cast to TextView
      // on assignment, so a view of another type under this id throws ClassCastException here
      // instead of taking the missing-view path.
      TextView addToMyPlanTv = rootView.findViewById(id);
      if (addToMyPlanTv == null) {
        break missingId;
      }

      id = R.id.attention_title;
      MyTextView attentionTitle = rootView.findViewById(id);
      if (attentionTitle == null) {
        break missingId;
      }

      id = R.id.attention_tv;
      TextView attentionTv = rootView.findViewById(id);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cl_level;
      ConstraintLayout clLevel = rootView.findViewById(id);
      if (clLevel == null) {
        break missingId;
      }

      id = R.id.cl_plan_details;
      ConstraintLayout clPlanDetails = rootView.findViewById(id);
      if (clPlanDetails == null) {
        break missingId;
      }

      id = R.id.cover_img;
      QMUIRadiusImageView coverImg = rootView.findViewById(id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.creator_name_tv;
      TextView creatorNameTv = rootView.findViewById(id);
      if (creatorNameTv == null) {
        break missingId;
      }

      id = R.id.creator_photo_img;
      CircleImageView creatorPhotoImg = rootView.findViewById(id);
      if (creatorPhotoImg == null) {
        break missingId;
      }

      id = R.id.evaluate_tv;
      TextView evaluateTv = rootView.findViewById(id);
      if (evaluateTv == null) {
        break missingId;
      }

      id = R.id.follow_tv;
      TextView followTv = rootView.findViewById(id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.level_des_tv;
      TextView levelDesTv = rootView.findViewById(id);
      if (levelDesTv == null) {
        break missingId;
      }

      id = R.id.level_hint_tv;
      TextView levelHintTv = rootView.findViewById(id);
      if (levelHintTv == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = rootView.findViewById(id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.level_tv_1;
      TextView levelTv1 = rootView.findViewById(id);
      if (levelTv1 == null) {
        break missingId;
      }

      id = R.id.level_tv_title;
      TextView levelTvTitle = rootView.findViewById(id);
      if (levelTvTitle == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nsv;
      HorizontalScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.plan_day_title;
      MyTextView planDayTitle = rootView.findViewById(id);
      if (planDayTitle == null) {
        break missingId;
      }

      id = R.id.plan_day_tv;
      TextView planDayTv = rootView.findViewById(id);
      if (planDayTv == null) {
        break missingId;
      }

      id = R.id.recommend_plan_title;
      MyTextView recommendPlanTitle = rootView.findViewById(id);
      if (recommendPlanTitle == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_plan_day;
      RecyclerView rvPlanDay = rootView.findViewById(id);
      if (rvPlanDay == null) {
        break missingId;
      }

      id = R.id.rv_recommend_plan;
      RecyclerView rvRecommendPlan = rootView.findViewById(id);
      if (rvRecommendPlan == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.tab_plan_label;
      TagFlowLayout tabPlanLabel = rootView.findViewById(id);
      if (tabPlanLabel == null) {
        break missingId;
      }

      id = R.id.use_times_tv;
      TextView useTimesTv = rootView.findViewById(id);
      if (useTimesTv == null) {
        break missingId;
      }

      // Reached only if every lookup returned non-null. The cast requires the layout's root to be
      // a LinearLayout.
      return new FragmentPlanFreeShowBinding((LinearLayout) rootView, addToMyPlanTv, attentionTitle,
          attentionTv, back, clLevel, clPlanDetails, coverImg, creatorNameTv, creatorPhotoImg,
          evaluateTv, followTv, levelDesTv, levelHintTv, levelTv, levelTv1, levelTvTitle, lineView,
          llBtn, nameTv, nsv, planDayTitle, planDayTv, recommendPlanTitle, rlTop, rvPlanDay,
          rvRecommendPlan, shareTv, tabPlanLabel, useTimesTv);
    }
    // Reached only by a break, so id is the failed lookup's id. getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned in this case. Callers see a NullPointerException carrying the missing
    // id's name rather than a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
