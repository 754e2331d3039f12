/*
 * Looks up each annotated view of BloodPressureDevice_Activity by id and assigns it to the
 * matching field, then nulls those fields on unbind. Finding a required view fails when the id is
 * missing or the view has the wrong type.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.mk.patient.R;
import com.mk.patient.View.SaundProgressBar;

public class BloodPressureDevice_Activity_ViewBinding implements Unbinder {
    private BloodPressureDevice_Activity target;

    @UiThread
    public BloodPressureDevice_Activity_ViewBinding(BloodPressureDevice_Activity target) {
        // With no explicit root, the activity window's decor view is searched, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BloodPressureDevice_Activity_ViewBinding(BloodPressureDevice_Activity target, View source) {
        this.target = target;

        target.tv_ble_state = Utils.findRequiredViewAsType(source, R.id.tv_ble_state,
                "field 'tv_ble_state'", TextView.class);
        target.tv_high_pressure = Utils.findRequiredViewAsType(source, R.id.tv_high_pressure,
                "field 'tv_high_pressure'", TextView.class);
        target.tv_low_pressure = Utils.findRequiredViewAsType(source, R.id.tv_low_pressure,
                "field 'tv_low_pressure'", TextView.class);
        target.stv_pulse_rate = Utils.findRequiredViewAsType(source, R.id.stv_pulse_rate,
                "field 'stv_pulse_rate'", SuperTextView.class);
        target.num_tv = Utils.findRequiredViewAsType(source, R.id.tv_num,
                "field 'num_tv'", TextView.class);
        target.saundProgressBar = Utils.findRequiredViewAsType(source, R.id.regularprogressbar,
                "field 'saundProgressBar'", SaundProgressBar.class);
        target.unscramble_tv = Utils.findRequiredViewAsType(source, R.id.act_bloodpressure_unscramble_tv,
                "field 'unscramble_tv'", TextView.class);
        target.list_ll = Utils.findRequiredViewAsType(source, R.id.act_bloodpressure_record_list_ll,
                "field 'list_ll'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.act_bloodpressure_record_recyclerView,
                "field 'mRecyclerView'", RecyclerView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        BloodPressureDevice_Activity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the view fields releases the views after unbinding.
        target.tv_ble_state = null;
        target.tv_high_pressure = null;
        target.tv_low_pressure = null;
        target.stv_pulse_rate = null;
        target.num_tv = null;
        target.saundProgressBar = null;
        target.unscramble_tv = null;
        target.list_ll = null;
        target.mRecyclerView = null;

    }
}
