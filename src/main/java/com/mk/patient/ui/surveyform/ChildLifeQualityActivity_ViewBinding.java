/*
 * Connects ChildLifeQualityActivity's annotated fields and click handler to the inflated layout,
 * and later disconnects them. The constructor looks up each required view and stores the two
 * buttons and two lists in the activity's fields. It also installs debouncing click listeners on
 * the buttons and the description text, all forwarding to onViewClicked. The clickable views are
 * kept so unbind can remove their listeners, and unbind may run only once.
 */
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.mk.patient.R;

public class ChildLifeQualityActivity_ViewBinding implements Unbinder {
    private ChildLifeQualityActivity target;
    private View viewSbtnCity;
    private View viewSbtnRural;
    private View viewTvDesc;

    @UiThread
    public ChildLifeQualityActivity_ViewBinding(ChildLifeQualityActivity target) {
        // Without an explicit root, views are looked up from the window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChildLifeQualityActivity_ViewBinding(final ChildLifeQualityActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, so the layout must contain every bound id.
        view = Utils.findRequiredView(source, R.id.sbtn_city, "field 'sbtn_city' and method 'onViewClicked'");
        target.sbtn_city = Utils.castView(view, R.id.sbtn_city, "field 'sbtn_city'", SuperButton.class);
        viewSbtnCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sbtn_rural, "field 'sbtn_rural' and method 'onViewClicked'");
        target.sbtn_rural = Utils.castView(view, R.id.sbtn_rural, "field 'sbtn_rural'", SuperButton.class);
        viewSbtnRural = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rv_project1 = Utils.findRequiredViewAsType(source, R.id.rv_project1, "field 'rv_project1'", RecyclerView.class);
        target.rv_project2 = Utils.findRequiredViewAsType(source, R.id.rv_project2, "field 'rv_project2'", RecyclerView.class);
        // tv_desc has a click binding but no field, so only its view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_desc, "method 'onViewClicked'");
        viewTvDesc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChildLifeQualityActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sbtn_city = null;
        target.sbtn_rural = null;
        target.rv_project1 = null;
        target.rv_project2 = null;

        // Removing the listeners stops these views from forwarding clicks to the activity after
        // unbinding.
        viewSbtnCity.setOnClickListener(null);
        viewSbtnCity = null;
        viewSbtnRural.setOnClickListener(null);
        viewSbtnRural = null;
        viewTvDesc.setOnClickListener(null);
        viewTvDesc = null;
    }
}
