/*
 * Links CheckReportAdd_Activity's annotated fields to views found by id under a root view, and
 * sends clicks on the teach text and the save button to onViewClicked. Each lookup is required, so
 * the constructor has to run after the activity's layout is set. unbind reverses the work by
 * clearing the fields and click listeners, and it may run only once.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.mk.patient.R;

public class CheckReportAdd_Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then acts as the guard against a second unbind.
   */
  private CheckReportAdd_Activity target;

  private View tvDescribeTeachView;
  private View sbtnSaveView;

  @UiThread
  public CheckReportAdd_Activity_ViewBinding(CheckReportAdd_Activity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckReportAdd_Activity_ViewBinding(final CheckReportAdd_Activity target, View source) {
    this.target = target;

    View view;
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    target.edtDescribe = Utils.findRequiredViewAsType(source, R.id.edt_describe, "field 'edtDescribe'", EditText.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.llImageTips = Utils.findRequiredViewAsType(source, R.id.ll_imageTips, "field 'llImageTips'", LinearLayout.class);
    // This view is both stored in a field and wired to the click handler, so it is also kept here
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_describeTeach, "field 'tvDescribeTeach' and method 'onViewClicked'");
    target.tvDescribeTeach = Utils.castView(view, R.id.tv_describeTeach, "field 'tvDescribeTeach'", TextView.class);
    tvDescribeTeachView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDescribeTeachTop = Utils.findRequiredViewAsType(source, R.id.iv_describeTeachTop, "field 'ivDescribeTeachTop'", ImageView.class);
    target.sbtnDescribeTeach = Utils.findRequiredViewAsType(source, R.id.sbtn_describeTeach, "field 'sbtnDescribeTeach'", SuperButton.class);
    // The save button is bound only for its click and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.sbtn_save, "method 'onViewClicked'");
    sbtnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckReportAdd_Activity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtTitle = null;
    target.edtDescribe = null;
    target.rvImage = null;
    target.llImageTips = null;
    target.tvDescribeTeach = null;
    target.ivDescribeTeachTop = null;
    target.sbtnDescribeTeach = null;

    // Clearing the listeners stops the views from keeping a reference to the activity after
    // unbind.
    tvDescribeTeachView.setOnClickListener(null);
    tvDescribeTeachView = null;
    sbtnSaveView.setOnClickListener(null);
    sbtnSaveView = null;
  }
}
