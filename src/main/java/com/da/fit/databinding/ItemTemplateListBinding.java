/*
 * Binds a template list item, a ConstraintLayout root with thirteen child views, including a
 * MyTextView for the template name. inflate builds the tree and passes it to bind, which looks up
 * each child by id in a fixed order. bind returns the binding only when all thirteen views are
 * found. The first missing id ends the search and becomes a NullPointerException carrying that
 * id's resource name. The fields are final, so a binding stays tied to the view tree it was built
 * from.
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
import com.da.fit.common.view.textview.MyTextView;

public final class ItemTemplateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calorieTv;

  @NonNull
  public final TextView carbohydrateTv;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final TextView dynamicDesTv;

  @NonNull
  public final TextView fatTv;

  @NonNull
  public final LinearLayout nutritionInfoLayout;

  @NonNull
  public final TextView proteinTv;

  @NonNull
  public final ImageView templateCoverImg;

  @NonNull
  public final LinearLayout templateCoverLl;

  /**
   * Typed as MyTextView, so the view under template_name_tv must be that class. The generic
   * findViewById result is cast on assignment in bind, and any other class fails there with
   * ClassCastException.
   */
  @NonNull
  public final MyTextView templateNameTv;

  @NonNull
  public final TextView templateStatusTv;

  @NonNull
  public final TextView templateTypeTv;

  /**
   * Private; only bind calls it, after every view has been found.
   */
  private ItemTemplateListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView calorieTv,
      @NonNull TextView carbohydrateTv, @NonNull ImageView checkImg, @NonNull TextView desTv,
      @NonNull TextView dynamicDesTv, @NonNull TextView fatTv,
      @NonNull LinearLayout nutritionInfoLayout, @NonNull TextView proteinTv,
      @NonNull ImageView templateCoverImg, @NonNull LinearLayout templateCoverLl,
      @NonNull MyTextView templateNameTv, @NonNull TextView templateStatusTv,
      @NonNull TextView templateTypeTv) {
    this.rootView = rootView;
    this.calorieTv = calorieTv;
    this.carbohydrateTv = carbohydrateTv;
    this.checkImg = checkImg;
    this.desTv = desTv;
    this.dynamicDesTv = dynamicDesTv;
    this.fatTv = fatTv;
    this.nutritionInfoLayout = nutritionInfoLayout;
    this.proteinTv = proteinTv;
    this.templateCoverImg = templateCoverImg;
    this.templateCoverLl = templateCoverLl;
    this.templateNameTv = templateNameTv;
    this.templateStatusTv = templateStatusTv;
    this.templateTypeTv = templateTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_template_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block with id naming the failed lookup and skips the return.
    missingId: {
      id = R.id.calorie_tv;
      TextView calorieTv = rootView.findViewById(id);
      if (calorieTv == null) {
        break missingId;
      }

      id = R.id.carbohydrate_tv;
      TextView carbohydrateTv = rootView.findViewById(id);
      if (carbohydrateTv == null) {
        break missingId;
      }

      id = R.id.check_img;
      ImageView checkImg = rootView.findViewById(id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.des_tv;
      TextView desTv = rootView.findViewById(id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.dynamic_des_tv;
      TextView dynamicDesTv = rootView.findViewById(id);
      if (dynamicDesTv == null) {
        break missingId;
      }

      id = R.id.fat_tv;
      TextView fatTv = rootView.findViewById(id);
      if (fatTv == null) {
        break missingId;
      }

      id = R.id.nutrition_info_layout;
      LinearLayout nutritionInfoLayout = rootView.findViewById(id);
      if (nutritionInfoLayout == null) {
        break missingId;
      }

      id = R.id.protein_tv;
      TextView proteinTv = rootView.findViewById(id);
      if (proteinTv == null) {
        break missingId;
      }

      id = R.id.template_cover_img;
      ImageView templateCoverImg = rootView.findViewById(id);
      if (templateCoverImg == null) {
        break missingId;
      }

      id = R.id.template_cover_ll;
      LinearLayout templateCoverLl = rootView.findViewById(id);
      if (templateCoverLl == null) {
        break missingId;
      }

      // The only lookup here whose type is a project class rather than a platform widget.
      id = R.id.template_name_tv;
      MyTextView templateNameTv = rootView.findViewById(id);
      if (templateNameTv == null) {
        break missingId;
      }

      id = R.id.template_status_tv;
      TextView templateStatusTv = rootView.findViewById(id);
      if (templateStatusTv == null) {
        break missingId;
      }

      id = R.id.template_type_tv;
      TextView templateTypeTv = rootView.findViewById(id);
      if (templateTypeTv == null) {
        break missingId;
      }

      // Argument order must match the constructor, because many parameters share the TextView type
      // and a swapped pair would compile but bind the wrong view.
      return new ItemTemplateListBinding((ConstraintLayout) rootView, calorieTv, carbohydrateTv,
          checkImg, desTv, dynamicDesTv, fatTv, nutritionInfoLayout, proteinTv, templateCoverImg,
          templateCoverLl, templateNameTv, templateStatusTv, templateTypeTv);
    }
    // For instance, if template_type_tv is absent, every earlier lookup has passed, id holds that
    // id, and its name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
