/*
 * Binds the layout_exercise_edit_group_guide layout: a FrameLayout root holding an arrow image, a
 * card, a dismiss text and a target area, each fetched by id. bind looks the four up in a fixed
 * order and stops at the first one absent, throwing with that view's resource name. Only when all
 * four are present does it cast the root and build the binding, so a returned binding never holds
 * a null field.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

@SuppressWarnings("unused")
public final class LayoutExerciseEditGroupGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView editGroupGuideArrow;

  @NonNull
  public final LinearLayout editGroupGuideCard;

  @NonNull
  public final TextView editGroupGuideDismiss;

  @NonNull
  public final LinearLayout editGroupGuideTarget;

  /**
   * Private, so the only way to obtain a binding is through inflate or bind, which supply every
   * argument.
   */
  private LayoutExerciseEditGroupGuideBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView editGroupGuideArrow, @NonNull LinearLayout editGroupGuideCard,
      @NonNull TextView editGroupGuideDismiss, @NonNull LinearLayout editGroupGuideTarget) {
    this.rootView = rootView;
    this.editGroupGuideArrow = editGroupGuideArrow;
    this.editGroupGuideCard = editGroupGuideCard;
    this.editGroupGuideDismiss = editGroupGuideDismiss;
    this.editGroupGuideTarget = editGroupGuideTarget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExerciseEditGroupGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExerciseEditGroupGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_exercise_edit_group_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExerciseEditGroupGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edit_group_guide_arrow;
      ImageView editGroupGuideArrow = rootView.findViewById(id);
      if (editGroupGuideArrow == null) {
        break missingId;
      }

      // Reached only when the arrow was found; if the card is missing, id now equals
      // R.id.edit_group_guide_card and that name goes into the exception, while the later views
      // are never checked.
      id = R.id.edit_group_guide_card;
      LinearLayout editGroupGuideCard = rootView.findViewById(id);
      if (editGroupGuideCard == null) {
        break missingId;
      }

      id = R.id.edit_group_guide_dismiss;
      TextView editGroupGuideDismiss = rootView.findViewById(id);
      if (editGroupGuideDismiss == null) {
        break missingId;
      }

      id = R.id.edit_group_guide_target;
      LinearLayout editGroupGuideTarget = rootView.findViewById(id);
      if (editGroupGuideTarget == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a missing child is reported before a wrong root type
      // would raise ClassCastException.
      return new LayoutExerciseEditGroupGuideBinding((FrameLayout) rootView, editGroupGuideArrow,
          editGroupGuideCard, editGroupGuideDismiss, editGroupGuideTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
