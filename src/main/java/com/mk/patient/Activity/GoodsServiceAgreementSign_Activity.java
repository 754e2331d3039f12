/*
 * Captures a handwritten signature and submits it with the signer details. The bean and ids come
 * from the intent, and the pad's listener tracks whether anything is drawn, enabling or disabling
 * both buttons to match. Saving renders the pad to a bitmap on a new thread and writes it as a
 * PNG. Back on the main thread it uploads the PNG with the bean's fields in a NoHttp POST signed
 * with HMAC-SHA256. On a success reply the returned data is posted on EventBus with code 10000032
 * and the screen closes. Rx subscriptions are kept in a CompositeDisposable that is disposed in
 * onDestroy.
 */
package com.mk.patient.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.Http.Xutils.MyHttpUtils;
import com.mk.patient.Http.Xutils.Request_Bean;
import com.mk.patient.Model.GoodsSA_Bean;
import com.mk.patient.R;
import com.mk.patient.View.video.VideoUtil;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

@Route("native://patient.MK.com/ACT_GOODS_SERVICEAGREEMENT_SIGN")
public class GoodsServiceAgreementSign_Activity extends BaseActivity {

    @BindView(R.id.signature_pad)
    SignaturePad signaturePad;
    @BindView(R.id.clear_button)
    SuperButton clearButton;
    @BindView(R.id.save_button)
    SuperButton saveButton;

    /**
     * Mirrors the pad: true after onSigned and false after onClear. Saving is refused while it is
     * false.
     */
    private Boolean isSigned = false;

    /**
     * Collects the save subscription so that onDestroy can dispose of it.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();
    private Bitmap signatureBitmap;
    /**
     * The path of the PNG written by saveSignImage; the upload attaches it only when it is
     * non-empty.
     */
    private String signImagePath;
    private String signAgreementIds;

