/*
 * Shows one user's list of posts in a paged RecyclerView and keeps it in step with delete and
 * comment events. Arguments from newInstance are read in initView, which builds the adapter.
 * onLazyInitView then loads page 0 through refreshListData. Later pages come from
 * onLoadMoreRequested. Both paths share the inherited pageNo through getListData. The parentsType
 * argument picks the request and which host activity gets its refresh ended, and mNavigationType
 * picks the detail screen a tap opens.
 */
package com.mk.patient.ui.Community.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.UserHomePage_Activity;
import com.mk.patient.ui.Community.adapter.UserArticleAdapter;
import com.mk.patient.ui.Community.entity.CommentStatus_Entity;
import com.mk.patient.ui.Community.entity.UserArticle_Entity;
import com.mk.patient.ui.Community.entity.UserHomePage_Entity;
import com.mk.patient.ui.UserCenter.Collection_Activity;
import com.mk.patient.ui.UserCenter.MyPosting_Activity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserHomePage_Article_Fragment extends UserHomePageBaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    private static final String TAG = "UserHomePage_Article_Fragment";//头

    /**
     * Builds the fragment with its three arguments in a Bundle; initView reads them back under the
     * same keys, so both places must change together.
     */
    public static UserHomePage_Article_Fragment newInstance(UserHomePage_Entity entity, String navigationType, String parentsType) {
        UserHomePage_Article_Fragment fragment = new UserHomePage_Article_Fragment();
        Bundle args = new Bundle();
        args.putSerializable("mUserInfo", entity);//用户信息
        args.putString("mNavigationType", navigationType);//标题 类型
        args.putString("parentsType", parentsType);//个人主页,我的收藏,我的发帖,他人主页
        fragment.setArguments(args);
        return fragment;
    }//有参

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private UserArticleAdapter mAdapter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_rv;
    }

    @Override
    protected void initView() {

        // The inherited fields stay unset when no arguments were passed, yet refreshListData and
        // configRecyclerView call parentsType.equals, so the fragment needs to be created through
        // newInstance.
        if (getArguments() != null) {
            mUserInfo = (UserHomePage_Entity) getArguments().getSerializable("mUserInfo");//用户信息
            mNavigationType = getArguments().getString("mNavigationType");//标题 类型
            parentsType = getArguments().getString("parentsType");//个人主页,我的收藏,我的发帖,他人主页
        }

        configRecyclerView();
    }//初始化View

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        refreshListData();
    }//初始化数据 加载完成

    @Override
    public void onSupportVisible() {

    }

    /*
     * 功能列表：  刷新方法
     * */
    @Override
    public void refreshListData() {
        // Page 0 makes initRecyclerViewData replace the list instead of appending to it.
        pageNo = 0;

        // Only the "other" home page shows a blocking dialog; the other hosts show their own
        // pull-to-refresh state, which getListData ends.
        if (parentsType.equals("other")) {
            showProgressDialog("");
        }
        //请求数据
        getListData();
    }//刷新方法  点击刷新

    @Override
    public void refreshFragmentListData() {
        long nowTime = System.currentTimeMillis();
        long diffTime = nowTime - lastRefreshTime;
        // Throttles repeated pulls: after an accepted call at 1000 ms, a call at 1300 ms
        // (difference 300) is ignored and one at 1600 ms (difference 600) runs and becomes the new
        // reference time.
        if (diffTime >= 500) {
            lastRefreshTime = nowTime;
            refreshListData();
        }
    }//刷新方法  下拉刷新



    /**
     * Casts the host to UserHomePage_Activity, so this override only suits that host.
     */
    @Override
    protected void endActivityRefresh() {
        if (getActivity() != null) {
            ((UserHomePage_Activity) getActivity()).endRefresh();
        }
    }


    /*
     * 功能列表：  配置RecyclerView
     * */
    private void configRecyclerView() {
        mAdapter = new UserArticleAdapter(new ArrayList<>());//适配器
        // clickItemId is recorded before navigating so the inherited code can tell which row was
        // opened; it is set even when the type below matches no case.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {//点击
            UserArticle_Entity mData = mAdapter.getItem(position);
            clickItemId = mData.getId();//当前点击的Item Id

            // "circle" and "article" share the article detail screen; any other navigation type
            // opens nothing.
            switch (mNavigationType) {
                case "circle"://圈子
                case "article"://文章
                    CommunityIntentUtils.JumpArticleInfo(mActivity, mData.getId());//文章详情
                    break;
                case "behavior":
                    CommunityIntentUtils.JumpBehaviorArticleInfo(mActivity, mData.getId());//行为标准详情
                    break;
                case "drgs":
                    CommunityIntentUtils.JumpDiseaseArticleInfo(mActivity, mData.getId());//疾病标准详情
                    break;
            }
        });

        // Registers this fragment as the load-more listener, so reaching the list end calls
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);//设置加载更多

        // The two host kinds differ only in the empty-list layout shown.
        if (parentsType.equals("other")) {
            RvUtils.initRecycleViewConfig(mActivity, mRecyclerView, mAdapter, 5, R.color.color_f5f5f5, R.layout.community_up_empty_view);
        } else {
            RvUtils.initRecycleViewConfig(mActivity, mRecyclerView, mAdapter, 5, R.color.color_f5f5f5, R.layout.community_empty_view);
        }
    }


    /*
     * 功能列表： 加载更多数据
     * */
    @Override
    public void onLoadMoreRequested() {
        // Advances the page before the request; the request uses this value, and
        // initRecyclerViewData uses it later to append rather than replace.
        pageNo = pageNo + 1;
        getListData();
    }//加载更多数据


    /*
     * 功能列表： 处理数据
     * */
    private void initRecyclerViewData(List<UserArticle_Entity> mList) {
        // The page size is 10 in every request, so a shorter page means no more data: a first page
        // of 7 ends paging, while a later page of exactly 10 keeps load-more active.
        if (pageNo == 0) {//添加数据
            //如果条数小于10的情况 说明数据加载完成了
            if (ObjectUtils.isEmpty(mList) || mList.size() < 10) {
                mAdapter.loadMoreEnd();//加载完成,隐藏加载View
            }
            // setNewData replaces everything, so a refresh drops rows added by earlier pages.
            mAdapter.setNewData(mList);
        } else {
            // Later pages are appended before the paging state is updated, so an empty page adds
            // nothing and ends paging.
            mAdapter.addData(mList);
            if (!ObjectUtils.isEmpty(mList) && mList.size() >= 10) {
                mAdapter.loadMoreComplete();//完成本次加载更多，继续接受下一次请求
            } else {//加载完成,隐藏加载View
                mAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * 功能列表： 请求网络数据
     * 用户主页/我的收藏/我的发帖/他人主页
     * 文章/圈子/行为准则/疾病标准
     */
    private void getListData() {
        // Collections use their own endpoint and always end the Collection_Activity refresh, so
        // "myCollect" is valid only inside that activity.
        if (parentsType.equals("myCollect")) {//我的收藏
            HttpRequest.getMyCollectList(mUserInfo.getUserId(), mNavigationType, pageNo, 10, (isSuccess, errorCode, tempData) -> {
                // Runs on every response, success or not, so the dialog from refreshListData never
                // stays open.
                hideProgressDialog();
                ((Collection_Activity) getActivity()).endRefresh();
                if (isSuccess && !Textutils.checkEmptyString(tempData)) {
                    initRecyclerViewData(JSONObject.parseArray(tempData, UserArticle_Entity.class));
                } else {
                    // A failed first page leaves the current list untouched; only a failed later
                    // page marks load-more as failed so the user can retry from the list footer.
                    if (pageNo != 0 && mAdapter != null) {
                        mAdapter.loadMoreFail();
                    }
                }
            });
        } else {//他人主页和个人主页共用一套方法
            // The other parents types share one endpoint that also sends the signed-in user's
            // info.
            HttpRequest.getUserHomePageArticle(getUserInfoBean(), mUserInfo.getUserId(), mNavigationType, pageNo, 10, (isSuccess, errorCode, tempData) -> {
                hideProgressDialog();

                // Only the "myPosting" host has its refresh ended here; the home-page host is
                // handled through endActivityRefresh.
                if (parentsType.equals("myPosting")) {//我的发帖
                    ((MyPosting_Activity) getActivity()).endRefresh();
                }

                if (isSuccess && !Textutils.checkEmptyString(tempData)) {
                    initRecyclerViewData(JSONObject.parseArray(tempData, UserArticle_Entity.class));//处理数据 box-->recyclerView
                } else {
                    if (pageNo != 0 && mAdapter != null) {
                        mAdapter.loadMoreFail();
                    }
                }
            });
        }

    }//获取数据

    /*
     * 功能列表：调用实现,重新加载数据
     * */
    @Override
    public void onResume() {
        super.onResume();
        // Redraws every row on return so that in-place edits, such as the reply count set by the
        // event handler, become visible.
        mAdapter.notifyDataSetChanged();//当有增删改的时候,重新加载数据
    }//返回当前界面

    /*
     * 功能列表：接收传递过来的值 eventBus
     * @params
     * */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent == null) {
            return;
        }
        // Delete event: removes the first row whose id matches, and returns without scanning when
        // the list is empty.
        if (messageEvent.getCode() == 600000) {//删除状态的消息
            String articleId = (String) messageEvent.getData();//删除文章Id

            //删除文章成功后,移除列表中对应的数据
            if (ObjectUtils.isEmpty(mAdapter) || ObjectUtils.isEmpty(mAdapter.getData())) {
                return;
            }

            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (articleId.equals(mAdapter.getData().get(i).getId())) {
                    mAdapter.remove(i);
                    break;
                }
            }
        }

        // Comment event: a row must match on both item type and id, because ids alone may repeat
        // across types.
        if (messageEvent.getCode() == 700030) {//评论状态的消息

            CommentStatus_Entity commentStatusEntity = (CommentStatus_Entity) messageEvent.getData();

            //更新评论数量
            if (ObjectUtils.isEmpty(mAdapter) || ObjectUtils.isEmpty(mAdapter.getData())) {
                return;
            }

            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (commentStatusEntity.getArticleType() == mAdapter.getData().get(i).getItemType()
                        && commentStatusEntity.getArticleId().equals(mAdapter.getData().get(i).getId())) {
                    // A null count leaves the row as it is; the new value is not redrawn until the
                    // next notify, such as in onResume.
                    if (commentStatusEntity.getCommentCount() != null) {
                        mAdapter.getData().get(i).setReply(commentStatusEntity.getCommentCount() + "");
                    }
                    break;
                }
            }
        }


    }//EventBus接收订阅消息

}
