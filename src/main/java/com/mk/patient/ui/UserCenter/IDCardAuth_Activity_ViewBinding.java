/*
 * Connects IDCardAuth_Activity's two text fields and its submit handler to the layout, and
 * detaches them again. Lookups fail at bind time if edt_name, edt_idcard or btn_submit is missing
 * or of the wrong type. The submit button has no field of its own in the activity; its view is
 * kept only in btnSubmitView, with a debouncing listener that calls onClick.
 */
package com.mk.patient.ui.UserCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class IDCardAuth_Activity_ViewBinding implements Unbinder {
  private IDCardAuth_Activity target;

  private View btnSubmitView;

  @UiThread
  public IDCardAuth_Activity_ViewBinding(IDCardAuth_Activity target) {
    // Binding against the decor view lets the lookups reach every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IDCardAuth_Activity_ViewBinding(final IDCardAuth_Activity target, View source) {
    this.target = target;

    View view;
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.edt_idcard = Utils.findRequiredViewAsType(source, R.id.edt_idcard, "field 'edt_idcard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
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
    IDCardAuth_Activity target = this.target;
    // unbind works only once; calling it again throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_name = null;
    target.edt_idcard = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
