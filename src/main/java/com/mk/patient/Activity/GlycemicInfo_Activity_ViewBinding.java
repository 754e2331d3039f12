/*
 * Connects GlycemicInfo_Activity's annotated view fields and its type-row click handler to views
 * in a layout, and disconnects them again. The one-argument constructor uses the window's decor
 * view as the search root. unbind nulls every field and removes the click listener, and it may run
 * only once.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.mk.patient.R;

public class GlycemicInfo_Activity_ViewBinding implements Unbinder {
  private GlycemicInfo_Activity target;

  private View stvTypeView;

  @UiThread
  public GlycemicInfo_Activity_ViewBinding(GlycemicInfo_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GlycemicInfo_Activity_ViewBinding(final GlycemicInfo_Activity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has the wrong class, so layout and
    // fields must stay in step.
    target.stvMeasureTime = Utils.findRequiredViewAsType(source, R.id.stv_measureTime, "field 'stvMeasureTime'", SuperTextView.class);
    target.stvValue = Utils.findRequiredViewAsType(source, R.id.stv_value, "field 'stvValue'", SuperTextView.class);
    // This view is looked up once and used both as the stvType field and as the click source.
    view = Utils.findRequiredView(source, R.id.stv_type, "field 'stvType' and method 'onClick'");
    target.stvType = Utils.castView(view, R.id.stv_type, "field 'stvType'", SuperTextView.class);
    // Kept so unbind can detach the listener after the target has been released.
    stvTypeView = view;
    // Clicks pass through ButterKnife's debouncing listener and then into target.onClick, which
    // filters repeats a second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.stvRecordTime = Utils.findRequiredViewAsType(source, R.id.stv_recordTime, "field 'stvRecordTime'", SuperTextView.class);
    target.tvStageMin = Utils.findRequiredViewAsType(source, R.id.tv_stageMin, "field 'tvStageMin'", TextView.class);
    target.tvStageMax = Utils.findRequiredViewAsType(source, R.id.tv_stageMax, "field 'tvStageMax'", TextView.class);
    target.tvLow = Utils.findRequiredViewAsType(source, R.id.tv_low, "field 'tvLow'", TextView.class);
    target.tvNormal = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'tvNormal'", TextView.class);
    target.tvHight = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvHight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlycemicInfo_Activity target = this.target;
    // A second call throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stvMeasureTime = null;
    target.stvValue = null;
    target.stvType = null;
    target.stvRecordTime = null;
    target.tvStageMin = null;
    target.tvStageMax = null;
    target.tvLow = null;
    target.tvNormal = null;
    target.tvHight = null;

    // Removes the listener so the view no longer holds a reference to the released activity.
    stvTypeView.setOnClickListener(null);
    stvTypeView = null;
  }
}
