/*
 * Connects the food-scale screen's views to fields of FoodScaleForSky_Activity and sends taps on
 * the food picker and the confirm view to its onClick. unbind later clears the same fields and
 * listeners. The constructor fills the fields and unbind empties them, so each binding is meant to
 * be unbound once.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class FoodScaleForSky_Activity_ViewBinding implements Unbinder {
  private FoodScaleForSky_Activity target;

  private View view7f0900eb;

  private View view7f0900e9;

  @UiThread
  public FoodScaleForSky_Activity_ViewBinding(FoodScaleForSky_Activity target) {
    // Looks up views under the window's decor view, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodScaleForSky_Activity_ViewBinding(final FoodScaleForSky_Activity target, View source) {
    this.target = target;

    View view;
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    // One lookup serves both the field and the click listener; the view is kept so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.activityFoodScale_selectFood, "field 'selectFoodTxt' and method 'onClick'");
    target.selectFoodTxt = Utils.castView(view, R.id.activityFoodScale_selectFood, "field 'selectFoodTxt'", TextView.class);
    view7f0900eb = view;
    // The debouncing listener drops rapid repeat taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.preUnitTxt = Utils.findRequiredViewAsType(source, R.id.activityFoodScale_preUnit, "field 'preUnitTxt'", TextView.class);
    target.resultEdit = Utils.findRequiredViewAsType(source, R.id.activityFoodScale_showResult, "field 'resultEdit'", EditText.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.activityFoodScale_bluetoothStatus, "field 'statusTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.actFoodScale_recycler, "field 'mRecyclerView'", RecyclerView.class);
    // The confirm view gets a listener but no field, so it is only held here.
    view = Utils.findRequiredView(source, R.id.activityFoodScale_confirm, "method 'onClick'");
    view7f0900e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodScaleForSky_Activity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_title = null;
    target.selectFoodTxt = null;
    target.preUnitTxt = null;
    target.resultEdit = null;
    target.statusTv = null;
    target.mRecyclerView = null;

    // Detaching the listeners stops the views from holding the activity after unbind.
    view7f0900eb.setOnClickListener(null);
    view7f0900eb = null;
    view7f0900e9.setOnClickListener(null);
    view7f0900e9 = null;
  }
}
