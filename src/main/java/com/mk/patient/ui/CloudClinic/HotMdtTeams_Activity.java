/*
 * Shows a paged, pull-to-refresh list of teams fetched from the server, ten per page, and lets the
 * user open a team's detail screen or start its group chat. The refresh gesture and the adapter's
 * load-more callback both lead into getListData, which reads the shared pageNo field.
 * initRecyclerViewData checks that same pageNo to decide whether to replace or append the rows.
 * Tapping the online-counsel button fetches the team's chat group, saves two preference values and
 * opens the group conversation.
 */
package com.mk.patient.ui.CloudClinic;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.CloudClinic.adapter.BusinessTeamAdapter;
import com.mk.patient.ui.CloudClinic.entity.BusinessTeam_Entity;
import com.mk.patient.ui.Community.entity.UserChat_Entity;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * 知名团队
 */
@Route("native://patient.MK.com/ACT_HOTMDTTEAMS")
public class HotMdtTeams_Activity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener
        ,BaseQuickAdapter.OnItemClickListener,BaseQuickAdapter.OnItemChildClickListener{

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private BusinessTeamAdapter mAdapter;

    /**
     * Page size sent with each request; a page shorter than this is taken as the last one.
     */
    private static final int TOTAL_COUNTER = 10;
    /**
     * Zero-based page index; zero means the next result replaces the list, and any other value
     * appends to it.
     */
    private  int pageNo = 0;

    @Override
    protected void initView() {
        setTitle("知名团队");
        configRecyclerView();
    }

    private void configRecyclerView() {
        // After a one-second delay the page index is reset to 0 before reloading, so the result
        // replaces the rows rather than appending.
        swipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            pageNo = 0;
            initData();
        }, 1000));

        mAdapter = new BusinessTeamAdapter(null);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        RvUtils.initRecycleViewConfig(this, mRecyclerView, mAdapter, 0, R.color.transparent);
    }

    @Override
    public void onLoadMoreRequested() {
        // The index is advanced before the request, so the callback sees the page being loaded.
        pageNo ++;
        getListData();
    }

    /**
     * 初始化列表
     * @param newItem
     */
    private void initRecyclerViewData(List<BusinessTeam_Entity> newItem) {

        if(pageNo == 0){
            // Example: a first page of 6 rows ends load-more at once, while a full page of 10
            // leaves it enabled.
            if(newItem == null || newItem.size() < TOTAL_COUNTER){
                mAdapter.loadMoreEnd();
            }
            swipeRefreshLayout.setRefreshing(false);
            mAdapter.setNewData(newItem);
            mAdapter.disableLoadMoreIfNotFullPage();
        } else {
            mAdapter.addData(newItem);
            // Example: a later page of 3 rows is appended and then load-more is closed; 10 rows
            // mark this batch done and allow another.
            if(newItem == null || newItem.size() < TOTAL_COUNTER){
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    protected void initData() {
        getListData();
    }

    private void getListData(){
        HttpRequest.getMdtTeamList(getUserInfoBean().getUserId(),"",""
                , pageNo, TOTAL_COUNTER, (success, resultCode, response) -> {
                    if(success && !Textutils.checkEmptyString(response)){
                        List<BusinessTeam_Entity> listData = JSONObject.parseArray(response, BusinessTeam_Entity.class) ;
                        initRecyclerViewData(listData);
                    } else {
                        // Only a failed later page reports a load-more failure; a failed first
                        // page leaves the list as it was.
                        if(pageNo != 0 && null != mAdapter){
                            mAdapter.loadMoreFail();
                        }
                    }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if(view.getId() == R.id.tv_onLineCounsel){
            BusinessTeam_Entity item = (BusinessTeam_Entity) adapter.getItem(position);
            // Only the online-counsel child view reacts, and the team's id and icon feed the chat
            // lookup.
            getMDTRongGroupInfo(item.getId(), item.getIcon());
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter helper, View view, int position) {
        BusinessTeam_Entity item = (BusinessTeam_Entity) helper.getItem(position);
        Bundle data = new Bundle();
        // The detail screen reads this team back from the same Item key.
        data.putSerializable("Item",item);
        RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_MDTTEAMINFO",data);
    }

    /**
     * 根据团队ID获取groupID
     * @param id
     */
    private void getMDTRongGroupInfo(String id, String groupHeadImg) {
        showProgressDialog("");
        HttpRequest.getMDTRongGroupInfo(getUserInfoBean().getUserId(),id, (success, resultCode, response) -> {
            // The dialog is hidden first, so it closes on success and on failure alike.
            hideProgressDialog();
            if(success && !Textutils.checkEmptyString(response)){
                UserChat_Entity entity = JSONObject.parseObject(response, UserChat_Entity.class);
                //在启动会话界面时传入会话类型
                SPUtils.put(this, SharedUtil_Code.KEY_CONVERSATION_TYPE,"business_segment");
                // Concatenating with an empty string stores a null icon as the text null.
                SPUtils.put(mContext, SharedUtil_Code.GROUP_HEAD_IMG, groupHeadImg+ "");
                RongIM.getInstance().startGroupChat(mContext, entity.getGroupId(), entity.getTitle());
                // Unread messages of this group are marked read after the chat screen is
                // requested.
                RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.GROUP,entity.getGroupId(),null);
            } else {
                ToastUtils.showShort("MDT聊天信息获取失败");
            }
        });
    }

    @Override
    protected int setLayoutId() {
        // This shared layout must provide the recyclerView and swipeRefreshLayout ids bound above.
        return R.layout.activity_swiperefresh_list;
    }
}
