/*
 * Feeds channel fragments to a ViewPager, pairing the fragment at each index with the
 * Channel_Entity at the same index for its tab title. Null lists given to the constructor become
 * empty lists, so the count is then 0. Fragment state is kept through FragmentStatePagerAdapter.
 */
package com.mk.patient.ui.Community.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.mk.patient.ui.Community.entity.Channel_Entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 频道Fragment内容适配器
 */
public class ChannelPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragments;
    private List<Channel_Entity> mChannelEntities;


    public ChannelPagerAdapter(List<Fragment> fragments, List<Channel_Entity> channelEntities, FragmentManager fm) {
        super(fm);
        // The given lists are kept by reference; null becomes an empty list so the size checks
        // below work.
        mFragments = fragments == null ? new ArrayList<>() : fragments;
        mChannelEntities = channelEntities == null ? new ArrayList<>() : channelEntities;
    }

    public List<Channel_Entity> getmChannelEntities() {
        return mChannelEntities;
    }

    /**
     * Unlike the constructor, this accepts null, and tab titles change only after the pager is
     * notified.
     */
    public void setmChannelEntities(List<Channel_Entity> mChannelEntities) {
        this.mChannelEntities = mChannelEntities;
    }

    @Override
    public Fragment getItem(int position) {
        return ObjectUtils.isEmpty(mFragments)?null:mFragments.get(position);
    }

    @Override
    public int getCount() {
        return ObjectUtils.isEmpty(mFragments)?0:mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The emptiness check looks only at mFragments, so mChannelEntities must have at least as
        // many entries as mFragments.
        return ObjectUtils.isEmpty(mFragments)? "": mChannelEntities.get(position).getName();
    }

    /*
     刷新Fragment处理，该方法不写，Fragment刷新不更新
     */
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager treat every page as removed on notifyDataSetChanged,
        // so all fragments are rebuilt from the current lists.
        return POSITION_NONE;
    }
}
