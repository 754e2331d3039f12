/*
 * Lists a segment's entries from HttpRequest.getDocSaidsList ten per page, using the same
 * CaseAdapter and Case_Entity as Cases_Fragment. newInstance stores the segment id under "id",
 * initView reads it back and builds the list, and onLazyInitView triggers the first load. pageNo
 * is reset by refreshListData and advanced by onLoadMoreRequested, and the response callback reads
 * it to choose between replacing and appending. Tapping a row opens the article that matches the
 * item's circle id.
 */
package com.mk.patient.ui.CloudClinic.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mk.patient.Base.BaseSupportFragment2;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.CloudClinic.adapter.CaseAdapter;
import com.mk.patient.ui.CloudClinic.entity.Case_Entity;
import com.mk.patient.ui.Community.CommunityIntentUtils;

import java.util.ArrayList;
import java.util.List;

public class DocSaids_Fragment extends BaseSupportFragment2
        implements BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {
    private static final String TAG = "DocSaids_Fragment";

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Page size per request, and the last-page test: fewer than 10 items ends paging.
     */
    private static final int TOTAL_COUNTER = 10;
    private CaseAdapter mAdapter;
    private String segmentId;

    public DocSaids_Fragment() {
        // Required empty public constructor
    }

    public static DocSaids_Fragment newInstance(String segmentId) {
        // The "id" key here must match the one initView reads back.
        DocSaids_Fragment fragment = new DocSaids_Fragment();
        Bundle args = new Bundle();
        args.putString("id", segmentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_rv;
    }

    /**
     * Zero-based page index that decides, inside the response callback, whether data replaces or
     * extends the list.
     */
    private int pageNo = 0;

    @Override
    protected void initView() {
        if (getArguments() != null) {
            // Without arguments the segment id stays null and is sent as null.
            segmentId = getArguments().getString("id");
        }
        mRecyclerView.setBackgroundResource(R.color.color_f5f5f5);
        configRecyclerView();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        refreshListData();
    }


    public void refreshFragmentListData() {

    }

    /**
     * 刷新列表数据
     */
    public void refreshListData() {
        // Reset before the request because the callback checks pageNo == 0 to replace the list.
        pageNo = 0;
        getListData();
    }

    private void configRecyclerView() {

        mAdapter = new CaseAdapter(new ArrayList());
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        RvUtils.initRecycleViewConfig(mActivity, mRecyclerView, mAdapter, 0, R.color.transparent, R.layout.community_up_empty_view);
    }


    @Override
    public void onLoadMoreRequested() {
        // Advances before the request, so after page 0 the next call asks for page 1.
        pageNo += 1;
        getListData();
    }

    /**
     * 初始化FragmentList
     */
    private void initRecyclerViewData(List<Case_Entity> data) {
        // First page replaces the data; 3 items (3 < 10) calls loadMoreEnd, and
        // disableLoadMoreIfNotFullPage turns paging off when the rows do not fill the view.
        if (pageNo == 0) {
            if (data == null || data.size() < TOTAL_COUNTER) {
                mAdapter.loadMoreEnd();
            }
            mAdapter.setNewData(data);
            mAdapter.disableLoadMoreIfNotFullPage();
        } else {
            // Later pages are appended; exactly 10 items calls loadMoreComplete, while fewer or
            // null calls loadMoreEnd.
            mAdapter.addData(data);
            if (data == null || data.size() < TOTAL_COUNTER) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }


    /**
     * 获取列表数据
     */
    private void getListData() {
        // On failure or an empty reply, only a later page reports loadMoreFail; a failed first
        // page leaves the list unchanged.
        HttpRequest.getDocSaidsList(getUserInfoBean().getUserId(), segmentId, "", pageNo, TOTAL_COUNTER, (success, resultCode, result) -> {
            hideProgressDialog();
            if (success && !Textutils.checkEmptyString(result)) {
                List<Case_Entity> data = JSONObject.parseArray(result, Case_Entity.class);
                initRecyclerViewData(data);
            } else {
                if (pageNo != 0 && mAdapter != null) {
                    mAdapter.loadMoreFail();
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Rebinds all rows on each resume; this relies on mAdapter having been created during
        // initView.
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Case_Entity item = (Case_Entity) adapter.getItem(position);
        // Opens the article through CommunityIntentUtils using the item's circle id.
        CommunityIntentUtils.JumpArticleInfo(mActivity, item.getCircleId());
    }

}
