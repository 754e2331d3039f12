/*
 * Connects MyDevices_Activity to its layout. The constructor looks up each view by id, fills the
 * activity's view fields and attaches click listeners to five views, all of which forward to
 * onClickLayout. unbind reverses this work. The phone row gets a listener but has no field.
 * Lookups use findRequiredView, so a missing id fails when binding happens rather than later.
 * unbind may run only once.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class MyDevices_Activity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which also marks the bindings as cleared.
     */
    private MyDevices_Activity target;

    /**
     * The clickable views are kept here so unbind can remove their listeners after the activity's
     * fields are nulled.
     */
    private View shiWuChengView;
    private View tiZhongChengView;
    private View shouHuanView;
    private View xueTangYiView;
    private View phoneView;

    @UiThread
    public MyDevices_Activity_ViewBinding(MyDevices_Activity target) {
        // Uses the activity's decor view as the root, so ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyDevices_Activity_ViewBinding(final MyDevices_Activity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.activity_mydevices_shiWuCheng, "field 'shiWuChengLayout' and method 'onClickLayout'");
        target.shiWuChengLayout = Utils.castView(view, R.id.activity_mydevices_shiWuCheng, "field 'shiWuChengLayout'", LinearLayout.class);
        shiWuChengView = view;
        // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks; onClickLayout adds
        // its own AntiShake check on top.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickLayout(v);
            }
        });
        target.shiWuChengStatusTxt = Utils.findRequiredViewAsType(source, R.id.activity_mydevices_shiWuCheng_status, "field 'shiWuChengStatusTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_mydevices_tiZhongCheng, "field 'tiZhongChengLayout' and method 'onClickLayout'");
        target.tiZhongChengLayout = Utils.castView(view, R.id.activity_mydevices_tiZhongCheng, "field 'tiZhongChengLayout'", LinearLayout.class);
        tiZhongChengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickLayout(v);
            }
        });
        target.tiZhongChengStatusTxt = Utils.findRequiredViewAsType(source, R.id.activity_mydevices_tiZhongCheng_status, "field 'tiZhongChengStatusTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_mydevices_shouHuan, "field 'shouHuanLayout' and method 'onClickLayout'");
        target.shouHuanLayout = Utils.castView(view, R.id.activity_mydevices_shouHuan, "field 'shouHuanLayout'", LinearLayout.class);
        shouHuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickLayout(v);
            }
        });
        target.shouHuanStatusTxt = Utils.findRequiredViewAsType(source, R.id.activity_mydevices_shouHuan_status, "field 'shouHuanStatusTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_mydevices_xueTangYi, "field 'xueTangYiLayout' and method 'onClickLayout'");
        target.xueTangYiLayout = Utils.castView(view, R.id.activity_mydevices_xueTangYi, "field 'xueTangYiLayout'", LinearLayout.class);
        xueTangYiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickLayout(v);
            }
        });
        target.xueTangYiStatusTxt = Utils.findRequiredViewAsType(source, R.id.activity_mydevices_xueTangYi_status, "field 'xueTangYiStatusTxt'", TextView.class);
        // The phone row is bound only for its click and has no matching field on the activity.
        view = Utils.findRequiredView(source, R.id.activity_mydevices_phone, "method 'onClickLayout'");
        phoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickLayout(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDevices_Activity target = this.target;
        // target is set to null right after this check, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shiWuChengLayout = null;
        target.shiWuChengStatusTxt = null;
        target.tiZhongChengLayout = null;
        target.tiZhongChengStatusTxt = null;
        target.shouHuanLayout = null;
        target.shouHuanStatusTxt = null;
        target.xueTangYiLayout = null;
        target.xueTangYiStatusTxt = null;

        // Each listener's closure holds the activity, so the listeners are cleared to release it.
        shiWuChengView.setOnClickListener(null);
        shiWuChengView = null;
        tiZhongChengView.setOnClickListener(null);
        tiZhongChengView = null;
        shouHuanView.setOnClickListener(null);
        shouHuanView = null;
        xueTangYiView.setOnClickListener(null);
        xueTangYiView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
    }
}
