/*
 * Connects QASeekDiagnosis_Activity to its layout. The constructor looks up the recycler view and
 * both edit texts by id and stores them in the activity's fields. It also wires the back and
 * confirm buttons to the activity's onClick through debounced listeners. unbind reverses all of
 * this and may run only once.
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

public class QASeekDiagnosis_Activity_ViewBinding implements Unbinder {
  private QASeekDiagnosis_Activity target;

  private View titleBackView;
  private View titleConfirmView;

  @UiThread
  public QASeekDiagnosis_Activity_ViewBinding(QASeekDiagnosis_Activity target) {
    // With no explicit root view, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QASeekDiagnosis_Activity_ViewBinding(final QASeekDiagnosis_Activity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.question_content, "field 'questionContent'", EditText.class);
    target.questionExplain = Utils.findRequiredViewAsType(source, R.id.question_explain, "field 'questionExplain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    titleBackView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession before it
    // forwards a click to onClick.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    QASeekDiagnosis_Activity target = this.target;
    // A second unbind throws, because the first one clears target. The fields and listeners are
    // set to null so the views no longer reference the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.questionContent = null;
    target.questionExplain = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleConfirmView.setOnClickListener(null);
    titleConfirmView = null;
  }
}
