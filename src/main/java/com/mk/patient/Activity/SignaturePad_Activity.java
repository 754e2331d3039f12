package com.mk.patient.Activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;

import org.greenrobot.eventbus.EventBus;

/**
 * 知情同意书签名: 签名后提交同意书, 成功后通知同意书页面关闭
 */
@Route("native://patient.MK.com/SignaturePad")
public class SignaturePad_Activity extends BaseActivity {

    private SignaturePad signaturePad;
    private View clearButton;
    private View saveButton;
    private boolean isSigned = false;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_signaturepad;
    }

    @Override
    protected void initView() {
        setTitle("签名");
        signaturePad = findViewById(R.id.signature_pad);
        clearButton = findViewById(R.id.clear_button);
        saveButton = findViewById(R.id.save_button);
        clearButton.setEnabled(false);
        saveButton.setEnabled(false);
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
            }

            @Override
            public void onSigned() {
                isSigned = true;
                saveButton.setEnabled(true);
                clearButton.setEnabled(true);
            }

            @Override
            public void onClear() {
                isSigned = false;
                saveButton.setEnabled(false);
                clearButton.setEnabled(false);
            }
        });
        clearButton.setOnClickListener(v -> {
            if (isSigned) {
                signaturePad.clear();
            }
        });
        saveButton.setOnClickListener(v -> {
            if (AntiShake.check(v.getId())) {
                return;
            }
            if (!isSigned) {
                ToastUtils.showShort("请签名");
                return;
            }
            submitAgreement();
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * 提交知情同意书, 以用户姓名作为签名
     */
    private void submitAgreement() {
        UserInfo_Bean userInfoBean = getUserInfoBean();
        if (userInfoBean == null) {
            return;
        }
        showProgressDialog("提交中...");
        HttpRequest.agreementAgreement(userInfoBean.getUserId(), userInfoBean.getName(), (isSuccess, code, result) -> {
            hideProgressDialog();
            if (isSuccess) {
                ToastUtils.showShort("签名成功");
                EventBus.getDefault().post(new MessageEvent(300010));
                finish();
            }
        });
    }
}
