/*
 * Binds the item_food_recognition_result layout, whose LinearLayout root holds eight child views
 * that bind resolves by ID into typed final fields. Callers either inflate the layout through one
 * of the two inflate overloads, both of which route through bind, or pass a root that was already
 * inflated to bind directly. All eight lookups must succeed. The first absent ID stops binding and
 * is reported in a NullPointerException, so a partly bound instance is never returned.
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
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class ItemFoodRecognitionResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final TextView detailsTv;

  /**
   * A descendant LinearLayout found by ID, separate from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout editLl;

  @NonNull
  public final ImageView favoriteImg;

  @NonNull
  public final TextView libraryTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView replaceImg;

  @NonNull
  public final TextView thumbnailTv;

  private ItemFoodRecognitionResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteImg, @NonNull TextView detailsTv, @NonNull LinearLayout editLl,
      @NonNull ImageView favoriteImg, @NonNull TextView libraryTv, @NonNull TextView nameTv,
      @NonNull ImageView replaceImg, @NonNull TextView thumbnailTv) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.detailsTv = detailsTv;
    this.editLl = editLl;
    this.favoriteImg = favoriteImg;
    this.libraryTv = libraryTv;
    this.nameTv = nameTv;
    this.replaceImg = replaceImg;
    this.thumbnailTv = thumbnailTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodRecognitionResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodRecognitionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching happens by hand after inflation,
    // so parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.item_food_recognition_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodRecognitionResultBinding bind(@NonNull View rootView) {
    // On the first missing required view, breaks out with id set to its resource ID.
    int id;
    // Eight lookups run in a fixed order from delete_img to thumbnail_tv. Each one sets id before
    // searching, so the error path after the block can name whichever lookup failed.
    missingId: {
      id = R.id.delete_img;
      ImageView deleteImg = rootView.findViewById(id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.details_tv;
      TextView detailsTv = rootView.findViewById(id);
      if (detailsTv == null) {
        break missingId;
      }

      id = R.id.edit_ll;
      // findViewById takes its target type from the variable, so a view with this ID that is not a
      // LinearLayout fails with ClassCastException rather than the missing-view error.
      LinearLayout editLl = rootView.findViewById(id);
      if (editLl == null) {
        break missingId;
      }

      id = R.id.favorite_img;
      ImageView favoriteImg = rootView.findViewById(id);
      if (favoriteImg == null) {
        break missingId;
      }

      id = R.id.library_tv;
      TextView libraryTv = rootView.findViewById(id);
      if (libraryTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.replace_img;
      ImageView replaceImg = rootView.findViewById(id);
      if (replaceImg == null) {
        break missingId;
      }

      id = R.id.thumbnail_tv;
      TextView thumbnailTv = rootView.findViewById(id);
      if (thumbnailTv == null) {
        break missingId;
      }

      return new ItemFoodRecognitionResultBinding((LinearLayout) rootView, deleteImg, detailsTv,
          editLl, favoriteImg, libraryTv, nameTv, replaceImg, thumbnailTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
