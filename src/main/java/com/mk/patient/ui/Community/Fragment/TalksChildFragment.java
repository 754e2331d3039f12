/*
 * Shows one topic's article feed as a paged list and keeps each row in step with like, follow,
 * collect, comment, share and delete changes that arrive on the event bus. initView reads the
 * arguments stored by newInstance before it builds the list, so the topic id, type and description
 * are ready for the header and for requests. getListData asks for the page in pageNo, and
 * initRecyclerViewData either replaces the rows (page 0) or appends them, using the returned row
 * count to decide whether more pages can load. Like and follow actions call the server and then
 * post an event; onEventMainThread, here and in any other subscribed screen, applies that event to
 * the matching rows. Forward and share taps go through one reused popup, which acts on the row
 * held in shareEntity.
 */
package com.mk.patient.ui.Community.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.ForwardPopupView;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.TalkList_Activity;
import com.mk.patient.ui.Community.TalksChildHeaderViewHolder;
import com.mk.patient.ui.Community.adapter.TalkForUserAdapter;
import com.mk.patient.ui.Community.entity.CollectStatus_Entity;
import com.mk.patient.ui.Community.entity.CommentStatus_Entity;
import com.mk.patient.ui.Community.entity.LikedStatus_Entity;
import com.mk.patient.ui.Community.entity.TalkForUser_Entity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered as the adapter's load-more listener, so scrolling to the end of the list calls
 * onLoadMoreRequested to fetch the next page.
 */
