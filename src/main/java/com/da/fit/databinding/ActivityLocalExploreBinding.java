/*
 * Holds typed, non-null references to the views of the activity_local_explore layout so callers
 * can reach them without their own findViewById calls. Both inflate overloads create the root view
 * and hand it to bind, which looks up each required view in turn and only then calls the private
 * constructor. bind also accepts a root that was inflated elsewhere.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityLocalExploreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoOffline;

  @NonNull
  public final TextView noDaziHintTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBarBinding title;

  private ActivityLocalExploreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoOffline, @NonNull TextView noDaziHintTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TitleBarBinding title) {
    this.rootView = rootView;
    this.llNoOffline = llNoOffline;
    this.noDaziHintTv = noDaziHintTv;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the parent supply layout parameters for the
    // root. Attaching is then done by hand below, so with attachToParent true a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_local_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalExploreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is one shared failure exit: the first lookup that comes back null breaks
    // out with id still holding that view's id, so the exception names exactly the missing view.
    missingId: {
      id = R.id.ll_no_offline;
      LinearLayout llNoOffline = rootView.findViewById(id);
      if (llNoOffline == null) {
        break missingId;
      }

      id = R.id.no_dazi_hint_tv;
      TextView noDaziHintTv = rootView.findViewById(id);
      if (noDaziHintTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      return new ActivityLocalExploreBinding((LinearLayout) rootView, llNoOffline, noDaziHintTv,
          refreshLayout, rvList, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
