/*
 * Shows the user's saved delivery addresses in a RecyclerView that getList fills from the server.
 * If the isToAdd extra equals "true", it opens the add-address screen instead of loading. In that
 * case the list is first loaded when a code 10023 event arrives after an address is saved or
 * deleted. Each row can open the edit screen with its address. When the isItemCanClick extra is
 * absent or empty, tapping a row also posts the address as a code 10022 event and closes this
 * screen. The menu action opens the add screen.
 */
package com.mk.patient.Activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.AddressInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收件地址列表
 */
@Route("native://patient.MK.com/actAddressList")
public class AddressList_Activity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    //收件地址列表
    BaseQuickAdapter mAdapter;

    private MenuItem menuItem;

    /**
     * Read from the intent in initData; null or empty puts rows in select-and-return mode.
     */
    String isItemCanClick = "";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    protected void initView() {
        setTitle("我的收货地址");
        initRecycleView();
    }

    @Override
    protected void initData() {
        String isToAdd = getIntent().getStringExtra("isToAdd");
        if (!StringUtils.isEmpty(isToAdd) && isToAdd.equals("true")) {
            //添加收货地址
            RouterUtils.toAct(mContext, "native://patient.MK.com/actAddress");
        } else {
            //获取list
            getList();
        }
        // Read after the load starts; the adapter consults it only when rows are bound.
        isItemCanClick = getIntent().getStringExtra("isItemCanClick");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initRecycleView() {
        mAdapter = new BaseQuickAdapter<AddressInfo_Bean, BaseViewHolder>(R.layout.item_address, new ArrayList<AddressInfo_Bean>()) {
            @Override
            protected void convert(BaseViewHolder helper, AddressInfo_Bean item) {
                // 如果可以点击，就点击拿地址并finish该页面
                if (StringUtils.isEmpty(isItemCanClick)) {
                    helper.itemView.setOnClickListener(view -> {
                        EventBus.getDefault().post(new MessageEvent(10022, item));
                        finish();
                    });
                }
                helper.setText(R.id.tv_name, item.getPerson())
                        .setText(R.id.tv_tel, item.getPhone())
                        .setText(R.id.tv_address, item.getProvince() + item.getCity() + item.getDistrict() + item.getAddress())
                        .setGone(R.id.sbtn_isDefault, item.getOptions().intValue() == 1);
                helper.getView(R.id.tv_edit).setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    // The whole bean travels as a Serializable so the edit screen can prefill its
                    // fields.
                    bundle.putSerializable("addressInfoBean", item);
                    RouterUtils.toAct(mContext, "native://patient.MK.com/actAddress", bundle);
                });

            }
        };
        RvUtils.initRecycleViewConfig(this, mRecyclerView, mAdapter, R.mipmap.no_receiving_address, "暂无收货地址");
    }

    private void getList() {
        showProgressDialog("");
        AddressList_Activity activity = this;
        HttpRequest.getAddressList(getUserInfoBean().getUserId(), (isSuccess, resulCodeEnum, result) -> {
            activity.hideProgressDialog();
            if (isSuccess) {
                // The result is parsed as a JSON array of addresses and replaces the current rows;
                // on failure the rows stay as they were.
                List<AddressInfo_Bean> list = JSONArray.parseArray(result, AddressInfo_Bean.class);
                activity.mAdapter.setNewData(list);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        // The icon is cleared so the item shows its text title.
        menuItem.setIcon(null);
        menuItem.setTitle("添加新地址");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            RouterUtils.toAct(mContext, "native://patient.MK.com/actAddress");
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(MessageEvent event) {
        //地址有变动：刷新列表
        if (event.getCode() == 10023) {
            getList();
        }

    }
}
