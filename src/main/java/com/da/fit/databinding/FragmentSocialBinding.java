/*
 * Holds typed references into the fragment_social layout. inflate creates the tree, optionally
 * adds it to a parent, and passes it to bind. bind resolves two RadioButtons, a RadioGroup and a
 * ViewPager2 by id, and the private constructor stores them with the RelativeLayout root. The
 * references are final, so they stay tied to the one tree they were found in.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.da.fit.R;

public final class FragmentSocialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbLookDazi;

  @NonNull
  public final RadioButton rbLookTeam;

  @NonNull
  public final RadioGroup rgLookType;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentSocialBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton rbLookDazi,
      @NonNull RadioButton rbLookTeam, @NonNull RadioGroup rgLookType,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.rbLookDazi = rbLookDazi;
    this.rbLookTeam = rbLookTeam;
    this.rgLookType = rgLookType;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it here.
   */
  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the new root itself; any attaching is
    // done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order rb_look_dazi, rb_look_team, rg_look_type, viewpager, and the first
   * one that comes back null ends the search. For example, a layout missing both rb_look_team and
   * viewpager reports only rb_look_team.
   */
  @NonNull
  public static FragmentSocialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rb_look_dazi;
      RadioButton rbLookDazi = rootView.findViewById(id);
      if (rbLookDazi == null) {
        break missingId;
      }

      id = R.id.rb_look_team;
      RadioButton rbLookTeam = rootView.findViewById(id);
      if (rbLookTeam == null) {
        break missingId;
      }

      id = R.id.rg_look_type;
      RadioGroup rgLookType = rootView.findViewById(id);
      if (rgLookType == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting here requires a RelativeLayout root; another root type throws ClassCastException
      // after all four lookups have passed.
      return new FragmentSocialBinding((RelativeLayout) rootView, rbLookDazi, rbLookTeam,
          rgLookType, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
