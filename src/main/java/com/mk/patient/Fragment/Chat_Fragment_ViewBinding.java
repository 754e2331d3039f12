// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills Chat_Fragment's list and status-bar placeholder fields from the root view, and clears them
 * on unbind.
 */
public class Chat_Fragment_ViewBinding implements Unbinder {
  private Chat_Fragment target;

  @UiThread
  public Chat_Fragment_ViewBinding(Chat_Fragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // findRequiredView returns a plain View because the placeholder field needs no cast. It still
    // throws if the id is absent.
    target.mFakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'mFakeStatusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Chat_Fragment target = this.target;
    // Clearing target first makes any later unbind call fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mFakeStatusBar = null;
  }
}
