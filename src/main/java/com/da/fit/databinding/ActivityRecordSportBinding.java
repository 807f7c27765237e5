/*
 * Gives typed access to the views of the record-sport screen, whose layout is rooted in a
 * RelativeLayout. inflate builds the tree from R.layout.activity_record_sport and passes its root
 * to bind. bind finds each required child by id in a fixed order and either builds the binding or
 * throws, naming the first view it found absent. Besides plain Android widgets, the lookups return
 * BaseEditText, MyTextView, VerticalViewPager and a QMUI radius image view, each assigned straight
 * to its declared type. The root is exposed both through getRoot and through the rootLayout field.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.BaseEditText;
import com.da.fit.common.view.textview.MyTextView;
import com.da.fit.common.view.viewpager.VerticalViewPager;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Constructed only inside bind; every field is assigned once and refers to a view in the same tree
 * as rootView.
 */
public final class ActivityRecordSportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addSportImg;

  @NonNull
  public final QMUIRadiusImageView animSportImg;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView chooseActionListImg;

  @NonNull
  public final MyTextView chooseActionTv;

  @NonNull
  public final ConstraintLayout clBottomSport;

  @NonNull
  public final ConstraintLayout clSelectedSportList;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView hadChooseSportTv;

  @NonNull
  public final LinearLayout llActionList;

  @NonNull
  public final LinearLayout llAddSport;

  @NonNull
  public final RelativeLayout rlSelectedSportList;

  /**
   * The same object as rootView, not a separate child; bind fills it from the root itself instead
   * of a lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvSelectedSportList;

  @NonNull
  public final RecyclerView rvSportType;

  @NonNull
  public final BaseEditText searchEt;

  @NonNull
  public final TextView selectedSportTv;

  @NonNull
  public final MyTextView selectedTitleTv;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final VerticalViewPager vpSport;

  /**
   * Stores references only, in the order bind passes them; no lookup or check happens here.
   */
  private ActivityRecordSportBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addSportImg, @NonNull QMUIRadiusImageView animSportImg,
      @NonNull ImageView back, @NonNull ImageView chooseActionListImg,
      @NonNull MyTextView chooseActionTv, @NonNull ConstraintLayout clBottomSport,
      @NonNull ConstraintLayout clSelectedSportList, @NonNull TextView closeTv,
      @NonNull TextView hadChooseSportTv, @NonNull LinearLayout llActionList,
      @NonNull LinearLayout llAddSport, @NonNull RelativeLayout rlSelectedSportList,
      @NonNull RelativeLayout rootLayout, @NonNull RecyclerView rvSelectedSportList,
      @NonNull RecyclerView rvSportType, @NonNull BaseEditText searchEt,
      @NonNull TextView selectedSportTv, @NonNull MyTextView selectedTitleTv,
      @NonNull RelativeLayout titleBar, @NonNull VerticalViewPager vpSport) {
    this.rootView = rootView;
    this.addSportImg = addSportImg;
    this.animSportImg = animSportImg;
    this.back = back;
    this.chooseActionListImg = chooseActionListImg;
    this.chooseActionTv = chooseActionTv;
    this.clBottomSport = clBottomSport;
    this.clSelectedSportList = clSelectedSportList;
    this.closeTv = closeTv;
    this.hadChooseSportTv = hadChooseSportTv;
    this.llActionList = llActionList;
    this.llAddSport = llAddSport;
    this.rlSelectedSportList = rlSelectedSportList;
    this.rootLayout = rootLayout;
    this.rvSelectedSportList = rvSelectedSportList;
    this.rvSportType = rvSportType;
    this.searchEt = searchEt;
    this.selectedSportTv = selectedSportTv;
    this.selectedTitleTv = selectedTitleTv;
    this.titleBar = titleBar;
    this.vpSport = vpSport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordSportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that the inflater returns the layout's root rather
    // than parent, giving bind the right tree; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_record_sport, parent, false);
    // A true attachToParent with a null parent calls addView on null, so callers must pair it with
    // a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordSportBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Views are checked in this order; if several are missing, the error names only the first
      // one found absent.
      id = R.id.add_sport_img;
      ImageView addSportImg = rootView.findViewById(id);
      if (addSportImg == null) {
        break missingId;
      }

      id = R.id.anim_sport_img;
      QMUIRadiusImageView animSportImg = rootView.findViewById(id);
      if (animSportImg == null) {
        break missingId;
      }

      // This id is taken from the androidx.camera.view R class instead of the app's R, so the
      // layout's back view must carry the id that resolves there. Otherwise the lookup and the
      // error path treat it like any other id.
      id = androidx.camera.view.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.choose_action_list_img;
      ImageView chooseActionListImg = rootView.findViewById(id);
      if (chooseActionListImg == null) {
        break missingId;
      }

      id = R.id.choose_action_tv;
      MyTextView chooseActionTv = rootView.findViewById(id);
      if (chooseActionTv == null) {
        break missingId;
      }

      id = R.id.cl_bottom_sport;
      ConstraintLayout clBottomSport = rootView.findViewById(id);
      if (clBottomSport == null) {
        break missingId;
      }

      id = R.id.cl_selected_sport_list;
      ConstraintLayout clSelectedSportList = rootView.findViewById(id);
      if (clSelectedSportList == null) {
        break missingId;
      }

      id = R.id.close_tv;
      TextView closeTv = rootView.findViewById(id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.had_choose_sport_tv;
      TextView hadChooseSportTv = rootView.findViewById(id);
      if (hadChooseSportTv == null) {
        break missingId;
      }

      id = R.id.ll_action_list;
      LinearLayout llActionList = rootView.findViewById(id);
      if (llActionList == null) {
        break missingId;
      }

      id = R.id.ll_add_sport;
      LinearLayout llAddSport = rootView.findViewById(id);
      if (llAddSport == null) {
        break missingId;
      }

      id = R.id.rl_selected_sport_list;
      RelativeLayout rlSelectedSportList = rootView.findViewById(id);
      if (rlSelectedSportList == null) {
        break missingId;
      }

      // rootLayout gets no lookup, so it can never be reported missing. The cast runs before the
      // remaining lookups, so a root that is not a RelativeLayout fails here with a
      // ClassCastException even when later views are absent.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rv_selected_sport_list;
      RecyclerView rvSelectedSportList = rootView.findViewById(id);
      if (rvSelectedSportList == null) {
        break missingId;
      }

      id = R.id.rv_sport_type;
      RecyclerView rvSportType = rootView.findViewById(id);
      if (rvSportType == null) {
        break missingId;
      }

      id = R.id.search_et;
      BaseEditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.selected_sport_tv;
      TextView selectedSportTv = rootView.findViewById(id);
      if (selectedSportTv == null) {
        break missingId;
      }

      id = R.id.selected_title_tv;
      MyTextView selectedTitleTv = rootView.findViewById(id);
      if (selectedTitleTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp_sport;
      VerticalViewPager vpSport = rootView.findViewById(id);
      if (vpSport == null) {
        break missingId;
      }

      // Reached only when all 19 looked-up views were found; together with rootLayout they fill
      // the 20 public fields.
      return new ActivityRecordSportBinding((RelativeLayout) rootView, addSportImg, animSportImg,
          back, chooseActionListImg, chooseActionTv, clBottomSport, clSelectedSportList, closeTv,
          hadChooseSportTv, llActionList, llAddSport, rlSelectedSportList, rootLayout,
          rvSelectedSportList, rvSportType, searchEt, selectedSportTv, selectedTitleTv, titleBar,
          vpSport);
    }
    // getResourceName maps the id kept from the failed step back to its package:type/entry name,
    // so the message shows a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull contract of every field; a caller that catches it receives
    // no partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
