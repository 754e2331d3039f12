// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class PgSgaGuidleActivity_ViewBinding implements Unbinder {
  private PgSgaGuidleActivity target;

  /**
   * Keeps the clickable view so unbind() can remove its listener; that listener captures target
   * and would otherwise keep it reachable.
   */
  private View view2131559835;

  @UiThread
  public PgSgaGuidleActivity_ViewBinding(PgSgaGuidleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PgSgaGuidleActivity_ViewBinding(final PgSgaGuidleActivity target, View source) {
    this.target = target;

    View view;
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.what_is, "method 'onViewClicked'");
    view2131559835 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so onViewClicked runs once per tap and
    // receives the clicked view.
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
    PgSgaGuidleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;

    // Removing the listener cuts the view's link to the captured activity; without it the view
    // could still call onViewClicked after unbinding.
    view2131559835.setOnClickListener(null);
    view2131559835 = null;
  }
}
