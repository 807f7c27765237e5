/*
 * Binds the activity_template_list layout: a back ImageView, two TextViews, a SmartRefreshLayout
 * and a RecyclerView under a LinearLayout root. inflate builds the layout and passes its root to
 * bind. bind looks up each view in order and throws a NullPointerException naming the first id not
 * found.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTemplateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bindTemplateTv;

  @NonNull
  public final TextView createTemplateTv;

  /**
   * SmartRefreshLayout comes from the com.scwang.smartrefresh library, and its lookup is typed the
   * same way as the platform views.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  private ActivityTemplateListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView bindTemplateTv, @NonNull TextView createTemplateTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.back = back;
    this.bindTemplateTv = bindTemplateTv;
    this.createTemplateTv = createTemplateTv;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_template_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from androidx.camera.view.R rather than the app's R, so the layout's back
      // view must carry the id resolved through that class.
      id = androidx.camera.view.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bind_template_tv;
      TextView bindTemplateTv = rootView.findViewById(id);
      if (bindTemplateTv == null) {
        break missingId;
      }

      id = R.id.create_template_tv;
      TextView createTemplateTv = rootView.findViewById(id);
      if (createTemplateTv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // ActivityTeamMemberMangeBinding uses the same rv_list id name. Each binding searches only
      // its own root, so sharing the name does not mix their views.
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new ActivityTemplateListBinding((LinearLayout) rootView, back, bindTemplateTv,
          createTemplateTv, refreshLayout, rvList);
    }
    // Reached only by a break; resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
