/*
 * Lets the user pick a circle article category from up to three grid lists fetched for the current
 * user id. initView builds the three two-column adapters before initData starts the request, so
 * setViewData can hand each list to an adapter that already exists when the response arrives. Any
 * group that comes back null or empty hides its section. Tapping any item posts a MessageEvent
 * with code 400013 carrying the chosen Circle_classify_Bean and closes the screen, so the choice
 * reaches its receiver only through EventBus.
 */
package com.mk.patient.ui.Community;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.Circle_classify_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.DividerItemDecoration2Column;
import com.mk.patient.ui.Community.entity.CircleGroupSort_Entity;

import org.greenrobot.eventbus.EventBus;

/**
 * ACT_CIRCLESORT_SELECT
 * 描述：选择分类
 */
@Route("native://patient.MK.com/ACT_CIRCLESORT_SELECT")
public class CircleSortSelect_Activity extends BaseActivity {

    @BindView(R.id.rl_user)
    RelativeLayout rl_user;
    @BindView(R.id.rl_doctor)
    RelativeLayout rl_doctor;
    @BindView(R.id.rl_staff)
    RelativeLayout rl_staff;

    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_circlesort_select;
    }

    /**
     * One adapter per section; all three are created in initRecyclerView and must exist before
     * setViewData runs.
     */
    BaseQuickAdapter mAdapter1 , mAdapter2, mAdapter3 ;
    /**
     * Parsed response; it stays null until a successful, non-empty response arrives.
     */
    CircleGroupSort_Entity entity;

    @Override
    protected void initView() {
        setTitle("选择分类");
        initRecyclerView();
    }

    @Override
    protected void initData() {
        getListData();
    }

    /**
     * 获取数据
     */
    private void getListData() {
        showProgressDialog("加载中...");
        // The progress dialog is hidden whether or not the request succeeded; on failure or an
        // empty body nothing is parsed, so the lists stay empty and the sections keep their layout
        // visibility.
        HttpRequest.getUserPermissionCircleArticleSort(getUserInfoBean().getUserId() ,(success, code, response) -> {
            hideProgressDialog();
            if (success && !Textutils.checkEmptyString(response)) {
                entity = JSONObject.parseObject(response, CircleGroupSort_Entity.class);
                setViewData();
            }
        });
    }

    /**
     * 刷新列表数据
     */
    private void setViewData() {
        // ObjectUtils.isEmpty is true for both null and an empty list, so a missing group and a
        // group with zero items both hide the section instead of showing an empty grid.
        if (ObjectUtils.isEmpty(entity.getpTerminal())) rl_user.setVisibility(View.GONE);
        else {
            rl_user.setVisibility(View.VISIBLE);
            mAdapter1.setNewData(entity.getpTerminal());
        }

        if (ObjectUtils.isEmpty(entity.getDoctor())) rl_doctor.setVisibility(View.GONE);
        else {
            rl_doctor.setVisibility(View.VISIBLE);
            mAdapter2.setNewData(entity.getDoctor());
        }

        if (ObjectUtils.isEmpty(entity.getStaff())) rl_staff.setVisibility(View.GONE);
        else {
            rl_staff.setVisibility(View.VISIBLE);
            mAdapter3.setNewData(entity.getStaff());
        }

    }

    /**
     * 设置列表
     */
    private void initRecyclerView() {
        // Two columns per grid; every item is laid out from item_circlesort and shows only the
        // bean's name.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 2);
        mGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mAdapter1 = new BaseQuickAdapter<Circle_classify_Bean, BaseViewHolder>(R.layout.item_circlesort) {
            @Override
            protected void convert(BaseViewHolder helper, Circle_classify_Bean item) {
                SuperButton sbtn = helper.getView(R.id.sbtn);
                sbtn.setText(item.getName());
            }
        };
        recyclerView1.setLayoutManager(mGridLayoutManager);
        recyclerView1.addItemDecoration(new DividerItemDecoration2Column(this, 10, Color.WHITE));
        // A single tap both reports the choice and finishes the screen, so only one category can
        // be picked per visit.
        mAdapter1.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's own data list, which setViewData filled with the
            // matching group.
            Circle_classify_Bean classify = (Circle_classify_Bean) mAdapter1.getData().get(position);
            EventBus.getDefault().post(new MessageEvent(400013, classify));
            finish();
        });
        recyclerView1.setAdapter(mAdapter1);


        // A new layout manager is needed for each RecyclerView, because RecyclerView refuses a
        // layout manager already attached to another one.
        mGridLayoutManager = new GridLayoutManager(this, 2);
        mGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mAdapter2 = new BaseQuickAdapter<Circle_classify_Bean, BaseViewHolder>(R.layout.item_circlesort) {
            @Override
            protected void convert(BaseViewHolder helper, Circle_classify_Bean item) {
                SuperButton sbtn = helper.getView(R.id.sbtn);
                sbtn.setText(item.getName());
            }
        };
        recyclerView2.setLayoutManager(mGridLayoutManager);
        // Each list gets its own 10-unit white divider decoration; sharing one decoration instance
        // is not needed.
        recyclerView2.addItemDecoration(new DividerItemDecoration2Column(this, 10, Color.WHITE));
        mAdapter2.setOnItemClickListener((adapter, view, position) -> {
            Circle_classify_Bean classify = (Circle_classify_Bean) mAdapter2.getData().get(position);
            // Same 400013 code as the first section, so the receiver cannot tell which section the
            // bean came from.
            EventBus.getDefault().post(new MessageEvent(400013, classify));
            finish();
        });
        recyclerView2.setAdapter(mAdapter2);


        mGridLayoutManager = new GridLayoutManager(this, 2);
        mGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mAdapter3 = new BaseQuickAdapter<Circle_classify_Bean, BaseViewHolder>(R.layout.item_circlesort) {
            @Override
            protected void convert(BaseViewHolder helper, Circle_classify_Bean item) {
                SuperButton sbtn = helper.getView(R.id.sbtn);
                sbtn.setText(item.getName());
            }
        };
        recyclerView3.setLayoutManager(mGridLayoutManager);
        recyclerView3.addItemDecoration(new DividerItemDecoration2Column(this, 10, Color.WHITE));
        mAdapter3.setOnItemClickListener((adapter, view, position) -> {
            Circle_classify_Bean classify = (Circle_classify_Bean) mAdapter3.getData().get(position);
            // Identical to the other two listeners; a change to the event payload or code must be
            // made in all three.
            EventBus.getDefault().post(new MessageEvent(400013, classify));
            finish();
        });
        recyclerView3.setAdapter(mAdapter3);

    }

}
