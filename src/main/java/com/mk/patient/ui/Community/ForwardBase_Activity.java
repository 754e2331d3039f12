/*
 * Builds and sends signed multipart POST requests that publish or forward community content, and
 * handles picking and compressing the one image that may go with a post. Each release method reads
 * the text, mentioned users and topics from a RichEditText and posts them to the base URL with an
 * HMAC-SHA256 signature. On a reply with returnCode 1 it posts a MessageEvent holding a
 * CommentStatus_Entity to EventBus and finishes the activity. The image path runs
 * startSelectImage, then onActivityResult, then compressLuban, which stores the compressed file in
 * imagePath so the next release call attaches it. Subclasses share the protected fields and set
 * comId and the preview views before these methods run.
 */
package com.mk.patient.ui.Community;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.Http.Xutils.MyHttpUtils;
import com.mk.patient.Http.Xutils.Request_Bean;
import com.mk.patient.Utils.GlideEngine;
import com.mk.patient.ui.Community.entity.CommentStatus_Entity;
import com.shuyu.textutillib.RichEditText;
import com.shuyu.textutillib.model.TopicModel;
import com.shuyu.textutillib.model.UserModel;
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

import org.greenrobot.eventbus.EventBus;

/**
 * Subclasses call whichever release method fits their screen; this class declares no abstract
 * methods and supplies the shared state, the request building and the image pipeline.
 */
public abstract class ForwardBase_Activity extends BaseActivity {

    /**
     * Preview view that compressLuban's success callback writes to, so a subclass must assign it
     * before an image can be chosen.
     */
    protected ImageView ivPic;
    /**
     * Holder around the preview, switched to VISIBLE once a compressed image has loaded.
     */
    protected RelativeLayout rlPic;
    /**
     * Id of the item being published or forwarded. It is sent as comId and topicArticleId,
     * circleId, videoId or artId depending on the method, and it is copied into the
     * CommentStatus_Entity posted on success.
     */
    protected String comId;
    /**
     * Absolute path of the last compressed image. When it is null or empty, the file field is sent
     * as an empty list, so a post without a picture still goes out.
     */
    protected String imagePath;
    /**
     * One entry reused for the preview list; each newly compressed image overwrites its path.
     */
    protected LocalMedia localMedia = new LocalMedia();
    /**
     * Handed to the selector through selectionMedia, so the gallery opens with the current image
     * already marked.
     */
    protected List<LocalMedia> previewImages = new ArrayList<>();
    /**
     * Plain text taken from the editor's getRealText; each release method re-reads it before use.
     */
    protected String contentStr = "";
    /**
     * JSON arrays of the editor's mentioned users and topics. They are written only when the
     * editor's lists are non-empty, so they keep an earlier value, or "" if never set, when the
     * lists are empty.
     */
    protected String linkUserListStr = "";
    protected String linkTopicListStr = "";
    protected List<TopicModel> linkTopicList = new ArrayList<>();
    protected List<UserModel> linkUserList = new ArrayList<>();

