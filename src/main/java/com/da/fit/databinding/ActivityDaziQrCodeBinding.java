/*
 * Holds references to four views of the activity_dazi_qr_code layout under a LinearLayout root.
 * inflate creates the tree and passes it to bind, which looks the views up by id and throws naming
 * the first one absent.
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

public final class ActivityDaziQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final LinearLayout llSaveContent;

  @NonNull
  public final TextView shareTv;

  private ActivityDaziQrCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView codeImg, @NonNull LinearLayout llSaveContent, @NonNull TextView shareTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.codeImg = codeImg;
    this.llSaveContent = llSaveContent;
    this.shareTv = shareTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDaziQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaziQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False leaves attaching to addView below, so the root is returned as is, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_dazi_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDaziQrCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup lets a break carry the failing id out of this block for the
    // error message.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.code_img;
      ImageView codeImg = rootView.findViewById(id);
      if (codeImg == null) {
        break missingId;
      }

      id = R.id.ll_save_content;
      LinearLayout llSaveContent = rootView.findViewById(id);
      if (llSaveContent == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ActivityDaziQrCodeBinding((LinearLayout) rootView, backImg, codeImg,
          llSaveContent, shareTv);
    }
    // For example, a layout without share_tv yields a message ending in id/share_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
