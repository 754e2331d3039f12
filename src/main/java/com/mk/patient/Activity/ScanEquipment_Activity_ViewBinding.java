/*
 * Binds the back button of ScanEquipment_Activity to its onClick method. The listener is
 * ButterKnife's DebouncingOnClickListener, so rapid repeat taps are dropped before they reach the
 * activity. unbind detaches that listener and releases the target, and it throws if the bindings
 * were already cleared, so it may run only once per binding.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class ScanEquipment_Activity_ViewBinding implements Unbinder {
  private ScanEquipment_Activity target;

  private View backButView;

  @UiThread
  public ScanEquipment_Activity_ViewBinding(ScanEquipment_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanEquipment_Activity_ViewBinding(final ScanEquipment_Activity target, View source) {
    this.target = target;

    View view;
    // The one-argument constructor searches the window's decor view, so it must run after the
    // activity's content view has been set.
    view = Utils.findRequiredView(source, R.id.activity_backBut, "method 'onClick'");
    backButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backButView.setOnClickListener(null);
    backButView = null;
  }
}
