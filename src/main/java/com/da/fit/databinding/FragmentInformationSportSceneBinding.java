/*
 * Binds the fragment_information_sport_scene layout: a ConstraintLayout root whose MyTextView,
 * TextView and RecyclerView become final fields. inflate builds the tree and hands its root to
 * bind, and bind can also be called on a tree built elsewhere. Either way the instance is returned
 * only after all three children are found.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;

public final class FragmentInformationSportSceneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView goalTitle;

  @NonNull
  public final TextView nextStepTv;

  @NonNull
  public final RecyclerView rvSportInfo;

  private FragmentInformationSportSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView goalTitle, @NonNull TextView nextStepTv,
      @NonNull RecyclerView rvSportInfo) {
    this.rootView = rootView;
    this.goalTitle = goalTitle;
    this.nextStepTv = nextStepTv;
    this.rvSportInfo = rvSportInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentInformationSportSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationSportSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_information_sport_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationSportSceneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order goal_title, next_step_tv, rv_sport_info; id is updated before each,
    // so the exception names the first one that findViewById could not find in rootView's subtree.
    missingId: {
      id = R.id.goal_title;
      MyTextView goalTitle = rootView.findViewById(id);
      if (goalTitle == null) {
        break missingId;
      }

      id = R.id.next_step_tv;
      TextView nextStepTv = rootView.findViewById(id);
      if (nextStepTv == null) {
        break missingId;
      }

      id = R.id.rv_sport_info;
      RecyclerView rvSportInfo = rootView.findViewById(id);
      if (rvSportInfo == null) {
        break missingId;
      }

      return new FragmentInformationSportSceneBinding((ConstraintLayout) rootView, goalTitle,
          nextStepTv, rvSportInfo);
    }
    // Reached only via break; getResourceName gives a readable ID name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