    /**
     * 转发文章
     *
     * @param et
     * @param type 转发标记（forwordFlag）
     */
    protected void topicArticleRelease(RichEditText et, int type) {
        // isTrimEmpty treats whitespace-only text as empty, so a toast is shown and the method
        // returns before the dialog opens or any request is built.
        contentStr = et.getRealText();
        if (StringUtils.isTrimEmpty(contentStr)) {
            showToastInfo("请输入内容");
            return;
        }
        // fastjson serializes the mentions. The same string is placed in the form field and in the
        // signed text, so both must hold identical values.
        if (!ObjectUtils.isEmpty(et.getRealUserList())) {
            linkUserListStr = JSONArray.toJSONString(et.getRealUserList());
        }
        if (!ObjectUtils.isEmpty(et.getRealTopicList())) {
            linkTopicListStr = JSONArray.toJSONString(et.getRealTopicList());
        }
        showProgressDialog("");
        // A new NoHttp queue is created on each call. The request always goes to the base URL, and
        // the requestCode header and field select the operation.
        RequestQueue requestQueue = NoHttp.newRequestQueue();
        Request<String> stringRequest = NoHttp.createStringRequest(
                HttpUrlPath.getBaseUrl(), RequestMethod.POST);
        StringBuffer verifyCodeStr = new StringBuffer();
        long currentTime = System.currentTimeMillis();
        // Six-digit nonce. Math.random() lies in [0,1), so times 9 plus 1 gives [1,10), and times
        // 100000 gives [100000,1000000); the int cast truncates this to 100000..999999. For
        // example, 0.5 gives 5.5 × 100000 = 550000.
        int random = (int) ((Math.random() * 9.0 + 1) * 100000);

        // The request code goes both in a header and in the body. The versionName header carries
        // the app's version name from AppUtils.
        stringRequest.addHeader("requestCode", "HT0005");
        stringRequest.addHeader("versionName", AppUtils.getAppVersionName());
        stringRequest.add("requestCode", "HT0005");
        stringRequest.add("address", "");
        stringRequest.add("comId", comId + "");
        stringRequest.add("content", contentStr);
        stringRequest.add("device", "android");
        // type is sent as-is under the key forwordFlag and is also part of the signed text.
        stringRequest.add("forwordFlag", type);
        stringRequest.add("topicArticleId", comId);
        stringRequest.add("topicModels", linkTopicListStr);
        stringRequest.add("userId", getUserInfoBean().getUserId());
        stringRequest.add("userModels", linkUserListStr);
        // The signed text is key=value pairs joined by &, starting with timestamp and ending with
        // nonce, in a fixed order. Values are inserted raw, without URL-encoding, so content
        // containing & or = is signed exactly as typed. Any change to a value or to the order
        // changes the resulting signature.
        verifyCodeStr.append("timestamp=" + currentTime + "&");
        verifyCodeStr.append("address=&");
        verifyCodeStr.append("comId=" + comId + "&");
        verifyCodeStr.append("content=" + contentStr + "&");
        verifyCodeStr.append("device=android&");
        verifyCodeStr.append("requestCode=HT0005&");
        verifyCodeStr.append("forwordFlag=" + type + "&");
        verifyCodeStr.append("topicArticleId=" + comId + "&");
        verifyCodeStr.append("topicModels=" + linkTopicListStr + "&");
        verifyCodeStr.append("userId=" + getUserInfoBean().getUserId() + "&");
        verifyCodeStr.append("userModels=" + linkUserListStr + "&");
        // nonce closes the string with no trailing &.
        verifyCodeStr.append("nonce=" + random);

        // HMAC-SHA256 of the signed text, keyed with MyHttpUtils.key, as a hex string forced to
        // lower case. timestamp and nonce are then added as their own fields, with the same values
        // that went into the signature.
        stringRequest.add("sign", EncryptUtils.encryptHmacSHA256ToString(verifyCodeStr.toString(), MyHttpUtils.key).toLowerCase());
        stringRequest.add("timestamp", currentTime + "");
        stringRequest.add("nonce", random + "");

        // The file field is added even without an image, as an empty list; with an image it holds
        // that one file.
        List<Binary> binaryList = new ArrayList<>();
        if (!StringUtils.isEmpty(imagePath)) {
            binaryList.add(new FileBinary(new File(imagePath)));
        }
        stringRequest.add("file", binaryList);
        // 0 is the what value passed back to every callback. The listener closes the dialog on
        // each outcome.
        requestQueue.add(0, stringRequest, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The dialog is closed first. Only an HTTP 200 reply is parsed, so any other
                // status ends with no toast and the screen stays open.
                hideProgressDialog();
                if (response.responseCode() == 200) {
                    // The body is parsed as a Request_Bean. returnCode 1 counts as success, and
                    // any other value shows the server's message instead.
                    Request_Bean rentBean = JSONObject.parseObject(response.get(), Request_Bean.class);
                    if (rentBean.getReturnCode() == 1) {
                        ToastUtils.showShort("提交成功");
                        // For a forward, data is a JSON object parsed into CommentStatus_Entity.
                        // It is tagged with comId and article type 6, then broadcast with event
                        // code 700040. finish closes the screen only on this path.
                        CommentStatus_Entity statusEntity = JSONObject.parseObject(rentBean.getData(), CommentStatus_Entity.class);
                        statusEntity.setArticleId(comId);
                        statusEntity.setArticleType(6);
                        EventBus.getDefault().post(new MessageEvent(700040, statusEntity));
                        finish();
                    } else {
                        // A returnCode other than 1 keeps the screen open with the typed text
                        // intact.
                        ToastUtils.showShort(rentBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // On a transport failure a generic failure toast is shown and the screen stays
                // open, so the user can submit again.
                hideProgressDialog();
                ToastUtils.showShort("提交失败");
            }

            @Override
            public void onFinish(int what) {
                // NoHttp calls onFinish after either outcome, so the dialog is hidden here again.
                hideProgressDialog();
            }
        });
    }

    /**
     * 发布文章
     *
     * @param et
     * @param type
     */
    protected void articleRelease(RichEditText et, int type) {
        // Same validation and mention handling as the forward. Here comId goes out as circleId,
        // and type is neither sent nor signed.
        contentStr = et.getRealText();
        if (StringUtils.isTrimEmpty(contentStr)) {
            showToastInfo("请输入内容");
            return;
        }
        if (!ObjectUtils.isEmpty(et.getRealUserList())) {
            linkUserListStr = JSONArray.toJSONString(et.getRealUserList());
        }
        if (!ObjectUtils.isEmpty(et.getRealTopicList())) {
            linkTopicListStr = JSONArray.toJSONString(et.getRealTopicList());
        }
        showProgressDialog("");
        RequestQueue requestQueue = NoHttp.newRequestQueue();
        Request<String> stringRequest = NoHttp.createStringRequest(
                HttpUrlPath.getBaseUrl(), RequestMethod.POST);
        StringBuffer verifyCodeStr = new StringBuffer();
        long currentTime = System.currentTimeMillis();
        int random = (int) ((Math.random() * 9.0 + 1) * 100000);

        // Request code F50037. The form has no forwordFlag or topicArticleId, and the signed text
        // lists the same keys as the fields.
        stringRequest.addHeader("requestCode", "F50037");
        stringRequest.addHeader("versionName", AppUtils.getAppVersionName());
        stringRequest.add("requestCode", "F50037");
        stringRequest.add("address", "");
        stringRequest.add("circleId", comId + "");
        stringRequest.add("content", contentStr);
        stringRequest.add("device", "android");
        stringRequest.add("topicModels", linkTopicListStr);
        stringRequest.add("userId", getUserInfoBean().getUserId());
        stringRequest.add("userModels", linkUserListStr);
        verifyCodeStr.append("timestamp=" + currentTime + "&");
        verifyCodeStr.append("address=&");
        verifyCodeStr.append("circleId=" + comId + "&");
        verifyCodeStr.append("content=" + contentStr + "&");
        verifyCodeStr.append("device=android&");
        verifyCodeStr.append("requestCode=F50037&");
        verifyCodeStr.append("topicModels=" + linkTopicListStr + "&");
        verifyCodeStr.append("userId=" + getUserInfoBean().getUserId() + "&");
        verifyCodeStr.append("userModels=" + linkUserListStr + "&");
        verifyCodeStr.append("nonce=" + random);

        stringRequest.add("sign", EncryptUtils.encryptHmacSHA256ToString(verifyCodeStr.toString(), MyHttpUtils.key).toLowerCase());
        stringRequest.add("timestamp", currentTime + "");
        stringRequest.add("nonce", random + "");

        List<Binary> binaryList = new ArrayList<>();
        if (!StringUtils.isEmpty(imagePath)) {
            binaryList.add(new FileBinary(new File(imagePath)));
        }
        stringRequest.add("file", binaryList);
        requestQueue.add(0, stringRequest, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // Reply handling matches the forward except for how data is read.
                hideProgressDialog();
                if (response.responseCode() == 200) {
                    Request_Bean rentBean = JSONObject.parseObject(response.get(), Request_Bean.class);
                    if (rentBean.getReturnCode() == 1) {
                        ToastUtils.showShort("提交成功");
                        // Here data is a bare integer share count. A new CommentStatus_Entity is
                        // therefore built from comId, article type 1 and that count, instead of
                        // being parsed from data.
                        Integer shareCount = JSONObject.parseObject(rentBean.getData(), Integer.class);
                        CommentStatus_Entity statusEntity = new CommentStatus_Entity();
                        statusEntity.setArticleId(comId);
                        statusEntity.setArticleType(1);
                        statusEntity.setShareCount(shareCount);
                        EventBus.getDefault().post(new MessageEvent(700040, statusEntity));
                        finish();
                    } else {
                        ToastUtils.showShort(rentBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                hideProgressDialog();
                ToastUtils.showShort("提交失败");
            }

            @Override
            public void onFinish(int what) {
                hideProgressDialog();
            }
        });
    }

    /**
     * 发布小视频
     *
     * @param et
     * @param type
     */
    protected void smallVideoRelease(RichEditText et, int type) {
        // Publishes against a video: comId is sent as videoId, and no address field is sent or
        // signed.
        contentStr = et.getRealText();
        if (StringUtils.isTrimEmpty(contentStr)) {
            showToastInfo("请输入内容");
            return;
        }
        if (!ObjectUtils.isEmpty(et.getRealUserList())) {
            linkUserListStr = JSONArray.toJSONString(et.getRealUserList());
        }
        if (!ObjectUtils.isEmpty(et.getRealTopicList())) {
            linkTopicListStr = JSONArray.toJSONString(et.getRealTopicList());
        }
        showProgressDialog("");
        RequestQueue requestQueue = NoHttp.newRequestQueue();
        Request<String> stringRequest = NoHttp.createStringRequest(
                HttpUrlPath.getBaseUrl(), RequestMethod.POST);
        StringBuffer verifyCodeStr = new StringBuffer();
        long currentTime = System.currentTimeMillis();
        int random = (int) ((Math.random() * 9.0 + 1) * 100000);

        stringRequest.addHeader("requestCode", "SM0006");
        stringRequest.addHeader("versionName", AppUtils.getAppVersionName());
        stringRequest.add("requestCode", "SM0006");
        stringRequest.add("content", contentStr);
        stringRequest.add("device", "android");
        stringRequest.add("topicModels", linkTopicListStr);
        stringRequest.add("userId", getUserInfoBean().getUserId());
        stringRequest.add("userModels", linkUserListStr);
        stringRequest.add("videoId", comId + "");
        // In this signed text videoId comes after userModels, just before nonce.
        verifyCodeStr.append("timestamp=" + currentTime + "&");
        verifyCodeStr.append("content=" + contentStr + "&");
        verifyCodeStr.append("device=android&");
        verifyCodeStr.append("requestCode=F50037&");
        verifyCodeStr.append("topicModels=" + linkTopicListStr + "&");
        verifyCodeStr.append("userId=" + getUserInfoBean().getUserId() + "&");
        verifyCodeStr.append("userModels=" + linkUserListStr + "&");
        verifyCodeStr.append("videoId=" + comId + "&");
        verifyCodeStr.append("nonce=" + random);

        stringRequest.add("sign", EncryptUtils.encryptHmacSHA256ToString(verifyCodeStr.toString(), MyHttpUtils.key).toLowerCase());
        stringRequest.add("timestamp", currentTime + "");
        stringRequest.add("nonce", random + "");

        List<Binary> binaryList = new ArrayList<>();
        if (!StringUtils.isEmpty(imagePath)) {
            binaryList.add(new FileBinary(new File(imagePath)));
        }
        stringRequest.add("file", binaryList);
        requestQueue.add(0, stringRequest, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // Same reply handling as articleRelease, so the success branch expects an integer
                // in data.
                hideProgressDialog();
                if (response.responseCode() == 200) {
                    Request_Bean rentBean = JSONObject.parseObject(response.get(), Request_Bean.class);
                    if (rentBean.getReturnCode() == 1) {
                        ToastUtils.showShort("提交成功");
                        // data holds an integer share count. The new entity is tagged with comId
                        // and article type 12 before the event is posted.
                        Integer shareCount = JSONObject.parseObject(rentBean.getData(), Integer.class);
                        CommentStatus_Entity statusEntity = new CommentStatus_Entity();
                        statusEntity.setArticleId(comId);
                        statusEntity.setArticleType(12);
                        statusEntity.setShareCount(shareCount);
                        EventBus.getDefault().post(new MessageEvent(700040, statusEntity));
                        finish();
                    } else {
                        ToastUtils.showShort(rentBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // A failure leaves imagePath and the typed text in place for a retry.
                hideProgressDialog();
                ToastUtils.showShort("提交失败");
            }

            @Override
            public void onFinish(int what) {
                hideProgressDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // super runs first so BaseActivity still receives every result. Only a RESULT_OK return
        // matched by CHOOSE_REQUEST starts compression.
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // obtainMultipleResult reads the chosen media list out of the result intent.
                compressLuban(PictureSelector.obtainMultipleResult(intent));
            }
        }
    }

    protected void compressLuban(List<LocalMedia> selectImages) {
        // An empty selection returns early, so the get(0) calls below cannot fail on an empty
        // list.
        if (selectImages.isEmpty()) {
            return;
        }
        final List<File> imagList = new ArrayList<>();
        // Only the first item is used. Its crop path is taken when isCut is true, otherwise its
        // real path; startSelectImage turns cropping off.
        if (selectImages.get(0).isCut()) {
            imagList.add(new File(selectImages.get(0).getCutPath()));
        } else {
            imagList.add(new File(selectImages.get(0).getRealPath()));
        }
        // Luban reports through the listener rather than returning a file. The limits cap the
        // output at 1024 KB, 1080 pixels wide and 1920 pixels high, using THIRD_GEAR.
        Luban.compress(this, imagList)
                .setMaxSize(1024)                // limit the final image size（unit：Kb）
                .setMaxHeight(1920)              // limit image height
                .setMaxWidth(1080)               // limit image width
                .putGear(Luban.THIRD_GEAR)      // use a preset compression gear
                .launch(new OnMultiCompressListener() {
                    @Override
                    public void onStart() {
                        // The progress dialog covers the whole compression and is closed in both
                        // onSuccess and onError.
                        showProgressDialog("图片处理中");
                    }

                    @Override
                    public void onSuccess(List<File> fileList) {
                        hideProgressDialog();
                        // An empty result leaves imagePath and the preview unchanged.
                        if (!ObjectUtils.isEmpty(fileList)) {
                            // Storing the path here is what makes the next release call attach the
                            // image. Glide loads it into ivPic, and the holder is then shown.
                            imagePath = fileList.get(0).getAbsolutePath();
                            Glide.with(mContext).load(imagePath).into(ivPic);
                            rlPic.setVisibility(View.VISIBLE);
                            // The shared localMedia gets the new path and is appended to
                            // previewImages, which startSelectImage passes back to the gallery as
                            // preselected media.
                            localMedia.setPath(imagePath);
                            previewImages.add(localMedia);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                        // After an error imagePath is untouched, so an image compressed earlier
                        // stays attached.
                        ToastUtils.showShort("图片压缩失败，请重新选择");
                    }
                });
    }

    protected void startSelectImage() {
        // Opens an image-only gallery in single-select mode with a camera button. Cropping and the
        // selector's own compression are switched off, because compressLuban shrinks the image
        // after the result returns. The result arrives in onActivityResult under CHOOSE_REQUEST,
        // and previewImages marks the image already chosen.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(false)// 是否压缩
                .synOrAsy(false)//同步true或异步false 压缩
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .glideOverride(160, 160)// glide 加载宽高
                .hideBottomControls(true)// 是否隐藏裁剪底部控制栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(previewImages)// 是否传入已选图片
                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                .cropCompressQuality(80)// 裁剪压缩质量
                .rotateEnabled(false)// 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 发布文章
     *
     * @param et
     * @param type
     */
    protected void diseasesArticleRelease(RichEditText et, int type) {
        // Same flow as the other release methods, but topics are gathered and not sent. The form
        // and the signature carry artId, type and user mentions only.
        contentStr = et.getRealText();
        if (StringUtils.isTrimEmpty(contentStr)) {
            showToastInfo("请输入内容");
            return;
        }
        if (!ObjectUtils.isEmpty(et.getRealUserList())) {
            linkUserListStr = JSONArray.toJSONString(et.getRealUserList());
        }
        if (!ObjectUtils.isEmpty(et.getRealTopicList())) {
            linkTopicListStr = JSONArray.toJSONString(et.getRealTopicList());
        }
        showProgressDialog("");
        RequestQueue requestQueue = NoHttp.newRequestQueue();
        Request<String> stringRequest = NoHttp.createStringRequest(
                HttpUrlPath.getBaseUrl(), RequestMethod.POST);
        StringBuffer verifyCodeStr = new StringBuffer();
        long currentTime = System.currentTimeMillis();
        int random = (int) ((Math.random() * 9.0 + 1) * 100000);

        // Request code BZ0008. type is sent under its own name, type, and is also signed.
        stringRequest.addHeader("requestCode", "BZ0008");
        stringRequest.addHeader("versionName", AppUtils.getAppVersionName());
        stringRequest.add("requestCode", "BZ0008");
        stringRequest.add("address", "");
        stringRequest.add("artId", comId + "");
        stringRequest.add("content", contentStr);
        stringRequest.add("device", "android");
        stringRequest.add("type", type);
        stringRequest.add("userId", getUserInfoBean().getUserId());
        stringRequest.add("userModels", linkUserListStr);
        verifyCodeStr.append("timestamp=" + currentTime + "&");
        verifyCodeStr.append("address=&");
        verifyCodeStr.append("artId=" + comId + "&");
        verifyCodeStr.append("content=" + contentStr + "&");
        verifyCodeStr.append("device=android&");
        verifyCodeStr.append("requestCode=BZ0008&");
        verifyCodeStr.append("type=" + type + "&");
        verifyCodeStr.append("userId=" + getUserInfoBean().getUserId() + "&");
        verifyCodeStr.append("userModels=" + linkUserListStr + "&");
        verifyCodeStr.append("nonce=" + random);

        stringRequest.add("sign", EncryptUtils.encryptHmacSHA256ToString(verifyCodeStr.toString(), MyHttpUtils.key).toLowerCase());
        stringRequest.add("timestamp", currentTime + "");
        stringRequest.add("nonce", random + "");

        List<Binary> binaryList = new ArrayList<>();
        if (!StringUtils.isEmpty(imagePath)) {
            binaryList.add(new FileBinary(new File(imagePath)));
        }
        stringRequest.add("file", binaryList);
        requestQueue.add(0, stringRequest, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // Only an HTTP 200 reply with returnCode 1 reaches the event and finish.
                hideProgressDialog();
                if (response.responseCode() == 200) {
                    Request_Bean rentBean = JSONObject.parseObject(response.get(), Request_Bean.class);
                    if (rentBean.getReturnCode() == 1) {
                        ToastUtils.showShort("提交成功");
                        // data is parsed as a CommentStatus_Entity, tagged with comId and article
                        // type 10, and posted with event code 700040.
                        CommentStatus_Entity statusEntity = JSONObject.parseObject(rentBean.getData(), CommentStatus_Entity.class);
                        statusEntity.setArticleId(comId);
                        statusEntity.setArticleType(10);
                        EventBus.getDefault().post(new MessageEvent(700040, statusEntity));
                        finish();
                    } else {
                        ToastUtils.showShort(rentBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // A failure shows the generic toast, and the screen stays open for another try.
                hideProgressDialog();
                ToastUtils.showShort("提交失败");
            }

            @Override
            public void onFinish(int what) {
                hideProgressDialog();
            }
        });
    }

    /**
     * 发布文章
     *
     * @param et
     * @param type
     */
    protected void behaviorArticleRelease(RichEditText et, int type) {
        // Matches diseasesArticleRelease except for the request code XW0008 and article type 9 on
        // success; topics are likewise left out.
        contentStr = et.getRealText();
        if (StringUtils.isTrimEmpty(contentStr)) {
            showToastInfo("请输入内容");
            return;
        }
        if (!ObjectUtils.isEmpty(et.getRealUserList())) {
            linkUserListStr = JSONArray.toJSONString(et.getRealUserList());
        }
        if (!ObjectUtils.isEmpty(et.getRealTopicList())) {
            linkTopicListStr = JSONArray.toJSONString(et.getRealTopicList());
        }
        showProgressDialog("");
        RequestQueue requestQueue = NoHttp.newRequestQueue();
        Request<String> stringRequest = NoHttp.createStringRequest(
                HttpUrlPath.getBaseUrl(), RequestMethod.POST);
        StringBuffer verifyCodeStr = new StringBuffer();
        long currentTime = System.currentTimeMillis();
        int random = (int) ((Math.random() * 9.0 + 1) * 100000);

        // Request code XW0008 goes in the header, in the field and in the signed text, and all
        // three must agree.
        stringRequest.addHeader("requestCode", "XW0008");
        stringRequest.addHeader("versionName", AppUtils.getAppVersionName());
        stringRequest.add("requestCode", "XW0008");
        stringRequest.add("address", "");
        stringRequest.add("artId", comId + "");
        stringRequest.add("content", contentStr);
        stringRequest.add("device", "android");
        stringRequest.add("type", type);
        stringRequest.add("userId", getUserInfoBean().getUserId());
        stringRequest.add("userModels", linkUserListStr);
        verifyCodeStr.append("timestamp=" + currentTime + "&");
        verifyCodeStr.append("address=&");
        verifyCodeStr.append("artId=" + comId + "&");
        verifyCodeStr.append("content=" + contentStr + "&");
        verifyCodeStr.append("device=android&");
        verifyCodeStr.append("requestCode=XW0008&");
        verifyCodeStr.append("type=" + type + "&");
        verifyCodeStr.append("userId=" + getUserInfoBean().getUserId() + "&");
        verifyCodeStr.append("userModels=" + linkUserListStr + "&");
        verifyCodeStr.append("nonce=" + random);

        stringRequest.add("sign", EncryptUtils.encryptHmacSHA256ToString(verifyCodeStr.toString(), MyHttpUtils.key).toLowerCase());
        stringRequest.add("timestamp", currentTime + "");
        stringRequest.add("nonce", random + "");

        List<Binary> binaryList = new ArrayList<>();
        if (!StringUtils.isEmpty(imagePath)) {
            binaryList.add(new FileBinary(new File(imagePath)));
        }
        stringRequest.add("file", binaryList);
        requestQueue.add(0, stringRequest, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // Reply handling matches diseasesArticleRelease.
                hideProgressDialog();
                if (response.responseCode() == 200) {
                    Request_Bean rentBean = JSONObject.parseObject(response.get(), Request_Bean.class);
                    if (rentBean.getReturnCode() == 1) {
                        ToastUtils.showShort("提交成功");
                        // data is parsed as a CommentStatus_Entity and tagged with article type 9
                        // before the event is posted and the screen closes.
                        CommentStatus_Entity statusEntity = JSONObject.parseObject(rentBean.getData(), CommentStatus_Entity.class);
                        statusEntity.setArticleId(comId);
                        statusEntity.setArticleType(9);
                        EventBus.getDefault().post(new MessageEvent(700040, statusEntity));
                        finish();
                    } else {
                        ToastUtils.showShort(rentBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // A transport failure ends with the generic toast, and the screen stays open.
                hideProgressDialog();
                ToastUtils.showShort("提交失败");
            }

            @Override
            public void onFinish(int what) {
                // onFinish hides the dialog again after either outcome.
                hideProgressDialog();
            }
        });
    }
}
