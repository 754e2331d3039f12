// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills FoodBank_Common_Fragment's refresh container, list and add panel from the root view. No
 * click handler is wired here.
 */
public class FoodBank_Common_Fragment_ViewBinding implements Unbinder {
  private FoodBank_Common_Fragment target;

  @UiThread
  public FoodBank_Common_Fragment_ViewBinding(FoodBank_Common_Fragment target, View source) {
    this.target = target;

    // Each of the three lookups throws if its id is missing or has another type, naming the field.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rl_add = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodBank_Common_Fragment target = this.target;
    // A second unbind throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three fields are nulled, so the fragment keeps no views after teardown.
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.rl_add = null;
  }
}
