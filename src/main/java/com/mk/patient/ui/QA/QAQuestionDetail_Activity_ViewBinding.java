// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.QA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mk.patient.R;
import com.mk.patient.View.CircleImageView;
import com.mk.patient.View.DrawableCenterTextView2;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds thirteen fields of the activity and wires six clickable views to its single onClick
 * method. Each clicked view is kept in its own field so that unbind can detach its listener.
 */
public class QAQuestionDetail_Activity_ViewBinding implements Unbinder {
  private QAQuestionDetail_Activity target;

  /**
   * view2131559941 holds the header image view only so unbind can remove its click listener; the
   * other view fields below play the same role for their clicked views.
   */
  private View view2131559941;

  private View view2131559926;

  private View view2131559950;

  private View view2131559949;

  private View view2131559928;

  private View view2131559927;

  @UiThread
  public QAQuestionDetail_Activity_ViewBinding(QAQuestionDetail_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it; every one of them calls
   * target.onClick with the clicked view, so onClick has to tell the six sources apart by that
   * view.
   */
  @UiThread
  public QAQuestionDetail_Activity_ViewBinding(final QAQuestionDetail_Activity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.nsv_container = Utils.findRequiredViewAsType(source, R.id.nsv_container, "field 'nsv_container'", NestedScrollView.class);
    // When a view is both a field and a click source, findRequiredView fetches the untyped view
    // first, castView then checks its type, and the same reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.item_header_civ, "field 'headerCiv' and method 'onClick'");
    target.headerCiv = Utils.castView(view, R.id.item_header_civ, "field 'headerCiv'", CircleImageView.class);
    view2131559941 = view;
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been released, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'timeTv'", TextView.class);
    target.questionTv = Utils.findRequiredViewAsType(source, R.id.qa_detail_question, "field 'questionTv'", TextView.class);
    target.imgRv = Utils.findRequiredViewAsType(source, R.id.qa_detail_question_img_rv, "field 'imgRv'", RecyclerView.class);
    target.answerNumTv = Utils.findRequiredViewAsType(source, R.id.qa_detail_answer_num, "field 'answerNumTv'", TextView.class);
    target.collectNumTv = Utils.findRequiredViewAsType(source, R.id.qa_detail_collect_num, "field 'collectNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qa_detail_is_collect, "field 'isCollect' and method 'onClick'");
    // isCollect must be the custom DrawableCenterTextView2; any other view type with this id makes
    // castView throw.
    target.isCollect = Utils.castView(view, R.id.qa_detail_is_collect, "field 'isCollect'", DrawableCenterTextView2.class);
    view2131559926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.answerDefault = Utils.findRequiredViewAsType(source, R.id.qa_detail_answer_default, "field 'answerDefault'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qa_detail_answer_new, "field 'answerNew' and method 'onClick'");
    target.answerNew = Utils.castView(view, R.id.qa_detail_answer_new, "field 'answerNew'", TextView.class);
    view2131559950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    // The follow, answer and ask views are click sources with no field, so only view2131559949,
    // view2131559928 and view2131559927 refer to them.
    view = Utils.findRequiredView(source, R.id.item_follow_sb, "method 'onClick'");
    view2131559949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qa_detail_answer, "method 'onClick'");
    view2131559928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qa_detail_ask, "method 'onClick'");
    view2131559927 = view;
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
    QAQuestionDetail_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be released after unbind; any later use of
    // these fields dereferences null.
    target.recyclerView = null;
    target.nsv_container = null;
    target.headerCiv = null;
    target.nameTv = null;
    target.timeTv = null;
    target.questionTv = null;
    target.imgRv = null;
    target.answerNumTv = null;
    target.collectNumTv = null;
    target.isCollect = null;
    target.answerDefault = null;
    target.answerNew = null;
    target.ll_container = null;

    // Each listener holds the activity through its captured target, so removing it from its view
    // breaks that reference before the view field itself is dropped.
    view2131559941.setOnClickListener(null);
    view2131559941 = null;
    view2131559926.setOnClickListener(null);
    view2131559926 = null;
    view2131559950.setOnClickListener(null);
    view2131559950 = null;
    view2131559949.setOnClickListener(null);
    view2131559949 = null;
    view2131559928.setOnClickListener(null);
    view2131559928 = null;
    view2131559927.setOnClickListener(null);
    view2131559927 = null;
  }
}
