// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.Community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the activity's mSearchView and mRecyclerView from its layout when constructed and nulls
 * both in unbind. The one-argument constructor searches the activity window; the two-argument one
 * searches any given root.
 */
public class LinkTalk_Activity_ViewBinding implements Unbinder {
  private LinkTalk_Activity target;

  @UiThread
  public LinkTalk_Activity_ViewBinding(LinkTalk_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkTalk_Activity_ViewBinding(LinkTalk_Activity target, View source) {
    this.target = target;

    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchview, "field 'mSearchView'", SearchView.class);
    // Both lookups share one root. If either id is absent or has the wrong view type, the
    // constructor throws and the binding is never returned.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkTalk_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchView = null;
    target.mRecyclerView = null;
  }
}
