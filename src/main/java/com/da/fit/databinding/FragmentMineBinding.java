/*
 * Binds the views of the fragment_mine layout, whose root is a LinearLayout, into final fields for
 * direct access. Both inflate overloads build the tree and hand it to bind. bind resolves each
 * view by id in a fixed order and throws with the resource name of the first id it cannot find.
 * Unlike the message screen's binding, refreshLayout here is a descendant found by id, not the
 * root. Only bind reaches the private constructor, so every field is set once and never changes.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.CircleImageView;
import com.da.fit.common.view.textview.MyTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot; it contains refreshLayout rather than being it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectionTv;

  @NonNull
  public final TextView helpCenterTv;

  @NonNull
  public final TextView lastRecordTitle;

  @NonNull
  public final TextView lastWeightRecordTv;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final TextView myActionTv;

  @NonNull
  public final TextView myActivityTv;

  @NonNull
  public final TextView myDietPlanTv;

  @NonNull
  public final TextView myFoodTv;

  @NonNull
  public final TextView myOrderTv;

  @NonNull
  public final TextView mySportPlanTv;

  @NonNull
  public final MyTextView nickNameTv;

  /**
   * Typed as plain View, so any widget class with this id passes bind, and callers get only View
   * methods without casting.
   */
  @NonNull
  public final View pointSportView;

  @NonNull
  public final View pointWeightView;

  /**
   * Found by id among the root's descendants, so refresh calls on it act on that inner layout, not
   * on the root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView setImg;

  @NonNull
  public final TextView sportAllTimeTv;

  @NonNull
  public final ConstraintLayout sportCl;

  @NonNull
  public final TextView sportRecordTitle;

  @NonNull
  public final TextView todaySportTv;

  @NonNull
  public final ImageView userPageImg;

  @NonNull
  public final CircleImageView userPhotoImg;

  @NonNull
  public final ConstraintLayout vipCl;

  @NonNull
  public final TextView weekSportTimeTitle;

  @NonNull
  public final ConstraintLayout weightCl;

  @NonNull
  public final TextView weightRecordTitle;

  /**
   * Takes views already checked by bind; calling it directly would skip those null checks, which
   * is why it is private.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull TextView collectionTv,
      @NonNull TextView helpCenterTv, @NonNull TextView lastRecordTitle,
      @NonNull TextView lastWeightRecordTv, @NonNull ConstraintLayout llTop,
      @NonNull TextView myActionTv, @NonNull TextView myActivityTv, @NonNull TextView myDietPlanTv,
      @NonNull TextView myFoodTv, @NonNull TextView myOrderTv, @NonNull TextView mySportPlanTv,
      @NonNull MyTextView nickNameTv, @NonNull View pointSportView, @NonNull View pointWeightView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView setImg,
      @NonNull TextView sportAllTimeTv, @NonNull ConstraintLayout sportCl,
      @NonNull TextView sportRecordTitle, @NonNull TextView todaySportTv,
      @NonNull ImageView userPageImg, @NonNull CircleImageView userPhotoImg,
      @NonNull ConstraintLayout vipCl, @NonNull TextView weekSportTimeTitle,
      @NonNull ConstraintLayout weightCl, @NonNull TextView weightRecordTitle) {
    this.rootView = rootView;
    this.collectionTv = collectionTv;
    this.helpCenterTv = helpCenterTv;
    this.lastRecordTitle = lastRecordTitle;
    this.lastWeightRecordTv = lastWeightRecordTv;
    this.llTop = llTop;
    this.myActionTv = myActionTv;
    this.myActivityTv = myActivityTv;
    this.myDietPlanTv = myDietPlanTv;
    this.myFoodTv = myFoodTv;
    this.myOrderTv = myOrderTv;
    this.mySportPlanTv = mySportPlanTv;
    this.nickNameTv = nickNameTv;
    this.pointSportView = pointSportView;
    this.pointWeightView = pointWeightView;
    this.refreshLayout = refreshLayout;
    this.setImg = setImg;
    this.sportAllTimeTv = sportAllTimeTv;
    this.sportCl = sportCl;
    this.sportRecordTitle = sportRecordTitle;
    this.todaySportTv = todaySportTv;
    this.userPageImg = userPageImg;
    this.userPhotoImg = userPhotoImg;
    this.vipCl = vipCl;
    this.weekSportTimeTitle = weekSportTimeTitle;
    this.weightCl = weightCl;
    this.weightRecordTitle = weightRecordTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent for LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching happens below so the return value is the layout's
    // root, not the parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are split so the same checks run whether the tree came from inflate or
    // from the caller.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Every required view is looked up in order; when several are absent, only the first one
    // reached here is named in the exception. Each typed assignment casts the found view, so the
    // right id on the wrong class throws ClassCastException instead.
    missingId: {
      id = R.id.collection_tv;
      TextView collectionTv = rootView.findViewById(id);
      if (collectionTv == null) {
        break missingId;
      }

      id = R.id.help_center_tv;
      TextView helpCenterTv = rootView.findViewById(id);
      if (helpCenterTv == null) {
        break missingId;
      }

      id = R.id.last_record_title;
      TextView lastRecordTitle = rootView.findViewById(id);
      if (lastRecordTitle == null) {
        break missingId;
      }

      id = R.id.last_weight_record_tv;
      TextView lastWeightRecordTv = rootView.findViewById(id);
      if (lastWeightRecordTv == null) {
        break missingId;
      }

      id = R.id.ll_top;
      ConstraintLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.my_action_tv;
      TextView myActionTv = rootView.findViewById(id);
      if (myActionTv == null) {
        break missingId;
      }

      id = R.id.my_activity_tv;
      TextView myActivityTv = rootView.findViewById(id);
      if (myActivityTv == null) {
        break missingId;
      }

      id = R.id.my_diet_plan_tv;
      TextView myDietPlanTv = rootView.findViewById(id);
      if (myDietPlanTv == null) {
        break missingId;
      }

      id = R.id.my_food_tv;
      TextView myFoodTv = rootView.findViewById(id);
      if (myFoodTv == null) {
        break missingId;
      }

      id = R.id.my_order_tv;
      TextView myOrderTv = rootView.findViewById(id);
      if (myOrderTv == null) {
        break missingId;
      }

      id = R.id.my_sport_plan_tv;
      TextView mySportPlanTv = rootView.findViewById(id);
      if (mySportPlanTv == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      MyTextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.point_sport_view;
      View pointSportView = rootView.findViewById(id);
      if (pointSportView == null) {
        break missingId;
      }

      id = R.id.point_weight_view;
      View pointWeightView = rootView.findViewById(id);
      if (pointWeightView == null) {
        break missingId;
      }

      // Unlike the binding whose root is the refresh layout, this one searches the tree, so the
      // layout must have a SmartRefreshLayout descendant with this id.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.set_img;
      ImageView setImg = rootView.findViewById(id);
      if (setImg == null) {
        break missingId;
      }

      id = R.id.sport_all_time_tv;
      TextView sportAllTimeTv = rootView.findViewById(id);
      if (sportAllTimeTv == null) {
        break missingId;
      }

      id = R.id.sport_cl;
      ConstraintLayout sportCl = rootView.findViewById(id);
      if (sportCl == null) {
        break missingId;
      }

      id = R.id.sport_record_title;
      TextView sportRecordTitle = rootView.findViewById(id);
      if (sportRecordTitle == null) {
        break missingId;
      }

      id = R.id.today_sport_tv;
      TextView todaySportTv = rootView.findViewById(id);
      if (todaySportTv == null) {
        break missingId;
      }

      id = R.id.user_page_img;
      ImageView userPageImg = rootView.findViewById(id);
      if (userPageImg == null) {
        break missingId;
      }

      id = R.id.user_photo_img;
      CircleImageView userPhotoImg = rootView.findViewById(id);
      if (userPhotoImg == null) {
        break missingId;
      }

      id = R.id.vip_cl;
      ConstraintLayout vipCl = rootView.findViewById(id);
      if (vipCl == null) {
        break missingId;
      }

      id = R.id.week_sport_time_title;
      TextView weekSportTimeTitle = rootView.findViewById(id);
      if (weekSportTimeTitle == null) {
        break missingId;
      }

      id = R.id.weight_cl;
      ConstraintLayout weightCl = rootView.findViewById(id);
      if (weightCl == null) {
        break missingId;
      }

      id = R.id.weight_record_title;
      TextView weightRecordTitle = rootView.findViewById(id);
      if (weightRecordTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new FragmentMineBinding((LinearLayout) rootView, collectionTv, helpCenterTv,
          lastRecordTitle, lastWeightRecordTv, llTop, myActionTv, myActivityTv, myDietPlanTv,
          myFoodTv, myOrderTv, mySportPlanTv, nickNameTv, pointSportView, pointWeightView,
          refreshLayout, setImg, sportAllTimeTv, sportCl, sportRecordTitle, todaySportTv,
          userPageImg, userPhotoImg, vipCl, weekSportTimeTitle, weightCl, weightRecordTitle);
    }
    // Example: if vip_cl is absent, id is R.id.vip_cl when the break fires, and getResourceName
    // yields a "package:id/vip_cl" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name, not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
