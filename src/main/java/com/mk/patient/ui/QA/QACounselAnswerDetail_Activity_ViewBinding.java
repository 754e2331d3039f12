/*
 * ButterKnife binding for QACounselAnswerDetail_Activity. It looks up the views by id and stores
 * them in the activity's fields. Five of them route clicks to the activity's onClick through
 * debouncing listeners. unbind clears those fields and listeners and can run only once per
 * binding.
 */
package com.mk.patient.ui.QA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class QACounselAnswerDetail_Activity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks the binding as cleared.
   */
  private QACounselAnswerDetail_Activity target;

  /**
   * Views with listeners are kept so unbind can detach them, including back_iv and next_answer_sb,
   * which have no activity field.
   */
  private View commentTvView;
  private View commentIvView;
  private View goodIvView;
  private View backIvView;
  private View nextAnswerSbView;

  @UiThread
  public QACounselAnswerDetail_Activity_ViewBinding(QACounselAnswerDetail_Activity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QACounselAnswerDetail_Activity_ViewBinding(final QACounselAnswerDetail_Activity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is absent from the layout or the view has the wrong
    // type, so a layout change fails at bind time.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.comment_tv, "field 'commentTv' and method 'onClick'");
    target.commentTv = Utils.castView(view, R.id.comment_tv, "field 'commentTv'", TextView.class);
    commentTvView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still being
    // debounced, then hands the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_iv, "field 'commentIv' and method 'onClick'");
    target.commentIv = Utils.castView(view, R.id.comment_iv, "field 'commentIv'", ImageView.class);
    commentIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentNumTv = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'commentNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.good_iv, "field 'goodIv' and method 'onClick'");
    target.goodIv = Utils.castView(view, R.id.good_iv, "field 'goodIv'", ImageView.class);
    goodIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up only for its click, since the activity declares no field for it.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_answer_sb, "method 'onClick'");
    nextAnswerSbView = view;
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
    QACounselAnswerDetail_Activity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it holds no views after unbinding.
    target.titleTv = null;
    target.numTv = null;
    target.viewPager = null;
    target.commentTv = null;
    target.commentIv = null;
    target.commentNumTv = null;
    target.goodIv = null;

    // Detaches each listener so the views no longer point back at the activity.
    commentTvView.setOnClickListener(null);
    commentTvView = null;
    commentIvView.setOnClickListener(null);
    commentIvView = null;
    goodIvView.setOnClickListener(null);
    goodIvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    nextAnswerSbView.setOnClickListener(null);
    nextAnswerSbView = null;
  }
}
