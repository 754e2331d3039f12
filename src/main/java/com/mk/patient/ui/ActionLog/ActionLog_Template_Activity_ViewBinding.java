// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.ActionLog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ActionLog_Template_Activity_ViewBinding implements Unbinder {
  private ActionLog_Template_Activity target;

  private View view2131559597;

  private View view2131559598;

  @UiThread
  public ActionLog_Template_Activity_ViewBinding(ActionLog_Template_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActionLog_Template_Activity_ViewBinding(final ActionLog_Template_Activity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.today_mission_stv, "method 'onViewClicked'");
    view2131559597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.behavior_log_stv, "method 'onViewClicked'");
    view2131559598 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view2131559597.setOnClickListener(null);
    view2131559597 = null;
    view2131559598.setOnClickListener(null);
    view2131559598 = null;
  }
}
