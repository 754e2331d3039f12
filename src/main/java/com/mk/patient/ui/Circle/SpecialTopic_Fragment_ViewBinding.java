// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.Circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds SpecialTopic_Fragment's list and refresh fields and sends taps on the history button to
 * onViewClicked. The button has no field, so the stored view is the only handle unbind has on it.
 */
public class SpecialTopic_Fragment_ViewBinding implements Unbinder {
  private SpecialTopic_Fragment target;

  private View view2131560834;

  @UiThread
  public SpecialTopic_Fragment_ViewBinding(final SpecialTopic_Fragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.sbtn_history, "method 'onViewClicked'");
    view2131560834 = view;
    // Debounced, so a tap arriving before the previous one is handled is dropped.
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
    SpecialTopic_Fragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    // Detaching the listener drops the anonymous class that holds the fragment.
    view2131560834.setOnClickListener(null);
    view2131560834 = null;
  }
}
