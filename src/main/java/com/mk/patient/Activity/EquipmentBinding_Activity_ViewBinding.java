// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class EquipmentBinding_Activity_ViewBinding implements Unbinder {
  private EquipmentBinding_Activity target;

  private View view2131559212;

  private View view2131559213;

  @UiThread
  public EquipmentBinding_Activity_ViewBinding(EquipmentBinding_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentBinding_Activity_ViewBinding(final EquipmentBinding_Activity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activityEquipmentBinding_inputSNCode, "method 'onClickView'");
    view2131559212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activityEquipmentBinding_scanCode, "method 'onClickView'");
    view2131559213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view2131559212.setOnClickListener(null);
    view2131559212 = null;
    view2131559213.setOnClickListener(null);
    view2131559213 = null;
  }
}
