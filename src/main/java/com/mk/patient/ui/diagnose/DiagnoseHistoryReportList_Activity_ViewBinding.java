/*
 * Connects DiagnoseHistoryReportList_Activity to its layout. It fills the title and list fields by
 * resource id and attaches debounced click handlers to both back views, each of which calls
 * onViewClicked. The constructor must run after the layout is set, because the required lookups
 * fail when a view is missing. unbind clears the fields and listeners, and a second call throws.
 */
package com.mk.patient.ui.diagnose;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class DiagnoseHistoryReportList_Activity_ViewBinding implements Unbinder {
  private DiagnoseHistoryReportList_Activity target;

  /**
   * The back views are kept here so that unbind can detach their listeners later.
   */
  private View ivTitleBackView;
  private View rlTitleBackView;

  @UiThread
  public DiagnoseHistoryReportList_Activity_ViewBinding(DiagnoseHistoryReportList_Activity target) {
    // The activity's decor view is used as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiagnoseHistoryReportList_Activity_ViewBinding(final DiagnoseHistoryReportList_Activity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field in the error thrown when the id is not found or has
    // the wrong type.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_titleBack, "method 'onViewClicked'");
    ivTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_titleBack, "method 'onViewClicked'");
    rlTitleBackView = view;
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
    DiagnoseHistoryReportList_Activity target = this.target;
    // target doubles as the bound flag, so calling unbind twice throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.recyclerView = null;

    // Listeners are removed so the detached views no longer call back into the activity.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    rlTitleBackView.setOnClickListener(null);
    rlTitleBackView = null;
  }
}
