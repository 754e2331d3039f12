/*
 * Shows the result of paying for an in-hospital prescription. The prescription id comes from the
 * launching Intent's extras. One request fetches the payment result for the current user and that
 * id, and the parsed bean fills four labelled rows. Each of the two buttons posts a numeric
 * MessageEvent on the default EventBus and closes the screen.
 */
package com.mk.patient.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.PrescriptionInHospitalPayResult_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.Textutils;

import org.greenrobot.eventbus.EventBus;

/**
* @packge com.mk.patient.Activity
* @ClassName: PrescriptionInHospital_PaySucess_Activity
* @description:处方单支付结果
*/
@Route("native://patient.MK.com/ACT_PRESCRIPTIONINHOSPITAL_PAYSUCESS")
public class PrescriptionInHospital_PaySucess_Activity extends BaseActivity {
    @BindView(R.id.tv_result)
    TextView tv_result;
    @BindView(R.id.stv_pNumber)
    SuperTextView stv_pNumber;
    @BindView(R.id.stv_amount)
    SuperTextView stv_amount;
    @BindView(R.id.stv_paymentMethod)
    SuperTextView stv_paymentMethod;
    @BindView(R.id.stv_payTime)
    SuperTextView stv_payTime;
    /**
     * Set only by a successful response with a non-empty body and null until then, so
     * setViewInfoData runs only right after the parse.
     */
    private PrescriptionInHospitalPayResult_Bean result_Bean;
    private String prescriptionId;

    @Override
    protected void initView() {
        setTitle("支付结果");
        // Read here so that getData already has the id when it builds the result request.
        prescriptionId = getIntent().getExtras().getString("prescriptionId");
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_prescriptioninhospital_pay_sucess;
    }

    @OnClick({R.id.sbtn_return, R.id.sbtn_seeinfo})
    public void onClick(View view) {
        // When AntiShake.check returns true for this view id, the click is dropped before any
        // event is posted or the screen closes.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.sbtn_return:
                // The two buttons differ only in the event code they post: 700041 here and 700042
                // below. Each then finishes the activity.
                EventBus.getDefault().post(new MessageEvent(700041));
                finish();
                break;
            case R.id.sbtn_seeinfo:
                EventBus.getDefault().post(new MessageEvent(700042));
                finish();
                break;
        }
    }

    private void getData() {
        showProgressDialog("");
        HttpRequest.getPrescriptionInHospitalPayResult(getUserInfoBean().getUserId(), prescriptionId, (success, s, info) -> {
            // The progress dialog is hidden on every callback. A failed or empty response
            // therefore leaves the four rows blank and shows no message.
            hideProgressDialog();
            if (success) {
                if (!Textutils.checkEmptyString(info)) {
                    result_Bean = JSONObject.parseObject(info, PrescriptionInHospitalPayResult_Bean.class);
                    setViewInfoData();
                }
            }
        });
    }

    private void setViewInfoData() {
        stv_pNumber.setCenterString(result_Bean.getpNumber());
        stv_amount.setCenterString(result_Bean.getAmount());
        stv_paymentMethod.setCenterString(result_Bean.getPaymentMethod());
        stv_payTime.setCenterString(result_Bean.getPayTime());
    }
}
