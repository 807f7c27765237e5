/*
 * Binds the weight setting screen, a title bar plus a radio group with two options, to typed
 * references. inflate creates the layout and passes its root to bind. bind looks up the title
 * first and wraps it in TitleBarBinding, then finds the group and both buttons. A missing view
 * makes bind throw a NullPointerException naming the absent ID rather than return a partial
 * holder.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;

public final class ActivityWeightSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding title;

  /**
   * The group and its two buttons are held separately; this class does not check that the buttons
   * sit inside the group.
   */
  @NonNull
  public final RadioGroup weightDecimalGroup;

  @NonNull
  public final RadioButton weightDecimalOne;

  @NonNull
  public final RadioButton weightDecimalTwo;

  /**
   * Private; instances come only from bind once all four views exist.
   */
  private ActivityWeightSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBinding title, @NonNull RadioGroup weightDecimalGroup,
      @NonNull RadioButton weightDecimalOne, @NonNull RadioButton weightDecimalTwo) {
    this.rootView = rootView;
    this.title = title;
    this.weightDecimalGroup = weightDecimalGroup;
    this.weightDecimalOne = weightDecimalOne;
    this.weightDecimalTwo = weightDecimalTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, when asked for, is done by addView rather than by the inflater, and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_weight_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightSettingBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw after the block can name the view that failed.
    int id;
    missingId: {
      id = R.id.title;
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      // Only reached once the title view is confirmed present, so a missing title is reported by
      // this method's own message.
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      id = R.id.weight_decimal_group;
      RadioGroup weightDecimalGroup = rootView.findViewById(R.id.weight_decimal_group);
      if (weightDecimalGroup == null) {
        break missingId;
      }

      id = R.id.weight_decimal_one;
      RadioButton weightDecimalOne = rootView.findViewById(R.id.weight_decimal_one);
      if (weightDecimalOne == null) {
        break missingId;
      }

      id = R.id.weight_decimal_two;
      RadioButton weightDecimalTwo = rootView.findViewById(R.id.weight_decimal_two);
      if (weightDecimalTwo == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout for the cast to succeed.
      return new ActivityWeightSettingBinding((LinearLayout) rootView, binding_title,
          weightDecimalGroup, weightDecimalOne, weightDecimalTwo);
    }
    // For example, a missing weight_decimal_two gives a message ending in
    // ":id/weight_decimal_two".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
