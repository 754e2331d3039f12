// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Fragment;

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

/**
 * Fills ActionStatusFragmentOne's tab strip and pager fields from its root view, and clears them
 * on unbind.
 */
public class ActionStatusFragmentOne_ViewBinding implements Unbinder {
  private ActionStatusFragmentOne target;

  @UiThread
  public ActionStatusFragmentOne_ViewBinding(ActionStatusFragmentOne target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and
    // names the field in the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionStatusFragmentOne target = this.target;
    // A second unbind throws, so the owner must call it at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
