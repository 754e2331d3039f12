/*
 * Connects the activity's @BindView fields to the views in its layout and sends clicks on the pay
 * button, the back button and the toolbar image to the activity's onClick. The two-argument
 * constructor finds each required view by id under source and casts it to the field's type. The
 * one-argument form searches the whole window. unbind clears the fields and the three click
 * listeners, and it may run only once.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class PrescriptionInHospitalInfo_Activity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second call is detected.
   */
  private PrescriptionInHospitalInfo_Activity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View view2131299595;

  private View view2131299598;

  private View view2131299896;

  @UiThread
  public PrescriptionInHospitalInfo_Activity_ViewBinding(
      PrescriptionInHospitalInfo_Activity target) {
    // Using the window's decor view as the root lets every view in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrescriptionInHospitalInfo_Activity_ViewBinding(
      final PrescriptionInHospitalInfo_Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_topStatus = Utils.findRequiredViewAsType(source, R.id.rl_topStatus, "field 'rl_topStatus'", RelativeLayout.class);
    target.tv_topStatus = Utils.findRequiredViewAsType(source, R.id.tv_topStatus, "field 'tv_topStatus'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalAmount, "field 'tvTotalAmount'", TextView.class);
    // The pay button is fetched as a plain View first, because it is both cast into a field and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_goPayment, "field 'tvGoPayment' and method 'onClick'");
    target.tvGoPayment = Utils.castView(view, R.id.tv_goPayment, "field 'tvGoPayment'", TextView.class);
    view2131299896 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    // This comes on top of the AntiShake check in onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPayment = Utils.findRequiredViewAsType(source, R.id.ll_payment, "field 'llPayment'", LinearLayout.class);
    target.tvPaymentSuccess = Utils.findRequiredViewAsType(source, R.id.tv_paymentSuccess, "field 'tvPaymentSuccess'", TextView.class);
    target.stvHospitalNumber = Utils.findRequiredViewAsType(source, R.id.stv_hospitalNumber, "field 'stvHospitalNumber'", TextView.class);
    target.stvDepartment = Utils.findRequiredViewAsType(source, R.id.stv_department, "field 'stvDepartment'", TextView.class);
    target.stvBedNo = Utils.findRequiredViewAsType(source, R.id.stv_bedNo, "field 'stvBedNo'", TextView.class);
    target.stvName = Utils.findRequiredViewAsType(source, R.id.stv_name, "field 'stvName'", TextView.class);
    target.stvSex = Utils.findRequiredViewAsType(source, R.id.stv_sex, "field 'stvSex'", TextView.class);
    target.stvAge = Utils.findRequiredViewAsType(source, R.id.stv_age, "field 'stvAge'", TextView.class);
    target.stvPrescriptionNumber = Utils.findRequiredViewAsType(source, R.id.stv_prescriptionNumber, "field 'stvPrescriptionNumber'", TextView.class);
    target.stvVisitNumber = Utils.findRequiredViewAsType(source, R.id.stv_visitNumber, "field 'stvVisitNumber'", TextView.class);
    target.stvDate = Utils.findRequiredViewAsType(source, R.id.stv_date, "field 'stvDate'", TextView.class);
    target.stvDoctorName = Utils.findRequiredViewAsType(source, R.id.stv_doctorName, "field 'stvDoctorName'", TextView.class);
    target.ivBarcode = Utils.findRequiredViewAsType(source, R.id.iv_barcode, "field 'ivBarcode'", ImageView.class);
    target.rvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rvProject'", RecyclerView.class);
    // The back button and toolbar image get only listeners, because the activity has no fields for
    // them.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view2131299595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_img, "method 'onClick'");
    view2131299598 = view;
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
    PrescriptionInHospitalInfo_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a repeated unbind reaches the guard above and
    // throws.
    this.target = null;

    // Nulling the fields stops the activity from holding on to the views.
    target.tv_title = null;
    target.rl_topStatus = null;
    target.tv_topStatus = null;
    target.tvTotalAmount = null;
    target.tvGoPayment = null;
    target.llPayment = null;
    target.tvPaymentSuccess = null;
    target.stvHospitalNumber = null;
    target.stvDepartment = null;
    target.stvBedNo = null;
    target.stvName = null;
    target.stvSex = null;
    target.stvAge = null;
    target.stvPrescriptionNumber = null;
    target.stvVisitNumber = null;
    target.stvDate = null;
    target.stvDoctorName = null;
    target.ivBarcode = null;
    target.rvProject = null;

    // Removing each listener drops the view's reference to the activity, since each listener
    // captures it.
    view2131299896.setOnClickListener(null);
    view2131299896 = null;
    view2131299595.setOnClickListener(null);
    view2131299595 = null;
    view2131299598.setOnClickListener(null);
    view2131299598 = null;
  }
}
