/*
 * Binds MyDoctor_Activity's four display fields and its consultation button from the layout.
 * Clicks on the button reach setOnclick through a debouncing listener. unbind clears the fields
 * and the listener and may run only once.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class MyDoctor_Activity_ViewBinding implements Unbinder {
    private MyDoctor_Activity target;

    private View consultationView;

    @UiThread
    public MyDoctor_Activity_ViewBinding(MyDoctor_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyDoctor_Activity_ViewBinding(final MyDoctor_Activity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required, so it fails at once if the id is missing or the view has a
        // different type.
        target.iconImg = Utils.findRequiredViewAsType(source, R.id.activityMyDoctor_icon, "field 'iconImg'", ImageView.class);
        target.nameTxt = Utils.findRequiredViewAsType(source, R.id.activityMyDoctor_name, "field 'nameTxt'", TextView.class);
        target.dutyTxt = Utils.findRequiredViewAsType(source, R.id.activityMyDoctor_duty, "field 'dutyTxt'", TextView.class);
        target.introduceTxt = Utils.findRequiredViewAsType(source, R.id.activityMyDoctor_introduce, "field 'introduceTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.actMyDoctor_consultation, "method 'setOnclick'");
        consultationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setOnclick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDoctor_Activity target = this.target;
        // The first unbind sets target to null, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconImg = null;
        target.nameTxt = null;
        target.dutyTxt = null;
        target.introduceTxt = null;

        consultationView.setOnClickListener(null);
        consultationView = null;
    }
}
