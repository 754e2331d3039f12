// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Activity;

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
 * Binds six views of SchemeCurrent_sdyy_Activity by id, three text views and three recycler views,
 * with no click handling. unbind clears target first and then nulls all six fields, so a second
 * unbind throws instead of running twice.
 */
public class SchemeCurrent_sdyy_Activity_ViewBinding implements Unbinder {
  private SchemeCurrent_sdyy_Activity target;

  @UiThread
  public SchemeCurrent_sdyy_Activity_ViewBinding(SchemeCurrent_sdyy_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchemeCurrent_sdyy_Activity_ViewBinding(SchemeCurrent_sdyy_Activity target, View source) {
    this.target = target;

    // Each lookup is independent of the others, but the first missing id throws and leaves the
    // fields after it unset.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // Each list field takes the id with the same suffix, so recyclerView_2 is bound to
    // R.id.recyclerView_2. Swapping the suffixes here would swap the lists on screen.
    target.recyclerView_1 = Utils.findRequiredViewAsType(source, R.id.recyclerView_1, "field 'recyclerView_1'", RecyclerView.class);
    target.recyclerView_2 = Utils.findRequiredViewAsType(source, R.id.recyclerView_2, "field 'recyclerView_2'", RecyclerView.class);
    target.recyclerView_3 = Utils.findRequiredViewAsType(source, R.id.recyclerView_3, "field 'recyclerView_3'", RecyclerView.class);
    target.tv_doctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor, "field 'tv_doctor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchemeCurrent_sdyy_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_time = null;
    target.recyclerView_1 = null;
    target.recyclerView_2 = null;
    target.recyclerView_3 = null;
    target.tv_doctor = null;
  }
}
