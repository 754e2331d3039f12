/*
 * Binds the food-search activity's search box and doctor list from a given root view into the
 * activity's fields, and clears them again on unbind. ButterKnife's required lookup throws if an
 * id is missing or the view has the wrong type.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;
import com.mk.patient.View.ClearEditText2;

public class FindDoctor_Activity_ViewBinding implements Unbinder {
    private FindDoctor_Activity target;

    @UiThread
    public FindDoctor_Activity_ViewBinding(FindDoctor_Activity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindDoctor_Activity_ViewBinding(FindDoctor_Activity target, View source) {
        this.target = target;

        target.clearEditText = Utils.findRequiredViewAsType(source, R.id.clearEditText, "field 'clearEditText'", ClearEditText2.class);
        target.rvDoc = Utils.findRequiredViewAsType(source, R.id.rv_doc, "field 'rvDoc'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindDoctor_Activity target = this.target;
        // Unbinding works only once; a second call fails here instead of silently re-nulling the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clearEditText = null;
        target.rvDoc = null;
    }
}
