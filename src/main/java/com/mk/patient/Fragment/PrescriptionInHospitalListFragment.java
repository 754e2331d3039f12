/*
 * Shows a paged list of in-hospital prescriptions for the current user, ten per page, with
 * pull-to-refresh and load-more. pageNo is shared state: refresh and the 700043 event reset it to
 * 0, and load-more increments it before each request. getData sends the current page, and
 * initRecyclerViewData either replaces or appends the rows and sets the load-more footer state.
 * Each row shows the name, issue date, doctor and payment status. Tapping a row routes to a detail
 * screen with the prescription id and title.
 */
package com.mk.patient.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Base.BaseFragment;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.PrescriotionInHospital_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrescriptionInHospitalListFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Zero-based page index; page 0 replaces the adapter data, and any higher page appends to it.
     */
    private int pageNo = 0;

    private BaseQuickAdapter mAdapter;

    /**
     * Page size sent to the server, and also the threshold that decides whether more pages may
     * exist.
     */
    private int TOTAL_COUNTER = 10;

    public static PrescriptionInHospitalListFragment newInstance() {
        PrescriptionInHospitalListFragment fragment = new PrescriptionInHospitalListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {

        // Copies the current layout params into margin params with all four margins set to zero.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(mRecyclerView.getLayoutParams());
        params.setMargins(0, 0, 0, 0);
        mRecyclerView.setLayoutParams(params);

        initRecyclerView();
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        HttpRequest.getPrescriptionInHospitalList(getUserInfoBean().getUserId(), pageNo, TOTAL_COUNTER, (postSucceed, resultCode, response) -> {
            // A successful non-empty body is parsed as a JSON array; otherwise, on a later page,
            // loadMoreFail lets the footer offer a retry.
            if (postSucceed && !Textutils.checkEmptyString(response)) {
                initRecyclerViewData(JSONObject.parseArray(response, PrescriotionInHospital_Bean.class));
            } else {
                if (pageNo != 0)
                    if (mAdapter != null)
                        mAdapter.loadMoreFail();
            }
        });
    }

    private void initRecyclerView() {
        swipeRefreshLayout.setOnRefreshListener(() -> {

            // The reload starts one second after the pull gesture, and it restarts from the first
            // page.
            new Handler().postDelayed(() -> {
                pageNo = 0;
                getData();
            }, 1000);
        });

        mAdapter = new BaseQuickAdapter<PrescriotionInHospital_Bean, BaseViewHolder>(R.layout.item_prescriptioninhos, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, PrescriotionInHospital_Bean item) {
                helper.setText(R.id.tv_name, "" + item.getpName());
                helper.setText(R.id.tv_time, "开具时间：" + item.getDate());
                helper.setText(R.id.tv_doctorName, "医师：" + item.getDoctorName());

                TextView view = helper.getView(R.id.tv_status);
                // payType 1, 0 and 2 map to paid (green), pay now (red) and refunded (grey); any
                // other value leaves the status view unchanged.
                if (item.getPayType() == 1) {
                    view.setText("缴费成功");
                    view.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_82C17E));
                } else if (item.getPayType() == 0) {
                    view.setText("去缴费");
                    view.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ED5A56));
                } else if (item.getPayType() == 2) {
                    view.setText("退费成功");
                    view.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_BDBDBD));
                }

            }
        };

        // Sets up the layout manager, adapter, transparent dividers and the empty layout through
        // the shared helper.
        RvUtils.initRecycleViewConfig(getActivity(), mRecyclerView, mAdapter, 0, R.color.transparent, R.layout.layout_list_empty);

        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setOnItemClickListener(this);
    }

    private void initRecyclerViewData(List<PrescriotionInHospital_Bean> list) {
        if (pageNo == 0) {
            // On the first page, fewer than ten rows (for example seven) means there is nothing
            // more to load, so load-more is ended; exactly ten keeps it enabled.
            if (list == null || list.size() < TOTAL_COUNTER) {
                mAdapter.loadMoreEnd();
            }
            mAdapter.setNewData(list);
            swipeRefreshLayout.setRefreshing(false);
        } else {
            mAdapter.addData(list);
            swipeRefreshLayout.setRefreshing(false);
            // On a later page, a full page of ten marks loading complete so another page can be
            // requested; fewer or null ends paging.
            if (list != null && list.size() >= TOTAL_COUNTER) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PrescriotionInHospital_Bean item = (PrescriotionInHospital_Bean) mAdapter.getItem(position);

        Bundle bundle = new Bundle();
        bundle.putString("prescriptionId", item.getId());
        bundle.putString("title", item.getpName());
        // Navigates through the app router's URI, passing the id and name in a Bundle.
        RouterUtils.toAct(getActivity(), "native://patient.MK.com/ACT_PRESCRIPTIONINHOSPITAL_INFO", bundle);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is incremented before the request because getData reads pageNo when it builds
        // the call.
        pageNo++;
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(MessageEvent event) {
        // Only an event with this code triggers a reload from the first page.
        if (event.getCode() == 700043) {
            pageNo = 0;
            getData();
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_swiperefresh_list;
    }
}
