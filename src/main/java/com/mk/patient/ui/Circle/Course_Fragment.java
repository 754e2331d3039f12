package com.mk.patient.ui.Circle;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Base.BaseSupportFragment;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.Course_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 课程 fragment
 */
public class Course_Fragment extends BaseSupportFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private int pageNo = 0;//请求的页数
    private static final int TOTAL_COUNTER = 10;

    private boolean isRefresh = false;

    private BaseQuickAdapter mAdapter;
    RequestOptions options;
    Course_Bean datas;
    String[] titles = {"活动(开展)课程", "参与课程", "行动管理课程"};

    public static Course_Fragment newInstance() {
        return new Course_Fragment();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_course;
    }

    @Override
    protected void initView() {
        options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        options.error(R.mipmap.ic_placeholder);
        options.placeholder(R.mipmap.ic_placeholder);
        configRecyclerView();
        LogUtils.e("Course_Fragment----initView");
    }

    @Override
    protected void initData() {
        getListData();
    }

    private void configRecyclerView() {
        swipeRefreshLayout.setOnRefreshListener(() ->
                new Handler().postDelayed(
                        () -> {
                            pageNo = 0;
                            initData();
                        }, 1000));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(getActivity()));//增加横线
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_course_title, Arrays.asList(titles)) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.first_name_tv, item);
                helper.getView(R.id.more_tv).setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", item);//标题
                    bundle.putInt("type", helper.getLayoutPosition() + 1);
                    RouterUtils.toAct(mActivity, "native://patient.MK.com/ACT_CIRCLE_COURSE_MORE", bundle);
                });
                RecyclerView child_recyclerView = helper.getView(R.id.child_recyclerView);
                child_recyclerView.setNestedScrollingEnabled(false);
                child_recyclerView.setHasFixedSize(true);
                child_recyclerView.setFocusable(false);
                if (child_recyclerView.getLayoutManager() == null) {
                    child_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    child_recyclerView.addItemDecoration(
                            new DividerItemDecoration_Horizontal(mContext, 0.0F, 0));
                }
                List<Course_Bean.Info_Bean> body_data = new ArrayList<>();
                if (!ObjectUtils.isEmpty(datas)) {
                    if (item.equals(titles[0])
                            && !ObjectUtils.isEmpty(datas.getDayList())) {
                        body_data = datas.getDayList();//活动(开展)课程
                    } else if (item.equals(titles[1])
                            && !ObjectUtils.isEmpty(datas.getClinicList())) {
                        body_data = datas.getClinicList();//参与课程
                    } else if (item.equals(titles[2])
                            && !ObjectUtils.isEmpty(datas.getDiseaseList())) {
                        body_data = datas.getDiseaseList();//行动管理课程
                    }
                }
                BaseQuickAdapter mAdapter_day = new BaseQuickAdapter<Course_Bean.Info_Bean, BaseViewHolder>
                        (R.layout.item_course_content, body_data) {
                    @Override
                    protected void convert(BaseViewHolder helper, Course_Bean.Info_Bean item) {
                        Glide.with(mContext).
                                load(item.getImgUrl())
                                .apply(options)
                                .into((ImageView) helper.getView(R.id.pic_iv));
                        helper.setText(R.id.title_tv, item.getName());
                        helper.setText(R.id.content_tv, item.getDes());
                        helper.setText(R.id.num_tv, item.getRecommend() + "人正在学习");
                        helper.itemView.setOnClickListener(v -> {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("Info_Bean", item);
                            RouterUtils.toAct(mActivity, "native://patient.MK.com/ACT_CIRCLE_COURSE_INFO", bundle);
                        });
                    }
                };
                child_recyclerView.setAdapter(mAdapter_day);
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    private void getListData() {
        HttpRequest.getCircleCourse(getUserInfoBean().getUserId(), pageNo, (isSuccess, resulCode, result) -> {
            if (isSuccess && !Textutils.checkEmptyString(result)) {
                datas = JSONObject.parseObject(result, Course_Bean.class);
                mAdapter.setNewData(Arrays.asList(titles));
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }
}
