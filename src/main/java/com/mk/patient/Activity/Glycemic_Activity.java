/*
 * Lists glucose readings a page at a time; each row is an array of GlycemicInfo_Bean for one date,
 * spread over seven cells by type code 1 to 7. getListData asks the server for pageNo, parses the
 * JSON into arrays and passes them to initRecyclerViewData, which replaces the list on page 0 and
 * appends on later pages. Scrolling to the end raises pageNo and loads again. Tapping a cell opens
 * GlycemicInfo with the bean of that type. When that screen deletes a record and posts event
 * 700061, this page reloads from page 0.
 */
package com.mk.patient.Activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.GlycemicInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 血糖页面
 */

@Deprecated
public class Glycemic_Activity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.act_glycemic_add_btn)
    Button add_btn;
    @BindView(R.id.act_glycemic_statistics_btn)
    Button statistics_btn;

    @OnClick({R.id.act_glycemic_add_btn, R.id.act_glycemic_statistics_btn})
    public void onClickButton(View view) {
        // A click is dropped when AntiShake.check reports it as a repeat of this view id.
        if (AntiShake.check(view.getId())) {

        } else {
            switch (view.getId()) {

                case R.id.act_glycemic_add_btn:
                    Bundle bundle = new Bundle();
                    bundle.putInt("measureType",1001);
                    RouterUtils.toAct(this,"native://patient.MK.com/BLOODPRESURE_WAYSELECT",bundle);
                    break;
                case R.id.act_glycemic_statistics_btn:
                    RouterUtils.toAct(this, "native://patient.MK.com/BLOODGLUCOSESCALE");
                    break;
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_glycemic;
    }

    /**
     * Zero-based page index shared by load-more and the result handler; initData resets it to 0
     * for a full reload.
     */
    private int pageNo = 0;
    /**
     * A page with fewer than this many rows is taken as the last one.
     */
    private static final int pageSize = 30;
    private BaseQuickAdapter mAdapter;


    @Override
    protected void initView() {
        setTitle("血糖记录");
        initRecyclerView();
    }

    @Override
    protected void initData() {
        pageNo = 0;
        getListData();
    }

    private void initRecyclerView() {
        mAdapter = new BaseQuickAdapter<GlycemicInfo_Bean[], BaseViewHolder>(R.layout.item_act_glycemic, null) {
            @Override
            protected void convert(BaseViewHolder helper, GlycemicInfo_Bean[] item) {
                // Requires a non-empty array whose time has at least two "-" separators, or this
                // throws; only the first three parts are shown.
                String[] date = item[0].getTime().split("-");
                helper.setText(R.id.itemActGlycemic_date, date[0] + "-" + date[1] + "-" + date[2]);

                // Rows are recycled, so every cell is reset to "-" first; cells whose type is
                // absent then stay "-".
                clearItemValue(helper);

                // If two beans share a type, the later one overwrites the earlier in that cell.
                for (int i = 0; i < item.length; i++) {
                    GlycemicInfo_Bean bean = item[i];
                    if (bean.getType() == 1) {
                        setViewText((TextView) helper.getView(R.id.itemActGlycemic_1), bean);
                    } else if (bean.getType() == 2) {
                        setViewText((TextView) helper.getView(R.id.itemActGlycemic_2), bean);
                    } else if (bean.getType() == 3) {
                        setViewText((TextView) helper.getView(R.id.itemActGlycemic_3), bean);
                    } else if (bean.getType() == 4) {
                        setViewText((TextView) helper.getView(R.id.itemActGlycemic_4), bean);
                    } else if (bean.getType() == 5) {
                        setViewText((TextView) helper.getView(R.id.itemActGlycemic_5), bean);
                    } else if (bean.getType() == 6) {
                        setViewText((TextView) helper.getView(R.id.itemActGlycemic_6), bean);
                    } else if (bean.getType() == 7) {
                        setViewText((TextView) helper.getView(R.id.itemActGlycemic_7), bean);
                    }
                }
                // Registering the cells routes taps on them to onItemChildClick.
                helper.addOnClickListener(R.id.itemActGlycemic_1)
                        .addOnClickListener(R.id.itemActGlycemic_2)
                        .addOnClickListener(R.id.itemActGlycemic_3)
                        .addOnClickListener(R.id.itemActGlycemic_4)
                        .addOnClickListener(R.id.itemActGlycemic_5)
                        .addOnClickListener(R.id.itemActGlycemic_6)
                        .addOnClickListener(R.id.itemActGlycemic_7);
            }
        };
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setOnItemChildClickListener(this);

        RvUtils.initRecycleViewConfig(this, mRecyclerView, mAdapter);
    }

    private void initRecyclerViewData(List<GlycemicInfo_Bean[]> data) {
        // Page 0 replaces the whole list. A short or null page ends load-more at once, and
        // disableLoadMoreIfNotFullPage hides it when the rows do not fill the screen.
        if (pageNo == 0) {
            if (data == null || data.size() < pageSize) {
                mAdapter.loadMoreEnd();
            }
            mAdapter.setNewData(data);
            mAdapter.disableLoadMoreIfNotFullPage();
        } else {
            mAdapter.addData(data);
            // Example with pageSize 30: a page of 12 arrays ends loading, while a full 30 marks
            // this load complete so the next scroll requests the following page.
            if (data == null || data.size() < pageSize) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    /**
     * Colours by the bean's own range with inclusive bounds: below start is orange, above end is
     * red, otherwise green. A null reading shows "null" and its colour is left unchanged.
     */
    private void setViewText(TextView textView, GlycemicInfo_Bean bean) {
        Float number = bean.getNumber();
        textView.setText(number + "");
        if (number != null) {
            if (number < bean.getBloodGlucoseType().getStart()) {
                textView.setTextColor(getResources().getColor(R.color.orange));
            } else if (number > bean.getBloodGlucoseType().getEnd()) {
                textView.setTextColor(getResources().getColor(R.color.red));
            } else {
                textView.setTextColor(getResources().getColor(R.color.green));
            }
        }
    }

    private void getListData() {
        showProgressDialog("加载中...");
        HttpRequest.getGlycemicList(getUserInfoBean().getUserId(),pageNo, pageSize, (isSuccess, code, result) -> {
            hideProgressDialog();
            // An empty result counts as failure. On page 0 that leaves the list as it was.
            if (isSuccess && !Textutils.checkEmptyString(result)) {
                List<GlycemicInfo_Bean[]> beanList = JSONArray.parseArray(result, GlycemicInfo_Bean[].class);
                initRecyclerViewData(beanList);
            } else {
                // On later pages the adapter is told the load failed, which leaves pageNo at the
                // page that was requested.
                if (pageNo != 0) {
                    if (mAdapter != null) {
                        mAdapter.loadMoreFail();
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances to the next page before fetching, so the result handler sees a non-zero pageNo
        // and appends.
        pageNo++;
        getListData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        GlycemicInfo_Bean[] item = (GlycemicInfo_Bean[]) adapter.getItem(position);

        // -1 marks a tap on any view other than the seven registered cells.
        int type = -1;

        switch (view.getId()) {
            case R.id.itemActGlycemic_1:
                type = 1;
                break;
            case R.id.itemActGlycemic_2:
                type = 2;
                break;
            case R.id.itemActGlycemic_3:
                type = 3;
                break;
            case R.id.itemActGlycemic_4:
                type = 4;
                break;
            case R.id.itemActGlycemic_5:
                type = 5;
                break;
            case R.id.itemActGlycemic_6:
                type = 6;
                break;
            case R.id.itemActGlycemic_7:
                type = 7;
                break;
        }

        if (type == -1) {
            return;
        }

        GlycemicInfo_Bean data = null;
        // Takes the first bean with the tapped type, the same record whose value is not always the
        // one shown, since convert shows the last.
        for (int i = 0; i < item.length; i++) {
            GlycemicInfo_Bean bean = item[i];
            if (type == bean.getType()) {
                data = bean;
                break;
            }
        }

        // A cell still showing "-" has no bean, so tapping it does nothing.
        if (data != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("GlycemicInfo_Bean", data);
            RouterUtils.toAct(this, "native://patient.MK.com/GlycemicInfo", bundle);
        }
    }

    /**
     * Resets only the text of the seven cells; their colours keep whatever setViewText set before.
     */
    private void clearItemValue(BaseViewHolder helper) {
        ((TextView) helper.getView(R.id.itemActGlycemic_1)).setText("-");
        ((TextView) helper.getView(R.id.itemActGlycemic_2)).setText("-");
        ((TextView) helper.getView(R.id.itemActGlycemic_3)).setText("-");
        ((TextView) helper.getView(R.id.itemActGlycemic_4)).setText("-");
        ((TextView) helper.getView(R.id.itemActGlycemic_5)).setText("-");
        ((TextView) helper.getView(R.id.itemActGlycemic_6)).setText("-");
        ((TextView) helper.getView(R.id.itemActGlycemic_7)).setText("-");
    }

    /**
     * Runs on the main thread because initData shows a dialog and updates the adapter. A null
     * event is ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null) {
            return;
        }
        if (event.getCode() == 700061) {
            // Reloads from page 0 so a record deleted on the detail page disappears from the list.
            initData();
        }
    }
}
