/*
 * Binds the dialog_match_dazi_success layout, rooted in a ConstraintLayout, to sixteen typed child
 * views. These include two CircleImageView fields, two LinearLayout groups, two MyTextView fields
 * and ten TextViews. inflate builds the tree and always ends in bind. bind resolves the sixteen
 * ids in alphabetical order and throws NullPointerException naming the first id with no view. bind
 * is the only caller of the private constructor, so every instance holds all sixteen children and
 * the root.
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
import com.da.fit.common.view.CircleImageView;
import com.da.fit.common.view.textview.MyTextView;

public final class DialogMatchDaziSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView chatTv;

  /**
   * civDazi and civMe are both looked up as CircleImageView, so each view under these ids must be
   * of that type.
   */
  @NonNull
  public final CircleImageView civDazi;

  @NonNull
  public final CircleImageView civMe;

  @NonNull
  public final TextView currentWeightTv;

  @NonNull
  public final TextView daziNameTv;

  @NonNull
  public final MyTextView goalTypeTv;

  @NonNull
  public final TextView goalWeightTv;

  @NonNull
  public final TextView hintMatchSuccessTv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView matchDegreeTv;

  /**
   * A MyTextView, like goalTypeTv. The other text fields are plain TextViews.
   */
  @NonNull
  public final MyTextView matchSuccessTitle;

  @NonNull
  public final TextView totalCheckDayTv;

  @NonNull
  public final TextView usernameTv;

  /**
   * Sixteen parameters in the same order as bind's lookups. Many share the TextView type, so
   * passing two of them out of order would compile but put the wrong view in a field.
   */
  private DialogMatchDaziSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView chatTv, @NonNull CircleImageView civDazi,
      @NonNull CircleImageView civMe, @NonNull TextView currentWeightTv,
      @NonNull TextView daziNameTv, @NonNull MyTextView goalTypeTv,
      @NonNull TextView goalWeightTv, @NonNull TextView hintMatchSuccessTv,
      @NonNull TextView hintTv, @NonNull LinearLayout llAvatar, @NonNull LinearLayout llInfo,
      @NonNull TextView matchDegreeTv, @NonNull MyTextView matchSuccessTitle,
      @NonNull TextView totalCheckDayTv, @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.chatTv = chatTv;
    this.civDazi = civDazi;
    this.civMe = civMe;
    this.currentWeightTv = currentWeightTv;
    this.daziNameTv = daziNameTv;
    this.goalTypeTv = goalTypeTv;
    this.goalWeightTv = goalWeightTv;
    this.hintMatchSuccessTv = hintMatchSuccessTv;
    this.hintTv = hintTv;
    this.llAvatar = llAvatar;
    this.llInfo = llInfo;
    this.matchDegreeTv = matchDegreeTv;
    this.matchSuccessTitle = matchSuccessTitle;
    this.totalCheckDayTv = totalCheckDayTv;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchDaziSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchDaziSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching is done by addView below when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_match_dazi_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchDaziSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run from cancel_tv to username_tv in alphabetical order. Each one assigns id
      // first, so the break leaves the id of the first absent view, and later views are not
      // checked.
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.chat_tv;
      TextView chatTv = rootView.findViewById(id);
      if (chatTv == null) {
        break missingId;
      }

      id = R.id.civ_dazi;
      CircleImageView civDazi = rootView.findViewById(id);
      if (civDazi == null) {
        break missingId;
      }

      id = R.id.civ_me;
      CircleImageView civMe = rootView.findViewById(id);
      if (civMe == null) {
        break missingId;
      }

      id = R.id.current_weight_tv;
      TextView currentWeightTv = rootView.findViewById(id);
      if (currentWeightTv == null) {
        break missingId;
      }

      id = R.id.dazi_name_tv;
      TextView daziNameTv = rootView.findViewById(id);
      if (daziNameTv == null) {
        break missingId;
      }

      id = R.id.goal_type_tv;
      MyTextView goalTypeTv = rootView.findViewById(id);
      if (goalTypeTv == null) {
        break missingId;
      }

      id = R.id.goal_weight_tv;
      TextView goalWeightTv = rootView.findViewById(id);
      if (goalWeightTv == null) {
        break missingId;
      }

      id = R.id.hint_match_success_tv;
      TextView hintMatchSuccessTv = rootView.findViewById(id);
      if (hintMatchSuccessTv == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = rootView.findViewById(id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      // llAvatar and llInfo must be LinearLayouts, or the typed assignment throws
      // ClassCastException before any null check.
      LinearLayout llAvatar = rootView.findViewById(id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.match_degree_tv;
      TextView matchDegreeTv = rootView.findViewById(id);
      if (matchDegreeTv == null) {
        break missingId;
      }

      id = R.id.match_success_title;
      MyTextView matchSuccessTitle = rootView.findViewById(id);
      if (matchSuccessTitle == null) {
        break missingId;
      }

      id = R.id.total_check_day_tv;
      TextView totalCheckDayTv = rootView.findViewById(id);
      if (totalCheckDayTv == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = rootView.findViewById(id);
      if (usernameTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root must be a ConstraintLayout,
      // matching getRoot's return type, or the cast throws.
      return new DialogMatchDaziSuccessBinding((ConstraintLayout) rootView, cancelTv, chatTv,
          civDazi, civMe, currentWeightTv, daziNameTv, goalTypeTv, goalWeightTv, hintMatchSuccessTv,
          hintTv, llAvatar, llInfo, matchDegreeTv, matchSuccessTitle, totalCheckDayTv, usernameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a tree that has every view up to hint_tv but lacks ll_avatar breaks at the eleventh
    // lookup. The message then names ll_avatar, even if ll_info and the views after it are also
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
