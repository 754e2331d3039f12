/*
 * Lists education items page by page, filtered by a row of category chips and by the search text,
 * and either the professional or the patient set is chosen by the "isProEdu" extra. Categories
 * load first; their callback selects the first chip and then requests page 0 of the list. Changing
 * the chip, the search or the refresh state resets page to 0, which replaces the list, while
 * load-more requests increment page and append. A scroll listener slides the chip row out of view
 * while scrolling down and back in while scrolling up or at the top.
 */
package com.mk.patient.Activity;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Adapter.ProEduAdapter;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.ProEducation_Bean;
import com.mk.patient.Model.TitleId_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.ClearEditText2;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName ProEducationList_Activity
 * @Description 专业教育/患者教育
 */

@Route("native://patient.MK.com/ACT_PROEDUCATION_LIST")
public class ProEducationList_Activity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.edt_search)
    ClearEditText2 edt_search;
    BaseQuickAdapter<TitleId_Bean, BaseViewHolder> typeAdapter;
    private ProEduAdapter mAdapter;
    /**
     * Zero-based page index shared by every request path; page 0 means the next result replaces
     * the list instead of being appended.
     */
    int page = 0;
    /**
     * Page size sent to the server; any page returning fewer items than this ends load-more.
     */
    private int TOTAL_COUNTER = 10;
    private String searchStr = "";
    String type = "";
    private Boolean isProEdu = true;
    /**
     * Scroll distance gathered since the chip row last toggled, in the direction that would toggle
     * it next.
     */
    float disy = 0;
    /**
     * Whether the chip row is currently slid into view.
     */
    boolean isShow = false;
    /**
     * Chip row height, re-read on each scroll and used as the slide offset.
     */
    private int mHeight;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_proeducationlist;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        // Requires the intent to carry extras; when the key is missing, the professional set is
        // the default.
        isProEdu = bundle.getBoolean("isProEdu", true);
        setTitle(isProEdu ? "《健康诊疗医学》专业教育" : "《主动健康方法学》患者教育");
        initRecycleView();
        edt_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchStr = v.getText().toString().trim();
                if (searchStr == null) {
                    searchStr = "";
                }
                // Once the chip adapter exists, a search restarts the list from page 0 under the
                // current type.
                if (ObjectUtils.isEmpty(typeAdapter)) {
                    getTypeData();
                } else {
                    page = 0;
                    getListData();
                }
            }
            // Returning false lets the editor continue its default handling of the action.
            return false;
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads the categories only when none are present yet; otherwise returning to the screen
        // reloads page 0, so the list reflects current data.
        if (ObjectUtils.isEmpty(typeAdapter.getData())) {
            getTypeData();
        } else {
            page = 0;
            getListData();
        }
    }

    private void initRecycleView() {

        typeAdapter = new BaseQuickAdapter<TitleId_Bean, BaseViewHolder>(R.layout.item_type, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, TitleId_Bean item) {
                SuperButton view = holder.getView(R.id.sbtn_name);
                view.setText(item.getTitle());
                // A null checked flag is drawn as unchecked.
                if (item.getChecked() != null && item.getChecked()) {
                    view.setTextColor(Color.WHITE);
                    view.setShapeSolidColor(ColorUtils.getColor(R.color.color_2284EB)).setUseShape();
                } else {
                    view.setTextColor(ColorUtils.getColor(R.color.color_333333));
                    view.setShapeSolidColor(ColorUtils.getColor(R.color.color_f5f5f5)).setUseShape();
                }
                // The listener is set again on every bind so that it captures the item currently
                // shown in this holder.
                view.setOnClickListener(v -> {
                    // Tapping the selected chip only clears its highlight; tapping any other chip
                    // clears all chips first, so at most one stays selected.
                    if (item.getChecked()){
                        item.setChecked(false);
                    } else {
                        for (TitleId_Bean titleIdBean : typeAdapter.getData()) {
                            titleIdBean.setChecked(false);
                        }
                        item.setChecked(true);
                    }
                    typeAdapter.notifyDataSetChanged();
                    // In both branches the tapped chip's id becomes the filter and the list
                    // reloads from page 0.
                    type = item.getId();
                    page = 0;
                    getListData();
                });

            }
        };
        RvUtils.initGridRecycleViewConfigInNestedScrollView(
                this, rvType, typeAdapter, ConvertUtils.dp2px(10));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Waits one second before reloading; the request callbacks stop the refresh spinner.
            new Handler().postDelayed(() -> {
                page = 0;
                if (ObjectUtils.isEmpty(typeAdapter)) {
                    getTypeData();
                } else {
                    getListData();
                }
            }, 1000);
        });

        // 初始化Adapter
        mAdapter = new ProEduAdapter(new ArrayList<>());
        // Increments the page before requesting it, so page always names the most recently
        // requested page.
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            getListData();
        }, mRecyclerView); //开启加载更多
        mAdapter.setOnItemClickListener(this); //条目点击监听
        mAdapter.setOnItemChildClickListener(this);

        RvUtils.initRecycleViewConfig(
                this, mRecyclerView, mAdapter, 5, R.color.transparent);

        addOnScrollListener(); // 添加滑动监听

    }

    //获取类型
    private void getTypeData() {
        showProgressDialog("");
        // The callback hides the progress dialog and the refresh spinner before checking the
        // outcome, so both clear on failure as well.
        HttpRequest.getProEducationTypeList(isProEdu, (success, resultCode, result) -> {
            hideProgressDialog();
            swipeRefreshLayout.setRefreshing(false);
            if (!success || ObjectUtils.isEmpty(result)) {
                return;
            }
            List<TitleId_Bean> parseArray = JSONObject.parseArray(result, TitleId_Bean.class);
            if (ObjectUtils.isNotEmpty(parseArray)) {
                // The first category becomes the default filter and is shown as selected.
                type = parseArray.get(0).getId();
                parseArray.get(0).setChecked(true);
                typeAdapter.setNewData(parseArray);
                page = 0;
                getListData();
            }
        });
    }

    //获取教育列表
    final void getListData() {
        showProgressDialog("");
        // Sends the current user, search text, category, set flag, page index and page size.
        HttpRequest.getProEducationList(getUserInfoBean().getUserId(), searchStr, type, isProEdu, page, TOTAL_COUNTER, (success, resultCode, result)->{
            hideProgressDialog();
            swipeRefreshLayout.setRefreshing(false);
            if (success && !Textutils.checkEmptyString(result)) {
                List<ProEducation_Bean> parseArray = JSONObject.parseArray(result, ProEducation_Bean.class);
                setRVData(parseArray);
            } else {
                // A failed first page leaves the shown list as it was, while a failed later page
                // marks load-more as failed.
                if (page != 0) {
                    if (mAdapter != null) {
                        mAdapter.loadMoreFail();
                    }
                }
            }
        });
    }

    //设置数据
    private void setRVData(List<ProEducation_Bean> datas) {
        // With 7 results on page 0, 7 < 10 ends load-more, and after the blank bean is added the
        // list shows 8 rows.
        if (page == 0) {
            if (datas == null || datas.size() < TOTAL_COUNTER) {
                //如果不够最小值请求数据长度，则禁止上拉加载更多
                mAdapter.loadMoreEnd();
            }
            swipeRefreshLayout.setRefreshing(false);
            // A blank bean is inserted at position 0, so the first row is not a server item; the
            // scroll listener treats position 0 as the top of the list.
            datas.add(0, new ProEducation_Bean());
            mAdapter.setNewData(datas);
            mAdapter.disableLoadMoreIfNotFullPage();
        } else {
            mAdapter.addData(datas);
            // For a later page, 10 results give loadMoreComplete so more can load, while 4 results
            // give loadMoreEnd.
            if (datas == null || datas.size() < TOTAL_COUNTER) {
                mAdapter.loadMoreEnd(); //加载完成
            } else {
                mAdapter.loadMoreComplete(); //不显示加载完成
            }
        }
    }

    //设置单击事件（如观看视频）

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The study button and a row tap open the same video route with the item's id.
        ProEducation_Bean bean = (ProEducation_Bean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.sbtn_study:
                Bundle bundle = new Bundle();
                bundle.putString("ACTION_ARTICLEID", bean.getId());
                bundle.putBoolean("isEducation", true);
                RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_COMMUNITY_VIDEOINFO", bundle);
                break;
        }

    }

    //设置监听事件
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ProEducation_Bean bean = (ProEducation_Bean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("ACTION_ARTICLEID", bean.getId());
        bundle.putBoolean("isEducation", true);
        RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_COMMUNITY_VIDEOINFO", bundle);
    }

    /**
     * 添加滑动事件
     */

    private void addOnScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                mHeight = rvType.getHeight();

                // The cast requires the list's layout manager to be a LinearLayoutManager or a
                // subclass of it.
                int firstposition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                // While the first row is visible, the chip row is kept shown.
                if (firstposition == 0) {
                    if (!isShow) {
                        isShow = true;
                        showTitle();
                    }
                } else {
                    // Below the top, accumulated downward scroll hides a shown row and accumulated
                    // upward scroll shows a hidden row, and the total resets after each toggle.
                    if (disy > 0 && isShow) {
                        isShow = false;
                        hideTitle();
                        disy = 0;
                    }
                    if (disy < 0 && !isShow) {
                        isShow = true;
                        showTitle();
                        disy = 0;
                    }
                }
                // Only movement in the toggling direction accumulates; for example, with the row
                // shown, dy = 15 makes disy 15, and because the check runs before this line, the
                // row hides on the next callback.
                if (isShow && dy > 0 || !isShow && dy < 0) {
                    disy += dy;
                }
            }
        });
    }

    private void showTitle() {
        // Slides the row from one row-height above back to its place over 500 ms; only translation
        // changes, so the row's layout space is not freed.
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(rvType, "translationY", -mHeight, 0);
        mAnimator.setDuration(500);
        mAnimator.start();
    }

    // 隐藏title(上移)
    private void hideTitle() {
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(rvType, "translationY", 0, -mHeight);
        mAnimator.setDuration(500);
        mAnimator.start();
    }
}
