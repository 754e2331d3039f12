// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mk.patient.R;
import com.mk.patient.View.ClearEditText2;
import java.lang.IllegalStateException;
import java.lang.Override;

public class FoodBank_Activity_ViewBinding implements Unbinder {
  private FoodBank_Activity target;

  @UiThread
  public FoodBank_Activity_ViewBinding(FoodBank_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodBank_Activity_ViewBinding(FoodBank_Activity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.search_clearedt = Utils.findRequiredViewAsType(source, R.id.adddiet_search_clearedt, "field 'search_clearedt'", ClearEditText2.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodBank_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.search_clearedt = null;
    target.swipeRefreshLayout = null;
  }
}
