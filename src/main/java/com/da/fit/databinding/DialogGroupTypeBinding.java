/*
 * Binds the dialog_group_type layout, a LinearLayout with five named groups (down, hot, stretch,
 * super, up) and one custom group. Each named group contributes a LinearLayout container, a
 * TextView label and a plain View, while the custom group has only a container and a label. The
 * inflate overloads inflate the layout and then call bind, which resolves all seventeen ids in
 * alphabetical order. Resolved views are stored in public final fields; the first id that fails to
 * resolve ends the call with a NullPointerException naming it.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

/**
 * The fields follow a per-group pattern, so adding a group to the layout means adding matching Ll,
 * Tv and View fields, constructor parameters and lookups in bind.
 */
public final class DialogGroupTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customGroupLl;

  @NonNull
  public final TextView customGroupTv;

  @NonNull
  public final LinearLayout downGroupLl;

  @NonNull
  public final TextView downGroupTv;

  /**
   * The three-part groups store their third element as a bare View, so the only thing checked for
   * it is that the id exists; no narrower type is enforced.
   */
  @NonNull
  public final View downGroupView;

  @NonNull
  public final LinearLayout hotGroupLl;

  @NonNull
  public final TextView hotGroupTv;

  @NonNull
  public final View hotGroupView;

  @NonNull
  public final LinearLayout stretchGroupLl;

  @NonNull
  public final TextView stretchGroupTv;

  @NonNull
  public final View stretchGroupView;

  @NonNull
  public final LinearLayout superGroupLl;

  @NonNull
  public final TextView superGroupTv;

  @NonNull
  public final View superGroupView;

  @NonNull
  public final LinearLayout upGroupLl;

  @NonNull
  public final TextView upGroupTv;

  @NonNull
  public final View upGroupView;

  /**
   * The parameters are positional and several share a type, so swapping two of them in the bind
   * call would still compile but store views in the wrong fields.
   */
  private DialogGroupTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout customGroupLl,
      @NonNull TextView customGroupTv, @NonNull LinearLayout downGroupLl, @NonNull TextView downGroupTv,
      @NonNull View downGroupView, @NonNull LinearLayout hotGroupLl, @NonNull TextView hotGroupTv,
      @NonNull View hotGroupView, @NonNull LinearLayout stretchGroupLl,
      @NonNull TextView stretchGroupTv, @NonNull View stretchGroupView,
      @NonNull LinearLayout superGroupLl, @NonNull TextView superGroupTv,
      @NonNull View superGroupView, @NonNull LinearLayout upGroupLl, @NonNull TextView upGroupTv,
      @NonNull View upGroupView) {
    this.rootView = rootView;
    this.customGroupLl = customGroupLl;
    this.customGroupTv = customGroupTv;
    this.downGroupLl = downGroupLl;
    this.downGroupTv = downGroupTv;
    this.downGroupView = downGroupView;
    this.hotGroupLl = hotGroupLl;
    this.hotGroupTv = hotGroupTv;
    this.hotGroupView = hotGroupView;
    this.stretchGroupLl = stretchGroupLl;
    this.stretchGroupTv = stretchGroupTv;
    this.stretchGroupView = stretchGroupView;
    this.superGroupLl = superGroupLl;
    this.superGroupTv = superGroupTv;
    this.superGroupView = superGroupView;
    this.upGroupLl = upGroupLl;
    this.upGroupTv = upGroupTv;
    this.upGroupView = upGroupView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and, when asked, attached afterwards, so the returned object
    // always wraps the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_group_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The custom group is looked up first, and it has no matching View element, unlike the five
      // groups that follow.
      id = R.id.custom_group_ll;
      LinearLayout customGroupLl = rootView.findViewById(id);
      if (customGroupLl == null) {
        break missingId;
      }

      id = R.id.custom_group_tv;
      TextView customGroupTv = rootView.findViewById(id);
      if (customGroupTv == null) {
        break missingId;
      }

      id = R.id.down_group_ll;
      LinearLayout downGroupLl = rootView.findViewById(id);
      if (downGroupLl == null) {
        break missingId;
      }

      id = R.id.down_group_tv;
      TextView downGroupTv = rootView.findViewById(id);
      if (downGroupTv == null) {
        break missingId;
      }

      // For a bare View, findViewById only needs the id to exist; any view class satisfies the
      // assignment, so there is no type failure on this path.
      id = R.id.down_group_view;
      View downGroupView = rootView.findViewById(id);
      if (downGroupView == null) {
        break missingId;
      }

      id = R.id.hot_group_ll;
      LinearLayout hotGroupLl = rootView.findViewById(id);
      if (hotGroupLl == null) {
        break missingId;
      }

      id = R.id.hot_group_tv;
      TextView hotGroupTv = rootView.findViewById(id);
      if (hotGroupTv == null) {
        break missingId;
      }

      id = R.id.hot_group_view;
      View hotGroupView = rootView.findViewById(id);
      if (hotGroupView == null) {
        break missingId;
      }

      id = R.id.stretch_group_ll;
      LinearLayout stretchGroupLl = rootView.findViewById(id);
      if (stretchGroupLl == null) {
        break missingId;
      }

      id = R.id.stretch_group_tv;
      TextView stretchGroupTv = rootView.findViewById(id);
      if (stretchGroupTv == null) {
        break missingId;
      }

      id = R.id.stretch_group_view;
      View stretchGroupView = rootView.findViewById(id);
      if (stretchGroupView == null) {
        break missingId;
      }

      id = R.id.super_group_ll;
      LinearLayout superGroupLl = rootView.findViewById(id);
      if (superGroupLl == null) {
        break missingId;
      }

      id = R.id.super_group_tv;
      TextView superGroupTv = rootView.findViewById(id);
      if (superGroupTv == null) {
        break missingId;
      }

      id = R.id.super_group_view;
      View superGroupView = rootView.findViewById(id);
      if (superGroupView == null) {
        break missingId;
      }

      id = R.id.up_group_ll;
      LinearLayout upGroupLl = rootView.findViewById(id);
      if (upGroupLl == null) {
        break missingId;
      }

      id = R.id.up_group_tv;
      TextView upGroupTv = rootView.findViewById(id);
      if (upGroupTv == null) {
        break missingId;
      }

      // This is the last of the seventeen lookups, so reaching the constructor call below means
      // every required view was found.
      id = R.id.up_group_view;
      View upGroupView = rootView.findViewById(id);
      if (upGroupView == null) {
        break missingId;
      }

      // The cast to LinearLayout is unchecked and throws ClassCastException if the root has
      // another type.
      return new DialogGroupTypeBinding((LinearLayout) rootView, customGroupLl, customGroupTv,
          downGroupLl, downGroupTv, downGroupView, hotGroupLl, hotGroupTv, hotGroupView,
          stretchGroupLl, stretchGroupTv, stretchGroupView, superGroupLl, superGroupTv,
          superGroupView, upGroupLl, upGroupTv, upGroupView);
    }
    // A missing hot_group_tv, for example, leaves id at R.id.hot_group_tv, so the message names
    // that id even though the earlier group views resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
