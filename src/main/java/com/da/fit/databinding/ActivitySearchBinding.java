/*
 * Binds the activity_search layout: a root LinearLayout and six views found by id, namely two
 * image views, a text view, a tag flow layout, a nested LinearLayout and a BaseEditText. inflate
 * inflates the layout and passes its root to bind, which checks the ids in declaration order and
 * throws naming the first one missing. The private constructor runs only after all six are found,
 * so no public field is ever null.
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
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.BaseEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView clearHistoryIv;

  @NonNull
  public final TagFlowLayout flowSearch;

  @NonNull
  public final LinearLayout searchLay;

  @NonNull
  public final BaseEditText searchTitle;

  /**
   * backIv and clearHistoryIv share a type, so swapping their order here or in the call from bind
   * would compile but cross the two fields.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView cancel, @NonNull ImageView clearHistoryIv,
      @NonNull TagFlowLayout flowSearch, @NonNull LinearLayout searchLay,
      @NonNull BaseEditText searchTitle) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.cancel = cancel;
    this.clearHistoryIv = clearHistoryIv;
    this.flowSearch = flowSearch;
    this.searchLay = searchLay;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here; the single attach, if any, happens through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the message names back_iv
      // before any later id.
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear_history_iv;
      ImageView clearHistoryIv = rootView.findViewById(id);
      if (clearHistoryIv == null) {
        break missingId;
      }

      id = R.id.flow_search;
      TagFlowLayout flowSearch = rootView.findViewById(id);
      if (flowSearch == null) {
        break missingId;
      }

      id = R.id.search_lay;
      LinearLayout searchLay = rootView.findViewById(id);
      if (searchLay == null) {
        break missingId;
      }

      id = R.id.search_title;
      // Typed as BaseEditText; a view of another class under search_title fails the assignment
      // with ClassCastException instead of a break.
      BaseEditText searchTitle = rootView.findViewById(id);
      if (searchTitle == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, backIv, cancel, clearHistoryIv,
          flowSearch, searchLay, searchTitle);
    }
    // The id left over from the failed lookup becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
