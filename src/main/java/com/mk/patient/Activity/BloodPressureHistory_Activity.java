/*
 * Shows the user's blood pressure history as a paged, pull-to-refresh list and lets entries be
 * edited or deleted. Every resume, pull-to-refresh and successful delete reloads from page 0,
 * while scrolling to the end increments pageNo. getListSucess then replaces or appends rows
 * depending on pageNo at the moment the response arrives. The menu item toggles a selection mode
 * through isEdit. Confirming sends the checked ids as one comma-separated string to
 * delBloodPressure.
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
import com.mk.patient.Model.BloodPressure_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 血压历史记录
 */
@Route("native://patient.MK.com/BloodPressurerHistory")
public class BloodPressureHistory_Activity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    BaseQuickAdapter<BloodPressure_Bean, BaseViewHolder> adapter;
    /**
     * pageNo is zero-based; pageSize also serves as the threshold for deciding whether more pages
     * exist.
     */
    private int pageNo = 0, pageSize = 31;
    /**
     * Read by the adapter's convert, so every change must be followed by notifyDataSetChanged for
     * the check icons to appear or hide.
     */
    private Boolean isEdit = false;
    private MenuItem menuItem;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bloodpressure_history;
    }

    @Override
    protected void initView() {
        setTitle("历史记录");
        initRv();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to the first page here means returning from the add/edit screen shows fresh
        // data instead of appending to the old list.
        pageNo = 0;
        getHistory();
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("管理");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_confirm) {
            // The menu title doubles as the mode flag: "管理" means browse mode, and anything else
            // means selection mode.
            if (menuItem.getTitle().equals("管理")) {
                menuItem.setTitle("删除");
                isEdit = true;
                adapter.notifyDataSetChanged();
            } else {
                String ids = getSelectedIds();
                // With nothing checked, the second tap just leaves selection mode instead of
                // calling the server.
                if (StringUtils.isEmpty(ids)) {
                    isEdit = false;
                    adapter.notifyDataSetChanged();
                    menuItem.setTitle("管理");
                } else
                    delBloodPressure(ids);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void initRv() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pageNo = 0;
            getHistory();
        });
        adapter = new BaseQuickAdapter<BloodPressure_Bean, BaseViewHolder>(R.layout.item_weight_history, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, BloodPressure_Bean item) {
                ImageView view = helper.getView(R.id.iv_state);
                if (isEdit)
                    view.setVisibility(View.VISIBLE);
                else
                    view.setVisibility(View.INVISIBLE);

                if (item.getSelected())
                    view.setImageResource(R.mipmap.orange_check);
                else
                    view.setImageResource(R.mipmap.orange_nocheck);

                helper.setText(R.id.tv_time, item.getDateTime());
                TextView tv_value = helper.getView(R.id.tv_value);
                tv_value.setText(item.getShoupressure() + "/" + item.getShupressure());

                // Records with recordType 1 get a Bluetooth icon, show tv_noEdit and hide the edit
                // button; all other records show the edit button.
                if (item.getRecordType() != null && item.getRecordType() == 1) {
                    //蓝牙
                    tv_value.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.bluetooth_icn), null);
                    helper.setGone(R.id.tv_noEdit, true);
                    helper.setGone(R.id.iv_edit, false);
                } else {
                    tv_value.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    helper.setGone(R.id.tv_noEdit, false);
                    helper.setGone(R.id.iv_edit, true);
                }

                // These child clicks are routed to onItemChildClick, which tells them apart by
                // view id.
                helper.addOnClickListener(R.id.iv_state, R.id.iv_edit, R.id.item_delete);
            }
        };
        adapter.setOnLoadMoreListener(() -> {
            pageNo++;
            getHistory();
        }, recyclerView);
        RvUtils.initRecycleViewConfig(this, recyclerView, adapter, 0.5f, R.color.color_e1e1e1);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BloodPressure_Bean item = (BloodPressure_Bean) adapter.getData().get(position);
        if (view.getId() == R.id.iv_state) {
            item.setSelected(!item.getSelected());
            adapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.iv_edit) {
            // Only records with recordType 0 open the add/edit screen, which receives the bean
            // under the key "BloodPressure_Bean".
            if (item.getRecordType() == 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("BloodPressure_Bean", item);
                RouterUtils.toAct(this, "native://patient.MK.com/BloodPressureAdd", bundle);
            }
        } else if (view.getId() == R.id.item_delete) {
            delBloodPressure(item.getId());
        }
    }

    private void getHistory() {
        showProgressDialog("");
        // On success, the JSON array of records arrives in the third callback parameter despite
        // its name, and is parsed into beans.
        HttpRequest.getBloodPressureHistory(getUserInfoBean().getUserId(), pageNo, pageSize, (obj, result, errMsg) -> {
            hideProgressDialog();
            // Stops the pull-to-refresh spinner even when the request fails, so it never stays
            // spinning.
            swipeRefreshLayout.setRefreshing(false);
            if (obj) {
                List<BloodPressure_Bean> list = JSONArray.parseArray(errMsg, BloodPressure_Bean.class);
                getListSucess(list);
            }
        });
    }

    public void getListSucess(List<BloodPressure_Bean> list) {
        // 返回不足一页时没有更多数据
        if (ObjectUtils.isEmpty(list) || list.size() < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        if (pageNo == 0) {
            // Page 0 replaces the whole list, so previously checked selections are discarded along
            // with the old beans.
            adapter.setNewData(list);
            adapter.disableLoadMoreIfNotFullPage();
            recyclerView.scrollToPosition(0);
        } else {
            adapter.addData(list);
        }
    }

    private void delBloodPressure(String ids) {
        showProgressDialog("");
        HttpRequest.delBloodPressure(getUserInfoBean().getUserId(), ids, (obj, result, errMsg) -> {
            hideProgressDialog();
            if (obj) {
                // After any successful delete, single or batch, the list restarts from the first
                // page so that rows shifted by the removal are not skipped.
                pageNo = 0;
                getHistory();
            }
        });
    }


    private String getSelectedIds() {
        // Builds the id list in adapter order; for example, checked ids 3 and 7 become "3,7," and
        // then "3,7".
        StringBuffer stringBuffer = new StringBuffer();
        for (BloodPressure_Bean bean : adapter.getData()) {
            if (bean.getSelected())
                stringBuffer.append(bean.getId() + ",");
        }
        // Returns an empty string when nothing is checked, which the menu handler uses to leave
        // selection mode.
        if (stringBuffer.toString().length() == 0) return "";
        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        return stringBuffer.toString();
    }

}
