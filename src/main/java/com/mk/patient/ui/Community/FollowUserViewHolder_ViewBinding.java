// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.Community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mk.patient.R;
import com.mk.patient.View.ScrollRecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds FollowUserViewHolder's single list view and clears it on unbind.
 */
public class FollowUserViewHolder_ViewBinding implements Unbinder {
  private FollowUserViewHolder target;

  @UiThread
  public FollowUserViewHolder_ViewBinding(FollowUserViewHolder target, View source) {
    this.target = target;

    // Throws if recyclerView is missing from source or is not a ScrollRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", ScrollRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowUserViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
