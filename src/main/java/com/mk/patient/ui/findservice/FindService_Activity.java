/*
 * Shows a service screen as a segmented tab bar over a ViewPager that cannot be swiped, both
 * filled from a service list fetched for the current user. Each onResume calls getInfoData, which
 * fetches the list, parses it into FindService_Bean objects and passes it to setInfoData.
 * setInfoData rebuilds the tab titles, the fragments and the pager adapter. Because swiping is
 * off, a tab tap is the only thing that changes the page.
 */
package com.mk.patient.ui.findservice;

import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chenenyu.router.annotation.Route;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.mk.patient.Adapter.CommonStatePageAdapter;
import com.mk.patient.Base.BaseSupportActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.FindService_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.Behavior.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

@Route("native://patient.MK.com/ACT_FIND_SERVICE")
public class FindService_Activity extends BaseSupportActivity {
    @BindView(R.id.tablayout)
    SegmentTabLayout mTablayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;
    private ArrayList<String> mTabTitles=new ArrayList<>();
    private List<FindService_Bean> listBean;
    private List<Fragment> fragments=new ArrayList<>();
    private CommonStatePageAdapter myFragmentPagerAdapter;

    @Override
    protected void initView() {
        setTitle("找服务");
        mViewPager.setNoScroll(true);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_find_service;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getInfoData();
    }

    /**
     * 设置数据
     */
    private void setInfoData(){
        // Clearing first matters because every resume fetches again; without it each return to the
        // screen would append another full set of tabs and fragments.
        mTabTitles.clear();
        fragments.clear();
        for (FindService_Bean info:listBean) {
            // Every bean adds a padded title here, while the switch below adds a fragment only for
            // code "A". For example, name "X" becomes "   X   ".
            mTabTitles.add("   "+info.getName()+"   ");
            switch (info.getCode()){
                case "A":
                    fragments.add(FindServiceFragmentOne.newInstance(info));
                    break;
            }
        }
        mTablayout.setTabData(mTabTitles.toArray(new String[mTabTitles.size()]));

        // A new adapter is built on each call and replaces the previous one, so the pages always
        // match the latest fetched list.
        myFragmentPagerAdapter=new CommonStatePageAdapter(getSupportFragmentManager(),this.fragments, mTabTitles.toArray(new String[mTabTitles.size()]));
        mViewPager.setAdapter(myFragmentPagerAdapter);
        mTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * 获取数据
     */
    private void getInfoData(){
        showProgressDialog("");
        // The callback hides the dialog before it checks isok, so a failed request still dismisses
        // it. On failure, or when Textutils.checkEmptyString reports an empty body, listBean and
        // the tabs keep their previous contents.
        HttpRequest.getFindServiceList(getUserInfoBean().getUserId(), (isok, resultCode, obj) -> {
            hideProgressDialog();
            if (isok){
                if (!Textutils.checkEmptyString(obj)){
                    listBean= JSONObject.parseArray(obj,FindService_Bean.class);
                    setInfoData();
                }

            }
        });
    }

    /**
     * The back row and the back icon both finish the activity.
     */
    @OnClick({R.id.rl_titleBack, R.id.iv_titleBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_titleBack:
                finish();
                break;
            case R.id.iv_titleBack:
                finish();
                break;
        }
    }
}
