// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.allen.library.SuperTextView;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds five display fields of PrescriptionInHospital_PaySucess_Activity and attaches a click
 * listener to each of two buttons. Both listeners pass the clicked view to the activity's onClick,
 * so the activity tells the buttons apart by the view it receives. The two buttons are kept in
 * private fields because unbind must clear their listeners, and the activity holds no reference to
 * them.
 */
public class PrescriptionInHospital_PaySucess_Activity_ViewBinding implements Unbinder {
  private PrescriptionInHospital_PaySucess_Activity target;

  /**
   * Holds the sbtn_return view. It is set in the constructor and nulled in unbind after its
   * listener is removed.
   */
  private View view2131559867;

  /**
   * Holds the sbtn_seeinfo view, with the same lifecycle as the field above.
   */
  private View view2131559868;

  @UiThread
  public PrescriptionInHospital_PaySucess_Activity_ViewBinding(PrescriptionInHospital_PaySucess_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrescriptionInHospital_PaySucess_Activity_ViewBinding(final PrescriptionInHospital_PaySucess_Activity target,
      View source) {
    this.target = target;

    View view;
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.stv_pNumber = Utils.findRequiredViewAsType(source, R.id.stv_pNumber, "field 'stv_pNumber'", SuperTextView.class);
    target.stv_amount = Utils.findRequiredViewAsType(source, R.id.stv_amount, "field 'stv_amount'", SuperTextView.class);
    target.stv_paymentMethod = Utils.findRequiredViewAsType(source, R.id.stv_paymentMethod, "field 'stv_paymentMethod'", SuperTextView.class);
    target.stv_payTime = Utils.findRequiredViewAsType(source, R.id.stv_payTime, "field 'stv_payTime'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.sbtn_return, "method 'onClick'");
    view2131559867 = view;
    // target is final so the anonymous listener can capture it. The listener keeps calling this
    // activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbtn_seeinfo, "method 'onClick'");
    view2131559868 = view;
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
    PrescriptionInHospital_PaySucess_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_result = null;
    target.stv_pNumber = null;
    target.stv_amount = null;
    target.stv_paymentMethod = null;
    target.stv_payTime = null;

    // Listeners are removed before the references are dropped. Once a reference is nulled, that
    // button's listener can no longer be reached from here.
    view2131559867.setOnClickListener(null);
    view2131559867 = null;
    view2131559868.setOnClickListener(null);
    view2131559868 = null;
  }
}
