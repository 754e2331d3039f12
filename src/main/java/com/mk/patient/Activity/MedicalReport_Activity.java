/*
 * Fetches the current user's medical examination reports once, when data is first initialised, and
 * lists them by time and hospital. initData calls getPresentList. A successful response is parsed
 * into report beans and handed to setViewData, which builds the list. Tapping a row opens
 * MedicalReport_Info_Activity with that row's report bean as an extra.
 */
package com.mk.patient.Activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.MedicalReport_Bean;
import com.mk.patient.R;
import com.mk.patient.View.MyDecoration;

import java.util.ArrayList;
import java.util.List;

@Route("native://patient.MK.com/actMedicalReport")
public class MedicalReport_Activity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    protected void initView() {
        setTitle("体检报告");
    }

    @Override
    protected void initData() {
        getPresentList();
    }

    /**
     * Builds a new adapter over the parsed list and attaches it together with the layout manager
     * and divider. It runs once per successful fetch.
     */
    private void setViewData(List<MedicalReport_Bean> list) {
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            stringList.add("item:" + i);
        }

        BaseQuickAdapter adapter=new BaseQuickAdapter<MedicalReport_Bean, BaseViewHolder>(R.layout.item_act_mediaclreport,list) {
            @Override
            protected void convert(BaseViewHolder helper, MedicalReport_Bean item) {
                // The listener is set on every bind, so a recycled row always opens the report it
                // currently shows, not the one it showed before.
                helper.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, MedicalReport_Info_Activity.class);
                    // Passing the bean as an extra requires MedicalReport_Bean to be Serializable
                    // or Parcelable.
                    intent.putExtra("medicalReportBean", item);
                    startActivity(intent);
                });
                helper.setText(R.id.itemActMediaclRepot_time, item.getTime());
                helper.setText(R.id.itemActMediaclRepot_address, item.getHospital());
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The divider decoration is added each time this method runs.
        mRecyclerView.addItemDecoration(new MyDecoration(this, 1));
        mRecyclerView.setAdapter(adapter);
    }

    private void getPresentList() {
        // No progress dialog is shown here. A failed request leaves the list empty with no
        // message.
        HttpRequest.getPresentList(getUserInfoBean().getUserId(), new ResultListener() {
            @Override
            public void onResult(boolean isSuccess, ResulCodeEnum resultCodeEnum, String result) {
                if (isSuccess) {
                    List<MedicalReport_Bean> list = JSONArray.parseArray(result, MedicalReport_Bean.class);
                    setViewData(list);
                }
            }
        });
    }
}
