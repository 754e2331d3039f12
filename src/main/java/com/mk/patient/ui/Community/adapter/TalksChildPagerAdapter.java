/*
 * Feeds a ViewPager from caller-supplied fragments and titles. As a FragmentPagerAdapter it keeps
 * every created fragment in the FragmentManager, and getItem returns the list's own instances.
 */
package com.mk.patient.ui.Community.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 话题/个人主页子页面的 Fragment 适配器, getItem 返回列表中的页面实例, 供页面刷新当前页
 */
public class TalksChildPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private String[] titles;

    public TalksChildPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Only called when no fragment exists yet for this position, so replacing a list entry
        // afterwards does not change an already-created page.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titles != null && position < titles.length) {
            return titles[position];
        }
        return super.getPageTitle(position);
    }
}
