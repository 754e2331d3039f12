/*
 * Shows the points-payment result screen. It reads the redeemed score from the "score" intent
 * extra and shows it followed by the points label.
 */
package com.mk.patient.Activity;

import android.widget.TextView;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.R;

@Route(value = {"native://patient.MK.com/JI_FEN_PAY_SUCCESS"})
public class JiFenPaySuccess_Activity extends BaseActivity {
    @BindView(R.id.tv_amount)
    TextView tv_amount;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle("支付结果");
        // If the extra is absent, getStringExtra returns null and the text becomes "null" plus the
        // label.
        String score = getIntent().getStringExtra("score");
        tv_amount.setText(score+"积分");

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ji_fen_pay_success;
    }


}
