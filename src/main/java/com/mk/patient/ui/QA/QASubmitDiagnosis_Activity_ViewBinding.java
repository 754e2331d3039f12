/*
 * Connects QASubmitDiagnosis_Activity to its layout by looking up the background image and the
 * four edit texts into the activity's fields. Clicks on the replace, reset, confirm and back views
 * are routed to the activity's single onClick through debouncing listeners. unbind undoes all of
 * this by clearing the fields and the listeners, and it works only once per binding.
 */
package com.mk.patient.ui.QA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class QASubmitDiagnosis_Activity_ViewBinding implements Unbinder {
  private QASubmitDiagnosis_Activity target;

  private View picReplaceView;
  private View picResetView;
  private View titleConfirmView;
  private View titleBackView;

  /**
   * Uses the window's decor view as the root in which every id is searched.
   */
  @UiThread
  public QASubmitDiagnosis_Activity_ViewBinding(QASubmitDiagnosis_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QASubmitDiagnosis_Activity_ViewBinding(final QASubmitDiagnosis_Activity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing from the layout or the view has
    // another type, rather than failing later at first use.
    target.iv_bgImg = Utils.findRequiredViewAsType(source, R.id.iv_bgImg, "field 'iv_bgImg'", ImageView.class);
    target.et_one = Utils.findRequiredViewAsType(source, R.id.et_one, "field 'et_one'", EditText.class);
    target.et_two = Utils.findRequiredViewAsType(source, R.id.et_two, "field 'et_two'", EditText.class);
    target.et_three = Utils.findRequiredViewAsType(source, R.id.et_three, "field 'et_three'", EditText.class);
    target.et_four = Utils.findRequiredViewAsType(source, R.id.et_four, "field 'et_four'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_picReplace, "method 'onClick'");
    // The view is kept so that unbind can remove its listener.
    picReplaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_picReset, "method 'onClick'");
    picResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_confirm, "method 'onClick'");
    titleConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    titleBackView = view;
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
    QASubmitDiagnosis_Activity target = this.target;
    // A second unbind call hits this check, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bgImg = null;
    target.et_one = null;
    target.et_two = null;
    target.et_three = null;
    target.et_four = null;

    // Removing the listeners stops the views from referring back to the activity after unbinding.
    picReplaceView.setOnClickListener(null);
    picReplaceView = null;
    picResetView.setOnClickListener(null);
    picResetView = null;
    titleConfirmView.setOnClickListener(null);
    titleConfirmView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
