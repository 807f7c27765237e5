/*
 * Binds the dialog_dazi_condition layout to four typed child references, two TextViews and two
 * RecyclerViews. Both inflate overloads end in bind, which looks the children up in a fixed order
 * and either builds the binding or throws an exception naming the first ID it could not find.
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

public final class DialogDaziConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RecyclerView rvGoal;

  @NonNull
  public final RecyclerView rvSex;

  private DialogDaziConditionBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView confirmTv, @NonNull RecyclerView rvGoal, @NonNull RecyclerView rvSex) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.rvGoal = rvGoal;
    this.rvSex = rvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDaziConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no LayoutParams are resolved for the root and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDaziConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_dazi_condition, parent, false);
    // Attaching here instead of inside inflate keeps root as the inflated layout, which bind
    // needs; a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDaziConditionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is cancel_tv, confirm_tv, rv_goal, rv_sex; the first null breaks to the throw with id
    // set to that view's ID, and later views go unchecked.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.rv_goal;
      RecyclerView rvGoal = rootView.findViewById(id);
      if (rvGoal == null) {
        break missingId;
      }

      id = R.id.rv_sex;
      RecyclerView rvSex = rootView.findViewById(id);
      if (rvSex == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must also be a LinearLayout for
      // this cast.
      return new DialogDaziConditionBinding((LinearLayout) rootView, cancelTv, confirmTv, rvGoal,
          rvSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
