/*
 * Binds the five text views of BaikeDetail_Activity by resource id and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any given root. Each lookup throws if the view is missing or has the
 * wrong type.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class BaikeDetail_Activity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(); a null value afterwards marks the binding as cleared.
   */
  private BaikeDetail_Activity target;

  @UiThread
  public BaikeDetail_Activity_ViewBinding(BaikeDetail_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaikeDetail_Activity_ViewBinding(BaikeDetail_Activity target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_typeName = Utils.findRequiredViewAsType(source, R.id.tv_typeName, "field 'tv_typeName'", TextView.class);
    target.tv_attributionName = Utils.findRequiredViewAsType(source, R.id.tv_attributionName, "field 'tv_attributionName'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_definition = Utils.findRequiredViewAsType(source, R.id.tv_definition, "field 'tv_definition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaikeDetail_Activity target = this.target;
    // A second unbind() call fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_typeName = null;
    target.tv_attributionName = null;
    target.tv_code = null;
    target.tv_definition = null;
  }
}
