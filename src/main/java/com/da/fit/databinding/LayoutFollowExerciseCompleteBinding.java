/*
 * Binds the layout_follow_exercise_complete layout, a ConstraintLayout root whose sixteen named
 * children are thirteen texts, one icon and two LinearLayout groups. inflate passes the inflated
 * root to bind, which looks the children up one at a time in the order of the constructor's
 * parameters. The first failed lookup ends the search and raises a NullPointerException carrying
 * that child's resource name. Otherwise the root is cast and every child reference is stored in a
 * final field, so a caller can use any field without a null check.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

@SuppressWarnings("unused")
public final class LayoutFollowExerciseCompleteBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is a reference into the root's view tree, fixed at construction and
   * never reassigned.
   */
  @NonNull
  public final TextView completeActionsLabelTv;

  @NonNull
  public final TextView completeActionsTv;

  @NonNull
  public final TextView completeDescriptionTv;

  @NonNull
  public final TextView completeDurationLabelTv;

  @NonNull
  public final TextView completeDurationTv;

  @NonNull
  public final TextView completeGroupsLabelTv;

  @NonNull
  public final TextView completeGroupsTv;

  @NonNull
  public final ImageView completeIconImg;

  @NonNull
  public final LinearLayout completeOperationsLl;

  @NonNull
  public final TextView completeReturnHintTv;

  @NonNull
  public final TextView completeSaveHintTv;

  @NonNull
  public final LinearLayout completeSummaryLl;

  @NonNull
  public final TextView completeSummaryTitleTv;

  @NonNull
  public final TextView completeTitleTv;

  @NonNull
  public final TextView completeTrainingTv;

  @NonNull
  public final TextView returnFollowExerciseTv;

  /**
   * Only bind calls this constructor, and only after all sixteen lookups have succeeded.
   */
  private LayoutFollowExerciseCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView completeActionsLabelTv, @NonNull TextView completeActionsTv,
      @NonNull TextView completeDescriptionTv, @NonNull TextView completeDurationLabelTv,
      @NonNull TextView completeDurationTv, @NonNull TextView completeGroupsLabelTv,
      @NonNull TextView completeGroupsTv, @NonNull ImageView completeIconImg,
      @NonNull LinearLayout completeOperationsLl, @NonNull TextView completeReturnHintTv,
      @NonNull TextView completeSaveHintTv, @NonNull LinearLayout completeSummaryLl,
      @NonNull TextView completeSummaryTitleTv, @NonNull TextView completeTitleTv,
      @NonNull TextView completeTrainingTv, @NonNull TextView returnFollowExerciseTv) {
    this.rootView = rootView;
    this.completeActionsLabelTv = completeActionsLabelTv;
    this.completeActionsTv = completeActionsTv;
    this.completeDescriptionTv = completeDescriptionTv;
    this.completeDurationLabelTv = completeDurationLabelTv;
    this.completeDurationTv = completeDurationTv;
    this.completeGroupsLabelTv = completeGroupsLabelTv;
    this.completeGroupsTv = completeGroupsTv;
    this.completeIconImg = completeIconImg;
    this.completeOperationsLl = completeOperationsLl;
    this.completeReturnHintTv = completeReturnHintTv;
    this.completeSaveHintTv = completeSaveHintTv;
    this.completeSummaryLl = completeSummaryLl;
    this.completeSummaryTitleTv = completeSummaryTitleTv;
    this.completeTitleTv = completeTitleTv;
    this.completeTrainingTv = completeTrainingTv;
    this.returnFollowExerciseTv = returnFollowExerciseTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFollowExerciseCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowExerciseCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, lets the inflater derive layout params for the root; the attach step
    // below is separate, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_follow_exercise_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFollowExerciseCompleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The block exists only to be broken out of: every lookup that returns null jumps to the code
    // after it with id left at the failing id.
    missingId: {
      // findViewById searches the root and its descendants, and its result is cast to the declared
      // type of the local, so a view with this id but of another type throws ClassCastException
      // here.
      id = R.id.complete_actions_label_tv;
      TextView completeActionsLabelTv = rootView.findViewById(id);
      if (completeActionsLabelTv == null) {
        break missingId;
      }

      id = R.id.complete_actions_tv;
      TextView completeActionsTv = rootView.findViewById(id);
      if (completeActionsTv == null) {
        break missingId;
      }

      id = R.id.complete_description_tv;
      TextView completeDescriptionTv = rootView.findViewById(id);
      if (completeDescriptionTv == null) {
        break missingId;
      }

      id = R.id.complete_duration_label_tv;
      TextView completeDurationLabelTv = rootView.findViewById(id);
      if (completeDurationLabelTv == null) {
        break missingId;
      }

      id = R.id.complete_duration_tv;
      TextView completeDurationTv = rootView.findViewById(id);
      if (completeDurationTv == null) {
        break missingId;
      }

      id = R.id.complete_groups_label_tv;
      TextView completeGroupsLabelTv = rootView.findViewById(id);
      if (completeGroupsLabelTv == null) {
        break missingId;
      }

      id = R.id.complete_groups_tv;
      TextView completeGroupsTv = rootView.findViewById(id);
      if (completeGroupsTv == null) {
        break missingId;
      }

      // The icon is the one ImageView in the layout; a lookup here that finds, say, a TextView
      // with this id fails on the cast rather than on the null check.
      id = R.id.complete_icon_img;
      ImageView completeIconImg = rootView.findViewById(id);
      if (completeIconImg == null) {
        break missingId;
      }

      // This and complete_summary_ll are the two LinearLayout lookups; the other ids are still
      // searched from the root, not from these groups, since findViewById covers the whole tree.
      id = R.id.complete_operations_ll;
      LinearLayout completeOperationsLl = rootView.findViewById(id);
      if (completeOperationsLl == null) {
        break missingId;
      }

      id = R.id.complete_return_hint_tv;
      TextView completeReturnHintTv = rootView.findViewById(id);
      if (completeReturnHintTv == null) {
        break missingId;
      }

      id = R.id.complete_save_hint_tv;
      TextView completeSaveHintTv = rootView.findViewById(id);
      if (completeSaveHintTv == null) {
        break missingId;
      }

      id = R.id.complete_summary_ll;
      LinearLayout completeSummaryLl = rootView.findViewById(id);
      if (completeSummaryLl == null) {
        break missingId;
      }

      id = R.id.complete_summary_title_tv;
      TextView completeSummaryTitleTv = rootView.findViewById(id);
      if (completeSummaryTitleTv == null) {
        break missingId;
      }

      id = R.id.complete_title_tv;
      TextView completeTitleTv = rootView.findViewById(id);
      if (completeTitleTv == null) {
        break missingId;
      }

      id = R.id.complete_training_tv;
      TextView completeTrainingTv = rootView.findViewById(id);
      if (completeTrainingTv == null) {
        break missingId;
      }

      // Last of the sixteen checks; reaching the return below means no lookup failed.
      id = R.id.return_follow_exercise_tv;
      TextView returnFollowExerciseTv = rootView.findViewById(id);
      if (returnFollowExerciseTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, so a missing child is always reported
      // before a wrong root type could raise ClassCastException.
      return new LayoutFollowExerciseCompleteBinding((ConstraintLayout) rootView,
          completeActionsLabelTv, completeActionsTv, completeDescriptionTv, completeDurationLabelTv,
          completeDurationTv, completeGroupsLabelTv, completeGroupsTv, completeIconImg,
          completeOperationsLl, completeReturnHintTv, completeSaveHintTv, completeSummaryLl,
          completeSummaryTitleTv, completeTitleTv, completeTrainingTv, returnFollowExerciseTv);
    }
    // Worked case: if the first eight views exist but complete_operations_ll does not, id holds
    // R.id.complete_operations_ll, the later seven are never looked up, and the message is the
    // fixed prefix followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
