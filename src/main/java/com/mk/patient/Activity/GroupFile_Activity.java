/*
 * Shows a group-files screen as a vertical RecyclerView of item_time rows separated by thin
 * horizontal dividers. The adapter is created with no items, and its row binding and item-click
 * handler have empty bodies; initData loads nothing.
 */
package com.mk.patient.Activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.R;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

/**
 * 群文件
 */
@Route(value = "native://patient.MK.com/GROUP_FILE")
public class GroupFile_Activity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    @Override
    protected void initView() {
        setTitle("群文件");
        initRv();
    }

    /**
     * Called from initView, so the list is set up before any data could be supplied.
     */
    private void initRv() {
        BaseQuickAdapter fileAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_time){
            @Override
            protected void convert(BaseViewHolder helper, String item) {

            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row gets a divider drawn in commonLineColor, with 0.5f passed as its size.
        recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 0.5f, getResources().getColor(R.color.commonLineColor)));
        recyclerView.setAdapter(fileAdapter);

        fileAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_file;
    }
}
