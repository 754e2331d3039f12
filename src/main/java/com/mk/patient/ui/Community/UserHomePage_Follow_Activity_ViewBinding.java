// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.Community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.flyco.tablayout.CommonTabLayout;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the activity's tab strip and ViewPager into mTablayout and mViewPager, searching either
 * the window's decor view or an explicit root. unbind clears both fields and rejects a second
 * call.
 */
public class UserHomePage_Follow_Activity_ViewBinding implements Unbinder {
  private UserHomePage_Follow_Activity target;

  @UiThread
  public UserHomePage_Follow_Activity_ViewBinding(UserHomePage_Follow_Activity target) {
    // Delegates with the decor view as the root, so the content view must be set first or both
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserHomePage_Follow_Activity_ViewBinding(UserHomePage_Follow_Activity target,
      View source) {
    this.target = target;

    // CommonTabLayout comes from the com.flyco.tablayout library; a missing id or another view
    // type throws, naming mTablayout.
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHomePage_Follow_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.mViewPager = null;
  }
}
