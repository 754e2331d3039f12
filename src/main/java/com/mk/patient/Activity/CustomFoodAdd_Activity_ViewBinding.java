/*
 * Binds the views of CustomFoodAdd_Activity's layout to its fields and routes clicks on the photo
 * row to its onViewClicked method, then undoes both in unbind. The one-argument constructor
 * searches the activity window's decor view. Each lookup throws if the id is missing or the view
 * has the wrong type, and the message names the field. The clicked view is kept in its own field
 * so that unbind can still detach its listener after the target's fields are cleared.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.mk.patient.R;

public class CustomFoodAdd_Activity_ViewBinding implements Unbinder {
    private CustomFoodAdd_Activity target;
    /**
     * Holds the photo row separately so unbind can remove its click listener after
     * target.stv_foodPhoto has been set to null.
     */
    private View view2131299327;

    @UiThread
    public CustomFoodAdd_Activity_ViewBinding(CustomFoodAdd_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomFoodAdd_Activity_ViewBinding(final CustomFoodAdd_Activity target, View source) {
        this.target = target;

        View view;
        target.edt_foodName = Utils.findRequiredViewAsType(source, R.id.edt_foodName, "field 'edt_foodName'", EditText.class);
        target.edt_foodUnit = Utils.findRequiredViewAsType(source, R.id.edt_foodUnit, "field 'edt_foodUnit'", TextView.class);
        target.edt_foodEnergy = Utils.findRequiredViewAsType(source, R.id.edt_foodEnergy, "field 'edt_foodEnergy'", EditText.class);
        // One lookup serves both the field and the click handler, so the same view is cast and
        // then gets the listener.
        view = Utils.findRequiredView(source, R.id.stv_foodPhoto, "field 'stv_foodPhoto' and method 'onViewClicked'");
        target.stv_foodPhoto = Utils.castView(view, R.id.stv_foodPhoto, "field 'stv_foodPhoto'", SuperTextView.class);
        view2131299327 = view;
        // The debouncing listener filters repeated clicks, so a rapid double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomFoodAdd_Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a second unbind call throw instead of
        // repeating the teardown.
        this.target = null;

        target.edt_foodName = null;
        target.edt_foodUnit = null;
        target.edt_foodEnergy = null;
        target.stv_foodPhoto = null;
        target.recyclerView = null;

        view2131299327.setOnClickListener(null);
        view2131299327 = null;
    }
}
