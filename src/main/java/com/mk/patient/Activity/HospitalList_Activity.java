/*
 * Lets the user search for a hospital and pick one from the results. The list starts with a
 * request that uses a null keyword, the search button re-runs it with the typed text, and each
 * successful response replaces the adapter's data. Picking a row posts the chosen Hospital_Entity
 * on the default EventBus inside a MessageEvent and closes the screen, so the choice reaches
 * whichever subscriber handles that event code.
 */
package com.mk.patient.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.allen.library.SuperButton;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.ui.login.Hospital_Entity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(value = "native://patient.MK.com/ACT_HOSPITAL_LIST")
public class HospitalList_Activity
        extends BaseActivity
        implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.sbtn_search)
    SuperButton sbtnSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    BaseQuickAdapter<Hospital_Entity, BaseViewHolder> adapter;

    /**
     * Null until the first search, so the initial request sends a null keyword.
     */
    String searchValue;

    @Override
    protected void initView() {
        setTitleGone();
        initRv();
    }

    @Override
    protected void initData() {
        getListData();
    }

    private void getListData() {
        HttpRequest.getHospitalList(searchValue, (isSuccess, resultCode, resultString) -> {
            if (isSuccess) {
                List<Hospital_Entity> list = JSONArray.parseArray(resultString, Hospital_Entity.class);
                // setNewData swaps in the whole list, so results from an earlier search are not
                // kept; a failed request leaves the old list showing.
                adapter.setNewData(list);
            }
        });
    }

    private void initRv() {
        adapter = new BaseQuickAdapter<Hospital_Entity, BaseViewHolder>(
                R.layout.item_hospital, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, Hospital_Entity item) {
                helper.setText(R.id.tv_name, item.getHospital());
            }
        };
        RvUtils.initRecycleViewConfig(this, recyclerView, adapter, 0.5f, R.color.commonLineColor);
        adapter.setOnItemClickListener(this);
    }

    @OnClick({R.id.rl_back ,R.id.iv_back,R.id.sbtn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.rl_back:
                finish();
                break;
            case R.id.sbtn_search:
                // searchValue is overwritten before the empty check, so an empty search still
                // replaces the stored keyword even though no request is sent.
                searchValue = edtSearch.getText().toString();
                if (StringUtils.isEmpty(searchValue)) {
                    ToastUtils.showShort("请输入搜索关键字");
                    return;
                }
                getListData();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Hospital_Entity entity = (Hospital_Entity) adapter.getItem(position);
        // The item is handed over through the event rather than an activity result; a subscriber
        // has to match on the code 10000023.
        EventBus.getDefault().post(new MessageEvent(10000023,entity));
        finish();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_hospital_list;
    }
}
