/*
 * Connects ENC_1Fragment's fields to views in its inflated layout and sends taps on the date row
 * to onViewClicked; unbind undoes this and may be called only once.
 */
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.mk.patient.R;

public class ENC_1Fragment_ViewBinding implements Unbinder {
  private ENC_1Fragment target;

  /**
   * Kept so that unbind can detach the click listener after the fragment's own field has been
   * cleared.
   */
  private View stvTimeView;

  @UiThread
  public ENC_1Fragment_ViewBinding(final ENC_1Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that names the field if the layout lacks the id, so
    // every bound view must exist in the layout.
    view = Utils.findRequiredView(source, R.id.stv_time, "field 'stvTime' and method 'onViewClicked'");
    target.stvTime = Utils.castView(view, R.id.stv_time, "field 'stvTime'", SuperTextView.class);
    stvTimeView = view;
    // The debouncing listener ignores taps that come in too quickly after a handled one, so rapid
    // repeated taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.stvName = Utils.findRequiredViewAsType(source, R.id.stv_name, "field 'stvName'", SuperTextView.class);
    target.stvSex = Utils.findRequiredViewAsType(source, R.id.stv_sex, "field 'stvSex'", SuperTextView.class);
    target.stvAge = Utils.findRequiredViewAsType(source, R.id.stv_age, "field 'stvAge'", SuperTextView.class);
    target.stvHeight = Utils.findRequiredViewAsType(source, R.id.stv_height, "field 'stvHeight'", SuperTextView.class);
    target.stvWeight = Utils.findRequiredViewAsType(source, R.id.stv_weight, "field 'stvWeight'", SuperTextView.class);
    target.stvBedNo = Utils.findRequiredViewAsType(source, R.id.stv_bedNo, "field 'stvBedNo'", SuperTextView.class);
    target.stvHospitalNumber = Utils.findRequiredViewAsType(source, R.id.stv_hospitalNumber, "field 'stvHospitalNumber'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ENC_1Fragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stvTime = null;
    target.stvName = null;
    target.stvSex = null;
    target.stvAge = null;
    target.stvHeight = null;
    target.stvWeight = null;
    target.stvBedNo = null;
    target.stvHospitalNumber = null;

    stvTimeView.setOnClickListener(null);
    stvTimeView = null;
  }
}
