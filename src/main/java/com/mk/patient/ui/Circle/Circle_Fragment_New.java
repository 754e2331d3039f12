package com.mk.patient.ui.Circle;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.BaseFragment;
import com.mk.patient.Base.BaseSupportFragment;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.CircleAndFansMessageCount_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

public class Circle_Fragment_New extends BaseFragment implements ViewPager.OnPageChangeListener {
    @BindView(R.id.head_iv)
    ImageView head_iv;
    @BindView(R.id.message_iv)
    ImageView message_iv;
    @BindView(R.id.circle_tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.fragment_circle_viewPager)
    ViewPager viewPager;
    @BindView(R.id.fragment_circle_add)
    ImageView circle_add;
    private String[] mTitles;
    private MyPagerAdapter adapter;
    private String userId;
    private QBadgeView mBadgeView;
    private boolean isRefresh = false;

    @OnClick({R.id.head_iv, R.id.message_iv})
    public void onClickView(View view) {
        if (AntiShake.check(view.getId())) return;  //判断是否多次点击
        switch (view.getId()) {
            case R.id.head_iv://头像
                //跳转达人主页
                Bundle bundle=new Bundle();
                bundle.putString("userId",getUserInfoBean().getUserId());
                bundle.putString("userName",getUserInfoBean().getNickName());
                bundle.putString("userHead",getUserInfoBean().getHeadimg());
                RouterUtils.toAct(mActivity, "native://patient.MK.com/DARENHOMEPAGE",bundle);
                break;
            case R.id.message_iv://消息
                RouterUtils.toAct(mActivity, "native://patient.MK.com/CIRCLE_MESSAGE");
                break;
        }
    }

    @Override
    protected int setLayoutResourceID() {
        userId = ((BaseActivity) getActivity()).getUserInfoBean().getUserId();
        return R.layout.fragment_circle_new;
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onResume() {
        super.onResume();
        getCircleAndFansMessageCount();

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (position == 1) {
            circle_add.setVisibility(View.VISIBLE);
        } else {
            circle_add.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void initView() {
        initBadgeView();
        initFragment();
    }

    private void initFragment() {
        mTitles = getResources().getStringArray(R.array.circle_title);
        adapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tablayout.setViewPager(viewPager, mTitles);
        tablayout.setCurrentTab(1);
        Glide.with(getActivity())
                .load(getUserInfoBean().getHeadimg())
                .apply(RequestOptions.circleCropTransform())
                .into(head_iv);
        viewPager.addOnPageChangeListener(this);
    }

    private void getCircleAndFansMessageCount() {
        HttpRequest.getCircleAndFansMessageCount(getUserInfoBean().getUserId(), new ResultListener() {
            @Override
            public void onResult(boolean isSuccess, ResulCodeEnum resulCode, String result) {
                if (isSuccess && !Textutils.checkEmptyString(result)) {
                    CircleAndFansMessageCount_Bean bean = JSONObject.parseObject(result, CircleAndFansMessageCount_Bean.class);
                    if (bean.getCount() == 0) {
                        mBadgeView.setVisibility(View.GONE);
                    } else {
                        mBadgeView.setVisibility(View.VISIBLE);
                        mBadgeView.setBadgeText(bean.getCount() + "");
                    }

                }
            }
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {
        private Context ctx;

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            BaseSupportFragment fragment = null;
            switch (position) {
                case 0:
                    fragment = Course_Fragment.newInstance();// 课程
                    break;
                case 1:
                    fragment = Featured_Fragment.newInstance();// 推荐
                    break;
                case 2:
                    fragment = SpecialTopic_Fragment.newInstance();// 专题
                    break;
            }

            return fragment;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }
    }

    private void initBadgeView() {
        mBadgeView = new QBadgeView(getActivity());
        mBadgeView.setBadgeTextSize(14, false);
        mBadgeView.bindTarget(message_iv);
        mBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
    }

    //运用EventBus传数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(MessageEvent event) {
        if (event.getCode() == 10021) {
            //跳转"专题"
            tablayout.setCurrentTab(2);
        }
    }
}
