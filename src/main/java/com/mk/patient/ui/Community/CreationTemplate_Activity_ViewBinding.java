/*
 * Binds CreationTemplate_Activity's tab layout and content frame by id from a root view and clears
 * them on unbind. Both lookups throw when the id is missing or the view has another type. Because
 * target is nulled first, a second unbind throws.
 */
package com.mk.patient.ui.Community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.mk.patient.R;

public class CreationTemplate_Activity_ViewBinding implements Unbinder {
  private CreationTemplate_Activity target;

  @UiThread
  public CreationTemplate_Activity_ViewBinding(CreationTemplate_Activity target) {
    // When only the activity is given, the window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreationTemplate_Activity_ViewBinding(CreationTemplate_Activity target, View source) {
    this.target = target;

    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreationTemplate_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTabLayout = null;
    target.fl_content = null;
  }
}
