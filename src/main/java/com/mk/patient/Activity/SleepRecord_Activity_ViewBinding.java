/*
 * Connects SleepRecord_Activity to its layout. The constructor looks up each required view by id,
 * casts it and stores it in the activity's fields, and it sends clicks from six views to
 * onViewClicked. Each clickable view is also kept here so that unbind can later remove its
 * listener. unbind clears the activity's fields and can run only once per binding.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.mk.patient.R;

public class SleepRecord_Activity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null and uses that to detect a second call.
     */
    private SleepRecord_Activity target;

    /**
     * These six views are kept only so that unbind can detach their click listeners.
     */
    private View sbtnOneWeekView;
    private View sbtnOneMonthView;
    private View ivTitleBackView;
    private View rlTitleBackView;
    private View ivDateLeftView;
    private View ivDateRightView;

    @UiThread
    public SleepRecord_Activity_ViewBinding(SleepRecord_Activity activity) {
        // Uses the window's decor view as the root, so ids are looked up across the whole activity
        // layout.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SleepRecord_Activity_ViewBinding(final SleepRecord_Activity target, View source) {
        this.target = target;

        View view;
        // If a required view is missing or of the wrong type, the lookup throws and names the
        // field from the description string, so the activity never runs with a null bound field.
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.rvHour = Utils.findRequiredViewAsType(source, R.id.rv_hour, "field 'rvHour'", RecyclerView.class);
        target.rvChart = Utils.findRequiredViewAsType(source, R.id.rv_chart, "field 'rvChart'", RecyclerView.class);
        target.tvTotalSleep = Utils.findRequiredViewAsType(source, R.id.tv_totalSleep, "field 'tvTotalSleep'", TextView.class);
        target.tvAverageSleep = Utils.findRequiredViewAsType(source, R.id.tv_averageSleep, "field 'tvAverageSleep'", TextView.class);
        target.tvAverageDaySleep = Utils.findRequiredViewAsType(source, R.id.tv_averageDaySleep, "field 'tvAverageDaySleep'", TextView.class);
        target.tvAverageNightSleep = Utils.findRequiredViewAsType(source, R.id.tv_averageNightSleep, "field 'tvAverageNightSleep'", TextView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_noData, "field 'tvNoData'", TextView.class);
        target.llChart = Utils.findRequiredViewAsType(source, R.id.ll_chart, "field 'llChart'", LinearLayout.class);
        // line is bound as a plain View, so no cast is needed.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.llChartExplain = Utils.findRequiredViewAsType(source, R.id.ll_chartExplain, "field 'llChartExplain'", LinearLayout.class);
        target.llNear = Utils.findRequiredViewAsType(source, R.id.ll_near, "field 'llNear'", LinearLayout.class);
        // The two buttons are both fields and click targets, so the same found view is cast for
        // the field and also given the listener.
        view = Utils.findRequiredView(source, R.id.sbtn_oneWeek, "field 'sbtnOneWeek' and method 'onViewClicked'");
        target.sbtnOneWeek = Utils.castView(view, R.id.sbtn_oneWeek, "field 'sbtnOneWeek'", SuperButton.class);
        sbtnOneWeekView = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the main thread
        // has processed the reset posted by the previous click. The tapped view is forwarded so
        // onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sbtn_oneMonth, "field 'sbtnOneMonth' and method 'onViewClicked'");
        target.sbtnOneMonth = Utils.castView(view, R.id.sbtn_oneMonth, "field 'sbtnOneMonth'", SuperButton.class);
        sbtnOneMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back icon and its surrounding layout are click-only bindings with no field, and
        // onViewClicked sends both to finish.
        view = Utils.findRequiredView(source, R.id.iv_titleBack, "method 'onViewClicked'");
        ivTitleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_titleBack, "method 'onViewClicked'");
        rlTitleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_dateLeft, "method 'onViewClicked'");
        ivDateLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_dateRight, "method 'onViewClicked'");
        ivDateRightView = view;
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
        SleepRecord_Activity target = this.target;
        // Throws on a second call, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to the views after unbinding.
        target.tvTitleName = null;
        target.tvDate = null;
        target.rvHour = null;
        target.rvChart = null;
        target.tvTotalSleep = null;
        target.tvAverageSleep = null;
        target.tvAverageDaySleep = null;
        target.tvAverageNightSleep = null;
        target.tvNoData = null;
        target.llChart = null;
        target.line = null;
        target.llChartExplain = null;
        target.llNear = null;
        target.sbtnOneWeek = null;
        target.sbtnOneMonth = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // back into the activity.
        sbtnOneWeekView.setOnClickListener(null);
        sbtnOneWeekView = null;
        sbtnOneMonthView.setOnClickListener(null);
        sbtnOneMonthView = null;
        ivTitleBackView.setOnClickListener(null);
        ivTitleBackView = null;
        rlTitleBackView.setOnClickListener(null);
        rlTitleBackView = null;
        ivDateLeftView.setOnClickListener(null);
        ivDateLeftView = null;
        ivDateRightView.setOnClickListener(null);
        ivDateRightView = null;
    }
}
