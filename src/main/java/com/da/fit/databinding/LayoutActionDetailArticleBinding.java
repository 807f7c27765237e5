/*
 * Resolves the twenty-six views of one R.layout.layout_action_detail_article layout into typed
 * fields, including a WebView, two RecyclerViews and the MuscleMapView and MyTextView classes.
 * Both inflate overloads load the layout and pass its root to bind. bind resolves every child by
 * id in alphabetical id order and builds the holder only when none is missing; the first missing
 * id ends the search with a NullPointerException. Callers get the LinearLayout root from getRoot
 * and reach children through the public final fields, which never change after construction.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.muscle.MuscleMapView;
import com.da.fit.common.view.textview.MyTextView;

public final class LayoutActionDetailArticleBinding implements ViewBinding {
  /**
   * Declared as LinearLayout to match the cast in bind, so getRoot can return the concrete type
   * instead of View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView articleNameTv;

  @NonNull
  public final ImageView articlePreviewImg;

  @NonNull
  public final TextView articleSummaryTv;

  /**
   * Paired fields such as breathLl with breathTv are separate lookups, and the binding needs both
   * the container and its text view to exist.
   */
  @NonNull
  public final LinearLayout breathLl;

  @NonNull
  public final TextView breathTv;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final LinearLayout collectLl;

  @NonNull
  public final TextView collectStatusTv;

  @NonNull
  public final TextView detailDifficultyTv;

  @NonNull
  public final TextView detailLumbarPressureTv;

  @NonNull
  public final TextView detailPopularityTv;

  @NonNull
  public final LinearLayout feelingLl;

  @NonNull
  public final TextView feelingTv;

  @NonNull
  public final LinearLayout mistakeLl;

  @NonNull
  public final TextView mistakeTv;

  /**
   * findViewById is generic, so this field's type is enforced only at runtime: a view of another
   * class under muscle_map fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final MuscleMapView muscleMap;

  @NonNull
  public final LinearLayout pointLl;

  @NonNull
  public final TextView pointTv;

  @NonNull
  public final MyTextView primaryMusclesTv;

  @NonNull
  public final TextView relatedActionDescTv;

  @NonNull
  public final RecyclerView relatedActionRv;

  @NonNull
  public final TextView relatedActionTitleTv;

  @NonNull
  public final TextView secondaryMusclesTv;

  @NonNull
  public final TextView stepEmptyTv;

  @NonNull
  public final RecyclerView stepListRv;

  /**
   * Found by id like any other child; the binding applies no WebView settings and only stores the
   * reference.
   */
  @NonNull
  public final WebView stepWebView;

  /**
   * Private, with bind as the sole caller, so each argument has already been checked against null.
   */
  private LayoutActionDetailArticleBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView articleNameTv, @NonNull ImageView articlePreviewImg,
      @NonNull TextView articleSummaryTv, @NonNull LinearLayout breathLl, @NonNull TextView breathTv,
      @NonNull ImageView collectImg, @NonNull LinearLayout collectLl,
      @NonNull TextView collectStatusTv, @NonNull TextView detailDifficultyTv,
      @NonNull TextView detailLumbarPressureTv, @NonNull TextView detailPopularityTv,
      @NonNull LinearLayout feelingLl, @NonNull TextView feelingTv, @NonNull LinearLayout mistakeLl,
      @NonNull TextView mistakeTv, @NonNull MuscleMapView muscleMap, @NonNull LinearLayout pointLl,
      @NonNull TextView pointTv, @NonNull MyTextView primaryMusclesTv,
      @NonNull TextView relatedActionDescTv, @NonNull RecyclerView relatedActionRv,
      @NonNull TextView relatedActionTitleTv, @NonNull TextView secondaryMusclesTv,
      @NonNull TextView stepEmptyTv, @NonNull RecyclerView stepListRv,
      @NonNull WebView stepWebView) {
    this.rootView = rootView;
    this.articleNameTv = articleNameTv;
    this.articlePreviewImg = articlePreviewImg;
    this.articleSummaryTv = articleSummaryTv;
    this.breathLl = breathLl;
    this.breathTv = breathTv;
    this.collectImg = collectImg;
    this.collectLl = collectLl;
    this.collectStatusTv = collectStatusTv;
    this.detailDifficultyTv = detailDifficultyTv;
    this.detailLumbarPressureTv = detailLumbarPressureTv;
    this.detailPopularityTv = detailPopularityTv;
    this.feelingLl = feelingLl;
    this.feelingTv = feelingTv;
    this.mistakeLl = mistakeLl;
    this.mistakeTv = mistakeTv;
    this.muscleMap = muscleMap;
    this.pointLl = pointLl;
    this.pointTv = pointTv;
    this.primaryMusclesTv = primaryMusclesTv;
    this.relatedActionDescTv = relatedActionDescTv;
    this.relatedActionRv = relatedActionRv;
    this.relatedActionTitleTv = relatedActionTitleTv;
    this.secondaryMusclesTv = secondaryMusclesTv;
    this.stepEmptyTv = stepEmptyTv;
    this.stepListRv = stepListRv;
    this.stepWebView = stepWebView;
  }

  /**
   * Returns the same root that bind received, not one of its children.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not turned into LayoutParams at
   * this point.
   */
  @NonNull
  public static LayoutActionDetailArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionDetailArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies LayoutParams; attaching happens
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.layout_action_detail_article, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionDetailArticleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before each lookup, so after a break it still names the view that came back
    // null. Because the lookups run in alphabetical id order, a layout lacking both feeling_ll and
    // step_web_view would be reported as missing feeling_ll only.
    missingId: {
      id = R.id.article_name_tv;
      MyTextView articleNameTv = rootView.findViewById(id);
      if (articleNameTv == null) {
        break missingId;
      }

      id = R.id.article_preview_img;
      ImageView articlePreviewImg = rootView.findViewById(id);
      if (articlePreviewImg == null) {
        break missingId;
      }

      id = R.id.article_summary_tv;
      TextView articleSummaryTv = rootView.findViewById(id);
      if (articleSummaryTv == null) {
        break missingId;
      }

      id = R.id.breath_ll;
      LinearLayout breathLl = rootView.findViewById(id);
      if (breathLl == null) {
        break missingId;
      }

      id = R.id.breath_tv;
      TextView breathTv = rootView.findViewById(id);
      if (breathTv == null) {
        break missingId;
      }

      id = R.id.collect_img;
      ImageView collectImg = rootView.findViewById(id);
      if (collectImg == null) {
        break missingId;
      }

      id = R.id.collect_ll;
      LinearLayout collectLl = rootView.findViewById(id);
      if (collectLl == null) {
        break missingId;
      }

      id = R.id.collect_status_tv;
      TextView collectStatusTv = rootView.findViewById(id);
      if (collectStatusTv == null) {
        break missingId;
      }

      id = R.id.detail_difficulty_tv;
      TextView detailDifficultyTv = rootView.findViewById(id);
      if (detailDifficultyTv == null) {
        break missingId;
      }

      id = R.id.detail_lumbar_pressure_tv;
      TextView detailLumbarPressureTv = rootView.findViewById(id);
      if (detailLumbarPressureTv == null) {
        break missingId;
      }

      id = R.id.detail_popularity_tv;
      TextView detailPopularityTv = rootView.findViewById(id);
      if (detailPopularityTv == null) {
        break missingId;
      }

      id = R.id.feeling_ll;
      LinearLayout feelingLl = rootView.findViewById(id);
      if (feelingLl == null) {
        break missingId;
      }

      id = R.id.feeling_tv;
      TextView feelingTv = rootView.findViewById(id);
      if (feelingTv == null) {
        break missingId;
      }

      id = R.id.mistake_ll;
      LinearLayout mistakeLl = rootView.findViewById(id);
      if (mistakeLl == null) {
        break missingId;
      }

      id = R.id.mistake_tv;
      TextView mistakeTv = rootView.findViewById(id);
      if (mistakeTv == null) {
        break missingId;
      }

      // The muscle_map lookup sits between mistake_tv and point_ll, so a missing muscle_map stops
      // the search before any point_*, primary_* or step_* id is tried.
      id = R.id.muscle_map;
      MuscleMapView muscleMap = rootView.findViewById(id);
      if (muscleMap == null) {
        break missingId;
      }

      id = R.id.point_ll;
      LinearLayout pointLl = rootView.findViewById(id);
      if (pointLl == null) {
        break missingId;
      }

      id = R.id.point_tv;
      TextView pointTv = rootView.findViewById(id);
      if (pointTv == null) {
        break missingId;
      }

      // primary_muscles_tv must be a MyTextView, while secondary_muscles_tv is resolved as a plain
      // TextView; each type is checked by the cast at its assignment.
      id = R.id.primary_muscles_tv;
      MyTextView primaryMusclesTv = rootView.findViewById(id);
      if (primaryMusclesTv == null) {
        break missingId;
      }

      id = R.id.related_action_desc_tv;
      TextView relatedActionDescTv = rootView.findViewById(id);
      if (relatedActionDescTv == null) {
        break missingId;
      }

      id = R.id.related_action_rv;
      RecyclerView relatedActionRv = rootView.findViewById(id);
      if (relatedActionRv == null) {
        break missingId;
      }

      id = R.id.related_action_title_tv;
      TextView relatedActionTitleTv = rootView.findViewById(id);
      if (relatedActionTitleTv == null) {
        break missingId;
      }

      id = R.id.secondary_muscles_tv;
      TextView secondaryMusclesTv = rootView.findViewById(id);
      if (secondaryMusclesTv == null) {
        break missingId;
      }

      id = R.id.step_empty_tv;
      TextView stepEmptyTv = rootView.findViewById(id);
      if (stepEmptyTv == null) {
        break missingId;
      }

      id = R.id.step_list_rv;
      RecyclerView stepListRv = rootView.findViewById(id);
      if (stepListRv == null) {
        break missingId;
      }

      // step_web_view is the last id checked, so it is reported only when all twenty-five earlier
      // lookups succeeded.
      id = R.id.step_web_view;
      WebView stepWebView = rootView.findViewById(id);
      if (stepWebView == null) {
        break missingId;
      }

      // The root cast here throws ClassCastException if the layout root is not a LinearLayout,
      // even when every child was found.
      return new LayoutActionDetailArticleBinding((LinearLayout) rootView, articleNameTv,
          articlePreviewImg, articleSummaryTv, breathLl, breathTv, collectImg, collectLl,
          collectStatusTv, detailDifficultyTv, detailLumbarPressureTv, detailPopularityTv, feelingLl,
          feelingTv, mistakeLl, mistakeTv, muscleMap, pointLl, pointTv, primaryMusclesTv,
          relatedActionDescTv, relatedActionRv, relatedActionTitleTv, secondaryMusclesTv,
          stepEmptyTv, stepListRv, stepWebView);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
