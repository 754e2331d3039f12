/*
 * Shows a two-tab screen for one user id, with a tab strip and a pager kept on the same index.
 * initView reads the id from the launching intent and builds one tab entry per label. It then
 * creates a UserFollowUserFragment and a UserFollowTalkFragment for that id, in the same order,
 * and gives them to the pager adapter. Finally it links the strip and the pager through listeners.
 */
package com.mk.patient.ui.Community;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.mk.patient.Base.BaseSupportActivity;
import com.mk.patient.Model.TabEntity;
import com.mk.patient.R;
import com.mk.patient.ui.Community.Fragment.UserFollowTalkFragment;
import com.mk.patient.ui.Community.Fragment.UserFollowUserFragment;
import com.mk.patient.ui.Community.adapter.TalksChildPagerAdapter;

import java.util.ArrayList;
import java.util.List;

@Route("native://patient.MK.com/ACT_USERHOMEPAGE_FOLLOW")
public class UserHomePage_Follow_Activity extends BaseSupportActivity {

    /**
     * The extra key under which the caller must put the user id string. initView reads it through
     * getExtras, so the intent has to carry extras.
     */
    public static final String ACTION_FOLLOW_USERID = "ACTION_FOLLOW_USERID";
    @BindView(R.id.tablayout)
    CommonTabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    private String userId;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private TalksChildPagerAdapter myFragmentPagerAdapter;
    /**
     * The tab labels. Their order must match the order in which initView adds fragments, because
     * index i on the strip and index i in the pager refer to the same page.
     */
    private String[] mNames = {"人", "话题", };

    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_follow;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle("关注");
        userId = getIntent().getExtras().getString(ACTION_FOLLOW_USERID);

        for (String mName : mNames) {
            mTabEntities.add(new TabEntity(mName, 0, 0));
        }

        fragments.add(UserFollowUserFragment.newInstance(userId));
        fragments.add(UserFollowTalkFragment.newInstance(userId));
        // The adapter receives the same label array that the tab entries were built from.
        myFragmentPagerAdapter = new TalksChildPagerAdapter(getSupportFragmentManager(), fragments, mNames);

        mTablayout.setTabData(mTabEntities);
        mViewPager.setAdapter(myFragmentPagerAdapter);
        initTabListener();
    }

    private void initTabListener() {

        // Tapping a tab moves the pager, and swiping the pager updates the strip in the listener
        // below, so either control keeps the other on the same index.
        mTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTablayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
