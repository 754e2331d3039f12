/*
 * Shows the featured circle feed: a header with a horizontal strip of the user's joined circle
 * categories plus an add tile and a strip of activity cards, above a paged list of posts. initView
 * builds every adapter and attaches the header, and initData then fetches the category list and
 * page 0 of posts. Swipe refresh, blocking a user and load-more all go back through the same fetch
 * methods. pageNo is shared state: zero means replace the post list, and any higher value means
 * append. Category changes made elsewhere arrive as EventBus code 10020 and rebuild the strip from
 * the list they carry.
 */
package com.mk.patient.ui.Circle;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Activity.CircleRelease_Activity;
import com.mk.patient.Base.BaseSupportFragment;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.CircleInfo_Bean;
import com.mk.patient.Model.Circle_HuoDong_Bean;
import com.mk.patient.Model.Circle_classify_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.CircleClassifyUtil;
import com.mk.patient.Utils.DisplayUtil;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.CustomSGLayoutManager;
import com.mk.patient.View.DividerItemDecoration_Horizontal;
import com.mk.patient.View.DividerItemDecoration_Vertical;
import com.mylhyl.circledialog.CircleDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.util.LogUtil;

/**
 * 精选
 */
public class Featured_Fragment extends BaseSupportFragment {

    BaseQuickAdapter classify_Adapter;
    /**
     * Full category list from the server or from event 10020; it is also the list handed to the
     * join screen, and onClickView treats it being empty as not yet loaded.
     */
    List<Circle_classify_Bean> allClassifyList = new ArrayList<>();
    /**
     * Only the categories whose flag is 1, plus a trailing add tile; setClassifyData replaces this
     * reference and pushes it to classify_Adapter.
     */
    private List<Circle_classify_Bean> myClassifyList = new ArrayList<>();
    private boolean isRefresh = false;
    private List<CircleInfo_Bean> datas = new ArrayList<>();
    /**
     * Zero-based page index; initData and refresh reset it to 0, and each load-more increments it
     * before fetching.
     */
    private int pageNo = 0;
    /**
     * Page size used to detect the last page: a page with fewer items than this ends load-more.
     */
    private static final int TOTAL_COUNTER = 10;
    @BindView(R.id.dongtai_RecyclerView)
    RecyclerView dongtai_RecyclerView;
    private BaseQuickAdapter dongtai_Adapter;
    private BaseQuickAdapter huodong_Adapter;
    private FeaturedHeaderViewHolder headerViewHolder;
    private View headerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;


    private int[] classify_icons = new int[]{R.mipmap.item_jrjw, R.mipmap.item_weight_loss, R.mipmap.item_diabetes,
            R.mipmap.item_medical_record_analysis, R.mipmap.item_prize_column, R.mipmap.item_happy_birth,
            R.mipmap.item_mingzhengjianxing, R.mipmap.item_actionexperience, R.mipmap.item_nutritionalfunction, R.mipmap.item_hzwd_icon, R.mipmap.item_mszl_icon, R.mipmap.item_mkgy_icon,
            R.mipmap.item_circle_classily_add};

    private List<Circle_HuoDong_Bean> huoDong_beans = new ArrayList<>();
    /**
     * Event code handed to ArticleAdapter; onEventMainThread treats events with this code as
     * block-user requests whose data is the user id.
     */
    private int sheldTag = 10001;

    public static Featured_Fragment newInstance() {
        Featured_Fragment fragment = new Featured_Fragment();
        return fragment;
    }


    @Override
    protected void initView() {
        huoDong_beans.add(new Circle_HuoDong_Bean(R.mipmap.punch_icon, "21天减重大奖挑战赛~", "燃烧吧卡路里！~"));
        configRecyclerView();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_jingxuan;
    }

    @Override
    protected void initData() {
        // Resetting here makes every caller of initData, such as refresh and blocking, reload the
        // first page and replace the list rather than append to it.
        pageNo = 0;
        getCircleClassifyData();
        getDynamicData();
    }


