// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mk.patient.R;
import com.mk.patient.View.DrawableCenterTextView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class RadioTherapySurvey_Activity_ViewBinding implements Unbinder {
  private RadioTherapySurvey_Activity target;

  /**
   * One field per clickable view, each kept only so unbind() can detach that view's listener.
   */
  private View view2131559988;

  private View view2131559989;

  private View view2131559990;

  @UiThread
  public RadioTherapySurvey_Activity_ViewBinding(RadioTherapySurvey_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RadioTherapySurvey_Activity_ViewBinding(final RadioTherapySurvey_Activity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView_content = Utils.findRequiredViewAsType(source, R.id.recyclerView_content, "field 'recyclerView_content'", RecyclerView.class);
    // Found once as a plain View so the same reference serves both the typed field and the click
    // listener; the message string names both uses for the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.dtv_radiotherapyRecord, "field 'dtv_radiotherapyRecord' and method 'onViewClick'");
    // castView checks the type and throws IllegalStateException if the view is not a
    // DrawableCenterTextView.
    target.dtv_radiotherapyRecord = Utils.castView(view, R.id.dtv_radiotherapyRecord, "field 'dtv_radiotherapyRecord'", DrawableCenterTextView.class);
    view2131559988 = view;
    // All three clickable views route to the same onViewClick, so that method must tell them apart
    // from the view it receives, such as by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dtv_abnormalReaction, "field 'dtv_abnormalReaction' and method 'onViewClick'");
    target.dtv_abnormalReaction = Utils.castView(view, R.id.dtv_abnormalReaction, "field 'dtv_abnormalReaction'", DrawableCenterTextView.class);
    view2131559989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // btn_test is also bound to a Button field, so the activity can change the button as well as
    // react to its clicks.
    view = Utils.findRequiredView(source, R.id.btn_test, "field 'btn_test' and method 'onViewClick'");
    target.btn_test = Utils.castView(view, R.id.btn_test, "field 'btn_test'", Button.class);
    view2131559990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // edt_testId is bound as a field only; it gets no listener, so unbind() nulls the field but
    // has nothing to detach from it.
    target.edt_testId = Utils.findRequiredViewAsType(source, R.id.edt_testId, "field 'edt_testId'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadioTherapySurvey_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerView_content = null;
    target.dtv_radiotherapyRecord = null;
    target.dtv_abnormalReaction = null;
    target.btn_test = null;
    target.edt_testId = null;

    // Each of the three listeners is removed; skipping one would leave that view holding the
    // captured activity and able to call onViewClick after unbinding.
    view2131559988.setOnClickListener(null);
    view2131559988 = null;
    view2131559989.setOnClickListener(null);
    view2131559989 = null;
    view2131559990.setOnClickListener(null);
    view2131559990 = null;
  }
}
