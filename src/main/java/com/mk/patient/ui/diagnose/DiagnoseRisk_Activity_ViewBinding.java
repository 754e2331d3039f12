/*
 * Connects DiagnoseRisk_Activity to its layout. The constructor finds each required view by id and
 * stores it in the activity's fields. It also gives both back views a debouncing click listener
 * that forwards to onViewClicked. unbind reverses this work: it nulls the fields, detaches the
 * listeners, and refuses to run a second time.
 */
package com.mk.patient.ui.diagnose;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class DiagnoseRisk_Activity_ViewBinding implements Unbinder {
  /**
   * target holds the activity until unbind, and a null value marks that the bindings have already
   * been cleared.
   */
  private DiagnoseRisk_Activity target;

  /**
   * These two views are kept only so that unbind can remove their click listeners.
   */
  private View ivTitleBackView;
  private View rlTitleBackView;

  @UiThread
  public DiagnoseRisk_Activity_ViewBinding(DiagnoseRisk_Activity target) {
    // With no root given, the window's decor view is used, so every lookup searches the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiagnoseRisk_Activity_ViewBinding(final DiagnoseRisk_Activity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the id is missing or has the
    // wrong view type.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.tvP = Utils.findRequiredViewAsType(source, R.id.tv_P, "field 'tvP'", TextView.class);
    target.tvSubP = Utils.findRequiredViewAsType(source, R.id.tv_subP, "field 'tvSubP'", TextView.class);
    target.tvPIntro = Utils.findRequiredViewAsType(source, R.id.tv_PIntro, "field 'tvPIntro'", TextView.class);
    target.tvInclude = Utils.findRequiredViewAsType(source, R.id.tv_include, "field 'tvInclude'", TextView.class);
    target.tvNoInclude = Utils.findRequiredViewAsType(source, R.id.tv_noInclude, "field 'tvNoInclude'", TextView.class);
    target.llAgentweb = Utils.findRequiredViewAsType(source, R.id.ll_agentweb, "field 'llAgentweb'", LinearLayout.class);
    target.ivStageDescription = Utils.findRequiredViewAsType(source, R.id.iv_stageDescription, "field 'ivStageDescription'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_titleBack, "method 'onViewClicked'");
    ivTitleBackView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap calls onViewClicked once.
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
    DiagnoseRisk_Activity target = this.target;
    // A second unbind call fails here and does not silently do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are reset, so any later unbind call hits the
    // check above.
    this.target = null;

    target.tvTitleName = null;
    target.tvP = null;
    target.tvSubP = null;
    target.tvPIntro = null;
    target.tvInclude = null;
    target.tvNoInclude = null;
    target.llAgentweb = null;
    target.ivStageDescription = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // classes.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    rlTitleBackView.setOnClickListener(null);
    rlTitleBackView = null;
  }
}
