/*
 * Serves as the shared base for the two community posting screens, a topic article and a dynamic
 * post. It holds the picked images, the mentioned users and topics, the location fields and an
 * optional edit id. Images are picked with PictureSelector, compressed with Luban, and stored as
 * path strings in a three-column ReleaseImageAdapter. Paths starting with "http" stand for images
 * already on the server. Each release method reads the rich text, builds an HMAC-SHA256-signed
 * multipart POST through NoHttp, uploads only the local files, and on a server return code of 1
 * posts an EventBus code and finishes. A subclass must assign recyclerView_img and call
 * initImageRecyclerView before either release method runs, because both read the adapter.
 */
package com.mk.patient.ui.Community;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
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
import com.mk.patient.View.DividerItemDecoration3Column;
import com.mk.patient.View.FullyGridLayoutManager;
import com.mk.patient.ui.Community.adapter.ReleaseImageAdapter;
import com.mk.patient.ui.Community.entity.LinkPeople_Entity;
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

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnMultiCompressListener;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.util.LogUtil;

/**
 * Subclasses supply the layout, the rich text editor and the values of topicId, editId and the
 * location fields.
 */
public abstract class ReleaseBase_Activity extends BaseActivity {
    protected ReleaseImageAdapter adapter;
    //最大上传图片数量
    protected int maxSelectNum = 9;

    protected AMapLocation location;
    protected String addressStr = "";
    protected String contentStr = "";
    /**
     * Sent only by dynamicRelease; they stay "" unless a subclass fills them.
     */
    protected String longitude = "";
    protected String latitude = "";

    protected List<LinkPeople_Entity> linkUserIds = new ArrayList<>();
    protected String linkUserListStr = ""; // 用来给图文推送用户列表
    protected String linkTopicListStr = "";//用来给图文传话题列表
    protected List<TopicModel> linkTopicList = new ArrayList<>();
    protected List<UserModel> linkUserList = new ArrayList<>();

    /**
     * Any subscription a subclass stores here is disposed in onDestroy if it is still active.
     */
    protected Disposable disposable;

    /**
     * Must be assigned by the subclass before initImageRecyclerView, which dereferences it.
     */
    protected RecyclerView recyclerView_img;

    /**
     * Sent only with the topic article request.
     */
    protected String topicId;

    protected String editId;//传入此id 即为编辑 标识

