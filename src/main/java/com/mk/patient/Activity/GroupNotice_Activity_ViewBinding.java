/*
 * Looks up the group notice screen's title row and content text view by id, stores them in the
 * activity's fields, and clears them again on unbind. The one-argument constructor searches from
 * the window's decor view, so the activity's layout has to be set before it runs.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.mk.patient.R;

public class GroupNotice_Activity_ViewBinding implements Unbinder {
  private GroupNotice_Activity target;

  @UiThread
  public GroupNotice_Activity_ViewBinding(GroupNotice_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupNotice_Activity_ViewBinding(GroupNotice_Activity target, View source) {
    this.target = target;

    target.groupNoticeStv = Utils.findRequiredViewAsType(source, R.id.group_notice_stv, "field 'groupNoticeStv'", SuperTextView.class);
    target.groupNoticeContent = Utils.findRequiredViewAsType(source, R.id.group_notice_content_tv, "field 'groupNoticeContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupNotice_Activity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupNoticeStv = null;
    target.groupNoticeContent = null;
  }
}
