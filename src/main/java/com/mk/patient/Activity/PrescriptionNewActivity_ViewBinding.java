/*
 * Connects PrescriptionNewActivity's annotated fields and its onClick handler to views in the
 * layout. Construction looks up four required views. It also finds three clickable views and gives
 * each a DebouncingOnClickListener that forwards to target.onClick. unbind reverses all of this
 * and may run only once.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mk.patient.R;

public class PrescriptionNewActivity_ViewBinding implements Unbinder {
  private PrescriptionNewActivity target;

  private View view2131297413;

  private View view2131299225;

  private View view2131299224;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  @UiThread
  public PrescriptionNewActivity_ViewBinding(PrescriptionNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrescriptionNewActivity_ViewBinding(final PrescriptionNewActivity target, View source) {
    this.target = target;

    View view;
    // These are required lookups: each one fails with an error naming the field if the id is
    // absent or the view has another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filter, "method 'onClick'");
    // Kept so that unbind can detach the listener. All three views route to the same onClick,
    // which switches on the view id.
    view2131297413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_start_time, "method 'onClick'");
    view2131299225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_end_time, "method 'onClick'");
    view2131299224 = view;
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
    PrescriptionNewActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.startTimeTv = null;
    target.endTimeTv = null;

    // Removing each listener drops the anonymous listener's reference to the activity before the
    // view field is cleared.
    view2131297413.setOnClickListener(null);
    view2131297413 = null;
    view2131299225.setOnClickListener(null);
    view2131299225 = null;
    view2131299224.setOnClickListener(null);
    view2131299224 = null;
  }
}
