// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ScanZXing_Activity's toolbar title and a relative layout, and attaches click handlers to
 * two toolbar views. Both handlers call the activity's onClick with the tapped view. The two
 * clickable views are held here so unbind can clear their listeners after nulling the fields.
 */
public class ScanZXing_Activity_ViewBinding implements Unbinder {
  private ScanZXing_Activity target;

  /**
   * Holds the toolbar_back view for unbind, because the activity has no field for it.
   */
  private View view2131558774;

  /**
   * Holds the toolbar_img view for the same reason.
   */
  private View view2131558775;

  @UiThread
  public ScanZXing_Activity_ViewBinding(ScanZXing_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanZXing_Activity_ViewBinding(final ScanZXing_Activity target, View source) {
    this.target = target;

    View view;
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view2131558774 = view;
    // The debouncing listener lets one click through and drops the rest until the main thread
    // re-enables clicks, so a fast double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_img, "method 'onClick'");
    view2131558775 = view;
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
    ScanZXing_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.relativeLayout = null;

    view2131558774.setOnClickListener(null);
    view2131558774 = null;
    view2131558775.setOnClickListener(null);
    view2131558775 = null;
  }
}
