// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.QA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds six views of a QAHome_Activity into its fields and attaches debounced click listeners to
 * four more, all of which call the activity's single onClick. unbind removes those listeners and
 * nulls the fields.
 */
public class QAHome_Activity_ViewBinding implements Unbinder {
  private QAHome_Activity target;

  /**
   * The four clickable views are held only here, so that unbind can detach their listeners; none
   * of them is stored on the activity.
   */
  private View view2131559963;

  private View view2131559964;

  private View view2131559965;

  private View view2131559382;

  @UiThread
  public QAHome_Activity_ViewBinding(QAHome_Activity target) {
    // Lookups start at the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QAHome_Activity_ViewBinding(final QAHome_Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if its id is absent or its view is not of
    // the named class; the quoted text names the field in that message.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.qa_home_tab, "field 'mTab'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.selectQuqstionCl = Utils.findRequiredViewAsType(source, R.id.selectQuestionCl, "field 'selectQuqstionCl'", ConstraintLayout.class);
    target.hotImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'hotImg'", ImageView.class);
    target.hotQuestion = Utils.findRequiredViewAsType(source, R.id.question, "field 'hotQuestion'", TextView.class);
    target.hotNum = Utils.findRequiredViewAsType(source, R.id.num, "field 'hotNum'", TextView.class);
    // Clickable views are found untyped because only setOnClickListener is called on them.
    view = Utils.findRequiredView(source, R.id.my_answer, "method 'onClick'");
    view2131559963 = view;
    // Repeat clicks that arrive before the previous one has been handled are dropped; p0 then
    // tells onClick which of the four views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ask, "method 'onClick'");
    view2131559964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.canyu, "method 'onClick'");
    view2131559965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    view2131559382 = view;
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
    QAHome_Activity target = this.target;
    // target is nulled first, so calling unbind a second time reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mViewPager = null;
    target.selectQuqstionCl = null;
    target.hotImg = null;
    target.hotQuestion = null;
    target.hotNum = null;

    // Removing each listener drops the view's reference to it, and the listener holds the
    // activity; the fields are then nulled.
    view2131559963.setOnClickListener(null);
    view2131559963 = null;
    view2131559964.setOnClickListener(null);
    view2131559964 = null;
    view2131559965.setOnClickListener(null);
    view2131559965 = null;
    view2131559382.setOnClickListener(null);
    view2131559382 = null;
  }
}
