/*
 * Shows a camera QR-code scanner and returns the first decoded text to the caller as the "result"
 * extra with RESULT_OK. onCreate sets up the toolbar and asks for camera permission. Only when
 * permission is granted is the scanner view inflated into relativeLayout, given this activity as
 * its delegate, and started. Without permission a dialog explains the failure and finishes the
 * activity. mZXingView stays null until permission is granted, so onStop and onDestroy check it
 * before use.
 */
package com.mk.patient.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.AppActivities;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 扫码页面
 */
@Route("native://patient.MK.com/ScanZXing")
public class ScanZXing_Activity extends AppCompatActivity implements QRCodeView.Delegate {

    private static String[] PERMISSIONS = {Manifest.permission.CAMERA};
    ZXingView mZXingView;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle bundle) {
        // The activity is cached in AppActivities under its class name, the same key onDestroy
        // uses to remove it.
        AppActivities.addActivityToCache(getClass().getName(), this);
        // requestWindowFeature has to come before setContentView, because Android rejects window
        // features once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        super.setContentView(R.layout.activity_scanzxing);
        // Binding follows setContentView because ButterKnife looks up the annotated views in that
        // content.
        unbinder = ButterKnife.bind(this);//初始化ButterKnife
        toolbar_title.setText("扫一扫");


        requestPermissions();
    }

    @SuppressLint("CheckResult")
    private void requestPermissions() {
        final ScanZXing_Activity that = this;
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits a single Boolean that is true only if every requested permission,
        // here just the camera, was granted.
        rxPermissions.request(PERMISSIONS).subscribe(aBoolean -> {
            if (aBoolean) {
                that.addScanView();
                mZXingView.setDelegate(that);
                mZXingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
                mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
            } else {
                that.displayFrameworkBugMessageAndExit();
            }
        });
    }

    private void addScanView() {
        // 把扫描视图加上去
        final View scanView = LayoutInflater.from(this).inflate(R.layout.layout_scanzxing, null);
        relativeLayout.addView(scanView);
        mZXingView = (ZXingView) scanView.findViewById(R.id.zxingview);
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_img})
    public void onClick(View v) {
        // AntiShake.check is keyed by view ID; when it reports a repeat click, the tap is ignored.
        if (AntiShake.check(v.getId())) {  //判断是否多次点击
            return;
        }
        // Both the back arrow and the toolbar image close the scanner without setting a result.
        switch (v.getId()) {
            case R.id.toolbar_back:
            case R.id.toolbar_img:
                finish();
                break;
        }
    }

    private void displayFrameworkBugMessageAndExit() {
        final ScanZXing_Activity that = this;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("相机开启失败，请检查是否开启相机拍照权限");
        builder.setPositiveButton("知道了", (dialog, which) -> that.finish());
        // Cancelling the dialog with back or an outside tap also finishes, so the user is never
        // left on a scanner with no camera.
        builder.setOnCancelListener(dialog -> that.finish());
        builder.show();
    }

    @Override
    protected void onStop() {
        // Stops the preview when the screen is no longer visible; the view is null if permission
        // was refused.
        if (mZXingView != null) {
            mZXingView.stopCamera();
        }
        super.onStop();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds as feedback that a code was read.
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(java.lang.String result) {
        LogUtils.i("result:" + result);
        vibrate();
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        // The decoded text goes back under the key "result" together with RESULT_OK, and the
        // activity closes after the first successful scan.
        bundle.putString("result", result);
        resultIntent.putExtras(bundle);
        this.setResult(RESULT_OK, resultIntent);

        ScanZXing_Activity.this.finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // 这里是通过修改提示文案来展示环境是否过暗的状态，接入方也可以根据 isDark 的值来实现其他交互效果

        //判断字符串中是否包含字串
        String tipText = mZXingView.getScanBoxView().getTipText();
        // The suffix is added at most once while dark and removed when light returns. For a tip T,
        // the first dark callback gives T plus the suffix, and further dark callbacks leave it
        // unchanged. When isDark turns false, the substring up to indexOf of the suffix restores
        // T.
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtils.showShort("打开相机出错");
    }


    @Override
    protected void onDestroy() {
        if (mZXingView != null) {
            mZXingView.onDestroy(); // 销毁二维码扫描控件
        }
        // unbind may be called only once; ButterKnife throws if the bindings are already cleared.
        unbinder.unbind();
        super.onDestroy();
        // Unregistering is guarded by isRegistered, so it is attempted only when this activity was
        // subscribed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AppActivities.destroyActivity(getClass().getName());
    }


}
