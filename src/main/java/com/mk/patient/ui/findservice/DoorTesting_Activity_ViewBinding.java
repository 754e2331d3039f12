/*
 * Binds DoorTesting_Activity's service and product RecyclerViews to their layout views and clears
 * them again on unbind.
 */
package com.mk.patient.ui.findservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class DoorTesting_Activity_ViewBinding implements Unbinder {
    private DoorTesting_Activity target;

    @UiThread
    public DoorTesting_Activity_ViewBinding(DoorTesting_Activity target) {
        // Uses the activity's window decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DoorTesting_Activity_ViewBinding(DoorTesting_Activity target, View source) {
        this.target = target;

        // Throws if either id is missing from the layout or is not a RecyclerView.
        target.rv_service = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rv_service'", RecyclerView.class);
        target.rv_product = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rv_product'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DoorTesting_Activity target = this.target;
        // A second unbind throws because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_service = null;
        target.rv_product = null;
    }
}
