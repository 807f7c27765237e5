/*
 * Builds a typed view holder for the fragment_same_city layout. inflate creates the tree and may
 * attach it to a parent, then delegates to bind. bind resolves nineteen child views by id in a
 * fixed order and passes them, with the LinearLayout root, to the private constructor. The fields
 * are final and public, so callers read them directly and never call findViewById again on this
 * tree. A tree inflated by other code can also be bound, as long as its root is a LinearLayout and
 * every looked-up id is present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSameCityBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as LinearLayout, the class bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLookOfflineDazi;

  @NonNull
  public final ConstraintLayout clLookOfflineGroup;

  @NonNull
  public final ConstraintLayout clLookOfflineTeam;

  @NonNull
  public final TextView daziHintTv;

  @NonNull
  public final TextView daziTitle;

  @NonNull
  public final TextView goFindDaziTv;

  @NonNull
  public final TextView goFindGroupTv;

  @NonNull
  public final TextView goFindTeamTv;

  @NonNull
  public final TextView groupHintTv;

  @NonNull
  public final LinearLayout llNoOffline;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView lookGroupTitle;

  @NonNull
  public final TextView myPublishTv;

  @NonNull
  public final TextView noDaziHintTv;

  @NonNull
  public final LinearLayout placeChangeLl;

  /**
   * Typed as SmartRefreshLayout from the SmartRefresh library, so the layout must use that class
   * under refresh_layout or bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView teamHintTv;

  @NonNull
  public final TextView teamTitle;

  /**
   * Called only from bind, once all nineteen lookups have succeeded; the constructor just copies
   * the references into the final fields.
   */
  private FragmentSameCityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLookOfflineDazi, @NonNull ConstraintLayout clLookOfflineGroup,
      @NonNull ConstraintLayout clLookOfflineTeam, @NonNull TextView daziHintTv,
      @NonNull TextView daziTitle, @NonNull TextView goFindDaziTv, @NonNull TextView goFindGroupTv,
      @NonNull TextView goFindTeamTv, @NonNull TextView groupHintTv,
      @NonNull LinearLayout llNoOffline, @NonNull TextView locationTv,
      @NonNull TextView lookGroupTitle, @NonNull TextView myPublishTv, @NonNull TextView noDaziHintTv,
      @NonNull LinearLayout placeChangeLl, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull TextView teamHintTv, @NonNull TextView teamTitle) {
    this.rootView = rootView;
    this.clLookOfflineDazi = clLookOfflineDazi;
    this.clLookOfflineGroup = clLookOfflineGroup;
    this.clLookOfflineTeam = clLookOfflineTeam;
    this.daziHintTv = daziHintTv;
    this.daziTitle = daziTitle;
    this.goFindDaziTv = goFindDaziTv;
    this.goFindGroupTv = goFindGroupTv;
    this.goFindTeamTv = goFindTeamTv;
    this.groupHintTv = groupHintTv;
    this.llNoOffline = llNoOffline;
    this.locationTv = locationTv;
    this.lookGroupTitle = lookGroupTitle;
    this.myPublishTv = myPublishTv;
    this.noDaziHintTv = noDaziHintTv;
    this.placeChangeLl = placeChangeLl;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.teamHintTv = teamHintTv;
    this.teamTitle = teamTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSameCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static FragmentSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: the parent, if any, only provides layout params, and the
    // inflater returns the inflated root itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_same_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before it searches, so at a break id names the first absent view.
   * Example: with cl_look_offline_dazi present and cl_look_offline_group absent, the exception
   * reports cl_look_offline_group and never checks cl_look_offline_team or anything after it.
   */
  @NonNull
  public static FragmentSameCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_look_offline_dazi;
      // A view with the right id but a different class makes the implicit cast from findViewById
      // throw ClassCastException here, not a missing-view error.
      ConstraintLayout clLookOfflineDazi = rootView.findViewById(id);
      if (clLookOfflineDazi == null) {
        break missingId;
      }

      id = R.id.cl_look_offline_group;
      ConstraintLayout clLookOfflineGroup = rootView.findViewById(id);
      if (clLookOfflineGroup == null) {
        break missingId;
      }

      id = R.id.cl_look_offline_team;
      ConstraintLayout clLookOfflineTeam = rootView.findViewById(id);
      if (clLookOfflineTeam == null) {
        break missingId;
      }

      id = R.id.dazi_hint_tv;
      TextView daziHintTv = rootView.findViewById(id);
      if (daziHintTv == null) {
        break missingId;
      }

      id = R.id.dazi_title;
      TextView daziTitle = rootView.findViewById(id);
      if (daziTitle == null) {
        break missingId;
      }

      id = R.id.go_find_dazi_tv;
      TextView goFindDaziTv = rootView.findViewById(id);
      if (goFindDaziTv == null) {
        break missingId;
      }

      id = R.id.go_find_group_tv;
      TextView goFindGroupTv = rootView.findViewById(id);
      if (goFindGroupTv == null) {
        break missingId;
      }

      id = R.id.go_find_team_tv;
      TextView goFindTeamTv = rootView.findViewById(id);
      if (goFindTeamTv == null) {
        break missingId;
      }

      id = R.id.group_hint_tv;
      TextView groupHintTv = rootView.findViewById(id);
      if (groupHintTv == null) {
        break missingId;
      }

      id = R.id.ll_no_offline;
      LinearLayout llNoOffline = rootView.findViewById(id);
      if (llNoOffline == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = rootView.findViewById(id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.look_group_title;
      TextView lookGroupTitle = rootView.findViewById(id);
      if (lookGroupTitle == null) {
        break missingId;
      }

      id = R.id.my_publish_tv;
      TextView myPublishTv = rootView.findViewById(id);
      if (myPublishTv == null) {
        break missingId;
      }

      id = R.id.no_dazi_hint_tv;
      TextView noDaziHintTv = rootView.findViewById(id);
      if (noDaziHintTv == null) {
        break missingId;
      }

      id = R.id.place_change_ll;
      LinearLayout placeChangeLl = rootView.findViewById(id);
      if (placeChangeLl == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.team_hint_tv;
      TextView teamHintTv = rootView.findViewById(id);
      if (teamHintTv == null) {
        break missingId;
      }

      id = R.id.team_title;
      TextView teamTitle = rootView.findViewById(id);
      if (teamTitle == null) {
        break missingId;
      }

      // The root cast is the last check. A root that is not a LinearLayout fails here even when
      // every child was found.
      return new FragmentSameCityBinding((LinearLayout) rootView, clLookOfflineDazi,
          clLookOfflineGroup, clLookOfflineTeam, daziHintTv, daziTitle, goFindDaziTv, goFindGroupTv,
          goFindTeamTv, groupHintTv, llNoOffline, locationTv, lookGroupTitle, myPublishTv,
          noDaziHintTv, placeChangeLl, refreshLayout, rvList, teamHintTv, teamTitle);
    }
    // Only reached through a break; the id is turned into its package:type/name form so the
    // message points to the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
