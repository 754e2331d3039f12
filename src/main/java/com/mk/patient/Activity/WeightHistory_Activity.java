/*
 * Shows the user's weight records as a paged, pull-to-refresh list and lets the user bulk-delete
 * selected rows, delete one row, or open a manually entered record for editing. Every reload goes
 * through getHistory, whose parsed response reaches getListSucess, which either replaces or
 * appends the adapter data and decides whether load-more continues. The isEdit flag and each
 * bean's selected flag are shared by the options menu, the row binding in convert and the
 * child-click handler. Any change to these flags is followed by notifyDataSetChanged so that the
 * rows redraw. A successful delete reloads from page 0.
 */
package com.mk.patient.Activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.Weighting_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 体重计历史记录
 */
@Route("native://patient.MK.com/weightScaleHistory")

public class WeightHistory_Activity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    BaseQuickAdapter<Weighting_Bean, BaseViewHolder> adapter;

    /**
     * Zero-based page index. Resume, pull-to-refresh and a successful delete reset it to 0; only
     * load-more increments it. getListSucess replaces the list when it is 0 and appends otherwise.
     */
    private int pageNo = 0;
    /**
     * A response with fewer rows than this is treated as the last page.
     */
    private int pageSize = 31;
    /**
     * Set in onCreateOptionsMenu and read in onOptionsItemSelected. Its title also serves as the
     * screen's mode state.
     */
    private MenuItem menuItem;
    /**
     * Controls only whether the check icons are visible. Each bean's own selected flag is kept
     * separately.
     */
    private Boolean isEdit = false;

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_weight_history;
    }

    @Override
    protected void initView() {
        setTitle("历史记录");
        initRv();
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including the return from the edit screen opened in
        // onItemChildClick. Resetting pageNo first makes the reload replace the list instead of
        // appending to it.
        super.onResume();
        pageNo = 0;
        getHistory();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        // Removing the icon and setting a title turns the confirm item into a text toggle, which
        // starts out hidden.
        menuItem.setIcon(null);
        menuItem.setTitle("管理");
        menuItem.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            // While the title reads "管理", a tap enters edit mode. While it reads "删除", a tap with
            // nothing selected leaves edit mode, and a tap with rows selected deletes them.
            if (menuItem.getTitle().equals("管理")) {
                menuItem.setTitle("删除");
                isEdit = true;
                adapter.notifyDataSetChanged();
            } else {
                // For example, if rows with ids 3 and 7 are selected, this gives "3,7".
                String ids = getSelectedIds();
                if (StringUtils.isEmpty(ids)) {
                    isEdit = false;
                    adapter.notifyDataSetChanged();
                    menuItem.setTitle("管理");
                } else {
                    delWeight(ids);
                }
            }
        }
        // Returns the superclass result even when the item was handled above.
        return super.onOptionsItemSelected(item);
    }

    private void initRv() {
        // Pull-to-refresh always restarts at page 0, so the current rows are replaced.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pageNo = 0;
            getHistory();
        });
        adapter = new BaseQuickAdapter<Weighting_Bean, BaseViewHolder>(R.layout.item_weight_history, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, Weighting_Bean item) {
                ImageView ivState = helper.getView(R.id.iv_state);
                // INVISIBLE hides the check icon but keeps its space, so the row layout does not
                // shift when edit mode toggles.
                if (isEdit) {
                    ivState.setVisibility(View.VISIBLE);
                } else {
                    ivState.setVisibility(View.INVISIBLE);
                }
                // The image follows the bean's selected flag even outside edit mode, so selections
                // survive leaving and re-entering it.
                if (item.getSelected()) {
                    ivState.setImageResource(R.mipmap.orange_check);
                } else {
                    ivState.setImageResource(R.mipmap.orange_nocheck);
                }

                helper.setText(R.id.tv_time, item.getTime());
                TextView tvValue = helper.getView(R.id.tv_value);
                tvValue.setText(item.getWeight() + "");
                // The null check comes before the comparison so that a missing recordType is not
                // unboxed. Rows with type 1 get the Bluetooth icon and the no-edit label; any
                // other value, including null, shows the edit button.
                if (item.getRecordType() != null && item.getRecordType() == 1) {
                    tvValue.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.bluetooth_icn), null);
                    helper.setGone(R.id.tv_noEdit, true);
                    helper.setGone(R.id.iv_edit, false);
                } else {
                    tvValue.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    helper.setGone(R.id.tv_noEdit, false);
                    helper.setGone(R.id.iv_edit, true);
                }
                // Clicks on these three child views are routed to onItemChildClick.
                helper.addOnClickListener(R.id.iv_state, R.id.iv_edit, R.id.item_delete);
            }
        };
        adapter.setOnLoadMoreListener(() -> {
            // Since pageNo is now above 0, getListSucess appends the next page.
            pageNo++;
            getHistory();
        }, recyclerView);
        RvUtils.initRecycleViewConfig(this, recyclerView, adapter, 0.5f, R.color.color_e1e1e1);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's data list directly.
        Weighting_Bean item = (Weighting_Bean) adapter.getData().get(position);
        if (view.getId() == R.id.iv_state) {//选择
            item.setSelected(!item.getSelected());
            adapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.iv_edit) {
            // Only records with recordType 0 open the edit screen. The bean is passed as a
            // Serializable under the key "Weighting_Bean".
            if (ObjectUtils.isNotEmpty(item.getRecordType()) && item.getRecordType() == 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("Weighting_Bean", item);
                RouterUtils.toAct(this, "native://patient.MK.com/weighingAdd", bundle);
            }
        } else if (view.getId() == R.id.item_delete) {
            // A single-row delete uses the same endpoint with one id instead of a comma-joined
            // list.
            delWeight(item.getId());
        }
    }

    private void getHistory() {
        showProgressDialog("");
        HttpRequest.getWeightHistory(getUserInfoBean().getUserId(), pageNo, pageSize,
                (successful, responseCode, response) -> {
                    // The dialog and the refresh spinner are cleared on every response. A failed
                    // response leaves the list as it was.
                    hideProgressDialog();
                    swipeRefreshLayout.setRefreshing(false);
                    if (successful) {
                        List<Weighting_Bean> weightList = JSONArray.parseArray(response, Weighting_Bean.class);
                        getListSucess(weightList);
                    }
                });
    }

    public void getListSucess(List<Weighting_Bean> rows) {
        // The load-more state is set from the row count before the data changes. For example, 31
        // rows give loadMoreComplete, while 10 rows, an empty list or null give loadMoreEnd.
        if (ObjectUtils.isEmpty(rows) || rows.size() < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        if (pageNo == 0) {
            adapter.setNewData(rows);
            // Turns load-more off when the first page does not fill the screen.
            adapter.disableLoadMoreIfNotFullPage();
            recyclerView.scrollToPosition(0);
        } else {
            adapter.addData(rows);
        }
    }

    /**
     * Receives either a single id or the comma-joined ids built by getSelectedIds.
     */
    private void delWeight(String weightIds) {
        showProgressDialog("");
        HttpRequest.delWeight(getUserInfoBean().getUserId(), weightIds,
                (successful, responseCode, response) -> {
                    hideProgressDialog();
                    if (successful) {
                        pageNo = 0;
                        getHistory();
                    }
                });
    }

    private String getSelectedIds() {
        // Builds the selected ids with a trailing comma and then drops the last character. For
        // example, "3,7," becomes "3,7". With no selection it returns "" and never reaches
        // deleteCharAt.
        StringBuffer sbIds = new StringBuffer();
        for (Weighting_Bean weight : adapter.getData()) {
            if (weight.getSelected()) {
                sbIds.append(weight.getId() + ",");
            }
        }
        if (sbIds.toString().length() == 0) {
            return "";
        }
        sbIds.deleteCharAt(sbIds.length() - 1);
        return sbIds.toString();
    }
}
