/*
 * Holds typed references to the views of the activity_exercising layout, so callers need no
 * repeated lookups or casts. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated tree to bind. Both paths end in bind, which finds
 * twenty-two views by ID and checks each one for null. Only then does bind call the private
 * constructor, so an instance exists only when every view was found, and its fields never change
 * after construction.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.textview.MyTextView;
import com.da.fit.common.view.viewpager.NromalVerticalViewPager;

/**
 * Every public field is final and is set once in the private constructor. The constructor is only
 * called from bind after each lookup passed its null check, so none of these references is null
 * for the life of the instance.
 */
public final class ActivityExercisingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as FrameLayout rather than as
   * the plain View that ViewBinding declares.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addActionLl;

  @NonNull
  public final LinearLayout bottomActionBar;

  @NonNull
  public final LinearLayout bottomBarLeftLl;

  @NonNull
  public final LinearLayout bottomEditLl;

  @NonNull
  public final TextView bottomEditTv;

  @NonNull
  public final LinearLayout bottomFollowLl;

  @NonNull
  public final LinearLayout bottomMinimizeLl;

  @NonNull
  public final LinearLayout bottomWatchLl;

  @NonNull
  public final ImageView editMenuImg;

  @NonNull
  public final TextView estimateTimeTv;

  @NonNull
  public final LinearLayout exerciseContentLl;

  @NonNull
  public final ImageView exerciseSetImg;

  @NonNull
  public final ImageView exerciseStatusImg;

  @NonNull
  public final LinearLayout exerciseStatusLl;

  @NonNull
  public final MyTextView exerciseTimeTv;

  @NonNull
  public final TextView overExerciseTv;

  @NonNull
  public final ProgressBar pgbWorkday;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final RecyclerView rvActionList;

  @NonNull
  public final LinearLayout topLl;

  /**
   * Cast to the NromalVerticalViewPager type, so a view with this ID of any other class makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final NromalVerticalViewPager viewpager;

  @NonNull
  public final MyTextView workdayNameTv;

  /**
   * Private, so instances come only from bind; it stores its arguments without checks and relies
   * on bind having verified each one.
   */
  private ActivityExercisingBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout addActionLl,
      @NonNull LinearLayout bottomActionBar, @NonNull LinearLayout bottomBarLeftLl,
      @NonNull LinearLayout bottomEditLl, @NonNull TextView bottomEditTv,
      @NonNull LinearLayout bottomFollowLl, @NonNull LinearLayout bottomMinimizeLl,
      @NonNull LinearLayout bottomWatchLl, @NonNull ImageView editMenuImg,
      @NonNull TextView estimateTimeTv, @NonNull LinearLayout exerciseContentLl,
      @NonNull ImageView exerciseSetImg, @NonNull ImageView exerciseStatusImg,
      @NonNull LinearLayout exerciseStatusLl, @NonNull MyTextView exerciseTimeTv,
      @NonNull TextView overExerciseTv, @NonNull ProgressBar pgbWorkday,
      @NonNull TextView progressTv, @NonNull RecyclerView rvActionList, @NonNull LinearLayout topLl,
      @NonNull NromalVerticalViewPager viewpager, @NonNull MyTextView workdayNameTv) {
    this.rootView = rootView;
    this.addActionLl = addActionLl;
    this.bottomActionBar = bottomActionBar;
    this.bottomBarLeftLl = bottomBarLeftLl;
    this.bottomEditLl = bottomEditLl;
    this.bottomEditTv = bottomEditTv;
    this.bottomFollowLl = bottomFollowLl;
    this.bottomMinimizeLl = bottomMinimizeLl;
    this.bottomWatchLl = bottomWatchLl;
    this.editMenuImg = editMenuImg;
    this.estimateTimeTv = estimateTimeTv;
    this.exerciseContentLl = exerciseContentLl;
    this.exerciseSetImg = exerciseSetImg;
    this.exerciseStatusImg = exerciseStatusImg;
    this.exerciseStatusLl = exerciseStatusLl;
    this.exerciseTimeTv = exerciseTimeTv;
    this.overExerciseTv = overExerciseTv;
    this.pgbWorkday = pgbWorkday;
    this.progressTv = progressTv;
    this.rvActionList = rvActionList;
    this.topLl = topLl;
    this.viewpager = viewpager;
    this.workdayNameTv = workdayNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExercisingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into LayoutParams,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExercisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root
    // rather than the parent. When a parent is given, it only supplies LayoutParams for that root,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_exercising, parent, false);
    // Precondition: attachToParent true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityExercisingBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. Each step assigns it before calling findViewById, so
    // on a break it names the view that was missing.
    int id;
    // Any null lookup breaks out of this labeled block to the error path after it and skips the
    // remaining lookups; only falling through to the return inside the block avoids the exception.
    missingId: {
      id = R.id.add_action_ll;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // a non-null view with this ID is of another class, and the null check only covers an absent
      // view.
      LinearLayout addActionLl = (LinearLayout) rootView.findViewById(id);
      if (addActionLl == null) {
        break missingId;
      }

      id = R.id.bottom_action_bar;
      LinearLayout bottomActionBar = (LinearLayout) rootView.findViewById(id);
      if (bottomActionBar == null) {
        break missingId;
      }

      id = R.id.bottom_bar_left_ll;
      LinearLayout bottomBarLeftLl = (LinearLayout) rootView.findViewById(id);
      if (bottomBarLeftLl == null) {
        break missingId;
      }

      id = R.id.bottom_edit_ll;
      LinearLayout bottomEditLl = (LinearLayout) rootView.findViewById(id);
      if (bottomEditLl == null) {
        break missingId;
      }

      id = R.id.bottom_edit_tv;
      TextView bottomEditTv = (TextView) rootView.findViewById(id);
      if (bottomEditTv == null) {
        break missingId;
      }

      id = R.id.bottom_follow_ll;
      LinearLayout bottomFollowLl = (LinearLayout) rootView.findViewById(id);
      if (bottomFollowLl == null) {
        break missingId;
      }

      id = R.id.bottom_minimize_ll;
      LinearLayout bottomMinimizeLl = (LinearLayout) rootView.findViewById(id);
      if (bottomMinimizeLl == null) {
        break missingId;
      }

      id = R.id.bottom_watch_ll;
      LinearLayout bottomWatchLl = (LinearLayout) rootView.findViewById(id);
      if (bottomWatchLl == null) {
        break missingId;
      }

      id = R.id.edit_menu_img;
      ImageView editMenuImg = (ImageView) rootView.findViewById(id);
      if (editMenuImg == null) {
        break missingId;
      }

      id = R.id.estimate_time_tv;
      TextView estimateTimeTv = (TextView) rootView.findViewById(id);
      if (estimateTimeTv == null) {
        break missingId;
      }

      id = R.id.exercise_content_ll;
      LinearLayout exerciseContentLl = (LinearLayout) rootView.findViewById(id);
      if (exerciseContentLl == null) {
        break missingId;
      }

      id = R.id.exercise_set_img;
      ImageView exerciseSetImg = (ImageView) rootView.findViewById(id);
      if (exerciseSetImg == null) {
        break missingId;
      }

      id = R.id.exercise_status_img;
      ImageView exerciseStatusImg = (ImageView) rootView.findViewById(id);
      if (exerciseStatusImg == null) {
        break missingId;
      }

      id = R.id.exercise_status_ll;
      LinearLayout exerciseStatusLl = (LinearLayout) rootView.findViewById(id);
      if (exerciseStatusLl == null) {
        break missingId;
      }

      id = R.id.exercise_time_tv;
      MyTextView exerciseTimeTv = (MyTextView) rootView.findViewById(id);
      if (exerciseTimeTv == null) {
        break missingId;
      }

      id = R.id.over_exercise_tv;
      TextView overExerciseTv = (TextView) rootView.findViewById(id);
      if (overExerciseTv == null) {
        break missingId;
      }

      id = R.id.pgb_workday;
      ProgressBar pgbWorkday = (ProgressBar) rootView.findViewById(id);
      if (pgbWorkday == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = (TextView) rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.rv_action_list;
      // Example: if the layout lacks rv_action_list, the eighteen earlier lookups succeed and this
      // one returns null. id keeps R.id.rv_action_list, and the message ends with a name of the
      // form package:id/rv_action_list.
      RecyclerView rvActionList = (RecyclerView) rootView.findViewById(id);
      if (rvActionList == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = (LinearLayout) rootView.findViewById(id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NromalVerticalViewPager viewpager = (NromalVerticalViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.workday_name_tv;
      MyTextView workdayNameTv = (MyTextView) rootView.findViewById(id);
      if (workdayNameTv == null) {
        break missingId;
      }

      // The root itself is cast to FrameLayout only after all lookups, so a root of another class
      // passes every check and then fails here with ClassCastException.
      return new ActivityExercisingBinding((FrameLayout) rootView, addActionLl, bottomActionBar,
          bottomBarLeftLl, bottomEditLl, bottomEditTv, bottomFollowLl, bottomMinimizeLl,
          bottomWatchLl, editMenuImg, estimateTimeTv, exerciseContentLl, exerciseSetImg,
          exerciseStatusImg, exerciseStatusLl, exerciseTimeTv, overExerciseTv, pgbWorkday,
          progressTv, rvActionList, topLl, viewpager, workdayNameTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, and it throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore receive either a fully populated binding or an exception, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
