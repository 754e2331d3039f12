// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires IM_Activity's header area: five fields are filled from the layout, and the rl_doctor_info
 * row gets a click handler that calls target.onClick. unbind undoes both by nulling the fields and
 * detaching the listener, and it may run only once per binding.
 */
public class IM_Activity_ViewBinding implements Unbinder {
  private IM_Activity target;

  /**
   * Kept only so unbind can remove the row's listener, because the row has no field on the
   * activity.
   */
  private View view2131559475;

  @UiThread
  public IM_Activity_ViewBinding(IM_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IM_Activity_ViewBinding(final IM_Activity target, View source) {
    this.target = target;

    View view;
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    // The message names the method, so if this id is missing the error reports that onClick needed
    // it.
    view = Utils.findRequiredView(source, R.id.rl_doctor_info, "method 'onClick'");
    view2131559475 = view;
    // Butter Knife's debouncing listener drops a tap that arrives while an earlier tap is still
    // being delivered, and passes the tapped view on to onClick.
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
    IM_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_container = null;
    target.iv_img = null;
    target.tv_name = null;
    target.tv_title = null;
    target.tv_info = null;

    view2131559475.setOnClickListener(null);
    view2131559475 = null;
  }
}
