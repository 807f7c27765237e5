/*
 * Inflates the height-entry layout and binds six views: a title, a RulerView for choosing height,
 * the height value and unit text views, the row that holds them, and a next-step TextView. Both
 * inflate overloads delegate to bind. bind checks each id in alphabetical order and returns a
 * holder only when every lookup succeeds; otherwise it throws naming the first missing id. A
 * holder refers to exactly one inflated tree.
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

public final class FragmentInformationHeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView goalTitle;

  @NonNull
  public final RulerView heightRuler;

  @NonNull
  public final TextView heightTv;

  @NonNull
  public final TextView heightUnitTv;

  @NonNull
  public final LinearLayout llHeightTv;

  @NonNull
  public final TextView nextStepTv;

  /**
   * Private so that construction only happens after bind has null-checked all six views.
   */
  private FragmentInformationHeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView goalTitle, @NonNull RulerView heightRuler, @NonNull TextView heightTv,
      @NonNull TextView heightUnitTv, @NonNull LinearLayout llHeightTv,
      @NonNull TextView nextStepTv) {
    this.rootView = rootView;
    this.goalTitle = goalTitle;
    this.heightRuler = heightRuler;
    this.heightTv = heightTv;
    this.heightUnitTv = heightUnitTv;
    this.llHeightTv = llHeightTv;
    this.nextStepTv = nextStepTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the result is detached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used just to build LayoutParams, and addView below does the
    // attaching. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_information_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationHeightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches the whole subtree under rootView, not only its direct children.
      id = R.id.goal_title;
      MyTextView goalTitle = rootView.findViewById(id);
      if (goalTitle == null) {
        break missingId;
      }

      id = R.id.height_ruler;
      RulerView heightRuler = rootView.findViewById(id);
      if (heightRuler == null) {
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

      id = R.id.ll_height_tv;
      LinearLayout llHeightTv = rootView.findViewById(id);
      if (llHeightTv == null) {
        break missingId;
      }

      id = R.id.next_step_tv;
      TextView nextStepTv = rootView.findViewById(id);
      if (nextStepTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new FragmentInformationHeightBinding((ConstraintLayout) rootView, goalTitle, heightRuler,
          heightTv, heightUnitTv, llHeightTv, nextStepTv);
    }
    // For example, if height_tv is the only missing view, goal_title and height_ruler pass, id is
    // left at R.id.height_tv, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
