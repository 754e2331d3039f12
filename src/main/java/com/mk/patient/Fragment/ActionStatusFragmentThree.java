/*
 * Shows the signed-in user's action log as a paged list. It reloads from the first page on every
 * resume and appends pages as the list scrolls to its end. getActionLog reads the stored user and
 * requests page pageNo. The callback either replaces the list for page 0 or appends and reports
 * the load-more state to the adapter. Tapping a row opens the note detail route with the row's ids
 * and an edit flag.
 */
package com.mk.patient.Fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Base.BaseFragment;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.CircleInfo_Bean;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;

import java.util.ArrayList;
import java.util.List;

/**
 * 行动状况 - 行动管理: 用户的行动日志, 点击查看详情
 */
public class ActionStatusFragmentThree extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private RecyclerView recyclerView;
    private BaseQuickAdapter<CircleInfo_Bean, BaseViewHolder> mAdapter;
    /**
     * Zero-based page index shared by onResume, onLoadMoreRequested and the response callback. The
     * callback reads it when the reply arrives to choose between replacing and appending.
     */
    private int pageNo = 0;

    public ActionStatusFragmentThree() {
    }

    /**
     * Both values go into the arguments Bundle, which onCreate reads back into the two fields.
     */
    public static ActionStatusFragmentThree newInstance(String param1, String param2) {
        ActionStatusFragmentThree fragment = new ActionStatusFragmentThree();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_action_status_three;
    }

    @Override
    protected void initView() {
        recyclerView = mRootView.findViewById(R.id.recyclerView);
        mAdapter = new BaseQuickAdapter<CircleInfo_Bean, BaseViewHolder>(R.layout.item_actionlog, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, CircleInfo_Bean item) {
                // 这里只查看, 删除与分享在行动日志列表中进行
                helper.setGone(R.id.del_iv, false);
                // setGone takes a visible flag, so false hides the share icon on every row.
                helper.setGone(R.id.share_iv, false);
                helper.setText(R.id.title_tv, item.getHeadline());
                // The title shows only for a non-empty headline. Its text is set first either way.
                helper.setGone(R.id.title_tv, !StringUtils.isEmpty(item.getHeadline()));
                helper.setText(R.id.time_tv, item.getTime());
                // The permission text is cleared on each bind, so a recycled row does not keep an
                // old value.
                helper.setText(R.id.permission_tv, "");
                helper.itemView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    // Appending "" turns the ids into strings for the Bundle.
                    bundle.putString("docid", item.getDocid() + "");
                    bundle.putString("userId", item.getUserid() + "");
                    // Rows of type 2 open read-only; every other type allows editing.
                    bundle.putBoolean("isCanEdit", item.getType() != 2);
                    RouterUtils.toAct(mContext, "native://patient.MK.com/CircleNote_Info", bundle);
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting to page 0 makes the reply replace the list, so coming back from the detail
        // screen shows fresh data.
        pageNo = 0;
        getActionLog();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is incremented before the request, so the reply sees a non-zero page and
        // appends.
        pageNo++;
        getActionLog();
    }

    private void getActionLog() {
        UserInfo_Bean userInfoBean = getUserInfoBean();
        // With no stored user, nothing is requested and the list stays as it is.
        if (userInfoBean == null) return;
        HttpRequest.getActionLog(userInfoBean.getUserId(), pageNo, (flag, resulCodeEnum, result) -> {
            // Skips the reply if the adapter was never created.
            if (mAdapter == null) return;
            if (flag && !Textutils.checkEmptyString(result)) {
                List<CircleInfo_Bean> beans = JSONObject.parseArray(result, CircleInfo_Bean.class);
                if (pageNo == 0) {
                    mAdapter.setNewData(beans);
                    // After the first page, load-more is turned off when the page does not fill
                    // the screen, so a short list triggers no further request.
                    mAdapter.disableLoadMoreIfNotFullPage();
                } else {
                    mAdapter.addData(beans);
                    // An empty or null page ends paging; a non-empty one re-arms it. For example,
                    // if page 2 returns [], loadMoreEnd stops further onLoadMoreRequested calls.
                    if (beans == null || beans.isEmpty()) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                }
            } else if (pageNo != 0) {
                // A failed or empty reply on a later page shows the load-more failure state. On
                // page 0 it is ignored and the list keeps its data.
                mAdapter.loadMoreFail();
            }
        });
    }
}
