/*
 * Looks up the seven views that HomeTestingType_Activity uses by id, stores them in its fields and
 * wires the two back views to onViewClicked. unbind reverses both steps. Each lookup throws if its
 * id is missing from the source view or the view is not of the expected class, so the layout must
 * contain all of them. The one-argument constructor searches the window's decor view, so it has to
 * run after the content view is set.
 */
package com.mk.patient.ui.findservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class HomeTestingType_Activity_ViewBinding implements Unbinder {
    private HomeTestingType_Activity target;

    /**
     * These references are kept only so unbind can detach the click listeners after the activity's
     * fields are cleared.
     */
    private View view2131297996;
    private View view2131298948;

    @UiThread
    public HomeTestingType_Activity_ViewBinding(HomeTestingType_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeTestingType_Activity_ViewBinding(final HomeTestingType_Activity target, View source) {
        this.target = target;

        View view;
        // The quoted field name is only used in the exception message when a lookup fails.
        target.tv_titleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tv_titleName'", TextView.class);
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.cdv_intro = Utils.findRequiredViewAsType(source, R.id.cdv_intro, "field 'cdv_intro'", CardView.class);
        target.tv_infro = Utils.findRequiredViewAsType(source, R.id.tv_infro, "field 'tv_infro'", TextView.class);
        target.rv_doctor = Utils.findRequiredViewAsType(source, R.id.rv_doctor, "field 'rv_doctor'", RecyclerView.class);
        target.rv_product = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rv_product'", RecyclerView.class);
        target.rv_education = Utils.findRequiredViewAsType(source, R.id.rv_education, "field 'rv_education'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_titleBack, "method 'onViewClicked'");
        view2131297996 = view;
        // The debouncing listener drops rapid repeat clicks and passes the clicked view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_titleBack, "method 'onViewClicked'");
        view2131298948 = view;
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
        HomeTestingType_Activity target = this.target;
        // A second unbind call throws here because the first call set target to null. The steps
        // that follow clear the activity's view fields and remove the listeners, so neither side
        // keeps a reference to the other.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_titleName = null;
        target.iv_head = null;
        target.cdv_intro = null;
        target.tv_infro = null;
        target.rv_doctor = null;
        target.rv_product = null;
        target.rv_education = null;

        view2131297996.setOnClickListener(null);
        view2131297996 = null;
        view2131298948.setOnClickListener(null);
        view2131298948 = null;
    }
}
