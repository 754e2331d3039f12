// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds views from a QAAnswerDetail_Activity's layout into the activity's fields and routes clicks
 * on five of them to the activity's onClick. unbind reverses that work and can run only once.
 */
public class QAAnswerDetail_Activity_ViewBinding implements Unbinder {
  private QAAnswerDetail_Activity target;

  /**
   * These view fields keep each clickable view so that unbind can remove its listener;
   * next_answer_sb is held only here, not in the activity.
   */
  private View view2131559931;

  private View view2131559933;

  private View view2131559935;

  private View view2131559936;

  private View view2131559937;

  @UiThread
  public QAAnswerDetail_Activity_ViewBinding(QAAnswerDetail_Activity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QAAnswerDetail_Activity_ViewBinding(final QAAnswerDetail_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from the layout, naming
    // the field and method in the message; castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131559931 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, then forwards to the activity's single onClick, which must tell the five views
    // apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.comment_tv, "field 'commentTv' and method 'onClick'");
    target.commentTv = Utils.castView(view, R.id.comment_tv, "field 'commentTv'", TextView.class);
    view2131559933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentNumTv = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'commentNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_iv, "field 'commentIv' and method 'onClick'");
    target.commentIv = Utils.castView(view, R.id.comment_iv, "field 'commentIv'", ImageView.class);
    view2131559935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_iv, "field 'goodIv' and method 'onClick'");
    target.goodIv = Utils.castView(view, R.id.good_iv, "field 'goodIv'", ImageView.class);
    view2131559936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for clicks only; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.next_answer_sb, "method 'onClick'");
    view2131559937 = view;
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
    // Reads and clears target before anything else, so a second unbind hits the null check and
    // throws instead of running twice.
    QAAnswerDetail_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.numTv = null;
    target.viewPager = null;
    target.commentTv = null;
    target.commentNumTv = null;
    target.commentIv = null;
    target.goodIv = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which reference
    // the activity; each view field is then nulled.
    view2131559931.setOnClickListener(null);
    view2131559931 = null;
    view2131559933.setOnClickListener(null);
    view2131559933 = null;
    view2131559935.setOnClickListener(null);
    view2131559935 = null;
    view2131559936.setOnClickListener(null);
    view2131559936 = null;
    view2131559937.setOnClickListener(null);
    view2131559937 = null;
  }
}
