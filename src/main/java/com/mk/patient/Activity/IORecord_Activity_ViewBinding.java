/*
 * Connects IORecord_Activity to its layout. It looks up tv_type_i, tv_type_o, tv_time and
 * et_amount, writes them into the activity's fields, and routes clicks on the two type labels, the
 * time label and toolbar_title to the activity's onClick. Each view that gets a listener is kept,
 * so unbind can detach it and drop every reference.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class IORecord_Activity_ViewBinding implements Unbinder {
  private IORecord_Activity target;

  private View viewTypeI;
  private View viewTypeO;
  private View viewTime;
  private View viewToolbarTitle;

  @UiThread
  public IORecord_Activity_ViewBinding(IORecord_Activity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity view
    // tree, including the toolbar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IORecord_Activity_ViewBinding(final IORecord_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_type_i, "field 'tv_type_i' and method 'onClick'");
    target.tv_type_i = Utils.castView(view, R.id.tv_type_i, "field 'tv_type_i'", TextView.class);
    viewTypeI = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, ahead of the activity's own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_o, "field 'tv_type_o' and method 'onClick'");
    target.tv_type_o = Utils.castView(view, R.id.tv_type_o, "field 'tv_type_o'", TextView.class);
    viewTypeO = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onClick'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    viewTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
    // toolbar_title is bound only for its click and gets no field here.
    view = Utils.findRequiredView(source, R.id.toolbar_title, "method 'onClick'");
    viewToolbarTitle = view;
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
    IORecord_Activity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type_i = null;
    target.tv_type_o = null;
    target.tv_time = null;
    target.et_amount = null;

    // Listeners are removed before the references are nulled, so the views no longer point back to
    // the activity.
    viewTypeI.setOnClickListener(null);
    viewTypeI = null;
    viewTypeO.setOnClickListener(null);
    viewTypeO = null;
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewToolbarTitle.setOnClickListener(null);
    viewToolbarTitle = null;
  }
}
