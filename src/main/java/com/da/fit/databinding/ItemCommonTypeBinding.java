/*
 * Binds the item_common_type layout, a LinearLayout holding a name TextView, a plain View and an
 * ImageView, to typed fields. inflate builds the view tree and passes it to bind. bind looks up
 * each child by ID and throws on the first absent one, so every field of a returned binding is
 * non-null.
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

public final class ItemCommonTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionTypeNameTv;

  @NonNull
  public final View isSelectView;

  @NonNull
  public final ImageView vipLogoImg;

  private ItemCommonTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionTypeNameTv, @NonNull View isSelectView,
      @NonNull ImageView vipLogoImg) {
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
  public static ItemCommonTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.item_common_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTypeBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID whose view was
      // not found.
      id = R.id.action_type_name_tv;
      TextView actionTypeNameTv = rootView.findViewById(id);
      if (actionTypeNameTv == null) {
        break missingId;
      }

      id = R.id.is_select_view;
      View isSelectView = rootView.findViewById(id);
      if (isSelectView == null) {
        break missingId;
      }

      id = R.id.vip_logo_img;
      ImageView vipLogoImg = rootView.findViewById(id);
      if (vipLogoImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemCommonTypeBinding((LinearLayout) rootView, actionTypeNameTv, isSelectView,
          vipLogoImg);
    }
    // Turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
