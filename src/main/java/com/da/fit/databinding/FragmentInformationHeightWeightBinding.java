/*
 * Inflates the combined height-and-weight layout and binds sixteen views around a ConstraintLayout
 * root. The views are a back row with image and text, two titled sections that each pair a
 * RulerView with value and unit text views inside a row, two plain title text views and a
 * next-step TextView. Both inflate overloads route through bind. bind looks up every id in
 * alphabetical order of name and constructs the holder only when all sixteen are non-null.
 * Otherwise it throws a NullPointerException that names the first id it failed to find. Fields are
 * final and point into the single tree passed to bind.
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
import com.da.fit.common.view.RulerView;
import com.da.fit.common.view.textview.MyTextView;

public final class FragmentInformationHeightWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final RulerView heightRuler;

  @NonNull
  public final MyTextView heightTitle;

  @NonNull
  public final TextView heightTv;

  @NonNull
  public final TextView heightUnitTv;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llHeightTv;

  @NonNull
  public final LinearLayout llWeightTv;

  @NonNull
  public final TextView nextStepTv;

  @NonNull
  public final TextView titleTv1;

  @NonNull
  public final TextView titleTv2;

  @NonNull
  public final RulerView weightRuler;

  @NonNull
  public final MyTextView weightTitle;

  @NonNull
  public final TextView weightTv;

  @NonNull
  public final TextView weightUnitTv;

  /**
   * Private: bind is the only caller and has already rejected any null view, so every field holds
   * a real view.
   */
  private FragmentInformationHeightWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView backTv, @NonNull RulerView heightRuler,
      @NonNull MyTextView heightTitle, @NonNull TextView heightTv, @NonNull TextView heightUnitTv,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llHeightTv,
      @NonNull LinearLayout llWeightTv, @NonNull TextView nextStepTv, @NonNull TextView titleTv1,
      @NonNull TextView titleTv2, @NonNull RulerView weightRuler, @NonNull MyTextView weightTitle,
      @NonNull TextView weightTv, @NonNull TextView weightUnitTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.backTv = backTv;
    this.heightRuler = heightRuler;
    this.heightTitle = heightTitle;
    this.heightTv = heightTv;
    this.heightUnitTv = heightUnitTv;
    this.llBack = llBack;
    this.llHeightTv = llHeightTv;
    this.llWeightTv = llWeightTv;
    this.nextStepTv = nextStepTv;
    this.titleTv1 = titleTv1;
    this.titleTv2 = titleTv2;
    this.weightRuler = weightRuler;
    this.weightTitle = weightTitle;
    this.weightTv = weightTv;
    this.weightUnitTv = weightUnitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationHeightWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form. The root returned is detached and carries no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationHeightWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument defers attaching to addView below, while a non-null parent still lets the
    // inflater build fitting LayoutParams. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_information_height_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationHeightWeightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in alphabetical order of id name, from back_img through weight_unit_tv.
      // Each search covers the whole subtree of rootView.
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

      id = R.id.height_ruler;
      RulerView heightRuler = rootView.findViewById(id);
      if (heightRuler == null) {
        break missingId;
      }

      id = R.id.height_title;
      MyTextView heightTitle = rootView.findViewById(id);
      if (heightTitle == null) {
        break missingId;
      }

      id = R.id.height_tv;
      TextView heightTv = rootView.findViewById(id);
      if (heightTv == null) {
        break missingId;
      }

      id = R.id.height_unit_tv;
      TextView heightUnitTv = rootView.findViewById(id);
      if (heightUnitTv == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_height_tv;
      LinearLayout llHeightTv = rootView.findViewById(id);
      if (llHeightTv == null) {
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

      id = R.id.title_tv_1;
      TextView titleTv1 = rootView.findViewById(id);
      if (titleTv1 == null) {
        break missingId;
      }

      id = R.id.title_tv_2;
      TextView titleTv2 = rootView.findViewById(id);
      if (titleTv2 == null) {
        break missingId;
      }

      id = R.id.weight_ruler;
      RulerView weightRuler = rootView.findViewById(id);
      if (weightRuler == null) {
        break missingId;
      }

      id = R.id.weight_title;
      MyTextView weightTitle = rootView.findViewById(id);
      if (weightTitle == null) {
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

      // The cast assumes a ConstraintLayout root; a layout with any other root type fails here
      // with ClassCastException.
      return new FragmentInformationHeightWeightBinding((ConstraintLayout) rootView, backImg,
          backTv, heightRuler, heightTitle, heightTv, heightUnitTv, llBack, llHeightTv, llWeightTv,
          nextStepTv, titleTv1, titleTv2, weightRuler, weightTitle, weightTv, weightUnitTv);
    }
    // Only the first gap is reported. For example, if ll_back and weight_tv are both missing, the
    // search stops at ll_back, the seventh lookup, so the message names ll_back and weight_tv goes
    // unmentioned until ll_back exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
