/*
 * Shows a list of return-visit items for the signed-in patient, which the user can pull to reload,
 * and opens a web page for any item that is tapped. configRecyclerView binds an adapter to the
 * datas list. getListData asks the server for the current user's items, parses the JSON array and
 * hands the result to that adapter. The refresh gesture waits one second and then runs initData
 * again. Because the network callback uses mAdapter, configRecyclerView must have run before a
 * response arrives. A separate button routes to the return-visit history screen.
 */
package com.mk.patient.ui.Circle;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Base.BaseSupportFragment;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.Model.ReturnVisit_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 患者圈-专题文章
 * </pre>
 */
public class SpecialTopic_Fragment extends BaseSupportFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;



    private BaseQuickAdapter mAdapter;
    private static final int TOTAL_COUNTER = 10;
    private int pageNo = 0;
    private boolean isRefresh = false;
    /**
     * Backing list for the adapter; each successful load replaces this reference with a newly
     * parsed list.
     */
    private List<ReturnVisit_Bean> datas = new ArrayList<>();

    public static SpecialTopic_Fragment newInstance() {

        return new SpecialTopic_Fragment();
    }


    @Override
    protected void initView() {
        configRecyclerView();
        LogUtils.e("SpecialTopic_Fragment----initView");
    }

    @Override
    protected void initData() {
        getListData();
    }

    private void configRecyclerView() {
        // The Handler is created on the thread that calls the listener, so the reload runs there
        // 1000 ms later; pageNo is reset to 0 before the data is fetched again.
        swipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            pageNo = 0;
            initData();
        }, 1000));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //设置分隔线
        recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(getActivity()));


        //实例化adapter

        mAdapter = new BaseQuickAdapter<ReturnVisit_Bean, BaseViewHolder>(R.layout.item_special_topic, datas) {
            @Override
            protected void convert(BaseViewHolder helper, ReturnVisit_Bean item) {
                // convert runs each time a row is bound, so the row's listeners below are set
                // again for whichever item the row now shows.
                GlideImageLoader.displayCornerImage(mContext, item.getImage(), (ImageView) helper.getView(R.id.pic_iv));

                helper.setText(R.id.title_tv, item.getName());
                helper.setText(R.id.content_tv, item.getDes());
                SuperButton evaluation_sbtn=(SuperButton) helper.getView(R.id.evaluation_sbtn);

                evaluation_sbtn.setOnClickListener(v -> {
                    // When the check flags a repeated click for this view id, the tap is ignored
                    // and no page opens.
                    if (AntiShake.check(v.getId())) {        //判断是否多次点击
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // The URL is the base URL followed by a fixed request code, the current user's
                    // id and the item's formId and id; for example, user 7 with formId 3 and id 12
                    // gives base + "requestCode=RT0001&patientId=7&formId=3&id=12".
                    String url = HttpUrlPath.getBaseUrl() + "requestCode=RT0001&patientId=" + getUserInfoBean().getUserId()+
                            "&formId=" + item.getFormId()+"&id="+item.getId();
                    bundle.putString("url", url);
                    bundle.putString("title", item.getName());
                    // The item's name goes with the URL as the page title for the web-view route.
                    RouterUtils.toAct(mContext, "native://patient.MK.com/agentweb", bundle);
                });
                // Tapping anywhere on the row opens the same page as the button.
                helper.itemView.setOnClickListener(v -> {
                    if (AntiShake.check(v.getId())) {        //判断是否多次点击
                        return;
                    }
                    Bundle bundle = new Bundle();
                    String url = HttpUrlPath.getBaseUrl() + "requestCode=RT0001&patientId=" + getUserInfoBean().getUserId()+
                            "&formId=" + item.getFormId()+"&id="+item.getId();
                    bundle.putString("url", url);
                    bundle.putString("title", item.getName());
                    RouterUtils.toAct(mContext, "native://patient.MK.com/agentweb", bundle);
                });

            }
        };

        //绑定 Adapter


        recyclerView.setAdapter(mAdapter);


    }

    private void getListData() {


        HttpRequest.getReturnVisitList(getUserInfoBean().getUserId(), (success, errorCode, returnStr) -> {
            // The spinner is stopped before the result is checked, so it also stops when the
            // request fails or returns an empty string.
            swipeRefreshLayout.setRefreshing(false);
            // A failed call or an empty body leaves the list as it was.
            if (success && !Textutils.checkEmptyString(returnStr)) {
                datas = JSONObject.parseArray(returnStr, ReturnVisit_Bean.class);
                // setNewData gives the adapter the newly parsed list, replacing all rows at once.
                mAdapter.setNewData(datas); //渲染数据
                swipeRefreshLayout.setRefreshing(false);

            }
        });

    }


    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_special_topic;
    }

    /**
     * Opens the return-visit history screen, after the same repeated-click check used for the
     * rows.
     */
    @OnClick(R.id.sbtn_history)
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) {        //判断是否多次点击
            return;
        }
        if (view.getId() == R.id.sbtn_history) {
            //跳转到回访历史
            RouterUtils.toAct(this, "native://patient.MK.com/ReturnVisitHistory");

        }
    }
}
