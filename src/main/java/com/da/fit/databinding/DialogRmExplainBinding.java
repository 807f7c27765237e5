/*
 * Holds the seven child views of the dialog_rm_explain layout under a ConstraintLayout root: text
 * views, an ImageView, a LinearLayout and a MyTextView title. Both inflate overloads end in bind,
 * which looks the children up by id in a fixed order. bind throws with the resource name of the
 * first one it cannot find. The private constructor is only reached when all lookups succeed, so
 * no field of a built object is null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;

public final class DialogRmExplainBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionNameTv;

  @NonNull
  public final TextView des1Tv;

  @NonNull
  public final TextView desTv;

  /**
   * Found and cast as an ImageView in bind. Any other widget type under exit_tv in the layout
   * would throw ClassCastException there.
   */
  @NonNull
  public final ImageView exitTv;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView rmTimesTv;

  @NonNull
  public final MyTextView rmTitle;

  /**
   * Private, so every instance comes from bind after all seven views have been found.
   */
  private DialogRmExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionNameTv, @NonNull TextView des1Tv, @NonNull TextView desTv,
      @NonNull ImageView exitTv, @NonNull LinearLayout llTop, @NonNull TextView rmTimesTv,
      @NonNull MyTextView rmTitle) {
    this.rootView = rootView;
    this.actionNameTv = actionNameTv;
    this.des1Tv = des1Tv;
    this.desTv = desTv;
    this.exitTv = exitTv;
    this.llTop = llTop;
    this.rmTimesTv = rmTimesTv;
    this.rmTitle = rmTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no container layout params.
   */
  @NonNull
  public static DialogRmExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRmExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the inflated root rather than the parent.
    // Passing the parent still builds layout params that suit it.
    View root = inflater.inflate(R.layout.dialog_rm_explain, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRmExplainBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block. id keeps the failing id for the
    // message below.
    missingId: {
      // The order here follows the constructor arguments, so when several ids are missing,
      // action_name_tv is reported before des1_tv and so on.
      id = R.id.action_name_tv;
      TextView actionNameTv = rootView.findViewById(id);
      if (actionNameTv == null) {
        break missingId;
      }

      id = R.id.des1_tv;
      TextView des1Tv = rootView.findViewById(id);
      if (des1Tv == null) {
        break missingId;
      }

      id = R.id.des_tv;
      TextView desTv = rootView.findViewById(id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.exit_tv;
      ImageView exitTv = rootView.findViewById(id);
      if (exitTv == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rm_times_tv;
      TextView rmTimesTv = rootView.findViewById(id);
      if (rmTimesTv == null) {
        break missingId;
      }

      id = R.id.rm_title;
      MyTextView rmTitle = rootView.findViewById(id);
      if (rmTitle == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new DialogRmExplainBinding((ConstraintLayout) rootView, actionNameTv, des1Tv, desTv,
          exitTv, llTop, rmTimesTv, rmTitle);
    }
    // If ll_top is missing, the first four lookups pass, id holds R.id.ll_top, and getResourceName
    // expands it to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind and inflate either return a complete binding or
    // fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
