/*
 * Binds the dialog_choose_template_type layout, a LinearLayout root holding 21 required child
 * views: eight TextViews, three MyTextViews, two ConstraintLayouts, five ImageViews and three
 * LinearLayouts. Both inflate overloads inflate the layout unattached, optionally add it to
 * parent, and delegate to bind. bind resolves every child by id and passes them all to the private
 * constructor. A holder is returned only when every lookup succeeds; the first absent view aborts
 * binding with a NullPointerException carrying its resource name, so the public fields are never
 * left null.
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

public final class DialogChooseTemplateTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same view that bind searches for every child id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseTemplateSubtitleTv;

  @NonNull
  public final MyTextView chooseTemplateTitleTv;

  /**
   * clDynamicTemplate and clFixedTemplate are typed ConstraintLayout, so the views with those ids
   * must be ConstraintLayouts or subclasses, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clDynamicTemplate;

  @NonNull
  public final ConstraintLayout clFixedTemplate;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final TextView dynamicDesTv;

  @NonNull
  public final TextView dynamicDynamicDesTv;

  @NonNull
  public final ImageView dynamicTemplateCoverImg;

  @NonNull
  public final LinearLayout dynamicTemplateCoverLl;

  @NonNull
  public final MyTextView dynamicTemplateNameTv;

  @NonNull
  public final TextView dynamicTemplateTypeTv;

  @NonNull
  public final TextView fixedDesTv;

  @NonNull
  public final ImageView templateCoverImg;

  @NonNull
  public final LinearLayout templateCoverLl;

  @NonNull
  public final MyTextView templateNameTv;

  @NonNull
  public final TextView templateStatusTv;

  @NonNull
  public final ImageView templateTypeHelpImg;

  @NonNull
  public final LinearLayout templateTypeHelpLayout;

  @NonNull
  public final TextView templateTypeTv;

  @NonNull
  public final ImageView vipHintImg;

  /**
   * Only bind calls this, after every lookup has returned non-null. Many adjacent parameters share
   * a type, such as the run of TextViews, so a swapped argument would still compile and silently
   * bind the wrong view.
   */
  private DialogChooseTemplateTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseTemplateSubtitleTv, @NonNull MyTextView chooseTemplateTitleTv,
      @NonNull ConstraintLayout clDynamicTemplate, @NonNull ConstraintLayout clFixedTemplate,
      @NonNull ImageView closeImg, @NonNull TextView desTv, @NonNull TextView dynamicDesTv,
      @NonNull TextView dynamicDynamicDesTv, @NonNull ImageView dynamicTemplateCoverImg,
      @NonNull LinearLayout dynamicTemplateCoverLl, @NonNull MyTextView dynamicTemplateNameTv,
      @NonNull TextView dynamicTemplateTypeTv, @NonNull TextView fixedDesTv,
      @NonNull ImageView templateCoverImg, @NonNull LinearLayout templateCoverLl,
      @NonNull MyTextView templateNameTv, @NonNull TextView templateStatusTv,
      @NonNull ImageView templateTypeHelpImg, @NonNull LinearLayout templateTypeHelpLayout,
      @NonNull TextView templateTypeTv, @NonNull ImageView vipHintImg) {
    this.rootView = rootView;
    this.chooseTemplateSubtitleTv = chooseTemplateSubtitleTv;
    this.chooseTemplateTitleTv = chooseTemplateTitleTv;
    this.clDynamicTemplate = clDynamicTemplate;
    this.clFixedTemplate = clFixedTemplate;
    this.closeImg = closeImg;
    this.desTv = desTv;
    this.dynamicDesTv = dynamicDesTv;
    this.dynamicDynamicDesTv = dynamicDynamicDesTv;
    this.dynamicTemplateCoverImg = dynamicTemplateCoverImg;
    this.dynamicTemplateCoverLl = dynamicTemplateCoverLl;
    this.dynamicTemplateNameTv = dynamicTemplateNameTv;
    this.dynamicTemplateTypeTv = dynamicTemplateTypeTv;
    this.fixedDesTv = fixedDesTv;
    this.templateCoverImg = templateCoverImg;
    this.templateCoverLl = templateCoverLl;
    this.templateNameTv = templateNameTv;
    this.templateStatusTv = templateStatusTv;
    this.templateTypeHelpImg = templateTypeHelpImg;
    this.templateTypeHelpLayout = templateTypeHelpLayout;
    this.templateTypeTv = templateTypeTv;
    this.vipHintImg = vipHintImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseTemplateTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout attributes on the root that need a parent's LayoutParams are not
    // applied, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseTemplateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root instead of parent. Attaching is
    // done by addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choose_template_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseTemplateTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of the id names, from choose_template_subtitle_tv to
    // vip_hint_img. id is reassigned before each search, so a break leaves it on the failing id,
    // and the views after it are never searched.
    missingId: {
      id = R.id.choose_template_subtitle_tv;
      TextView chooseTemplateSubtitleTv = rootView.findViewById(id);
      if (chooseTemplateSubtitleTv == null) {
        break missingId;
      }

      id = R.id.choose_template_title_tv;
      // The generic findViewById casts to MyTextView at assignment, so a matching view of another
      // class throws ClassCastException rather than breaking out.
      MyTextView chooseTemplateTitleTv = rootView.findViewById(id);
      if (chooseTemplateTitleTv == null) {
        break missingId;
      }

      id = R.id.cl_dynamic_template;
      ConstraintLayout clDynamicTemplate = rootView.findViewById(id);
      if (clDynamicTemplate == null) {
        break missingId;
      }

      id = R.id.cl_fixed_template;
      ConstraintLayout clFixedTemplate = rootView.findViewById(id);
      if (clFixedTemplate == null) {
        break missingId;
      }

      id = R.id.closeImg;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.desTv;
      TextView desTv = rootView.findViewById(id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.dynamic_des_tv;
      TextView dynamicDesTv = rootView.findViewById(id);
      if (dynamicDesTv == null) {
        break missingId;
      }

      // If every view up to dynamic_des_tv exists but this one is missing, bind breaks here after
      // seven successful lookups and the message names dynamic_dynamic_des_tv.
      id = R.id.dynamic_dynamic_des_tv;
      TextView dynamicDynamicDesTv = rootView.findViewById(id);
      if (dynamicDynamicDesTv == null) {
        break missingId;
      }

      id = R.id.dynamic_template_cover_img;
      ImageView dynamicTemplateCoverImg = rootView.findViewById(id);
      if (dynamicTemplateCoverImg == null) {
        break missingId;
      }

      id = R.id.dynamic_template_cover_ll;
      LinearLayout dynamicTemplateCoverLl = rootView.findViewById(id);
      if (dynamicTemplateCoverLl == null) {
        break missingId;
      }

      id = R.id.dynamic_template_name_tv;
      MyTextView dynamicTemplateNameTv = rootView.findViewById(id);
      if (dynamicTemplateNameTv == null) {
        break missingId;
      }

      id = R.id.dynamic_template_type_tv;
      // A view with this id that is not a TextView, for instance an ImageView, throws
      // ClassCastException at this assignment before the null check runs.
      TextView dynamicTemplateTypeTv = rootView.findViewById(id);
      if (dynamicTemplateTypeTv == null) {
        break missingId;
      }

      id = R.id.fixed_des_tv;
      TextView fixedDesTv = rootView.findViewById(id);
      if (fixedDesTv == null) {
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

      id = R.id.template_type_help_img;
      ImageView templateTypeHelpImg = rootView.findViewById(id);
      if (templateTypeHelpImg == null) {
        break missingId;
      }

      id = R.id.template_type_help_layout;
      LinearLayout templateTypeHelpLayout = rootView.findViewById(id);
      if (templateTypeHelpLayout == null) {
        break missingId;
      }

      id = R.id.template_type_tv;
      TextView templateTypeTv = rootView.findViewById(id);
      if (templateTypeTv == null) {
        break missingId;
      }

      // vip_hint_img is the last check; reaching the return below means all 21 views were found.
      id = R.id.vip_hint_img;
      ImageView vipHintImg = rootView.findViewById(id);
      if (vipHintImg == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root. The arguments follow the constructor order,
      // which matches the lookup order above.
      return new DialogChooseTemplateTypeBinding((LinearLayout) rootView,
          chooseTemplateSubtitleTv, chooseTemplateTitleTv, clDynamicTemplate, clFixedTemplate,
          closeImg, desTv, dynamicDesTv, dynamicDynamicDesTv, dynamicTemplateCoverImg,
          dynamicTemplateCoverLl, dynamicTemplateNameTv, dynamicTemplateTypeTv, fixedDesTv,
          templateCoverImg, templateCoverLl, templateNameTv, templateStatusTv, templateTypeHelpImg,
          templateTypeHelpLayout, templateTypeTv, vipHintImg);
    }
    // getResourceName turns the failing int id into a name of the form package:id/entry, and that
    // name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
