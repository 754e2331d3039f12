/*
 * Connects QADiagnosisDetail_Activity to its views. The constructors find each required view under
 * the given root, store it in the activity's fields, and give five views debounced click listeners
 * that all forward to the activity's single onClick method. The view2131298429-style fields keep
 * those five clicked views so that unbind can detach their listeners later. Construction must run
 * on the UI thread after the layout is in place. unbind may run only once.
 */
package com.mk.patient.ui.QA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;
import com.mk.patient.View.CircleImageView;
import com.mk.patient.View.DrawableCenterTextView2;

public class QADiagnosisDetail_Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the bindings as already cleared.
   */
  private QADiagnosisDetail_Activity target;

  /**
   * Holds the collect view so unbind can remove its listener; the four view fields below do the
   * same for the other clicked views.
   */
  private View view2131298429;

  private View view2131298428;

  private View view2131298422;

  private View view2131297763;

  private View view2131298424;

  @UiThread
  public QADiagnosisDetail_Activity_ViewBinding(QADiagnosisDetail_Activity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QADiagnosisDetail_Activity_ViewBinding(final QADiagnosisDetail_Activity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name when the id is missing from the
    // layout or the view has another type.
    target.headerCiv = Utils.findRequiredViewAsType(source, R.id.item_header_civ, "field 'headerCiv'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'timeTv'", TextView.class);
    target.questionTv = Utils.findRequiredViewAsType(source, R.id.qa_detail_question, "field 'questionTv'", TextView.class);
    // This view needs both a field and a click handler, so it is found once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.qa_detail_is_collect, "field 'isCollect' and method 'onClick'");
    target.isCollect = Utils.castView(view, R.id.qa_detail_is_collect, "field 'isCollect'", DrawableCenterTextView2.class);
    view2131298429 = view;
    // The debouncing listener drops rapid repeat clicks, so one double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.answerNumTv = Utils.findRequiredViewAsType(source, R.id.qa_detail_answer_num, "field 'answerNumTv'", TextView.class);
    target.collectNumTv = Utils.findRequiredViewAsType(source, R.id.qa_detail_collect_num, "field 'collectNumTv'", TextView.class);
    target.imgRv = Utils.findRequiredViewAsType(source, R.id.qa_detail_question_img_rv, "field 'imgRv'", RecyclerView.class);
    target.nsv_container = Utils.findRequiredViewAsType(source, R.id.nsv_container, "field 'nsv_container'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Only the click handler is bound here; the activity keeps no field for this view, so this
    // binding's own field is its only reference.
    view = Utils.findRequiredView(source, R.id.qa_detail_invite, "method 'onClick'");
    view2131298428 = view;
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
    view = Utils.findRequiredView(source, R.id.item_follow_sb, "method 'onClick'");
    view2131297763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qa_detail_answer_new, "method 'onClick'");
    view2131298424 = view;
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
    QADiagnosisDetail_Activity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerCiv = null;
    target.nameTv = null;
    target.timeTv = null;
    target.questionTv = null;
    target.isCollect = null;
    target.answerNumTv = null;
    target.collectNumTv = null;
    target.imgRv = null;
    target.nsv_container = null;
    target.recyclerView = null;

    // Removing each listener drops the anonymous handler's reference to the activity.
    view2131298429.setOnClickListener(null);
    view2131298429 = null;
    view2131298428.setOnClickListener(null);
    view2131298428 = null;
    view2131298422.setOnClickListener(null);
    view2131298422 = null;
    view2131297763.setOnClickListener(null);
    view2131297763 = null;
    view2131298424.setOnClickListener(null);
    view2131298424 = null;
  }
}
