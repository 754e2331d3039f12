/*
 * Shows intake and urine volume records, fetched from the server a page at a time and split into a
 * "today" section and a "past" section. The outer adapter lists the two section beans, and each
 * section row builds its own adapter for daily summaries, each of which builds another adapter for
 * single records. Page 0 replaces both sections and later pages append to them. Pull-to-refresh,
 * onResume and a successful delete all reset to page 0. Tapping a record opens the record screen
 * with that record, and tapping the record button opens it empty.
 */
package com.mk.patient.Activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Model.IODetail_Bean;
import com.mk.patient.Model.IOList_Bean;
import com.mk.patient.Model.IORecordList_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

@Route(value = "native://patient.MK.com/ACT_IO_LIST")//出入量
public class IOList_Activity extends BaseActivity {

    @BindView(R.id.tv_flag)
    TextView tv_flag;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView rv1;

    /**
     * Outer adapter whose rows are the two section beans in ioRecordList_beans.
     */
    private BaseQuickAdapter<IORecordList_Bean, BaseViewHolder> adapter;

    /**
     * Zero-based page index sent to the server as a string; 0 means the result replaces the
     * current lists instead of being appended.
     */
    private int pageNo = 0;
    /**
     * After initData this list always holds two entries: index 0 for today and index 1 for past
     * days. getIOData indexes both entries directly.
     */
    List<IORecordList_Bean> ioRecordList_beans = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_io_list;
    }

    @Override
    protected void initView() {
        setTitle("出入量记录");

        initRv();
    }

    private void initRv() {
        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Resetting to page 0 makes the refreshed result replace the lists instead of adding
            // to them.
            pageNo = 0;
            getIOData();
        });


        adapter = new BaseQuickAdapter<IORecordList_Bean, BaseViewHolder>(R.layout.item_glycemic_day_info, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, IORecordList_Bean item) {
                // The section title is set in getIOData only when the section has rows, so an
                // empty section keeps whatever title it had.
                helper.setText(R.id.tv_date, item.getTitle());

                RecyclerView view = helper.getView(R.id.recyclerView);

                // Second level: one row per day, bound directly to the section's list.
                BaseQuickAdapter<IOList_Bean, BaseViewHolder> mAdapter = new BaseQuickAdapter<IOList_Bean, BaseViewHolder>(R.layout.item_io_list, item.getIoLists()) {

                    @Override
                    protected void convert(BaseViewHolder helper, IOList_Bean item) {
                        helper.setText(R.id.tv_date, item.getDate());
                        helper.setText(R.id.tv_amount_i, item.getInbound() + "ml");
                        helper.setText(R.id.tv_amount_o, item.getOutbound() + "ml");

                        RecyclerView view = helper.getView(R.id.recyclerView);
                        // A day counts as today when its date string contains
                        // TimeUtils.getDate2(). Today's detail list starts expanded and the others
                        // start collapsed, and iv_expand toggles between the two states.
                        if (item.getDate().contains(TimeUtils.getDate2())) {
                            view.setVisibility(View.VISIBLE);
                        } else {
                            view.setVisibility(View.GONE);
                        }
                        helper.getView(R.id.iv_expand).setOnClickListener(v -> {
                            if (view.getVisibility() == View.VISIBLE) {
                                view.setVisibility(View.GONE);
                            } else if (view.getVisibility() == View.GONE) {
                                view.setVisibility(View.VISIBLE);
                            }
                        });

                        // Third level: the single records of that day.
                        BaseQuickAdapter<IODetail_Bean, BaseViewHolder> adapter = new BaseQuickAdapter<IODetail_Bean, BaseViewHolder>(R.layout.item_io_detail, item.getRecord()) {

                            @Override
                            protected void convert(BaseViewHolder helper, IODetail_Bean item) {
                                helper.setText(R.id.tv_time, item.getTime());
                                helper.setText(R.id.tv_amount, item.getVolume() + "ml");
                                // Type "1" is shown as intake in the app color, and any other
                                // value is shown as urine in orange.
                                if (item.getType().equals("1")) {
                                    helper.setText(R.id.tv_type, "入量");
                                    helper.setTextColor(R.id.tv_type, getResources().getColor(R.color.appColor));
                                } else {
                                    helper.setText(R.id.tv_type, "尿量");
                                    helper.setTextColor(R.id.tv_type, getResources().getColor(R.color.orange));
                                }
                                // Deleting uses the record id, and on success getIOData reloads
                                // from page 0.
                                helper.getView(R.id.item_delete).setOnClickListener(v -> deleteRecord(item.getId()));
                                helper.getView(R.id.ll_content).setOnClickListener(v -> {
                                    Intent intent = new Intent(mContext, IORecord_Activity.class);
                                    // The record travels as an intent extra, so the bean has to be
                                    // Serializable or Parcelable.
                                    intent.putExtra("io_item", item);
                                    startActivity(intent);
                                });
                            }
                        };
                        RvUtils.initRecycleViewConfigNoEmpty(mContext, view, adapter, 1, R.color.division);
                    }
                };

                RvUtils.initRecycleViewConfigNoEmpty(mContext, view, mAdapter, 1, R.color.division);
            }
        };
        RvUtils.initRecycleViewConfig(this, rv1, adapter, 10, R.color.transparent);

        adapter.setOnLoadMoreListener(() -> {
            // The page is incremented before the fetch, so getIOData asks for the next page and
            // appends the result.
            pageNo++;
            getIOData();
        }, rv1);
    }

    @Override
    protected void initData() {
        // Creates the two empty buckets up front so that get(0) and get(1) in getIOData always
        // succeed.
        IORecordList_Bean ioRecordList_bean1 = new IORecordList_Bean();
        ioRecordList_bean1.setIoLists(new ArrayList<>());
        ioRecordList_beans.add(ioRecordList_bean1);
        IORecordList_Bean ioRecordList_bean2 = new IORecordList_Bean();
        ioRecordList_bean2.setIoLists(new ArrayList<>());
        ioRecordList_beans.add(ioRecordList_bean2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page every time the screen becomes visible, for example after
        // returning from IORecord_Activity.
        pageNo = 0;
        getIOData();
    }

    private void getIOData() {
        HttpRequest.getIORecord(getUserInfoBean().getUserId(), pageNo + "", (boolean success, ResulCodeEnum resultCode, String response) -> {
            // A failed or empty response leaves the lists and the refresh indicator unchanged.
            if (success) {
                if (!StringUtils.isEmpty(response)) {
                    swipeRefreshLayout.setRefreshing(false);
                    List<IOList_Bean> ioList_beans = JSONObject.parseArray(response, IOList_Bean.class);
                    List<IOList_Bean> ioList_beans1 = new ArrayList<>();//今日
                    List<IOList_Bean> ioList_beans2 = new ArrayList<>();//以往
                    // Each day in the page goes to the today or past list using the same date test
                    // as the row expansion.
                    for (IOList_Bean ioList_bean : ioList_beans) {
                        if (ioList_bean.getDate().contains(TimeUtils.getDate2())) {
                            ioList_beans1.add(ioList_bean);
                        } else {
                            ioList_beans2.add(ioList_bean);
                        }
                    }
                    // Example: page 0 returns 2 today rows and 8 past rows, which replace both
                    // lists; page 1 then returns 10 past rows, which are appended, so the past
                    // list holds 18.
                    if (pageNo == 0) {
                        ioRecordList_beans.get(0).setIoLists(ioList_beans1);//今日
                        ioRecordList_beans.get(1).setIoLists(ioList_beans2);//以往
                    } else {
                        ioRecordList_beans.get(0).getIoLists().addAll(ioList_beans1);
                        ioRecordList_beans.get(1).getIoLists().addAll(ioList_beans2);
                    }
                    if (ObjectUtils.isNotEmpty(ioRecordList_beans.get(0).getIoLists())) {
                        ioRecordList_beans.get(0).setTitle("今日记录");
                    }
                    if (ObjectUtils.isNotEmpty(ioRecordList_beans.get(1).getIoLists())) {
                        ioRecordList_beans.get(1).setTitle("以往记录");
                    }

                    // tv_flag is shown only when the today section is empty, whatever the past
                    // section holds.
                    if (ObjectUtils.isEmpty(ioRecordList_beans.get(0).getIoLists())) {
                        tv_flag.setVisibility(View.VISIBLE);
                    } else {
                        tv_flag.setVisibility(View.GONE);
                    }

                    // The same list instance is handed to the adapter on every load.
                    adapter.setNewData(ioRecordList_beans);

                    // A page shorter than 10 rows is taken as the last one. Seven rows ends
                    // loading; exactly 10 rows allows another request, which may come back with
                    // zero rows and then end.
                    if (ioList_beans.size() < 10) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
            }
        });
    }

    final void deleteRecord(String id) {
        HttpRequest.deleteIORecord(getUserInfoBean().getUserId(), id, (boolean success, ResulCodeEnum resultCode, String response) -> {
            if (success) {
                pageNo = 0;
                getIOData();
                showToastInfo("删除成功！");
            }
        });
    }

    @OnClick({R.id.tv_record})
    public void onClick(View view) {
        // DebouncingUtils drops rapid repeated clicks on the same view, so only one record screen
        // opens.
        if (!DebouncingUtils.isValid(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_record://出入量
                startActivity(new Intent(this, IORecord_Activity.class));
                break;
        }
    }

}
