/*
 * Connects the annotated view fields of DMSMActivity to views found under a root view, and routes
 * clicks on the description text to onViewClicked. unbind reverses this by nulling the fields and
 * removing the listener, and it may only run once.
 */
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaygoo.widget.RangeSeekBar;
import com.mk.patient.R;

public class DMSMActivity_ViewBinding implements Unbinder {
    private DMSMActivity target;
    private View tvDescView;

    @UiThread
    public DMSMActivity_ViewBinding(DMSMActivity target) {
        // Looks up views from the window's decor view, so it must run after the content view has
        // been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DMSMActivity_ViewBinding(final DMSMActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has the wrong type.
        target.ivRangeSeekBarLeft = Utils.findRequiredViewAsType(source, R.id.iv_rangeSeekBar_left, "field 'ivRangeSeekBarLeft'", ImageView.class);
        target.rangeSeekBar = Utils.findRequiredViewAsType(source, R.id.rangeSeekBar, "field 'rangeSeekBar'", RangeSeekBar.class);
        target.edtOther = Utils.findRequiredViewAsType(source, R.id.edt_other, "field 'edtOther'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_desc, "method 'onViewClicked'");
        tvDescView = view;
        // This listener drops rapid repeat clicks on top of the DebouncingUtils check in
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }


    @Override
    @CallSuper
    public void unbind() {
        DMSMActivity target = this.target;
        // A second unbind fails here because target was already set to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRangeSeekBarLeft = null;
        target.rangeSeekBar = null;
        target.edtOther = null;
        target.recyclerView = null;

        // Removing the listener drops the click handler's reference to the activity.
        tvDescView.setOnClickListener(null);
        tvDescView = null;
    }
}
