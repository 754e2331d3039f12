/*
 * Binds the four text views of About_Activity by id and, on unbind, nulls them so the activity no
 * longer holds them.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class About_Activity_ViewBinding implements Unbinder {
  private About_Activity target;

  @UiThread
  public About_Activity_ViewBinding(About_Activity target) {
    // The views of an activity are searched from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public About_Activity_ViewBinding(About_Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts the result to TextView,
    // failing when the view is missing. The quoted string names the field for that error message.
    target.activityAbout_versions = Utils.findRequiredViewAsType(source, R.id.activityAbout_versions, "field 'activityAbout_versions'", TextView.class);
    target.activityAbout_content = Utils.findRequiredViewAsType(source, R.id.activityAbout_content, "field 'activityAbout_content'", TextView.class);
    target.activityAbout_hotline = Utils.findRequiredViewAsType(source, R.id.activityAbout_hotline, "field 'activityAbout_hotline'", TextView.class);
    target.activityAbout_officialWebsite = Utils.findRequiredViewAsType(source, R.id.activityAbout_officialWebsite, "field 'activityAbout_officialWebsite'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    About_Activity target = this.target;
    // Nulling target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityAbout_versions = null;
    target.activityAbout_content = null;
    target.activityAbout_hotline = null;
    target.activityAbout_officialWebsite = null;
  }
}
