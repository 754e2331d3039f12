/*
 * Shows the signed-in user's cookbooks in a paged, pull-to-refresh list, and lets the user create,
 * open, delete or pick one to copy to a day. initView reads the "isHideCopy" flag and the "time"
 * extra, builds the adapter, and loads page 0. getData fetches TOTAL_COUNTER items for the current
 * page, and initRecyclerView either replaces or appends them and sets the load-more state.
 * Refresh, a successful delete and event code 10000034 each reset page to 0 and reload. A tapped
 * tick mark is stored in selectCopyItem, which the copy button sends together with time before
 * closing the screen.
 */
package com.mk.patient.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.CookBook_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("native://patient.MK.com/ACT_COOKBOOK_LIST")
public class CookBookList_Activity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.sbtn_copy)
    SuperButton sbtnCopy;

    /**
     * Zero-based page index. Page 0 replaces the list; any later page is appended to it.
     */
    private int page = 0;
    /**
     * Page size sent with each request. A reply shorter than this ends load-more.
     */
    private int TOTAL_COUNTER = 10;

    private BaseQuickAdapter<CookBook_Bean, BaseViewHolder> mAdapter;
    /**
     * When true, the row tick marks and the copy button stay hidden. It defaults to true when the
     * extra is absent.
     */
    private Boolean isHideCopy = true;
    /**
     * The row chosen for copying, or null when none is selected.
     */
    private CookBook_Bean selectCopyItem;
    /**
     * Passed unchanged to the copy request. It is null when the extra was not supplied.
     */
    private String time;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_cookbook_list;
    }

    @Override
    protected void initView() {
        setTitle("我的食谱");
        isHideCopy = getIntent().getBooleanExtra("isHideCopy", true);
        time = getIntent().getStringExtra("time");
        swipeRefreshLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f5f5f5));
        initRecycleView();
        getData();
    }

    @Override
    protected void initData() {

    }

    private MenuItem menuItem;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        // Reuses the shared submit menu, clearing its icon and retitling it "新建" (new) so it shows
        // as text.
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("新建");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Opens the edit screen without an id bundle, so it starts a new cookbook.
        if (menuItem.getItemId() == R.id.action_confirm) {
            //新建食谱
            RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_COOKBOOK_EDIT");
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private void initRecycleView() {
        // Refresh waits 1000 ms before resetting to page 0 and reloading. The spinner keeps
        // turning until getData's callback stops it.
        swipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            page = 0;
            getData();
        }, 1000));

        mAdapter = new BaseQuickAdapter<CookBook_Bean, BaseViewHolder>(R.layout.item_cookbook, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, CookBook_Bean item) {
                // The tick mark is shown only when isHideCopy is false.
                helper.setGone(R.id.iv_selected, !isHideCopy);
                ImageView iv_selected = helper.getView(R.id.iv_selected);
                if (item.getSelected()) {
                    iv_selected.setImageResource(R.mipmap.the_formhasbeenselected);
                } else {
                    iv_selected.setImageResource(R.mipmap.form_notselected);
                }

                ImageView iv_icon = helper.getView(R.id.iv_icon);
                GlideImageLoader.displayCorner8Image(mContext, item.getFigure(), iv_icon, R.mipmap.default_picture_icn);

                helper.setText(R.id.tv_name, item.getName());
                TextView tv_energy = helper.getView(R.id.tv_energy);
                // Rendered as HTML so the energy number gets its own colour between the grey label
                // and unit.
                tv_energy.setText(Html.fromHtml(getEnergyStr(item.getEnergy())));
                SuperButton sbtn_type = helper.getView(R.id.sbtn_type);
                sbtn_type.setText(getMealTypeStr(item.getMealType()));
                // The pinned badge shows only for isTop equal to 1; a null isTop counts as not
                // pinned.
                helper.setGone(R.id.sbtn_top, item.getIsTop() != null && item.getIsTop() == 1);

                // 设置子view的点击事件
                helper.addOnClickListener(R.id.item_delete, R.id.item_content, R.id.iv_selected);

            }
        };
        // Delete, content and tick-mark taps are handled in onItemChildClick.
        mAdapter.setOnItemChildClickListener(this);
        // The page index is bumped before the request, so getData fetches the next page.
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            getData();
        });
        RvUtils.initRecycleViewConfig(this, mRecyclerView, mAdapter, 0.5f, R.color.color_e1e1e1);
        // Empty-state layout whose add button opens the edit screen for a new cookbook.
        View mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_cookbook_empty, null);
        SuperButton sbtn_add = mEmptyView.findViewById(R.id.sbtn_add);
        sbtn_add.setOnClickListener(v -> RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_COOKBOOK_EDIT"));
        mAdapter.setEmptyView(mEmptyView);
    }

    // 获取数据
    private void getData() {
        // Stops the refresh spinner on either outcome. On success the response is parsed as a JSON
        // array of beans. On failure after page 0, the adapter shows its load-more failure state;
        // a failed page 0 leaves the list as it was.
        HttpRequest.getCookBookList(getUserInfoBean().getUserId(), page, TOTAL_COUNTER, (isSuccess, errorNo, responseObject) -> {
            swipeRefreshLayout.setRefreshing(false);
            if (isSuccess) {
                List<CookBook_Bean> lists = JSONObject.parseArray(responseObject, CookBook_Bean.class);
                initRecyclerView(lists);
            } else {
                if (page != 0 && mAdapter != null) {
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    private void initRecyclerView(List<CookBook_Bean> lists) {
        // The copy button is hidden when the first page is empty; otherwise it follows isHideCopy.
        if (page == 0 && ObjectUtils.isEmpty(lists)) {
            sbtnCopy.setVisibility(View.GONE);
        } else {
            sbtnCopy.setVisibility(isHideCopy ? View.GONE : View.VISIBLE);
        }
        swipeRefreshLayout.setRefreshing(false);
        if (page == 0) {
            mAdapter.setNewData(lists);
        } else {
            mAdapter.addData(lists);
        }
        // A full page, e.g. 10 of 10, means more may exist. A shorter or null result, e.g. 7, ends
        // load-more and turns it off if the list does not fill the screen.
        if (lists != null && lists.size() >= TOTAL_COUNTER) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
            mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CookBook_Bean item = (CookBook_Bean) adapter.getItem(position);
        if (view.getId() == R.id.item_delete) {
            // Deletion goes to the server first; the list reloads from page 0 only after it
            // succeeds.
            delItem(item.getId());
        } else if (view.getId() == R.id.item_content) {
            // The edit screen receives the cookbook id so it opens that cookbook.
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getId());
            RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_COOKBOOK_EDIT", bundle);
        } else if (view.getId() == R.id.iv_selected) {
            // Tapping a selected row clears the selection. Otherwise the row whose id matches is
            // selected and every other row is deselected. The full refresh then redraws all tick
            // marks.
            if (item.getSelected()) {
                item.setSelected(false);
                selectCopyItem = null;
            } else {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).getId().equals(item.getId())) {
                        mAdapter.getData().get(i).setSelected(true);
                        selectCopyItem = mAdapter.getData().get(i);
                    } else {
                        mAdapter.getData().get(i).setSelected(false);
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    private void delItem(String id) {
        // The progress dialog is hidden on both outcomes; a failure leaves the list unchanged.
        showProgressDialog("");
        HttpRequest.delCookBook(getUserInfoBean().getUserId(), id, (isSuccess, errorNo, responseObject) -> {
            hideProgressDialog();
            if (isSuccess) {
                page = 0;
                getData();
            }
        });
    }

    private String getEnergyStr(String energy) {
        // For energy "350" this yields the grey label "该食谱含有热量：", a red 350, then the grey unit
        // "千卡".
        return "<font color=\"#a0a0a0\">" + "该食谱含有热量：" + "</font>"
                + "<font color=\"#ea4954\">" + energy + "</font>"
                + "<font color=\"#a0a0a0\">" + "千卡" + "</font>";
    }

    @OnClick({R.id.sbtn_copy})
    public void onViewClicked(View view) {
        // A repeated tap caught by AntiShake is ignored.
        if (AntiShake.check(view.getId())) {
            return;
        }
        if (view.getId() == R.id.sbtn_copy) {
            // Copying requires a selected row; otherwise a toast asks the user to choose one.
            if (selectCopyItem == null) {
                ToastUtils.showShort("请选择一条要复制的数据");
            } else {
                copyToDay();
            }
        }
    }

    /**
     * Maps "1" to "4" and "all" to meal labels. A null, empty or unknown code yields "".
     */
    private String getMealTypeStr(String mealType) {
        String typeStr = "";
        if (ObjectUtils.isEmpty(mealType)) {
            return typeStr;
        }
        switch (mealType) {
            case "1":
                typeStr = "早餐";
                break;
            case "2":
                typeStr = "午餐";
                break;
            case "3":
                typeStr = "晚餐";
                break;
            case "4":
                typeStr = "加餐";
                break;
            case "all":
                typeStr = "全部";
                break;
        }
        return typeStr;
    }

    private void copyToDay() {
        showProgressDialog("");
        // On success this shows a toast and closes the screen; on failure it only hides the
        // dialog.
        HttpRequest.copyCookBookInfoToDay(getUserInfoBean().getUserId(), selectCopyItem.getId(), time
                , (isSuccess, errorNo, responseObject) -> {
                    hideProgressDialog();
                    if (isSuccess) {
                        ToastUtils.showShort("复制成功！");
                        finish();
                    }
                });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null) {
            return;
        }
        // Event code 10000034 reloads the list from page 0.
        if (event.getCode() == 10000034) {
            page = 0;
            getData();
        }
    }

}
