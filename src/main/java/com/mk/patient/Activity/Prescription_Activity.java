/*
 * Shows three prescription pages in a ViewPager joined to a sliding tab bar, whose titles come
 * from the titles array. The adapter builds each page's fragment from its position. The starting
 * page comes from the "currentTab" intent extra and falls back to the middle page when that extra
 * is absent or empty.
 */
package com.mk.patient.Activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.BaseFragment;
import com.mk.patient.Fragment.PrescriptionBehaviorFragment;
import com.mk.patient.Fragment.PrescriptionNutrientListFragment;
import com.mk.patient.R;

@Deprecated
public class Prescription_Activity extends BaseActivity {
    @BindView(R.id.activity_prescription_tablayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.actPrescription_viewpager)
    ViewPager mViewPager;
    /**
     * Tab order must match the positions in getItem, and the length of this array is the page
     * count.
     */
    String[] titles = {"咨询处方", "营养处方", "宣教处方"};
    private String currentTab;

    @Override
    protected void initView() {
        setTitle("处方详情");
        mViewPager.setAdapter(new PrescriptionAdapter(getSupportFragmentManager()));
        tabLayout.setViewPager(mViewPager, titles);
        // Both callbacks are empty, so page switching relies solely on the link made by
        // setViewPager.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // The extra is a string parsed as an int, so a non-numeric value throws
        // NumberFormatException; for example "2" opens the third tab.
        currentTab = getIntent().getStringExtra("currentTab");
        if (!StringUtils.isEmpty(currentTab)) {
            mViewPager.setCurrentItem(Integer.valueOf(currentTab));
        } else {
            mViewPager.setCurrentItem(Integer.valueOf(1));
        }

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_prescription;
    }

    @Override
    protected void initData() {

    }

    public class PrescriptionAdapter extends FragmentStatePagerAdapter {

        public PrescriptionAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions outside 0 to 2 would return null, but getCount limits the positions to the
            // three titles.
            BaseFragment fragment = null;
            switch (position) {
                case 0:
                    // Positions 0 and 2 reuse one fragment class, distinguished only by the code
                    // passed to newInstance.
                    fragment = PrescriptionBehaviorFragment.newInstance("zc");
                    break;
                case 1:
                    fragment = PrescriptionNutrientListFragment.newInstance();
                    break;
                case 2:
                    fragment = PrescriptionBehaviorFragment.newInstance("xj");
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }
}
