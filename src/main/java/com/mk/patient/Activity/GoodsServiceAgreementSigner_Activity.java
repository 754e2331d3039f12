/*
 * Collects the signer's name, ID card number, phone and home address for a goods service
 * agreement, and prefills the fields from a GoodsSA_Bean passed in the launching intent. initView
 * reads both intent extras before initData reads goodsSABean, so that order matters. When the
 * confirm button is tapped, onViewClicked checks the four fields in turn and only sends the save
 * request when none is empty. A successful, non-empty response is parsed back into a GoodsSA_Bean,
 * posted on the default EventBus with code 10000031, and the screen closes.
 */
package com.mk.patient.Activity;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.GoodsSA_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.Textutils;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述 商品服务协议签署人填写页面
 */
@Route(value = "native://patient.MK.com/ACT_GOODS_SERVICEAGREEMENT_SIGNER")
public class GoodsServiceAgreementSigner_Activity extends BaseActivity {

    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_idcard)
    EditText edtIdcard;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_homeAddress)
    EditText edtHomeAddress;

    /**
     * Agreement id string from the "signAgreementIds" extra; it is forwarded unchanged to the save
     * request.
     */
    private String signAgreementIds;
    /**
     * Bean from the "GoodsSA_Bean" extra, used only to prefill the four inputs.
     */
    private GoodsSA_Bean goodsSABean;

    @Override
    protected void initView() {
        setTitle("签署人信息");
        signAgreementIds=getIntent().getStringExtra("signAgreementIds");
        goodsSABean = (GoodsSA_Bean) getIntent().getSerializableExtra("GoodsSA_Bean");
    }

    @Override
    protected void initData() {
        // Each field is filled only when its bean value is non-empty, so blank values leave the
        // layout's own text or hint in place.
        if (ObjectUtils.isNotEmpty(goodsSABean.getName()))
            edtName.setText(goodsSABean.getName());
        if (ObjectUtils.isNotEmpty(goodsSABean.getIdCard()))
            edtIdcard.setText(goodsSABean.getIdCard());
        if (ObjectUtils.isNotEmpty(goodsSABean.getAccount()))
            edtPhone.setText(goodsSABean.getAccount());
        if (ObjectUtils.isNotEmpty(goodsSABean.getAddress()))
            edtHomeAddress.setText(goodsSABean.getAddress());
    }

    @OnClick(R.id.sbtn_sure)
    public void onViewClicked() {
        String name = edtName.getText().toString();
        String idCard = edtIdcard.getText().toString();
        String phone = edtPhone.getText().toString();
        String homeAddress = edtHomeAddress.getText().toString();
        // Only the first empty field, in the order name, ID card, phone, address, gets a toast.
        // For example, with name and phone both blank only the name prompt shows. The text is not
        // trimmed, so a field holding only spaces counts as filled.
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入姓名！");
        } else if (StringUtils.isEmpty(idCard)) {
            ToastUtils.showShort("请输入身份证！");
        } else if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入联系电话！");
        } else if (StringUtils.isEmpty(homeAddress)) {
            ToastUtils.showShort("请输入家庭住址！");
        } else {
            saveGoodsServiceAgreementUserData(name, idCard, phone, homeAddress);
        }
    }

    private void saveGoodsServiceAgreementUserData(String name, String idCard, String phone, String homeAddress) {
        // The dialog is hidden at the start of the callback, whether the request succeeded or not.
        showProgressDialog("加载中...");
        HttpRequest.saveGoodsServiceAgreementUserData(getUserInfoBean().getUserId(),signAgreementIds,name, idCard, phone, homeAddress,
                (isRequest, resultCode, response) -> {
                    hideProgressDialog();
                    // If the request fails or the response is empty, the screen stays open with
                    // the user's input and no message is shown.
                    if (isRequest&&!Textutils.checkEmptyString(response)) {
                        GoodsSA_Bean goodsSA_bean=JSONObject.parseObject(response,GoodsSA_Bean.class);
                        // Subscribers receive the bean as the server returned it, not the values
                        // typed here.
                        EventBus.getDefault().post(
                                new MessageEvent(10000031,goodsSA_bean));
                        finish();
                    }
                });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_goods_serviceagreement_signer;
    }
}
