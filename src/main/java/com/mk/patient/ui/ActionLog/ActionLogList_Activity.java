/*
 * Shows the signed-in user's action log entries as a paged list, with a header offering write and
 * template shortcuts. Every fetch goes through getActionLog, which reads pageNo. Refresh, resume
 * and deletion reset pageNo to 0 so the response replaces the list, while load-more increments it
 * so the response is appended. Each row can be deleted after confirmation, shared to WeChat, or
 * opened in a note detail screen. The last shared entry is kept in fields that onPause reports in
 * a browse event.
 */
package com.mk.patient.ui.ActionLog;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Activity.ShareBase_Activity;
import com.mk.patient.Base.JEventUtils;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.CircleInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.DividerItemDecoration_Horizontal;
import com.mylhyl.circledialog.CircleDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * 行动日志列表界面
 */
@Route("native://patient.MK.com/ACT_ACTIONLOGLIST")
public class ActionLogList_Activity extends ShareBase_Activity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private BaseQuickAdapter mAdapter;
    /**
     * Zero-based page index sent with each request; 0 makes the response replace the list, higher
     * values append to it.
     */
    private int pageNo = 0;
    /**
     * Page size threshold: a response with at least this many entries keeps load-more enabled.
     */
    private static final int TOTAL_COUNTER = 10;
    private List<CircleInfo_Bean> datas = new ArrayList<>();
    private View headerView;
    private ActionLogHeaderViewHolder headerViewHolder;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_actionlog_list;
    }

    @Override
    protected void initView() {
        setTitle("行动日志");
        configRecyclerView();

    }


    private void configRecyclerView() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The reload waits one second before resetting to page 0 and fetching; the spinner
            // stays visible until initRecyclerView stops it.
            new Handler().postDelayed(() -> {
                pageNo = 0;
                getActionLog();
            }, 1000);
        });

        String[] permissions = {"仅自己可见", "公开(医生/营养师可见)", "共享(同时分享迈友圈)"};

        mAdapter = new BaseQuickAdapter<CircleInfo_Bean, BaseViewHolder>(R.layout.item_actionlog, datas) {
            @Override
            protected void convert(BaseViewHolder helper, CircleInfo_Bean item) {
                // Deletion only happens after the user confirms in the dialog; the cancel button
                // does nothing.
                helper.getView(R.id.del_iv).setOnClickListener((v -> {
                    new CircleDialog.Builder()
                            .setTitle(getString(R.string.warning))
                            .setText(getString(R.string.warning_del))
                            .setNegative(getString(R.string.cancel), null)
                            .setPositive(getString(R.string.sure), v1 -> {
                                delCircle(item.getDocid());
                            })
                            .show(getSupportFragmentManager());
                }));
                helper.getView(R.id.share_iv).setOnClickListener((v -> {
                    // These fields outlive the click so onPause can report the entry that was
                    // shared last.
                    shareDocid = item.getDocid() + "";
                    shareBrowseName = item.getHeadline();
                    share(item);
                }));
                helper.setText(R.id.title_tv, item.getHeadline());
                // The title view is shown only when the headline is non-empty.
                helper.setGone(R.id.title_tv, !StringUtils.isEmpty(item.getHeadline()));
                helper.setText(R.id.time_tv, item.getTime());
                // Only permission value 1 gets a label, the first entry of permissions; null or
                // any other value leaves the label empty.
                if (!ObjectUtils.isEmpty(item.getPermission()) && item.getPermission() == 1) {
                    helper.setText(R.id.permission_tv, permissions[0]);
                } else {
                    helper.setText(R.id.permission_tv, "");
                }
                helper.itemView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("docid", item.getDocid() + "");
                    bundle.putString("userId", item.getUserid() + "");
                    // Entries of type 2 open read-only; every other type opens editable.
                    bundle.putBoolean("isCanEdit", item.getType() != 2);
                    RouterUtils.toAct(mContext, "native://patient.MK.com/CircleNote_Info", bundle);
                });

            }

        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(mContext, 10f, 0));
        recyclerView.setAdapter(mAdapter);
        // Load-more advances the page first, so getActionLog appends the next page's results.
        mAdapter.setOnLoadMoreListener(() -> {
            pageNo++;
            getActionLog();
        });
        initHeadView();
    }

    private void initHeadView() {
        // Inflated against the list's parent to get layout params without attaching it, since the
        // adapter adds it as a header.
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_actionlog_head, (ViewGroup) recyclerView.getParent(), false);
        headerViewHolder = new ActionLogHeaderViewHolder(headerView);
        mAdapter.addHeaderView(headerView);
        headerViewHolder.writeRecord_ll.setOnClickListener(v -> {
            RouterUtils.toAct(ActionLogList_Activity.this, "native://patient.MK.com/ACT_ACTIONLOG_WRITE");
        });

        headerViewHolder.writeRecord_ll.setDrawable(0,ContextCompat.getDrawable(mContext, R.mipmap.write_arecord_icn),90,80);
        headerViewHolder.template_ll.setDrawable(0,ContextCompat.getDrawable(mContext, R.mipmap.templatelog_icn),80,80);


        headerViewHolder.template_ll.setOnClickListener(v -> {
            RouterUtils.toAct(ActionLogList_Activity.this, "native://patient.MK.com/ACT_ACTIONLOG_TEMPLATE");
        });
    }

    /**
     * Page 0 replaces the adapter data with the response, and later pages append to it; either way
     * the refresh spinner stops. A page of 10 or more entries keeps load-more enabled, while a
     * shorter or null page ends it, so 7 entries on page 2 calls loadMoreEnd.
     */
    private void initRecyclerView(List<CircleInfo_Bean> beans) {
        if (pageNo == 0) {
            if (datas.size() != 0) datas.clear();
            mAdapter.setNewData(beans);
            swipeRefreshLayout.setRefreshing(false);
        } else {
            mAdapter.addData(beans);
            swipeRefreshLayout.setRefreshing(false);
        }
        if (beans != null && beans.size() >= TOTAL_COUNTER) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void getActionLog() {
        showProgressDialog("");
        HttpRequest.getActionLog(getUserInfoBean().getUserId(), pageNo, new ResultListener() {
            @Override
            public void onResult(boolean flag, ResulCodeEnum resulCodeEnum, String result) {
                hideProgressDialog();
                // An unsuccessful or empty response on page 0 leaves the list unchanged; on later
                // pages it marks load-more as failed.
                if (flag && !Textutils.checkEmptyString(result)) {
                    List<CircleInfo_Bean> beans = JSONObject.parseArray(result, CircleInfo_Bean.class);
                    initRecyclerView(beans);
                } else if (pageNo != 0) {
                    if (mAdapter != null) {
                        mAdapter.loadMoreFail();
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen, such as after writing a log, reloads from the first page.
        pageNo = 0;
        getActionLog();
    }


    @Override
    protected void initData() {
    }


    /**
     * On success the list reloads from page 0 so the deleted entry disappears; a failure only
     * hides the progress dialog.
     */
    final void delCircle(int docid) {
        showProgressDialog("加载中...");
        HttpRequest.delNote(getUserInfoBean().getUserId(), docid + "", new ResultListener() {
            @Override
            public void onResult(boolean flag, ResulCodeEnum resulCodeEnum, String result) {
                hideProgressDialog();
                if (flag) {
                    pageNo = 0;
                    getActionLog();
                }
            }
        });
    }

    /**
     * Builds a web share card from the entry's link, headline and brief with a fixed thumbnail,
     * and offers only WeChat and WeChat Moments. Concatenating with "" turns a null link, headline
     * or brief into the text "null".
     */
    final void share(CircleInfo_Bean item) {
        UMImage thumb = new UMImage(this, R.mipmap.defult_share_icon);
        UMWeb web = new UMWeb(item.getShareLink() + "");
        web.setTitle(item.getHeadline() + "");//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(item.getBrief() + "");//描述

        new ShareAction(ActionLogList_Activity.this).withText("健康示例平台")
                .withMedia(web)//分享的链接
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .open();

    }

    /**
     * Set by the share button and null until a share is tapped; onPause passes it to the browse
     * event.
     */
    String shareDocid;
    String shareBrowseName;

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the browse with the last shared docid, passed in two arguments, and pageTime
        // from the base class.
        JEventUtils.onBrowseEvent(this, shareDocid, shareDocid, "迈友圈详情", pageTime, null);
    }

}
