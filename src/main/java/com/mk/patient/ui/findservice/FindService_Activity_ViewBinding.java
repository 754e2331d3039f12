/*
 * Stores the tab bar and pager of a FindService_Activity in its fields and routes clicks on the
 * two back views to onViewClicked. unbind undoes all of this. The one-argument constructor
 * searches the window's decor view, so it has to run after the content view is set. A lookup whose
 * id is missing or whose view has the wrong class throws.
 */
package com.mk.patient.ui.findservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.mk.patient.R;
import com.mk.patient.View.Behavior.NoScrollViewPager;

public class FindService_Activity_ViewBinding implements Unbinder {
    private FindService_Activity target;

    /**
     * These references are kept only so unbind can remove the click listeners after the activity's
     * fields are cleared.
     */
    private View view2131298948;
    private View view2131297996;

    @UiThread
    public FindService_Activity_ViewBinding(FindService_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindService_Activity_ViewBinding(final FindService_Activity target, View source) {
        this.target = target;

        View view;
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SegmentTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
        view = Utils.findRequiredView(source, R.id.rl_titleBack, "method 'onViewClicked'");
        view2131298948 = view;
        // The debouncing listener drops rapid repeat clicks and passes the clicked view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_titleBack, "method 'onViewClicked'");
        view2131297996 = view;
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
        FindService_Activity target = this.target;
        // Calling unbind a second time throws here because the first call set target to null.
        // Removing the listeners below stops the views from keeping a reference to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTablayout = null;
        target.mViewPager = null;

        view2131298948.setOnClickListener(null);
        view2131298948 = null;
        view2131297996.setOnClickListener(null);
        view2131297996 = null;
    }
}
