/*
 * Connects the agreement screen's views to the activity's fields and sends clicks on three of them
 * to onViewClicked. The constructor looks up each id under the given root, which is the window's
 * decor view by default. A missing view or a view of the wrong type fails at once with a message
 * naming the field. The clickable views are kept so that unbind can detach their listeners. unbind
 * may run only once; it clears every field and listener it set.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.mk.patient.R;

public class GoodsServiceAgreementAdd_Activity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which lets a second unbind call detect the cleared state and throw.
   */
  private GoodsServiceAgreementAdd_Activity target;

  /**
   * These three references exist only so unbind can remove the click listeners it attached.
   */
  private View continueToOrderViewBound;
  private View signerInformationViewBound;
  private View signNowViewBound;

  @UiThread
  public GoodsServiceAgreementAdd_Activity_ViewBinding(GoodsServiceAgreementAdd_Activity target) {
    // Binds against the whole window, so every id must exist in the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsServiceAgreementAdd_Activity_ViewBinding(GoodsServiceAgreementAdd_Activity target,
      View source) {
    this.target = target;

    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_continueToOrder, "field 'llContinueToOrder' and method 'onViewClicked'");
    target.llContinueToOrder = Utils.castView(view, R.id.ll_continueToOrder, "field 'llContinueToOrder'", LinearLayout.class);
    continueToOrderViewBound = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not run
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_signerInformation, "field 'llSignerInformation' and method 'onViewClicked'");
    target.llSignerInformation = Utils.castView(view, R.id.ll_signerInformation, "field 'llSignerInformation'", LinearLayout.class);
    signerInformationViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signNow, "field 'tvSignNow' and method 'onViewClicked'");
    target.tvSignNow = Utils.castView(view, R.id.tv_signNow, "field 'tvSignNow'", TextView.class);
    signNowViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom bar and the continue text are bound as fields only, with no click listener.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvContinueToOrder = Utils.findRequiredViewAsType(source, R.id.tv_continueToOrder, "field 'tvContinueToOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsServiceAgreementAdd_Activity target = this.target;
    // Guards against a second call after the bindings are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.llContinueToOrder = null;
    target.llSignerInformation = null;
    target.tvSignNow = null;
    target.llBottom = null;
    target.tvContinueToOrder = null;

    // Listeners are removed before the references are dropped so the views no longer hold
    // callbacks into the activity.
    continueToOrderViewBound.setOnClickListener(null);
    continueToOrderViewBound = null;
    signerInformationViewBound.setOnClickListener(null);
    signerInformationViewBound = null;
    signNowViewBound.setOnClickListener(null);
    signNowViewBound = null;
  }
}
