/*
 * Shows the user's blood glucose history as a paged list, one row per array of readings, with
 * seven slots filled by reading type. Each time the fragment becomes visible it resets to page 0
 * and reloads. Scrolling to the end asks for the next page of 30, which is appended. Rows colour
 * each value against its type's range, and tapping a filled slot opens the detail screen for that
 * reading.
 */
package com.mk.patient.Fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Base.BaseSupportFragment2;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.GlycemicInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;

import java.util.List;

/**
 * 血糖记录
 */
public class GlycemicList_Fragment extends BaseSupportFragment2 implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Zero-based page index sent to the server; onSupportVisible resets it and onLoadMoreRequested
     * increments it.
     */
    private int pageNo = 0;
    /**
     * A page shorter than this tells the adapter there is no more data.
     */
    private static final int pageSize = 30;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private BaseQuickAdapter mAdapter;

    public static GlycemicList_Fragment newInstance(String param1, String param2){
        GlycemicList_Fragment fragment=new GlycemicList_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1,param1);
        args.putString(ARG_PARAM2,param2);
        fragment.setArguments(args);
        return  fragment;
    }
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments()!=null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }
    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_glycemic_list_;
    }

    @Override
    protected void initView() {
        initRecyclerView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        pageNo = 0;
        getListData();
    }

    private void initRecyclerView() {
        mAdapter = new BaseQuickAdapter<GlycemicInfo_Bean[], BaseViewHolder>(R.layout.item_act_glycemic, null) {
            @Override
            protected void convert(BaseViewHolder helper, GlycemicInfo_Bean[] item) {
                // The row date keeps only the first three dash-separated parts of the first
                // reading's time, so the array must be non-empty and the time must hold at least
                // two dashes.
                String[] str = item[0].getTime().split("-");
                helper.setText(R.id.itemActGlycemic_date, str[0] + "-" + str[1] + "-" + str[2]);
                // Rows are recycled, so every slot is reset to "-" before this row's readings are
                // written in; slots with no reading keep the dash.
                clearItemValue(helper);
                // Types 1 to 7 map to slots 1 to 7 and other types are skipped; if two readings
                // share a type, the later one wins.
                for (int i = 0; i < item.length; i++) {
                    GlycemicInfo_Bean glycemicInfo_bean = item[i];
                    if (glycemicInfo_bean.getType() == 1) {
                        setViewText(helper.getView(R.id.itemActGlycemic_1), glycemicInfo_bean);
                    } else if (glycemicInfo_bean.getType() == 2) {
                        setViewText(helper.getView(R.id.itemActGlycemic_2), glycemicInfo_bean);
                    } else if (glycemicInfo_bean.getType() == 3) {
                        setViewText(helper.getView(R.id.itemActGlycemic_3), glycemicInfo_bean);
                    } else if (glycemicInfo_bean.getType() == 4) {
                        setViewText(helper.getView(R.id.itemActGlycemic_4), glycemicInfo_bean);
                    } else if (glycemicInfo_bean.getType() == 5) {
                        setViewText(helper.getView(R.id.itemActGlycemic_5), glycemicInfo_bean);
                    } else if (glycemicInfo_bean.getType() == 6) {
                        setViewText(helper.getView(R.id.itemActGlycemic_6), glycemicInfo_bean);
                    } else if (glycemicInfo_bean.getType() == 7) {
                        setViewText(helper.getView(R.id.itemActGlycemic_7), glycemicInfo_bean);
                    }
                }
                // All seven slots are clickable, including empty ones; onItemChildClick does
                // nothing when no reading of that type exists.
                helper.addOnClickListener(R.id.itemActGlycemic_1);
                helper.addOnClickListener(R.id.itemActGlycemic_2);
                helper.addOnClickListener(R.id.itemActGlycemic_3);
                helper.addOnClickListener(R.id.itemActGlycemic_4);
                helper.addOnClickListener(R.id.itemActGlycemic_5);
                helper.addOnClickListener(R.id.itemActGlycemic_6);
                helper.addOnClickListener(R.id.itemActGlycemic_7);
            }
        };
        mAdapter.setOnLoadMoreListener(this,mRecyclerView);
        mAdapter.setOnItemChildClickListener(this);
        RvUtils.initRecycleViewConfig(mActivity, mRecyclerView, mAdapter);
    }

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
     * Writes the number and colours it orange below the type's start, red above its end and green
     * otherwise, with the bounds counted as normal.
     */
    private void setViewText(TextView textView, GlycemicInfo_Bean glycemicInfo_bean) {
        Float value = glycemicInfo_bean.getNumber();
        // The text is set before the null check, so a null number is shown as "null" and keeps the
        // current text colour.
        textView.setText(value + "");
        if (value != null) {
            if ((float) value < glycemicInfo_bean.getBloodGlucoseType().getStart()) {
                textView.setTextColor(getResources().getColor(R.color.orange));
            } else if ((float) value > glycemicInfo_bean.getBloodGlucoseType().getEnd()) {
                textView.setTextColor(getResources().getColor(R.color.red));
            } else {
                textView.setTextColor(getResources().getColor(R.color.green));
            }
        }
    }



    @Override
    public void onLoadMoreRequested() {
        // Advances the page, then fetches; initRecyclerViewData sees pageNo above 0 and appends
        // the result.
        pageNo++;
        getListData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Each adapter item is the array of readings for one row.
        GlycemicInfo_Bean[] bean_bean = (GlycemicInfo_Bean[]) adapter.getItem(position);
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
        GlycemicInfo_Bean glycemicInfo_bean = null;
        // Takes the first reading whose type matches the tapped slot.
        for (int i = 0; i < bean_bean.length; i++) {
            if (type == bean_bean[i].getType()) {
                glycemicInfo_bean = bean_bean[i];
                break;
            }
        }
        if (glycemicInfo_bean != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("GlycemicInfo_Bean", glycemicInfo_bean);
            // Passes the whole chosen reading as a Serializable under the key "GlycemicInfo_Bean".
            RouterUtils.toAct(this, "native://patient.MK.com/GlycemicInfo", bundle);
        }
    }


    private void getListData() {

        showProgressDialog("加载中...");
        HttpRequest.getGlycemicList(
                getUserInfoBean().getUserId(), pageNo, pageSize, (success, resulCode, result) -> {
                    hideProgressDialog();
                    // An empty body counts as a failure; on page 0 a failure leaves the list as it
                    // was, while a later page reports loadMoreFail.
                    if (success && !Textutils.checkEmptyString(result)) {

                        List<GlycemicInfo_Bean[]> list = JSONArray.parseArray(result, GlycemicInfo_Bean[].class);
                        initRecyclerViewData(list);
                    } else {

                        if (pageNo != 0 && mAdapter != null) {

                            mAdapter.loadMoreFail();
                        }
                    }
                }
        );
    }


    private void initRecyclerViewData(List<GlycemicInfo_Bean[]> list) {
        // Page 0 replaces the whole list; later pages append to it.
        if (pageNo == 0) {
            // If the first page is null or holds fewer than 30 rows, loading more ends at once.
            if (list == null || list.size() < pageSize) {

                mAdapter.loadMoreEnd();
            }
            mAdapter.setNewData(list);
            // Also stops load-more when the first page does not fill the screen.
            mAdapter.disableLoadMoreIfNotFullPage();
        } else {

            mAdapter.addData(list);
            // A full page of 30 keeps load-more open; a page of 12 rows marks the last page and
            // calls loadMoreEnd.
            if (list != null && list.size() >= pageSize){

                mAdapter.loadMoreComplete();
            }else {
                mAdapter.loadMoreEnd();
            }
        }
    }

}
