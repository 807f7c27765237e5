/*
 * Wraps the fragment_online_dazi layout: a ConstraintLayout root holding a TextView, two
 * LinearLayouts and a CircleImageView. Callers get an instance through inflate, which builds the
 * views, or through bind, which takes an existing root. Bind checks the four children in turn and
 * constructs the holder only when all are found, so its public fields are never null afterwards.
 * Only the first missing view is ever reported.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.CircleImageView;

public final class FragmentOnlineDaziBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterTv;

  @NonNull
  public final LinearLayout llLook;

  @NonNull
  public final LinearLayout llLookDazi;

  @NonNull
  public final CircleImageView photoCiv;

  private FragmentOnlineDaziBinding(@NonNull ConstraintLayout rootView, @NonNull TextView filterTv,
      @NonNull LinearLayout llLook, @NonNull LinearLayout llLookDazi,
      @NonNull CircleImageView photoCiv) {
    this.rootView = rootView;
    this.filterTv = filterTv;
    this.llLook = llLook;
    this.llLookDazi = llLookDazi;
    this.photoCiv = photoCiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineDaziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineDaziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means the returned root is the layout's
    // own view. Parent is only required to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_online_dazi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineDaziBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor with id holding that
    // lookup's id. For example, if filter_tv and ll_look resolve but ll_look_dazi does not, id is
    // R.id.ll_look_dazi, and only that name appears in the exception.
    missingId: {
      id = R.id.filter_tv;
      TextView filterTv = rootView.findViewById(id);
      if (filterTv == null) {
        break missingId;
      }

      id = R.id.ll_look;
      LinearLayout llLook = rootView.findViewById(id);
      if (llLook == null) {
        break missingId;
      }

      id = R.id.ll_look_dazi;
      LinearLayout llLookDazi = rootView.findViewById(id);
      if (llLookDazi == null) {
        break missingId;
      }

      id = R.id.photo_civ;
      CircleImageView photoCiv = rootView.findViewById(id);
      if (photoCiv == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentOnlineDaziBinding((ConstraintLayout) rootView, filterTv, llLook,
          llLookDazi, photoCiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
