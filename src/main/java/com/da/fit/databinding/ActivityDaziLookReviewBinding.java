/*
 * Holds references to the views of the activity_dazi_look_review layout, whose root is a
 * LinearLayout. inflate builds the tree and passes the root to bind. bind finds ten views by id,
 * wraps one of them in a nested TitleBarBinding, and throws if any id is absent.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.CircleImageView;
import com.da.fit.common.view.textview.MyTextView;

public final class ActivityDaziLookReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView becomeDaziTv;

  @NonNull
  public final CircleImageView civUserImg;

  @NonNull
  public final MyTextView desTv;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView sendMsg2Tv;

  @NonNull
  public final TextView sendMsgTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TitleBarBinding title;

  private ActivityDaziLookReviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView becomeDaziTv, @NonNull CircleImageView civUserImg,
      @NonNull MyTextView desTv, @NonNull TextView distanceTv, @NonNull TextView locationTv,
      @NonNull TextView nameTv, @NonNull TextView sendMsg2Tv, @NonNull TextView sendMsgTv,
      @NonNull TextView timeTv, @NonNull TitleBarBinding title) {
    this.rootView = rootView;
    this.becomeDaziTv = becomeDaziTv;
    this.civUserImg = civUserImg;
    this.desTv = desTv;
    this.distanceTv = distanceTv;
    this.locationTv = locationTv;
    this.nameTv = nameTv;
    this.sendMsg2Tv = sendMsg2Tv;
    this.sendMsgTv = sendMsgTv;
    this.timeTv = timeTv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDaziLookReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaziLookReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; the optional attach is done separately by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dazi_look_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDaziLookReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is updated before each findViewById, the value left after a break is the id of
    // the first view not found, which the code after this block reports.
    missingId: {
      id = R.id.become_dazi_tv;
      TextView becomeDaziTv = rootView.findViewById(id);
      if (becomeDaziTv == null) {
        break missingId;
      }

      id = R.id.civ_user_img;
      CircleImageView civUserImg = rootView.findViewById(id);
      if (civUserImg == null) {
        break missingId;
      }

      id = R.id.des_tv;
      MyTextView desTv = rootView.findViewById(id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      TextView distanceTv = rootView.findViewById(id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = rootView.findViewById(id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.send_msg_2_tv;
      TextView sendMsg2Tv = rootView.findViewById(id);
      if (sendMsg2Tv == null) {
        break missingId;
      }

      id = R.id.send_msg_tv;
      TextView sendMsgTv = rootView.findViewById(id);
      if (sendMsgTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title;
      // The title view is fetched as a plain View because only its presence is checked here; its
      // own children are resolved by TitleBarBinding.bind on the next line.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The field stores this nested binding rather than the view, so callers reach the bar's
      // child views through title instead of through this class.
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      // Runs only when all ten views were found; the cast throws ClassCastException if the bound
      // root is not a LinearLayout.
      return new ActivityDaziLookReviewBinding((LinearLayout) rootView, becomeDaziTv, civUserImg,
          desTv, distanceTv, locationTv, nameTv, sendMsg2Tv, sendMsgTv, timeTv, binding_title);
    }
    // The resource name, in package:id/entry form, replaces the number in the message, so a
    // missing time_tv reports id/time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
