/*
 * Wraps the views of the activity_share_diet layout as typed public fields, so callers reach them
 * without their own id lookups. Both inflate methods funnel into bind, which finds all
 * thirty-eight child views in a fixed order. Only after that does bind build the binding through
 * the private constructor. A missing view aborts with a NullPointerException naming its id. The
 * fields mix framework widgets with a RecyclerView, a NestedScrollView, a CommonTabLayout, a
 * QMUIRadiusImageView and the CircleImageView and MyTextView types, each exposed under its
 * declared type so callers need no casts.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.CircleImageView;
import com.da.fit.common.view.textview.MyTextView;
import com.flyco.tablayout.CommonTabLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityShareDietBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; bind casts it to ConstraintLayout, so this
   * layout's root element must be a ConstraintLayout or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allChangeTitle;

  @NonNull
  public final TextView allChangeTv;

  @NonNull
  public final TextView appDesTv;

  /**
   * Typed as QMUIRadiusImageView rather than ImageView, so the layout must declare that class or a
   * subclass under app_logo_img. Otherwise the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView appLogoImg;

  @NonNull
  public final TextView appNameTv;

  /**
   * This field, currentWeightUnitTv and goalWeightUnitTv are the only MyTextView fields here;
   * every other text field is a plain TextView. Replacing one of these three with a plain TextView
   * in the layout breaks bind.
   */
  @NonNull
  public final MyTextView aveWeightUnitTv;

  @NonNull
  public final TextView beginTitle;

  @NonNull
  public final TextView beginWeightTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView changeStateImg;

  /**
   * Same CircleImageView type as civAvatar in ActivityShareDaziCodeBinding, but looked up under
   * this layout's civ_user_img id.
   */
  @NonNull
  public final CircleImageView civUserImg;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final TextView copyTextTv;

  @NonNull
  public final TextView currentTitle;

  @NonNull
  public final TextView currentWeightTv;

  @NonNull
  public final MyTextView currentWeightUnitTv;

  @NonNull
  public final TextView dietTimeTv;

  @NonNull
  public final TextView goalTitle;

  @NonNull
  public final TextView goalWeightTv;

  @NonNull
  public final MyTextView goalWeightUnitTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPictureInfo;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Unlike nameTv in ActivityShareDaziCodeBinding, which is a MyTextView, this one is a plain
   * TextView. Each binding mirrors its own layout, so the two fields are not interchangeable.
   */
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final NestedScrollView pictureNsv;

  @NonNull
  public final TextView qqShareTv;

  /**
   * Handed out bare: the binding sets neither an adapter nor a layout manager, so the caller must
   * attach both before the list can show any rows.
   */
  @NonNull
  public final RecyclerView rvDiet;

  @NonNull
  public final TextView savePicTv;

  /**
   * Also returned unconfigured; any tab entries and selection listener are left for the caller to
   * set.
   */
  @NonNull
  public final CommonTabLayout slidingTabs;

  @NonNull
  public final TextView todayDietTitle;

  @NonNull
  public final TextView todayWeightTitle;

  @NonNull
  public final TextView totalCheckDayTv;

  @NonNull
  public final TextView weightTimeTv;

  @NonNull
  public final TextView wxCircleShareTv;

  @NonNull
  public final TextView wxShareTv;

  /**
   * Only bind calls this, after all thirty-eight lookups succeeded, so every field is non-null and
   * fixed for the binding's lifetime. The argument order must match bind's call exactly, since
   * most parameters are TextView and a swap would still compile.
   */
  private ActivityShareDietBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allChangeTitle, @NonNull TextView allChangeTv, @NonNull TextView appDesTv,
      @NonNull QMUIRadiusImageView appLogoImg, @NonNull TextView appNameTv,
      @NonNull MyTextView aveWeightUnitTv, @NonNull TextView beginTitle,
      @NonNull TextView beginWeightTv, @NonNull TextView cancelTv, @NonNull ImageView changeStateImg,
      @NonNull CircleImageView civUserImg, @NonNull ConstraintLayout clTop,
      @NonNull ImageView codeImg, @NonNull TextView copyTextTv, @NonNull TextView currentTitle,
      @NonNull TextView currentWeightTv, @NonNull MyTextView currentWeightUnitTv,
      @NonNull TextView dietTimeTv, @NonNull TextView goalTitle, @NonNull TextView goalWeightTv,
      @NonNull MyTextView goalWeightUnitTv, @NonNull TextView infoTv,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llPictureInfo, @NonNull LinearLayout llTop, @NonNull TextView nameTv,
      @NonNull NestedScrollView pictureNsv, @NonNull TextView qqShareTv,
      @NonNull RecyclerView rvDiet, @NonNull TextView savePicTv,
      @NonNull CommonTabLayout slidingTabs, @NonNull TextView todayDietTitle,
      @NonNull TextView todayWeightTitle, @NonNull TextView totalCheckDayTv,
      @NonNull TextView weightTimeTv, @NonNull TextView wxCircleShareTv,
      @NonNull TextView wxShareTv) {
    this.rootView = rootView;
    this.allChangeTitle = allChangeTitle;
    this.allChangeTv = allChangeTv;
    this.appDesTv = appDesTv;
    this.appLogoImg = appLogoImg;
    this.appNameTv = appNameTv;
    this.aveWeightUnitTv = aveWeightUnitTv;
    this.beginTitle = beginTitle;
    this.beginWeightTv = beginWeightTv;
    this.cancelTv = cancelTv;
    this.changeStateImg = changeStateImg;
    this.civUserImg = civUserImg;
    this.clTop = clTop;
    this.codeImg = codeImg;
    this.copyTextTv = copyTextTv;
    this.currentTitle = currentTitle;
    this.currentWeightTv = currentWeightTv;
    this.currentWeightUnitTv = currentWeightUnitTv;
    this.dietTimeTv = dietTimeTv;
    this.goalTitle = goalTitle;
    this.goalWeightTv = goalWeightTv;
    this.goalWeightUnitTv = goalWeightUnitTv;
    this.infoTv = infoTv;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llPictureInfo = llPictureInfo;
    this.llTop = llTop;
    this.nameTv = nameTv;
    this.pictureNsv = pictureNsv;
    this.qqShareTv = qqShareTv;
    this.rvDiet = rvDiet;
    this.savePicTv = savePicTv;
    this.slidingTabs = slidingTabs;
    this.todayDietTitle = todayDietTitle;
    this.todayWeightTitle = todayWeightTitle;
    this.totalCheckDayTv = totalCheckDayTv;
    this.weightTimeTv = weightTimeTv;
    this.wxCircleShareTv = wxCircleShareTv;
    this.wxShareTv = wxShareTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no layout parameters; use
   * the three-argument form when a container should supply them.
   */
  @NonNull
  public static ActivityShareDietBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so parent only lends its layout parameters, then adds
   * the root by hand when attachToParent is true. That branch calls parent.addView and so needs a
   * non-null parent; the binding wraps the inflated root either way.
   */
  @NonNull
  public static ActivityShareDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_diet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step records its id before the lookup, so after a break id holds the first view not found
   * and no later view is searched. A view found under the right id but of another class fails
   * earlier, with ClassCastException from the typed local rather than the NullPointerException
   * below.
   */
  @NonNull
  public static ActivityShareDietBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block can end only in its return statement or a break, and a break leads straight to the
    // throw after it.
    missingId: {
      // Lookups follow the field order, so when several views are missing only the first in that
      // order is reported; with both cancelTv and wxShareTv absent, the message names cancelTv's
      // id.
      id = R.id.all_change_title;
      TextView allChangeTitle = rootView.findViewById(id);
      if (allChangeTitle == null) {
        break missingId;
      }

      id = R.id.allChangeTv;
      TextView allChangeTv = rootView.findViewById(id);
      if (allChangeTv == null) {
        break missingId;
      }

      id = R.id.app_des_tv;
      TextView appDesTv = rootView.findViewById(id);
      if (appDesTv == null) {
        break missingId;
      }

      id = R.id.app_logo_img;
      QMUIRadiusImageView appLogoImg = rootView.findViewById(id);
      if (appLogoImg == null) {
        break missingId;
      }

      id = R.id.app_name_tv;
      TextView appNameTv = rootView.findViewById(id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.ave_weight_unit_tv;
      MyTextView aveWeightUnitTv = rootView.findViewById(id);
      if (aveWeightUnitTv == null) {
        break missingId;
      }

      id = R.id.begin_title;
      TextView beginTitle = rootView.findViewById(id);
      if (beginTitle == null) {
        break missingId;
      }

      id = R.id.beginWeightTv;
      TextView beginWeightTv = rootView.findViewById(id);
      if (beginWeightTv == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.changeStateImg;
      ImageView changeStateImg = rootView.findViewById(id);
      if (changeStateImg == null) {
        break missingId;
      }

      id = R.id.civ_user_img;
      CircleImageView civUserImg = rootView.findViewById(id);
      if (civUserImg == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.codeImg;
      ImageView codeImg = rootView.findViewById(id);
      if (codeImg == null) {
        break missingId;
      }

      id = R.id.copyTextTv;
      TextView copyTextTv = rootView.findViewById(id);
      if (copyTextTv == null) {
        break missingId;
      }

      id = R.id.current_title;
      TextView currentTitle = rootView.findViewById(id);
      if (currentTitle == null) {
        break missingId;
      }

      id = R.id.currentWeightTv;
      TextView currentWeightTv = rootView.findViewById(id);
      if (currentWeightTv == null) {
        break missingId;
      }

      id = R.id.current_weight_unit_tv;
      MyTextView currentWeightUnitTv = rootView.findViewById(id);
      if (currentWeightUnitTv == null) {
        break missingId;
      }

      id = R.id.dietTimeTv;
      TextView dietTimeTv = rootView.findViewById(id);
      if (dietTimeTv == null) {
        break missingId;
      }

      id = R.id.goal_title;
      TextView goalTitle = rootView.findViewById(id);
      if (goalTitle == null) {
        break missingId;
      }

      id = R.id.goal_weight_tv;
      TextView goalWeightTv = rootView.findViewById(id);
      if (goalWeightTv == null) {
        break missingId;
      }

      id = R.id.goal_weight_unit_tv;
      MyTextView goalWeightUnitTv = rootView.findViewById(id);
      if (goalWeightUnitTv == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = rootView.findViewById(id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llPictureInfo;
      LinearLayout llPictureInfo = rootView.findViewById(id);
      if (llPictureInfo == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.pictureNsv;
      NestedScrollView pictureNsv = rootView.findViewById(id);
      if (pictureNsv == null) {
        break missingId;
      }

      id = R.id.qqShareTv;
      TextView qqShareTv = rootView.findViewById(id);
      if (qqShareTv == null) {
        break missingId;
      }

      id = R.id.rvDiet;
      RecyclerView rvDiet = rootView.findViewById(id);
      if (rvDiet == null) {
        break missingId;
      }

      id = R.id.savePicTv;
      TextView savePicTv = rootView.findViewById(id);
      if (savePicTv == null) {
        break missingId;
      }

      id = R.id.slidingTabs;
      CommonTabLayout slidingTabs = rootView.findViewById(id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.today_diet_title;
      TextView todayDietTitle = rootView.findViewById(id);
      if (todayDietTitle == null) {
        break missingId;
      }

      id = R.id.today_weight_title;
      TextView todayWeightTitle = rootView.findViewById(id);
      if (todayWeightTitle == null) {
        break missingId;
      }

      id = R.id.totalCheckDayTv;
      TextView totalCheckDayTv = rootView.findViewById(id);
      if (totalCheckDayTv == null) {
        break missingId;
      }

      id = R.id.weightTimeTv;
      TextView weightTimeTv = rootView.findViewById(id);
      if (weightTimeTv == null) {
        break missingId;
      }

      id = R.id.wxCircleShareTv;
      TextView wxCircleShareTv = rootView.findViewById(id);
      if (wxCircleShareTv == null) {
        break missingId;
      }

      id = R.id.wxShareTv;
      TextView wxShareTv = rootView.findViewById(id);
      if (wxShareTv == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a missing child is reported before a
      // wrongly typed root.
      return new ActivityShareDietBinding((ConstraintLayout) rootView, allChangeTitle, allChangeTv,
          appDesTv, appLogoImg, appNameTv, aveWeightUnitTv, beginTitle, beginWeightTv, cancelTv,
          changeStateImg, civUserImg, clTop, codeImg, copyTextTv, currentTitle, currentWeightTv,
          currentWeightUnitTv, dietTimeTv, goalTitle, goalWeightTv, goalWeightUnitTv, infoTv,
          llBottom, llContent, llPictureInfo, llTop, nameTv, pictureNsv, qqShareTv, rvDiet,
          savePicTv, slidingTabs, todayDietTitle, todayWeightTitle, totalCheckDayTv, weightTimeTv,
          wxCircleShareTv, wxShareTv);
    }
    // Reached only through a break. getResourceName turns the stored id into a full name of the
    // form package:id/entry, so a missing rvDiet gives a message ending in :id/rvDiet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
