/*
 * Wires EnteralNutritionConsumptionFormActivity to its layout by looking up the tab strip and the
 * pager by id and assigning them to the activity's fields. A lookup that finds no view, or a view
 * of the wrong type, throws and names the field. unbind clears both fields and may run only once.
 */
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mk.patient.R;
import com.mk.patient.View.NoScrollViewPager;

public class EnteralNutritionConsumptionFormActivity_ViewBinding implements Unbinder {
  private EnteralNutritionConsumptionFormActivity target;

  @UiThread
  public EnteralNutritionConsumptionFormActivity_ViewBinding(
      EnteralNutritionConsumptionFormActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnteralNutritionConsumptionFormActivity_ViewBinding(
      EnteralNutritionConsumptionFormActivity target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnteralNutritionConsumptionFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
  }
}
