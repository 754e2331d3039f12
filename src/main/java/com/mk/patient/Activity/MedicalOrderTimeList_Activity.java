/*
 * Shows the execution dates of one medical order passed in through the launching Intent, with each
 * date's state, and lets the user open a finished task or start a pending one. initView reads the
 * order bean and builds the adapter, and onResume fetches the date list from the server each time
 * the screen becomes visible, so row states reflect work done in screens launched from here. Row
 * taps go to onItemClick and taps on a row's action button go to onItemChildClick. Both choose a
 * destination from the order's type string and the row's task id.
 */
package com.mk.patient.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.Model.ItemCheck_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.ui.surveyform.FormIntentUtils;

import java.util.List;

@Route("native://patient.MK.com/MEDICALORDER_TIMELIST")
public class MedicalOrderTimeList_Activity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Bound to the tv_time view, but it shows the order's name rather than a time.
     */
    @BindView(R.id.tv_time)
    TextView tvTitle;

    @BindView(R.id.rc_wi_ad_tv_file_name)
    RecyclerView recyclerView;

    /**
     * Order received in the Intent; its id, name, type and assessment type feed the list request
     * and the navigation below.
     */
    private ItemCheck_Bean medicalOrderBean;
    private BaseQuickAdapter<ItemCheck_Bean.Detail, BaseViewHolder> adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        setTitleGone();
        // The Intent must carry a serializable ItemCheck_Bean under the key "ItemCheck_Bean",
        // because the next line dereferences it without a check.
        medicalOrderBean = (ItemCheck_Bean) getIntent().getSerializableExtra("ItemCheck_Bean");
        tvTitle.setText(medicalOrderBean.getName());
        initRv();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than once in initView refreshes row states after returning from a
        // task screen.
        getMedicalOrderTimeList();
    }

    private void getMedicalOrderTimeList() {
        showProgressDialog("加载中...");
        // The progress dialog is hidden on success and on failure alike; on failure the adapter
        // keeps whatever rows it already had.
        HttpRequest.getMedicalOrderTimeList(getUserInfoBean().getUserId(), medicalOrderBean.getId(), (isSuccess, resultCode, resultValue) -> {
            hideProgressDialog();
            if (isSuccess) {
                // The response body is a JSON array of Detail objects, and setNewData replaces the
                // whole list with it.
                List<ItemCheck_Bean.Detail> list = JSONObject.parseArray(resultValue, ItemCheck_Bean.Detail.class);
                adapter.setNewData(list);
            }
        });
    }

    @OnClick({R.id.rl_add, R.id.iv_arrow})
    public void onClick(View v) {
        // When AntiShake.check returns true for this view id, the click is ignored.
        if (AntiShake.check(v.getId())) return;
        switch (v.getId()) {
            // Both bound views simply close the screen.
            case R.id.rl_add:
            case R.id.iv_arrow:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {

    }

    private void initRv() {
        // The adapter starts with no data; rows arrive later from getMedicalOrderTimeList.
        adapter = new BaseQuickAdapter<ItemCheck_Bean.Detail, BaseViewHolder>(R.layout.item_medical_prescription_child, null) {
            @Override
            protected void convert(BaseViewHolder helper, ItemCheck_Bean.Detail item) {
                helper.setText(R.id.tv_tab_title, "执行日期：" + item.getRecordDate());

                // Each handled state sets the action button, the status label and the completion
                // text, because recycled rows would otherwise keep values from an earlier item.
                // The button is shown only for state 2 and the completion time only for state 1.
                // Any other state value leaves those views as the recycled row had them.
                switch (item.getState()) {
                    case -1://已作废
                        helper.setGone(R.id.sbtn_continueAdd, false);
                        helper.setGone(R.id.tv_error, true);
                        helper.setText(R.id.tv_error, "已作废");
                        helper.setText(R.id.tv_collection, "");
                        break;
                    case 0://不能执行
                        helper.setGone(R.id.sbtn_continueAdd, false);
                        helper.setGone(R.id.tv_error, true);
                        helper.setText(R.id.tv_error, "未执行");
                        helper.setText(R.id.tv_collection, "");
                        break;
                    case 1://已执行
                        helper.setGone(R.id.sbtn_continueAdd, false);
                        helper.setGone(R.id.tv_error, false);
                        helper.setText(R.id.tv_error, "已执行");
                        helper.setText(R.id.tv_collection, item.getCompleteTime());
                        break;
                    case 2://能执行
                        helper.setGone(R.id.sbtn_continueAdd, true);
                        helper.setGone(R.id.tv_error, false);
                        helper.setText(R.id.tv_error, "");
                        helper.setText(R.id.tv_collection, "");
                        break;
                }

                // Registers the action button so its taps reach onItemChildClick instead of
                // onItemClick.
                helper.addOnClickListener(R.id.sbtn_continueAdd);
            }
        };
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        RvUtils.initRecycleViewConfig(this, recyclerView, adapter, 1, R.color.color_e1e1e1);
    }

    //item点击事件
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // States 0 and -1 only show a toast and state 1 opens the finished task. State 2 gets no
        // action here, since those rows show the action button instead.
        ItemCheck_Bean.Detail myBean = (ItemCheck_Bean.Detail) adapter.getItem(position);
        if (myBean.getState() == 0) {//当前用户不可执行
            ToastUtils.showShort("当前用户不可执行！");
        } else if (myBean.getState() == -1) { //已作废
            ToastUtils.showShort("当前医嘱已作废！");
        } else if (myBean.getState() == 1) {//已执行
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            switch (medicalOrderBean.getType()) {
                case "JC": //检查
                    // The web page takes its parameters from the query string; for order id 12,
                    // assessment type 3 and task id 7 the suffix is
                    // requestCode=PD0008&assessId=12&type=3&taskId=7&appType=patient.
                    bundle.putString("url", HttpUrlPath.getBaseUrl() + "requestCode=PD0008" + "&assessId=" + medicalOrderBean.getId() + "&type=" + medicalOrderBean.getAssessType()+"&taskId="+ myBean.getTaskId() + "&appType=patient");
                    bundle.putString("title", medicalOrderBean.getName());
                    RouterUtils.toAct(this, "native://patient.MK.com/agentweb", bundle);
                    break;
                case "XJ": //嘱托
                case "ZX": //重点关注
                    // Opens the knowledge screen in "mdTask" mode for this order, passing the
                    // row's task id.
                    intent.setClass(mContext, KnowledgeInfo_Activity.class);
                    intent.putExtra("title", medicalOrderBean.getName());
                    intent.putExtra("healthyId", medicalOrderBean.getId());
                    intent.putExtra("type", "mdTask");
                    intent.putExtra("taskId",myBean.getTaskId());
                    mContext.startActivity(intent);
                    break;
                case "YY": //营养
                    bundle.putString("assessAdviceDetailId", medicalOrderBean.getId());
                    bundle.putString("taskId", myBean.getTaskId());
                    RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_NUTRITION_ADVICE", bundle);
                    break;
            }
        }
    }

    //item子控件点击事件
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only reached from sbtn_continueAdd, which the adapter shows only on state 2 rows. The
        // Intent and Bundle are built up front, and only the branch that needs one of them fills
        // it.
        ItemCheck_Bean.Detail myBean = (ItemCheck_Bean.Detail) adapter.getItem(position);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (medicalOrderBean.getType()) {
            case "JC":
                // Check orders open the survey form through FormIntentUtils with this row's task
                // id.
                FormIntentUtils.intentActivity(this, medicalOrderBean.getId(), medicalOrderBean.getName(),medicalOrderBean.getAssessType(),myBean.getTaskId());
                break;
            case "XJ": //嘱托
            case "ZX": //重点关注
                intent.setClass(mContext, KnowledgeInfo_Activity.class);
                intent.putExtra("title", medicalOrderBean.getName());
                intent.putExtra("healthyId", medicalOrderBean.getId());
                intent.putExtra("type", "mdTask");
                mContext.startActivity(intent);
                break;
            case "YY": //营养
                bundle.putString("assessAdviceDetailId", medicalOrderBean.getId());
                RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_NUTRITION_ADVICE", bundle);
                break;
            // Diagnosis orders, and any type not listed, have no action.
            case "ZD": //诊断
                break;
        }
    }
}