    private GoodsSA_Bean goodsSABean;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_goods_serviceagreement_sign;
    }

    @Override
    protected void initView() {
        setTitle("签署人信息");

        // 得到上一个页面的传值
        Intent intent = getIntent();
        signAgreementIds = intent.getStringExtra("signAgreementIds");
        // Must be non-null; the upload reads every signer field and the product from it.
        goodsSABean = (GoodsSA_Bean) getIntent().getSerializableExtra("GoodsSA_Bean");


        // The listener keeps isSigned and the enabled state of both buttons in step with what is
        // drawn.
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

    }

    @Override
    protected void initData() {

    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.clear_button, R.id.save_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_button:
                // clear() triggers onClear, which resets isSigned and disables both buttons.
                if (isSigned) {
                    signaturePad.clear();
                }
                break;
            case R.id.save_button:
                if (!isSigned) {
                    ToastUtils.showShort("请签名");
                    return;
                }
                saveSignImage();

                break;
        }
    }

    /*
     * 保存签名
     */
    @SuppressLint("CheckResult")
    private void saveSignImage() {

        showProgressDialog("处理中...");
        // 创建被观察者
        Observable.create(e -> {
            try {
                // 生成签名
                signatureBitmap = signaturePad.getTransparentSignatureBitmap(true);
                String savePath = VideoUtil.savePngBitmap(mContext, "thumb", signatureBitmap);
                // The bitmap is recycled straight after saving because only the file path is
                // needed from here on.
                if (signatureBitmap != null && !signatureBitmap.isRecycled()) {
                    signatureBitmap.recycle();
                    signatureBitmap = null;
                }

                // 发射数据
                e.onNext(savePath);
            } catch (Exception ex) {
                // After onError, RxJava ignores the onComplete that follows, so the observer sees
                // exactly one terminal event.
                e.onError(ex);
            }
            e.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable lets onDestroy cut off the callbacks if the
                        // screen goes away mid-save.
                        subscribe(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        hideProgressDialog();


                        signImagePath = (String) o;

                        // The upload starts from the main-thread callback; the NoHttp queue then
                        // performs the request asynchronously.
                        saveGoodsServiceAgreementUserSign();


                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        hideProgressDialog();
                        ToastUtils.showShort("签名失败");
                    }

                    @Override
                    public void onComplete() {
                        hideProgressDialog();
                    }
                });
    }

    /**
     * 添加订阅
     */
    public void subscribe(Disposable disposable) {
        // Every Disposable added here is disposed together by unsubscribe.
        mDisposables.add(disposable);
    }

    /**
     * 解除监听
     */
    public void unsubscribe() {
        // A disposed CompositeDisposable disposes anything added to it later, so this only runs
        // once per instance.
        if (mDisposables != null && !mDisposables.isDisposed()) {
            mDisposables.dispose();
            mDisposables.clear();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unsubscribe();
    }

    /**
     * 提交上传
     */
    private void saveGoodsServiceAgreementUserSign() {

        // The button stays unclickable until one of the response callbacks resets it, which blocks
        // repeat submits.
        saveButton.setClickable(false);
        showProgressDialog("");
        // A new request queue is created for each submit.
        RequestQueue queue = NoHttp.newRequestQueue();
        Request<String> request = NoHttp.createStringRequest(HttpUrlPath.getBaseUrl(), RequestMethod.POST);
        StringBuffer sb = new StringBuffer();
        long timestamp = System.currentTimeMillis();
        // Gives an integer from 100000 to 999999; for example, a random value of 0.5 gives
        // (0.5*9+1)*100000 = 550000.
        int nonce = (int) ((Math.random() * 9 + 1) * 100000);

        request.addHeader("requestCode", "SA0003");
        request.addHeader("versionName", AppUtils.getAppVersionName());

        // The product list is serialized once so that the same string is both sent and signed.
        String productString = JSONObject.toJSONString(goodsSABean.getProduct());

        request.add("requestCode", "SA0003");
        request.add("userid", getUserInfoBean().getUserId());
        request.add("name", goodsSABean.getName());
        request.add("address", goodsSABean.getAddress());
        request.add("account", goodsSABean.getAccount());
        request.add("idCard", goodsSABean.getIdCard());
        request.add("pdfUrl", goodsSABean.getPdfUrl());
        request.add("product", productString);

        // The signed string is timestamp, then account, address, idCard, name, pdfUrl, product and
        // userid, and finally nonce, joined with "&". Its HMAC-SHA256 with MyHttpUtils.key is sent
        // as lowercase hex. Any change to the order or to a value gives a different sign.
        String sign = EncryptUtils.encryptHmacSHA256ToString(
                sb.append("timestamp=" + timestamp + "&")
                        .append("account=" + goodsSABean.getAccount() + "&")
                        .append("address=" + goodsSABean.getAddress() + "&")
                        .append("idCard=" + goodsSABean.getIdCard() + "&")
                        .append("name=" + goodsSABean.getName() + "&")
                        .append("pdfUrl=" + goodsSABean.getPdfUrl() + "&")
                        .append("product=" + productString + "&")
                        .append("userid=" + getUserInfoBean().getUserId() + "&")
                        .append("nonce=" + nonce)
                        .toString(), MyHttpUtils.key).toLowerCase();

        request.add("sign", sign);
        request.add("timestamp", "" + timestamp);
        request.add("nonce", "" + nonce);
        // The signature file is attached only when a path was produced.
        if (!StringUtils.isEmpty(signImagePath)) {
            request.add("signature", new FileBinary(new File(signImagePath)));
        }


        queue.add(0, request, new OnResponseListener<String>() {

            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {

                hideProgressDialog();
                saveButton.setClickable(true);

                // A non-200 code that still reaches onSucceed only resets the button and dialog.
                if (response.responseCode() == 200) {
                    Request_Bean baseBean = JSONObject.parseObject(response.get(), Request_Bean.class);
                    // A returnCode of 1 closes the screen; the event is posted only when data is
                    // non-empty. Any other code shows the server's message.
                    if (baseBean.getReturnCode() == 1) {
                        if (!ObjectUtils.isEmpty(baseBean.getData())) {
                            EventBus.getDefault().post(new MessageEvent(10000032, baseBean.getData()));
                        }
                        finish();
                    } else {
                        ToastUtils.showShort(baseBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                hideProgressDialog();
                saveButton.setClickable(true);
                ToastUtils.showShort("提交失败");
            }

            @Override
            public void onFinish(int what) {
                // onFinish repeats the reset so the dialog and button recover on every path.
                hideProgressDialog();
                saveButton.setClickable(true);
            }
        });


    }
}
