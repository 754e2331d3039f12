// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Fragment;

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
 * Fills FoodBank_Mine_Fragment's refresh container and list, and makes rl_add both a field and the
 * click target for addFood.
 */
public class FoodBank_Mine_Fragment_ViewBinding implements Unbinder {
  private FoodBank_Mine_Fragment target;

  /**
   * Holds the rl_add view so that unbind can detach its click listener after the field is cleared.
   */
  private View view2131559639;

  @UiThread
  public FoodBank_Mine_Fragment_ViewBinding(final FoodBank_Mine_Fragment target, View source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // rl_add is found once as a plain view and then cast into the field, so the same instance
    // serves the field and the listener.
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rl_add' and method 'addFood'");
    target.rl_add = Utils.castView(view, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
    view2131559639 = view;
    // Quick repeated taps are debounced, so one double tap does not call addFood twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFood(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodBank_Mine_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.rl_add = null;

    // The listener is cleared through this saved reference because target.rl_add has already been
    // nulled above.
    view2131559639.setOnClickListener(null);
    view2131559639 = null;
  }
}
