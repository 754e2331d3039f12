/*
 * Wires the weight-entry screen's date view, weight field and binding button to the activity. The
 * date view and the button are each found once and serve both as a typed field and as a click
 * source, with debounced clicks forwarded to target.onClick. The weight field is bound as a field
 * only. unbind clears the fields and listeners and throws if it is called a second time.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class WeightingScaleAdd_Activity_ViewBinding implements Unbinder {
  private WeightingScaleAdd_Activity target;

  /**
   * These clickable views are kept so that unbind can remove their listeners.
   */
  private View dateTvView;
  private View bindingBtnView;

  @UiThread
  public WeightingScaleAdd_Activity_ViewBinding(WeightingScaleAdd_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeightingScaleAdd_Activity_ViewBinding(final WeightingScaleAdd_Activity target,
      View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click binding, so the view is cast for the
    // field and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.act_weightingscaleadd_date_tv, "field 'date_tv' and method 'onClick'");
    target.date_tv = Utils.castView(view, R.id.act_weightingscaleadd_date_tv, "field 'date_tv'", TextView.class);
    dateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.weight_edt = Utils.findRequiredViewAsType(source, R.id.act_weightingscaleadd_weight_edt, "field 'weight_edt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_weightingscaleadd_binding_btn, "field 'binding_btn' and method 'onClick'");
    target.binding_btn = Utils.castView(view, R.id.act_weightingscaleadd_binding_btn, "field 'binding_btn'", Button.class);
    bindingBtnView = view;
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
    WeightingScaleAdd_Activity target = this.target;
    // Nulling target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date_tv = null;
    target.weight_edt = null;
    target.binding_btn = null;

    // Removing the listeners releases the anonymous listeners, which hold the activity through
    // target.
    dateTvView.setOnClickListener(null);
    dateTvView = null;
    bindingBtnView.setOnClickListener(null);
    bindingBtnView = null;
  }
}
