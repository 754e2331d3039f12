/*
 * Lists the current user's hospital-stay records and opens the edit screen in one of three modes.
 * getData fetches the list for the user id, and its callback replaces the adapter's rows. A row
 * tap sends mode 120 with the record id. Tapping the row's complete button sends mode 110 with the
 * id. The "新增" menu item sends mode 130 with no id. Pull-to-refresh and a MessageEvent with code
 * 10000016 both trigger getData again.
 */
package com.mk.patient.ui.UserCenter;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.InHos_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(value = "native://patient.MK.com/ACT_INHOS_LIST")
public class InHosList_Activity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;


    /**
     * Created in initData and filled from getData's callback. Holds InHos_Bean rows rendered with
     * item_inhos.
     */
    private BaseQuickAdapter mAdapter;

    private int page = 0;
    private int TOTAL_COUNTER = 10; //  每一页展示多少条数据


    @Override
    protected void initView() {
        setTitle("住院信息");
        getData();
    }

    @Override
    protected void initData() {
        // Waits 1000 ms before reloading. The refresh spinner is stopped in getData's callback,
        // not here.
        swipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            page = 0;
            getData();
        }, 1000));
        mAdapter = new BaseQuickAdapter<InHos_Bean, BaseViewHolder>(R.layout.item_inhos, new ArrayList<>()) {

            @Override
            protected void convert(BaseViewHolder helper, InHos_Bean item) {//初始化列表UI
                helper.setText(R.id.tv_date, "入院时间：" + item.getAdmissionDate());
                SuperButton btn_complete = helper.getView(R.id.sbtn_goComplete);
                // Only isComplete == 1 hides the button. Any other value, for example 0, shows it
                // with the text "完善".
                if (item.getIsComplete() == 1) {
                    btn_complete.setText("已完善");
                    btn_complete.setVisibility(View.GONE);
                } else {
                    btn_complete.setText("完善");
                    btn_complete.setVisibility(View.VISIBLE);
                }
                // Registering the child id sends taps on the button to onItemChildClick instead of
                // onItemClick.
                helper.addOnClickListener(R.id.sbtn_goComplete);
            }
        };
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        // Shown in place of rows whenever the adapter's data is empty, including before the first
        // successful load.
        mAdapter.setEmptyView(emptyView);
        RvUtils.initRecycleViewConfig(this, mRecyclerView, mAdapter, 10, R.color.transparent);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Mode 120 with the record id. This is the plain row tap, as opposed to the button's mode
        // 110.
        InHos_Bean item = (InHos_Bean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putInt("mode", 120);
        bundle.putString("id", item.getId());
        RouterUtils.toAct(this, "native://patient.MK.com/ACT_INHOS_EDIT", bundle);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only reachable through sbtn_goComplete, which is visible only for records whose
        // isComplete is not 1.
        InHos_Bean item = (InHos_Bean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putInt("mode", 110);//修改模式
        bundle.putString("id", item.getId());
        RouterUtils.toAct(this, "native://patient.MK.com/ACT_INHOS_EDIT", bundle);
    }

    /**
     * 获取住院列表信息
     */
    private void getData() {
        // Both the dialog and the swipe indicator are dismissed at the start of the callback,
        // whatever the result.
        showProgressDialog("");
        HttpRequest.getInHosList(getUserInfoBean().getUserId(), (is, result, data) -> {
            hideProgressDialog();
            swipeRefreshLayout.setRefreshing(false);
            if (is) {
                // On failure, or when data is empty, the current rows are left unchanged.
                if (!Textutils.checkEmptyString(data)) {
                    //解析json数组
                    List<InHos_Bean> mList = JSONObject.parseArray(data, InHos_Bean.class);
                    //设置数据
                    initRecyclerView(mList);
                }
            }
        });
    }


    private void initRecyclerView(List<InHos_Bean> mList) {
        // Replaces the whole list. Nothing is appended, so every load shows exactly what the
        // server returned.
        mAdapter.setNewData(mList);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_inhos_list;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        MenuItem item = menu.findItem(R.id.action_confirm);
        // Removes the menu icon so that the "新增" title shows as the action instead.
        item.setIcon(null);
        item.setTitle("新增");
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            Bundle bundle = new Bundle();
            // No "id" extra is put, unlike the 110 and 120 paths.
            bundle.putInt("mode", 130);//新增模式
            RouterUtils.toAct(this, "native://patient.MK.com/ACT_INHOS_EDIT", bundle);
            return true;
        }
        // Any other item, such as the home arrow, goes to BaseActivity's handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null)
            return;
        // Only this code reloads the list. Every other event code is ignored.
        if (event.getCode() == 10000016) {//住院消息刷新
            getData();
        }
    }


}