    //初始化列表
    private void configRecyclerView() {
        //设置Swipe刷新动画
        swipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            // The 1000 ms delay only postpones the reload; the spinner stays on until
            // initRecyclerView turns it off.
            pageNo = 0;
            initData();
        }, 1000));

        //动态
        dongtai_RecyclerView.setNestedScrollingEnabled(false);
        dongtai_RecyclerView.setHasFixedSize(true);
        dongtai_RecyclerView.setFocusable(false);
        dongtai_RecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        dongtai_RecyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(getActivity()));
        // Posts are bound to the datas field list at first, but the first page that loads is
        // installed with setNewData, which gives the adapter the fetched list instead.
        dongtai_Adapter = new ArticleAdapter(true, getUserInfoBean().getUserId(), sheldTag, datas, false);
        dongtai_Adapter.setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.layout_empty, null));

        // Each scroll to the end requests the next page; initRecyclerView or getDynamicData later
        // tells the adapter whether more exist, or that the load failed.
        dongtai_Adapter.setOnLoadMoreListener(() -> {
            pageNo++;
            getDynamicData();
        });
        dongtai_RecyclerView.setAdapter(dongtai_Adapter);


        // The header is inflated against the parent without attaching it, so that its layout
        // params resolve; it is added as the adapter header only at the end of this method, after
        // both inner lists are set up.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_title_circle_jingxuan, (ViewGroup) dongtai_RecyclerView.getParent(), false);
        headerViewHolder = new FeaturedHeaderViewHolder(headerView);

        headerViewHolder.classify_RecyclerView.setNestedScrollingEnabled(false);
        headerViewHolder.classify_RecyclerView.setHasFixedSize(true);
        headerViewHolder.classify_RecyclerView.setFocusable(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Category strip scrolls horizontally through CustomSGLayoutManager; the
        // LinearLayoutManager configured just above is never attached.
        CustomSGLayoutManager customSGLayoutManager = new CustomSGLayoutManager(1, 0);
        //设置滚动速度比率
        customSGLayoutManager.setSpeedRatio(0.82);
        headerViewHolder.classify_RecyclerView.setLayoutManager(customSGLayoutManager);
        headerViewHolder.classify_RecyclerView.addItemDecoration(new DividerItemDecoration_Vertical(getActivity(), 0.0F, 0));
        classify_Adapter = new BaseQuickAdapter<Circle_classify_Bean, BaseViewHolder>(R.layout.item_jingxuan_title, myClassifyList) {
            @Override
            protected void convert(BaseViewHolder helper, Circle_classify_Bean item) {

                helper.setText(R.id.tv_name, item.getName());
                // The add tile is recognized by its name and gets a local icon; every other tile
                // loads its logo URL with Glide.
                if (item.getName().equals("添加社区")) {
                    helper.setImageResource(R.id.iv_logo, R.mipmap.item_circle_classily_add);
                } else {
                    Glide.with(mContext).load(item.getLogo()).into((ImageView) helper.getView(R.id.iv_logo));
                }
                helper.itemView.setOnClickListener(v -> {
                    //添加社区
                    if (helper.getLayoutPosition() == classify_Adapter.getData().size() - 1) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("classify_beans", (Serializable) allClassifyList);
                        RouterUtils.toAct(mActivity, "native://patient.MK.com/circleJoin", bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("circleClassifyBean", item);
                        RouterUtils.toAct(mActivity, "native://patient.MK.com/CircleSecondLevel", bundle);
                    }
                });
            }
        };
        headerViewHolder.classify_RecyclerView.setAdapter(classify_Adapter);




        //活动
        headerViewHolder.huodong_RecyclerView.setNestedScrollingEnabled(false);
        headerViewHolder.huodong_RecyclerView.setHasFixedSize(true);
        headerViewHolder.huodong_RecyclerView.setFocusable(false);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);

        headerViewHolder.huodong_RecyclerView.setLayoutManager(linearLayoutManager1);
        headerViewHolder.huodong_RecyclerView.addItemDecoration(new DividerItemDecoration_Vertical(getActivity(), 10.0F, 0));
        // Card image is screen width minus 80 wide and scaled to a 360:100 ratio of width minus
        // 20; on a 1080 px screen that is 1000 x (1060*100/360 = 294 after integer division).
        LinearLayout.LayoutParams huodong_iv_params = new LinearLayout.LayoutParams(DisplayUtil.getWidth(mActivity) - 80, (DisplayUtil.getWidth(mActivity) - 20) * 100 / 360);
        huodong_Adapter = new BaseQuickAdapter<Circle_HuoDong_Bean, BaseViewHolder>(R.layout.item_jingxuan_huodong, huoDong_beans) {
            @Override
            protected void convert(BaseViewHolder helper, Circle_HuoDong_Bean item) {
                ImageView huodong_iv = helper.getView(R.id.huodong_iv);
                huodong_iv.setScaleType(ImageView.ScaleType.FIT_XY);
                huodong_iv.setLayoutParams(huodong_iv_params);
                // The local image shows first, then Glide replaces it with the item image clipped
                // to 8 px rounded corners.
                huodong_iv.setImageResource(R.mipmap.punch_icon);
                RequestOptions optionsWYChoice = RequestOptions.bitmapTransform(new RoundedCorners(8));
                Glide.with(mContext).load(item.getImg()).apply(optionsWYChoice).into(huodong_iv);
                helper.setText(R.id.huodong_name_tv, item.getName());
                helper.setText(R.id.huodong_intro_tv, item.getIntro());
                helper.itemView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    RouterUtils.toAct(mActivity, "native://patient.MK.com/CIRCLE_DAYSWEIGHT21", bundle);
                });
            }
        };
        headerViewHolder.huodong_RecyclerView.setAdapter(huodong_Adapter);
        dongtai_Adapter.addHeaderView(headerView);
    }

    private void getDynamicData() {
        HttpRequest.getFeaturedNews(getUserInfoBean().getUserId(), pageNo, (isSuccess, resultCode, result) -> {
            // Empty or failed responses never touch the list; on page 0 nothing changes, and on
            // later pages only the load-more footer is told the load failed.
            if (isSuccess && !Textutils.checkEmptyString(result)) {
                List<CircleInfo_Bean> datas = JSONObject.parseArray(result, CircleInfo_Bean.class);
                initRecyclerView(datas);
            } else {
                if (pageNo != 0 && dongtai_Adapter != null) {
                    dongtai_Adapter.loadMoreFail();
                }
            }
        });
    }

    private void getCircleClassifyData() {
        HttpRequest.getCircleClassifyList(getUserInfoBean().getUserId(), (isSuccess, resultCode, result) -> {
            if (isSuccess && !Textutils.checkEmptyString(result)) {
                allClassifyList = JSONObject.parseArray(result, Circle_classify_Bean.class);
                // The list is saved through CircleClassifyUtil before the strip is rebuilt from
                // it.
                CircleClassifyUtil.save(allClassifyList);
                setClassifyData();
            }
        });
    }

    private void setClassifyData() {
        // Filtering builds a new list each time, so adding the tile never mutates allClassifyList,
        // and repeated calls never stack up extra add tiles.
        myClassifyList = Stream.of(allClassifyList).filter(circle_classify_bean -> circle_classify_bean.getFlag() == 1).collect(Collectors.toList());
        myClassifyList.add(new Circle_classify_Bean("添加社区"));
        classify_Adapter.setNewData(myClassifyList);
    }

    //初始化页面内容
    private void initRecyclerView(List<CircleInfo_Bean> result) {

        //是刷新还是第一次加载
        if (pageNo == 0) {
            // Branching on pageNo: 0 means first load or refresh, so the list is replaced; any
            // other value appends the page and settles the load-more state.
            if (datas.size() != 0) {
                datas.clear();
            }
            dongtai_Adapter.setNewData(result);
            swipeRefreshLayout.setRefreshing(false);
        } else {
            dongtai_Adapter.addData(result);
            swipeRefreshLayout.setRefreshing(false);
            // For example, a page of 7 posts (fewer than 10) ends loading, while a full page of 10
            // lets the next scroll fetch page pageNo+1.
            if (result == null || result.size() < TOTAL_COUNTER) {
                dongtai_Adapter.loadMoreEnd();
            } else {
                dongtai_Adapter.loadMoreComplete();
            }
        }
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Block requests must be confirmed in a dialog; only the positive button sends the block.
        if (event.getCode() == sheldTag) {
            //屏蔽
            new CircleDialog.Builder()
                    .setTitle(getString(R.string.warning))
                    .setText(getString(R.string.warning_BlockUser))
                    .setNegative(getString(R.string.cancel), null)
                    .setPositive(getString(R.string.sure), v -> {
                        addBlackList((String) event.getData());
                    })
                    .show(getActivity().getSupportFragmentManager());
        }else if (event.getCode() == 10020) {
            // Event 10020 carries the category list posted by JoinCircle_Activity when it closes,
            // so the strip reflects joins and leaves without another request.
            allClassifyList = (List<Circle_classify_Bean>) event.getData();
            setClassifyData();
        }
    }

    //屏蔽信息
    private void addBlackList(String blackListUserId) {
        HttpRequest.addBlackList(getUserInfoBean().getUserId(), blackListUserId, (isSuccess, resultCode, result) -> {
                    if (isSuccess) {
                        // After a successful block the spinner is shown and both categories and
                        // page 0 are reloaded; the spinner is cleared when the posts arrive.
                        swipeRefreshLayout.setRefreshing(true);
                        pageNo = 0;
                        initData();
                        LogUtil.e("重新加载数据");
                    }
                }
        );
    }

    @OnClick(R.id.fragment_circle_add)
    public void onClickView(View view) {
        // AntiShake.check returns true for a repeated click on the same view, and that click is
        // ignored.
        if (AntiShake.check(view.getId())) {          //判断是否多次点击
            return;
        }
        if (view.getId() == R.id.fragment_circle_add) {
            // Until categories have loaded, the button only requests them, and the release screen
            // opens on a later click.
            if (allClassifyList == null || allClassifyList.size() == 0) {
                getCircleClassifyData();
            } else {
                startActivity(new Intent(mActivity, CircleRelease_Activity.class));
            }
        }
    }
}
