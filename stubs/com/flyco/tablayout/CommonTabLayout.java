/* Stand-in for FlycoTabLayout's CommonTabLayout (com.flyco.tablayout): equal-width tabs with a
 * title and selected/unselected icons; it can also show one of a list of fragments in a container. */
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CommonTabLayout extends FrameLayout {
    private final TabStrip tabStrip;
    private OnTabSelectListener listener;
    private FragmentManager fragmentManager;
    private int containerViewId;
    private ArrayList<Fragment> fragments;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only the AttributeSet is passed on to FrameLayout, so styling attributes set in XML
     * (colours, indicator, text size) are ignored here, whereas the library reads them in its
     * constructor.
     */
    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tabStrip = new TabStrip(context, true);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tabStrip.setOnTabClick(position -> {
            if (position == tabStrip.getCurrent()) {
                if (listener != null) {
                    listener.onTabReselect(position);
                }
            } else {
                setCurrentTab(position);
                if (listener != null) {
                    listener.onTabSelect(position);
                }
            }
        });
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        if (tabEntitys == null || tabEntitys.isEmpty()) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        int n = tabEntitys.size();
        String[] titles = new String[n];
        int[] selected = new int[n];
        int[] unselected = new int[n];
        boolean anyIcon = false;
        for (int i = 0; i < n; i++) {
            CustomTabEntity e = tabEntitys.get(i);
            titles[i] = e.getTabTitle();
            selected[i] = e.getTabSelectedIcon();
            unselected[i] = e.getTabUnselectedIcon();
            anyIcon |= selected[i] != 0 || unselected[i] != 0;
        }
        tabStrip.setTabs(titles, anyIcon ? selected : null, anyIcon ? unselected : null);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys, FragmentActivity fa, int containerViewId, ArrayList<Fragment> fragments) {
        this.fragmentManager = fa.getSupportFragmentManager();
        this.containerViewId = containerViewId;
        this.fragments = fragments;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (Fragment f : fragments) {
            ft.add(containerViewId, f).hide(f);
        }
        ft.commitAllowingStateLoss();
        setTabData(tabEntitys);
        showFragment(tabStrip.getCurrent());
    }

    private void showFragment(int position) {
        if (fragmentManager == null || fragments == null) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == position) {
                ft.show(fragments.get(i));
            } else {
                ft.hide(fragments.get(i));
            }
        }
        ft.commitAllowingStateLoss();
    }

    public void setCurrentTab(int currentTab) {
        tabStrip.setCurrent(currentTab);
        showFragment(currentTab);
    }

    public int getCurrentTab() {
        return tabStrip.getCurrent();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
