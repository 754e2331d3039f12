/*
 * Connects GlycemicAdd_Activity to its layout: each view is looked up by id under a root view,
 * cast to its field type and stored on the activity, and taps on six views are routed to the
 * activity's onClick. Each click view is also kept here so unbind can detach its listener. Binding
 * is meant for the UI thread and must happen after the layout is set; unbind clears the activity's
 * fields and listeners and may run only once.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.mk.patient.R;
import com.mk.patient.View.CircleSeekBar;

public class GlycemicAdd_Activity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is how a repeated unbind is detected.
   */
  private GlycemicAdd_Activity target;

  /**
   * Held only so unbind can remove listeners; the toolbar title and the four record views have no
   * field on the activity.
   */
  private View stvTimeClickView;
  private View toolbarTitleView;
  private View stvDrugRecordView;
  private View stvWeightRecordView;
  private View stvDietRecordView;
  private View stvSportRecordView;

  @UiThread
  public GlycemicAdd_Activity_ViewBinding(GlycemicAdd_Activity target) {
    // Uses the window's decor view as root, so ids are searched across the whole window, toolbar
    // included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GlycemicAdd_Activity_ViewBinding(final GlycemicAdd_Activity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, and the description string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.stv_time, "field 'stvTime' and method 'onClick'");
    // Throws if the view found is not a SuperTextView.
    target.stvTime = Utils.castView(view, R.id.stv_time, "field 'stvTime'", SuperTextView.class);
    stvTimeClickView = view;
    // The debouncing listener drops further taps until its posted re-enable runs on the main
    // thread, so quick repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Finds and casts in one call, with the same missing-view and wrong-type errors.
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.circle_seek_bar = Utils.findRequiredViewAsType(source, R.id.circle_seek_bar, "field 'circle_seek_bar'", CircleSeekBar.class);
    target.stvValue = Utils.findRequiredViewAsType(source, R.id.stv_value, "field 'stvValue'", SuperTextView.class);
    target.imgState = Utils.findRequiredViewAsType(source, R.id.activityAddGlycemic_imgState, "field 'imgState'", ImageView.class);
    target.rvDrug = Utils.findRequiredViewAsType(source, R.id.rv_drug, "field 'rvDrug'", RecyclerView.class);
    target.rvDiet = Utils.findRequiredViewAsType(source, R.id.rv_diet, "field 'rvDiet'", RecyclerView.class);
    target.rvSport = Utils.findRequiredViewAsType(source, R.id.rv_sport, "field 'rvSport'", RecyclerView.class);
    target.rvWeight = Utils.findRequiredViewAsType(source, R.id.rv_weight, "field 'rvWeight'", RecyclerView.class);
    // Only a click target; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.toolbar_title, "method 'onClick'");
    toolbarTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All six listeners call the same onClick, which has to tell the views apart by id.
    view = Utils.findRequiredView(source, R.id.stv_drug_record, "method 'onClick'");
    stvDrugRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_weight_record, "method 'onClick'");
    stvWeightRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_diet_record, "method 'onClick'");
    stvDietRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_sport_record, "method 'onClick'");
    stvSportRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A subclass overriding unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    GlycemicAdd_Activity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the repeat check holds even if a later step throws.
    this.target = null;

    target.stvTime = null;
    target.rvType = null;
    target.circle_seek_bar = null;
    target.stvValue = null;
    target.imgState = null;
    target.rvDrug = null;
    target.rvDiet = null;
    target.rvSport = null;
    target.rvWeight = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, so its views
    // no longer keep it reachable.
    stvTimeClickView.setOnClickListener(null);
    stvTimeClickView = null;
    toolbarTitleView.setOnClickListener(null);
    toolbarTitleView = null;
    stvDrugRecordView.setOnClickListener(null);
    stvDrugRecordView = null;
    stvWeightRecordView.setOnClickListener(null);
    stvWeightRecordView = null;
    stvDietRecordView.setOnClickListener(null);
    stvDietRecordView = null;
    stvSportRecordView.setOnClickListener(null);
    stvSportRecordView = null;
  }
}
