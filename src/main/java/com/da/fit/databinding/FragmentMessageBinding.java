/*
 * Binds the views of the fragment_message layout into final fields so callers reach them without
 * their own lookups. Either inflate overload builds the view tree and passes it to bind, which
 * looks up each child id in a fixed order and stops at the first one it cannot find. Callers that
 * already hold an inflated tree can call bind directly. The root must itself be a
 * SmartRefreshLayout, and refreshLayout is that same root object rather than a child, so both
 * names point at one view.
 */
package com.da.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.da.fit.R;
import com.da.fit.common.view.CircleImageView;
import com.da.fit.common.view.textview.MyTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMessageBinding implements ViewBinding {
  /**
   * Root of the tree; the same instance is also exposed publicly as refreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final CircleImageView civImg;

  @NonNull
  public final TextView daziInfoTv;

  @NonNull
  public final TextView daziMsgTimeTv;

  @NonNull
  public final CircleImageView daziNoticeCivImg;

  @NonNull
  public final ConstraintLayout daziNoticeLl;

  @NonNull
  public final TextView daziUnreadMsgTv;

  @NonNull
  public final TextView officeInfoTv;

  @NonNull
  public final TextView officeMsgTimeTv;

  @NonNull
  public final ConstraintLayout officeNoticeLl;

  @NonNull
  public final TextView officeUnreadMsgTv;

  /**
   * Not found by id: bind assigns the root itself here, so a setting made through this field also
   * changes what getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CircleImageView strangerCivImg;

  @NonNull
  public final TextView strangerInfoTv;

  @NonNull
  public final TextView strangerMsgTimeTv;

  @NonNull
  public final ConstraintLayout strangerNoticeLl;

  @NonNull
  public final TextView strangerUnreadMsgTv;

  @NonNull
  public final MyTextView titleDazi;

  @NonNull
  public final MyTextView titleOffice;

  @NonNull
  public final MyTextView titleStranger;

  @NonNull
  public final View viewOfficeBottom;

  private FragmentMessageBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull CircleImageView civImg, @NonNull TextView daziInfoTv,
      @NonNull TextView daziMsgTimeTv, @NonNull CircleImageView daziNoticeCivImg,
      @NonNull ConstraintLayout daziNoticeLl, @NonNull TextView daziUnreadMsgTv,
      @NonNull TextView officeInfoTv, @NonNull TextView officeMsgTimeTv,
      @NonNull ConstraintLayout officeNoticeLl, @NonNull TextView officeUnreadMsgTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CircleImageView strangerCivImg,
      @NonNull TextView strangerInfoTv, @NonNull TextView strangerMsgTimeTv,
      @NonNull ConstraintLayout strangerNoticeLl, @NonNull TextView strangerUnreadMsgTv,
      @NonNull MyTextView titleDazi, @NonNull MyTextView titleOffice,
      @NonNull MyTextView titleStranger, @NonNull View viewOfficeBottom) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.daziInfoTv = daziInfoTv;
    this.daziMsgTimeTv = daziMsgTimeTv;
    this.daziNoticeCivImg = daziNoticeCivImg;
    this.daziNoticeLl = daziNoticeLl;
    this.daziUnreadMsgTv = daziUnreadMsgTv;
    this.officeInfoTv = officeInfoTv;
    this.officeMsgTimeTv = officeMsgTimeTv;
    this.officeNoticeLl = officeNoticeLl;
    this.officeUnreadMsgTv = officeUnreadMsgTv;
    this.refreshLayout = refreshLayout;
    this.strangerCivImg = strangerCivImg;
    this.strangerInfoTv = strangerInfoTv;
    this.strangerMsgTimeTv = strangerMsgTimeTv;
    this.strangerNoticeLl = strangerNoticeLl;
    this.strangerUnreadMsgTv = strangerUnreadMsgTv;
    this.titleDazi = titleDazi;
    this.titleOffice = titleOffice;
    this.titleStranger = titleStranger;
    this.viewOfficeBottom = viewOfficeBottom;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no parent to build the root's LayoutParams from, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach and adds the view by hand below, so the inflater returns the
    // layout's own root rather than the parent; a non-null parent still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order written, so when several views are absent, only the first one in
    // this sequence is reported. Each typed assignment also casts the found view, so a view with
    // the right id but a different class throws ClassCastException instead.
    missingId: {
      id = R.id.civ_img;
      CircleImageView civImg = rootView.findViewById(id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.dazi_info_tv;
      TextView daziInfoTv = rootView.findViewById(id);
      if (daziInfoTv == null) {
        break missingId;
      }

      id = R.id.dazi_msg_time_tv;
      TextView daziMsgTimeTv = rootView.findViewById(id);
      if (daziMsgTimeTv == null) {
        break missingId;
      }

      id = R.id.dazi_notice_civ_img;
      CircleImageView daziNoticeCivImg = rootView.findViewById(id);
      if (daziNoticeCivImg == null) {
        break missingId;
      }

      id = R.id.dazi_notice_ll;
      ConstraintLayout daziNoticeLl = rootView.findViewById(id);
      if (daziNoticeLl == null) {
        break missingId;
      }

      id = R.id.dazi_unread_msg_tv;
      TextView daziUnreadMsgTv = rootView.findViewById(id);
      if (daziUnreadMsgTv == null) {
        break missingId;
      }

      id = R.id.office_info_tv;
      TextView officeInfoTv = rootView.findViewById(id);
      if (officeInfoTv == null) {
        break missingId;
      }

      id = R.id.office_msg_time_tv;
      TextView officeMsgTimeTv = rootView.findViewById(id);
      if (officeMsgTimeTv == null) {
        break missingId;
      }

      id = R.id.office_notice_ll;
      ConstraintLayout officeNoticeLl = rootView.findViewById(id);
      if (officeNoticeLl == null) {
        break missingId;
      }

      id = R.id.office_unread_msg_tv;
      TextView officeUnreadMsgTv = rootView.findViewById(id);
      if (officeUnreadMsgTv == null) {
        break missingId;
      }

      // This cast sits in the middle of the sequence: if the root is not a SmartRefreshLayout, a
      // ClassCastException is thrown here rather than the missing-id message, and the lookups
      // after it never run.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.stranger_civ_img;
      CircleImageView strangerCivImg = rootView.findViewById(id);
      if (strangerCivImg == null) {
        break missingId;
      }

      id = R.id.stranger_info_tv;
      TextView strangerInfoTv = rootView.findViewById(id);
      if (strangerInfoTv == null) {
        break missingId;
      }

      id = R.id.stranger_msg_time_tv;
      TextView strangerMsgTimeTv = rootView.findViewById(id);
      if (strangerMsgTimeTv == null) {
        break missingId;
      }

      id = R.id.stranger_notice_ll;
      ConstraintLayout strangerNoticeLl = rootView.findViewById(id);
      if (strangerNoticeLl == null) {
        break missingId;
      }

      id = R.id.stranger_unread_msg_tv;
      TextView strangerUnreadMsgTv = rootView.findViewById(id);
      if (strangerUnreadMsgTv == null) {
        break missingId;
      }

      id = R.id.title_dazi;
      MyTextView titleDazi = rootView.findViewById(id);
      if (titleDazi == null) {
        break missingId;
      }

      id = R.id.title_office;
      MyTextView titleOffice = rootView.findViewById(id);
      if (titleOffice == null) {
        break missingId;
      }

      id = R.id.title_stranger;
      MyTextView titleStranger = rootView.findViewById(id);
      if (titleStranger == null) {
        break missingId;
      }

      id = R.id.view_office_bottom;
      View viewOfficeBottom = rootView.findViewById(id);
      if (viewOfficeBottom == null) {
        break missingId;
      }

      // Casts rootView again for the root field, so rootView and refreshLayout end up as one
      // object.
      return new FragmentMessageBinding((SmartRefreshLayout) rootView, civImg, daziInfoTv,
          daziMsgTimeTv, daziNoticeCivImg, daziNoticeLl, daziUnreadMsgTv, officeInfoTv,
          officeMsgTimeTv, officeNoticeLl, officeUnreadMsgTv, refreshLayout, strangerCivImg,
          strangerInfoTv, strangerMsgTimeTv, strangerNoticeLl, strangerUnreadMsgTv, titleDazi,
          titleOffice, titleStranger, viewOfficeBottom);
    }
    // Example: if dazi_info_tv is absent, id still holds R.id.dazi_info_tv at the break,
    // getResourceName turns it into a "package:id/dazi_info_tv" string, and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that wants to handle a bad layout
    // from bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
