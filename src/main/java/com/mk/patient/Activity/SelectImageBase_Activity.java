/*
 * Base for screens that take one photo. pickPhotoPic opens the gallery with camera and square crop
 * enabled. onActivityResult hands the picked items to Luban compression, and the first compressed
 * file is posted as a multipart upload. When the reply reports success, the returned address is
 * stored in imgUrl and shown in photoImageView if the subclass has set it. Progress dialogs cover
 * both compression and upload, and a compression error or a network failure hides the dialog and
 * shows a toast.
 */
package com.mk.patient.Activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.Http.Xutils.MyHttpUtils;
import com.mk.patient.Model.RequestFile_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideEngine;
import com.mk.patient.Utils.GlideImageLoader;
import com.yanzhenjie.nohttp.Binary;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnMultiCompressListener;

/**
 * 带一张照片的编辑页面的基础类: pickPhotoPic() 选择(可拍照、裁剪)一张图片, 压缩后上传,
 * 上传成功的地址存入 imgUrl 并显示在子类指定的 photoImageView 中
 */
public abstract class SelectImageBase_Activity extends BaseActivity {

    /**
     * Request code passed to forResult and matched in onActivityResult. Results with other codes
     * still reach the superclass, which is called first.
     */
    private static final int REQUEST_PICK_PHOTO = 188;

    /**
     * 已上传照片的地址
     */
    protected String imgUrl = "";
    /**
     * 显示照片的控件, 由子类在 initView 中指定
     */
    protected ImageView photoImageView;

    /**
     * Replaced with the latest picked list in compressLuban.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * 选择一张照片
     */
    public void pickPhotoPic() {
        // Single selection with a minimum and maximum of one means the result normally holds one
        // item. The picker crops at 1:1, and its own compression is off because Luban compresses
        // the image afterwards.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .enableCrop(true)
                .compress(false)
                .withAspectRatio(1, 1)
                .isGif(false)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(REQUEST_PICK_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code does nothing beyond the superclass call.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PICK_PHOTO) {
            compressLuban(PictureSelector.obtainMultipleResult(data));
        }
    }

    private void compressLuban(List<LocalMedia> mData) {
        // Null or empty results return before any dialog is shown.
        if (mData == null || mData.isEmpty()) return;
        selectList = mData;
        final List<File> files = new ArrayList<>();
        for (LocalMedia localMedia : selectList) {
            // Cropped items use the cropped file, and uncropped items use the original path.
            files.add(new File(localMedia.isCut() ? localMedia.getCutPath() : localMedia.getPath()));
        }
        Luban.compress(this, files)
                .setMaxSize(1024)
                .putGear(3)
                .launch(new OnMultiCompressListener() {
                    @Override
                    public void onStart() {
                        showProgressDialog("图片处理中");
                    }

                    @Override
                    public void onSuccess(List<File> fileList) {
                        hideProgressDialog();
                        // Only the first compressed file is uploaded. An empty result just closes
                        // the dialog.
                        if (fileList != null && !fileList.isEmpty()) {
                            uploadPhoto(fileList.get(0));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                        ToastUtils.showShort("图片压缩失败，请重新选择");
                    }
                });
    }

    /**
     * 上传照片(F10001, classify=diet)
     */
    private void uploadPhoto(File file) {
        showProgressDialog("");
        RequestQueue requestQueue = NoHttp.newRequestQueue();
        Request<String> request = NoHttp.createStringRequest(HttpUrlPath.getBaseUrl(), RequestMethod.POST);
        request.addHeader("requestCode", "F10001");
        request.addHeader("versionName", AppUtils.getAppVersionName());
        request.add("requestCode", "F10001");
        request.add("classify", "diet");
        request.add("device", "android");
        long timestamp = System.currentTimeMillis();
        // Math.random() lies in [0, 1), so the factor lies in [1, 10) and the nonce has six
        // digits, from 100000 to 999999. For example, 0.5 gives 5.5 × 100000 = 550000.
        int nonce = (int) ((Math.random() * 9 + 1) * 100000);
        // The signed string repeats the literal classify, device and requestCode values added
        // above, in a fixed order with timestamp and nonce. Changing a sent value without changing
        // it here makes the sign disagree with the request.
        String signBody = "timestamp=" + timestamp + "&"
                + "classify=diet&"
                + "device=android&"
                + "requestCode=F10001&"
                + "nonce=" + nonce;
        // The sign is the HMAC-SHA256 hex string of signBody under MyHttpUtils.key, lowercased.
        request.add("sign", EncryptUtils.encryptHmacSHA256ToString(signBody, MyHttpUtils.key).toLowerCase());
        request.add("timestamp", "" + timestamp);
        request.add("nonce", "" + nonce);
        List<Binary> binaries = new ArrayList<>();
        binaries.add(new FileBinary(file));
        // The compressed file goes in the uploadLicence part, as a list holding one binary.
        request.add("uploadLicence", binaries);
        requestQueue.add(0, request, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                hideProgressDialog();
                // Only HTTP 200 is parsed. Any other code reaching onSucceed leaves imgUrl and the
                // view unchanged and shows no message.
                if (response.responseCode() == 200) {
                    RequestFile_Bean fileBean = JSONObject.parseObject(response.get(), RequestFile_Bean.class);
                    // The upload counts only when the result is "success" and the url is
                    // non-empty. Otherwise imgUrl keeps its earlier value.
                    if (fileBean != null && "success".equals(fileBean.getResult()) && !StringUtils.isEmpty(fileBean.getUrl())) {
                        imgUrl = fileBean.getUrl();
                        if (photoImageView != null) {
                            GlideImageLoader.displayImage(mContext, imgUrl, photoImageView, R.mipmap.default_picture_icn);
                        }
                    } else {
                        ToastUtils.showShort("图片上传失败");
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                hideProgressDialog();
                ToastUtils.showShort("图片上传失败");
            }

            @Override
            public void onFinish(int what) {
                // onFinish runs after either onSucceed or onFailed, so the dialog is hidden
                // whatever the outcome.
                hideProgressDialog();
            }
        });
    }
}
