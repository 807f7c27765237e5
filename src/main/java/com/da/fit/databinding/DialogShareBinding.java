/*
 * Binds the share dialog layout to typed fields: inflate builds R.layout.dialog_share and passes
 * its root to bind, which finds five TextViews by id and stores them with the LinearLayout root.
 * The private constructor means every instance comes through bind's checks.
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView qqShareTv;

  @NonNull
  public final TextView savePicTv;

  @NonNull
  public final TextView wxCircleShareTv;

  @NonNull
  public final TextView wxShareTv;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView qqShareTv, @NonNull TextView savePicTv, @NonNull TextView wxCircleShareTv,
      @NonNull TextView wxShareTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.qqShareTv = qqShareTv;
    this.savePicTv = savePicTv;
    this.wxCircleShareTv = wxCircleShareTv;
    this.wxShareTv = wxShareTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while parent still supplies layout
    // parameters; attachment happens only in the addView call below.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so the first null breaks out of this labelled block with
    // id naming the absent view; if cancel_tv exists but qq_share_tv does not, id ends as
    // R.id.qq_share_tv and the remaining three are never searched.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.qq_share_tv;
      TextView qqShareTv = rootView.findViewById(id);
      if (qqShareTv == null) {
        break missingId;
      }

      id = R.id.save_pic_tv;
      TextView savePicTv = rootView.findViewById(id);
      if (savePicTv == null) {
        break missingId;
      }

      id = R.id.wx_circle_share_tv;
      TextView wxCircleShareTv = rootView.findViewById(id);
      if (wxCircleShareTv == null) {
        break missingId;
      }

      id = R.id.wx_share_tv;
      TextView wxShareTv = rootView.findViewById(id);
      if (wxShareTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogShareBinding((LinearLayout) rootView, cancelTv, qqShareTv, savePicTv,
          wxCircleShareTv, wxShareTv);
    }
    // Converts the failing id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
