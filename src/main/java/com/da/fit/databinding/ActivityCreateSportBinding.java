/*
 * Holds references to the views of the sport-creation layout, rooted in a NestedScrollView. The
 * inflate overloads build the tree and hand its root to bind. bind looks up fourteen views by id
 * in order and constructs the binding only if every one is present; otherwise it throws with the
 * resource name of the first missing id.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

/**
 * Fields are final and set once by the private constructor, so each instance stays tied to the one
 * tree given to bind.
 */
public final class ActivityCreateSportBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView createSportTv;

  @NonNull
  public final EditText etCalories;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final EditText etSportName;

  @NonNull
  public final TextView etSportUnit;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final TextView foodTypeTv;

  @NonNull
  public final LinearLayout llSportTime;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RadioButton privateRb;

  @NonNull
  public final TextView publicAttentionTitle;

  @NonNull
  public final RadioButton publicRb;

  @NonNull
  public final RadioGroup rgPrivacySet;

  private ActivityCreateSportBinding(@NonNull NestedScrollView rootView, @NonNull ImageView back,
      @NonNull TextView createSportTv, @NonNull EditText etCalories, @NonNull EditText etQuantity,
      @NonNull EditText etSportName, @NonNull TextView etSportUnit, @NonNull EditText etTime,
      @NonNull TextView foodTypeTv, @NonNull LinearLayout llSportTime, @NonNull LinearLayout llType,
      @NonNull RadioButton privateRb, @NonNull TextView publicAttentionTitle,
      @NonNull RadioButton publicRb, @NonNull RadioGroup rgPrivacySet) {
    this.rootView = rootView;
    this.back = back;
    this.createSportTv = createSportTv;
    this.etCalories = etCalories;
    this.etQuantity = etQuantity;
    this.etSportName = etSportName;
    this.etSportUnit = etSportUnit;
    this.etTime = etTime;
    this.foodTypeTv = foodTypeTv;
    this.llSportTime = llSportTime;
    this.llType = llType;
    this.privateRb = privateRb;
    this.publicAttentionTitle = publicAttentionTitle;
    this.publicRb = publicRb;
    this.rgPrivacySet = rgPrivacySet;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the returned view is the layout root and not the
    // parent. Attaching happens by addView when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateSportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so a break out of this block leaves it holding the id
    // that failed. The throw after the block can then name it, and lookups after the failing one
    // are skipped.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.create_sport_tv;
      TextView createSportTv = rootView.findViewById(id);
      if (createSportTv == null) {
        break missingId;
      }

      id = R.id.et_calories;
      EditText etCalories = rootView.findViewById(id);
      if (etCalories == null) {
        break missingId;
      }

      id = R.id.et_quantity;
      EditText etQuantity = rootView.findViewById(id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.et_sport_name;
      EditText etSportName = rootView.findViewById(id);
      if (etSportName == null) {
        break missingId;
      }

      id = R.id.et_sport_unit;
      // The layout view is only required to be a TextView here. Because EditText extends TextView,
      // either kind satisfies the lookup, but the field exposes only the TextView API.
      TextView etSportUnit = rootView.findViewById(id);
      if (etSportUnit == null) {
        break missingId;
      }

      id = R.id.et_time;
      EditText etTime = rootView.findViewById(id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.food_type_tv;
      TextView foodTypeTv = rootView.findViewById(id);
      if (foodTypeTv == null) {
        break missingId;
      }

      id = R.id.ll_sport_time;
      LinearLayout llSportTime = rootView.findViewById(id);
      if (llSportTime == null) {
        break missingId;
      }

      // The layout id is ll__type, with two underscores, while the field is llType, so a text
      // search of the layout for the field's name will not find this view.
      id = R.id.ll__type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.private_rb;
      RadioButton privateRb = rootView.findViewById(id);
      if (privateRb == null) {
        break missingId;
      }

      id = R.id.public_attention_title;
      TextView publicAttentionTitle = rootView.findViewById(id);
      if (publicAttentionTitle == null) {
        break missingId;
      }

      id = R.id.public_rb;
      RadioButton publicRb = rootView.findViewById(id);
      if (publicRb == null) {
        break missingId;
      }

      id = R.id.rg_privacy_set;
      RadioGroup rgPrivacySet = rootView.findViewById(id);
      if (rgPrivacySet == null) {
        break missingId;
      }

      // The root is cast only after all fourteen views were found. A root that is not a
      // NestedScrollView makes this line throw ClassCastException instead of the missing-view
      // error.
      return new ActivityCreateSportBinding((NestedScrollView) rootView, back, createSportTv,
          etCalories, etQuantity, etSportName, etSportUnit, etTime, foodTypeTv, llSportTime, llType,
          privateRb, publicAttentionTitle, publicRb, rgPrivacySet);
    }
    // The numeric id is converted to its package:id/entry name so the exception message identifies
    // the view. For example, a layout lacking et_time would produce a message ending in
    // id/et_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
