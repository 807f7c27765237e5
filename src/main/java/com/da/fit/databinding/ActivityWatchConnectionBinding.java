/*
 * Binds the watch connection screen to typed references. That screen holds a banner pager with its
 * indicators, two model lists, an auto-start switch, status and action texts, device icon and
 * name, and a refresh button with a hint. inflate creates the layout and passes its root to bind.
 * bind resolves fourteen required views in alphabetical ID order, wraps the included title bar in
 * TitleBarBinding, and then builds the holder. The first absent ID aborts the whole bind with a
 * NullPointerException carrying that resource name. No partial binding is ever returned.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.da.fit.R;

public final class ActivityWatchConnectionBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain LinearLayout; nothing here fills it with indicator views.
   */
  @NonNull
  public final LinearLayout bannerIndicators;

  /**
   * Nested binding for the included title bar, created in bind only after its root view is found.
   */
  @NonNull
  public final TitleBarBinding title;

  /**
   * Both model lists are RecyclerViews; adapters and layout managers are not set here and must be
   * attached by the caller before items show.
   */
  @NonNull
  public final RecyclerView watchAndroidModels;

  @NonNull
  public final RecyclerView watchAppleModels;

  /**
   * AppCompat SwitchCompat, so a plain Switch declared in XML under this ID would fail the typed
   * assignment with ClassCastException.
   */
  @NonNull
  public final SwitchCompat watchAutoStart;

  /**
   * A support-library ViewPager; its adapter is also left to the caller.
   */
  @NonNull
  public final ViewPager watchBanner;

  /**
   * The FrameLayout around the banner, held separately from the pager itself.
   */
  @NonNull
  public final FrameLayout watchBannerCard;

  @NonNull
  public final TextView watchConfigStatus;

  @NonNull
  public final TextView watchConnectionAction;

  @NonNull
  public final TextView watchConnectionStatus;

  @NonNull
  public final ImageView watchDeviceIcon;

  @NonNull
  public final TextView watchDeviceName;

  /**
   * An ImageButton, distinct from the TextView hint stored beside it.
   */
  @NonNull
  public final ImageButton watchRefresh;

  @NonNull
  public final TextView watchRefreshHint;

  /**
   * Fifteen arguments, in the same order bind passes them; only bind calls this constructor.
   */
  private ActivityWatchConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerIndicators, @NonNull TitleBarBinding title,
      @NonNull RecyclerView watchAndroidModels, @NonNull RecyclerView watchAppleModels,
      @NonNull SwitchCompat watchAutoStart, @NonNull ViewPager watchBanner,
      @NonNull FrameLayout watchBannerCard, @NonNull TextView watchConfigStatus,
      @NonNull TextView watchConnectionAction, @NonNull TextView watchConnectionStatus,
      @NonNull ImageView watchDeviceIcon, @NonNull TextView watchDeviceName,
      @NonNull ImageButton watchRefresh, @NonNull TextView watchRefreshHint) {
    this.rootView = rootView;
    this.bannerIndicators = bannerIndicators;
    this.title = title;
    this.watchAndroidModels = watchAndroidModels;
    this.watchAppleModels = watchAppleModels;
    this.watchAutoStart = watchAutoStart;
    this.watchBanner = watchBanner;
    this.watchBannerCard = watchBannerCard;
    this.watchConfigStatus = watchConfigStatus;
    this.watchConnectionAction = watchConnectionAction;
    this.watchConnectionStatus = watchConnectionStatus;
    this.watchDeviceIcon = watchDeviceIcon;
    this.watchDeviceName = watchDeviceName;
    this.watchRefresh = watchRefresh;
    this.watchRefreshHint = watchRefreshHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; when attachToParent is true it is done by
    // addView below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_watch_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchConnectionBinding bind(@NonNull View rootView) {
    // Records the ID of the lookup in progress so the throw after the block can name it.
    int id;
    // Every null check breaks out of this labeled block, and only a run with no breaks reaches the
    // return inside it.
    missingId: {
      id = R.id.banner_indicators;
      LinearLayout bannerIndicators = rootView.findViewById(R.id.banner_indicators);
      if (bannerIndicators == null) {
        break missingId;
      }

      // The title is second in the lookup order, so if both it and a watch_* view are missing, the
      // title is reported.
      id = R.id.title;
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      // Wrapping happens only after the title view has been confirmed present.
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      id = R.id.watch_android_models;
      RecyclerView watchAndroidModels = rootView.findViewById(R.id.watch_android_models);
      if (watchAndroidModels == null) {
        break missingId;
      }

      id = R.id.watch_apple_models;
      RecyclerView watchAppleModels = rootView.findViewById(R.id.watch_apple_models);
      if (watchAppleModels == null) {
        break missingId;
      }

      id = R.id.watch_auto_start;
      SwitchCompat watchAutoStart = rootView.findViewById(R.id.watch_auto_start);
      if (watchAutoStart == null) {
        break missingId;
      }

      id = R.id.watch_banner;
      ViewPager watchBanner = rootView.findViewById(R.id.watch_banner);
      if (watchBanner == null) {
        break missingId;
      }

      id = R.id.watch_banner_card;
      FrameLayout watchBannerCard = rootView.findViewById(R.id.watch_banner_card);
      if (watchBannerCard == null) {
        break missingId;
      }

      id = R.id.watch_config_status;
      TextView watchConfigStatus = rootView.findViewById(R.id.watch_config_status);
      if (watchConfigStatus == null) {
        break missingId;
      }

      id = R.id.watch_connection_action;
      TextView watchConnectionAction = rootView.findViewById(R.id.watch_connection_action);
      if (watchConnectionAction == null) {
        break missingId;
      }

      id = R.id.watch_connection_status;
      TextView watchConnectionStatus = rootView.findViewById(R.id.watch_connection_status);
      if (watchConnectionStatus == null) {
        break missingId;
      }

      id = R.id.watch_device_icon;
      ImageView watchDeviceIcon = rootView.findViewById(R.id.watch_device_icon);
      if (watchDeviceIcon == null) {
        break missingId;
      }

      id = R.id.watch_device_name;
      TextView watchDeviceName = rootView.findViewById(R.id.watch_device_name);
      if (watchDeviceName == null) {
        break missingId;
      }

      id = R.id.watch_refresh;
      ImageButton watchRefresh = rootView.findViewById(R.id.watch_refresh);
      if (watchRefresh == null) {
        break missingId;
      }

      id = R.id.watch_refresh_hint;
      TextView watchRefreshHint = rootView.findViewById(R.id.watch_refresh_hint);
      if (watchRefreshHint == null) {
        break missingId;
      }

      // Built only after all fourteen lookups succeed; the root cast assumes a LinearLayout.
      return new ActivityWatchConnectionBinding((LinearLayout) rootView, bannerIndicators,
          binding_title, watchAndroidModels, watchAppleModels, watchAutoStart, watchBanner,
          watchBannerCard, watchConfigStatus, watchConnectionAction, watchConnectionStatus,
          watchDeviceIcon, watchDeviceName, watchRefresh, watchRefreshHint);
    }
    // For example, a missing watch_refresh_hint gives a message ending in
    // ":id/watch_refresh_hint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
