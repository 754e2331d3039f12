/*
 * Shows one user's page: a header with that user's head image, name, userMotto text, post and fan
 * counts and follow icon, above a paged list of their circle posts in an ArticleAdapter. initView
 * reads the user's data from intent extras; initData then requests the list for the current pageNo
 * plus two user-count requests whose callbacks fill the list, counts and follow icon.
 * Pull-to-refresh and a successful delete restart from page 0, load-more increments pageNo. Delete
 * and block go through confirmation dialogs, and a successful block closes the page.
 */
package com.mk.patient.ui.Circle;

import android.os.Handler;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.CircleInfo_Bean;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.DividerItemDecoration_Horizontal;
import com.mylhyl.circledialog.CircleDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reachable through the router by this URI; callers must supply the userId extra, since
 * initHeadView calls equals on it.
 */
@Route("native://patient.MK.com/DARENHOMEPAGE")
public class DaRenHomePage_Activity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private ArticleAdapter mAdapter;
    private List<CircleInfo_Bean> datas = new ArrayList<>();
    private DaRenHomePageHeaderViewHolder headerViewHolder;

    private String userId, userName, userHead, userMotto;
    private View headerView;
    /**
     * Event code handed to the adapter; onEventMainThreadSheld reacts only to MessageEvents
     * carrying this code, with the user id to block as data.
     */
    private int sheldTag = 10002;

    private int cateid;
    /**
     * Zero-based page index sent with the list request; 0 means replace the list, anything higher
     * means append.
     */
    private int pageNo = 0;
    /**
     * Full-page size: a later page with fewer items ends load-more.
     */
    private static final int TOTAL_COUNTER = 10;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_daren_homepage;
    }

    @Override
    protected void initView() {
        setTitleGone();
        userId = getIntent().getStringExtra("userId");
        userName = getIntent().getStringExtra("userName");
        userHead = getIntent().getStringExtra("userHead");
        userMotto = getIntent().getStringExtra("userMotto");
        configRecyclerView();
    }

    private void configRecyclerView() {


        // The reload is delayed by one second on the main thread and always restarts from page 0.
        swipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            pageNo = 0;
            initData();
        }, 1000));

        // Built with the current user's id and sheldTag, and with datas as its initial list.
        mAdapter = new ArticleAdapter(true, getUserInfoBean().getUserId(),sheldTag, datas,true,false, false);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(mContext, 1f, 0));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(() -> {
            pageNo++;
            initData();
        });

        initHeadView();
    }

    private void initHeadView() {
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_title_daren_homepage, (ViewGroup) recyclerView.getParent(), false);
        headerViewHolder = new DaRenHomePageHeaderViewHolder(headerView);
        mAdapter.addHeaderView(headerView);
        // The follow and block icons are hidden when the page shows the signed-in user.
        if (userId.equals(getUserInfoBean().getUserId())){
            headerViewHolder.guanzhu_iv.setVisibility(View.GONE);
            headerViewHolder.addBlackIv.setVisibility(View.GONE);
        } else {
            headerViewHolder.guanzhu_iv.setVisibility(View.VISIBLE);
            headerViewHolder.addBlackIv.setVisibility(View.VISIBLE);
        }

        Glide.with(this).load(userHead).apply(RequestOptions.circleCropTransform()).into(headerViewHolder.headIv);
        headerViewHolder.nameTv.setText(userName);
        if (!StringUtils.isEmpty(userMotto)) headerViewHolder.dynamicTv.setText(userMotto);

        initHeadViewClick();
    }

    private void initRecyclerView(List<CircleInfo_Bean> list) {
        // For page 0 the data is replaced and only the refresh spinner is stopped; load-more state
        // is set only for later pages.
        if (pageNo == 0) {
            if (datas.size() != 0) datas.clear();
            mAdapter.setNewData(list);
            swipeRefreshLayout.setRefreshing(false);
        } else {
            mAdapter.addData(list);
            swipeRefreshLayout.setRefreshing(false);
            // Example: pageNo 2 returning 10 items calls loadMoreComplete so another page can be
            // requested; 6 items or a null list calls loadMoreEnd.
            if (list != null && list.size() >= TOTAL_COUNTER) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * 设置发帖数和粉丝数
     *
     * @param userCount_bean
     */
    private void setCount(UserCount_Bean userCount_bean) {
        headerViewHolder.fatienumTv.setText(userCount_bean.getDocCount() + "");
        headerViewHolder.guanzhunumTv.setText(userCount_bean.getFansCount() + "");

    }

    @Override
    protected void initData() {
        // On failure or an empty body, only a later page is marked as a failed load-more; a failed
        // first page leaves the list as it was.
        HttpRequest.getUserCircleList(userId, pageNo, (isSuccess, resultCode, responsebBody) -> {
            if (isSuccess && !Textutils.checkEmptyString(responsebBody)) {
                List<CircleInfo_Bean> list = JSONObject.parseArray(responsebBody, CircleInfo_Bean.class);
                initRecyclerView(list);
            } else if (pageNo != 0) {
                if (mAdapter != null) mAdapter.loadMoreFail();
            }
        });


        // Passes the signed-in user's id and the viewed user's id; this response fills only the
        // post and fan counts.
        HttpRequest.getUserCount(getUserInfoBean().getUserId(), userId, (isSuccess, resultCode, responsebBody) -> {
            if (isSuccess && !Textutils.checkEmptyString(responsebBody)) {
                UserCount_Bean userCount_bean = JSONObject.parseObject(responsebBody, UserCount_Bean.class);
                setCount(userCount_bean);
            }
        });

        // getIsFan queries the same endpoint again, and its response sets only the follow icon.
        getIsFan();
    }


    /**
     * 删除帖子
     *
     * @param circleId
     */
    private void delCircle(int circleId) {
        showProgressDialog("加载中...");

        // On success the list reloads from page 0 together with counts and follow state; on
        // failure only the progress dialog closes.
        HttpRequest.delNote(getUserInfoBean().getUserId(), circleId + "", (isSuccess, resultCode, responsebBody) -> {
            hideProgressDialog();
            if (isSuccess) {
                pageNo = 0;
                initData();
            }
        });
    }


    /**
     * 改变关注状态
     */
    private void changeFollowState() {
        HttpRequest.changeFollowState(getUserInfoBean().getUserId(), userId, (isSuccess, resultCode, responsebBody) -> {
            // The response carries fresh counts, so both the counts and the follow icon are
            // updated from it.
            if (isSuccess && !Textutils.checkEmptyString(responsebBody)) {
                UserCount_Bean userCount_bean = JSONObject.parseObject(responsebBody, UserCount_Bean.class);
                setCount(userCount_bean);
                setFollowData(userCount_bean);
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        switch (event.getCode()) {
            // Code 10000 carries the id of a post to delete as its data, cast to int when the user
            // confirms.
            case 10000:
                new CircleDialog.Builder()
                        .setTitle(getString(R.string.warning))
                        .setText(getString(R.string.warning_del))
                        .setNegative(getString(R.string.cancel), null)
                        .setPositive(getString(R.string.sure), v1 -> {
                            // A true result from AntiShake.check for this button's id skips the
                            // action.
                            if (AntiShake.check(v1.getId())) return;
                            delCircle((int) event.getData());
                        })
                        .show(getSupportFragmentManager());
                break;

        }
    }

    /*
    *  获取是否已关注该用户
    *
    * */
    private void getIsFan() {
        HttpRequest.getUserCount(getUserInfoBean().getUserId(), userId, (isSuccess, resultCode, responsebBody) -> {
            if (isSuccess) {
                UserCount_Bean userCount_bean = JSONObject.parseObject(responsebBody, UserCount_Bean.class);
                setFollowData(userCount_bean);
            }
        });
    }

    private void setFollowData(UserCount_Bean userCount_bean) {
        // A null or empty bean leaves the icon unchanged.
        if (!ObjectUtils.isEmpty(userCount_bean)) {
            // Any non-zero getFans value shows the daren_already_paidattention_to icon; zero shows
            // daren_attention_personal.
            if (userCount_bean.getFans() != 0) {
                headerViewHolder.guanzhu_iv.setImageResource(R.mipmap.daren_already_paidattention_to);
            } else {
                headerViewHolder.guanzhu_iv.setImageResource(R.mipmap.daren_attention_personal);
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreadSheld(MessageEvent event) {

        // Every MessageEvent reaches both subscribers; this one acts only on sheldTag, whose data
        // is the id of the user to block, cast to String.
        if (event.getCode() == sheldTag) {
            new CircleDialog.Builder()
                    .setTitle(getString(R.string.warning))
                    .setText(getString(R.string.warning_BlockUser))
                    .setNegative(getString(R.string.cancel),null)
                    .setPositive(getString(R.string.sure), (v1) -> {
                        if (AntiShake.check(v1.getId())) return;
                        String id = (String) event.getData();
                        addBlackList(id);
                    })
                    .show(getSupportFragmentManager());
        }
    }

    private void addBlackList(String id){
        showProgressDialog("");
        HttpRequest.addBlackList(getUserInfoBean().getUserId(), id, (isSuccess, resultCode, responsebBody) -> {
            hideProgressDialog();
            if (isSuccess){
                // A successful block closes this page; on failure it stays open with the dialog
                // dismissed.
                finish();
            }
        });
    }

    private void initHeadViewClick() {
        headerViewHolder.backIv.setOnClickListener(view -> finish());
        headerViewHolder.addBlackIv.setOnClickListener(view -> new CircleDialog.Builder()
                .setTitle(getString(R.string.warning))
                .setText(getString(R.string.warning_BlockUser))
                .setNegative(getString(R.string.cancel),null)
                .setPositive(getString(R.string.sure), (v1) -> {
                    if (AntiShake.check(v1.getId())) return;
                    addBlackList(userId);
                })
                .show(getSupportFragmentManager()));

        // Each tap asks the server to change the follow state and redraws counts and icon from its
        // response.
        headerViewHolder.guanzhu_iv.setOnClickListener(view -> changeFollowState());

        headerViewHolder.fatieLl.setOnClickListener(view -> {
        });

        headerViewHolder.guanzhuLl.setOnClickListener(view -> {
        });
    }

}
