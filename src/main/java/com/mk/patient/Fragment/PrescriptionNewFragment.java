/*
 * Lists prescription packages for the patient id and type passed in the arguments, limited by
 * start and end times read from SPUtils on every request. initView reads the arguments and builds
 * the adapter, and initData then loads the list; an event with code 50007 reloads it. Rows show
 * the type name, completion time, instructing doctor and a voided marker. Rows of prescription
 * type "YY" also show a payment status. Tapping a row that is neither voided nor unexecuted routes
 * by its type name to a nutrition detail screen or to an education and consultation list.
 */
package com.mk.patient.Fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Base.BaseFragment;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest_QA;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.PrescriptionPackage_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrescriptionNewFragment extends BaseFragment {

    /**
     * Bundle keys that newInstance writes and initView reads.
     */
    private static final String PM_ID = "pmId";
    private static final String TYPE = "type";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BaseQuickAdapter<PrescriptionPackage_Bean, BaseViewHolder> adapter;

    String pmId;

    private String type;

    /**
     * The payType switch in convert writes this flag, and the click handler passes it on for
     * nutrition prescriptions.
     */
    boolean canPay = true;//true是未缴费

    public static PrescriptionNewFragment newInstance(String pmId, String type) {
        PrescriptionNewFragment fragment = new PrescriptionNewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PM_ID, pmId);
        bundle.putString(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            pmId = getArguments().getString(PM_ID);
            type = getArguments().getString(TYPE);
        }

        initRecycleView();
    }

    private void initRecycleView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        adapter = new BaseQuickAdapter<PrescriptionPackage_Bean, BaseViewHolder>(R.layout.item_prescription_list, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, PrescriptionPackage_Bean item) {
                helper.setText(R.id.tv_name, item.getPrescriptionTypeName());
                helper.setText(R.id.tv_time, "完成时间：" + item.getDateTime());
                helper.setText(R.id.tv_doctor, "指令医生：" + item.getInstructName());

                // Invalid "1" shows the voided label, and any other value blanks it; a null value
                // leaves the view untouched.
                if (item.getInvalid() != null)
                    helper.setText(R.id.tv_isInvalid, item.getInvalid().equals("1") ? "已作废" : "");

                // The payment label is handled only for type "YY"; within it, a null payType hides
                // the label.
                if (item.getPrescriptionType().equals("YY")
                ) {
                    if (item.getPayType() != null) {
                        helper.setVisible(R.id.tv_payment, true);
                        // "0" shows unpaid in red, while "1" (paid) and "2" (refunded) show in
                        // green; any other value leaves the label as it was.
                        switch (item.getPayType()) {
                            case "0":
                                helper.setText(R.id.tv_payment, "未缴费");
                                helper.setTextColor(R.id.tv_payment, getResources().getColor(R.color.color_FF342E));
                                canPay = true;
                                break;
                            case "1":
                                helper.setText(R.id.tv_payment, "缴费成功");
                                helper.setTextColor(R.id.tv_payment, Color.parseColor("#82C17E"));
                                canPay = false;
                                break;
                            case "2":
                                helper.setText(R.id.tv_payment, "已退费");
                                helper.setTextColor(R.id.tv_payment, Color.parseColor("#82C17E"));
                                canPay = false;
                                break;
                        }
                    } else {
                        helper.setVisible(R.id.tv_payment, false);
                    }
                }

                helper.itemView.setOnClickListener(v -> {

                    // A voided item is checked before the execution state, so a voided, unexecuted
                    // item shows only the voided toast.
                    if (item.getInvalid() != null && item.getInvalid().equals("1")) {
                        ToastUtils.showShort("处方已作废！");
                        return;
                    }

                    // An isExecute value of "0" blocks navigation and shows a toast instead.
                    if (item.getIsExecute().equals("0")) {
                        ToastUtils.showShort("处方未执行！");
                        return;
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("patientId", pmId);
                    bundle.putString("id", item.getId());
                    // Routing depends on the displayed type name: "营养处方" opens nutrition details,
                    // and "宣教处方" and "咨询处方" share one list screen; any other name does nothing.
                    switch (item.getPrescriptionTypeName()) {
                        case "营养处方":
                            bundle.putString("nurId", item.getNurId());
                            bundle.putBoolean("canPay", canPay);
                            RouterUtils.toAct(mContext, "native://patient.MK.com/NutritionalprescriptionInfo", bundle);
                            break;
                        case "宣教处方":
                        case "咨询处方":
                            // Passes the prescription type code so the shared list screen can tell
                            // education from consultation.
                            bundle.putString("type", item.getPrescriptionType());
                            RouterUtils.toAct(mContext, "native://patient.MK.com/XJANDZXPRESCRIPTIONLIST", bundle);
                            break;
                    }
                });

            }
        };
        // The adapter shows this empty layout whenever the list is empty.
        adapter.setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.layout_empty, null));
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        getPrescriptionPackageList();
    }

    private void getPrescriptionPackageList() {

        // START_TIME and END_TIME are read from SharedPreferences on each call, so a reload uses
        // whatever range is stored at that moment.
        HttpRequest_QA.getPrescriptionPackageList(getUserInfoBean().getUserId(),
                pmId,
                SPUtils.getInstance().getString(SharedUtil_Code.START_TIME),
                SPUtils.getInstance().getString(SharedUtil_Code.END_TIME),
                type,
                new ResultListener() {
                    @Override
                    public void onResult(boolean postSucceed, ResulCodeEnum resultCode, String response) {
                        // The response is parsed as a JSON array, and setNewData replaces the
                        // whole list.
                        List<PrescriptionPackage_Bean> list = JSONArray.parseArray(response, PrescriptionPackage_Bean.class);
                        adapter.setNewData(list);
                    }
                });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(MessageEvent event) {
        // A null event is ignored.
        if (event == null)
            return;
        if (event.getCode() == 50007) {
            getPrescriptionPackageList();
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_prescription_new;
    }
}
