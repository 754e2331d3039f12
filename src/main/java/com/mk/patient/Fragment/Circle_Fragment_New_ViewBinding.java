/*
 * Stores the tab strip, pager and add-button views from the fragment's root view in the fragment's
 * fields, and clears them in unbind. No listeners are attached, so unbinding only drops
 * references.
 */
package com.mk.patient.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mk.patient.R;

public class Circle_Fragment_New_ViewBinding implements Unbinder {
  private Circle_Fragment_New target;

  /**
   * Takes the fragment's inflated root as source, since a fragment has no window to search.
   */
  @UiThread
  public Circle_Fragment_New_ViewBinding(Circle_Fragment_New target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.fragment_circle_tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragment_circle_viewPager, "field 'viewPager'", ViewPager.class);
    target.circle_add = Utils.findRequiredViewAsType(source, R.id.fragment_circle_add, "field 'circle_add'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Circle_Fragment_New target = this.target;
    // Throws on a second call because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewPager = null;
    target.circle_add = null;
  }
}
