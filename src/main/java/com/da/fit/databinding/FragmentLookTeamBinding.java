/*
 * Binds the fragment_look_team layout, a ConstraintLayout root holding an ImageView, six TextViews
 * and a SlideTeamView, and exposes each as a final field. Callers obtain an instance from inflate,
 * which builds the tree and forwards its root, or from bind on an existing tree. bind checks all
 * eight IDs in order and throws on the first one missing.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.autoslidelist.SlideTeamView;

public final class FragmentLookTeamBinding implements ViewBinding {
  /**
   * The root of the inflated layout; getRoot returns this same instance every time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView createTeamTv;

  @NonNull
  public final TextView filterTv;

  @NonNull
  public final TextView matchTv;

  @NonNull
  public final TextView teamCodeJoinTv;

  @NonNull
  public final TextView teamNumTv;

  @NonNull
  public final SlideTeamView teamSlideView;

  @NonNull
  public final TextView titleTv;

  private FragmentLookTeamBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView createTeamTv, @NonNull TextView filterTv, @NonNull TextView matchTv,
      @NonNull TextView teamCodeJoinTv, @NonNull TextView teamNumTv,
      @NonNull SlideTeamView teamSlideView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.createTeamTv = createTeamTv;
    this.filterTv = filterTv;
    this.matchTv = matchTv;
    this.teamCodeJoinTv = teamCodeJoinTv;
    this.teamNumTv = teamNumTv;
    this.teamSlideView = teamSlideView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params while inflating, since attachToParent is forced false
   * there; that keeps the returned view the layout root that bind expects. A true attachToParent
   * then adds it with addView, which requires parent to be non-null.
   */
  @NonNull
  public static FragmentLookTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_look_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookTeamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each findViewById, so when a break jumps out it still identifies the
    // failing lookup; if team_num_tv is the first missing ID, only it appears in the message even
    // if others follow.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.create_team_tv;
      TextView createTeamTv = rootView.findViewById(id);
      if (createTeamTv == null) {
        break missingId;
      }

      id = R.id.filter_tv;
      TextView filterTv = rootView.findViewById(id);
      if (filterTv == null) {
        break missingId;
      }

      id = R.id.match_tv;
      TextView matchTv = rootView.findViewById(id);
      if (matchTv == null) {
        break missingId;
      }

      id = R.id.team_code_join_tv;
      TextView teamCodeJoinTv = rootView.findViewById(id);
      if (teamCodeJoinTv == null) {
        break missingId;
      }

      id = R.id.team_num_tv;
      TextView teamNumTv = rootView.findViewById(id);
      if (teamNumTv == null) {
        break missingId;
      }

      id = R.id.team_slide_view;
      SlideTeamView teamSlideView = rootView.findViewById(id);
      if (teamSlideView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new FragmentLookTeamBinding((ConstraintLayout) rootView, backImg, createTeamTv,
          filterTv, matchTv, teamCodeJoinTv, teamNumTv, teamSlideView, titleTv);
    }
    // Runs only after a break, turning id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
