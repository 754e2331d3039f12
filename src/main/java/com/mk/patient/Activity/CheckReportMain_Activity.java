/*
 * Shows the signed-in user's check-report summary: the owner's name, ID card number and round
 * avatar are filled once in initView, while the report count is fetched from the server each time
 * the screen resumes. The two buttons open the report list and add-report screens by router URI,
 * so coming back from either one runs onResume and fetches the count again.
 */
package com.mk.patient.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;

@Route("native://patient.MK.com/ACT_CHECKREPORTMAIN")
public class CheckReportMain_Activity extends BaseActivity {


    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idCard)
    TextView tvIdCard;
    @BindView(R.id.tv_num)
    TextView tvNum;

    @Override
    protected void initView() {
        setTitle("检查报告");
        tvName.setText("报告所属人："+getUserInfoBean().getName());
        tvIdCard.setText("身份证号："+getUserInfoBean().getCarID());
        GlideImageLoader.displayCircleImage(mContext,getUserInfoBean().getHeadimg(),ivHead);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initData reloads the count on every return to this screen,
        // not only when it is first created.
        getData();
    }

    private void getData(){
        showProgressDialog("");
        HttpRequest.getCheckReportNum(getUserInfoBean().getUserId(),(isSuccess, resulCodeEnum, result) -> {
            // The dialog is dismissed before the outcome is checked, so it also closes on failure;
            // on failure or an empty result the count text is left as it was.
            hideProgressDialog();
            if(isSuccess && !Textutils.checkEmptyString(result)) {
                tvNum.setText(result+"份");
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_checkreportmain;
    }


    @OnClick({R.id.cv_list, R.id.sbtn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_list:
                RouterUtils.toAct(this,"native://patient.MK.com/ACT_CHECKREPORLIST");
                break;
            case R.id.sbtn_add:
                RouterUtils.toAct(this,"native://patient.MK.com/ACT_CHECKREPORADD");
                break;
        }
    }
}
