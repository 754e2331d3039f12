// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds BloodPresure_WaySelectActivity's delete image and connect and manual text views, and sends
 * clicks on all three to onViewClicked.
 */
public class BloodPresure_WaySelectActivity_ViewBinding implements Unbinder {
  private BloodPresure_WaySelectActivity target;

  /**
   * Each field keeps one view that got a listener, so unbind can detach it; the same views are
   * also bound into activity fields.
   */
  private View view2131558913;

  private View view2131558914;

  private View view2131558915;

  /**
   * The decor view is the lookup root, so the activity's layout must already be set.
   */
  @UiThread
  public BloodPresure_WaySelectActivity_ViewBinding(BloodPresure_WaySelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodPresure_WaySelectActivity_ViewBinding(final BloodPresure_WaySelectActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is missing;
    // castView then requires an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'onViewClicked'");
    target.iv_del = Utils.castView(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
    view2131558913 = view;
    // The listener captures target; DebouncingOnClickListener drops a click made before the
    // previous click's posted re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Connect and manual follow the same pattern as TextViews; onViewClicked gets the clicked view
    // to tell the three apart.
    view = Utils.findRequiredView(source, R.id.tv_connect, "field 'tv_connect' and method 'onViewClicked'");
    target.tv_connect = Utils.castView(view, R.id.tv_connect, "field 'tv_connect'", TextView.class);
    view2131558914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manual, "field 'tv_manual' and method 'onViewClicked'");
    target.tv_manual = Utils.castView(view, R.id.tv_manual, "field 'tv_manual'", TextView.class);
    view2131558915 = view;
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
    BloodPresure_WaySelectActivity target = this.target;
    // A second unbind throws since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_del = null;
    target.tv_connect = null;
    target.tv_manual = null;

    // Removing listeners before nulling the fields breaks the path from each view back to the
    // activity.
    view2131558913.setOnClickListener(null);
    view2131558913 = null;
    view2131558914.setOnClickListener(null);
    view2131558914 = null;
    view2131558915.setOnClickListener(null);
    view2131558915 = null;
  }
}
