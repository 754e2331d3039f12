/*
 * Connects ChildSleepActivity's two RecyclerView fields and its tv_desc click to the activity with
 * ButterKnife helpers; unbind may run once, and a second call throws IllegalStateException.
 */
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class ChildSleepActivity_ViewBinding implements Unbinder {
  private ChildSleepActivity target;

  private View view7f090dfa;

  /**
   * Looks the views up in the window's decor view.
   */
  @UiThread
  public ChildSleepActivity_ViewBinding(ChildSleepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChildSleepActivity_ViewBinding(final ChildSleepActivity target, View source) {
    this.target = target;

    View view;
    target.rv_time = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rv_time'", RecyclerView.class);
    target.rv_project = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rv_project'", RecyclerView.class);
    // The tv_desc view is kept in view7f090dfa so unbind can remove its listener; clicks pass
    // through DebouncingOnClickListener before reaching onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_desc, "method 'onViewClicked'");
    view7f090dfa = view;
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
    ChildSleepActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail at the check above.
    this.target = null;

    target.rv_time = null;
    target.rv_project = null;

    view7f090dfa.setOnClickListener(null);
    view7f090dfa = null;
  }
}
