/*
 * Inflates the goal-weight layout and binds seven views: a title, a next-step button, a RulerView
 * for picking weight, and the text views and row that show the picked weight, its unit and the
 * change. Both inflate overloads end in bind. bind resolves each id in alphabetical order of name
 * and builds the holder only once all seven are non-null. The first missing one stops the search
 * and is named in a NullPointerException. After construction the fields never change.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.RulerView;
import com.da.fit.common.view.textview.MyTextView;

public final class FragmentInformationGoalWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView goalTitle;

  @NonNull
  public final LinearLayout llWeightTv;

  @NonNull
  public final TextView nextStepTv;

  @NonNull
  public final TextView weightChangeTv;

  @NonNull
  public final RulerView weightRuler;

  @NonNull
  public final TextView weightTv;

  @NonNull
  public final TextView weightUnitTv;

  /**
   * Private: the only caller is bind, which guarantees all seven arguments are non-null.
   */
  private FragmentInformationGoalWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView goalTitle, @NonNull LinearLayout llWeightTv,
      @NonNull TextView nextStepTv, @NonNull TextView weightChangeTv,
      @NonNull RulerView weightRuler, @NonNull TextView weightTv, @NonNull TextView weightUnitTv) {
    this.rootView = rootView;
    this.goalTitle = goalTitle;
    this.llWeightTv = llWeightTv;
    this.nextStepTv = nextStepTv;
    this.weightChangeTv = weightChangeTv;
    this.weightRuler = weightRuler;
    this.weightTv = weightTv;
    this.weightUnitTv = weightUnitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationGoalWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The root comes back unattached and without LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationGoalWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only, and attachment happens below. Passing attachToParent
    // true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_information_goal_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationGoalWeightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth, not only as direct children.
      id = R.id.goal_title;
      MyTextView goalTitle = rootView.findViewById(id);
      if (goalTitle == null) {
        break missingId;
      }

      id = R.id.ll_weight_tv;
      LinearLayout llWeightTv = rootView.findViewById(id);
      if (llWeightTv == null) {
        break missingId;
      }

      id = R.id.next_step_tv;
      TextView nextStepTv = rootView.findViewById(id);
      if (nextStepTv == null) {
        break missingId;
      }

      id = R.id.weight_change_tv;
      TextView weightChangeTv = rootView.findViewById(id);
      if (weightChangeTv == null) {
        break missingId;
      }

      id = R.id.weight_ruler;
      RulerView weightRuler = rootView.findViewById(id);
      if (weightRuler == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = rootView.findViewById(id);
      if (weightTv == null) {
        break missingId;
      }

      id = R.id.weight_unit_tv;
      TextView weightUnitTv = rootView.findViewById(id);
      if (weightUnitTv == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout, or ClassCastException is thrown.
      return new FragmentInformationGoalWeightBinding((ConstraintLayout) rootView, goalTitle,
          llWeightTv, nextStepTv, weightChangeTv, weightRuler, weightTv, weightUnitTv);
    }
    // Only the first absent id is reported. For example, if both weight_ruler and weight_tv are
    // missing, the search breaks at weight_ruler and never reaches weight_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
