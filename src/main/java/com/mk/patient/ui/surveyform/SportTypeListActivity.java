/*
 * Lists sport types fetched from the server so the user can add one. initData reads the
 * already-selected sports from the Intent and requests the full list. When the response arrives,
 * getFinallyData drops the selected ones and the adapter is refreshed. Tapping a row either opens
 * SportAdd_AS_Dialog, when addType is SelectTypes.SportAdd.COMMON, or posts the bean straight away
 * with event code 10000018. Receiving that code on the main thread finishes this screen, so both
 * paths close it once a sport is chosen.
 */
package com.mk.patient.ui.surveyform;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.SelectTypes;
import com.mk.patient.Model.SportType_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.ClearEditText3;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("native://patient.MK.com/ACT_SPORT_TYPE_LIST")
public class SportTypeListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    BaseQuickAdapter mAdapter;
    private List<SportType_Bean> allListDate = new ArrayList<>();//所有数据
    private List<SportType_Bean> selectData = new ArrayList<>();//已选数据
    private List<SportType_Bean> listData = new ArrayList<>();//最终显示数据

    String sportId;
    @BindView(R.id.search_clearedt)
    public ClearEditText3 search_clearedt;
    private String keyword_str;

    int addType;

    @Override
    protected void initView() {
        setTitle("添加运动");
        // Defaults to 0 when the caller passes no TYPE extra.
        addType = getIntent().getIntExtra("TYPE", 0);
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        search_clearedt.setVisibility(View.GONE);//隐藏搜索框
        // Handles only the keyboard's search action. Returning false leaves the editor's default
        // action handling in place.
        search_clearedt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //搜索功能
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword_str = v.getText().toString().trim();
                    if (!ObjectUtils.isEmpty(listData)) {
                        List<SportType_Bean> data = Stream.of(new ArrayList<SportType_Bean>()).filter(val -> val.getName().indexOf(SportTypeListActivity.this.keyword_str) != -1).collect(Collectors.toList());
                        mAdapter.setNewData(data);
                    } else {
                        ToastUtils.showShort("暂无数据");
                    }
                }
                return false;
            }
        });
        initRecycleView();
    }


    @Override
    protected void initData() {
        // May be null if the caller passed no selectData. getFinallyData checks it with
        // ObjectUtils.isEmpty, which treats null as empty.
        selectData = (List<SportType_Bean>) getIntent().getSerializableExtra("selectData");//已选数据
        getSportTypeList();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_search_recyclerview;
    }


    private void getSportTypeList() {
        showProgressDialog("加载中...");
        HttpRequest.getSportList((IsSuccess, resultCodeEnum, jsonResult) -> {
            // The progress dialog is hidden on every response, whether it succeeded or failed. The
            // list is replaced only when the request succeeds with a non-empty body.
            hideProgressDialog();
            if (IsSuccess) {
                if (!Textutils.checkEmptyString(jsonResult)) {
                    allListDate = JSONArray.parseArray(jsonResult, SportType_Bean.class);
                    //去掉已选数据
                    getFinallyData();
                    mAdapter.setNewData(listData);
                }
            }
        });
    }


    private void initRecycleView() {
        // Starts empty and is filled by setNewData once the server list arrives.
        mAdapter = new BaseQuickAdapter<SportType_Bean, BaseViewHolder>(R.layout.item_sportselect, new ArrayList<SportType_Bean>()) {

            @Override
            protected void convert(BaseViewHolder helper, final SportType_Bean item) {
                Glide.with(mContext).load(item.getImage()).into((ImageView) helper.getView(R.id.item_sport_iv));
                helper.setText(R.id.item_sport_title, item.getName());
                helper.setText(R.id.item_sport_time, "千卡/60分钟");
                helper.setText(R.id.item_sport_energy, item.getEnergy() + "");
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tapped bean is stamped with this screen's addType before it is
                        // handed on, so receivers can tell which flow produced it.
                        item.setAddType(addType);
                        sportId = item.getId() + "";
                        //A&S 进行特殊处理,弹窗
                        if (addType == SelectTypes.SportAdd.COMMON) {
                            SportAdd_AS_Dialog.getInstance(item).show(getSupportFragmentManager(), "SportAdd_Dialog");
                        } else {
                            EventBus.getDefault().post(new MessageEvent(10000018, item));
                        }
                    }
                });
            }
        };
        RvUtils.initRecycleViewConfig(this, mRecyclerView, mAdapter);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null) {
            return;
        }
        // Matches the code posted by both the row tap and SportAdd_AS_Dialog, so this screen
        // closes after either path.
        if (event.getCode() == 10000018) {
            finish();
        }
    }

    /**
     * For example, all [A,B,C] with selected [B] gives [A,C]. Matching uses SportType_Bean.equals.
     * With nothing selected, listData becomes the same list object as allListDate rather than a
     * copy.
     */
    private void getFinallyData() {
        listData.clear();
        if (!ObjectUtils.isEmpty(selectData)) {
            listData.addAll(allListDate);
            listData.removeAll(selectData);
        } else {
            listData = allListDate;
        }
    }
}
