/*
 * Assigns the group_notice_content_tv EditText to GroupNoticeEdit_Activity.contentEt, and unbind
 * clears it; no listeners are involved.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class GroupNoticeEdit_Activity_ViewBinding implements Unbinder {
  private GroupNoticeEdit_Activity target;

  @UiThread
  public GroupNoticeEdit_Activity_ViewBinding(GroupNoticeEdit_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupNoticeEdit_Activity_ViewBinding(GroupNoticeEdit_Activity target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view is not an EditText.
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.group_notice_content_tv, "field 'contentEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupNoticeEdit_Activity target = this.target;
    // target is cleared on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentEt = null;
  }
}
