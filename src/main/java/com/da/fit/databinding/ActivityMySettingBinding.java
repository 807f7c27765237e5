/*
 * Binds the settings layout: a RelativeLayout root, its child rows and labels, and a nested title
 * bar held as its own TitleBarBinding. Instances come only from bind, which the inflate overloads
 * call after inflating. bind resolves the ids one by one and builds the object only when all are
 * present, so every field of a returned instance refers to a view that was found. If any lookup
 * fails, the exception names the first id that was absent.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class ActivityMySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountAndSafe;

  @NonNull
  public final LinearLayout cacheLay;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final LinearLayout fitSetLay;

  @NonNull
  public final TextView fitSetTv;

  @NonNull
  public final LinearLayout fitSettingLay;

  @NonNull
  public final TextView logout;

  @NonNull
  public final LinearLayout shejiaoSetLay;

  @NonNull
  public final TextView shejiaoSetTv;

  /**
   * This field holds the TitleBarBinding built from the view with id title, not that View itself,
   * so the title bar's children are reached through the nested binding.
   */
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final LinearLayout versionCodeLay;

  @NonNull
  public final TextView versionCodeTv;

  @NonNull
  public final LinearLayout widgetSetLay;

  /**
   * Private and called only from bind after every lookup has passed its null check. The parameter
   * order must match the argument list at the end of bind, because several neighbouring parameters
   * share a type and a swap would still compile.
   */
  private ActivityMySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountAndSafe, @NonNull LinearLayout cacheLay,
      @NonNull TextView cacheSize, @NonNull LinearLayout fitSetLay, @NonNull TextView fitSetTv,
      @NonNull LinearLayout fitSettingLay, @NonNull TextView logout,
      @NonNull LinearLayout shejiaoSetLay, @NonNull TextView shejiaoSetTv,
      @NonNull TitleBarBinding title, @NonNull LinearLayout versionCodeLay,
      @NonNull TextView versionCodeTv, @NonNull LinearLayout widgetSetLay) {
    this.rootView = rootView;
    this.accountAndSafe = accountAndSafe;
    this.cacheLay = cacheLay;
    this.cacheSize = cacheSize;
    this.fitSetLay = fitSetLay;
    this.fitSetTv = fitSetTv;
    this.fitSettingLay = fitSettingLay;
    this.logout = logout;
    this.shejiaoSetLay = shejiaoSetLay;
    this.shejiaoSetTv = shejiaoSetTv;
    this.title = title;
    this.versionCodeLay = versionCodeLay;
    this.versionCodeTv = versionCodeTv;
    this.widgetSetLay = widgetSetLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for the root's layout params; attaching happens
    // separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each findViewById, so after a break it holds the id that returned null.
    // Example: if account_and_safe and cache_lay resolve but cache_size does not, the message
    // names cache_size and fit_set_lay onward is not checked.
    missingId: {
      id = R.id.account_and_safe;
      LinearLayout accountAndSafe = rootView.findViewById(id);
      if (accountAndSafe == null) {
        break missingId;
      }

      id = R.id.cache_lay;
      LinearLayout cacheLay = rootView.findViewById(id);
      if (cacheLay == null) {
        break missingId;
      }

      id = R.id.cache_size;
      TextView cacheSize = rootView.findViewById(id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.fit_set_lay;
      LinearLayout fitSetLay = rootView.findViewById(id);
      if (fitSetLay == null) {
        break missingId;
      }

      id = R.id.fit_set_tv;
      TextView fitSetTv = rootView.findViewById(id);
      if (fitSetTv == null) {
        break missingId;
      }

      id = R.id.fit_setting_lay;
      LinearLayout fitSettingLay = rootView.findViewById(id);
      if (fitSettingLay == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.shejiao_set_lay;
      LinearLayout shejiaoSetLay = rootView.findViewById(id);
      if (shejiaoSetLay == null) {
        break missingId;
      }

      id = R.id.shejiao_set_tv;
      TextView shejiaoSetTv = rootView.findViewById(id);
      if (shejiaoSetTv == null) {
        break missingId;
      }

      id = R.id.title;
      // The title element is fetched as a plain View because its own children are resolved by
      // TitleBarBinding.bind, not here.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs before version_code_lay and the later ids are checked. Any exception thrown inside
      // TitleBarBinding.bind leaves this method directly rather than through the missingId path.
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      id = R.id.version_code_lay;
      LinearLayout versionCodeLay = rootView.findViewById(id);
      if (versionCodeLay == null) {
        break missingId;
      }

      id = R.id.version_code_tv;
      TextView versionCodeTv = rootView.findViewById(id);
      if (versionCodeTv == null) {
        break missingId;
      }

      id = R.id.widget_set_lay;
      LinearLayout widgetSetLay = rootView.findViewById(id);
      if (widgetSetLay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout.
      return new ActivityMySettingBinding((RelativeLayout) rootView, accountAndSafe, cacheLay,
          cacheSize, fitSetLay, fitSetTv, fitSettingLay, logout, shejiaoSetLay, shejiaoSetTv,
          binding_title, versionCodeLay, versionCodeTv, widgetSetLay);
    }
    // getResourceName turns the failing numeric id into its resource name for the message; the
    // lookup uses the resources of rootView's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
