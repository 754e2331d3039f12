// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.Community.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mk.patient.R;
import com.mk.patient.View.AutoSwipeRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the recycler view and the refresh layout fields of a ChannelFollowFragment from its
 * inflated view in one step. unbind clears them again and may run only once per binding object.
 */
public class ChannelFollowFragment_ViewBinding implements Unbinder {
  private ChannelFollowFragment target;

  @UiThread
  public ChannelFollowFragment_ViewBinding(ChannelFollowFragment target, View source) {
    this.target = target;

    // Throws with the quoted field name if the id is absent or the view cannot be cast to the
    // requested class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AutoSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelFollowFragment target = this.target;
    // target is nulled before the fields are, so a repeated unbind is caught here rather than
    // touching the fragment twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
