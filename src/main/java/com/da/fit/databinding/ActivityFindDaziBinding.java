/*
 * Binds the activity_find_dazi layout, exposing eleven views plus an included title bar as typed
 * fields. A caller gets an instance either from an inflate method, which inflates the layout and
 * hands its root to bind, or by passing an existing root to bind directly. bind resolves the views
 * in declaration order and turns the title view into a TitleBarBinding. It constructs the instance
 * only after all twelve lookups succeed; otherwise it throws, naming the first ID that was
 * missing.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;

public final class ActivityFindDaziBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final MyTextView groupTitleTv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView limitTv;

  @NonNull
  public final LinearLayout placeChooseLl;

  @NonNull
  public final LinearLayout placeNameLl;

  /**
   * Typed as EditText, so the view with ID place_name_tv must be an EditText or a subclass; the
   * cast in bind enforces this.
   */
  @NonNull
  public final EditText placeNameTv;

  @NonNull
  public final TextView placeTv;

  @NonNull
  public final TextView publishPostTv;

  @NonNull
  public final LinearLayout teamTypeChooseLl;

  @NonNull
  public final TextView teamTypeTv;

  @NonNull
  public final TitleBarBinding title;

  /**
   * Private: bind is the only caller, and it passes the TitleBarBinding built from the title view
   * rather than the view itself.
   */
  private ActivityFindDaziBinding(@NonNull LinearLayout rootView, @NonNull EditText contentEt,
      @NonNull MyTextView groupTitleTv, @NonNull TextView hintTv, @NonNull TextView limitTv,
      @NonNull LinearLayout placeChooseLl, @NonNull LinearLayout placeNameLl,
      @NonNull EditText placeNameTv, @NonNull TextView placeTv, @NonNull TextView publishPostTv,
      @NonNull LinearLayout teamTypeChooseLl, @NonNull TextView teamTypeTv,
      @NonNull TitleBarBinding title) {
    this.rootView = rootView;
    this.contentEt = contentEt;
    this.groupTitleTv = groupTitleTv;
    this.hintTv = hintTv;
    this.limitTv = limitTv;
    this.placeChooseLl = placeChooseLl;
    this.placeNameLl = placeNameLl;
    this.placeNameTv = placeNameTv;
    this.placeTv = placeTv;
    this.publishPostTv = publishPostTv;
    this.teamTypeChooseLl = teamTypeChooseLl;
    this.teamTypeTv = teamTypeTv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindDaziBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into LayoutParams,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindDaziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_find_dazi, parent, false);
    // Requires a non-null parent when true. The root is added here by hand because inflate was
    // told not to attach, which keeps the returned View the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindDaziBinding bind(@NonNull View rootView) {
    // Set before every lookup so the error path below can name whichever ID was being searched
    // when the block was left.
    int id;
    missingId: {
      id = R.id.content_et;
      EditText contentEt = (EditText) rootView.findViewById(id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.group_title_tv;
      MyTextView groupTitleTv = (MyTextView) rootView.findViewById(id);
      if (groupTitleTv == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = (TextView) rootView.findViewById(id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.limit_tv;
      TextView limitTv = (TextView) rootView.findViewById(id);
      if (limitTv == null) {
        break missingId;
      }

      id = R.id.place_choose_ll;
      LinearLayout placeChooseLl = (LinearLayout) rootView.findViewById(id);
      if (placeChooseLl == null) {
        break missingId;
      }

      id = R.id.place_name_ll;
      LinearLayout placeNameLl = (LinearLayout) rootView.findViewById(id);
      if (placeNameLl == null) {
        break missingId;
      }

      id = R.id.place_name_tv;
      // Example: if place_name_tv exists but is a plain TextView, this cast throws
      // ClassCastException before the null check, so the missing-view message is never produced.
      EditText placeNameTv = (EditText) rootView.findViewById(id);
      if (placeNameTv == null) {
        break missingId;
      }

      id = R.id.place_tv;
      TextView placeTv = (TextView) rootView.findViewById(id);
      if (placeTv == null) {
        break missingId;
      }

      id = R.id.publish_post_tv;
      TextView publishPostTv = (TextView) rootView.findViewById(id);
      if (publishPostTv == null) {
        break missingId;
      }

      id = R.id.team_type_choose_ll;
      LinearLayout teamTypeChooseLl = (LinearLayout) rootView.findViewById(id);
      if (teamTypeChooseLl == null) {
        break missingId;
      }

      id = R.id.team_type_tv;
      TextView teamTypeTv = (TextView) rootView.findViewById(id);
      if (teamTypeTv == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      return new ActivityFindDaziBinding((LinearLayout) rootView, contentEt, groupTitleTv, hintTv,
          limitTv, placeChooseLl, placeNameLl, placeNameTv, placeTv, publishPostTv,
          teamTypeChooseLl, teamTypeTv, binding_title);
    }
    // Example: a layout without team_type_choose_ll passes the first nine lookups and breaks with
    // id equal to R.id.team_type_choose_ll. The message then ends with that ID's
    // package:id/team_type_choose_ll name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
