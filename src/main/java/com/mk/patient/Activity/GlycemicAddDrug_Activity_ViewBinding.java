/*
 * Links GlycemicAddDrug_Activity's fields to its layout views and routes taps on the confirm view
 * to its onClick, then undoes all of it in unbind. The one-argument constructor searches the
 * activity's decor view. The two-argument constructor looks up each required view in source and
 * casts it to the field's type. unbind clears every field and the click listener; a second call
 * throws IllegalStateException.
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

public class GlycemicAddDrug_Activity_ViewBinding implements Unbinder {
    private GlycemicAddDrug_Activity target;

    /**
     * Kept so that unbind can remove the listener it set.
     */
    private View viewTvConfirm;

    @UiThread
    public GlycemicAddDrug_Activity_ViewBinding(GlycemicAddDrug_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GlycemicAddDrug_Activity_ViewBinding(final GlycemicAddDrug_Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        viewTvConfirm = view;
        // DebouncingOnClickListener filters out repeated clicks before passing the view to the
        // activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GlycemicAddDrug_Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a second unbind call fail the check above.
        this.target = null;

        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.tvConfirm = null;
        target.tvInfo = null;

        viewTvConfirm.setOnClickListener(null);
        viewTvConfirm = null;
    }
}
