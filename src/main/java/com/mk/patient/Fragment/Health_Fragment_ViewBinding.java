/*
 * Connects Health_Fragment to an inflated layout. The constructor finds each required view by id,
 * checks its type and assigns it straight into the fragment's package-private fields. For the
 * seven entry layouts it also installs a debouncing click listener that calls target.onItemClick
 * and keeps the view in a viewSource slot. unbind clears every field and removes those seven
 * listeners. It may run once per binder: a second call throws because target is already null.
 */
package com.mk.patient.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class Health_Fragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind uses null as its "already cleared"
     * marker.
     */
    private Health_Fragment target;

    /**
     * Holds the seven clickable views only so that unbind can detach their listeners. The slots
     * run in constructor order: viewSource for yinShiJiLu through viewSource6 for shuiMianYunDong.
     */
    private View viewSource, viewSource1, viewSource2, viewSource3, viewSource4, viewSource5, viewSource6;

    /**
     * source is the inflated root searched for every id. Each description string names the field,
     * and the method where one exists, so a missing or mistyped view gives a readable exception.
     */
    @UiThread
    public Health_Fragment_ViewBinding(final Health_Fragment target, View source) {
        this.target = target;

        // A single local is reused for each clickable entry before it is stored in its own slot.
        View view;
        view = Utils.findRequiredView(source, R.id.fragmentHealth_yinShiJiLu, "field 'fragmentHealth_yinShiJiLu' and method 'onItemClick'");
        // castView throws when the found view is not a LinearLayout, so a layout change to another
        // widget type fails here at bind time.
        target.fragmentHealth_yinShiJiLu = Utils.castView(view, R.id.fragmentHealth_yinShiJiLu, "field 'fragmentHealth_yinShiJiLu'", LinearLayout.class);
        viewSource = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances and
        // re-enables it on the main thread's next pass. A second tap on any entry in the same pass
        // is therefore dropped before AntiShake in onItemClick is even reached.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick(p0);
            }
        });

        // Same lookup, cast, retain and listener pattern as above, stored in viewSource1.
        view = Utils.findRequiredView(source, R.id.fragmentHealth_xueTangJiLu, "field 'fragmentHealth_xueTangJiLu' and method 'onItemClick'");
        target.fragmentHealth_xueTangJiLu = Utils.castView(view, R.id.fragmentHealth_xueTangJiLu, "field 'fragmentHealth_xueTangJiLu'", LinearLayout.class);
        viewSource1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.fragmentHealth_xueYaJiLu, "field 'fragmentHealth_xueYaJiLu' and method 'onItemClick'");
        target.fragmentHealth_xueYaJiLu = Utils.castView(view, R.id.fragmentHealth_xueYaJiLu, "field 'fragmentHealth_xueYaJiLu'", LinearLayout.class);
        viewSource2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.fragmentHealth_yaoWeiJiLu, "field 'fragmentHealth_yaoWeiJiLu' and method 'onItemClick'");
        target.fragmentHealth_yaoWeiJiLu = Utils.castView(view, R.id.fragmentHealth_yaoWeiJiLu, "field 'fragmentHealth_yaoWeiJiLu'", LinearLayout.class);
        viewSource3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.fragmentHealth_tiZhongJiLu, "field 'fragmentHealth_tiZhongJiLu' and method 'onItemClick'");
        target.fragmentHealth_tiZhongJiLu = Utils.castView(view, R.id.fragmentHealth_tiZhongJiLu, "field 'fragmentHealth_tiZhongJiLu'", LinearLayout.class);
        viewSource4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.fragmentHealth_changDao, "field 'fragmentHealth_changDao' and method 'onItemClick'");
        target.fragmentHealth_changDao = Utils.castView(view, R.id.fragmentHealth_changDao, "field 'fragmentHealth_changDao'", LinearLayout.class);
        viewSource5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick(p0);
            }
        });

        // The last clickable entry goes into viewSource6. Every slot from viewSource to
        // viewSource6 is now non-null, which unbind relies on when it calls setOnClickListener
        // without null checks.
        view = Utils.findRequiredView(source, R.id.fragmentHealth_shuiMianYunDong, "field 'fragmentHealth_shuiMianYunDong' and method 'onItemClick'");
        target.fragmentHealth_shuiMianYunDong = Utils.castView(view, R.id.fragmentHealth_shuiMianYunDong, "field 'fragmentHealth_shuiMianYunDong'", LinearLayout.class);
        viewSource6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick(p0);
            }
        });

        // Display-only TextViews are looked up and cast in one call. No listener is set on them,
        // so no reference is kept.
        target.fragmentHealth_dietEnergy = Utils.findRequiredViewAsType(source, R.id.fragmentHealth_dietEnergy, "field 'fragmentHealth_dietEnergy'", TextView.class);
        target.fragmentHealth_surplusEnergy = Utils.findRequiredViewAsType(source, R.id.fragmentHealth_surplusEnergy, "field 'fragmentHealth_surplusEnergy'", TextView.class);
        target.fragmentHealth_countEnergy = Utils.findRequiredViewAsType(source, R.id.fragmentHealth_countEnergy, "field 'fragmentHealth_countEnergy'", TextView.class);
        target.fragmentHealth_sportEnergy = Utils.findRequiredViewAsType(source, R.id.fragmentHealth_sportEnergy, "field 'fragmentHealth_sportEnergy'", TextView.class);
        target.fragmentHealth_month = Utils.findRequiredViewAsType(source, R.id.fragmentHealth_month, "field 'fragmentHealth_month'", TextView.class);
        target.fragmentHealth_day = Utils.findRequiredViewAsType(source, R.id.fragmentHealth_day, "field 'fragmentHealth_day'", TextView.class);
        target.fragmentHealth_zao = Utils.findRequiredViewAsType(source, R.id.fragmentHealth_zao, "field 'fragmentHealth_zao'", TextView.class);
        target.fragmentHealth_zhong = Utils.findRequiredViewAsType(source, R.id.fragmentHealth_zhong, "field 'fragmentHealth_zhong'", TextView.class);
        target.fragmentHealth_wan = Utils.findRequiredViewAsType(source, R.id.fragmentHealth_wan, "field 'fragmentHealth_wan'", TextView.class);
        target.fragmentHealth_kongBlood = Utils.findRequiredViewAsType(source, R.id.fragmentHealth_kongBlood, "field 'fragmentHealth_kongBlood'", TextView.class);
        target.fragmentHealth_shuiBlood = Utils.findRequiredViewAsType(source, R.id.fragmentHealth_shuiBlood, "field 'fragmentHealth_shuiBlood'", TextView.class);
        target.fragmentHealth_waistline = Utils.findRequiredViewAsType(source, R.id.fragmentHealth_waistline, "field 'fragmentHealth_waistline'", TextView.class);
        target.fragmentHealth_weight = Utils.findRequiredViewAsType(source, R.id.fragmentHealth_weight, "field 'fragmentHealth_weight'", TextView.class);
        target.fragmentHealth_intestinal = Utils.findRequiredViewAsType(source, R.id.fragmentHealth_intestinal, "field 'fragmentHealth_intestinal'", TextView.class);
        target.fragmentHealth_sleep = Utils.findRequiredViewAsType(source, R.id.fragmentHealth_sleep, "field 'fragmentHealth_sleep'", TextView.class);
        target.fragmentHealth_sport = Utils.findRequiredViewAsType(source, R.id.fragmentHealth_sport, "field 'fragmentHealth_sport'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        Health_Fragment target = this.target;
        // This guard turns a repeated unbind into a clear IllegalStateException instead of a
        // NullPointerException on the already-nulled viewSource slots.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, which marks the binder as used before any field is touched.
        this.target = null;

        // After this point the fragment holds no view references. Code such as a late network
        // callback reaching setViewData would hit null fields.
        target.fragmentHealth_yinShiJiLu = null;
        target.fragmentHealth_xueTangJiLu = null;
        target.fragmentHealth_xueYaJiLu = null;
        target.fragmentHealth_yaoWeiJiLu = null;
        target.fragmentHealth_tiZhongJiLu = null;
        target.fragmentHealth_changDao = null;
        target.fragmentHealth_shuiMianYunDong = null;

        target.fragmentHealth_dietEnergy = null;
        target.fragmentHealth_surplusEnergy = null;
        target.fragmentHealth_countEnergy = null;
        target.fragmentHealth_sportEnergy = null;
        target.fragmentHealth_month = null;
        target.fragmentHealth_day = null;
        target.fragmentHealth_zao = null;
        target.fragmentHealth_zhong = null;
        target.fragmentHealth_wan = null;
        target.fragmentHealth_kongBlood = null;
        target.fragmentHealth_shuiBlood = null;
        target.fragmentHealth_waistline = null;
        target.fragmentHealth_weight = null;
        target.fragmentHealth_intestinal = null;
        target.fragmentHealth_sleep = null;
        target.fragmentHealth_sport = null;

        // Listeners are removed because each anonymous listener captures target, and the views
        // would otherwise keep the fragment reachable.
        viewSource.setOnClickListener(null);
        viewSource = null;
        viewSource1.setOnClickListener(null);
        viewSource1 = null;
        viewSource2.setOnClickListener(null);
        viewSource2 = null;
        viewSource3.setOnClickListener(null);
        viewSource3 = null;
        viewSource4.setOnClickListener(null);
        viewSource4 = null;
        viewSource5.setOnClickListener(null);
        viewSource5 = null;
        viewSource6.setOnClickListener(null);
        viewSource6 = null;
    }
}
