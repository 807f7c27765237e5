/*
 * Binds the item_action_apparatus layout: a LinearLayout root holding a MyTextView name and a
 * nested RecyclerView. inflate builds the layout and passes its root to bind. bind finds both
 * children by id and constructs the binding only if both exist; otherwise it throws a
 * NullPointerException naming the absent id.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;

public final class ItemActionApparatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView apparatusNameTv;

  /**
   * Only the reference is kept; this class sets neither an adapter nor a layout manager on this
   * nested RecyclerView.
   */
  @NonNull
  public final RecyclerView rvActionList;

  private ItemActionApparatusBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView apparatusNameTv, @NonNull RecyclerView rvActionList) {
    this.rootView = rootView;
    this.apparatusNameTv = apparatusNameTv;
    this.rvActionList = rvActionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionApparatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionApparatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater only uses parent to build layout parameters; adding happens
    // in the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_action_apparatus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionApparatusBinding bind(@NonNull View rootView) {
    int id;
    // apparatus_name_tv is checked before rv_action_list, so when both are absent the message
    // names apparatus_name_tv.
    missingId: {
      id = R.id.apparatus_name_tv;
      MyTextView apparatusNameTv = rootView.findViewById(id);
      if (apparatusNameTv == null) {
        break missingId;
      }

      id = R.id.rv_action_list;
      RecyclerView rvActionList = rootView.findViewById(id);
      if (rvActionList == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is any other
      // class.
      return new ItemActionApparatusBinding((LinearLayout) rootView, apparatusNameTv,
          rvActionList);
    }
    // id still holds the id of the absent view; getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
