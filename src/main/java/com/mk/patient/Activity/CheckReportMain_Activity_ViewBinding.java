/*
 * Connects CheckReportMain_Activity's annotated fields and click handler to views in its layout.
 * The constructor looks up each view, assigns the four display fields and attaches click listeners
 * to the list card and the add button, and unbind later reverses all of it. The two clickable
 * views are kept in fields so unbind can detach their listeners.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class CheckReportMain_Activity_ViewBinding implements Unbinder {
  private CheckReportMain_Activity target;

  private View cvListView;
  private View sbtnAddView;

  @UiThread
  public CheckReportMain_Activity_ViewBinding(CheckReportMain_Activity target) {
    // With no view given, lookups run against the window's decor view, which holds the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckReportMain_Activity_ViewBinding(final CheckReportMain_Activity target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_idCard, "field 'tvIdCard'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // Both clickable views forward to the same onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.cv_list, "method 'onViewClicked'");
    cvListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbtn_add, "method 'onViewClicked'");
    sbtnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckReportMain_Activity target = this.target;
    // A second unbind fails here because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvIdCard = null;
    target.tvNum = null;

    cvListView.setOnClickListener(null);
    cvListView = null;
    sbtnAddView.setOnClickListener(null);
    sbtnAddView = null;
  }
}
