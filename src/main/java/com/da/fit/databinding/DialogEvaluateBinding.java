/*
 * Binds the dialog_evaluate layout to public typed fields. Its LinearLayout root holds the app's
 * BaseEditText, an image, a RecyclerView and a title. Both inflate methods end in bind, which
 * looks up the four views by id and throws NullPointerException naming the first missing one,
 * instead of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.BaseEditText;

public final class DialogEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the app's BaseEditText type, so the view at evaluate_bet must be that class or a
   * subclass.
   */
  @NonNull
  public final BaseEditText evaluateBet;

  @NonNull
  public final ImageView releaseImg;

  @NonNull
  public final RecyclerView rvEvaluateList;

  @NonNull
  public final TextView titleTv;

  private DialogEvaluateBinding(@NonNull LinearLayout rootView, @NonNull BaseEditText evaluateBet,
      @NonNull ImageView releaseImg, @NonNull RecyclerView rvEvaluateList,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.evaluateBet = evaluateBet;
    this.releaseImg = releaseImg;
    this.rvEvaluateList = rvEvaluateList;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_evaluate, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is searched as given, so bind also works on a tree inflated elsewhere, provided its
   * root is a LinearLayout. The order is evaluate_bet, release_img, rv_evaluate_list, then
   * title_tv.
   */
  @NonNull
  public static DialogEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.evaluate_bet;
      BaseEditText evaluateBet = rootView.findViewById(id);
      if (evaluateBet == null) {
        break missingId;
      }

      id = R.id.release_img;
      ImageView releaseImg = rootView.findViewById(id);
      if (releaseImg == null) {
        break missingId;
      }

      id = R.id.rv_evaluate_list;
      RecyclerView rvEvaluateList = rootView.findViewById(id);
      if (rvEvaluateList == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogEvaluateBinding((LinearLayout) rootView, evaluateBet, releaseImg,
          rvEvaluateList, titleTv);
    }
    // Only reached through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
