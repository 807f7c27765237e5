/*
 * Binds the dialog_pay layout, rooted at a RelativeLayout, to seven typed fields, among them two
 * RadioButtons and a RadioGroup declared as tabLayout. inflate builds the view tree and hands it
 * to bind, which checks each ID in field order. bind either constructs an instance or throws a
 * NullPointerException naming the first absent ID. getRoot returns the RelativeLayout for the
 * caller to display or attach.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class DialogPayBinding implements ViewBinding {
  /**
   * Must match the layout's root element, since bind casts the root to RelativeLayout; any other
   * root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final View line;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbWxpay;

  @NonNull
  public final TextView shareDialogTitleTv;

  @NonNull
  public final RadioGroup tabLayout;

  /**
   * rbAlipay and rbWxpay share a type, as do confirmTv and shareDialogTitleTv, so swapping either
   * pair in bind's call would compile yet point each field at the other view.
   */
  private DialogPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull TextView confirmTv, @NonNull View line, @NonNull RadioButton rbAlipay,
      @NonNull RadioButton rbWxpay, @NonNull TextView shareDialogTitleTv,
      @NonNull RadioGroup tabLayout) {
    this.rootView = rootView;
    this.close = close;
    this.confirmTv = confirmTv;
    this.line = line;
    this.rbAlipay = rbAlipay;
    this.rbWxpay = rbWxpay;
    this.shareDialogTitleTv = shareDialogTitleTv;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use it for the root's layout
    // parameters. The add below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out and is reported by ID.
    int id;
    // Example: if line is missing, close and confirm_tv resolve, id becomes R.id.line, the lookup
    // returns null and the break leaves id at line for the message below.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rb_alipay;
      RadioButton rbAlipay = rootView.findViewById(id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.rb_wxpay;
      RadioButton rbWxpay = rootView.findViewById(id);
      if (rbWxpay == null) {
        break missingId;
      }

      id = R.id.share_dialog_title_tv;
      TextView shareDialogTitleTv = rootView.findViewById(id);
      if (shareDialogTitleTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RadioGroup tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound view is not a RelativeLayout, even if
      // all seven lookups succeeded.
      return new DialogPayBinding((RelativeLayout) rootView, close, confirmTv, line, rbAlipay,
          rbWxpay, shareDialogTitleTv, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
