/*
 * Routable list screen for health-knowledge items. initData requests the list, and on success
 * setViewData builds the adapter from the parsed items. Tapping a row either calls getHealthyInfo
 * (even type) or opens KnowledgeInfo_Activity with the item's id (odd type).
 */
package com.mk.patient.Activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.Healthy_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.ArrayList;
import java.util.List;

/**
 * The router can open this screen by this URI.
 */
@Route("native://patient.MK.com/actKnowledge")
public class Knowledge_Activity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    protected void initView() {
        setTitle("健康知识");

    }

    @Override
    protected void initData() {
        getHealthyList();
    }

    /**
     * Each call builds a fresh adapter and adds another divider decoration to the same
     * RecyclerView.
     */
    private void setViewData(List<Healthy_Bean> list) {
        //设置模拟数据
        List<String> mDatas = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            mDatas.add("item:" + i);
        }

        BaseQuickAdapter<Healthy_Bean, BaseViewHolder> mAdapter = new BaseQuickAdapter<Healthy_Bean, BaseViewHolder>(R.layout.item_act_knowledge, list) {
            //实现其抽象方法
            @Override
            protected void convert(BaseViewHolder holder, Healthy_Bean healthy_bean) {

                holder.itemView.setOnClickListener(view -> {

                    // Routes by type parity: type 2 calls getHealthyInfo, while type 3 opens the
                    // detail screen. A negative odd type such as -1 gives -1 % 2 == -1 and also
                    // opens the detail screen.
                    if (healthy_bean.getType() % 2 == 0) {
                        getHealthyInfo(healthy_bean.getId());
                    } else {
                        Intent intent = new Intent(mContext,KnowledgeInfo_Activity.class);
                        // Only healthyId is passed, so KnowledgeInfo_Activity takes its fallback
                        // path. It shows the default title, hides the header rows and fetches
                        // through the generic endpoint because no "type" extra is set.
                        intent.putExtra("healthyId",healthy_bean.getId());
                        startActivity(intent);
                    }


                });
                holder.setText(R.id.itemActKnowledage_title, healthy_bean.getTitle());
                holder.setText(R.id.itemActKnowledage_time, healthy_bean.getTime());
                GlideImageLoader.displayImage(mContext, healthy_bean.getImage(), (ImageView) holder.getView(R.id.itemActKnowledage_img));
            }
        };
        //给RecyclerView设置适配器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds a divider of 0.5f thickness between rows, using the common line colour.
        mRecyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 0.5f, getResources().getColor(R.color.commonLineColor)));
        mRecyclerView.setAdapter(mAdapter);

    }

    /**
     * 获取健康知识列表
     */
    private void getHealthyList() {
        HttpRequest.getHealthyList(new ResultListener() {
            @Override
            public void onResult(boolean state, ResulCodeEnum errorType, String result) {
                // On failure no adapter is set, so the list stays empty.
                if (state) {
                    // Parses the response body as a JSON array of Healthy_Bean.
                    List<Healthy_Bean> list = JSONArray.parseArray(result, Healthy_Bean.class);
                    setViewData(list);
                }
            }
        });
    }

    /**
     * 获取健康知识详情
     *
     * @param healthyInfoId
     */
    final void getHealthyInfo(String healthyInfoId) {
        HttpRequest.getHealthyInfo(healthyInfoId, new ResultListener() {
            @Override
            public void onResult(boolean state, ResulCodeEnum errorType, String result) {
            }
        });
    }


}
