/*
 * Binds the activity's three views by id into its fields and clears them again on unbind.
 * Construction must run after the activity's content view exists.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class KnowledgeInfo_Activity_ViewBinding implements Unbinder {
  private KnowledgeInfo_Activity target;

  @UiThread
  public KnowledgeInfo_Activity_ViewBinding(KnowledgeInfo_Activity target) {
    // Uses the window's decor view as the root, so the views must be part of the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowledgeInfo_Activity_ViewBinding(KnowledgeInfo_Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has the wrong type.
    target.ll_agentweb = Utils.findRequiredViewAsType(source, R.id.ll_agentweb, "field 'll_agentweb'", LinearLayout.class);
    target.webtitle_tv = Utils.findRequiredViewAsType(source, R.id.webView_title_tv, "field 'webtitle_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.webView_time_tv, "field 'time_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeInfo_Activity target = this.target;
    // A second unbind throws because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_agentweb = null;
    target.webtitle_tv = null;
    target.time_tv = null;
  }
}
