/*
 * Points a header holder's two text view fields at the views found by id in a source view, and
 * later clears those fields again.
 */
package com.mk.patient.ui.ActionLog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;
import com.mk.patient.View.DrawableCenterTextView;

public class ActionLogHeaderViewHolder_ViewBinding implements Unbinder {
  private ActionLogHeaderViewHolder target;

  @UiThread
  public ActionLogHeaderViewHolder_ViewBinding(ActionLogHeaderViewHolder target, View source) {
    this.target = target;

    target.template_ll = Utils.findRequiredViewAsType(source, R.id.template_ll, "field 'template_ll'", DrawableCenterTextView.class);
    target.writeRecord_ll = Utils.findRequiredViewAsType(source, R.id.writeRecord_ll, "field 'writeRecord_ll'", DrawableCenterTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionLogHeaderViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.template_ll = null;
    target.writeRecord_ll = null;
  }
}
