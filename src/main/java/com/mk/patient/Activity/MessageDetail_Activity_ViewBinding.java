// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills MessageDetail_Activity's recycler and swipe-refresh fields from views found under a root
 * view, and nulls both on unbind. Each lookup checks the view's type and throws if the id is
 * absent, so the layout must contain both ids.
 */
public class MessageDetail_Activity_ViewBinding implements Unbinder {
  private MessageDetail_Activity target;

  @UiThread
  public MessageDetail_Activity_ViewBinding(MessageDetail_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetail_Activity_ViewBinding(MessageDetail_Activity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Both views are required. If either lookup throws, construction stops and the binding is
    // never returned.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetail_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
