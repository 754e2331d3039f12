/*
 * Binds the three view fields of SystemMessageInfo_Activity by id, as required views of the
 * expected types, and clears them again on unbind. The one-argument constructor uses the window's
 * decor view as the root of the lookup.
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

public class SystemMessageInfo_Activity_ViewBinding implements Unbinder {
    private SystemMessageInfo_Activity target;

    @UiThread
    public SystemMessageInfo_Activity_ViewBinding(SystemMessageInfo_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SystemMessageInfo_Activity_ViewBinding(SystemMessageInfo_Activity target, View source) {
        this.target = target;

        target.ll_agentweb = Utils.findRequiredViewAsType(source, R.id.ll_agentweb, "field 'll_agentweb'", LinearLayout.class);
        target.webtitle_tv = Utils.findRequiredViewAsType(source, R.id.webView_title_tv, "field 'webtitle_tv'", TextView.class);
        target.time_tv = Utils.findRequiredViewAsType(source, R.id.webView_time_tv, "field 'time_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemMessageInfo_Activity target = this.target;
        // A second unbind throws, because the first one cleared target; the fields are nulled only
        // after that check passes.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_agentweb = null;
        target.webtitle_tv = null;
        target.time_tv = null;
    }
}
