/*
 * Binds the banner pager and the two list views of the psychological-training screen into the
 * activity's fields, and clears them again on unbind. Lookups fail fast when an id is missing or
 * has the wrong view type. The one-argument constructor searches the window's decor view.
 */
package com.mk.patient.ui.findservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.mk.patient.R;

public class PsyTrain_Activity_ViewBinding implements Unbinder {
  private PsyTrain_Activity target;

  @UiThread
  public PsyTrain_Activity_ViewBinding(PsyTrain_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PsyTrain_Activity_ViewBinding(PsyTrain_Activity target, View source) {
    this.target = target;

    target.rollPagerView = Utils.findRequiredViewAsType(source, R.id.rollPagerView, "field 'rollPagerView'", RollPagerView.class);
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    target.rv_coach = Utils.findRequiredViewAsType(source, R.id.rv_coach, "field 'rv_coach'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PsyTrain_Activity target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rollPagerView = null;
    target.rv_type = null;
    target.rv_coach = null;
  }
}
