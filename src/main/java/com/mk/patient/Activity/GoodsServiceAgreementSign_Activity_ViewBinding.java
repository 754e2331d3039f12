/*
 * Connects the signature screen's pad and two buttons to the activity's fields and sends clicks on
 * both buttons to onViewClicked. Each view is looked up under the given root, which is the decor
 * view by default. A missing view or a view of the wrong type fails immediately with the field's
 * name. unbind clears the fields and detaches both listeners, and it may be called only once.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.mk.patient.R;

public class GoodsServiceAgreementSign_Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a later unbind sees null and throws.
   */
  private GoodsServiceAgreementSign_Activity target;

  /**
   * Kept only so unbind can detach the listeners.
   */
  private View clearButtonViewBound;
  private View saveButtonViewBound;

  @UiThread
  public GoodsServiceAgreementSign_Activity_ViewBinding(GoodsServiceAgreementSign_Activity target) {
    // Uses the whole window as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsServiceAgreementSign_Activity_ViewBinding(GoodsServiceAgreementSign_Activity target,
                                                        View source) {
    this.target = target;

    target.signaturePad = Utils.findRequiredViewAsType(source, R.id.signature_pad, "field 'signaturePad'", SignaturePad.class);
    View view;
    view = Utils.findRequiredView(source, R.id.clear_button, "field 'clearButton' and method 'onViewClicked'");
    target.clearButton = Utils.castView(view, R.id.clear_button, "field 'clearButton'", SuperButton.class);
    clearButtonViewBound = view;
    // Debouncing drops rapid repeat taps, so a double tap on save does not start two saves back to
    // back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_button, "field 'saveButton' and method 'onViewClicked'");
    target.saveButton = Utils.castView(view, R.id.save_button, "field 'saveButton'", SuperButton.class);
    saveButtonViewBound = view;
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
    GoodsServiceAgreementSign_Activity target = this.target;
    // Rejects a second unbind after the bindings are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signaturePad = null;
    target.clearButton = null;
    target.saveButton = null;

    // Listeners are detached before the references are dropped so the buttons stop calling into
    // the activity.
    clearButtonViewBound.setOnClickListener(null);
    clearButtonViewBound = null;
    saveButtonViewBound.setOnClickListener(null);
    saveButtonViewBound = null;
  }
}