public class TalksChildFragment extends TalksChildBaseFragment  implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Keys for the four strings that newInstance stores and initView reads back; both sides must
     * use these same constants.
     */
    public static final String ACTION_TALKNAME = "TALKNAME";
    public static final String ACTION_TOPICID = "topicId";
    public static final String ACTION_TYPE = "type";
    public static final String ACTION_DESCRIPTION = "description";
    private String mTalkName;
    private String mTopicId;
    private String mType;
    private String mDescription;
    private static final String TAG = "TalksChildFragment";
    //两次刷新请求之间的最小时间间隔
    private static final int MIN_REFRESH_DELAY_TIME = 1000;
    /**
     * Static, so the one-second refresh throttle is shared by every instance of this fragment in
     * the process, not kept per topic tab.
     */
    private static long lastRefreshTime = 0;
    //分页
    private static final int TOTAL_COUNTER = 30;
    /**
     * Zero-based page index: refreshes and blocking a user reset it to 0, load-more increments it,
     * and the response callback reads it again to choose between replacing and appending.
     */
    private int pageNo = 0;
    //弹出popupView
    private ForwardPopupView forwardPopupView;
    private Share_Dialog share_dialog;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Row whose forward button was tapped last; the popup and share dialog callbacks read it
     * later, so it must be set before showPopupView runs.
     */
    private TalkForUser_Entity shareEntity;
    private String clickPositionId;
    private TalksChildHeaderViewHolder headerViewHolder;
    private View headerView;
    /**
     * Set to true only after this fragment's own like request succeeds, so the 700020 handler
     * redraws here once and then clears it.
     */
    private Boolean isClickThis=false; //点赞用来区分是不是点的当前或者其他页面的点赞

    /**
     * Stores the topic name, id, type and description in the arguments bundle, so they survive
     * when the system recreates the fragment.
     */
    public static TalksChildFragment newInstance(String talkName,String topicId,String type,String description) {
        TalksChildFragment   fragment = new TalksChildFragment();
        Bundle   args = new Bundle();
        args.putString(ACTION_TALKNAME, talkName);
        args.putString(ACTION_TOPICID, topicId);
        args.putString(ACTION_TYPE, type);
        args.putString(ACTION_DESCRIPTION, description);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initView() {
        // Without arguments the topic fields stay null, so requests go out with a null id and type
        // and no description header is added.
        if (getArguments() != null) {
            mTalkName = getArguments().getString(ACTION_TALKNAME);
            mTopicId = getArguments().getString(ACTION_TOPICID);
            mType = getArguments().getString(ACTION_TYPE);
            mDescription = getArguments().getString(ACTION_DESCRIPTION);
        }
        // Runs after the arguments are read because configRecyclerView needs mDescription to
        // decide whether to add the header.
        configRecyclerView();
        initPopupView();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_talks_child;
    }

    //请求数据
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView( savedInstanceState );
        // The first load happens lazily, when the fragment is first shown, not in initView.
        refreshListData();
    }
    @Override
    protected void refreshListData() {
        // Going back to page 0 makes initRecyclerViewData replace the rows instead of appending
        // them.
        pageNo = 0;
        getListData();
    }

    /**
     * Throttled refresh for callers: with a 1000 ms gap, a call at 4500 ms runs, a call at 5000 ms
     * is dropped (500 < 1000) and does not move lastRefreshTime, and a call at 5600 ms runs.
     */
    public void refreshFragmentListData() {
        long  currentTime=System.currentTimeMillis();
        if (currentTime-lastRefreshTime >= MIN_REFRESH_DELAY_TIME) {
            lastRefreshTime=currentTime;
            refreshListData();
        }
    }
    //结束Activity上面未结束的刷新状态
    private void endActivityRefresh() {
        // getActivity is null once the fragment is detached; the cast needs the host to be
        // TalkList_Activity.
        if (getActivity() !=null){
            ((TalkList_Activity)getActivity()).endRefresh();
        }

    }
    //-------------------------------------------------------------------------------------------------
    //配置话题信息流列表
    private void configRecyclerView() {
        // Starts with an empty list; rows arrive only through initRecyclerViewData.
        mAdapter = new TalkForUserAdapter(getUserInfoBean(),new ArrayList<TalkForUser_Entity>());
        // Taps on views inside a row are told apart by view id; reply and content taps open the
        // article detail the same way a tap on the whole row does.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            final  TalkForUser_Entity entity = mAdapter.getItem(position);
            if (view.getId() == R.id.userinfo_iv_extend) {
                showExtendDialog(position,entity);
            }
            else if (view.getId() == R.id.interact_tv_forward) {
                shareEntity = entity;
                showPopupView(view);
            }
            else if (view.getId() == R.id.interact_tv_reply) {
                clickPositionId = entity.getId();
                CommunityIntentUtils.JumpTopicArticleInfo(mActivity,entity.getId());

            }
            else if (view.getId() == R.id.interact_tv_like) {
                // Sends the opposite of the current liked flag (1 becomes 0, any other value
                // becomes 1); the row itself changes only when the resulting 700020 event arrives.
                changeLikedStatus(position,entity.getId(),entity.getIsLiked()==1 ? 0:1);
            }
            else if (view.getId() == R.id.rtv_content) {
                clickPositionId = entity.getId();
                CommunityIntentUtils.JumpTopicArticleInfo(mActivity,entity.getId());

            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            final  TalkForUser_Entity entity = mAdapter.getItem(position);
            clickPositionId = entity.getId();
            CommunityIntentUtils.JumpTopicArticleInfo(mActivity,entity.getId());
        });
        // Attaches load-more to this RecyclerView, so reaching the end of the list calls
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);

        RvUtils.initRecycleViewConfig(mActivity, mRecyclerView, mAdapter,5, R.color.color_f5f5f5,R.layout.community_empty_view);
        // The introduction header is added only when a non-empty description was passed; otherwise
        // the list has no header.
        if (!StringUtils.isEmpty(mDescription)){
            // Inflating with the parent but attachToRoot false gives the header correct layout
            // params without adding it to the parent.
            headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_talks_child_head,
                    (ViewGroup)mRecyclerView.getParent(), false);
            headerViewHolder =new TalksChildHeaderViewHolder(headerView);
            headerViewHolder.tv_description.setText("导语："+mDescription);
            mAdapter.addHeaderView(headerView);

        }


    }
    @Override
    //上拉加载更多
    public void onLoadMoreRequested() {
        // Moves to the next page before the request, so the callback sees a nonzero pageNo and
        // appends the rows.
        pageNo++;
        getListData();
    }
    //初始化话题信息流列表
    private void initRecyclerViewData(List<TalkForUser_Entity> list) {
        // With TOTAL_COUNTER at 30, a first page of 12 rows replaces the list and ends load-more,
        // while a later page of 30 rows is appended and leaves load-more open.
        if (pageNo == 0) {
            /**
             * 如果是加载的第一页数据，用 setNewData()
             */
            if (list == null || list.size() < TOTAL_COUNTER) {//判断数量是否小于请求数，如果是则数据全部加载完毕
                //不够一页的情况
                mAdapter.loadMoreEnd();
            }
            mAdapter.setNewData(list);
            // Stops the host activity's pull-to-refresh indicator once the new first page is
            // shown.
            endActivityRefresh();
        } else {
            /**
             * 不是第一页则用
             */
            mAdapter.addData(list);
            endActivityRefresh();
            //大于一页如何判断是否全部加载完毕
            if (list != null&&list.size()>=TOTAL_COUNTER) {
                //成功获取更多数据
                mAdapter.loadMoreComplete();
            } else {
                //没有更多数据
                mAdapter.loadMoreEnd();
            }
        }

    }
    //-------------------------------------------------------------------------------------------------
    //获取话题下信息流
    private void getListData(){
        // Every request, including load-more pages, is covered by the progress dialog until the
        // callback runs.
        showProgressDialog("");
        HttpRequest.getTalkforUserList(getUserInfoBean(), mTopicId,mType,pageNo,TOTAL_COUNTER, (isSuccess, resultCode, response) -> {
            hideProgressDialog();
            // A failed or empty response on page 0 leaves the current rows as they are; on a later
            // page it marks load-more as failed so the adapter can offer a retry.
            if (isSuccess&&!Textutils.checkEmptyString(response)) {
                // The body is parsed as a JSON array of feed rows.
                List<TalkForUser_Entity> _list = JSONObject.parseArray(response, TalkForUser_Entity.class);
                initRecyclerViewData(_list);

            } else {
                if (pageNo != 0 && mAdapter != null) {
                    mAdapter.loadMoreFail();
                }
            }
        });

    }
    //-------------------------------------------------------------------------------------------------

    private void addBlackList(String blackUserId){
        // Blocking needs a logged-in user; without one the login screen opens and no request is
        // sent.
        if (ObjectUtils.isEmpty(getUserInfoBean())){
            IntentUtils.JumpToLogin(mActivity);
            return;
        }
        showProgressDialog("加载中...");

        HttpRequest.addBlackList(getUserInfoBean().getUserId(),blackUserId,(isSuccess, resultCode, response) -> {
            hideProgressDialog();
            if (isSuccess) {
                //拉黑成功直接重新拉取接口数据
                pageNo = 0;
                getListData();
            }
        });
    }

    //点赞
    private void changeLikedStatus(int position,String articleId,int status) {
        // Liking follows the same login rule as blocking: with no user info, the login screen
        // opens and no request is sent.
        if (ObjectUtils.isEmpty(getUserInfoBean())){
            IntentUtils.JumpToLogin(mActivity);
            return;
        }
        showProgressDialog("");
        HttpRequest.changeLikedStatus(getUserInfoBean().getUserId(), articleId,(isSuccess, resultCode, response) -> {
            hideProgressDialog();
            if (isSuccess) {
                // Marks this fragment as the source of the like, so its own handler redraws the
                // list when the event comes back.
                isClickThis=true;
                //点赞情况FLAG
                LikedStatus_Entity entity = JSONObject.parseObject(response, LikedStatus_Entity.class);
                entity.setArticleId(articleId);
                // The event handlers below apply like, collect, comment and share events only when
                // the article type is 6, so this value must match them.
                entity.setArticleType(6);
                // The event goes to every subscriber, this fragment included, and each one updates
                // its own copy of the row.
                EventBus.getDefault().post(new MessageEvent(700020, entity));
            }
                    });

    }

    //关注、取消关注
    private void changeFollowState(int position,String fansId) {
        if (ObjectUtils.isEmpty(getUserInfoBean())){
            IntentUtils.JumpToLogin(mActivity);
            return;
        }
        showProgressDialog("");
        HttpRequest.changeFollowState(getUserInfoBean().getUserId(), fansId,(isSuccess, resultCode, response) -> {
            hideProgressDialog();
            if (isSuccess) {
                UserCount_Bean entity = JSONObject.parseObject(response, UserCount_Bean.class);
                // Sets the follow flag to 1 directly and redraws; the posted 700000 event then
                // applies the server's fans value to the first loaded row by that author, here and
                // in other lists.
                mAdapter.getItem(position).setIsFollow(1);
                mAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new MessageEvent(700000, entity));
            }

        });

    }

    //-------------------------------------------------------------------------------------------------------------------------
    /**
     * 初始化弹出窗口 转发和分享分享
     */
    private void initPopupView() {
        // Built once and reused for every forward tap; both callbacks act on whatever shareEntity
        // holds when they are clicked.
        forwardPopupView = new ForwardPopupView(getContext());
        forwardPopupView.setOnItemListener(new ForwardPopupView.OnItemListener() {
            @Override
            public void onForwardClick() {
                if (ObjectUtils.isEmpty(getUserInfoBean())){
                    IntentUtils.JumpToLogin(mActivity);
                    return;
                }
                CommunityIntentUtils.JumpTopicArticleForward(getActivity(),shareEntity);
            }

            @Override
            public void onShareClick() {
                share_dialog.show(getActivity().getSupportFragmentManager(),Share_Dialog.TAG);
            }
        });
        // A selection of 1 or 2 calls the host's shareWeChat with false or true for the current
        // shareEntity; any other value does nothing.
        share_dialog = Share_Dialog.getInstance();
        share_dialog.setOnSelectListener(isType -> {
            if (isType==1){
                ((TalkList_Activity)getActivity()).shareWeChat(false,shareEntity);
            }else if (isType==2){
                ((TalkList_Activity)getActivity()).shareWeChat(true,shareEntity);
            }
        });

    }


    private void showPopupView(View view){
        // Anchors the forward popup at the tapped button over a shaded background; the show and
        // dismiss callbacks do nothing.
        new XPopup.Builder(getContext()).hasShadowBg(true)
                .atView(view)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                    }
                    @Override
                    public void onDismiss() {
                    }
                })
                .asCustom(forwardPopupView)
                .show();
    }

    //------------------------------------------------------------------------------------------------

    @Override
    public void onResume() {
        super.onResume();
        // Redraws on return because several event handlers change row data without redrawing, for
        // example when a follow or collect was changed on another screen.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSupportVisible() {

    }

    /**
     * Each branch looks through the loaded rows for the first match and stops there; events for
     * articles that are not loaded are ignored. Only a delete, or a like that started here,
     * redraws at once; the other branches wait for a later redraw such as onResume.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {

        if (event == null) {
            return;
        }

        // Matches on the author's user id, so only the first loaded row by that author is updated,
        // even if the author has more rows in the list.
        if (event.getCode() ==700000){
            UserCount_Bean entity = (UserCount_Bean) event.getData();
            if (!ObjectUtils.isEmpty(mAdapter)){
                if (!ObjectUtils.isEmpty(mAdapter.getData())){
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (entity.getFansId().equals(mAdapter.getData().get(i).getUserid())){
                            mAdapter.getData().get(i).setIsFollow(entity.getFans());
                            break;
                        }
                    }
                }
            }
        }

        //删除当前话题文章
        if (event.getCode() == 600010) {
            // Here the payload is the article id string; remove also updates the view.
            String entity = (String) event.getData();
            if (!ObjectUtils.isEmpty(mAdapter)){
                if (!ObjectUtils.isEmpty(mAdapter.getData())){
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (entity.equals(mAdapter.getData().get(i).getId())){
                            mAdapter.remove(i);
                            break;
                        }
                    }
                }
            }

        }

        // Collect changes are applied only when the article type is 6, and they do not redraw
        // here.
        if (event.getCode() ==700010){
            CollectStatus_Entity entity = (CollectStatus_Entity) event.getData();
            if (!ObjectUtils.isEmpty(mAdapter)){
                if (!ObjectUtils.isEmpty(mAdapter.getData())){
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (entity.getArticleId().equals(mAdapter.getData().get(i).getId())&&entity.getArticleType()==6){
                            mAdapter.getData().get(i).setIsCollect(entity.getStatus());
                            break;
                        }
                    }
                }
            }

        }
        //点赞刷新
        if (event.getCode() ==700020){
            LikedStatus_Entity entity = (LikedStatus_Entity) event.getData();
            if (!ObjectUtils.isEmpty(mAdapter)){
                if (!ObjectUtils.isEmpty(mAdapter.getData())){
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (entity.getArticleId().equals(mAdapter.getData().get(i).getId())&&entity.getArticleType()==6){
                            mAdapter.getData().get(i).setIsLiked(entity.getStatus());
                            mAdapter.getData().get(i).setLikeNum(entity.getLikeCount());
                            // Redraws only when the like started in this fragment; a like from
                            // another screen stays in the data until the next redraw.
                            if (isClickThis) {
                                mAdapter.notifyDataSetChanged();
                                isClickThis =false;
                            }

                            break;
                        }
                    }
                }
            }
        }
        //刷新评论数
        if (event.getCode() ==700030){
            CommentStatus_Entity entity = (CommentStatus_Entity) event.getData();
            if (!ObjectUtils.isEmpty(mAdapter)){
                if (!ObjectUtils.isEmpty(mAdapter.getData())){
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (entity.getArticleId().equals(mAdapter.getData().get(i).getId())&&entity.getArticleType()==6){
                            // A null count leaves the current number unchanged, so one event can
                            // update the comment count, the share count or both.
                            if (entity.getCommentCount()!=null){
                                mAdapter.getData().get(i).setCommentNum(entity.getCommentCount());

                            }
                            if (entity.getShareCount()!=null){
                                mAdapter.getData().get(i).setForwardNum(entity.getShareCount());
                            }
                            break;
                        }
                    }
                }
            }
        }
        //刷新转发数
        if (event.getCode() ==700040){
            CommentStatus_Entity entity = (CommentStatus_Entity) event.getData();
            if (!ObjectUtils.isEmpty(mAdapter)){
                if (!ObjectUtils.isEmpty(mAdapter.getData())){
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        // Only the forward count changes here; the comment count is left as it is.
                        if (entity.getArticleId().equals(mAdapter.getData().get(i).getId())&&entity.getArticleType()==6){
                            if (entity.getShareCount()!=null){
                                mAdapter.getData().get(i).setForwardNum(entity.getShareCount());
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

}
