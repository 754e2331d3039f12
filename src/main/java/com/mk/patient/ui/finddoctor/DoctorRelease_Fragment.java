/*
 * Shows a paged list of one doctor's posts, or of the current user's collected items, inside a
 * user home page. initView reads the arguments that newInstance stored and sets up the list. The
 * first page loads lazily through refreshListData when the fragment is first shown. getListData
 * picks the collection or the doctor-release request by parentsType and passes the parsed beans to
 * initRecyclerViewData, which replaces or appends rows depending on pageNo. pageNo, doctorId,
 * mNavigationType and parentsType are inherited state shared by refresh, load-more and the
 * response callbacks. An EventBus handler keeps reply counts in step with comments posted
 * elsewhere.
 */
package com.mk.patient.ui.finddoctor;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.DoctorRelease_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.Fragment.UserHomePageBaseFragment;
import com.mk.patient.ui.Community.entity.CommentStatus_Entity;
import com.mk.patient.ui.UserCenter.Collection_Activity;
import com.mk.patient.ui.UserCenter.MyPosting_Activity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoctorRelease_Fragment extends UserHomePageBaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "DoctorRelease_Fragment";

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private DoctorReleaseAdapter mAdapter;

    public DoctorRelease_Fragment(){}

    /**
     * initView reads these arguments back under the same keys, so the keys must match. doctorId is
     * stored with putSerializable but read with getString, which still returns it because the
     * stored value is a String.
     */
    public static DoctorRelease_Fragment newInstance(String doctorId, String NavigationType, String parentsType) {
        DoctorRelease_Fragment fragment = new DoctorRelease_Fragment();
        Bundle args = new Bundle();
        args.putSerializable("doctorId", doctorId);
        args.putString("mNavigationType", NavigationType);
        args.putString("parentsType", parentsType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_rv;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            doctorId = getArguments().getString("doctorId");
            mNavigationType = getArguments().getString("mNavigationType");
            parentsType = getArguments().getString("parentsType");

        }
        // configRecyclerView reads parentsType, so the arguments must be read before it runs.
        configRecyclerView();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        refreshListData();
    }

    @Override
    public void onSupportVisible() {

    }

    @Override
    public void refreshListData() {
        // Resetting to page 0 makes initRecyclerViewData replace the list instead of appending to
        // it.
        pageNo = 0;
        // The progress dialog is shown only when the page is viewed as another user's ("other"),
        // and the callbacks hide it again.
        if (parentsType.equals("other")){
            showProgressDialog("");
        }
        getListData();
    }

    @Override
    public void refreshFragmentListData() {
        long currentTime = System.currentTimeMillis();
        // Example: if lastRefreshTime is 1000 ms, a call at 1400 ms is dropped and a call at 1500
        // ms refreshes.
        if ((currentTime - lastRefreshTime) >= 500) {// 防止短时间内重复刷新
            lastRefreshTime = currentTime;
            refreshListData();
        }
    }

    @Override
    protected void endActivityRefresh() {
        getActivity();
    }

    private void configRecyclerView() {
        mRecyclerView.setBackgroundColor(Color.WHITE);
        mAdapter = new DoctorReleaseAdapter(new ArrayList());
        // Every click records clickItemId, but only the "article" navigation type opens a detail
        // screen; other types do nothing further.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DoctorRelease_Bean item = mAdapter.getItem(position);
            clickItemId = item.getId();
            switch (mNavigationType){
                case "article":
                    CommunityIntentUtils.JumpArticleInfo(mActivity, item.getId());
                    break;
            }
        });
        // When the list scrolls to its end, the adapter calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);

        // The same list config is used in both branches; only the empty view differs between
        // another user's page and the user's own.
        if (parentsType.equals("other")){
            RvUtils.initRecycleViewConfig(mActivity, mRecyclerView, mAdapter, 5, R.color.color_f5f5f5, R.layout.community_up_empty_view);
        }else {
            RvUtils.initRecycleViewConfig(mActivity, mRecyclerView, mAdapter, 5, R.color.color_f5f5f5, R.layout.community_empty_view);
        }
    }



    @Override
    public void onLoadMoreRequested() {
        // The page index advances before the request, so the callback sees the new value and
        // appends.
        pageNo++;
        getListData();
    }

    /**
     * The page size is 10, and a null page or one with fewer than 10 items marks the end. Example:
     * a first page of 7 items calls loadMoreEnd and then setNewData. A second page of 10 items is
     * appended and calls loadMoreComplete, so another load can follow.
     */
    private void initRecyclerViewData(List<DoctorRelease_Bean> mDatas) {
        if (pageNo == 0) {
            if (mDatas == null || mDatas.size() < 10) {
                mAdapter.loadMoreEnd();
            }
            mAdapter.setNewData(mDatas);
        } else {
            mAdapter.addData(mDatas);
            if (mDatas == null || mDatas.size() < 10) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }


    private void getListData() {
        if ("myCollect".equals(parentsType)) {
            // Requests the logged-in user's collection with a page size of 10, matching the
            // end-of-list threshold in initRecyclerViewData.
            HttpRequest.getMyCollectList(getUserInfoBean().getUserId(), mNavigationType, pageNo, 10,
                    (success, code, t) -> {
                        hideProgressDialog();
                        ((Collection_Activity) getActivity()).endRefresh();
                        if (success && !Textutils.checkEmptyString(t)) {
                            List<DoctorRelease_Bean> list = JSONObject.parseArray(t, DoctorRelease_Bean.class);
                            initRecyclerViewData(list);
                        } else {
                            // A success with an empty body counts as failure. A failed first page
                            // leaves the list as it was; only later pages mark the load as failed,
                            // so the user can retry.
                            if (pageNo != 0 && mAdapter != null){
                                mAdapter.loadMoreFail();
                            }
                        }
                    }
            );


        } else {
            // Every other parent type lists the doctor's own releases by doctorId.
            HttpRequest.getDoctorReleaseList(doctorId, mNavigationType, pageNo, 10,
                    (success, code, t) -> {
                        hideProgressDialog();
                        if ("myPosting".equals(parentsType)) {
                            ((MyPosting_Activity) getActivity()).endRefresh();
                        }
                        if (success && !Textutils.checkEmptyString(t)) {
                            List<DoctorRelease_Bean> list = JSONObject.parseArray(t, DoctorRelease_Bean.class);
                            initRecyclerViewData(list);
                        } else {
                            if (pageNo != 0 && mAdapter != null){
                                mAdapter.loadMoreFail();
                            }
                        }
                    }
            );
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the rows so reply counts changed by onEventMainThread while the fragment was
        // hidden become visible.
        mAdapter.notifyDataSetChanged();
    }


    /**
     * 接收EventBus更新事件
     * @param mMessageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(MessageEvent mMessageEvent) {
        if (mMessageEvent == null){
            return;
        }

        //评论数量
        if (mMessageEvent.getCode() == 700030){
            // Code 700030 carries a CommentStatus_Entity. The first row with the same item type
            // and id gets its reply text updated, and the loop stops there. The data is changed
            // without notifying the adapter, so the change appears on the next redraw, for example
            // in onResume.
            CommentStatus_Entity entity = (CommentStatus_Entity) mMessageEvent.getData();
            if (ObjectUtils.isEmpty(mAdapter) || ObjectUtils.isEmpty(mAdapter.getData())) {
                return;
            }
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (entity.getArticleType() == mAdapter.getData().get(i).getItemType() && entity.getArticleId().equals(mAdapter.getData().get(i).getId())) {
                    if (entity.getCommentCount() != null) {
                        mAdapter.getData().get(i).setReply("" + entity.getCommentCount());
                    }
                    break;
                }
            }
        }

    }
}
