/*
 * Wraps the view tree of the fragment_follow_exercise layout so callers reach its child views
 * through typed fields instead of repeated lookups. Control enters through either inflate
 * overload, which builds the tree and hands its root to bind, or through bind directly with a tree
 * that already exists. bind looks up every required child by id in a fixed order and stops at the
 * first one that is absent. It then either builds the holder from all the found views or throws
 * with the missing id's resource name. The holder keeps no state beyond these final references, so
 * an instance stays tied to the one tree it was bound to.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.RoundProgressBar;
import com.da.fit.common.view.textview.MyTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Implements ViewBinding, whose only required method is getRoot; the other members are public
 * final view references, a private constructor and static factories.
 */
public final class FragmentFollowExerciseBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field from here down is set once by the private constructor from a lookup in bind
   * that already passed a null check. So none is null on a returned instance, and none is ever
   * reassigned.
   */
  @NonNull
  public final FrameLayout actionCountFl;

  @NonNull
  public final RoundProgressBar actionCountProgress;

  @NonNull
  public final ImageView actionCoverImg;

  @NonNull
  public final LinearLayout actionGroupInfoLl;

  @NonNull
  public final ImageView actionGuideImg;

  @NonNull
  public final LinearLayout actionGuideLl;

  @NonNull
  public final TextView actionGuideTv;

  @NonNull
  public final MyTextView actionNameTv;

  @NonNull
  public final TextView actionTargetTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView countSpeedEditImg;

  @NonNull
  public final ImageView countSpeedImg;

  @NonNull
  public final LinearLayout countSpeedLl;

  /**
   * Declared with the AppCompat seek bar type, so the view carrying this id in the layout must be
   * that class or a subclass; otherwise the implicit cast in bind fails with ClassCastException
   * rather than returning a usable holder.
   */
  @NonNull
  public final AppCompatSeekBar countSpeedSeekBar;

  @NonNull
  public final FrameLayout countSpeedSettingFl;

  @NonNull
  public final TextView countSpeedTv;

  @NonNull
  public final TextView countSpeedValueTv;

  @NonNull
  public final TextView currentCountTv;

  @NonNull
  public final TextView currentGroupTv;

  @NonNull
  public final ImageView editPlanNameImg;

  @NonNull
  public final ConstraintLayout exerciseControlCl;

  @NonNull
  public final TextView exerciseTimeTv;

  /**
   * Holds the binding of an included layout rather than a View; its views are reached through this
   * nested object, which bind builds from the view found under follow_complete_content.
   */
  @NonNull
  public final LayoutFollowExerciseCompleteBinding followCompleteContent;

  /**
   * A ConstraintLayout Group draws nothing itself and applies its visibility and elevation to the
   * views it references, so changing this one view shows or hides a whole set of siblings
   * together.
   */
  @NonNull
  public final Group followExecutingGroup;

  @NonNull
  public final ConstraintLayout followHeaderCl;

  @NonNull
  public final TextView groupProgressCountTv;

  @NonNull
  public final FrameLayout groupProgressFl;

  /**
   * bind attaches no adapter or other setup to this list, so whoever uses the holder supplies what
   * it needs to show rows.
   */
  @NonNull
  public final RecyclerView groupProgressRv;

  @NonNull
  public final TextView groupProgressTitleTv;

  @NonNull
  public final ProgressBar groupTimeProgressBar;

  @NonNull
  public final ImageView nextActionArrowImg;

  @NonNull
  public final ConstraintLayout nextActionCl;

  @NonNull
  public final QMUIRadiusImageView nextActionCoverImg;

  @NonNull
  public final RelativeLayout nextActionCoverRl;

  @NonNull
  public final TextView nextActionHintTv;

  @NonNull
  public final ImageView nextActionImg;

  @NonNull
  public final TextView nextActionNameTv;

  @NonNull
  public final TextView nextActionNoCoverTv;

  @NonNull
  public final TextView nextActionTitleTv;

  @NonNull
  public final ImageView pauseImg;

  @NonNull
  public final LinearLayout pauseLl;

  @NonNull
  public final TextView pauseTv;

  @NonNull
  public final MyTextView planNameTv;

  @NonNull
  public final ImageView previousActionImg;

  @NonNull
  public final ImageView setImg;

  @NonNull
  public final ImageView switchActionImg;

  @NonNull
  public final LinearLayout switchActionLl;

  @NonNull
  public final TextView switchActionTv;

  @NonNull
  public final TextView totalCountTv;

  @NonNull
  public final TextView totalGroupTv;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor itself stores the references without any checks of its own.
   */
  private FragmentFollowExerciseBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout actionCountFl, @NonNull RoundProgressBar actionCountProgress,
      @NonNull ImageView actionCoverImg, @NonNull LinearLayout actionGroupInfoLl,
      @NonNull ImageView actionGuideImg, @NonNull LinearLayout actionGuideLl,
      @NonNull TextView actionGuideTv, @NonNull MyTextView actionNameTv,
      @NonNull TextView actionTargetTv, @NonNull ImageView backImg,
      @NonNull ImageView countSpeedEditImg, @NonNull ImageView countSpeedImg,
      @NonNull LinearLayout countSpeedLl, @NonNull AppCompatSeekBar countSpeedSeekBar,
      @NonNull FrameLayout countSpeedSettingFl, @NonNull TextView countSpeedTv,
      @NonNull TextView countSpeedValueTv, @NonNull TextView currentCountTv,
      @NonNull TextView currentGroupTv, @NonNull ImageView editPlanNameImg,
      @NonNull ConstraintLayout exerciseControlCl, @NonNull TextView exerciseTimeTv,
      @NonNull LayoutFollowExerciseCompleteBinding followCompleteContent,
      @NonNull Group followExecutingGroup, @NonNull ConstraintLayout followHeaderCl,
      @NonNull TextView groupProgressCountTv, @NonNull FrameLayout groupProgressFl,
      @NonNull RecyclerView groupProgressRv, @NonNull TextView groupProgressTitleTv,
      @NonNull ProgressBar groupTimeProgressBar, @NonNull ImageView nextActionArrowImg,
      @NonNull ConstraintLayout nextActionCl, @NonNull QMUIRadiusImageView nextActionCoverImg,
      @NonNull RelativeLayout nextActionCoverRl, @NonNull TextView nextActionHintTv,
      @NonNull ImageView nextActionImg, @NonNull TextView nextActionNameTv,
      @NonNull TextView nextActionNoCoverTv, @NonNull TextView nextActionTitleTv,
      @NonNull ImageView pauseImg, @NonNull LinearLayout pauseLl, @NonNull TextView pauseTv,
      @NonNull MyTextView planNameTv, @NonNull ImageView previousActionImg,
      @NonNull ImageView setImg, @NonNull ImageView switchActionImg,
      @NonNull LinearLayout switchActionLl, @NonNull TextView switchActionTv,
      @NonNull TextView totalCountTv, @NonNull TextView totalGroupTv) {
    this.rootView = rootView;
    this.actionCountFl = actionCountFl;
    this.actionCountProgress = actionCountProgress;
    this.actionCoverImg = actionCoverImg;
    this.actionGroupInfoLl = actionGroupInfoLl;
    this.actionGuideImg = actionGuideImg;
    this.actionGuideLl = actionGuideLl;
    this.actionGuideTv = actionGuideTv;
    this.actionNameTv = actionNameTv;
    this.actionTargetTv = actionTargetTv;
    this.backImg = backImg;
    this.countSpeedEditImg = countSpeedEditImg;
    this.countSpeedImg = countSpeedImg;
    this.countSpeedLl = countSpeedLl;
    this.countSpeedSeekBar = countSpeedSeekBar;
    this.countSpeedSettingFl = countSpeedSettingFl;
    this.countSpeedTv = countSpeedTv;
    this.countSpeedValueTv = countSpeedValueTv;
    this.currentCountTv = currentCountTv;
    this.currentGroupTv = currentGroupTv;
    this.editPlanNameImg = editPlanNameImg;
    this.exerciseControlCl = exerciseControlCl;
    this.exerciseTimeTv = exerciseTimeTv;
    this.followCompleteContent = followCompleteContent;
    this.followExecutingGroup = followExecutingGroup;
    this.followHeaderCl = followHeaderCl;
    this.groupProgressCountTv = groupProgressCountTv;
    this.groupProgressFl = groupProgressFl;
    this.groupProgressRv = groupProgressRv;
    this.groupProgressTitleTv = groupProgressTitleTv;
    this.groupTimeProgressBar = groupTimeProgressBar;
    this.nextActionArrowImg = nextActionArrowImg;
    this.nextActionCl = nextActionCl;
    this.nextActionCoverImg = nextActionCoverImg;
    this.nextActionCoverRl = nextActionCoverRl;
    this.nextActionHintTv = nextActionHintTv;
    this.nextActionImg = nextActionImg;
    this.nextActionNameTv = nextActionNameTv;
    this.nextActionNoCoverTv = nextActionNoCoverTv;
    this.nextActionTitleTv = nextActionTitleTv;
    this.pauseImg = pauseImg;
    this.pauseLl = pauseLl;
    this.pauseTv = pauseTv;
    this.planNameTv = planNameTv;
    this.previousActionImg = previousActionImg;
    this.setImg = setImg;
    this.switchActionImg = switchActionImg;
    this.switchActionLl = switchActionLl;
    this.switchActionTv = switchActionTv;
    this.totalCountTv = totalCountTv;
    this.totalGroupTv = totalGroupTv;
  }

  /**
   * Returns exactly the view bind received; a caller that inflated with attachToParent false is
   * still responsible for placing this view in a container.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no container to build layout parameters for, the
   * root's layout_ attributes from the XML are ignored, and nothing is attached.
   */
  @NonNull
  public static FragmentFollowExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the parent is used only to create
    // matching layout parameters. The call returns the inflated root rather than the parent, which
    // is what the cast in bind requires. Attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.fragment_follow_exercise, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as any other tree, so a layout
    // missing any required id fails here and no holder is returned.
    return bind(root);
  }

  /**
   * Accepts any tree that has already been inflated and inflates nothing itself. rootView must be
   * the NestedScrollView the layout defines, because the final constructor call casts it.
   */
  @NonNull
  public static FragmentFollowExerciseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps out of this labeled block straight to the error path, with id still
    // naming the view that was not found. The block's last statement returns, so leaving the block
    // normally happens only through a break.
    missingId: {
      id = R.id.action_count_fl;
      // findViewById searches rootView and all its descendants and returns null when no view
      // carries this id; a non-null result is cast implicitly to the declared local type.
      FrameLayout actionCountFl = rootView.findViewById(id);
      // For example, if the tree lacks action_count_fl, the block is left here with id equal to
      // R.id.action_count_fl, and none of the later lookups run.
      if (actionCountFl == null) {
        break missingId;
      }

      id = R.id.action_count_progress;
      RoundProgressBar actionCountProgress = rootView.findViewById(id);
      if (actionCountProgress == null) {
        break missingId;
      }

      id = R.id.action_cover_img;
      ImageView actionCoverImg = rootView.findViewById(id);
      if (actionCoverImg == null) {
        break missingId;
      }

      id = R.id.action_group_info_ll;
      LinearLayout actionGroupInfoLl = rootView.findViewById(id);
      if (actionGroupInfoLl == null) {
        break missingId;
      }

      id = R.id.action_guide_img;
      ImageView actionGuideImg = rootView.findViewById(id);
      if (actionGuideImg == null) {
        break missingId;
      }

      id = R.id.action_guide_ll;
      LinearLayout actionGuideLl = rootView.findViewById(id);
      if (actionGuideLl == null) {
        break missingId;
      }

      id = R.id.action_guide_tv;
      TextView actionGuideTv = rootView.findViewById(id);
      if (actionGuideTv == null) {
        break missingId;
      }

      id = R.id.action_name_tv;
      MyTextView actionNameTv = rootView.findViewById(id);
      if (actionNameTv == null) {
        break missingId;
      }

      id = R.id.action_target_tv;
      TextView actionTargetTv = rootView.findViewById(id);
      if (actionTargetTv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.count_speed_edit_img;
      ImageView countSpeedEditImg = rootView.findViewById(id);
      if (countSpeedEditImg == null) {
        break missingId;
      }

      id = R.id.count_speed_img;
      ImageView countSpeedImg = rootView.findViewById(id);
      if (countSpeedImg == null) {
        break missingId;
      }

      id = R.id.count_speed_ll;
      LinearLayout countSpeedLl = rootView.findViewById(id);
      if (countSpeedLl == null) {
        break missingId;
      }

      id = R.id.count_speed_seek_bar;
      AppCompatSeekBar countSpeedSeekBar = rootView.findViewById(id);
      if (countSpeedSeekBar == null) {
        break missingId;
      }

      id = R.id.count_speed_setting_fl;
      FrameLayout countSpeedSettingFl = rootView.findViewById(id);
      if (countSpeedSettingFl == null) {
        break missingId;
      }

      id = R.id.count_speed_tv;
      TextView countSpeedTv = rootView.findViewById(id);
      if (countSpeedTv == null) {
        break missingId;
      }

      id = R.id.count_speed_value_tv;
      TextView countSpeedValueTv = rootView.findViewById(id);
      if (countSpeedValueTv == null) {
        break missingId;
      }

      id = R.id.current_count_tv;
      TextView currentCountTv = rootView.findViewById(id);
      if (currentCountTv == null) {
        break missingId;
      }

      id = R.id.current_group_tv;
      TextView currentGroupTv = rootView.findViewById(id);
      if (currentGroupTv == null) {
        break missingId;
      }

      id = R.id.edit_plan_name_img;
      ImageView editPlanNameImg = rootView.findViewById(id);
      if (editPlanNameImg == null) {
        break missingId;
      }

      id = R.id.exercise_control_cl;
      ConstraintLayout exerciseControlCl = rootView.findViewById(id);
      if (exerciseControlCl == null) {
        break missingId;
      }

      id = R.id.exercise_time_tv;
      TextView exerciseTimeTv = rootView.findViewById(id);
      if (exerciseTimeTv == null) {
        break missingId;
      }

      id = R.id.follow_complete_content;
      // Looked up as a plain View because the field stores a nested binding built from it, not the
      // view itself.
      View followCompleteContent = rootView.findViewById(id);
      if (followCompleteContent == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null; it also runs
      // before the remaining lookups in this method.
      LayoutFollowExerciseCompleteBinding binding_followCompleteContent = LayoutFollowExerciseCompleteBinding.bind(followCompleteContent);

      id = R.id.follow_executing_group;
      Group followExecutingGroup = rootView.findViewById(id);
      if (followExecutingGroup == null) {
        break missingId;
      }

      id = R.id.follow_header_cl;
      ConstraintLayout followHeaderCl = rootView.findViewById(id);
      if (followHeaderCl == null) {
        break missingId;
      }

      id = R.id.group_progress_count_tv;
      TextView groupProgressCountTv = rootView.findViewById(id);
      if (groupProgressCountTv == null) {
        break missingId;
      }

      id = R.id.group_progress_fl;
      FrameLayout groupProgressFl = rootView.findViewById(id);
      if (groupProgressFl == null) {
        break missingId;
      }

      id = R.id.group_progress_rv;
      RecyclerView groupProgressRv = rootView.findViewById(id);
      if (groupProgressRv == null) {
        break missingId;
      }

      id = R.id.group_progress_title_tv;
      TextView groupProgressTitleTv = rootView.findViewById(id);
      if (groupProgressTitleTv == null) {
        break missingId;
      }

      id = R.id.group_time_progress_bar;
      ProgressBar groupTimeProgressBar = rootView.findViewById(id);
      if (groupTimeProgressBar == null) {
        break missingId;
      }

      id = R.id.next_action_arrow_img;
      ImageView nextActionArrowImg = rootView.findViewById(id);
      if (nextActionArrowImg == null) {
        break missingId;
      }

      id = R.id.next_action_cl;
      ConstraintLayout nextActionCl = rootView.findViewById(id);
      if (nextActionCl == null) {
        break missingId;
      }

      id = R.id.next_action_cover_img;
      QMUIRadiusImageView nextActionCoverImg = rootView.findViewById(id);
      if (nextActionCoverImg == null) {
        break missingId;
      }

      id = R.id.next_action_cover_rl;
      RelativeLayout nextActionCoverRl = rootView.findViewById(id);
      if (nextActionCoverRl == null) {
        break missingId;
      }

      id = R.id.next_action_hint_tv;
      TextView nextActionHintTv = rootView.findViewById(id);
      if (nextActionHintTv == null) {
        break missingId;
      }

      id = R.id.next_action_img;
      ImageView nextActionImg = rootView.findViewById(id);
      if (nextActionImg == null) {
        break missingId;
      }

      id = R.id.next_action_name_tv;
      TextView nextActionNameTv = rootView.findViewById(id);
      if (nextActionNameTv == null) {
        break missingId;
      }

      id = R.id.next_action_no_cover_tv;
      TextView nextActionNoCoverTv = rootView.findViewById(id);
      if (nextActionNoCoverTv == null) {
        break missingId;
      }

      id = R.id.next_action_title_tv;
      TextView nextActionTitleTv = rootView.findViewById(id);
      if (nextActionTitleTv == null) {
        break missingId;
      }

      id = R.id.pause_img;
      ImageView pauseImg = rootView.findViewById(id);
      if (pauseImg == null) {
        break missingId;
      }

      id = R.id.pause_ll;
      LinearLayout pauseLl = rootView.findViewById(id);
      if (pauseLl == null) {
        break missingId;
      }

      id = R.id.pause_tv;
      TextView pauseTv = rootView.findViewById(id);
      if (pauseTv == null) {
        break missingId;
      }

      id = R.id.plan_name_tv;
      MyTextView planNameTv = rootView.findViewById(id);
      if (planNameTv == null) {
        break missingId;
      }

      id = R.id.previous_action_img;
      ImageView previousActionImg = rootView.findViewById(id);
      if (previousActionImg == null) {
        break missingId;
      }

      id = R.id.set_img;
      ImageView setImg = rootView.findViewById(id);
      if (setImg == null) {
        break missingId;
      }

      id = R.id.switch_action_img;
      ImageView switchActionImg = rootView.findViewById(id);
      if (switchActionImg == null) {
        break missingId;
      }

      id = R.id.switch_action_ll;
      LinearLayout switchActionLl = rootView.findViewById(id);
      if (switchActionLl == null) {
        break missingId;
      }

      id = R.id.switch_action_tv;
      TextView switchActionTv = rootView.findViewById(id);
      if (switchActionTv == null) {
        break missingId;
      }

      id = R.id.total_count_tv;
      TextView totalCountTv = rootView.findViewById(id);
      if (totalCountTv == null) {
        break missingId;
      }

      id = R.id.total_group_tv;
      TextView totalGroupTv = rootView.findViewById(id);
      if (totalGroupTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if bind was
      // handed a root of another type. The argument order must match the constructor's parameter
      // list exactly, since many arguments share a type and a swapped pair would still compile.
      return new FragmentFollowExerciseBinding((NestedScrollView) rootView, actionCountFl,
          actionCountProgress, actionCoverImg, actionGroupInfoLl, actionGuideImg, actionGuideLl,
          actionGuideTv, actionNameTv, actionTargetTv, backImg, countSpeedEditImg, countSpeedImg,
          countSpeedLl, countSpeedSeekBar, countSpeedSettingFl, countSpeedTv, countSpeedValueTv,
          currentCountTv, currentGroupTv, editPlanNameImg, exerciseControlCl, exerciseTimeTv,
          binding_followCompleteContent, followExecutingGroup, followHeaderCl, groupProgressCountTv,
          groupProgressFl, groupProgressRv, groupProgressTitleTv, groupTimeProgressBar,
          nextActionArrowImg, nextActionCl, nextActionCoverImg, nextActionCoverRl, nextActionHintTv,
          nextActionImg, nextActionNameTv, nextActionNoCoverTv, nextActionTitleTv, pauseImg,
          pauseLl, pauseTv, planNameTv, previousActionImg, setImg, switchActionImg, switchActionLl,
          switchActionTv, totalCountTv, totalGroupTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:type/entry, so if only pause_tv were absent the message would end in id/pause_tv
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled holder. The
    // message names only the first missing id in lookup order, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
