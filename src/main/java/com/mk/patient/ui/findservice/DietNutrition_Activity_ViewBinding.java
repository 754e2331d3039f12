/*
 * Binds the five RecyclerView fields of DietNutrition_Activity to their layout views and clears
 * them again on unbind.
 */
package com.mk.patient.ui.findservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class DietNutrition_Activity_ViewBinding implements Unbinder {
    private DietNutrition_Activity target;

    @UiThread
    public DietNutrition_Activity_ViewBinding(DietNutrition_Activity target) {
        // Looks the views up in the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DietNutrition_Activity_ViewBinding(DietNutrition_Activity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView, so
        // a layout change surfaces here at bind time.
        target.rv_article = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rv_article'", RecyclerView.class);
        target.rv_product = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rv_product'", RecyclerView.class);
        target.rv_doctor = Utils.findRequiredViewAsType(source, R.id.rv_doctor, "field 'rv_doctor'", RecyclerView.class);
        target.rv_store = Utils.findRequiredViewAsType(source, R.id.rv_store, "field 'rv_store'", RecyclerView.class);
        target.rv_education = Utils.findRequiredViewAsType(source, R.id.rv_education, "field 'rv_education'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DietNutrition_Activity target = this.target;
        // Unbinding is allowed only once; a second call throws because target has already been set
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_article = null;
        target.rv_product = null;
        target.rv_doctor = null;
        target.rv_store = null;
        target.rv_education = null;
    }
}
