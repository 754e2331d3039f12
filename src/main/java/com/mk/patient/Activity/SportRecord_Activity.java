/*
 * Shows the sport records for one day, with that day's date in the toolbar title, starting at
 * today. The arrows move the title date by one day, never past today, and reload the list for the
 * new date. Records are fetched on every onResume, which covers both the first display and
 * returning from the add screen. The add button opens the add screen with the date currently
 * shown.
 */
package com.mk.patient.Activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.SportScaleInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.StringUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.List;

import org.xutils.common.util.LogUtil;

/**
 * 运动记录
 * */
@Route("native://patient.MK.com/SPORTRECORD")
@Deprecated
public class SportRecord_Activity extends BaseActivity {
    BaseQuickAdapter mAdapter;
    @BindView(R.id.activityImpression_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.activityImpression_addInfo)
    Button add_btn;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_impression;
    }

    @Override
    protected void initView() {
        setTitle(StringUtils.getDateToString(System.currentTimeMillis()));
        add_btn.setText("添加运动");
        showToolbarArrowIcon(v -> {
            if (AntiShake.check(v.getId())) return;
            toolbar_title.setText(StringUtils.getSpecifiedDayBefore(toolbar_title.getText().toString()));
            // The request reads its date from the title, so the title has to be updated before
            // this call.
            getMedicationRecord();
        }, v -> {
            if (AntiShake.check(v.getId())) return;
            // The next day is refused once the title already shows today.
            if (toolbar_title.getText().toString().
                    equals(StringUtils.getDateToString(System.currentTimeMillis()))) {
                ToastUtils.showShort("不可选择今天之后的日期");
            } else {
                toolbar_title.setText(StringUtils.getSpecifiedDayAfter(toolbar_title.getText().toString()));
                getMedicationRecord();
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * initData does nothing, so this is the only place the first load happens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getMedicationRecord();
    }

    private void getMedicationRecord() {
        showProgressDialog("加载中...");
        // The date sent is the title text, in the format produced by StringUtils.
        HttpRequest.getSportRecord(getUserInfoBean().getUserId(),
                toolbar_title.getText().toString(), new ResultListener() {
                    @Override
                    public void onResult(boolean isSuccess, ResulCodeEnum resulCodeEnum, String result) {
                        LogUtil.e(result);
                        hideProgressDialog();
                        if (isSuccess) {
                            // An empty or failed response leaves the adapter unchanged.
                            if (!Textutils.checkEmptyString(result)) {
                                List<SportScaleInfo_Bean.Sport> listInfo = JSONArray.parseArray(result, SportScaleInfo_Bean.Sport.class);
                                setListData(listInfo);
                            }
                        }
                    }
                });
    }

    private void setListData(List<SportScaleInfo_Bean.Sport> listGroup) {
        // The adapter, layout manager and divider are set up only on the first call; later calls
        // only swap the rows through setNewData.
        if (mAdapter == null) {
            mAdapter = new BaseQuickAdapter<SportScaleInfo_Bean.Sport,
                    BaseViewHolder>(R.layout.item_sport, listGroup) {
                @Override
                protected void convert(BaseViewHolder helper, SportScaleInfo_Bean.Sport item) {

                }
            };
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this,
                    0.5f, getResources().getColor(R.color.commonLineColor)));
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setNewData(listGroup);
        }
    }

    @OnClick({R.id.activityImpression_addInfo})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.activityImpression_addInfo:
                Bundle bundle = new Bundle();
                // The add screen reads the date from this "time" key.
                bundle.putString("time", toolbar_title.getText().toString());
                RouterUtils.toAct(this, "native://patient.MK.com/SPORTRECORDADD", bundle);
                break;
        }
    }
}
