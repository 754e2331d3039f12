/*
 * Feeds a ViewPager from a caller-supplied list of fragments and an optional title array. It
 * reports every page as changed, so notifyDataSetChanged rebuilds all pages from the current list.
 */
package com.mk.patient.ui.Community.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import java.util.List;

/**
 * 频道/标签页的 Fragment 适配器. 页面列表重建(如频道编辑后)时旧页面全部刷新
 */
public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Stored by reference, so changes the caller makes to this list take effect on the next
     * notifyDataSetChanged.
     */
    private List<Fragment> fragments;
    private String[] titles;

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes ViewPager discard every existing page on a refresh and call getItem again.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With 3 fragments and 2 titles, position 2 falls through to the superclass default.
        if (titles != null && position < titles.length) {
            return titles[position];
        }
        return super.getPageTitle(position);
    }
}
