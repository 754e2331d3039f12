/*
 * Hosts four glucose-record fragments (day info, list, analysis, dynamic) behind a sliding tab
 * strip and a NoScrollViewPager. initView builds the tabs once, and the adapter pairs each
 * fragment with the title at the same index. The menu item opens the measurement-way selection
 * route with measureType 1001, the same value Glycemic_Activity's add button sends.
 */
package com.mk.patient.Activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.mk.patient.Base.BaseSupportActivity;
import com.mk.patient.Fragment.GlycemicAnalysis_Fragment;
import com.mk.patient.Fragment.GlycemicDayInfo_Fragment;
import com.mk.patient.Fragment.GlycemicDynamic_Fragment;
import com.mk.patient.Fragment.GlycemicList_Fragment;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.View.Behavior.NoScrollViewPager;
import com.mk.patient.ui.Community.adapter.MyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(value = "native://patient.MK.com/actGlycemic")
public class GlycemicRecord_Activity extends BaseSupportActivity {

    @BindView(R.id.tablayout)
    SlidingTabLayout mTablayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;
    /**
     * Must stay the same length and order as mTitle, because the adapter and the tab strip pair
     * them by index.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private String[] mTitle = new String[]{"日信息", "列表", "血糖分析", "动态血糖"};
    private MyFragmentPagerAdapter myFragmentPagerAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_glycemic_record;
    }

    @Override
    protected void initView() {
        setTitle("血糖记录");
        initTab();
    }

    @Override
    protected void initData() {

    }

    private void initTab() {
        // Guards against adding the fragments a second time if initView runs again; a non-empty
        // list means the tabs already exist.
        if (mFragments.size() != 0) {
            return;
        }
        // Each fragment is created with two empty strings as its arguments.
        mFragments.add(GlycemicDayInfo_Fragment.newInstance("", ""));
        mFragments.add(GlycemicList_Fragment.newInstance("", ""));
        mFragments.add(GlycemicAnalysis_Fragment.newInstance("", ""));
        mFragments.add(GlycemicDynamic_Fragment.newInstance("", ""));

        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitle);
        // Keeps one page on each side of the current tab alive, so moving to a neighbour tab does
        // not rebuild it.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(myFragmentPagerAdapter);
        // Must follow setAdapter, because the tab strip reads its pages from the pager's adapter.
        mTablayout.setViewPager(mViewPager, mTitle);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.right_submit, menu);
        MenuItem menuItem = menu.findItem(R.id.action_confirm);
        // Clears the shared menu's icon so the item shows as a text title.
        menuItem.setIcon(null).setTitle("记血糖");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_confirm) {
            Bundle bundle = new Bundle();
            // The receiving screen reads this value under the "measureType" key.
            bundle.putInt("measureType", 1001);
            RouterUtils.toAct(this,"native://patient.MK.com/BLOODPRESURE_WAYSELECT",bundle);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
