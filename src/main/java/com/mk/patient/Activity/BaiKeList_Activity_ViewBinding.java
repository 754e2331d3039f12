/*
 * Looks up the four views of BaiKeList_Activity by id and assigns them to its fields, and clears
 * them again on unbind.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class BaiKeList_Activity_ViewBinding implements Unbinder {
  private BaiKeList_Activity target;

  @UiThread
  public BaiKeList_Activity_ViewBinding(BaiKeList_Activity target) {
    // Binds against the activity's window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaiKeList_Activity_ViewBinding(BaiKeList_Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.bt123, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaiKeList_Activity target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.button = null;
  }
}
