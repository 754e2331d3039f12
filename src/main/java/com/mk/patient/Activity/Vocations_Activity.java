/*
 * Shows a list of occupations to choose from. initData starts a network fetch behind a progress
 * dialog, and the callback parses the returned text into Vocation_Bean objects. setData then gives
 * them to the RecyclerView through VocationAdapter. The adapter handles the choice itself by
 * posting the tapped bean and finishing this activity.
 */
package com.mk.patient.Activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Model.Vocation_Bean;
import com.mk.patient.R;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.List;

/**
 * Package:        com.mk.patient.Activity
 * ClassName:      Vocations_Activity
 * Description:    职业选择
 */
@Route(value = {"native://patient.MK.com/VOCATION_LIST"})
public class Vocations_Activity extends BaseActivity {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    // This list is set only by a successful fetch and stays null until then.
    List<Vocation_Bean> list;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    protected void initView() {
        setTitle("选择职业");
    }

    @Override
    protected void initData() {

        getVocations();
    }

    private void getVocations() {
        showProgressDialog("加载中...");
        HttpRequest.getVocations(new HttpRequest.RequestCallBack() {
            @Override
            public void backResult(boolean isSuccess, ResulCodeEnum code, String tipMsg) {
                // The dialog is hidden on success and on failure alike. After a failure nothing
                // else runs, so no adapter is attached and the screen stays blank.
                hideProgressDialog();
                if (isSuccess) {
                    // On success tipMsg is parsed as a JSON array of Vocation_Bean, and setData
                    // runs only after the list is assigned, because the adapter is built from it.
                    list = JSONArray.parseArray(tipMsg, Vocation_Bean.class);
                    setData();
                }
            }
        });
    }

    private void setData() {
        VocationAdapter adapter = new VocationAdapter(this, R.layout.item_textview, list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row gets a 0.5 divider line drawn in commonLineColor.
        mRecyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 0.5f, getResources().getColor(R.color.commonLineColor)));
        mRecyclerView.setAdapter(adapter);
    }


}
