/*
 * Binds the views of a MedicationRecordNew_Activity layout to that activity's fields and sends
 * their clicks to its onViewClicked or onSbtnViewClicked. The constructor finds each view by id
 * under a root view, which is the window's decor view by default. It casts the view to the field's
 * type and gives each clickable view a DebouncingOnClickListener that calls the handler. Clickable
 * views are also kept in private fields so unbind can detach their listeners after it nulls the
 * activity's fields. Construction must happen on the UI thread once the layout is in place, and
 * unbind may run only once.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.mk.patient.R;

/**
 * Holds one target from construction until unbind; a null target is how unbind detects that it was
 * already called.
 */
public class MedicationRecordNew_Activity_ViewBinding implements Unbinder {
  private MedicationRecordNew_Activity target;

  /**
   * Keeps the view bound to title_titleName only so unbind can remove its click listener; each
   * viewNNNN field below does the same for one clickable view.
   */
  private View view2131299580;

  private View view2131300173;

  private View view2131299102;

  private View view2131299146;

  private View view2131299174;

  private View view2131299101;

  private View view2131299145;

  private View view2131299173;

  private View view2131298948;

  private View view2131297996;

  private View view2131299558;

  private View view2131299559;

  @UiThread
  public MedicationRecordNew_Activity_ViewBinding(MedicationRecordNew_Activity target) {
    // Searches the activity's decor view, so the activity's content view must already be set or
    // the first missing id makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicationRecordNew_Activity_ViewBinding(final MedicationRecordNew_Activity target,
      View source) {
    this.target = target;

    View view;
    // titleName is both a field and a click source, so the view is found untyped, cast for the
    // field, then stored and given a listener; the description string names both in the error
    // thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.title_titleName, "field 'titleName' and method 'onViewClicked'");
    target.titleName = Utils.castView(view, R.id.title_titleName, "field 'titleName'", TextView.class);
    view2131299580 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a reset it
    // posts to the main thread has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_titleRight, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.tv_titleRight, "field 'titleRight'", TextView.class);
    view2131300173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have a field but no handler are found and cast in one call and need no stored
    // reference.
    target.viewNoDayRecord = Utils.findRequiredViewAsType(source, R.id.view_noDayRecord, "field 'viewNoDayRecord'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // All three no-day-record buttons share onSbtnViewClicked, which can only tell them apart by
    // the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.sbtn_addRoutine_noDayRecord, "field 'sbtnAddRoutineNoDayRecord' and method 'onSbtnViewClicked'");
    target.sbtnAddRoutineNoDayRecord = Utils.castView(view, R.id.sbtn_addRoutine_noDayRecord, "field 'sbtnAddRoutineNoDayRecord'", SuperButton.class);
    view2131299102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSbtnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbtn_oneKeyAddRoutine_noDayRecord, "field 'sbtnOneKeyAddRoutineNoDayRecord' and method 'onSbtnViewClicked'");
    target.sbtnOneKeyAddRoutineNoDayRecord = Utils.castView(view, R.id.sbtn_oneKeyAddRoutine_noDayRecord, "field 'sbtnOneKeyAddRoutineNoDayRecord'", SuperButton.class);
    view2131299146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSbtnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbtn_singleRecord_noDayRecord, "field 'sbtnSingleRecordNoDayRecord' and method 'onSbtnViewClicked'");
    target.sbtnSingleRecordNoDayRecord = Utils.castView(view, R.id.sbtn_singleRecord_noDayRecord, "field 'sbtnSingleRecordNoDayRecord'", SuperButton.class);
    view2131299174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSbtnViewClicked(p0);
      }
    });
    // Views of the has-day-record layout; like viewNoDayRecord they are only looked up here, and
    // nothing in this binding shows or hides them.
    target.viewHasDayRecord = Utils.findRequiredViewAsType(source, R.id.view_hasDayRecord, "field 'viewHasDayRecord'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // These three buttons mirror the no-day-record ones, with their own ids but the same handler,
    // so the handler must accept all six ids.
    view = Utils.findRequiredView(source, R.id.sbtn_addRoutine_hasDayRecord, "field 'sbtnAddRoutineHasDayRecord' and method 'onSbtnViewClicked'");
    target.sbtnAddRoutineHasDayRecord = Utils.castView(view, R.id.sbtn_addRoutine_hasDayRecord, "field 'sbtnAddRoutineHasDayRecord'", SuperButton.class);
    view2131299101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSbtnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbtn_oneKeyAddRoutine_hasDayRecord, "field 'sbtnOneKeyAddRoutineHasDayRecord' and method 'onSbtnViewClicked'");
    target.sbtnOneKeyAddRoutineHasDayRecord = Utils.castView(view, R.id.sbtn_oneKeyAddRoutine_hasDayRecord, "field 'sbtnOneKeyAddRoutineHasDayRecord'", SuperButton.class);
    view2131299145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSbtnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbtn_singleRecord_hasDayRecord, "field 'sbtnSingleRecordHasDayRecord' and method 'onSbtnViewClicked'");
    target.sbtnSingleRecordHasDayRecord = Utils.castView(view, R.id.sbtn_singleRecord_hasDayRecord, "field 'sbtnSingleRecordHasDayRecord'", SuperButton.class);
    view2131299173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSbtnViewClicked(p0);
      }
    });
    // The back area, back icon and both title arrows have a handler but no field, so they are
    // stored only to detach their listeners in unbind.
    view = Utils.findRequiredView(source, R.id.rl_titleBack, "method 'onViewClicked'");
    view2131298948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_titleBack, "method 'onViewClicked'");
    view2131297996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_arrowL, "method 'onViewClicked'");
    view2131299558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_arrowR, "method 'onViewClicked'");
    view2131299559 = view;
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
    MedicationRecordNew_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the thirteen fields assigned in the constructor are cleared; the four handler-only
    // views have no field on the activity.
    target.titleName = null;
    target.titleRight = null;
    target.viewNoDayRecord = null;
    target.tvTips = null;
    target.sbtnAddRoutineNoDayRecord = null;
    target.sbtnOneKeyAddRoutineNoDayRecord = null;
    target.sbtnSingleRecordNoDayRecord = null;
    target.viewHasDayRecord = null;
    target.recyclerView = null;
    target.llBottom = null;
    target.sbtnAddRoutineHasDayRecord = null;
    target.sbtnOneKeyAddRoutineHasDayRecord = null;
    target.sbtnSingleRecordHasDayRecord = null;

    // Passing null removes the listener, and the reference is then dropped so the binding no
    // longer holds the view.
    view2131299580.setOnClickListener(null);
    view2131299580 = null;
    view2131300173.setOnClickListener(null);
    view2131300173 = null;
    view2131299102.setOnClickListener(null);
    view2131299102 = null;
    view2131299146.setOnClickListener(null);
    view2131299146 = null;
    view2131299174.setOnClickListener(null);
    view2131299174 = null;
    view2131299101.setOnClickListener(null);
    view2131299101 = null;
    view2131299145.setOnClickListener(null);
    view2131299145 = null;
    view2131299173.setOnClickListener(null);
    view2131299173 = null;
    view2131298948.setOnClickListener(null);
    view2131298948 = null;
    view2131297996.setOnClickListener(null);
    view2131297996 = null;
    view2131299558.setOnClickListener(null);
    view2131299558 = null;
    view2131299559.setOnClickListener(null);
    view2131299559 = null;
  }
}
