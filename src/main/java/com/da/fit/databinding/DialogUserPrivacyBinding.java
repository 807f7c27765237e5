/*
 * Binds the user privacy dialog layout, whose root is a RelativeLayout rather than a LinearLayout:
 * inflate builds R.layout.dialog_user_privacy and passes the root to bind, which finds nine
 * TextViews by id and stores them in fields. The private constructor means instances exist only
 * after all nine lookups succeed.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class DialogUserPrivacyBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so getRoot's return type and bind's final cast both depend on the
   * layout's top view being that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names drop underscores from their ids, so btn1 and btn2 come from btn_1 and btn_2, while
   * url1 and url2 match their ids directly.
   */
  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleTop;

  @NonNull
  public final TextView top;

  @NonNull
  public final TextView url1;

  @NonNull
  public final TextView url2;

  @NonNull
  public final TextView urlTip;

  private DialogUserPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull TextView des, @NonNull TextView title,
      @NonNull TextView titleTop, @NonNull TextView top, @NonNull TextView url1,
      @NonNull TextView url2, @NonNull TextView urlTip) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.des = des;
    this.title = title;
    this.titleTop = titleTop;
    this.top = top;
    this.url1 = url1;
    this.url2 = url2;
    this.urlTip = urlTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation gives the root parent-derived layout parameters; attachment is left to
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching; the first null jumps past the return to the
    // throw with id naming that view, so if title is missing, title_top through url_tip are never
    // searched.
    missingId: {
      id = R.id.btn_1;
      TextView btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      TextView btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_top;
      TextView titleTop = rootView.findViewById(id);
      if (titleTop == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.url1;
      TextView url1 = rootView.findViewById(id);
      if (url1 == null) {
        break missingId;
      }

      id = R.id.url2;
      TextView url2 = rootView.findViewById(id);
      if (url2 == null) {
        break missingId;
      }

      id = R.id.url_tip;
      TextView urlTip = rootView.findViewById(id);
      if (urlTip == null) {
        break missingId;
      }

      // Reached only after all nine TextViews are found; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new DialogUserPrivacyBinding((RelativeLayout) rootView, btn1, btn2, des, title,
          titleTop, top, url1, url2, urlTip);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
