/*
 * Shows a patient's nutrition prescriptions in two lists: those issued today and earlier ones.
 * getData asks the server for one page of the current user's prescriptions using the shared page
 * counter. Its callback either shows the empty layout or hands the parsed list to
 * initRecyclerView. Page 0, loaded at start and on pull-to-refresh, is split by issue date between
 * the two adapters. Later pages, requested by the history list's load-more, are appended to the
 * history list only. Tapping a row in either list opens the prescription detail screen with that
 * row's id and a payment flag.
 */
package com.mk.patient.Fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Base.BaseFragment;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.NutritionalPrescription_Bean;
import com.mk.patient.Model.Process_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.Tools;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class PrescriptionNutrientListFragment extends BaseFragment{

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.layout_prescription)
    LinearLayout layoutPrescription;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.historical_prescription_rv)
    RecyclerView mHistoricalPrescriptionRV;

    /**
     * Holds only prescriptions whose issue date matches the device's current date, under a header
     * titled as today's prescriptions; it is filled only when page 0 loads.
     */
    private BaseQuickAdapter todayAdapter;
    private BaseQuickAdapter<NutritionalPrescription_Bean, BaseViewHolder> mHisAdapter;
    /**
     * Zero-based page index sent with every request. Refresh resets it to 0 and load-more
     * increments it; page 0 replaces both lists, while any other page is appended to the history
     * list.
     */
    private int page = 0;

    private List<Process_Bean> datas = new ArrayList<>();
    /**
     * Page-size threshold for load-more: a returned page with at least 10 items keeps load-more
     * enabled, fewer ends it. For example, 7 items on page 2 call loadMoreEnd, so no page 3 is
     * requested.
     */
    private int TOTAL_COUNTER = 10;
    /**
     * Shared by both adapters. Each row bind sets it from payType ("0" sets true, "1" and "2" set
     * false, null or any other value leaves it unchanged), and the click listener reads the field
     * at the moment of the tap.
     */
    boolean canPay = true;

    public PrescriptionNutrientListFragment() {
    }

    public static PrescriptionNutrientListFragment newInstance() {
        PrescriptionNutrientListFragment fragment = new PrescriptionNutrientListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        getData();
    }


    @Override
    protected void initData() {

        // Waits one second on a main-thread Handler, then reloads from page 0, which replaces the
        // contents of both lists.
        swipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(
                () -> {
                    page = 0;
                    getData();
                }, 1000));

        todayAdapter = new BaseQuickAdapter<NutritionalPrescription_Bean, BaseViewHolder>(R.layout.item_process, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, NutritionalPrescription_Bean process_bean) {
                holder.setText(R.id.tv_name, "" + process_bean.getName());
                holder.setText(R.id.tv_time, "开具时间：" + process_bean.getTime());
                // The status label is shown only when payType is present: "0" is unpaid in red,
                // "1" is paid and "2" is refunded, both in green.
                if (process_bean.getPayType() != null) {
                    holder.setVisible(R.id.tv_edit, true);
                    switch (process_bean.getPayType()) {
                        case "0":
                            holder.setText(R.id.tv_edit, "未缴费");
                            holder.setTextColor(R.id.tv_edit, getResources().getColor(R.color.color_FF342E));
                            canPay = true;
                            break;
                        case "1":
                            holder.setText(R.id.tv_edit, "缴费成功");
                            holder.setTextColor(R.id.tv_edit, Color.parseColor("#82C17E"));
                            canPay = false;
                            break;
                        case "2":
                            holder.setText(R.id.tv_edit, "已退费");
                            holder.setTextColor(R.id.tv_edit, Color.parseColor("#82C17E"));
                            canPay = false;
                            break;


                    }
                }

                // Opens the detail screen through RouterUtils with the prescription id under
                // "nurId" and the current canPay value.
                holder.itemView.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("nurId", process_bean.getId());
                    bundle.putBoolean("canPay", canPay);
                    RouterUtils.toAct(mContext, "native://patient.MK.com/NutritionalprescriptionInfo", bundle);
                });

            }
        };

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(mActivity,
                0, getResources().getColor(R.color.transparent)));
        mRecyclerView.setAdapter(todayAdapter);
        // Inflated with no parent, so the header keeps no layout params from a container; its text
        // labels the list as today's nutrition prescriptions.
        View headerView = LayoutInflater.from(mActivity).inflate(R.layout.item_text_left, null);
        TextView itemTv = headerView.findViewById(R.id.item_tv);
        itemTv.setText("今日营养处方");
        todayAdapter.addHeaderView(headerView);

        // Binds rows exactly like todayAdapter, but holds every prescription not dated today, plus
        // all rows from later pages.
        mHisAdapter = new BaseQuickAdapter<NutritionalPrescription_Bean, BaseViewHolder>(R.layout.item_process, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, NutritionalPrescription_Bean process_bean) {
                holder.setText(R.id.tv_name, "" + process_bean.getName());
                holder.setText(R.id.tv_time, "开具时间：" + process_bean.getTime());
                if (process_bean.getPayType() != null) {
                    holder.setVisible(R.id.tv_edit, true);
                    switch (process_bean.getPayType()) {
                        case "0":
                            holder.setText(R.id.tv_edit, "未缴费");
                            holder.setTextColor(R.id.tv_edit, getResources().getColor(R.color.color_FF342E));
                            canPay = true;
                            break;
                        case "1":
                            holder.setText(R.id.tv_edit, "缴费成功");
                            holder.setTextColor(R.id.tv_edit, Color.parseColor("#82C17E"));
                            canPay = false;
                            break;
                        case "2":
                            holder.setText(R.id.tv_edit, "已退费");
                            holder.setTextColor(R.id.tv_edit, Color.parseColor("#82C17E"));
                            canPay = false;
                            break;


                    }
                }

                holder.itemView.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("nurId", process_bean.getId());
                    bundle.putBoolean("canPay", canPay);
                    RouterUtils.toAct(mContext, "native://patient.MK.com/NutritionalprescriptionInfo", bundle);
                });

            }
        };
        // Advances the page before fetching. initRecyclerView then appends the result and reports
        // complete or end, and a failed request reports loadMoreFail.
        mHisAdapter.setOnLoadMoreListener(() -> {
            page += 1;
            getData();
        });

        mHistoricalPrescriptionRV.setLayoutManager(new LinearLayoutManager(mActivity));
        mHistoricalPrescriptionRV.addItemDecoration(new DividerItemDecoration_Horizontal(mActivity,
                0, getResources().getColor(R.color.transparent)));
        mHistoricalPrescriptionRV.setAdapter(mHisAdapter);
        View hisHeaderView = LayoutInflater.from(mActivity).inflate(R.layout.item_text_left, null);
        mHisAdapter.addHeaderView(hisHeaderView);

    }

    private void getData() {

        // The page number is sent as a string, and the callback runs once for each request.
        HttpRequest.getNutrientPrescriptionList(getUserInfoBean().getUserId(), page + "",
                (success, errorCode, data) -> {

                    if (success) {

                        // A blank body shows the empty layout and hides the lists, whatever page
                        // was requested.
                        if (Textutils.checkEmptyString(data.trim())) {
                            layoutEmpty.setVisibility(View.VISIBLE);
                            swipeRefreshLayout.setVisibility(View.GONE);
                        } else {
                            List<NutritionalPrescription_Bean> datas = JSONObject.parseArray(data, NutritionalPrescription_Bean.class);
                            // An empty array on page 0 means the user has no prescriptions at all.
                            // On later pages an empty array still goes to initRecyclerView, where
                            // its size below TOTAL_COUNTER ends load-more.
                            if (page == 0 && datas.size() <= 0) {
                                swipeRefreshLayout.setVisibility(View.GONE);
                                layoutEmpty.setVisibility(View.VISIBLE);

                            } else {
                                layoutEmpty.setVisibility(View.GONE);
                                swipeRefreshLayout.setVisibility(View.VISIBLE);
                                initRecyclerView(datas);
                            }

                        }

                    } else {
                        // Any failure is reported on the history adapter, including a failed first
                        // load or refresh.
                        mHisAdapter.loadMoreFail();
                    }

                });

    }


    /**
     * Applies one parsed page to the lists. The page value that was sent with the request decides
     * whether to replace both lists or append to history.
     */
    private void initRecyclerView(List<NutritionalPrescription_Bean> datas) {

        // Stops the pull-to-refresh spinner once data has arrived.
        swipeRefreshLayout.setRefreshing(false);
        if (page == 0) {
            if (this.datas.size() != 0) {
                this.datas.clear();
            }

            List<NutritionalPrescription_Bean> todayDatas = new ArrayList<>();
            List<NutritionalPrescription_Bean> hisDatas = new ArrayList<>();
            Stream.of(datas)
                    .forEach(data ->{
                        // The time is split at its first space and the date part compared with
                        // today's date formatted as yyyy-MM-dd. For example, a time whose part
                        // before the space equals today's date goes to todayDatas; a time with no
                        // space compares the whole string.
                        if (data.getTime().split(" ")[0].equals(Tools.getCurrentTime("yyyy-MM-dd"))) {
                            todayDatas.add(data);
                        }else{
                            hisDatas.add(data);
                        }
                    });
            // setNewData replaces the adapter contents, so a refresh drops any rows appended by
            // earlier load-more pages.
            todayAdapter.setNewData(todayDatas);
            mHisAdapter.setNewData(hisDatas);
        } else {
            // Later pages go to the history list only, even if they contain items dated today.
            mHisAdapter.addData(datas);
            if (datas != null && datas.size() >= TOTAL_COUNTER) {
                //成功获取更多数据
                mHisAdapter.loadMoreComplete();
            } else {
                //没有更多数据
                mHisAdapter.loadMoreEnd();
            }
        }

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_nutritionalprescription_list;
    }

}
