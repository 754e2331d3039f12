/*
 * Lists a segment's MDT teams ten per page and lets the user open a team's detail screen or its
 * group chat. newInstance stores the segment id under "id", initView reads it back and builds the
 * adapter, and onLazyInitView starts the first load. Paging state is held in pageNo:
 * refreshListData resets it, and onLoadMoreRequested advances it before getListData asks the
 * server. A row tap routes to the team info screen with the whole item. A tap on the
 * online-consult view fetches the team's RongIM group, stores conversation settings in SPUtils and
 * opens the group chat.
 */
package com.mk.patient.ui.CloudClinic.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mk.patient.Base.BaseSupportFragment2;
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

import java.util.ArrayList;
import java.util.List;

public class BusinessTeams_Fragment extends BaseSupportFragment2
        implements BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {
    private static final String TAG = "BusinessTeams_Fragment";

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Page size for each request, and the cut-off for the last page: fewer than 10 items ends
     * paging.
     */
    private static final int TOTAL_COUNTER = 10;
    private BusinessTeamAdapter mAdapter;
    private String segmentId;


    public BusinessTeams_Fragment() {
        // Required empty public constructor
    }

    /**
     * 使用 Bundle 传参
     */
    public static BusinessTeams_Fragment newInstance(String segmentId) {
        BusinessTeams_Fragment fragment = new BusinessTeams_Fragment();
        Bundle args = new Bundle();
        args.putString("id",segmentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_rv;
    }

    /**
     * Zero-based page index that the response callback reads to choose between replacing and
     * appending.
     */
    private int pageNo = 0;

    @Override
    protected void initView() {
        if (getArguments() != null) {
            // Read back under the same "id" key newInstance writes; without arguments it stays
            // null and is sent as null.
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
        pageNo = 0;
        getListData();
    }

    private void configRecyclerView() {

        mAdapter = new BusinessTeamAdapter(new ArrayList());
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        // Unlike the product list, paging is always on here.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        RvUtils.initRecycleViewConfig(mActivity, mRecyclerView, mAdapter, 0, R.color.transparent, R.layout.community_up_empty_view);
    }


    @Override
    public void onLoadMoreRequested() {
        // Advances before the request, so after page 0 the next call fetches page 1.
        pageNo += 1;
        getListData();
    }

    /**
     * 初始化FragmentList
     */
    private void initRecyclerViewData(List<BusinessTeam_Entity> data) {
        // First page replaces the data; 4 items (4 < 10) calls loadMoreEnd, and
        // disableLoadMoreIfNotFullPage stops paging if the rows do not fill the view.
        if (pageNo == 0) {
            if (data == null || data.size() < TOTAL_COUNTER) {
                mAdapter.loadMoreEnd();
            }
            mAdapter.setNewData(data);
            mAdapter.disableLoadMoreIfNotFullPage();
        } else {
            // Later pages are appended; exactly 10 items calls loadMoreComplete to allow another
            // page, while fewer or null calls loadMoreEnd.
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
        // On failure or an empty reply, only later pages report loadMoreFail; a failed first page
        // leaves the list as it was.
        HttpRequest.getMdtTeamList(getUserInfoBean().getUserId(),segmentId,"", pageNo, TOTAL_COUNTER, (success, resultCode, result) -> {
            hideProgressDialog();
            if (success && !Textutils.checkEmptyString(result)) {
                List<BusinessTeam_Entity> data =
                        JSONObject.parseArray(result, BusinessTeam_Entity.class);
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
        // Rebinds all rows on each resume; this depends on initView having created mAdapter.
        mAdapter.notifyDataSetChanged();
    }




    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the online-consult view reacts; taps on other child views in the row are ignored.
        if (view.getId() == R.id.tv_onLineCounsel) {
            BusinessTeam_Entity item = (BusinessTeam_Entity) adapter.getItem(position);
            getMDTRongGroupInfo(item.getId(),item.getIcon());
        }
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The whole entity is serialized under "Item" for the team info screen.
        BusinessTeam_Entity item = (BusinessTeam_Entity) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("Item",item);
        RouterUtils.toAct(this,"native://patient.MK.com/ACT_MDTTEAMINFO",bundle);
    }

    /**
     * 获取MDT团队的融云群组信息并进入群聊
     *
     * @param id          MDT团队id
     * @param icon        群组头像
     */
    private void getMDTRongGroupInfo(String id,String icon) {
        showProgressDialog("");
        // The progress dialog shown above is hidden in the callback whatever the outcome.
        HttpRequest.getMDTRongGroupInfo(getUserInfoBean().getUserId(), id, (success, resultCode, result) -> {
            hideProgressDialog();
            if (success && !Textutils.checkEmptyString(result)) {
                final UserChat_Entity userChat_entity = JSONObject.parseObject(result, UserChat_Entity.class);

                // Both values are saved before startGroupChat; a null icon becomes the text "null"
                // through icon+"".
                SPUtils.put(mActivity, SharedUtil_Code.KEY_CONVERSATION_TYPE, "business_segment");
                SPUtils.put(mActivity, SharedUtil_Code.GROUP_HEAD_IMG, icon+"");
                RongIM.getInstance().startGroupChat(mActivity, userChat_entity.getGroupId(), userChat_entity.getTitle());
                //更新未读数
                RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.GROUP, userChat_entity.getGroupId(), null);
            }else {
                // The same toast covers a failed request and an empty reply.
                ToastUtils.showShort("MDT聊天信息获取失败");
            }
        });
    }
}
