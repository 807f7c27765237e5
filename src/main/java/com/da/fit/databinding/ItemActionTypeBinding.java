/*
 * Wraps the item_action_type layout: a LinearLayout root with a name text view, a plain View and
 * an image view, all required. inflate builds the tree and calls bind. bind finds the three
 * children by id, throws on the first missing one, and otherwise stores them in final fields.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class ItemActionTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionTypeNameTv;

  /**
   * Typed as a plain View, so any widget or layout can carry the is_select_view id without
   * breaking bind.
   */
  @NonNull
  public final View isSelectView;

  @NonNull
  public final ImageView vipLogoImg;

  private ItemActionTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView actionTypeNameTv,
      @NonNull View isSelectView, @NonNull ImageView vipLogoImg) {
    this.rootView = rootView;
    this.actionTypeNameTv = actionTypeNameTv;
    this.isSelectView = isSelectView;
    this.vipLogoImg = vipLogoImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the returned view; attaching happens only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_action_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_type_name_tv;
      TextView actionTypeNameTv = rootView.findViewById(R.id.action_type_name_tv);
      if (actionTypeNameTv == null) {
        break missingId;
      }

      id = R.id.is_select_view;
      View isSelectView = rootView.findViewById(R.id.is_select_view);
      if (isSelectView == null) {
        break missingId;
      }

      id = R.id.vip_logo_img;
      ImageView vipLogoImg = rootView.findViewById(R.id.vip_logo_img);
      if (vipLogoImg == null) {
        break missingId;
      }

      // Reached once all three lookups are non-null; the cast needs the root to be a LinearLayout.
      return new ItemActionTypeBinding((LinearLayout) rootView, actionTypeNameTv, isSelectView,
          vipLogoImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
