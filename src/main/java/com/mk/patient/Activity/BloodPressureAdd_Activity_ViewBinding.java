/*
 * Wires BloodPressureAdd_Activity to its layout. Each required view is looked up by id in the
 * given root, cast to the field's type and stored on the activity, and five views get click
 * listeners that forward to target.onClick. The view fields keep those clickable views so unbind
 * can detach their listeners. unbind clears the activity's view fields and listeners once; a
 * second call throws.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.mk.patient.R;
import com.mk.patient.View.TapeView;

public class BloodPressureAdd_Activity_ViewBinding implements Unbinder {
    private BloodPressureAdd_Activity target;

    /**
     * Clickable views held only so unbind can remove their listeners; each one matches a click id
     * bound in the constructor.
     */
    private View view2131299159;
    private View view2131299393;
    private View view2131299802;
    private View view2131299819;
    private View view2131299789;

    @UiThread
    public BloodPressureAdd_Activity_ViewBinding(BloodPressureAdd_Activity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BloodPressureAdd_Activity_ViewBinding(final BloodPressureAdd_Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is absent, so a layout
        // lacking any of these ids cannot be bound.
        view = Utils.findRequiredView(source, R.id.tv_conncetState, "field 'tvConncetState' and method 'onClick'");
        target.tvConncetState = Utils.castView(view, R.id.tv_conncetState, "field 'tvConncetState'", TextView.class);
        view2131299802 = view;
        // DebouncingOnClickListener drops a click that comes right after another, on top of the
        // AntiShake check inside onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClick'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        view2131299819 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.stv_time, "field 'stvTime' and method 'onClick'");
        target.stvTime = Utils.castView(view, R.id.stv_time, "field 'stvTime'", SuperTextView.class);
        view2131299393 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // viewNoScroll stays a plain View, while the tape and label fields are looked up and cast
        // in one step.
        target.viewNoScroll = Utils.findRequiredView(source, R.id.view_noScroll, "field 'viewNoScroll'");
        target.tapeHight = Utils.findRequiredViewAsType(source, R.id.tape_hight, "field 'tapeHight'", TapeView.class);
        target.tvHight = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvHight'", TextView.class);
        target.tapeLow = Utils.findRequiredViewAsType(source, R.id.tape_low, "field 'tapeLow'", TapeView.class);
        target.tvLow = Utils.findRequiredViewAsType(source, R.id.tv_low, "field 'tvLow'", TextView.class);
        // tv_closed and sbtn_save get only listeners, with no field on the activity.
        view = Utils.findRequiredView(source, R.id.tv_closed, "method 'onClick'");
        view2131299789 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sbtn_save, "method 'onClick'");
        view2131299159 = view;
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
        BloodPressureAdd_Activity target = this.target;
        // A second unbind finds target null and throws instead of touching views that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvConncetState = null;
        target.tvDate = null;
        target.stvTime = null;
        target.viewNoScroll = null;
        target.tapeHight = null;
        target.tvHight = null;
        target.tapeLow = null;
        target.tvLow = null;

        // Removing the listeners means these views no longer reach the activity through target.
        view2131299802.setOnClickListener(null);
        view2131299802 = null;
        view2131299819.setOnClickListener(null);
        view2131299819 = null;
        view2131299393.setOnClickListener(null);
        view2131299393 = null;
        view2131299789.setOnClickListener(null);
        view2131299789 = null;
        view2131299159.setOnClickListener(null);
        view2131299159 = null;
    }
}
