// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.Community.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the result list and the no-result text of a LinkPeopleSearchFragment from its inflated
 * view. unbind, allowed only once per binding object, nulls both fields again.
 */
public class LinkPeopleSearchFragment_ViewBinding implements Unbinder {
  private LinkPeopleSearchFragment target;

  @UiThread
  public LinkPeopleSearchFragment_ViewBinding(LinkPeopleSearchFragment target, View source) {
    this.target = target;

    // Both lookups are required: a missing id or a wrong view class throws with the quoted field
    // name.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_no_result = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tv_no_result'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkPeopleSearchFragment target = this.target;
    // Calling unbind again fails here, since the first call nulled target before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tv_no_result = null;
  }
}