    /**
     * 图文
     */
    protected void topicArticleRelease(RichEditText richEditText) {
        // getRealText gives the editor's plain content; content that is empty after trimming stops
        // the release before any request or dialog.
        contentStr = richEditText.getRealText();
        if (StringUtils.isTrimEmpty(contentStr)) {
            showToastInfo("请输入内容");
            return;
        }
        // Each list is serialized only when non-empty; otherwise the field keeps its earlier
        // value, which is "" on first use.
        if (!ObjectUtils.isEmpty(richEditText.getRealUserList())) {
            linkUserListStr = JSONArray.toJSONString(richEditText.getRealUserList());
        }
        if (!ObjectUtils.isEmpty(richEditText.getRealTopicList())) {
            linkTopicListStr = JSONArray.toJSONString(richEditText.getRealTopicList());
        }
        // Computed before the request so the same string is both sent as the images field and
        // included in the signature.
        imageJsonStr = getImagesJsonStr();
        showProgressDialog("");

        // A new queue is created for every submission.
        RequestQueue mRequestQueue = NoHttp.newRequestQueue();
        Request<String> request = NoHttp.createStringRequest(HttpUrlPath.getBaseUrl(), RequestMethod.POST);

        StringBuffer sb = new StringBuffer();
        long timestamp = System.currentTimeMillis();
        // Gives a six-digit value from 100000 up to 999999; for example, a random value of 0.5
        // gives (4.5 + 1) * 100000 = 550000.
        int nonce = (int) ((Math.random() * 9 + 1) * 100000);

        // The request code travels both as a header and as a form field.
        request.addHeader("requestCode", "HT0004");
        request.addHeader("versionName", AppUtils.getAppVersionName());
        request.add("requestCode", "HT0004");
        request.add("address", addressStr);
        request.add("comId", editId);
        request.add("content", contentStr);
        request.add("device", "android");
        request.add("images", imageJsonStr);
        request.add("topicId", topicId);
        request.add("topicModels", linkTopicListStr);
        request.add("userId", getUserInfoBean().getUserId());
        request.add("userModels", linkUserListStr);
        // The signature is a lowercased HMAC-SHA256 of a fixed-order string that starts with the
        // timestamp, lists the form fields and ends with the nonce, keyed by MyHttpUtils.key.
        // Changing the order, a separator or any value sent changes the signature.
        request.add("sign", EncryptUtils.encryptHmacSHA256ToString
                (sb.append("timestamp=" + timestamp + "&").
                        append("address=" + addressStr + "&").
                        append("comId=" + editId + "&").
                        append("content=" + contentStr + "&").
                        append("device=android&").
                        append("images" + imageJsonStr + "&").
                        append("requestCode=HT0004&").
                        append("topicId=" + topicId + "&").
                        append("topicModels=" + linkTopicListStr + "&").
                        append("userId=" + getUserInfoBean().getUserId() + "&").
                        append("userModels=" + linkUserListStr + "&").
                        append("nonce=" + nonce).
                        toString(), MyHttpUtils.key).toLowerCase());
        // The timestamp and nonce are sent as strings holding the exact values that went into the
        // signed text.
        request.add("timestamp", "" + timestamp);
        request.add("nonce", "" + nonce);

        // Only local paths become file parts. Entries starting with "http" are already on the
        // server and appear only by URL in the images JSON.
        List<Binary> images = new ArrayList<>();
        if (!ObjectUtils.isEmpty(adapter.getData())) {
            Stream.of(adapter.getData()).forEach(s -> {
                //判断此路径不是网络地址
                if (!s.startsWith("http")) {
                    images.add(new FileBinary(new File(s)));
                }
            });
        }
        request.add("img", images);
        // All requests use what = 0 with a per-call listener, so the value is not used to tell
        // responses apart.
        mRequestQueue.add(0, request, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                hideProgressDialog();
                // Only HTTP 200 responses are parsed; any other code just closes the dialog with
                // no message.
                if (response.responseCode() == 200) {
                    Request_Bean baseEntity = JSONObject.parseObject(response.get(), Request_Bean.class);
                    // A return code of 1 means success; any other code shows the server's message
                    // and keeps the screen open so the user can retry.
                    if (baseEntity.getReturnCode() == 1) {
                        ToastUtils.showShort("提交成功");
                        //如果传入了id 则为编辑操作
                        if (!StringUtils.isEmpty(editId)) {
                            // 400012 tells listeners an existing article was edited, and 400011
                            // that a new one was created.
                            EventBus.getDefault().post(new MessageEvent(400012));
                        }else {
                            EventBus.getDefault().post(new MessageEvent(400011));
                        }
                        finish();
                    } else {
                        ToastUtils.showShort(baseEntity.getMessage());
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                hideProgressDialog();
                ToastUtils.showShort("提交失败");
                LogUtils.e(response.getException().toString());
            }

            @Override
            public void onFinish(int what) {
                // This runs after either success or failure, so the dialog is hidden again; the
                // repeated calls are harmless.
                hideProgressDialog();
            }
        });
    }

