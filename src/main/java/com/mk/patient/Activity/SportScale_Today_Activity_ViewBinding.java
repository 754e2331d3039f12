/*
 * Binds the views of the today's sport screen to fields of SportScale_Today_Activity and routes
 * five of them (back, select-date, history, add, delete) to the activity's single onClick(View).
 * The constructor looks up every view under one root view and assigns it to the activity, which
 * must not use these fields before binding finishes. unbind() reverses this by clearing the fields
 * and the click listeners. It may run only once per binding instance.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class SportScale_Today_Activity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bound views; it stays non-null until unbind() runs, and unbind()
     * uses it to tell a live binding from a cleared one.
     */
    private SportScale_Today_Activity target;

    /**
     * Each clickable view is kept here so unbind() can detach its listener later, even after the
     * activity's own field has been nulled.
     */
    private View backIvClickView;
    private View selectDateTvClickView;
    private View todayHistoryClickView;
    private View todayAddClickView;
    private View todayDelClickView;

    @UiThread
    public SportScale_Today_Activity_ViewBinding(SportScale_Today_Activity target) {
        // With no explicit root, the whole window's decor view is searched, so any view in the
        // activity's content can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SportScale_Today_Activity_ViewBinding(final SportScale_Today_Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent under source, and the description string
        // names the field and method so that failure message points at the binding that broke.
        view = Utils.findRequiredView(source, R.id.act_sport_scale_today_backIv, "field 'backIv' and method 'onClick'");
        // castView throws if the found view is not an ImageView, so a layout change of widget type
        // fails here at bind time rather than later in the activity.
        target.backIv = Utils.castView(view, R.id.act_sport_scale_today_backIv, "field 'backIv'", ImageView.class);
        backIvClickView = view;
        // Every listener forwards to the same target.onClick with the clicked view, so the
        // activity tells the buttons apart by view id; the debouncing listener base class drops
        // rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.act_sport_scale_today_titleTv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.act_sport_scale_today_selectDateTv, "field 'selectDateTv' and method 'onClick'");
        // selectDateTv is bound and cast as an ImageView, so the layout element with this id must
        // be an ImageView.
        target.selectDateTv = Utils.castView(view, R.id.act_sport_scale_today_selectDateTv, "field 'selectDateTv'", ImageView.class);
        selectDateTvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.act_sport_scale_today_nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.num_tv = Utils.findRequiredViewAsType(source, R.id.act_sport_scale_today_num_tv, "field 'num_tv'", TextView.class);
        // The walk_* fields use the item_sport_* ids; the lookup returns the first view with each
        // id found under source.
        target.walk_iv = Utils.findRequiredViewAsType(source, R.id.item_sport_iv, "field 'walk_iv'", ImageView.class);
        target.walk_title_tv = Utils.findRequiredViewAsType(source, R.id.item_sport_title, "field 'walk_title_tv'", TextView.class);
        target.walk_num_tv = Utils.findRequiredViewAsType(source, R.id.item_sport_time, "field 'walk_num_tv'", TextView.class);
        target.walk_energy_tv = Utils.findRequiredViewAsType(source, R.id.item_sport_energy, "field 'walk_energy_tv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.act_sport_scale_today_recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.act_sport_scale_today_history, "field 'todayHistory' and method 'onClick'");
        target.todayHistory = Utils.castView(view, R.id.act_sport_scale_today_history, "field 'todayHistory'", Button.class);
        todayHistoryClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_sport_scale_today_add, "field 'todayAdd' and method 'onClick'");
        target.todayAdd = Utils.castView(view, R.id.act_sport_scale_today_add, "field 'todayAdd'", Button.class);
        todayAddClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_sport_scale_today_del, "field 'todayDel' and method 'onClick'");
        target.todayDel = Utils.castView(view, R.id.act_sport_scale_today_del, "field 'todayDel'", Button.class);
        todayDelClickView = view;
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
        SportScale_Today_Activity target = this.target;
        // Reading target and then nulling it first makes a second unbind() call fail fast with
        // IllegalStateException instead of touching already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.titleTv = null;
        target.selectDateTv = null;
        target.nestedScrollView = null;
        target.num_tv = null;
        target.walk_iv = null;
        target.walk_title_tv = null;
        target.walk_num_tv = null;
        target.walk_energy_tv = null;
        target.recyclerView = null;
        target.todayHistory = null;
        target.todayAdd = null;
        target.todayDel = null;

        // Removing the listeners matters because each anonymous listener captures target, so
        // leaving them attached would keep the activity reachable from its views.
        backIvClickView.setOnClickListener(null);
        backIvClickView = null;
        selectDateTvClickView.setOnClickListener(null);
        selectDateTvClickView = null;
        todayHistoryClickView.setOnClickListener(null);
        todayHistoryClickView = null;
        todayAddClickView.setOnClickListener(null);
        todayAddClickView = null;
        todayDelClickView.setOnClickListener(null);
        todayDelClickView = null;
    }
}
