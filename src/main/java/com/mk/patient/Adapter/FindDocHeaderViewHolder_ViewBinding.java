/*
 * Binds and releases FindDocHeaderViewHolder's two view fields. The constructor finds each
 * required id under the source view and casts it to its field type, and unbind sets both fields
 * back to null.
 */
package com.mk.patient.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class FindDocHeaderViewHolder_ViewBinding implements Unbinder  {
    private FindDocHeaderViewHolder target;

    @UiThread
    public FindDocHeaderViewHolder_ViewBinding(FindDocHeaderViewHolder target, View source) {
        this.target = target;

        target.tvTypeOper = Utils.findRequiredViewAsType(source, R.id.tv_typeOper, "field 'tvTypeOper'", TextView.class);
        target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindDocHeaderViewHolder target = this.target;
        // A second call to unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTypeOper = null;
        target.rvType = null;
    }
}
