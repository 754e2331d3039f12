/*
 * Connects MedicalPrescription_Activity's annotated fields to the views in its layout and sends
 * the three buy buttons' clicks to onViewClicked. The constructor looks up each view by id,
 * assigns it to the matching activity field and wraps each click in a debouncing listener. It
 * keeps the three button views so that unbind can later remove their listeners, clear every field
 * and drop the activity reference.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.mk.patient.R;

public class MedicalPrescription_Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MedicalPrescription_Activity target;

  /**
   * Kept only so that unbind can detach the click listeners from these views.
   */
  private View clinicalGopayView;
  private View functionalGopayView;
  private View behavioralGopayView;

  @UiThread
  public MedicalPrescription_Activity_ViewBinding(MedicalPrescription_Activity target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicalPrescription_Activity_ViewBinding(final MedicalPrescription_Activity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the stated type. The quoted
    // field name appears in that error message.
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.ll_clinical = Utils.findRequiredViewAsType(source, R.id.ll_clinical, "field 'll_clinical'", LinearLayout.class);
    target.ll_functional = Utils.findRequiredViewAsType(source, R.id.ll_functional, "field 'll_functional'", LinearLayout.class);
    target.ll_behavioral = Utils.findRequiredViewAsType(source, R.id.ll_behavioral, "field 'll_behavioral'", LinearLayout.class);
    target.rvClinical = Utils.findRequiredViewAsType(source, R.id.rv_clinical, "field 'rvClinical'", RecyclerView.class);
    target.rvFunctional = Utils.findRequiredViewAsType(source, R.id.rv_functional, "field 'rvFunctional'", RecyclerView.class);
    target.rvBehavioral = Utils.findRequiredViewAsType(source, R.id.rv_behavioral, "field 'rvBehavioral'", RecyclerView.class);
    target.ll_clinical_gopay = Utils.findRequiredViewAsType(source, R.id.ll_clinical_gopay, "field 'll_clinical_gopay'", LinearLayout.class);
    target.ll_functional_gopay = Utils.findRequiredViewAsType(source, R.id.ll_functional_gopay, "field 'll_functional_gopay'", LinearLayout.class);
    target.ll_behavioral_gopay = Utils.findRequiredViewAsType(source, R.id.ll_behavioral_gopay, "field 'll_behavioral_gopay'", LinearLayout.class);
    target.stvEnergyTotal = Utils.findRequiredViewAsType(source, R.id.stv_energyTotal, "field 'stvEnergyTotal'", SuperTextView.class);
    target.stvProteinTotal = Utils.findRequiredViewAsType(source, R.id.stv_proteinTotal, "field 'stvProteinTotal'", SuperTextView.class);
    target.stvFatTota = Utils.findRequiredViewAsType(source, R.id.stv_fatTota, "field 'stvFatTota'", SuperTextView.class);
    target.stvCarboTotal = Utils.findRequiredViewAsType(source, R.id.stv_carboTotal, "field 'stvCarboTotal'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.clinical_gopay, "method 'onViewClicked'");
    clinicalGopayView = view;
    // DebouncingOnClickListener collapses rapid repeated taps before onViewClicked runs. The
    // activity's AntiShake check is applied on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.functional_gopay, "method 'onViewClicked'");
    functionalGopayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.behavioral_gopay, "method 'onViewClicked'");
    behavioralGopayView = view;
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
    MedicalPrescription_Activity target = this.target;
    // Unbinding twice is an error: the first call clears target, so the second throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_empty = null;
    target.nestedScrollView = null;
    target.ll_clinical = null;
    target.ll_functional = null;
    target.ll_behavioral = null;
    target.rvClinical = null;
    target.rvFunctional = null;
    target.rvBehavioral = null;
    target.ll_clinical_gopay = null;
    target.ll_functional_gopay = null;
    target.ll_behavioral_gopay = null;
    target.stvEnergyTotal = null;
    target.stvProteinTotal = null;
    target.stvFatTota = null;
    target.stvCarboTotal = null;

    // The click listeners hold the activity through target, so they are removed before the stored
    // views are released.
    clinicalGopayView.setOnClickListener(null);
    clinicalGopayView = null;
    functionalGopayView.setOnClickListener(null);
    functionalGopayView = null;
    behavioralGopayView.setOnClickListener(null);
    behavioralGopayView = null;
  }
}
