/*
 * Wraps the views of the dialog_create_team layout in one object, so callers reach each child
 * through a typed final field instead of repeated lookups. Either inflate overload builds the view
 * tree and hands its root to bind. Bind finds thirteen child views by ID in a fixed order, stops
 * at the first absent one, and otherwise passes them all, with the root, to the private
 * constructor. An instance holds nothing else, and getRoot returns the very root that bind
 * received.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class DialogCreateTeamBinding implements ViewBinding {
  /**
   * Kept private and read only through getRoot, whose LinearLayout return type narrows the View
   * that the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTv;

  @NonNull
  public final EditText etTeamName;

  @NonNull
  public final RelativeLayout llMatchAllow;

  @NonNull
  public final RelativeLayout llMatchNotAllow;

  @NonNull
  public final LinearLayout llTeamMaxPeople;

  @NonNull
  public final LinearLayout llTeamType;

  @NonNull
  public final ImageView matchAllowImg;

  @NonNull
  public final TextView matchAllowTitle;

  @NonNull
  public final ImageView matchNotAllowImg;

  @NonNull
  public final TextView matchNotAllowTitle;

  @NonNull
  public final TextView teamMaxPeopleTv;

  @NonNull
  public final TextView teamTypeTv;

  @NonNull
  public final TextView titleTv;

  private DialogCreateTeamBinding(@NonNull LinearLayout rootView, @NonNull TextView createTv,
      @NonNull EditText etTeamName, @NonNull RelativeLayout llMatchAllow,
      @NonNull RelativeLayout llMatchNotAllow, @NonNull LinearLayout llTeamMaxPeople,
      @NonNull LinearLayout llTeamType, @NonNull ImageView matchAllowImg,
      @NonNull TextView matchAllowTitle, @NonNull ImageView matchNotAllowImg,
      @NonNull TextView matchNotAllowTitle, @NonNull TextView teamMaxPeopleTv,
      @NonNull TextView teamTypeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.createTv = createTv;
    this.etTeamName = etTeamName;
    this.llMatchAllow = llMatchAllow;
    this.llMatchNotAllow = llMatchNotAllow;
    this.llTeamMaxPeople = llTeamMaxPeople;
    this.llTeamType = llTeamType;
    this.matchAllowImg = matchAllowImg;
    this.matchAllowTitle = matchAllowTitle;
    this.matchNotAllowImg = matchNotAllowImg;
    this.matchNotAllowTitle = matchNotAllowTitle;
    this.teamMaxPeopleTv = teamMaxPeopleTv;
    this.teamTypeTv = teamTypeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching LayoutParams for the root, while false keeps
    // the return value the inflated root itself rather than the parent, so bind always sees the
    // layout's own root.
    View root = inflater.inflate(R.layout.dialog_create_team, parent, false);
    // True requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateTeamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each null lookup breaks past the return to the throw, with id still holding
    // the ID that failed. Example: if et_team_name is absent, create_tv has already been found, id
    // equals R.id.et_team_name when the break runs, and the eleven later lookups never happen.
    missingId: {
      id = R.id.create_tv;
      TextView createTv = rootView.findViewById(id);
      if (createTv == null) {
        break missingId;
      }

      id = R.id.et_team_name;
      EditText etTeamName = rootView.findViewById(id);
      if (etTeamName == null) {
        break missingId;
      }

      id = R.id.ll_match_allow;
      RelativeLayout llMatchAllow = rootView.findViewById(id);
      if (llMatchAllow == null) {
        break missingId;
      }

      id = R.id.ll_match_not_allow;
      RelativeLayout llMatchNotAllow = rootView.findViewById(id);
      if (llMatchNotAllow == null) {
        break missingId;
      }

      id = R.id.ll_team_max_people;
      LinearLayout llTeamMaxPeople = rootView.findViewById(id);
      if (llTeamMaxPeople == null) {
        break missingId;
      }

      id = R.id.ll_team_type;
      LinearLayout llTeamType = rootView.findViewById(id);
      if (llTeamType == null) {
        break missingId;
      }

      id = R.id.match_allow_img;
      ImageView matchAllowImg = rootView.findViewById(id);
      if (matchAllowImg == null) {
        break missingId;
      }

      id = R.id.match_allow_title;
      TextView matchAllowTitle = rootView.findViewById(id);
      if (matchAllowTitle == null) {
        break missingId;
      }

      id = R.id.match_not_allow_img;
      ImageView matchNotAllowImg = rootView.findViewById(id);
      if (matchNotAllowImg == null) {
        break missingId;
      }

      id = R.id.match_not_allow_title;
      TextView matchNotAllowTitle = rootView.findViewById(id);
      if (matchNotAllowTitle == null) {
        break missingId;
      }

      id = R.id.team_max_people_tv;
      TextView teamMaxPeopleTv = rootView.findViewById(id);
      if (teamMaxPeopleTv == null) {
        break missingId;
      }

      id = R.id.team_type_tv;
      TextView teamTypeTv = rootView.findViewById(id);
      if (teamTypeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires bind's root to be a LinearLayout; any other root type throws
      // ClassCastException here even when all thirteen children were found.
      return new DialogCreateTeamBinding((LinearLayout) rootView, createTv, etTeamName,
          llMatchAllow, llMatchNotAllow, llTeamMaxPeople, llTeamType, matchAllowImg, matchAllowTitle,
          matchNotAllowImg, matchNotAllowTitle, teamMaxPeopleTv, teamTypeTv, titleTv);
    }
    // Turns the numeric ID into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
