// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.Community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a SwipeRefreshLayout, a RecyclerView and the bottom RelativeLayout into the activity, and
 * routes clicks on that bottom view to the activity's onViewClicked. The clicked view is also kept
 * in a private field, so unbind can remove its listener after clearing the three fields. Calling
 * unbind twice throws.
 */
public class SubComment_Activity_ViewBinding implements Unbinder {
  private SubComment_Activity target;

  /**
   * Holds the bottom view separately from the activity's rl_bottom field, which unbind nulls
   * before the listener is removed.
   */
  private View view2131560292;

  @UiThread
  public SubComment_Activity_ViewBinding(SubComment_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubComment_Activity_ViewBinding(final SubComment_Activity target, View source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The view is found untyped first because the same view gets both the field and the click
    // listener; castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rl_bottom' and method 'onViewClicked'");
    target.rl_bottom = Utils.castView(view, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    view2131560292 = view;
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
    SubComment_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.rl_bottom = null;

    // The listener closes over the final target, so removing it stops the view from holding the
    // activity after unbind.
    view2131560292.setOnClickListener(null);
    view2131560292 = null;
  }
}
