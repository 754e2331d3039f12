/*
 * Lists the posts of one circle category, taken from the Circle_classify_Bean passed in the
 * Intent, through ArticleAdapter with paging and pull-to-refresh. getData fetches a page by cateid
 * and pageNo, and initRecyclerView either replaces the list (page 0) or appends to it and updates
 * the load-more state. A block request arrives as an EventBus MessageEvent whose code equals
 * sheldTag; it is confirmed in a dialog and sent to the server, and on success the list reloads
 * from page 0. The header builders fill in the category details and a horizontal expert list.
 */
package com.mk.patient.ui.Circle;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.CircleInfo_Bean;
import com.mk.patient.Model.Circle_classify_Bean;
import com.mk.patient.Model.DaRen_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.DividerItemDecoration_Horizontal;
import com.mk.patient.View.DividerItemDecoration_Vertical;
import com.mylhyl.circledialog.CircleDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.util.LogUtil;

/**
 * 圈子二级分类页面
 */
@Route(value = "native://patient.MK.com/CircleSecondLevel")
public class CircleSecondLevel_Activity extends BaseActivity {


    @BindView(R.id.messageList_RecyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private BaseQuickAdapter daRenAdapter;  //达人 adapter

    private List<DaRen_Bean> daRen_beans = new ArrayList<>();

    /**
     * 查询 列表 页码
     */
    int pageNo = 0;
    /**
     * A page with fewer items than this is treated as the last one.
     */
    private static final int TOTAL_COUNTER = 10; // 每一页展示多少条数据

    private Circle_classify_Bean circleClassifyBean;
    private int cateid;

    //圈子列表
    private BaseQuickAdapter mAdapter;
    private List<CircleInfo_Bean> datas = new ArrayList<>();

    /**
     * Passed to ArticleAdapter as its block event code and matched again in onEventMainThread, so
     * both uses must keep the same value.
     */
    private int sheldTag = 10002;  //屏蔽事件位表示

    //头部
    private View headerView;
    private SecondLevelHeaderViewHolder headerViewHolder;


    @Override
    protected void initView() {
        // The Intent must carry a "circleClassifyBean" extra; without it the cast yields null and
        // the next line throws.
        circleClassifyBean = (Circle_classify_Bean) getIntent().getSerializableExtra("circleClassifyBean");
        cateid = circleClassifyBean.getClassifyId();
        setTitle(circleClassifyBean.getName());
        //达人
        for (int i = 0; i < 6; i++) {
            // Six DaRen_Bean entries, each with only a name set, fill the expert list in the
            // header.
            DaRen_Bean daRen_bean = new DaRen_Bean();
            daRen_bean.setName("姓名" + i);
            daRen_beans.add(daRen_bean);
        }
        configRecyclerView();

    }

    //设置头部视图
    private void setHeadViewData() {
        // Needs headerView to be inflated first, which addHeaderView does before calling this.
        headerViewHolder = new SecondLevelHeaderViewHolder(headerView);
        headerViewHolder.daren_stv.setRightTvClickListener(() -> RouterUtils.toAct(mContext, "native://patient.MK.com/CIRCLE_DARENBANG"));
        Glide.with(mContext).load(circleClassifyBean.getLogo()).into(headerViewHolder.lableIv);
        headerViewHolder.lableNameTv.setText(circleClassifyBean.getName());
        headerViewHolder.lableMemberTv.setText("成员" + "  ");
        headerViewHolder.lableDynamicTv.setText("动态" + "  ");

        // A flag of 1 shows the joined-circle image; any other value shows the join image.
        if (circleClassifyBean.getFlag() == 1) {//已经加入
            headerViewHolder.lableJoinIv.setImageResource(R.mipmap.have_joined_the_circle);

        } else {
            headerViewHolder.lableJoinIv.setImageResource(R.mipmap.join_the_circle);
        }
        //设置达人列表
        headerViewHolder.daRenRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager0 = new LinearLayoutManager(this);
        linearLayoutManager0.setOrientation(LinearLayoutManager.HORIZONTAL);
        headerViewHolder.daRenRecyclerView.setLayoutManager(linearLayoutManager0);
        headerViewHolder.daRenRecyclerView.addItemDecoration(new DividerItemDecoration_Vertical(this, 10, 0));
        daRenAdapter = new BaseQuickAdapter<DaRen_Bean, BaseViewHolder>(R.layout.item_circle_daren, daRen_beans) {
            @Override
            protected void convert(BaseViewHolder helper, DaRen_Bean item) {

                helper.setText(R.id.name_tv, "name");
                helper.setText(R.id.fatTieShu_tv, "次发帖");
                helper.setText(R.id.guanZhuShu_tv, "人关注");
                helper.getView(R.id.guanZhuAdd_tv).setOnClickListener(view -> {

                });
                helper.itemView.setOnClickListener(view -> {


                });
            }
        };
        headerViewHolder.daRenRecyclerView.setAdapter(daRenAdapter);

    }


    private void initRecyclerView(List<CircleInfo_Bean> data) {


        // Page 0 means a first load or a refresh: the old rows are replaced and the load-more
        // state is left as it is.
        if (pageNo == 0) {
            if (datas.size() != 0) {
                datas.clear();
            }
            mAdapter.setNewData(data);

            swipeRefreshLayout.setRefreshing(false);

        } else {
            mAdapter.addData(data);
            swipeRefreshLayout.setRefreshing(false);
            // Example: with TOTAL_COUNTER at 10, a page of 10 rows keeps load-more enabled, while
            // a page of 7 rows ends it.
            if (data != null && data.size() >= TOTAL_COUNTER) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        }


    }

    @Override
    protected void initData() {

        getData();

    }

    private void configRecyclerView() {

        //configuring swipe refresh layout.
        swipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Runs one second after the pull; resetting pageNo first makes initRecyclerView
                // replace the list instead of appending to it.
                pageNo = 0;
                initData();
            }
        }, 1000));

        //configuring the adapter.
        mAdapter = new ArticleAdapter(true, getUserInfoBean().getUserId(), sheldTag, datas, false);
        // The adapter above is built with clicks on and isShowDel false, so rows show the block
        // icon on other users' posts. Each load-more raises pageNo before fetching, so pages are
        // requested as 0, 1, 2 and so on.
        mAdapter.setOnLoadMoreListener(() -> {

            pageNo++;
            getData();


        });
        //configuring the recyclerView.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(mContext, 1, 0));
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * 添加头部视图
     */
    private void addHeaderView() {
        // Inflated against recyclerView without attaching it, since the adapter attaches it as a
        // header row.
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_title_circle_secondlevel, recyclerView, false);
        mAdapter.addHeaderView(headerView);
        setHeadViewData();
    }


    //查询帖子列表
    private void getData() {
        showProgressDialog("");
        HttpRequest.getCircleInfo(getUserInfoBean().getUserId(), cateid + "", pageNo, (isSuccess, resulCode, result) -> {
            hideProgressDialog();
            // A success with empty result text is treated the same as a failure.
            if (isSuccess && !Textutils.checkEmptyString(result)) {

                List<CircleInfo_Bean> data = JSONObject.parseArray(result, CircleInfo_Bean.class);
                initRecyclerView(data);
            } else {
                // Only a failed load-more is reported to the adapter; a failed first page or
                // refresh leaves the list unchanged.
                if (pageNo != 0) {
                    if (mAdapter != null) {
                        mAdapter.loadMoreFail();
                    }

                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        // Only block events whose code matches this screen's sheldTag open the confirm dialog;
        // other codes, such as the delete code 10000, are ignored here.
        if (messageEvent.getCode() == sheldTag) {
            new CircleDialog.Builder()
                    .setTitle(getString(R.string.warning))
                    .setText(getString(R.string.warning_BlockUser))
                    .setNegative(getString(R.string.cancel), null)
                    .setPositive(getString(R.string.sure), view -> {
                                if (AntiShake.check(view.getId())) { //判断是否多次点击

                                    return;

                                } else {   //业务逻辑

                                    // The event data is the author's user id posted by
                                    // ArticleAdapter, so the cast to String holds for this code.
                                    addBlackList((String) messageEvent.getData());
                                }
                            }
                    )
                    .show(getSupportFragmentManager());
        }
    }

    //加入黑名单
    private void addBlackList(String blacklistId) {
        showProgressDialog("");
        HttpRequest.addBlackList(getUserInfoBean().getUserId(), blacklistId, new ResultListener() {
            @Override
            public void onResult(boolean isSuccess, ResulCodeEnum resulCode, String result) {
                hideProgressDialog();
                if (isSuccess) {
                    // After a successful block the list reloads from page 0 with the refresh
                    // spinner showing, and initRecyclerView turns the spinner off when the data
                    // arrives.
                    swipeRefreshLayout.setRefreshing(true);
                    pageNo = 0;
                    initData();
                    LogUtil.e("重新加载数据");

                }
            }
        });
    }



    @Override
    protected int setLayoutId() {
        return R.layout.activity_circle_secondlevel;
    }
}
