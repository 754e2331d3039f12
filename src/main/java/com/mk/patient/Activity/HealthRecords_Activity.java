/*
 * Shows the signed-in user's health records as a list: initData fetches them over HTTP, the
 * callback parses the JSON array into HealthRecord_Bean objects, and setViewData builds an adapter
 * and attaches it to the RecyclerView. Tapping a row opens the record detail route, passing the
 * bean in a Bundle.
 */
package com.mk.patient.Activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.HealthRecord_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;

import java.util.List;

@Route(value = "native://patient.MK.com/HealthRecords")
public class HealthRecords_Activity
        extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;


    @Override
    protected void initView() {
        setTitle("健康档案");
    }

    @Override
    protected void initData() {

        getHealthyList();
    }

    private void setViewData(List<HealthRecord_Bean> beanList) {
        // A new adapter and layout manager are created on each successful load, so each call
        // replaces whatever list was shown before rather than adding to it.
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<HealthRecord_Bean, BaseViewHolder>(R.layout.item_act_healthrecord,
                beanList) {
            @Override
            protected void convert(BaseViewHolder helper, HealthRecord_Bean item) {

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The bean is passed as a Serializable under the key "HealthRecord_Bean",
                        // so whatever screen handles the route has to read it with that same key.
                        bundle.putSerializable("HealthRecord_Bean", item);
                        RouterUtils.toAct(mContext, "native://patient.MK.com/HealthRecordInfo", bundle);
                    }
                });
                helper.setText(R.id.item_act_healthrecord_title_tv, item.getName());
                // The start and end times are joined with two spaces after the label, e.g. start
                // "08:00" and end "09:00" give "活动时间：08:00  09:00".
                helper.setText(R.id.item_act_healthrecord_time_tv, "活动时间：" + item.getStartTime() + "  " + item.getEndTime());
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(baseQuickAdapter);
    }

    /**
     * 获取健康档案列表
     */
    private void getHealthyList() {
        // The user id is passed for both arguments. Only a successful result is handled; on
        // failure nothing is attached and the list stays empty.
        HttpRequest.getHealthyRecords(getUserInfoBean().getUserId(), getUserInfoBean().getUserId(), new ResultListener() {
            @Override
            public void onResult(boolean isSuccess, ResulCodeEnum resultCode, String resultString) {

                if (isSuccess) {
                    List<HealthRecord_Bean> healthRecord_beans = JSONArray.parseArray(resultString, HealthRecord_Bean.class);

                    setViewData(healthRecord_beans);
                }
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_recyclerview;
    }
}
