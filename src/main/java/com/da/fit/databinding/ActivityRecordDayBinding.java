/*
 * Holds typed references to the views of the record-day screen so callers can reach them without
 * their own lookups. inflate builds the view tree from R.layout.activity_record_day and hands its
 * root to bind. bind can also be called on a tree that is already inflated. bind looks up each
 * required view by id in a fixed order, and either returns a binding that holds all of them or
 * throws when any one is absent. The root is exposed through getRoot and every child as a public
 * final field, so a binding's contents never change after it is built.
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

/**
 * Instances come only from bind, because the constructor is private; each field is set once there
 * and is non-null because bind checked it first.
 */
public final class ActivityRecordDayBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; bind casts it to LinearLayout, so a layout
   * with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView caloriesTv;

  @NonNull
  public final TextView caloriesUnitTv;

  @NonNull
  public final LinearLayout dailySportCard;

  @NonNull
  public final RecyclerView dailySportRv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout dietLl;

  @NonNull
  public final RecyclerView dietRv;

  @NonNull
  public final TextView dietTotalCaloriesTv;

  @NonNull
  public final TextView fitTimeTv;

  @NonNull
  public final TextView fitTimeUnitTv;

  @NonNull
  public final ImageView nextDayImg;

  @NonNull
  public final ImageView previousDayImg;

  @NonNull
  public final TextView trainingActionCountTv;

  @NonNull
  public final TextView trainingDayNameTv;

  @NonNull
  public final TextView trainingGroupCountTv;

  @NonNull
  public final LinearLayout trainingLl;

  @NonNull
  public final TextView trainingPlanNameTv;

  @NonNull
  public final RecyclerView trainingRv;

  @NonNull
  public final TextView trainingTimeTv;

  @NonNull
  public final TextView weightTv;

  @NonNull
  public final TextView weightUnitTv;

  /**
   * Only stores the references; the lookups and null checks it relies on happen in bind, which
   * passes the views in the same order as the fields.
   */
  private ActivityRecordDayBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView caloriesTv, @NonNull TextView caloriesUnitTv,
      @NonNull LinearLayout dailySportCard, @NonNull RecyclerView dailySportRv,
      @NonNull TextView dateTv, @NonNull LinearLayout dietLl, @NonNull RecyclerView dietRv,
      @NonNull TextView dietTotalCaloriesTv, @NonNull TextView fitTimeTv,
      @NonNull TextView fitTimeUnitTv, @NonNull ImageView nextDayImg,
      @NonNull ImageView previousDayImg, @NonNull TextView trainingActionCountTv,
      @NonNull TextView trainingDayNameTv, @NonNull TextView trainingGroupCountTv,
      @NonNull LinearLayout trainingLl, @NonNull TextView trainingPlanNameTv,
      @NonNull RecyclerView trainingRv, @NonNull TextView trainingTimeTv,
      @NonNull TextView weightTv, @NonNull TextView weightUnitTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.caloriesTv = caloriesTv;
    this.caloriesUnitTv = caloriesUnitTv;
    this.dailySportCard = dailySportCard;
    this.dailySportRv = dailySportRv;
    this.dateTv = dateTv;
    this.dietLl = dietLl;
    this.dietRv = dietRv;
    this.dietTotalCaloriesTv = dietTotalCaloriesTv;
    this.fitTimeTv = fitTimeTv;
    this.fitTimeUnitTv = fitTimeUnitTv;
    this.nextDayImg = nextDayImg;
    this.previousDayImg = previousDayImg;
    this.trainingActionCountTv = trainingActionCountTv;
    this.trainingDayNameTv = trainingDayNameTv;
    this.trainingGroupCountTv = trainingGroupCountTv;
    this.trainingLl = trainingLl;
    this.trainingPlanNameTv = trainingPlanNameTv;
    this.trainingRv = trainingRv;
    this.trainingTimeTv = trainingTimeTv;
    this.weightTv = weightTv;
    this.weightUnitTv = weightUnitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build the root's layout
    // params from parent without adding it. The inflater then returns the layout's own root rather
    // than parent, which is the tree bind must receive.
    View root = inflater.inflate(R.layout.activity_record_day, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains the required ids; findViewById searches rootView and all
   * its descendants, so the root itself can also match an id.
   */
  @NonNull
  public static ActivityRecordDayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // If several views are missing, only the first in this sequence is reported; for example,
      // with both date_tv and weight_tv absent, the error names date_tv.
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.calories_tv;
      TextView caloriesTv = rootView.findViewById(id);
      if (caloriesTv == null) {
        break missingId;
      }

      id = R.id.calories_unit_tv;
      TextView caloriesUnitTv = rootView.findViewById(id);
      if (caloriesUnitTv == null) {
        break missingId;
      }

      id = R.id.daily_sport_card;
      LinearLayout dailySportCard = rootView.findViewById(id);
      if (dailySportCard == null) {
        break missingId;
      }

      id = R.id.daily_sport_rv;
      RecyclerView dailySportRv = rootView.findViewById(id);
      if (dailySportRv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.diet_ll;
      LinearLayout dietLl = rootView.findViewById(id);
      if (dietLl == null) {
        break missingId;
      }

      id = R.id.diet_rv;
      RecyclerView dietRv = rootView.findViewById(id);
      if (dietRv == null) {
        break missingId;
      }

      id = R.id.diet_total_calories_tv;
      TextView dietTotalCaloriesTv = rootView.findViewById(id);
      if (dietTotalCaloriesTv == null) {
        break missingId;
      }

      id = R.id.fit_time_tv;
      TextView fitTimeTv = rootView.findViewById(id);
      if (fitTimeTv == null) {
        break missingId;
      }

      id = R.id.fit_time_unit_tv;
      TextView fitTimeUnitTv = rootView.findViewById(id);
      if (fitTimeUnitTv == null) {
        break missingId;
      }

      id = R.id.next_day_img;
      ImageView nextDayImg = rootView.findViewById(id);
      if (nextDayImg == null) {
        break missingId;
      }

      id = R.id.previous_day_img;
      ImageView previousDayImg = rootView.findViewById(id);
      if (previousDayImg == null) {
        break missingId;
      }

      id = R.id.training_action_count_tv;
      TextView trainingActionCountTv = rootView.findViewById(id);
      if (trainingActionCountTv == null) {
        break missingId;
      }

      id = R.id.training_day_name_tv;
      TextView trainingDayNameTv = rootView.findViewById(id);
      if (trainingDayNameTv == null) {
        break missingId;
      }

      id = R.id.training_group_count_tv;
      TextView trainingGroupCountTv = rootView.findViewById(id);
      if (trainingGroupCountTv == null) {
        break missingId;
      }

      id = R.id.training_ll;
      LinearLayout trainingLl = rootView.findViewById(id);
      if (trainingLl == null) {
        break missingId;
      }

      id = R.id.training_plan_name_tv;
      TextView trainingPlanNameTv = rootView.findViewById(id);
      if (trainingPlanNameTv == null) {
        break missingId;
      }

      id = R.id.training_rv;
      RecyclerView trainingRv = rootView.findViewById(id);
      if (trainingRv == null) {
        break missingId;
      }

      id = R.id.training_time_tv;
      TextView trainingTimeTv = rootView.findViewById(id);
      if (trainingTimeTv == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = rootView.findViewById(id);
      if (weightTv == null) {
        break missingId;
      }

      id = R.id.weight_unit_tv;
      TextView weightUnitTv = rootView.findViewById(id);
      if (weightUnitTv == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed; the cast assumes the root of the tree is a
      // LinearLayout.
      return new ActivityRecordDayBinding((LinearLayout) rootView, backIv, caloriesTv,
          caloriesUnitTv, dailySportCard, dailySportRv, dateTv, dietLl, dietRv, dietTotalCaloriesTv,
          fitTimeTv, fitTimeUnitTv, nextDayImg, previousDayImg, trainingActionCountTv,
          trainingDayNameTv, trainingGroupCountTv, trainingLl, trainingPlanNameTv, trainingRv,
          trainingTimeTv, weightTv, weightUnitTv);
    }
    // getResourceName turns the numeric id kept from the failed step into its full name of the
    // form package:type/entry, so the message shows a readable id such as diet_rv rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in this exception rather than a null field escaping, so the @NonNull
    // fields hold for every binding returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
