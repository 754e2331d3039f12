// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects a BindPhone_Activity's phone and code inputs and two clickable views. Both clicks go to
 * onViewClick, which receives the clicked view and must branch on it.
 */
public class BindPhone_Activity_ViewBinding implements Unbinder {
  private BindPhone_Activity target;

  /**
   * view2131558878 holds tv_vercode and view2131558879 holds stv_complete; they are kept only so
   * unbind can remove the listeners.
   */
  private View view2131558878;

  private View view2131558879;

  @UiThread
  public BindPhone_Activity_ViewBinding(BindPhone_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhone_Activity_ViewBinding(final BindPhone_Activity target, View source) {
    this.target = target;

    View view;
    // The two EditText fields get no listeners, so the activity reads their text itself.
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    target.edt_vercode = Utils.findRequiredViewAsType(source, R.id.edt_vercode, "field 'edt_vercode'", EditText.class);
    // The description names both the field and the method, so an error about a missing view
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_vercode, "field 'tv_vercode' and method 'onViewClick'");
    target.tv_vercode = Utils.castView(view, R.id.tv_vercode, "field 'tv_vercode'", TextView.class);
    view2131558878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // stv_complete gets a listener but is never stored in a field of the activity.
    view = Utils.findRequiredView(source, R.id.stv_complete, "method 'onViewClick'");
    view2131558879 = view;
    // The debouncing listener drops a click that arrives before it re-enables itself, then hands
    // the view to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhone_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_phone = null;
    target.edt_vercode = null;
    target.tv_vercode = null;

    // Detaching the listeners releases the anonymous classes that capture target.
    view2131558878.setOnClickListener(null);
    view2131558878 = null;
    view2131558879.setOnClickListener(null);
    view2131558879 = null;
  }
}
