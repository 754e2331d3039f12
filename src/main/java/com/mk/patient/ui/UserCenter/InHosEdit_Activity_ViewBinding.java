/*
 * Binds the views of the hospital-stay edit screen to fields of InHosEdit_Activity and forwards
 * their events to it. The two-argument constructor looks up each view by resource id under the
 * source view and assigns it to the matching activity field. Each date text view gets a debounced
 * click listener that calls onViewClicked. Each check box gets a checked-change listener that
 * calls onCompoundButtonClicked. Views that carry a listener are also kept in the ...ViewRef
 * fields so that unbind can detach those listeners later. unbind is valid once per binding; a
 * second call throws.
 */
package com.mk.patient.ui.UserCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class InHosEdit_Activity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private InHosEdit_Activity target;

  /**
   * Each ...ViewRef field keeps the view a listener was attached to. unbind needs it to remove
   * that listener after the activity's own fields have been nulled.
   */
  private View tvInHosDateViewRef;

  private View ckbOperationViewRef;

  private View tvOperationDateViewRef;

  private View ckbICUViewRef;

  private View tvInICUDateViewRef;

  private View tvOutICUDateViewRef;

  private View ckbRecoveryViewRef;

  private View ckbOtherViewRef;

  private View tvOutHosdateViewRef;

  private View ckbGoHomeViewRef;

  private View ckbOtherCureViewRef;

  @UiThread
  public InHosEdit_Activity_ViewBinding(InHosEdit_Activity target) {
    // Uses the window's decor view as the search root, so every bound id must exist in the
    // activity's content. Call this only after the layout has been set, or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InHosEdit_Activity_ViewBinding(final InHosEdit_Activity target, View source) {
    this.target = target;

    // Reused for each view that also gets a listener: it is looked up once, cast into the field,
    // stored as the ref, and then given its listener.
    View view;
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvInHosDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_inHosdate_title, "field 'tvInHosDateTitle'", TextView.class);
    // The description string names both the field and the handler method. findRequiredView uses it
    // in its error when the id is not found under source.
    view = Utils.findRequiredView(source, R.id.tv_inHosdate, "field 'tvInHosDate' and method 'onViewClicked'");
    target.tvInHosDate = Utils.castView(view, R.id.tv_inHosdate, "field 'tvInHosDate'", TextView.class);
    tvInHosDateViewRef = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All date views share this handler and pass the clicked view as p0, so the activity must
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.edtHosName = Utils.findRequiredViewAsType(source, R.id.edt_hosName, "field 'edtHosName'", EditText.class);
    target.edtDocName = Utils.findRequiredViewAsType(source, R.id.edt_docName, "field 'edtDocName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ckb_operation, "field 'ckbOperation' and method 'onCompoundButtonClicked'");
    target.ckbOperation = Utils.castView(view, R.id.ckb_operation, "field 'ckbOperation'", CheckBox.class);
    ckbOperationViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Runs on every change of checked state, including changes made by setChecked in code, not
      // only taps. p1 is the new checked state.
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Every check box routes to the same onCompoundButtonClicked, so the handler must branch
        // on p0's id.
        target.onCompoundButtonClicked(p0, p1);
      }
    });
    target.tvOperationDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_operationDate_title, "field 'tvOperationDateTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_operationDate, "field 'tvOperationDate' and method 'onViewClicked'");
    target.tvOperationDate = Utils.castView(view, R.id.tv_operationDate, "field 'tvOperationDate'", TextView.class);
    tvOperationDateViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_ICU, "field 'ckbICU' and method 'onCompoundButtonClicked'");
    target.ckbICU = Utils.castView(view, R.id.ckb_ICU, "field 'ckbICU'", CheckBox.class);
    ckbICUViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCompoundButtonClicked(p0, p1);
      }
    });
    target.tvInICUDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_inICUDate_title, "field 'tvInICUDateTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_inICUDate, "field 'tvInICUDate' and method 'onViewClicked'");
    target.tvInICUDate = Utils.castView(view, R.id.tv_inICUDate, "field 'tvInICUDate'", TextView.class);
    tvInICUDateViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOutICUDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_outICUDate_title, "field 'tvOutICUDateTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_outICUDate, "field 'tvOutICUDate' and method 'onViewClicked'");
    target.tvOutICUDate = Utils.castView(view, R.id.tv_outICUDate, "field 'tvOutICUDate'", TextView.class);
    tvOutICUDateViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_recovery, "field 'ckbRecovery' and method 'onCompoundButtonClicked'");
    target.ckbRecovery = Utils.castView(view, R.id.ckb_recovery, "field 'ckbRecovery'", CheckBox.class);
    ckbRecoveryViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCompoundButtonClicked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_other, "field 'ckbOther' and method 'onCompoundButtonClicked'");
    target.ckbOther = Utils.castView(view, R.id.ckb_other, "field 'ckbOther'", CheckBox.class);
    ckbOtherViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCompoundButtonClicked(p0, p1);
      }
    });
    // edtOther, the title views and the name fields are only assigned to fields. They get no
    // listener and therefore have no ref field.
    target.edtOther = Utils.findRequiredViewAsType(source, R.id.edt_other, "field 'edtOther'", EditText.class);
    target.tvOutHosdateTitle = Utils.findRequiredViewAsType(source, R.id.tv_outHosdate_title, "field 'tvOutHosdateTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_outHosdate, "field 'tvOutHosdate' and method 'onViewClicked'");
    target.tvOutHosdate = Utils.castView(view, R.id.tv_outHosdate, "field 'tvOutHosdate'", TextView.class);
    tvOutHosdateViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_goHome, "field 'ckbGoHome' and method 'onCompoundButtonClicked'");
    target.ckbGoHome = Utils.castView(view, R.id.ckb_goHome, "field 'ckbGoHome'", CheckBox.class);
    ckbGoHomeViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCompoundButtonClicked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_otherCure, "field 'ckbOtherCure' and method 'onCompoundButtonClicked'");
    target.ckbOtherCure = Utils.castView(view, R.id.ckb_otherCure, "field 'ckbOtherCure'", CheckBox.class);
    ckbOtherCureViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCompoundButtonClicked(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InHosEdit_Activity target = this.target;
    // A second unbind, or an unbind after the target was cleared, fails here instead of touching
    // views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the activity fields, so the binding stops referencing the activity even
    // though the steps below run afterwards.
    this.target = null;

    // Nulling the activity's view fields lets the views be collected once the activity releases
    // its layout. Code in the activity must not use these fields after unbind.
    target.nestedScrollView = null;
    target.tvInHosDateTitle = null;
    target.tvInHosDate = null;
    target.edtHosName = null;
    target.edtDocName = null;
    target.ckbOperation = null;
    target.tvOperationDateTitle = null;
    target.tvOperationDate = null;
    target.ckbICU = null;
    target.tvInICUDateTitle = null;
    target.tvInICUDate = null;
    target.tvOutICUDateTitle = null;
    target.tvOutICUDate = null;
    target.ckbRecovery = null;
    target.ckbOther = null;
    target.edtOther = null;
    target.tvOutHosdateTitle = null;
    target.tvOutHosdate = null;
    target.ckbGoHome = null;
    target.ckbOtherCure = null;

    // The anonymous listeners capture target. Removing them from each saved view ends the views'
    // reference back to the activity.
    tvInHosDateViewRef.setOnClickListener(null);
    tvInHosDateViewRef = null;
    ((CompoundButton) ckbOperationViewRef).setOnCheckedChangeListener(null);
    ckbOperationViewRef = null;
    tvOperationDateViewRef.setOnClickListener(null);
    tvOperationDateViewRef = null;
    ((CompoundButton) ckbICUViewRef).setOnCheckedChangeListener(null);
    ckbICUViewRef = null;
    tvInICUDateViewRef.setOnClickListener(null);
    tvInICUDateViewRef = null;
    tvOutICUDateViewRef.setOnClickListener(null);
    tvOutICUDateViewRef = null;
    ((CompoundButton) ckbRecoveryViewRef).setOnCheckedChangeListener(null);
    ckbRecoveryViewRef = null;
    ((CompoundButton) ckbOtherViewRef).setOnCheckedChangeListener(null);
    ckbOtherViewRef = null;
    tvOutHosdateViewRef.setOnClickListener(null);
    tvOutHosdateViewRef = null;
    ((CompoundButton) ckbGoHomeViewRef).setOnCheckedChangeListener(null);
    ckbGoHomeViewRef = null;
    ((CompoundButton) ckbOtherCureViewRef).setOnCheckedChangeListener(null);
    ckbOtherCureViewRef = null;
  }
}
