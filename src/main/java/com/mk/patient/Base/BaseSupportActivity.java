/*
 * Base activity with a title bar that reports share outcomes through one shared UMeng listener and
 * passes activity results back to the share SDK. Subclasses hand umShareListener to their share
 * calls. Errors and cancellations show a short toast; start and success do nothing.
 */
package com.mk.patient.Base;

import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 带标题栏、承载可见性感知Fragment(BaseSupportFragment)的基础Activity, 处理分享回调
 */
public abstract class BaseSupportActivity extends BaseActivity {

    public UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            //分享失败
            ToastUtils.showShort("分享失败" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            //分享取消
            ToastUtils.showShort("分享取消");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass handles the result first, then UMShareAPI gets the same request code,
        // result code and Intent, so a share started from this activity can finish and reach
        // umShareListener.
        super.onActivityResult(requestCode, resultCode, data);
        // 分享SDK在返回后完成回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
