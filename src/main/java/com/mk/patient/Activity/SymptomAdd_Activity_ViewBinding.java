/*
 * Binds SymptomAdd_Activity's views from a view tree into the activity's fields, and sends clicks
 * on nine views to its single onViewClicked handler. The constructor has to run on the UI thread
 * after the layout is in place, because every lookup is required and fails if its id is absent.
 * unbind undoes the constructor and may run only once: it releases the fields and detaches the
 * listeners set here. The view-prefixed fields exist only so unbind can reach the same views it
 * attached listeners to.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class SymptomAdd_Activity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled here. unbind sets it to null and uses that null to detect
   * a second call.
   */
  private SymptomAdd_Activity target;

  /**
   * Each view-prefixed field keeps one click-bound view so unbind can remove its listener. Views
   * bound only as fields need no such reference.
   */
  private View view2131298948;

  private View view2131300139;

  private View view2131297996;

  private View view2131300093;

  private View view2131299558;

  private View view2131299559;

  private View view2131300076;

  private View view2131299580;

  private View view2131300173;

  @UiThread
  public SymptomAdd_Activity_ViewBinding(SymptomAdd_Activity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SymptomAdd_Activity_ViewBinding(final SymptomAdd_Activity target, View source) {
    this.target = target;

    View view;
    // A view that is both stored and clickable is found untyped first and then cast, so one lookup
    // serves the field, the saved reference and the listener. The description string goes into the
    // exception if the id is missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.title_titleName, "field 'toolbarTitle' and method 'onViewClicked'");
    target.toolbarTitle = Utils.castView(view, R.id.title_titleName, "field 'toolbarTitle'", TextView.class);
    view2131299580 = view;
    // Every listener forwards to onViewClicked, so that method has to tell the views apart, for
    // example by id. The debouncing base class drops a repeat click that arrives before it
    // re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_titleRight, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    view2131300173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Layout containers, lists and the text field are bound only as typed fields and get no
    // listener, so unbind just nulls them.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.llDrawerRight = Utils.findRequiredViewAsType(source, R.id.ll_drawerRight, "field 'llDrawerRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view2131300139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.rvOption = Utils.findRequiredViewAsType(source, R.id.rv_option, "field 'rvOption'", RecyclerView.class);
    target.edtOther = Utils.findRequiredViewAsType(source, R.id.edt_other, "field 'edtOther'", EditText.class);
    target.rvRightType = Utils.findRequiredViewAsType(source, R.id.rv_rightType, "field 'rvRightType'", RecyclerView.class);
    // These views get click handling but no field in the activity, so the saved reference is their
    // only handle.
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
    view = Utils.findRequiredView(source, R.id.tv_select, "method 'onViewClicked'");
    view2131300093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rightSave, "method 'onViewClicked'");
    view2131300076 = view;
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
    SymptomAdd_Activity target = this.target;
    // A second unbind finds target already null and throws, so callers must call it exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvTitleRight = null;
    target.drawerLayout = null;
    target.llDrawerRight = null;
    target.tvTime = null;
    target.rvType = null;
    target.rvOption = null;
    target.edtOther = null;
    target.rvRightType = null;

    // Each anonymous listener captures the activity, so setting it to null stops the views from
    // keeping the activity reachable after unbinding.
    view2131299580.setOnClickListener(null);
    view2131299580 = null;
    view2131300173.setOnClickListener(null);
    view2131300173 = null;
    view2131300139.setOnClickListener(null);
    view2131300139 = null;
    view2131298948.setOnClickListener(null);
    view2131298948 = null;
    view2131297996.setOnClickListener(null);
    view2131297996 = null;
    view2131299558.setOnClickListener(null);
    view2131299558 = null;
    view2131299559.setOnClickListener(null);
    view2131299559 = null;
    view2131300093.setOnClickListener(null);
    view2131300093 = null;
    view2131300076.setOnClickListener(null);
    view2131300076 = null;
  }
}
