// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class EventTargetInfo_Activity_ViewBinding implements Unbinder {
  private EventTargetInfo_Activity target;

  @UiThread
  public EventTargetInfo_Activity_ViewBinding(EventTargetInfo_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventTargetInfo_Activity_ViewBinding(EventTargetInfo_Activity target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventTargetInfo_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewPager = null;
  }
}
