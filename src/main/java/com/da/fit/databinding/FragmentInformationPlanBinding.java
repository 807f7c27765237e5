/*
 * Inflates the plan-recommendation layout and binds six views: a back row with image and text, a
 * RecyclerView list, a recommended-plan title and a next-step TextView. Both inflate overloads end
 * in bind. bind looks up the ids in alphabetical order and builds the holder only when every view
 * is found. Otherwise it throws naming the first missing id. References are final and belong to
 * the single tree passed to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;

public final class FragmentInformationPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView nextStepTv;

  @NonNull
  public final MyTextView recommendPlanTitle;

  /**
   * Private: instances are created solely by bind, after all six lookups have returned non-null.
   */
  private FragmentInformationPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView backTv, @NonNull RecyclerView listRv,
      @NonNull LinearLayout llBack, @NonNull TextView nextStepTv,
      @NonNull MyTextView recommendPlanTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.backTv = backTv;
    this.listRv = listRv;
    this.llBack = llBack;
    this.nextStepTv = nextStepTv;
    this.recommendPlanTitle = recommendPlanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets a non-null parent shape LayoutParams while addView below performs
    // any attach. attachToParent true requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_information_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationPlanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      // The list is required like the rest; a layout variant without list_rv cannot be bound here
      // at all.
      id = R.id.list_rv;
      RecyclerView listRv = rootView.findViewById(id);
      if (listRv == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.next_step_tv;
      TextView nextStepTv = rootView.findViewById(id);
      if (nextStepTv == null) {
        break missingId;
      }

      id = R.id.recommend_plan_title;
      MyTextView recommendPlanTitle = rootView.findViewById(id);
      if (recommendPlanTitle == null) {
        break missingId;
      }

      // The cast holds only when the layout's root element is a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new FragmentInformationPlanBinding((ConstraintLayout) rootView, backImg, backTv,
          listRv, llBack, nextStepTv, recommendPlanTitle);
    }
    // For example, if list_rv is missing while back_img and back_tv exist, id is R.id.list_rv at
    // the break. Its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
