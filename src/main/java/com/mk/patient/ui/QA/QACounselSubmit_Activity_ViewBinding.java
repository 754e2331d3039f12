/*
 * Connects the activity's three view fields and three clickable views to the given layout, routing
 * every click to the activity's single onClick. Each required lookup fails with the quoted field
 * or method description if its id is absent. unbind reverses this: it clears the fields, detaches
 * the listeners and drops the target.
 */
package com.mk.patient.ui.QA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class QACounselSubmit_Activity_ViewBinding implements Unbinder {
  private QACounselSubmit_Activity target;

  private View viewIvMyCounsel;

  private View viewTitleBack;

  private View viewTitleConfirm;

  @UiThread
  public QACounselSubmit_Activity_ViewBinding(QACounselSubmit_Activity target) {
    // The one-argument form looks views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QACounselSubmit_Activity_ViewBinding(final QACounselSubmit_Activity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.question_content, "field 'questionContent'", EditText.class);
    target.questionExplain = Utils.findRequiredViewAsType(source, R.id.question_explain, "field 'questionExplain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_my_counsel, "method 'onClick'");
    viewIvMyCounsel = view;
    // The debouncing listener suppresses clicks that arrive in rapid succession, so a quick repeat
    // tap is not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_confirm, "method 'onClick'");
    viewTitleConfirm = view;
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
    QACounselSubmit_Activity target = this.target;
    // target is nulled before anything else, so a second unbind call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.questionContent = null;
    target.questionExplain = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbinding.
    viewIvMyCounsel.setOnClickListener(null);
    viewIvMyCounsel = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewTitleConfirm.setOnClickListener(null);
    viewTitleConfirm = null;
  }
}
