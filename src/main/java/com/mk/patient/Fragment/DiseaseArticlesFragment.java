/*
 * Shows a paged list of articles for one navigation id passed through newInstance's arguments. The
 * first load happens in onLazyInitView via refreshListData, which resets to page 0. Scrolling to
 * the end calls onLoadMoreRequested, which advances the page. Both go through getListData and
 * initRecyclerViewData, which replace or append rows and set the adapter's load-more state.
 * EventBus messages on the main thread patch the follow, collect and comment fields of loaded rows
 * in place, and onResume redraws the list so those patches show.
 */
package com.mk.patient.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.adapter.HomeDiseaseArcitleAdapter;
import com.mk.patient.ui.Community.entity.CollectStatus_Entity;
import com.mk.patient.ui.Community.entity.CommentStatus_Entity;
import com.mk.patient.ui.Community.entity.DiseaseArticle_Entity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 病症的文章列表
 */
public class DiseaseArticlesFragment extends  DiseaseArticleBaseFragment  implements BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "DiseaseArticlesFragment";
    /**
     * Page size sent with each request; a reply shorter than this is treated as the last page.
     */
    private static final int TOTAL_COUNTER = 30;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Zero-based page index, reset by refreshListData and raised by one on each load-more request.
     */
    private int pageNo = 0;
    public static final String ACTION_ID = "ID";
    private String navigationId;
    /**
     * Compared with the article type in collect and comment events; only rows whose type matches
     * are updated.
     */
    private int articleType;
    public static DiseaseArticlesFragment newInstance(String id) {
        DiseaseArticlesFragment fragment = new DiseaseArticlesFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ACTION_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initView() {
        if (getArguments() != null) {
            // Also passed as the type to showExtendDialog, where the value "-1" chooses the
            // behavior-article collect path.
            navigationId = getArguments().getString(ACTION_ID);
        }
        configRecyclerView();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The list is fetched here, when the fragment is first lazily initialised, and not in
        // initView.
        refreshListData();
    }

    /**
     * Does nothing; loading happens only in onLazyInitView, on refresh and on load-more.
     */
    @Override
    public void onSupportVisible() {

    }
    @Override
    protected void refreshListData() {
        pageNo = 0;
        // Only the refresh path shows the progress dialog, but getListData hides it on every
        // reply, including load-more replies.
        showProgressDialog("");
        getListData();
    }


    /**
     * 配置RecyclerView
     */
    private void configRecyclerView() {
        // Assigns the base-class adapter that the dialog callbacks and the event handler use.
        mAdapter = new HomeDiseaseArcitleAdapter(getUserInfoBean(), new ArrayList<>());
        mAdapter.setOnItemClickListener(((adapter, view, position) ->
                CommunityIntentUtils.JumpArticleInfo(getActivity(), mAdapter.getItem(position).getId())));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DiseaseArticle_Entity item = mAdapter.getItem(position);
            switch (view.getId()) {
                // The row's extend icon opens the menu dialog, or the login screen when there is
                // no user.
                case R.id.otherinfo_iv_del:
                        showExtendDialog(navigationId, position, item);
                    break;
            }
        });
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        RvUtils.initRecycleViewConfig(mActivity, mRecyclerView, mAdapter,
                5.0F, R.color.color_f5f5f5, R.layout.community_up_empty_view);
    }


    @Override
    public void onLoadMoreRequested() {
        pageNo++;
        getListData();
    }

    private void initRecyclerViewData(List<DiseaseArticle_Entity> reList) {
        // Page 0 replaces the data, and later pages append it. Example with 30 per page: 12 rows
        // on page 0 end loading at once; on a later page, 30 rows keep load-more open and 29 rows
        // end it.
        if (pageNo == 0) {
            if(reList==null||reList.size() < TOTAL_COUNTER){
                mAdapter.loadMoreEnd();
            }
            mAdapter.setNewData(reList);
        } else {
            mAdapter.addData(reList);
            if(reList != null&&reList.size() >= TOTAL_COUNTER){
                mAdapter.loadMoreComplete();
            }else{
                mAdapter.loadMoreEnd();
            }
        }

    }

    /**
     * 获取列表数据
     */
    private void getListData() {
        HttpRequest.getHomeAllArticlesDataList(getUserInfoBean(), navigationId, pageNo, TOTAL_COUNTER,(success, resultCode, json) -> {
            hideProgressDialog();
            if (success &&!Textutils.checkEmptyString(json)) {
                List<DiseaseArticle_Entity> reList = JSONObject.parseArray(json, DiseaseArticle_Entity.class);
                initRecyclerViewData(reList);
            } else {
                // A failed or empty reply on a later page marks load-more as failed; on page 0
                // only the progress dialog is hidden and the current rows stay.
                if (pageNo != 0) {
                    if (mAdapter != null) {
                        mAdapter.loadMoreFail();
                    }
                }
            }


        });
    }

    @Override
    public void onResume() {
          super.onResume();
        // The event handler edits row fields without notifying the adapter, so this redraw makes
        // those edits visible when the fragment resumes.
        mAdapter.notifyDataSetChanged();
    }
    /*EventBus更新内容*/
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent == null) {
            return;
        }
        // Follow event from the base class: sets isFollow on the first row whose author id equals
        // the fan id, then stops.
        if (messageEvent.getCode() == 700000) {
            UserCount_Bean dataUse = (UserCount_Bean) messageEvent.getData();
            if (!ObjectUtils.isEmpty(mAdapter) && !ObjectUtils.isEmpty(mAdapter.getData())) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    String tempId=mAdapter.getData().get(i).getUserid();
                    if (dataUse.getFansId().equals(tempId)){
                        mAdapter.getData().get(i).setIsFollow(dataUse.getFans());
                        break;
                    }
                }
            }
        }
        // Collect event: updates only the first row with the same article id and a matching type.
        if (messageEvent.getCode() == 700010) {
            CollectStatus_Entity dataColl = (CollectStatus_Entity) messageEvent.getData();
            if (!ObjectUtils.isEmpty(mAdapter) && !ObjectUtils.isEmpty(mAdapter.getData())) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    String tempId=mAdapter.getData().get(i).getId();
                    if (dataColl.getArticleId().equals(tempId)&&dataColl.getArticleType()==articleType){
                        mAdapter.getData().get(i).setIsCollect(dataColl.getStatus());
                        break;
                    }
                }
            }

        }
        if (messageEvent.getCode() == 700030) {
            CommentStatus_Entity dataCom = (CommentStatus_Entity) messageEvent.getData();
            if (!ObjectUtils.isEmpty(mAdapter) && !ObjectUtils.isEmpty(mAdapter.getData())) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    String tempId=mAdapter.getData().get(i).getId();
                    if (dataCom.getArticleId().equals(tempId)&&dataCom.getArticleType()==articleType){
                        // A null comment count leaves the row's number unchanged.
                        if (dataCom.getCommentCount()!=null) {
                            mAdapter.getData().get(i).setCommentNum(dataCom.getCommentCount());
                        }
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_recyclerview;
    }
}
