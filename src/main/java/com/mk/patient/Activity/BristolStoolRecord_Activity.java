/*
 * Shows the user's stool assessment records, splitting each paged server response into today's
 * record, shown in a fixed header, and the records for other days, shown in a load-more list. A
 * full reload from page 0 runs on every resume, on pull-to-refresh and after a successful delete.
 * Later pages come from the adapter's load-more callback and are appended to the list. Tapping a
 * record or the header opens the sort screen in EDIT mode with that record, while the two add
 * buttons open it in ADD mode with no record.
 */
package com.mk.patient.Activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.BristolStoolInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

@Route("native://patient.MK.com/ACT_BRISTOL_STOOL_RECORD")
public class BristolStoolRecord_Activity extends BaseActivity {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_today_not_empty)
    LinearLayout todayNotEmpty;
    @BindView(R.id.ll_today_empty)
    LinearLayout todayEmpty;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_his_container)
    LinearLayout hisContainer;


    /**
     * Holds only the records not dated today, because today's record is shown in the header views
     * instead.
     */
    private BaseQuickAdapter<BristolStoolInfo_Bean, BaseViewHolder> adapter;
    /**
     * Today's record from the latest response. Header clicks and the header delete read it, and a
     * successful delete sets it back to null.
     */
    private BristolStoolInfo_Bean todayInfo;
    /**
     * Zero-based page index sent with each request. It is reset to 0 for a full reload and
     * incremented by load-more.
     */
    private int pageNo = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bristol_stool_record;
    }

    @Override
    protected void initView() {
        setTitle("布里斯托大便分类评估");
        initRecyclerView();
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pageNo = 0;
            getBristolStoolSort();
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // pull-to-refresh only while the list is scrolled to its top
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ?
                        0 : recyclerView.getChildAt(0).getTop();
                // With no child views the position counts as 0, so an empty list keeps
                // pull-to-refresh enabled.
                swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        adapter = new BaseQuickAdapter<BristolStoolInfo_Bean, BaseViewHolder>(R.layout.item_bristol_stool_record) {
            @Override
            protected void convert(BaseViewHolder helper, BristolStoolInfo_Bean item) {
                helper.setText(R.id.tv_date, item.getDate());
                // Shows the number of detail entries for that day; a record with three entries
                // shows "3次".
                helper.setText(R.id.tv_time, item.getDetail().size() + "次");
                helper.getView(R.id.rl_container).setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "EDIT");
                    // The whole row bean travels as a Serializable extra so the sort screen can
                    // prefill it for editing.
                    bundle.putSerializable("content", item);
                    RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_BRISTOL_STOOL_SORT", bundle);
                });
                helper.getView(R.id.tv_delete).setOnClickListener(v -> {
                    deleteBristolStoolSort(item.getAssessId());
                });
            }
        };
        adapter.setOnLoadMoreListener(() -> {
            // Advances to the next page before requesting it, so the response handler takes its
            // append branch instead of replacing the list.
            pageNo++;
            getBristolStoolSort();
        }, recyclerView);
        recyclerView.setAdapter(adapter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume shows changes made on the add or edit screen after returning
        // here. It also performs the first load, because initData does nothing.
        pageNo = 0;
        getBristolStoolSort();
    }

    @Override
    protected void initData() {
    }


    @OnClick({R.id.sb_supply_record, R.id.ll_today_not_empty, R.id.tv_delete, R.id.rl_container, R.id.sb_today_record})
    public void onClick(View view) {
        // Debouncing drops repeated taps on the same view, so one burst of taps opens at most one
        // screen or dialog.
        if (!DebouncingUtils.isValid(view))
            return;
        switch (view.getId()) {
            case R.id.sb_supply_record:
            case R.id.sb_today_record: {
                Bundle bundle = new Bundle();
                bundle.putString("type", "ADD");
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_BRISTOL_STOOL_SORT", bundle);
            }
            break;
            case R.id.ll_today_not_empty:
            case R.id.rl_container: {
                Bundle bundle = new Bundle();
                bundle.putString("type", "EDIT");
                bundle.putSerializable("content", todayInfo);
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_BRISTOL_STOOL_SORT", bundle);
            }
            break;
            case R.id.tv_delete: {
                // Deletes the record shown in the header; control then reaches the default case,
                // which only breaks.
                deleteBristolStoolSort(todayInfo.getAssessId());
            }
            default:
                break;
        }
    }

    final void deleteBristolStoolSort(String assessId) {
        // The request is sent only after the user confirms. On failure nothing is cleared or
        // reloaded.
        DialogUtil.showCommonDialog(this, "确定删除记录？", null, view -> {
            HttpRequest.deleteBristolStoolSort(getUserInfoBean().getUserId(), assessId, (isSuceess, resultCode, message) -> {
                if (isSuceess) {
                    ToastUtils.showShort("删除成功");
                    // Clears the header record so a reload that returns no entry for today leaves
                    // it null and shows the empty state.
                    todayInfo = null;
                    pageNo = 0;
                    getBristolStoolSort();
                }
            });
        });
    }

    private void getBristolStoolSort() {
        showProgressDialog("");
        HttpRequest.getBristolStoolSort(getUserInfoBean().getUserId(), pageNo, (isSuceess, resultCode, message) -> {
            // The progress dialog and refresh spinner are stopped first, whatever the outcome, so
            // a failed request does not leave them showing.
            hideProgressDialog();
            swipeRefreshLayout.setRefreshing(false);
            if (isSuceess && !Textutils.checkEmptyString(message)) {
                List<BristolStoolInfo_Bean> hotWordsList = JSONObject.parseArray(message, BristolStoolInfo_Bean.class);
                // A page with fewer than 10 rows is taken as the last one: 7 rows calls
                // loadMoreEnd, while exactly 10 rows keeps load-more active.
                if (ObjectUtils.isEmpty(hotWordsList) || hotWordsList.size() < 10) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                List<BristolStoolInfo_Bean> otherDateData = new ArrayList<>();
                for (BristolStoolInfo_Bean bean : hotWordsList) {
                    // Compares each record's date string with today's date formatted as
                    // yyyy-MM-dd, so a record only lands in the header if its date uses that exact
                    // format.
                    if (bean.getDate().equals(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")))) {
                        todayInfo = bean;
                    } else {
                        otherDateData.add(bean);
                    }
                }
                // Only the first page sets the header views and replaces the list. Later pages are
                // appended, with any record for today removed from them.
                if (pageNo == 0) {
                    if (ObjectUtils.isEmpty(hotWordsList)) {
                        todayEmpty.setVisibility(View.VISIBLE);
                        todayNotEmpty.setVisibility(View.GONE);
                        hisContainer.setVisibility(View.GONE);
                    } else {
                        if (todayInfo != null) {
                            todayEmpty.setVisibility(View.GONE);
                            todayNotEmpty.setVisibility(View.VISIBLE);
                            hisContainer.setVisibility(View.VISIBLE);
                            tvDate.setText(todayInfo.getDate());
                            tvTime.setText(todayInfo.getDetail().size() + "次");
                        } else {
                            todayEmpty.setVisibility(View.VISIBLE);
                            todayNotEmpty.setVisibility(View.GONE);
                        }
                        // When the first page holds only today's record, the adapter keeps
                        // whatever rows it already had.
                        if (!ObjectUtils.isEmpty(otherDateData))
                            adapter.setNewData(otherDateData);
                    }
                } else {
                    adapter.addData(otherDateData);
                }
            }
        });
    }

}
