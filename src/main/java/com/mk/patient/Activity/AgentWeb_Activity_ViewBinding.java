/*
 * Connects AgentWeb_Activity to its layout. The constructor finds the toolbar title and a
 * LinearLayout by id under a root view and stores them in the activity's fields. It also sends
 * clicks on the toolbar back and image views to onClick through a debouncing listener. unbind
 * clears both fields, detaches both listeners and throws if called a second time.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class AgentWeb_Activity_ViewBinding implements Unbinder {
  private AgentWeb_Activity target;

  private View view2131299595;

  private View view2131299598;

  @UiThread
  public AgentWeb_Activity_ViewBinding(AgentWeb_Activity target) {
    // Lookups start at the window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentWeb_Activity_ViewBinding(final AgentWeb_Activity target, View source) {
    this.target = target;

    View view;
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_agentweb_ll, "field 'mLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view2131299595 = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_img, "method 'onClick'");
    view2131299598 = view;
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
    AgentWeb_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.mLinearLayout = null;

    view2131299595.setOnClickListener(null);
    // Fields holding the clicked views are set to null after their listeners are removed, so the
    // views are no longer referenced.
    view2131299595 = null;
    view2131299598.setOnClickListener(null);
    view2131299598 = null;
  }
}
