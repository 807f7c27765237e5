/*
 * Holds direct references to the views of the fragment_information_sex layout: a ConstraintLayout
 * root with a LinearLayout, two RelativeLayouts and three TextViews. Both inflate overloads build
 * the tree and then delegate to bind. bind looks up every child by ID and either returns a fully
 * populated instance or throws, so no field of a returned binding is null.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class FragmentInformationSexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final RelativeLayout manRl;

  @NonNull
  public final TextView nextStepTv;

  @NonNull
  public final TextView titleTv1;

  @NonNull
  public final TextView titleTv2;

  @NonNull
  public final RelativeLayout womenRl;

  private FragmentInformationSexBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSex, @NonNull RelativeLayout manRl, @NonNull TextView nextStepTv,
      @NonNull TextView titleTv1, @NonNull TextView titleTv2, @NonNull RelativeLayout womenRl) {
    this.rootView = rootView;
    this.llSex = llSex;
    this.manRl = manRl;
    this.nextStepTv = nextStepTv;
    this.titleTv1 = titleTv1;
    this.titleTv2 = titleTv2;
    this.womenRl = womenRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false so the call returns the layout root rather than
   * parent, which bind requires; parent still supplies layout params. Passing true with a null
   * parent fails at addView.
   */
  @NonNull
  public static FragmentInformationSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_information_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationSexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its ID into id before searching, so a break leaves id holding the first
    // missing view; if both man_rl and women_rl are absent, only man_rl is reported.
    missingId: {
      id = R.id.ll_sex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.man_rl;
      RelativeLayout manRl = rootView.findViewById(id);
      if (manRl == null) {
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

      id = R.id.women_rl;
      RelativeLayout womenRl = rootView.findViewById(id);
      if (womenRl == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; a layout with another root type fails this cast.
      return new FragmentInformationSexBinding((ConstraintLayout) rootView, llSex, manRl,
          nextStepTv, titleTv1, titleTv2, womenRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
