/*
 * Binds IOList_Activity's view fields by id from a root view and wires the tv_record view's clicks
 * to the activity's onClick through a DebouncingOnClickListener. unbind nulls those fields and
 * removes the listener, and calling unbind a second time throws.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class IOList_Activity_ViewBinding implements Unbinder {
    private IOList_Activity target;

    /**
     * Kept so unbind can detach the click listener it set.
     */
    private View tvRecordView;

    @UiThread
    public IOList_Activity_ViewBinding(IOList_Activity target) {
        // The one-argument form searches the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IOList_Activity_ViewBinding(IOList_Activity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the error message names the field.
        target.tv_flag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tv_flag'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv1'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_record, "method 'onClick'");
        tvRecordView = view;
        // Clicks that arrive in quick succession are dropped before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IOList_Activity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_flag = null;
        target.swipeRefreshLayout = null;
        target.rv1 = null;

        tvRecordView.setOnClickListener(null);
        tvRecordView = null;
    }
}
