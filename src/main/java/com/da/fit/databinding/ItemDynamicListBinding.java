/*
 * Binds the item_dynamic_list layout, whose root is a ConstraintLayout, to six child views: a
 * CircleImageView, a LinearLayout container, two TextViews and two MyTextViews. inflate turns the
 * layout resource into a view tree and delegates to bind. bind resolves each child by id in
 * declaration order and either builds the binding or throws on the first id it cannot find. No
 * state is shared beyond the final references set in the constructor.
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

public final class ItemDynamicListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarCiv;

  @NonNull
  public final TextView infoTv;

  /**
   * Holds the container view itself, not its children; nested views reached through it are not
   * checked by bind unless listed here.
   */
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final MyTextView nameTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final MyTextView typeTv;

  private ItemDynamicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarCiv, @NonNull TextView infoTv,
      @NonNull LinearLayout llInfo, @NonNull MyTextView nameTv, @NonNull TextView timeTv,
      @NonNull MyTextView typeTv) {
    this.rootView = rootView;
    this.avatarCiv = avatarCiv;
    this.infoTv = infoTv;
    this.llInfo = llInfo;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params; attaching it is the
    // caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's layout params apply;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_dynamic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar_civ;
      // findViewById is generic, so the result is cast to CircleImageView on assignment; a view of
      // another type under this id throws ClassCastException instead of reaching the null check.
      CircleImageView avatarCiv = rootView.findViewById(id);
      if (avatarCiv == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = rootView.findViewById(id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.name_tv;
      MyTextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      MyTextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      // Every lookup above succeeded, so each reference passed is non-null; the root must be a
      // ConstraintLayout for the cast.
      return new ItemDynamicListBinding((ConstraintLayout) rootView, avatarCiv, infoTv, llInfo,
          nameTv, timeTv, typeTv);
    }
    // If avatar_civ through ll_info are found but name_tv is not, the break leaves id at name_tv
    // and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
