/*
 * Binds the workday details screen to typed references: its own title bar, a pull-to-refresh list,
 * an empty-state layout, and action and sort texts. inflate creates the layout and gives its root
 * to bind. bind resolves nine required IDs in order and constructs the holder only when every one
 * is found. Unlike most screens here, the title bar is a plain RelativeLayout with a back
 * ImageView and a name view, not an included TitleBarBinding. An absent view makes bind throw a
 * NullPointerException naming its ID.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityWorkdayDetailsBinding implements ViewBinding {
  /**
   * Returned through getRoot as a RelativeLayout; bind casts the inflated root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addActionTv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView goAddActionTv;

  /**
   * The empty-state container, held alongside the list it would stand in for; toggling their
   * visibility is left to the caller.
   */
  @NonNull
  public final LinearLayout llNoAction;

  /**
   * A pull-to-refresh container from the SmartRefreshLayout library; its ID is camelCase, unlike
   * the snake_case IDs used elsewhere in this layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvWorkday;

  @NonNull
  public final TextView sortSetTv;

  /**
   * A plain RelativeLayout, so the title bar's children are bound directly as back and
   * workdayNameTv instead of through a nested binding.
   */
  @NonNull
  public final RelativeLayout titleBar;

  /**
   * A project-specific text view type; a different type declared in XML under this ID fails the
   * typed assignment with ClassCastException.
   */
  @NonNull
  public final MyTextView workdayNameTv;

  /**
   * Only bind calls this, after all nine lookups have succeeded.
   */
  private ActivityWorkdayDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addActionTv, @NonNull ImageView back, @NonNull TextView goAddActionTv,
      @NonNull LinearLayout llNoAction, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvWorkday, @NonNull TextView sortSetTv,
      @NonNull RelativeLayout titleBar, @NonNull MyTextView workdayNameTv) {
    this.rootView = rootView;
    this.addActionTv = addActionTv;
    this.back = back;
    this.goAddActionTv = goAddActionTv;
    this.llNoAction = llNoAction;
    this.refreshLayout = refreshLayout;
    this.rvWorkday = rvWorkday;
    this.sortSetTv = sortSetTv;
    this.titleBar = titleBar;
    this.workdayNameTv = workdayNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkdayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkdayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; when attachToParent is true the
    // root is appended to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_workday_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkdayDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so it names the missing view after a break.
    int id;
    // Any null result breaks out to the throw below; the return inside the block is reached only
    // when none did.
    missingId: {
      id = R.id.add_action_tv;
      TextView addActionTv = rootView.findViewById(R.id.add_action_tv);
      if (addActionTv == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.go_add_action_tv;
      TextView goAddActionTv = rootView.findViewById(R.id.go_add_action_tv);
      if (goAddActionTv == null) {
        break missingId;
      }

      id = R.id.ll_no_action;
      LinearLayout llNoAction = rootView.findViewById(R.id.ll_no_action);
      if (llNoAction == null) {
        break missingId;
      }

      // The lookup uses R.id.refreshLayout exactly as declared, so renaming the XML ID to
      // snake_case would change this constant.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_workday;
      RecyclerView rvWorkday = rootView.findViewById(R.id.rv_workday);
      if (rvWorkday == null) {
        break missingId;
      }

      id = R.id.sort_set_tv;
      TextView sortSetTv = rootView.findViewById(R.id.sort_set_tv);
      if (sortSetTv == null) {
        break missingId;
      }

      // Looked up as an ordinary view; its children back and workday_name_tv are found by the
      // separate lookups around it.
      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.workday_name_tv;
      MyTextView workdayNameTv = rootView.findViewById(R.id.workday_name_tv);
      if (workdayNameTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a LinearLayout root would throw
      // ClassCastException here.
      return new ActivityWorkdayDetailsBinding((RelativeLayout) rootView, addActionTv, back,
          goAddActionTv, llNoAction, refreshLayout, rvWorkday, sortSetTv, titleBar, workdayNameTv);
    }
    // For example, a missing ll_no_action gives a message ending in ":id/ll_no_action".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
