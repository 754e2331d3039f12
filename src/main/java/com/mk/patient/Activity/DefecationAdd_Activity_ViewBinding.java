/*
 * Binds tv_addTime and recyclerView to DefecationAdd_Activity's fields and forwards clicks on the
 * time text to the activity's onClick, which opens the time picker. Lookups throw if a view is
 * missing or has the wrong type. unbind clears the fields, removes the listener and may run only
 * once.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class DefecationAdd_Activity_ViewBinding implements Unbinder {
    private DefecationAdd_Activity target;
    /**
     * Keeps the time text view so unbind can clear its listener after target.tvAddTime is set to
     * null.
     */
    private View view2131299736;

    @UiThread
    public DefecationAdd_Activity_ViewBinding(DefecationAdd_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DefecationAdd_Activity_ViewBinding(final DefecationAdd_Activity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_addTime, "field 'tvAddTime' and method 'onClick'");
        target.tvAddTime = Utils.castView(view, R.id.tv_addTime, "field 'tvAddTime'", TextView.class);
        view2131299736 = view;
        // Debounced here as well, in addition to the DebouncingUtils check inside onClick itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DefecationAdd_Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw "Bindings already cleared."
        this.target = null;

        target.tvAddTime = null;
        target.recyclerView = null;

        view2131299736.setOnClickListener(null);
        view2131299736 = null;
    }
}
