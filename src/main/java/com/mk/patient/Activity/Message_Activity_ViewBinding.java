/*
 * Binds Message_Activity's two RecyclerView fields to the views with ids mdt_rv and message_rv, by
 * default looking them up under the window's decor view. unbind clears the fields again. Each
 * lookup fails if its view is missing or of the wrong type.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class Message_Activity_ViewBinding implements Unbinder {
  private Message_Activity target;

  @UiThread
  public Message_Activity_ViewBinding(Message_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Message_Activity_ViewBinding(Message_Activity target, View source) {
    this.target = target;

    target.chat_rv = Utils.findRequiredViewAsType(source, R.id.mdt_rv, "field 'chat_rv'", RecyclerView.class);
    target.message_rv = Utils.findRequiredViewAsType(source, R.id.message_rv, "field 'message_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Message_Activity target = this.target;
    // unbind nulls target on its first call, so a second call throws instead of clearing anything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chat_rv = null;
    target.message_rv = null;
  }
}
