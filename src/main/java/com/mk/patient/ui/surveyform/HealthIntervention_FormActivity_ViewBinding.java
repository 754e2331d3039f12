/*
 * Connects the activity's score labels and lists to their layout views by id and routes clicks on
 * the description view to onViewClicked. unbind later clears those fields and the listener.
 */
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class HealthIntervention_FormActivity_ViewBinding implements Unbinder {
  private HealthIntervention_FormActivity target;

  private View tvDesc;

  @UiThread
  public HealthIntervention_FormActivity_ViewBinding(HealthIntervention_FormActivity target) {
    // With no root given, the activity's window decor view is searched for all ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthIntervention_FormActivity_ViewBinding(final HealthIntervention_FormActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in its message.
    target.tvProjectScoreTotal1 = Utils.findRequiredViewAsType(source, R.id.tv_projectScoreTotal1, "field 'tvProjectScoreTotal1'", TextView.class);
    target.rvProject1 = Utils.findRequiredViewAsType(source, R.id.rv_project1, "field 'rvProject1'", RecyclerView.class);
    target.tvProjectScoreTotal2 = Utils.findRequiredViewAsType(source, R.id.tv_projectScoreTotal2, "field 'tvProjectScoreTotal2'", TextView.class);
    target.rvProject2 = Utils.findRequiredViewAsType(source, R.id.rv_project2, "field 'rvProject2'", RecyclerView.class);
    target.tvProjectScoreTotal3 = Utils.findRequiredViewAsType(source, R.id.tv_projectScoreTotal3, "field 'tvProjectScoreTotal3'", TextView.class);
    target.rvProject3 = Utils.findRequiredViewAsType(source, R.id.rv_project3, "field 'rvProject3'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_desc, "method 'onViewClicked'");
    tvDesc = view;
    // DebouncingOnClickListener drops a click that arrives too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthIntervention_FormActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProjectScoreTotal1 = null;
    target.rvProject1 = null;
    target.tvProjectScoreTotal2 = null;
    target.rvProject2 = null;
    target.tvProjectScoreTotal3 = null;
    target.rvProject3 = null;

    // Removing the listener drops the view's reference to the activity.
    tvDesc.setOnClickListener(null);
    tvDesc = null;
  }
}
