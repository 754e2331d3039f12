/*
 * Lists the user's past medication records for the date in the "time" extra, ten per page, and
 * lets the user select several to attach to a glycemic record. getHistoricMedication loads page
 * pageNo; page 0, requested on resume and on pull-to-refresh, replaces the list, and later pages
 * from load-more are appended. Tapping a row toggles that record's selected flag and keeps
 * totalNum and the label from setSelectNum in step. The confirm button turns the selected records
 * into GlycemicExtraInfo_Common_Bean items, posts them with EventBus code 700072 and closes; the
 * menu item opens a screen for recording new medication.
 */
package com.mk.patient.Activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.GlycemicExtraInfo_Common_Bean;
import com.mk.patient.Model.MeditationRecord_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 血糖-添加历史服药
 */
@Route(value = "native://patient.MK.com/GLYCEMICADDDRUG")
public class GlycemicAddDrug_Activity extends BaseActivity {


    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    private BaseQuickAdapter<MeditationRecord_Bean, BaseViewHolder> adapter;
    /**
     * Zero-based page index, sent to the server as a string.
     */
    private int pageNo;
    private String time;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_glycemic_add_drug;
    }

    @Override
    protected void initView() {
        setTitle("服药记录");
        // The launching intent must carry extras, because getExtras() returns null without them.
        time = getIntent().getExtras().getString("time");
        initRv();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A resume reloads page 0, which replaces every record, so the counter and label are reset
        // to zero first.
        totalNum = 0;
        setSelectNum();
        pageNo = 0;
        getHistoricMedication();
    }

    private void initRv() {
        // Pull-to-refresh goes back to the first page, so its response replaces the list.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pageNo = 0;
            getHistoricMedication();
        });
        adapter = new BaseQuickAdapter<MeditationRecord_Bean, BaseViewHolder>(R.layout.item_medication_select,
                new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, MeditationRecord_Bean item) {
                helper.setText(R.id.tv_name, item.getMedication());
                helper.setTextColor(R.id.tv_name, getResources().getColor(R.color.appColor));
                helper.setText(R.id.tv_amount, item.getDosage() + item.getUnit());
                helper.setText(R.id.tv_time, item.getDateTime());
                // A selected row gets the highlighted background and a visible check icon, since
                // setGone(id, true) shows the view and false hides it.
                if (item.isSelected()) {
                    helper.itemView.setBackground(getResources().getDrawable(R.drawable.eventplan_item_select_bg));
                    helper.setGone(R.id.iv_select, true);
                } else {
                    helper.itemView.setBackground(getResources().getDrawable(R.drawable.eventplan_item_bg));
                    helper.setGone(R.id.iv_select, false);
                }
                // The flag is kept on the record itself, so a selection survives rebinding, and
                // notifyItemChanged redraws only this row.
                helper.itemView.setOnClickListener(v -> {
                    item.setSelected(!item.isSelected());
                    if (item.isSelected())
                        totalNum++;
                    else
                        totalNum--;

                    setSelectNum();
                    notifyItemChanged(helper.getLayoutPosition());
                });

            }
        };
        // Shown whenever the adapter has no records.
        adapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null));

        RvUtils.initRecycleViewConfig(this, recyclerView, adapter, 0, R.color.transparent);
        // Load-more moves to the next page, and its response is appended.
        adapter.setOnLoadMoreListener(() -> {
            pageNo++;
            getHistoricMedication();
        }, recyclerView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menu.findItem(R.id.action_confirm).setIcon(null).setTitle("记服药");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_MEDICATION_RECORD_NEW");
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * 获取历史服药记录
     */
    private void getHistoricMedication() {
        // The page size "10" must match the `< 10` check below, which decides whether paging ends.
        HttpRequest.getHistoricMedication(getUserInfoBean().getUserId(), time, pageNo + "", "10", (success, resultCode, data) -> {
            swipeRefreshLayout.setRefreshing(false);
            List<MeditationRecord_Bean> mList = JSONArray.parseArray(data, MeditationRecord_Bean.class);
            if (pageNo == 0)
                adapter.setNewData(mList);
            else
                adapter.addData(mList);
            // A short page ends load-more and a full page allows another; for example, 25 records
            // arrive as pages of 10, 10 and 5, and the page of 5 ends paging.
            if (mList.size() < 10)
                adapter.loadMoreEnd();
            else
                adapter.loadMoreComplete();

        });
    }

    /**
     * 已选数量
     */
    int totalNum = 0;

    final void setSelectNum() {
        // Shows the running count, for example "已选择 3 个药物".
        tvInfo.setText("已选择 " + totalNum + " 个药物");
    }

    @OnClick(R.id.tv_confirm)
    public void onClick(View v) {
        // Quick repeat taps on the confirm view are ignored.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_confirm:
                List<GlycemicExtraInfo_Common_Bean> mList = new ArrayList<>();
                // Scans every loaded record across all pages and copies only the name and id of
                // the selected ones, tagged "medication".
                for (MeditationRecord_Bean bean : adapter.getData()) {
                    if (bean.isSelected()) {
                        GlycemicExtraInfo_Common_Bean mBean = new GlycemicExtraInfo_Common_Bean();
                        mBean.setType("medication");
                        mBean.setName(bean.getMedication());
                        mBean.setProjectId(bean.getId());
                        mList.add(mBean);
                    }
                }
                // If nothing is selected, a toast is shown and the screen stays open.
                if (ObjectUtils.isEmpty(mList)) {
                    showToastInfo("请选择药品！");
                    return;
                }
                EventBus.getDefault().post(new MessageEvent(700072, mList));
                finish();
                break;
        }
    }
}
