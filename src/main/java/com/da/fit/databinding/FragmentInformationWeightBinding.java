/*
 * Binds the fragment_information_weight layout, whose ConstraintLayout root contains a MyTextView,
 * a LinearLayout, three TextViews and a RulerView. Construction is private, so instances come only
 * from bind, either directly or through the inflate overloads. bind resolves the six children by
 * ID and throws before constructing anything if one is missing.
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

public final class FragmentInformationWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView goalTitle;

  @NonNull
  public final LinearLayout llWeightTv;

  @NonNull
  public final TextView nextStepTv;

  /**
   * A RulerView looked up like any other child; bind only checks that it exists and does not
   * configure it.
   */
  @NonNull
  public final RulerView weightRuler;

  @NonNull
  public final TextView weightTv;

  @NonNull
  public final TextView weightUnitTv;

  private FragmentInformationWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView goalTitle, @NonNull LinearLayout llWeightTv,
      @NonNull TextView nextStepTv, @NonNull RulerView weightRuler, @NonNull TextView weightTv,
      @NonNull TextView weightUnitTv) {
    this.rootView = rootView;
    this.goalTitle = goalTitle;
    this.llWeightTv = llWeightTv;
    this.nextStepTv = nextStepTv;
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
  public static FragmentInformationWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating into parent with attachToParent false makes the inflater return the layout root
   * itself, so bind searches and casts the right view. Attachment, if asked for, happens
   * separately via addView and needs a non-null parent.
   */
  @NonNull
  public static FragmentInformationWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_information_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationWeightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was missing; lookups after it are never attempted.
    missingId: {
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

      // Casts rootView to ConstraintLayout; a different root type throws ClassCastException.
      return new FragmentInformationWeightBinding((ConstraintLayout) rootView, goalTitle,
          llWeightTv, nextStepTv, weightRuler, weightTv, weightUnitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
