// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mk.patient.R;
import com.mk.patient.View.ClearEditText3;
import java.lang.IllegalStateException;
import java.lang.Override;

public class SportRecordAdd_Activity_ViewBinding implements Unbinder {
  private SportRecordAdd_Activity target;

  @UiThread
  public SportRecordAdd_Activity_ViewBinding(SportRecordAdd_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SportRecordAdd_Activity_ViewBinding(SportRecordAdd_Activity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.search_clearedt = Utils.findRequiredViewAsType(source, R.id.search_clearedt, "field 'search_clearedt'", ClearEditText3.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportRecordAdd_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.search_clearedt = null;
  }
}
