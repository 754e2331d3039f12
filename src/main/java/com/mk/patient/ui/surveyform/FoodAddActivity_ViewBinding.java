/*
 * Binds FoodAddActivity's four views by id and routes taps on the food label to its onClick. Each
 * lookup throws if the view is absent or of the wrong type, naming the field and, for the label,
 * the method too. The label view is kept in a field so that unbind can detach its listener after
 * clearing all four view fields. A second unbind throws.
 */
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class FoodAddActivity_ViewBinding implements Unbinder {
  private FoodAddActivity target;

  private View view7f09010f;

  @UiThread
  public FoodAddActivity_ViewBinding(FoodAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodAddActivity_ViewBinding(final FoodAddActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activityFoodScale_selectFood, "field 'selectFoodTxt' and method 'onClick'");
    target.selectFoodTxt = Utils.castView(view, R.id.activityFoodScale_selectFood, "field 'selectFoodTxt'", TextView.class);
    // Held so that unbind can remove the click listener from this exact view.
    view7f09010f = view;
    // DebouncingOnClickListener filters out rapid repeat taps before passing the view on to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.preUnitTxt = Utils.findRequiredViewAsType(source, R.id.activityFoodScale_preUnit, "field 'preUnitTxt'", TextView.class);
    target.showResultEdit = Utils.findRequiredViewAsType(source, R.id.activityFoodScale_showResult, "field 'showResultEdit'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.actFoodScale_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectFoodTxt = null;
    target.preUnitTxt = null;
    target.showResultEdit = null;
    target.mRecyclerView = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the released activity.
    view7f09010f.setOnClickListener(null);
    view7f09010f = null;
  }
}
