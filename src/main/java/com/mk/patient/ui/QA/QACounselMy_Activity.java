/*
 * Lists the current user's own consultations, with pull-to-refresh, paged loading, deletion and
 * opening a detail screen. Page state lives in pageNo. The first load, a refresh and a successful
 * delete reset it to 0, so the reply replaces the list; load-more increments it, so the reply is
 * appended. Each fetch parses a JSON array and ends paging when fewer than ten items come back.
 * Deleting goes through an options dialog whose delete choice calls the server and then reloads
 * page 0.
 */
package com.mk.patient.ui.QA;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest_QA;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.ui.Community.Fragment.ArticleInfo_MyExtend_Dialog;
import com.mk.patient.ui.QA.entity.QAHomeList_Bean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("AnnotationLocation")
public class QACounselMy_Activity extends BaseActivity {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Zero-based page index sent to the server; 0 makes the response replace the adapter data
     * instead of appending.
     */
    private int pageNo;
    private QAHomeAdapter mAdapter;
    private ArticleInfo_MyExtend_Dialog myExtend_Dialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_qacounsel_my_;
    }

    @Override
    protected void initView() {
        setTitle("我的咨询");
        initRv();
    }

    @Override
    protected void initData() {
        pageNo = 0;
        getMyCounselList();
    }

    private void initRv() {
        swipeRefreshLayout.setOnRefreshListener(() ->
                new Handler().postDelayed(() -> {
                    pageNo = 0;
                    getMyCounselList();
                }, 1000));

        mAdapter = new QAHomeAdapter(new ArrayList<>());
        RvUtils.initRecycleViewConfig(this, recyclerView, mAdapter);
        // The listener supplies a position, which is looked up in the adapter's current data to
        // get the consult id passed to the dialog.
        mAdapter.setOnDeleteClickListener(position -> showMyExtendDialog(mAdapter.getData().get(position).getConsultId()));
        //QA Detail
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(QACounselMy_Activity.this, QACounselDetail_Activity.class);
            // The detail screen receives only the consult id, under the "consultId" key.
            intent.putExtra("consultId", mAdapter.getData().get(position).getConsultId());
            startActivity(intent);
        });
        mAdapter.setOnLoadMoreListener(() -> {
            // Incremented before the request, so the response handler sees a non-zero page and
            // appends.
            pageNo++;
            getMyCounselList();
        });
    }

    private void getMyCounselList() {
        HttpRequest_QA.getMyCounselList(getUserInfoBean().getUserId(), pageNo + "", (success, code, result) -> {
            // Stops the refresh spinner on every response, including load-more ones.
            QACounselMy_Activity.this.swipeRefreshLayout.setRefreshing(false);
            List<QAHomeList_Bean> mList = JSONObject.parseArray(result, QAHomeList_Bean.class);
            // Ten is the page size this check assumes: a reply of 7 items ends paging, exactly 10
            // keeps load-more enabled, and an empty or null list also ends it.
            if (ObjectUtils.isEmpty(mList) || mList.size() < 10) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }

            // Page 0 replaces the list, which also covers refresh and post-delete reloads; any
            // other page appends.
            if (pageNo == 0) {
                mAdapter.setNewData(mList);
            } else {
                mAdapter.addData(mList);
            }
        });
    }

    /**
     * The id captured here is the one the delete choice later sends to the server.
     */
    private void showMyExtendDialog(final String questionId) {
        myExtend_Dialog = ArticleInfo_MyExtend_Dialog.getInstance();
        myExtend_Dialog.setOnSelectListener(new ArticleInfo_MyExtend_Dialog.OnItemListener() {
            @Override
            public void onArticleEditClick() {

            }

            @Override
            public void onArticleDelClick() {
                deleteQuestion(questionId);
            }
        });
        myExtend_Dialog.setStatus(false);
        myExtend_Dialog.show(getSupportFragmentManager(), ArticleInfo_MyExtend_Dialog.TAG);
    }

    /**
     * On success reloads from page 0 so the removed item disappears and paging restarts; on
     * failure only the progress dialog closes and the list stays as it was.
     */
    public void deleteQuestion(String questionId) {
        showProgressDialog("");
        HttpRequest_QA.deleteCounsel(questionId, (success, code, result) -> {
            hideProgressDialog();
            if (success) {
                pageNo = 0;
                getMyCounselList();
            }
        });
    }
}
