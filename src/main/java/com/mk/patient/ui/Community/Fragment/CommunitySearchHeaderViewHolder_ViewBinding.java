/*
 * Sets and clears CommunitySearchHeaderViewHolder's rv_people field. The constructor finds the
 * view by id in source, and unbind sets the field back to null.
 */
package com.mk.patient.ui.Community.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;
import com.mk.patient.View.ScrollRecyclerView2;

public class CommunitySearchHeaderViewHolder_ViewBinding implements Unbinder {
    private CommunitySearchHeaderViewHolder target;

    @UiThread
    public CommunitySearchHeaderViewHolder_ViewBinding(CommunitySearchHeaderViewHolder target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or the view is not a ScrollRecyclerView2,
        // so a wrong layout fails at bind time.
        target.rv_people = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'rv_people'", ScrollRecyclerView2.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunitySearchHeaderViewHolder target = this.target;
        // A second unbind call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_people = null;
    }
}
