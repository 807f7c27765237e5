/*
 * Binds the fragment_ai_create_food layout, including an embedded section that is bound through
 * LayoutAiFoodNutritionBinding. inflate inflates the layout without letting the inflater attach
 * it, optionally adds it to the parent, and then calls bind. bind looks up fourteen required ids
 * in order, turns the nutrition_panel view into its own binding, and only then builds this object.
 * Callers therefore reach that section through nutritionPanel rather than through a raw view, and
 * any missing id ends in a NullPointerException naming it.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class FragmentAiCreateFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout cameraLl;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final TextView createTv;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final ImageView generateImg;

  @NonNull
  public final LinearLayout generateLl;

  @NonNull
  public final TextView generateTv;

  @NonNull
  public final EditText nameEt;

  /**
   * Holds the result of LayoutAiFoodNutritionBinding.bind on the view found under nutrition_panel,
   * not that view itself.
   */
  @NonNull
  public final LayoutAiFoodNutritionBinding nutritionPanel;

  @NonNull
  public final EditText quantityEt;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final LinearLayout unitLl;

  @NonNull
  public final TextView unitTv;

  /**
   * Receives the nested binding already built, so it performs no lookups or checks of its own.
   */
  private FragmentAiCreateFoodBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout cameraLl, @NonNull NestedScrollView contentScroll,
      @NonNull TextView createTv, @NonNull LinearLayout emptyLl, @NonNull ImageView generateImg,
      @NonNull LinearLayout generateLl, @NonNull TextView generateTv, @NonNull EditText nameEt,
      @NonNull LayoutAiFoodNutritionBinding nutritionPanel, @NonNull EditText quantityEt,
      @NonNull TextView resetTv, @NonNull LinearLayout unitLl, @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.cameraLl = cameraLl;
    this.contentScroll = contentScroll;
    this.createTv = createTv;
    this.emptyLl = emptyLl;
    this.generateImg = generateImg;
    this.generateLl = generateLl;
    this.generateTv = generateTv;
    this.nameEt = nameEt;
    this.nutritionPanel = nutritionPanel;
    this.quantityEt = quantityEt;
    this.resetTv = resetTv;
    this.unitLl = unitLl;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiCreateFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiCreateFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_ai_create_food, parent, false);
    // parent must be non-null whenever this is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiCreateFoodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.camera_ll;
      LinearLayout cameraLl = rootView.findViewById(id);
      if (cameraLl == null) {
        break missingId;
      }

      id = R.id.content_scroll;
      NestedScrollView contentScroll = rootView.findViewById(id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.create_tv;
      TextView createTv = rootView.findViewById(id);
      if (createTv == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      LinearLayout emptyLl = rootView.findViewById(id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.generate_img;
      ImageView generateImg = rootView.findViewById(id);
      if (generateImg == null) {
        break missingId;
      }

      id = R.id.generate_ll;
      LinearLayout generateLl = rootView.findViewById(id);
      if (generateLl == null) {
        break missingId;
      }

      id = R.id.generate_tv;
      TextView generateTv = rootView.findViewById(id);
      if (generateTv == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.nutrition_panel;
      // Looked up as plain View because only its presence is checked here; its type and children
      // are left to LayoutAiFoodNutritionBinding.bind.
      View nutritionPanel = rootView.findViewById(id);
      if (nutritionPanel == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found and before the remaining lookups. If a
      // later id such as quantity_et is missing, the nested binding is built and then dropped when
      // the block is left. Any exception the nested bind throws leaves this method directly, since
      // it is not part of the missingId check.
      LayoutAiFoodNutritionBinding binding_nutritionPanel = LayoutAiFoodNutritionBinding.bind(nutritionPanel);

      id = R.id.quantity_et;
      EditText quantityEt = rootView.findViewById(id);
      if (quantityEt == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = rootView.findViewById(id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.unit_ll;
      LinearLayout unitLl = rootView.findViewById(id);
      if (unitLl == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = rootView.findViewById(id);
      if (unitTv == null) {
        break missingId;
      }

      // All fourteen lookups have passed; rootView is cast to LinearLayout, which throws
      // ClassCastException for any other root.
      return new FragmentAiCreateFoodBinding((LinearLayout) rootView, backImg, cameraLl,
          contentScroll, createTv, emptyLl, generateImg, generateLl, generateTv, nameEt,
          binding_nutritionPanel, quantityEt, resetTv, unitLl, unitTv);
    }
    // After a break, id is the first of the fourteen, in lookup order, for which findViewById
    // returned null; the nested binding's own ids are never reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
