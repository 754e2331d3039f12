// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.bodyWeight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires three views of a Select_BodyFat_Activity to one shared click handler, onViewClicked, fills
 * fields for two of them, and undoes both in unbind.
 */
public class Select_BodyFat_Activity_ViewBinding implements Unbinder {
  private Select_BodyFat_Activity target;

  /**
   * Holds a clicked view only so unbind can detach its listener: view2131560086 holds dabai_tv,
   * view2131560087 holds xiaohei_tv and view2131560088 holds yuyue_tv.
   */
  private View view2131560086;

  private View view2131560087;

  private View view2131560088;

  @UiThread
  public Select_BodyFat_Activity_ViewBinding(Select_BodyFat_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Select_BodyFat_Activity_ViewBinding(final Select_BodyFat_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are split so the same untyped view can both fill the field and
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.dabai_tv, "field 'dabai_tv' and method 'onViewClicked'");
    target.dabai_tv = Utils.castView(view, R.id.dabai_tv, "field 'dabai_tv'", TextView.class);
    view2131560086 = view;
    // All three listeners pass the clicked view on, so onViewClicked must tell the sources apart
    // by the view it gets. The debouncing listener drops a click that arrives before it re-enables
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaohei_tv, "field 'xiaohei_tv' and method 'onViewClicked'");
    target.xiaohei_tv = Utils.castView(view, R.id.xiaohei_tv, "field 'xiaohei_tv'", TextView.class);
    view2131560087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // yuyue_tv gets a listener but no field, so the activity cannot reach this view through a
    // field.
    view = Utils.findRequiredView(source, R.id.yuyue_tv, "method 'onViewClicked'");
    view2131560088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Select_BodyFat_Activity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dabai_tv = null;
    target.xiaohei_tv = null;

    // Removing each listener drops the anonymous class that captures target, so the views no
    // longer keep the activity reachable.
    view2131560086.setOnClickListener(null);
    view2131560086 = null;
    view2131560087.setOnClickListener(null);
    view2131560087 = null;
    view2131560088.setOnClickListener(null);
    view2131560088 = null;
  }
}
