// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the number input of SNCode_Binding_Activity and sends clicks on a button to the activity's
 * onClickView. The button is kept only so that unbind can clear its listener.
 */
public class SNCode_Binding_Activity_ViewBinding implements Unbinder {
  private SNCode_Binding_Activity target;

  private View view2131560264;

  @UiThread
  public SNCode_Binding_Activity_ViewBinding(SNCode_Binding_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SNCode_Binding_Activity_ViewBinding(final SNCode_Binding_Activity target, View source) {
    this.target = target;

    View view;
    target.numberEdit = Utils.findRequiredViewAsType(source, R.id.activitySNCodeBinDing_number, "field 'numberEdit'", EditText.class);
    // Unlike the input, this button is not stored on the activity; only this class keeps a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.component_btn_bottomBtnView_login, "method 'onClickView'");
    view2131560264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SNCode_Binding_Activity target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberEdit = null;

    // Removing the listener stops later clicks from reaching an activity whose bound fields are
    // now null.
    view2131560264.setOnClickListener(null);
    view2131560264 = null;
  }
}
