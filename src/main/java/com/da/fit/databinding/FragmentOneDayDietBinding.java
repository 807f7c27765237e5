/*
 * Binds the fragment_one_day_diet layout to a typed holder whose root is a LinearLayout and which
 * exposes one RecyclerView, rvPlanContent. Both inflate overloads end in bind, which looks the
 * child up by id and throws if it is absent. As a result, an instance exists only when its
 * reference is non-null.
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

public final class FragmentOneDayDietBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPlanContent;

  private FragmentOneDayDietBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPlanContent) {
    this.rootView = rootView;
    this.rvPlanContent = rvPlanContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneDayDietBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneDayDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params, and the call
    // returns the layout's own root rather than the parent. Adding it afterwards keeps bind
    // working on that root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_one_day_diet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneDayDietBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_plan_content;
      RecyclerView rvPlanContent = rootView.findViewById(id);
      // A missing child exits the block with id still set, so the error below can name it.
      if (rvPlanContent == null) {
        break missingId;
      }

      return new FragmentOneDayDietBinding((LinearLayout) rootView, rvPlanContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
