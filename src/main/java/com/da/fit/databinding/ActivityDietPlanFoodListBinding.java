/*
 * Gives typed access to the views of the activity_diet_plan_food_list layout. Either inflate
 * overload builds the layout and passes its root to bind. bind looks up each required child by ID,
 * wraps the included title bar in a nested TitleBarBinding and returns a holder of final
 * references. A missing child ends binding with a NullPointerException naming its ID.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDietPlanFoodListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addFoodTv;

  @NonNull
  public final TextView goAddFoodTv;

  @NonNull
  public final LinearLayout llNoFood;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBarBinding title;

  private ActivityDietPlanFoodListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addFoodTv, @NonNull TextView goAddFoodTv, @NonNull LinearLayout llNoFood,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TitleBarBinding title) {
    this.rootView = rootView;
    this.addFoodTv = addFoodTv;
    this.goAddFoodTv = goAddFoodTv;
    this.llNoFood = llNoFood;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDietPlanFoodListBinding inflate(@NonNull LayoutInflater inflater) {
    // Binds with no parent, so the root is created detached and left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDietPlanFoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only below. When parent is
    // given, it still supplies the root's layout params. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_diet_plan_food_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDietPlanFoodListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup came back null.
    int id;
    missingId: {
      id = R.id.add_food_tv;
      TextView addFoodTv = rootView.findViewById(id);
      if (addFoodTv == null) {
        break missingId;
      }

      id = R.id.go_add_food_tv;
      TextView goAddFoodTv = rootView.findViewById(id);
      if (goAddFoodTv == null) {
        break missingId;
      }

      id = R.id.ll_no_food;
      LinearLayout llNoFood = rootView.findViewById(id);
      if (llNoFood == null) {
        break missingId;
      }

      id = com.da.fit.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title is an included layout, so it is fetched as a plain View and then passed to
      // TitleBarBinding.bind to get its nested binding.
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      // Requires the layout's root to be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDietPlanFoodListBinding((LinearLayout) rootView, addFoodTv, goAddFoodTv,
          llNoFood, refreshLayout, rvList, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
