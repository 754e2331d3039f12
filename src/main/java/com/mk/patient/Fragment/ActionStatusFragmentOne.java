package com.mk.patient.Fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.mk.patient.Base.BaseFragment;
import com.mk.patient.R;

public class ActionStatusFragmentOne extends BaseFragment {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    private String[] titles = {"检查项目", "动态诊断"};

    private static String pathwayId;

    public static ActionStatusFragmentOne newInstance(String pathwayid) {
        ActionStatusFragmentOne actionStatusFragmentOne = new ActionStatusFragmentOne();
        ActionStatusFragmentOne.pathwayId = pathwayid;
        return actionStatusFragmentOne;
    }

    @Override
    protected void initView() {
        initTabLayout();
    }

    private void initTabLayout() {
        viewPager.setAdapter(new adapter(getChildFragmentManager()));
        tabLayout.setViewPager(viewPager, titles);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_action_status_one;
    }

    @Override
    protected void initData() {

    }

    public class adapter extends FragmentStatePagerAdapter {

        public adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return ItemCheck_Fragment.newInstance("ONE", "");
            }
            return DynamicDiagnose_Fragment.newInstance(pathwayId, "");
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }
}
