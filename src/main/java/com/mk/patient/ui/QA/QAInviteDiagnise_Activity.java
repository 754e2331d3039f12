/*
 * Lets the user invite other users to answer the question passed in as "questionId". One adapter
 * shows one of three cached lists: followed users (tab 0), all selectable users (tab 1), or search
 * results. onResume fetches the all-users list into its cache without showing it, and fetches and
 * shows the followed list. The search button fills and shows the search list. Inviting marks the
 * bean invited locally and sends the user id, or a comma-joined list of ids for "invite all", to
 * the server.
 */
package com.mk.patient.ui.QA;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.mk.patient.Base.BaseNoTitleActivity;
import com.mk.patient.Http.Xutils.HttpRequest_QA;
import com.mk.patient.Model.InviteUser_Bean;
import com.mk.patient.Model.TabEntity;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请诊断
 */
public class QAInviteDiagnise_Activity extends BaseNoTitleActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title_search_content)
    EditText et_nickname;
    @BindView(R.id.tabLayout)
    CommonTabLayout commonTabLayout;
    /**
     * The index of each title here is the position onTabSelect receives: 0 followed users, 1 other
     * users.
     */
    private String[] mTitles = {"我关注的人", "其他精选用户"};

    String questionId;
    private BaseQuickAdapter<InviteUser_Bean, BaseViewHolder> adapter;
    /**
     * These three fields are what onTabSelect and search swap into the adapter. Each holds the
     * last successful fetch.
     */
    private List<InviteUser_Bean> followedData;
    private List<InviteUser_Bean> allData;
    private List<InviteUser_Bean> searchData;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_qainvite_diagnise_;
    }

    @Override
    protected void initView() {
        questionId = getIntent().getStringExtra("questionId");
        initRv();
        initTab();
    }

    private void initTab() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity(mTitles[0], 0, 0));
        mTabEntities.add(new TabEntity(mTitles[1], 0, 0));
        commonTabLayout.setTabData(mTabEntities);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab switches make no request; they only swap in the cached list from the last
                // fetch.
                if (position == 0) {
                    adapter.setNewData(followedData);
                } else {
                    adapter.setNewData(allData);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void initRv() {
        adapter = new BaseQuickAdapter<InviteUser_Bean, BaseViewHolder>(R.layout.item_invite, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, InviteUser_Bean bean) {
                //头像
                GlideImageLoader.displayCircleImage(mContext, bean.getHeadimg(), (ImageView) holder.getView(R.id.iv_head));
                //名字
                holder.setText(R.id.tv_name, bean.getNickname());
                //邀请按钮
                if (bean.isInvited()) {
                    holder.setBackgroundRes(R.id.tv_invite, R.drawable.gray_bg);
                    holder.setText(R.id.tv_invite, "已邀请");
                } else {
                    holder.setBackgroundRes(R.id.tv_invite, R.drawable.blue_bg);
                    holder.setText(R.id.tv_invite, "邀请");
                }
                // A request is sent only for users not yet invited. The flag is set right after
                // sending, without waiting for the result, so the button turns gray at once.
                holder.getView(R.id.tv_invite).setOnClickListener(v -> {
                    if (!bean.isInvited()) {
                        invite(bean.getId());
                        bean.setInvited(true);
                        notifyDataSetChanged();
                    }

                });
            }
        };
        RvUtils.initRecycleViewConfig(mContext, recyclerView, adapter, 1f, R.color.division);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both lists are refetched each time the screen resumes; the followed list is the one that
        // ends up displayed.
        getAllInviteUser("");
        getFollowedUser();
    }

    private void getAllInviteUser(String name) {
        showProgressDialog("");
        // An empty name only refreshes the cached all-users list without changing the display. A
        // non-empty name stores and shows search results instead.
        HttpRequest_QA.getAllInviteUser(questionId, name, (isSuccess, resulCode, result) -> {
            hideProgressDialog();
            if (isSuccess && !Textutils.checkEmptyString(result)) {
                if (StringUtils.isEmpty(name)) {
                    allData = JSONObject.parseArray(result, InviteUser_Bean.class);
                } else {
                    searchData = JSONObject.parseArray(result, InviteUser_Bean.class);
                    adapter.setNewData(searchData);
                }
            }
        });
    }

    private void getFollowedUser() {
        HttpRequest_QA.getFollowedUser(questionId, getUserInfoBean().getUserId(), (isSuccess, resulCode, result) -> {
            // This callback also hides the progress dialog shown by getAllInviteUser, since both
            // requests start together in onResume.
            hideProgressDialog();
            if (isSuccess && !Textutils.checkEmptyString(result)) {
                followedData = JSONObject.parseArray(result, InviteUser_Bean.class);
                adapter.setNewData(followedData);
            }
        });
    }

    /**
     * inUserId may be one id or the comma-joined list built by the invite-all button; it is passed
     * through unchanged.
     */
    final void invite(String inUserId) {
        showProgressDialog("");
        HttpRequest_QA.inviteUser(getUserInfoBean().getUserId(), questionId, inUserId, (isSuccess, resulCode, result) -> {
            hideProgressDialog();
            if (isSuccess) {
                showToastInfo("邀请成功！");
            }
        });
    }


    @OnClick({R.id.title_back_iv, R.id.title_search_tv, R.id.sb_invite_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_search_tv:
                getAllInviteUser(et_nickname.getText().toString());
                break;
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.sb_invite_all:
                // Every row in the current display is invited, whichever list it is. For ids a and
                // b the string is "a,b,", and both beans are marked invited before the request
                // returns.
                String inUserId = "";
                StringBuilder stringBuilder = new StringBuilder(inUserId);
                for (InviteUser_Bean inviteUser_bean : adapter.getData()) {
                    stringBuilder.append(inviteUser_bean.getId()).append(",");
                    inviteUser_bean.setInvited(true);
                }
                inUserId = stringBuilder.toString();
                invite(inUserId);
                adapter.notifyDataSetChanged();
                break;
        }
    }
}
