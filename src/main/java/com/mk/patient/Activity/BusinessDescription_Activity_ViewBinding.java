/*
 * Binds and clears the two RecyclerView fields of BusinessDescription_Activity. The one-argument
 * constructor looks them up in the activity's window decor view. The two-argument constructor
 * looks them up in the given view and fails if either id is missing or has another type. unbind
 * nulls both fields and may run only once, because a second call throws IllegalStateException.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class BusinessDescription_Activity_ViewBinding implements Unbinder {
    private BusinessDescription_Activity target;

    @UiThread
    public BusinessDescription_Activity_ViewBinding(BusinessDescription_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BusinessDescription_Activity_ViewBinding(BusinessDescription_Activity target, View source) {
        this.target = target;

        target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
        target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessDescription_Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind reach the exception above.
        this.target = null;

        target.rvType = null;
        target.rvImages = null;
    }
}