    /**
     * 动态
     */
    protected void dynamicRelease(RichEditText richEditText) {


        // Same validation as the article flow: empty trimmed content aborts, and the user and
        // topic lists are serialized only when present.
        contentStr = richEditText.getRealText();
        if (StringUtils.isTrimEmpty(contentStr)) {
            showToastInfo("请输入内容");
            return;
        }
        if (!ObjectUtils.isEmpty(richEditText.getRealUserList())) {
            linkUserListStr = JSONArray.toJSONString(richEditText.getRealUserList());
        }
        if (!ObjectUtils.isEmpty(richEditText.getRealTopicList())) {
            linkTopicListStr = JSONArray.toJSONString(richEditText.getRealTopicList());
        }
        imageJsonStr = getImagesJsonStr();
        showProgressDialog("");

        RequestQueue mRequestQueue = NoHttp.newRequestQueue();
        Request<String> request = NoHttp.createStringRequest(HttpUrlPath.getBaseUrl(), RequestMethod.POST);

        StringBuffer sb = new StringBuffer();
        long timestamp = System.currentTimeMillis();
        // Same six-digit nonce range as the article request, from 100000 to 999999.
        int nonce = (int) ((Math.random() * 9 + 1) * 100000);

        request.addHeader("requestCode", "DT0001");
        request.addHeader("versionName", AppUtils.getAppVersionName());
        request.add("requestCode", "DT0001");

        request.add("content", contentStr);
        request.add("device", "android");
        // An empty editId means a new dynamic post; a non-empty one marks this as an edit of that
        // dynamic post.
        request.add("dynamicId",editId);
        request.add("images", imageJsonStr);
        // The latitude, location and longitude are taken from the subclass-filled fields and
        // default to "".
        request.add("latitude", latitude);
        request.add("location", addressStr);
        request.add("longitude", longitude);
        request.add("userId", getUserInfoBean().getUserId());
        request.add("userModels", linkUserListStr);

        // Signed with the same scheme: timestamp first, fixed-order fields, nonce last, lowercased
        // HMAC-SHA256 with MyHttpUtils.key.
        request.add("sign", EncryptUtils.encryptHmacSHA256ToString
                (sb.append("timestamp=" + timestamp + "&").
                        append("content=" + contentStr + "&").
                        append("device=android&").
                        append("dynamicId=" + editId + "&").
                        append("images"  + imageJsonStr + "&").
                        append("latitude=" + "latitude" + "&").
                        append("location=" + "location" + "&").
                        append("longitude=" + "longitude" + "&").
                        append("requestCode=HT0004&").
                        append("userId=" + getUserInfoBean().getUserId() + "&").
                        append("userModels=" + linkUserListStr + "&").
                        append("nonce=" + nonce).
                        toString(), MyHttpUtils.key).toLowerCase());

        request.add("timestamp", "" + timestamp);
        request.add("nonce", "" + nonce);

        // As in the article flow, only images without an "http" prefix are uploaded as files.
        List<Binary> images = new ArrayList<>();
        if (!ObjectUtils.isEmpty(adapter.getData())) {
            Stream.of(adapter.getData()).forEach(s -> {
                //判断此路径不是网络地址
                if (!s.startsWith("http")) {
                    images.add(new FileBinary(new File(s)));
                }
            });
        }
        request.add("img", images);
        mRequestQueue.add(0, request, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                hideProgressDialog();
                if (response.responseCode() == 200) {
                    Request_Bean baseEntity = JSONObject.parseObject(response.get(), Request_Bean.class);
                    if (baseEntity.getReturnCode() == 1) {
                        ToastUtils.showShort("提交成功");
                        if (!StringUtils.isEmpty(editId)) {//如果不为空 则编辑动态
                            // Only edits post an event, code 400008; a newly created dynamic post
                            // finishes without notifying anyone.
                            EventBus.getDefault().post(new MessageEvent(400008));
                        }
                        finish();
                    } else {
                        ToastUtils.showShort(baseEntity.getMessage());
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
     * Overwritten by each release call just before it builds its request.
     */
    private String imageJsonStr;

    /**
     * Builds the image grid and its adapter. It must run before startSelectImage, compressLuban or
     * either release method, because they all read the adapter.
     */
    protected void initImageRecyclerView() {
        // 每行3列
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(this, 3, 1, false);
        recyclerView_img.setLayoutManager(gridLayoutManager);
        recyclerView_img.addItemDecoration(new DividerItemDecoration3Column(mContext, 10, 0));
        // The adapter owns the list of image paths, both local and remote, and that list is the
        // one source the release methods read.
        adapter = new ReleaseImageAdapter(new ArrayList<>());
        // The adapter is given the nine-image limit.
        adapter.setSelectMax(maxSelectNum);
        recyclerView_img.setAdapter(adapter);
        // Tapping the add tile opens the picker.
        adapter.setOnItemAddPicClickListener(v -> startSelectImage());
        // The value passed to the delete callback is removed from the adapter's list, and the list
        // is set back so the grid redraws.
        adapter.setOnItemDelPicClickListener(v -> {
            List<String> mData = adapter.getData();
            mData.remove(v);
            adapter.setNewData(mData);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled; a cancelled pick leaves the images
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> resultImg_1 = PictureSelector.obtainMultipleResult(data);
                    compressLuban(resultImg_1);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 压缩 多张图片
     */
    protected void compressLuban(List<LocalMedia> list) {
        // An empty selection returns before any compression or progress dialog.
        if (list.isEmpty()) {
            return;
        }

        List<File> paths = new ArrayList<>();

        Stream.of(list).forEach(localMedia -> {
            // A cropped image uses its crop output and otherwise its real path, so the compressor
            // always gets a file path.
            if (localMedia.isCut()) {
                paths.add(new File(localMedia.getCutPath()));
            } else {
                paths.add(new File(localMedia.getRealPath()));
            }
        });

        // Luban compresses all picked files with bounds on output size and dimensions; the
        // progress dialog opens from onStart and closes on success or error.
        Luban.compress(ReleaseBase_Activity.this, paths)
                .setMaxSize(1024)
                .setMaxHeight(1920)
                .setMaxWidth(1080)
                .putGear(3)
                .launch(new OnMultiCompressListener() {
                    @Override
                    public void onStart() {
                        showProgressDialog("图片处理中");
                    }

                    @Override
                    public void onSuccess(List<File> fileList) {
                        hideProgressDialog();
                        // Compressed files are appended after any existing images, in the order
                        // the compressor returned them. The full list is then given to
                        // setAllImages.
                        for (int i = 0; i < fileList.size(); i++) {
                            LogUtil.e("压缩后的图片地址：" + fileList.get(i).getAbsolutePath());
                            adapter.addData(fileList.get(i).getAbsolutePath());
                        }
                        adapter.setAllImages(adapter.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                        // On error no image from this batch is added, and the user is asked to
                        // pick again.
                        ToastUtils.showShort("图片压缩失败，请重新选择");
                    }
                });
    }

    /**
     * 选择图片 仅图片
     */
    protected void startSelectImage() {
        // The picker allows only the slots still free: with 4 images already in the adapter, at
        // most 9 - 4 = 5 more can be chosen. Each pick starts with an empty preselection, so
        // earlier picks are not shown as selected.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .maxSelectNum(9 - adapter.getData().size())//最大 九
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)//裁剪
                .compress(false)// 是否压缩 true or false
                .synOrAsy(false)//异步true,同步false
                .sizeMultiplier(0.5f)
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)
                .isGif(false)// gif true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)//是否显示裁剪框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(new ArrayList<>())// 传入图片 List<LocalMedia> list
                .isDragFrame(true)	// 是否可拖动裁剪框(固定)
                .cropCompressQuality(80)// 裁剪压缩质量 int
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    /**
     * 得出上传图片的JSON数组字符串  类似 ["xxx","xxx"]，本地图片只取文件名
     */
    private String getImagesJsonStr() {
        // Local paths are reduced to their file names, and remote entries are kept whole. For
        // example, "/sdcard/a/b.jpg" plus an http-prefixed entry gives ["b.jpg", that entry
        // unchanged].
        List<String> imgName = new ArrayList<>();
        List<String> imgs = new ArrayList<>();
        if (!ObjectUtils.isEmpty(adapter.getData())) {
            Stream.of(adapter.getData()).forEach(s -> {
                //判断此路径不是网络地址
                if (!s.startsWith("http")) {
                    //本地图片存入文件名
                    imgs.add(s);
                    imgName.add(s.substring(s.lastIndexOf("/") + 1));
                } else {
                    imgName.add(s);
                }
            });
        }

        // With no images the field is "" rather than an empty JSON array, and the same "" goes
        // into the signature.
        if (ObjectUtils.isEmpty(imgName)) {
            return "";
        }
        return JSONObject.toJSONString(imgName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        new AMapLocationClient(this.getApplicationContext()).stopLocation();
        // A subclass subscription is disposed only if it was set and is still active.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
