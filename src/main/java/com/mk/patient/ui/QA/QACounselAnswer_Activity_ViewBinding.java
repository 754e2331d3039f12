/*
 * Binds the reply screen's text field and submit button. The EditText goes into et_content, and
 * clicks on bt_submit are forwarded to the activity's onClick. The constructor that takes only the
 * activity searches from its window's decor view. unbind may run only once; it clears the field
 * and removes the button's listener.
 */
package com.mk.patient.ui.QA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class QACounselAnswer_Activity_ViewBinding implements Unbinder {
  private QACounselAnswer_Activity target;

  private View submitClick;

  @UiThread
  public QACounselAnswer_Activity_ViewBinding(QACounselAnswer_Activity target) {
    // The activity's content view must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QACounselAnswer_Activity_ViewBinding(final QACounselAnswer_Activity target, View source) {
    this.target = target;

    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
    submitClick = view;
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
    QACounselAnswer_Activity target = this.target;
    // This throws on a repeated call, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;

    submitClick.setOnClickListener(null);
    submitClick = null;
  }
}
