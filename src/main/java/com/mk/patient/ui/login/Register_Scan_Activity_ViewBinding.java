// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binder for Register_Scan_Activity: sets its iv_scan field and sends clicks from
 * iv_scan, sbtn_select and tv_jumpover to its onClick.
 */
public class Register_Scan_Activity_ViewBinding implements Unbinder {
  private Register_Scan_Activity target;

  /**
   * Kept only so unbind can clear the listener. The next two fields do the same for sbtn_select
   * and tv_jumpover.
   */
  private View view2131560057;

  private View view2131560058;

  private View view2131560059;

  /**
   * Looks views up in the decor view, so call it only after the activity's layout is set.
   */
  @UiThread
  public Register_Scan_Activity_ViewBinding(Register_Scan_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Register_Scan_Activity_ViewBinding(final Register_Scan_Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'iv_scan' and method 'onClick'");
    target.iv_scan = Utils.castView(view, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
    view2131560057 = view;
    // Quick repeated clicks are debounced. onClick receives the clicked view and must branch on
    // its id, since all three views share it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // sbtn_select and tv_jumpover have no target field, only a listener.
    view = Utils.findRequiredView(source, R.id.sbtn_select, "method 'onClick'");
    view2131560058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jumpover, "method 'onClick'");
    view2131560059 = view;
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
    Register_Scan_Activity target = this.target;
    // Throws on a second unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_scan = null;

    // Listeners are removed so the views stop holding the activity through the captured target.
    view2131560057.setOnClickListener(null);
    view2131560057 = null;
    view2131560058.setOnClickListener(null);
    view2131560058 = null;
    view2131560059.setOnClickListener(null);
    view2131560059 = null;
  }
}
