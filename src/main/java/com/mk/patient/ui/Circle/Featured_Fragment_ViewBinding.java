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
 * Binds Featured_Fragment's list and refresh fields and wires the add button to onClickView. The
 * button gets no field, so the stored view is the only reference unbind has to it.
 */
public class Featured_Fragment_ViewBinding implements Unbinder {
  private Featured_Fragment target;

  private View view2131560516;

  @UiThread
  public Featured_Fragment_ViewBinding(final Featured_Fragment target, View source) {
    this.target = target;

    View view;
    target.dongtai_RecyclerView = Utils.findRequiredViewAsType(source, R.id.dongtai_RecyclerView, "field 'dongtai_RecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Fetched only for its click, yet the binding is still required, so a missing
    // fragment_circle_add id throws.
    view = Utils.findRequiredView(source, R.id.fragment_circle_add, "method 'onClickView'");
    view2131560516 = view;
    // Debounced, so a rapid second tap on the add button does not call onClickView again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Featured_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dongtai_RecyclerView = null;
    target.swipeRefreshLayout = null;

    // Detaching the listener drops the anonymous class that holds the fragment.
    view2131560516.setOnClickListener(null);
    view2131560516 = null;
  }
}
