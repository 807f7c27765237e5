/*
 * Binds the fragment_plan_vip_show layout, whose root is a ConstraintLayout, to typed public
 * fields, one per required child id, including a WebView and a tag flow layout. The inflate
 * overloads inflate the layout and hand the root to bind. bind finds each child in a fixed order
 * and only then calls the private constructor, so a returned instance always has every field set.
 * The first id with no matching view makes bind throw a NullPointerException naming that id. The
 * binding holds references only and configures no view, the WebView included.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.CircleImageView;
import com.da.fit.common.view.textview.MyTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentPlanVipShowBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot. bind casts its argument to ConstraintLayout, so this
   * binding cannot wrap a tree with another root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clLevel;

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
  public final TextView levelTv1;

  /**
   * Plain View type, so bind accepts any widget class at line_view.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView openVipTv;

  @NonNull
  public final ImageView planCoverImg;

  @NonNull
  public final MyTextView planIntroduceTitle;

  @NonNull
  public final TagFlowLayout planLabelTfl;

  @NonNull
  public final TextView planLevelDesTv;

  @NonNull
  public final TextView planLevelTv;

  @NonNull
  public final MyTextView planNameTv;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView useTimesTitle;

  @NonNull
  public final TextView useTimesTv;

  /**
   * Stored exactly as found. Any WebView settings or content loading are left to the code that
   * uses this binding.
   */
  @NonNull
  public final WebView webViewIntroduce;

  /**
   * Called only from bind after all lookups succeed. Several parameters share the TextView,
   * LinearLayout or RelativeLayout types, so the argument order in bind must follow this list, or
   * views would land in the wrong fields without a compile error.
   */
  private FragmentPlanVipShowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout clLevel, @NonNull TextView creatorNameTv,
      @NonNull CircleImageView creatorPhotoImg, @NonNull TextView evaluateTv,
      @NonNull TextView followTv, @NonNull TextView levelDesTv, @NonNull TextView levelHintTv,
      @NonNull TextView levelTv1, @NonNull View lineView, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llTop, @NonNull TextView openVipTv, @NonNull ImageView planCoverImg,
      @NonNull MyTextView planIntroduceTitle, @NonNull TagFlowLayout planLabelTfl,
      @NonNull TextView planLevelDesTv, @NonNull TextView planLevelTv,
      @NonNull MyTextView planNameTv, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlTop, @NonNull TextView shareTv, @NonNull TextView useTimesTitle,
      @NonNull TextView useTimesTv, @NonNull WebView webViewIntroduce) {
    this.rootView = rootView;
    this.back = back;
    this.clLevel = clLevel;
    this.creatorNameTv = creatorNameTv;
    this.creatorPhotoImg = creatorPhotoImg;
    this.evaluateTv = evaluateTv;
    this.followTv = followTv;
    this.levelDesTv = levelDesTv;
    this.levelHintTv = levelHintTv;
    this.levelTv1 = levelTv1;
    this.lineView = lineView;
    this.llBtn = llBtn;
    this.llTop = llTop;
    this.openVipTv = openVipTv;
    this.planCoverImg = planCoverImg;
    this.planIntroduceTitle = planIntroduceTitle;
    this.planLabelTfl = planLabelTfl;
    this.planLevelDesTv = planLevelDesTv;
    this.planLevelTv = planLevelTv;
    this.planNameTv = planNameTv;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.shareTv = shareTv;
    this.useTimesTitle = useTimesTitle;
    this.useTimesTv = useTimesTv;
    this.webViewIntroduce = webViewIntroduce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentPlanVipShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-derived layout params are applied to the root until
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanVipShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, and attaching is done by hand below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_plan_vip_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child throws here, possibly after root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPlanVipShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every break lands after this block with id set to the lookup that failed. If ll_top and
    // rl_bottom are both absent, the message names ll_top, since it is looked up first.
    missingId: {
      id = R.id.back;
      // The generic findViewById result is cast to the local's type at assignment, so a wrong
      // widget type under an id fails with ClassCastException before the null check.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cl_level;
      ConstraintLayout clLevel = rootView.findViewById(id);
      if (clLevel == null) {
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

      id = R.id.level_tv_1;
      TextView levelTv1 = rootView.findViewById(id);
      if (levelTv1 == null) {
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

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.open_vip_tv;
      TextView openVipTv = rootView.findViewById(id);
      if (openVipTv == null) {
        break missingId;
      }

      id = R.id.plan_cover_img;
      ImageView planCoverImg = rootView.findViewById(id);
      if (planCoverImg == null) {
        break missingId;
      }

      id = R.id.plan_introduce_title;
      MyTextView planIntroduceTitle = rootView.findViewById(id);
      if (planIntroduceTitle == null) {
        break missingId;
      }

      id = R.id.plan_label_tfl;
      TagFlowLayout planLabelTfl = rootView.findViewById(id);
      if (planLabelTfl == null) {
        break missingId;
      }

      id = R.id.plan_level_des_tv;
      TextView planLevelDesTv = rootView.findViewById(id);
      if (planLevelDesTv == null) {
        break missingId;
      }

      id = R.id.plan_level_tv;
      TextView planLevelTv = rootView.findViewById(id);
      if (planLevelTv == null) {
        break missingId;
      }

      id = R.id.plan_name_tv;
      MyTextView planNameTv = rootView.findViewById(id);
      if (planNameTv == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.use_times_title;
      TextView useTimesTitle = rootView.findViewById(id);
      if (useTimesTitle == null) {
        break missingId;
      }

      id = R.id.use_times_tv;
      TextView useTimesTv = rootView.findViewById(id);
      if (useTimesTv == null) {
        break missingId;
      }

      id = R.id.web_view_introduce;
      WebView webViewIntroduce = rootView.findViewById(id);
      if (webViewIntroduce == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The cast fails if the root is not a
      // ConstraintLayout.
      return new FragmentPlanVipShowBinding((ConstraintLayout) rootView, back, clLevel,
          creatorNameTv, creatorPhotoImg, evaluateTv, followTv, levelDesTv, levelHintTv, levelTv1,
          lineView, llBtn, llTop, openVipTv, planCoverImg, planIntroduceTitle, planLabelTfl,
          planLevelDesTv, planLevelTv, planNameTv, rlBottom, rlTop, shareTv, useTimesTitle,
          useTimesTv, webViewIntroduce);
    }
    // id here is always the one whose lookup failed, since the success path returns inside the
    // block. getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
