/*
 * Finds QaSeekSuccess_Activity's bound views by id, stores them in its fields, and sends clicks on
 * six views to its onClick; unbind reverses all of this. The first constructor searches the whole
 * window from its decor view, while the second accepts any root view. Each clickable view is kept
 * in its own field so unbind can remove its listener, and target doubles as the marker that the
 * bindings are still live.
 */
package com.mk.patient.ui.QA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;
import com.mk.patient.View.DrawableCenterTextView2;

public class QaSeekSuccess_Activity_ViewBinding implements Unbinder {
  private QaSeekSuccess_Activity target;

  private View view2131298429;

  private View view2131298426;

  private View view2131298422;

  private View view2131299978;

  private View view2131299084;

  private View view2131297856;

  @UiThread
  public QaSeekSuccess_Activity_ViewBinding(QaSeekSuccess_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QaSeekSuccess_Activity_ViewBinding(final QaSeekSuccess_Activity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong class, makes the lookup throw, so the layout must
    // contain every one of these ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The collect view is both a field and a click source, so it is looked up once, cast for the
    // field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.qa_detail_is_collect, "field 'dctvCollect' and method 'onClick'");
    target.dctvCollect = Utils.castView(view, R.id.qa_detail_is_collect, "field 'dctvCollect'", DrawableCenterTextView2.class);
    view2131298429 = view;
    // The debouncing listener drops a click that arrives while a previous one is still pending, so
    // a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qa_detail_ask, "method 'onClick'");
    view2131298426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qa_detail_answer, "method 'onClick'");
    view2131298422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    view2131299978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_invite_all, "method 'onClick'");
    view2131299084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131297856 = view;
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
    QaSeekSuccess_Activity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
    target.dctvCollect = null;

    // Listeners are removed before the view references are dropped, so the views no longer reach
    // the activity through the anonymous listeners that captured target.
    view2131298429.setOnClickListener(null);
    view2131298429 = null;
    view2131298426.setOnClickListener(null);
    view2131298426 = null;
    view2131298422.setOnClickListener(null);
    view2131298422 = null;
    view2131299978.setOnClickListener(null);
    view2131299978 = null;
    view2131299084.setOnClickListener(null);
    view2131299084 = null;
    view2131297856.setOnClickListener(null);
    view2131297856 = null;
  }
}
