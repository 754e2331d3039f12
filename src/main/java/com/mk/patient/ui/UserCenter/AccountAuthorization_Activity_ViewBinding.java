/*
 * Connects AccountAuthorization_Activity to its layout. The constructor looks up the three
 * RecyclerViews and the stv_add view in the source hierarchy, assigns them to the activity's
 * fields and routes stv_add clicks to onClick through a DebouncingOnClickListener. unbind undoes
 * this by clearing the fields and the listener, and it can run only once.
 */
package com.mk.patient.ui.UserCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class AccountAuthorization_Activity_ViewBinding implements Unbinder {
  private AccountAuthorization_Activity target;

  private View view2131299281;

  @UiThread
  public AccountAuthorization_Activity_ViewBinding(AccountAuthorization_Activity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set for
    // the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountAuthorization_Activity_ViewBinding(final AccountAuthorization_Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has the wrong type; the quoted text
    // names the field in that error.
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.stv_add, "method 'onClick'");
    // The view is kept in view2131299281 so that unbind can detach its listener later.
    view2131299281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountAuthorization_Activity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of touching null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;

    view2131299281.setOnClickListener(null);
    view2131299281 = null;
  }
}
