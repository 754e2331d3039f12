/*
 * Connects AddDietRecord_Activity's view fields to views found under a source view and sends
 * clicks on three of those views to the activity's onClick. The constructor fills seven fields and
 * attaches three listeners. unbind clears both, using target as the marker of whether bindings are
 * still live. The three view2131… fields exist only so that unbind can reach the clickable views
 * and detach their listeners. The constructor needs the layout already in place, because each
 * lookup goes through the "Required" helpers.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.mk.patient.R;

public class AddDietRecord_Activity_ViewBinding implements Unbinder {

    /**
     * Holds the bound activity until unbind, which sets it to null so that a second unbind can be
     * detected.
     */
    private AddDietRecord_Activity target;
    private View view2131297561;
    private View view2131296616;
    private View view2131297456;

    @UiThread
    public AddDietRecord_Activity_ViewBinding(AddDietRecord_Activity target) {
        // Uses the window's decor view as the search root, so any view anywhere in the activity's
        // hierarchy can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddDietRecord_Activity_ViewBinding(final AddDietRecord_Activity target, View source) {
        this.target = target;

        View view;
        target.stv_ingested = Utils.findRequiredViewAsType(source, R.id.stv_ingested, "field 'stv_ingested'", SuperTextView.class);
        // tv_eatTime is looked up once as a plain View, then cast for the field, and the same
        // instance also receives a click listener.
        view = Utils.findRequiredView(source, R.id.tv_eatTime, "field 'tv_eatTime' and method 'onClick'");
        target.tv_eatTime = Utils.castView(view, R.id.tv_eatTime, "field 'tv_eatTime'", TextView.class);
        view2131297561 = view;
        // All three listeners forward the clicked view to the single target.onClick, which has to
        // tell the views apart by their ids.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.eatingInfo_tv = Utils.findRequiredViewAsType(source, R.id.eatingInfo_tv, "field 'eatingInfo_tv'", TextView.class);
        target.stv_protein = Utils.findRequiredViewAsType(source, R.id.stv_protein, "field 'stv_protein'", SuperTextView.class);
        target.stv_fat = Utils.findRequiredViewAsType(source, R.id.stv_fat, "field 'stv_fat'", SuperTextView.class);
        target.stv_carbohydrate = Utils.findRequiredViewAsType(source, R.id.stv_carbohydrate, "field 'stv_carbohydrate'", SuperTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // modifyInfo_sb has no field on the activity, so view2131296616 is the only reference to
        // it that unbind can use.
        view = Utils.findRequiredView(source, R.id.modifyInfo_sb, "method 'onClick'");
        view2131296616 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sbtn_continueAdd, "method 'onClick'");
        view2131297456 = view;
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
        AddDietRecord_Activity target = this.target;
        // A second call throws instead of silently doing nothing, because target is null once
        // bindings are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stv_ingested = null;
        target.tv_eatTime = null;
        target.eatingInfo_tv = null;
        target.stv_protein = null;
        target.stv_fat = null;
        target.stv_carbohydrate = null;
        target.mRecyclerView = null;

        // Each listener captures target, so detaching them stops the views from keeping the
        // activity reachable after unbind.
        view2131297561.setOnClickListener(null);
        view2131297561 = null;
        view2131296616.setOnClickListener(null);
        view2131296616 = null;
        view2131297456.setOnClickListener(null);
        view2131297456 = null;
    }
}
