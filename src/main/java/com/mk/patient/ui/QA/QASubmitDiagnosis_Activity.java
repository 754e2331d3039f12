/*
 * Collects a four-part diagnosis for the question named in the "questionId" intent extra, plus an
 * optional picture, and posts it as a signed multipart request. The four parts are problem,
 * reason, symptoms and advice. A picture is chosen through PictureSelector and comes back in
 * onActivityResult. compressLuban then shrinks it and keeps the compressed file's path in
 * pathName, which saveAnswer attaches as "img". The four text fields go out together as one JSON
 * string in "content", and on a success reply the screen posts a MessageEvent and closes.
 */
package com.mk.patient.ui.QA;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mk.patient.Base.BaseNoTitleActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.Http.Xutils.MyHttpUtils;
import com.mk.patient.Http.Xutils.Request_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.GlideEngine;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.ui.QA.entity.QASubmitDiagnosis_Bean;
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

import org.greenrobot.eventbus.EventBus;

/**
 * Description 提交诊断
 */
public class QASubmitDiagnosis_Activity extends BaseNoTitleActivity {

    @BindView(R.id.iv_bgImg)
    ImageView iv_bgImg;
    @BindView(R.id.et_one)
    EditText et_one;
    @BindView(R.id.et_two)
    EditText et_two;
    @BindView(R.id.et_three)
    EditText et_three;
    @BindView(R.id.et_four)
    EditText et_four;
    /**
     * Id of the question being answered, read once in initView; it is sent as "questionId" and is
     * also part of the signed string.
     */
    String questionId;
    /**
     * Absolute path of the compressed picture to upload. It is null until a picture is compressed
     * and set back to "" by the reset button; only a non-empty value adds the "img" part.
     */
    String pathName;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_qasubmit_diagnosis_;
    }

    @Override
    protected void initView() {
        questionId = getIntent().getStringExtra("questionId");
    }

    @OnClick({R.id.iv_picReplace, R.id.iv_picReset, R.id.title_confirm,R.id.title_back})
    public void onClick(View view) {
        // A click for which AntiShake.check(view id) returns true is dropped before any branch
        // runs.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_confirm:
                // Submission is blocked only when all four fields are empty. Filling just one,
                // e.g. advice, is enough, and the other three go out as empty strings.
                if(StringUtils.isEmpty(et_one.getText().toString()) && StringUtils.isEmpty(et_two.getText().toString())
                        && StringUtils.isEmpty(et_three.getText().toString()) && StringUtils.isEmpty(et_four.getText().toString())){
                    showToastInfo("请填写诊断！");
                    return;
                }
                QASubmitDiagnosis_Bean bean=new QASubmitDiagnosis_Bean();
                bean.setProblem(et_one.getText().toString());
                bean.setReason(et_two.getText().toString());
                bean.setSymptoms(et_three.getText().toString());
                bean.setAdvice(et_four.getText().toString());

                // fastjson turns the bean into one JSON string, and that same string is both sent
                // as "content" and placed in the signature, so the two must stay identical.
                saveAnswer(JSONObject.toJSONString(bean));
                break;
            case R.id.iv_picReplace:
                startSelectImage();
                break;
            case R.id.iv_picReset:
                // Restores the default background and clears pathName, so the next submission
                // carries no image.
                iv_bgImg.setImageResource(R.mipmap.bg_diagnose);
                pathName="";
                break;
        }
    }
    private void saveAnswer(String content) {
        // The dialog opened here is hidden in onSucceed or onFailed and again in onFinish.
        showProgressDialog("");
        RequestQueue mQueue = NoHttp.newRequestQueue();
        Request<String> request = NoHttp.createStringRequest(HttpUrlPath.getBaseUrl(), RequestMethod.POST);
        StringBuffer str = new StringBuffer();
        long time = System.currentTimeMillis();
        // Six-digit nonce: Math.random() is in [0,1), so the factor is in [1,10) and the result is
        // 100000..999999. For example, 0.5 gives (4.5+1)*100000 = 550000.
        int nonce = (int) ((Math.random() * 9 + 1) * 100000);
        request.addHeader("requestCode", "QA0006");
        request.addHeader("versionName", AppUtils.getAppVersionName());
        request.add("requestCode", "QA0006");
        request.add("userId", getUserInfoBean().getUserId());
        request.add("questionId", questionId);
        request.add("answerId",  "");
        request.add("content", content);
        request.add("device", "android");
        // HMAC-SHA256 with MyHttpUtils.key over timestamp, requestCode, userId, questionId,
        // content, device and nonce joined as key=value pairs with "&" in that fixed order,
        // lowercased; answerId and the image are not covered. The timestamp and nonce added below
        // must be these same values.
        request.add("sign", EncryptUtils.encryptHmacSHA256ToString(str.append("timestamp=" + time + "&").
                append("requestCode=" + "QA0006" + "&").
                append("userId=" + getUserInfoBean().getUserId() + "&").
                append("questionId=" + questionId + "&").
                append("content=" + content + "&").
                append("device=android&").
                append("nonce=" + nonce).toString(), MyHttpUtils.key).toLowerCase());
        request.add("timestamp", time + "");
        request.add("nonce", nonce + "");

        // StringUtils.isEmpty treats null and "" alike, so both the initial null and a reset skip
        // the file part.
        if(!StringUtils.isEmpty(pathName)) {
            request.add("img", new FileBinary(new File(pathName)));
        }

        mQueue.add(0, request, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                hideProgressDialog();
                // Only HTTP 200 is parsed; any other status reaching onSucceed just closes the
                // dialog without a message.
                if (response.responseCode() == 200) {
                    Request_Bean request_bean = JSONObject.parseObject(response.get(), Request_Bean.class);
                    // A returnCode of 1 means success; any other code shows the server's message
                    // and leaves the screen open for another try.
                    if (request_bean.getReturnCode() == 1) {
                        showToastInfo("提交成功");
                        // Posts an event with code 510001 on the default EventBus for other
                        // subscribers before closing.
                        EventBus.getDefault().post(new MessageEvent(510001));
                        finish();
                    } else {
                        showToastInfo(request_bean.getMessage());
                    }

                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                hideProgressDialog();
                showToastInfo("提交失败");
            }

            @Override
            public void onFinish(int what) {
                hideProgressDialog();

            }
        });
    }
    /**
     * Opens the gallery, with camera, for one image, with free-style cropping and with the
     * selector's own compression off, since Luban compresses afterwards.
     */
    protected void startSelectImage() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false) // 是否开启预览音频
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(false)
                .synOrAsy(false)
                .sizeMultiplier(0.5f)
                .glideOverride(160, 160)
                .hideBottomControls(true)
                .isGif(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .selectionMedia(null)
                .isDragFrame(true)
                .cropCompressQuality(80)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(188);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    compressLuban(images);
                    break;
            }
        }
    }
    /**
     * Only the first item is used, and for a cropped item its cut path replaces the original path.
     */
    protected void compressLuban(List<LocalMedia> videos) {
        if (videos.isEmpty()) {
            return;
        }
        List<File> files = new ArrayList<>();
        if (videos.get(0).isCut()) {
            files.add(new File(videos.get(0).getCutPath()));
        } else {
            files.add(new File(videos.get(0).getPath()));
        }
        // The extension is the text after the last dot, compared ignoring case, so "scan.GIF"
        // matches. A GIF is neither compressed nor previewed, and pathName keeps its previous
        // value. With no dot, lastIndexOf gives -1, so the whole name is compared.
        if (files.get(0).getName().substring(files.get(0).getName().lastIndexOf(".") + 1).equalsIgnoreCase("gif")) {
            return;
        }
        // Compresses to fit within 1080 by 1920 with a size cap of 1024, using Luban's third gear,
        // and shows a progress dialog while it runs.
        Luban.compress(this, files)
                .setMaxSize(1024)
                .setMaxHeight(1920)
                .setMaxWidth(1080)
                .putGear(Luban.THIRD_GEAR)
                .launch(new OnMultiCompressListener() {
                    @Override
                    public void onStart() {
                        showProgressDialog("图片处理中");
                    }

                    @Override
                    public void onSuccess(List<File> fileList) {
                        hideProgressDialog();
                        LogUtils.e("压缩后的图片地址" + fileList.get(0).getAbsolutePath());
                        // Stores the compressed file's path for upload, then shows that same file
                        // in the background image view.
                        pathName = fileList.get(0).getAbsolutePath();
                        selectImageSuccess(fileList.get(0).getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                        ToastUtils.showShort("图片压缩失败，请重新选择");
                    }
                });

    }
    private void selectImageSuccess(String url) {
        GlideImageLoader.displayImage(this,url,iv_bgImg);
    }
    @Override
    protected void initData() {

    }
}
