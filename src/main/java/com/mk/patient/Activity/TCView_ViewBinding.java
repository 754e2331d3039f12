/*
 * Binds TCView's four views by id, using the view itself as the lookup root. Clicks on both "away"
 * labels are routed to onThemeViewClicked through debouncing listeners. unbind nulls the fields
 * and detaches both listeners, and throws if it is called a second time.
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

import com.mk.patient.R;

public class TCView_ViewBinding implements Unbinder {
    private TCView target;

    /**
     * These fields keep the two clickable views so that unbind can still remove their listeners
     * after the target's fields have been nulled.
     */
    private View view2131299515;
    private View view2131299513;

    @UiThread
    public TCView_ViewBinding(TCView target) {
        this(target, target);
    }

    @UiThread
    public TCView_ViewBinding(final TCView target, View source) {
        this.target = target;

        View view;
        // This lookup is a required view, so a layout without tc_health_away_tv fails at bind time
        // instead of leaving the field null.
        view = Utils.findRequiredView(source, R.id.tc_health_away_tv, "field 'tcHealthAwayTv' and method 'onThemeViewClicked'");
        target.tcHealthAwayTv = Utils.castView(view, R.id.tc_health_away_tv, "field 'tcHealthAwayTv'", TextView.class);
        view2131299515 = view;
        // ButterKnife's debouncing listener drops further clicks until the current one has been
        // handled, so a rapid double tap toggles the section only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onThemeViewClicked(p0);
            }
        });

        target.tcHealthRv = Utils.findRequiredViewAsType(source, R.id.tc_health_rv, "field 'tcHealthRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tc_action_away_tv, "field 'tcActionAwayTv' and method 'onThemeViewClicked'");
        target.tcActionAwayTv = Utils.castView(view, R.id.tc_action_away_tv, "field 'tcActionAwayTv'", TextView.class);
        view2131299513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onThemeViewClicked(p0);
            }
        });

        target.tcActionRv = Utils.findRequiredViewAsType(source, R.id.tc_action_rv, "field 'tcActionRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TCView target = this.target;
        // A repeated unbind throws here; TCView.unRegister checks only that its unbinder is
        // non-null, so calling it twice reaches this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tcHealthAwayTv = null;
        target.tcHealthRv = null;
        target.tcActionAwayTv = null;
        target.tcActionRv = null;

        // Listeners are cleared through the saved views, because target.tcHealthAwayTv and
        // target.tcActionAwayTv are already null at this point.
        view2131299515.setOnClickListener(null);
        view2131299515 = null;
        view2131299513.setOnClickListener(null);
        view2131299513 = null;
    }
}
