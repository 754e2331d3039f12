/*
 * Displays a fixed description for one of two scoring scales, chosen by the int extra "type": 110
 * selects the KPS texts and any other value selects the ECOG texts. initView fills in the title,
 * name and guidance text. initData then requests the user's messages from the server while a
 * progress dialog is shown.
 */
package com.mk.patient.ui.surveyform;

import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.MyMsg_Bean;
import com.mk.patient.R;

@Route(value = "native://patient.MK.com/ACT_KPS_INFO")
public class KpsInfo_Activity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_description)
    TextView tvDescription;

    private int type;

    @Override
    protected void initView() {
        // A missing extra defaults to 110, so the KPS variant is shown unless the caller passes
        // another value.
        type = getIntent().getIntExtra("type", 110);
        if (type == 110) {
            setTitle("KPS功能状态评分");
            tvName.setText("KPS功能状态");
            tvDescription.setText("判别：\n    1、＞2分，不建议执行临床治疗方案，可能存在不耐受临床治疗方案风险；\n    2、≤2分，可考虑执行临床治疗方案。");
        } else {
            setTitle("ECOG体力状况评分");
            tvName.setText("ECOG体力状况");
            tvDescription.setText("判别：\n    1、≤60分，建议进一步营养专科评估，制定营养治疗计划，改善机体功能状态。\n    2、＞60分，可考虑执行临床治疗方案，同时，动态评估与监测机体功能状态。");
        }
    }

    private void getList() {
        showProgressDialog("加载中...");
        HttpRequest.getMsg(getUserInfoBean().getUserId(), new ResultListener() {
            @Override
            public void onResult(boolean isSuccess, ResulCodeEnum resulCodeEnum, String jsonResultStr) {
                // The dialog is hidden on every result, success or failure, before the response is
                // checked.
                hideProgressDialog();
                if (isSuccess) {
                    JSONArray.parseArray(jsonResultStr, MyMsg_Bean.class);
                }
            }
        });
    }

    @Override
    protected void initData() {
        getList();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_kpsinfo;
    }
}
