/*
 * Shows question search results for a keyword passed in the intent and opens the matching question
 * when a row is tapped. initView builds the adapter with the keyword. initData then runs the
 * QA0017 search and replaces the adapter's list with the parsed results. Rows of item type 1 open
 * by their own id, and rows of any other type open by their qId.
 */
package com.mk.patient.ui.QA;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest_QA;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.QA.entity.QASearchResult_Bean;

import java.util.ArrayList;
import java.util.List;

@Route(value = "native://patient.MK.com/QA_SEARCH_RESULT")
public class QASearchResult_Activity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private QASearchResult_Adapter mAdapter;
    private String keyword;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_qasearch_result_;
    }

    @Override
    protected void initView() {
        setTitle("搜索结果");
        keyword = getIntent().getStringExtra("keyword");

        initRv();
    }

    private void initRv() {
        // The keyword is passed to the adapter along with an empty list that the search fills
        // later.
        mAdapter = new QASearchResult_Adapter(new ArrayList<>(), keyword);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Bundle bundle = new Bundle();
                QASearchResult_Bean item = mAdapter.getData().get(i);
                // Type 1 rows carry the question id in id; other types carry it in qId.
                if (item.getItemType() == 1) {
                    CommunityIntentUtils.JumpQAInfo(mContext, item.getId(),item.getQuestionType());
                } else {
                    CommunityIntentUtils.JumpQAInfo(mContext, item.getqId(),item.getQuestionType());
                }
            }
        });
        mAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null));
        RvUtils.initRecycleViewConfigNoEmpty(mContext, recyclerView, mAdapter);
    }

    @Override
    protected void initData() {
        searchQuestion();
    }

    private void searchQuestion() {
        HttpRequest_QA.searchQuestion("QA0017", getUserId_2(), keyword, (aBoolean, resulCodeEnum, obj) -> {
            // The list is replaced only when the request succeeds and the body is not blank;
            // otherwise the adapter stays empty and shows the empty view.
            if (aBoolean && !StringUtils.isTrimEmpty(obj)) {
                List<QASearchResult_Bean> dataList = JSONObject.parseArray(obj, QASearchResult_Bean.class);
                mAdapter.setNewData(dataList);
            }
        });
    }

    /**
     * Sends an empty user id when no user info is stored, rather than failing on null.
     */
    private String getUserId_2() {
        if (getUserInfoBean() == null) {
            return "";
        } else {
            return getUserInfoBean().getUserId();
        }
    }
}
