/*
 * Base screen for publishing a short video: the user records or picks a clip, long gallery clips
 * go to a trim screen, large files are compressed with FFmpeg, and a first-frame cover is
 * extracted on a background thread. Each route ends by setting videoFilePath and
 * videoCoverFilePath and then calling the selectVideoComple hook, except the cancelled, failed and
 * error branches. A subclass later calls videoRelease to send a signed multipart POST. menuItem is
 * shared state: it is made non-checkable while work runs and checkable again when it ends.
 * videoRelease expects both paths to be set and the options menu to be created.
 */
package com.mk.patient.ui.Community;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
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
import com.mk.patient.Model.CircleContent_Bean;
import com.mk.patient.Model.Circle_classify_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.GlideEngine;
import com.mk.patient.Utils.RxFFmepegUtils;
import com.mk.patient.View.video.ExtractVideoInfoUtil;
import com.mk.patient.View.video.TrimVideoActivity;
import com.mk.patient.View.video.VideoUtil;
import com.mk.patient.ui.Community.entity.SmallVideo_Entity;
import com.yanzhenjie.nohttp.Binary;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.rong.common.FileUtils;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imkit.utils.RongOperationPermissionUtils;
import io.rong.sight.record.SightRecordActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Subclasses supply the screen, fill content_str and the location fields, and override
 * selectVideoComple to react once a clip is ready.
 */
public abstract class SmallVideoReleaseBase_Activity extends BaseActivity {
    protected AMapLocation location;
    protected String latitude;
    protected String longitude;
    protected String address;
    protected String content_str;
    protected String videoFilePath;
    protected String videoCoverFilePath;
    /**
     * Duration in milliseconds, whatever its source: camera seconds times 1000, the gallery item's
     * duration, or the trim screen's "duration" extra as given.
     */
    protected int videoFileDuration;
    /**
     * Set in onCreateOptionsMenu and null before then; some callbacks below use it without a null
     * check, so they rely on the menu existing.
     */
    protected MenuItem menuItem;
    protected List<Circle_classify_Bean> classify_beans;

    protected SmallVideo_Entity editEntity;
    protected String editId;

    protected int selectLayoutPosition = -1;
    protected int selectImagePosition = -1;

    protected List<CircleContent_Bean> initialData = new ArrayList<>();

    protected AlertDialog.Builder builder;
    protected Disposable disposable;

    /**
     * Holds the cover-extraction subscriptions so that onDestroy can dispose them together.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Keeps the confirm item from the shared submit menu and shows it as a text title with no
        // icon.
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("发布");
        return true;
    }

    /**
     * Filled by getSubVideoName just before each upload and read only by videoRelease.
     */
    private String videoName, videoCoverName;

    /**
     * A local path is reduced to the text after its last '/', so "/sdcard/v/a.mp4" gives "a.mp4";
     * a path with no '/' gives lastIndexOf -1, plus 1 is 0, so the whole string is kept. An http
     * URL, as when an existing video is edited, is kept whole. A null path throws.
     */
    private void getSubVideoName() {
        if (!videoFilePath.startsWith("http")) {
            videoName = videoFilePath.substring(videoFilePath.lastIndexOf("/") + 1);
        } else {
            videoName = videoFilePath;
        }

        if (!videoCoverFilePath.startsWith("http")) {
            videoCoverName = videoCoverFilePath.substring(videoCoverFilePath.lastIndexOf("/") + 1);
        } else {
            videoCoverName = videoCoverFilePath;
        }


    }

    /**
     * Builds a single POST with request code SM0002 as both header and form field, signs it, adds
     * files only for local clips, and on returnCode 1 shows a toast and finishes the screen.
     */
    protected void videoRelease() {
        menuItem.setCheckable(false);
        showProgressDialog("");
        getSubVideoName();
        // A new request queue is created on each call, not shared between uploads.
        RequestQueue requestQueue = NoHttp.newRequestQueue();
        Request<String> request = NoHttp.createStringRequest(HttpUrlPath.getBaseUrl(), RequestMethod.POST);
        StringBuffer key = new StringBuffer();

        long timestamp = System.currentTimeMillis();
        // random is in [0,1), so the nonce is in [100000, 999999]; for example, 0.5 gives 5.5 *
        // 100000 = 550000.
        int nonce = (int) ((Math.random() * 9 + 1) * 100000);
        request.addHeader("requestCode", "SM0002");
        request.addHeader("versionName", AppUtils.getAppVersionName());

        request.add("requestCode", "SM0002");
        request.add("userId", getUserInfoBean().getUserId());
        request.add("descript", content_str);
        request.add("device", "android");
        request.add("duration", videoFileDuration);
        // Concatenating with "" turns a null field into the text "null" rather than leaving the
        // parameter out.
        request.add("latitude", latitude + "");
        request.add("longitude", longitude + "");
        request.add("address", address + "");
        request.add("video", videoName);
        request.add("videoCover", videoCoverName);

        // The signing text is built in this fixed order, separate from the form fields; the server
        // receives the resulting sign together with the same timestamp and nonce.
        key.append("timestamp=" + timestamp + "&");
        key.append("address=" + address + "&");
        key.append("descript=" + content_str + "&");
        key.append("device=android&");
        key.append("duration" + videoFileDuration + "&");
        key.append("latitude=" + latitude + "&");
        key.append("longitude=" + longitude + "&");
        key.append("requestCode=SM0002&");
        key.append("userId=" + getUserInfoBean().getUserId() + "&");
        key.append("nonce=" + nonce);
        key.append("video=" + videoName + "&");
        key.append("videoCover=" + videoCoverName + "&");

        // A non-empty editId means an existing video is being edited, so videoId goes into both
        // the form and the signing text.
        if (!ObjectUtils.isEmpty(editId)) {// 编辑
            request.add("videoId", editId);
            key.append("videoId=" + editId + "&");
        }
        String entityContent = key.toString();
        // The HMAC-SHA256 digest uses the shared MyHttpUtils.key and is lowercased before it is
        // sent.
        String sign = EncryptUtils.encryptHmacSHA256ToString(entityContent, MyHttpUtils.key);
        sign = sign.toLowerCase();
        request.add("sign", sign);
        request.add("timestamp", timestamp + "");
        request.add("nonce", nonce + "");

        List<Binary> binaries = new ArrayList<>();
        // When the clip is a remote URL, no file part is attached. Otherwise the video and then
        // the cover are sent as a list under the single "file" field.
        if (!videoFilePath.startsWith("http")) {
            FileBinary videoFileBinary = new FileBinary(new File(videoFilePath));
            binaries.add(videoFileBinary);
            FileBinary firstImgFileBinary = new FileBinary(new File(videoCoverFilePath));
            binaries.add(firstImgFileBinary);
            request.add("file", binaries);
        }

        // Each callback hides the dialog and re-enables the menu item, so the item is restored on
        // both success and failure.
        requestQueue.add(0, request, new OnResponseListener<String>() {
            @Override
            public void onStart(int i) {

            }

            @Override
            public void onSucceed(int i, Response<String> response) {
                hideProgressDialog();
                menuItem.setCheckable(true);
                // A code other than 200 shows nothing; for a 200 response, returnCode 1 means
                // success and any other code shows the server's message.
                if (response.responseCode() == 200) {
                    Request_Bean r = JSONObject.parseObject(response.get(), Request_Bean.class);
                    if (r.getReturnCode() == 1) {
                        ToastUtils.showShort("提交成功");
                        if (!ObjectUtils.isEmpty(editId)) {//编辑
                            // For edits, MessageEvent code 10000020 with the edited id is posted
                            // on the default EventBus before the screen closes.
                            EventBus.getDefault().post(new MessageEvent(10000020, editId + ""));
                        }
                        finish();
                    } else {
                        ToastUtils.showShort(r.getMessage());
                    }
                }
            }

            @Override
            public void onFailed(int i, Response<String> response) {
                hideProgressDialog();
                menuItem.setCheckable(true);
                ToastUtils.showShort("提交失败");
            }

            @Override
            public void onFinish(int i) {
                hideProgressDialog();
                menuItem.setCheckable(true);
            }
        });
    }

    /**
     * 选择视频
     */
    public static final int REQUEST_TRIM = 120;
    /**
     * Request codes used by onActivityResult: 110 for the recording screen, 120 for the trim
     * screen.
     */
    public static final int REQUEST_CAMERA = 110;
    /**
     * A new instance is created for every cover extraction; onDestroy releases the last one.
     */
    ExtractVideoInfoUtil mExtractVideoInfoUtil;
    /**
     * Written by runCompressVideo and read by onVideoCompressFinish as the clip to take a cover
     * from.
     */
    String mCompressOutPath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored, so the previous selection stays.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CAMERA://相机拍摄视频
                    String recordPath = data.getStringExtra("recordSightUrl");//视频路径
                    // The recorder reports whole seconds, so 15 becomes 15000 ms.
                    videoFileDuration = data.getIntExtra("recordSightTime", 0) * 1000;
                    LogUtils.e("相册选择的视频地址=" + recordPath);
                    if (menuItem != null) {
                        menuItem.setCheckable(false);
                    }
                    // Clips larger than 52428800 bytes are compressed first and get their cover
                    // after compression; smaller ones go straight to cover extraction.
                    if (FileUtils.getFileSize(new File(recordPath)) > 52428800) {
                        // 超过50M自动压缩
                        runCompressVideo(recordPath);
                    } else {
                        // 获取第一帧图片
                        getCoverImage(recordPath);
                    }
                    break;
                case REQUEST_TRIM:
                    // The trim screen already supplies the video, the cover and the duration, so
                    // no compression or extraction runs and the hook is called directly.
                    videoFilePath = data.getStringExtra("outputPath");//裁剪后的视频地址
                    videoCoverFilePath = data.getStringExtra("firstFrame");
                    videoFileDuration = data.getIntExtra("duration", 0);
                    LogUtils.e("裁剪后的视频地址=" + videoFilePath);
                    LogUtils.e("裁剪后的firstFrame地址=" + videoCoverFilePath);
                    selectVideoComple();
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (!ObjectUtils.isEmpty(selectList)) {
                        LocalMedia localMedia = selectList.get(0);
                        // The gallery duration is in ms and the limit is maxDuration * 1000 =
                        // 180000. A 200000 ms clip goes to trimming and comes back under
                        // REQUEST_TRIM; a 120000 ms clip keeps its duration and continues here.
                        if (localMedia.getDuration() > maxDuration * 1000) {
                            Intent trimVideo_intent = new Intent(mContext, TrimVideoActivity.class);
                            trimVideo_intent.putExtra("videoPath", localMedia.getRealPath());
                            startActivityForResult(trimVideo_intent, REQUEST_TRIM);
                        } else {
                            // 获取第一帧图片
                            videoFileDuration = (int) localMedia.getDuration();
                            if (FileUtils.getFileSize(new File(localMedia.getRealPath())) > 52428800) {
                                // 超过50M自动压缩
                                runCompressVideo(localMedia.getRealPath());
                            } else {
                                getCoverImage(localMedia.getRealPath());
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Hook called once videoFilePath and videoCoverFilePath point to a ready clip; it does nothing
     * by default.
     */
    protected void selectVideoComple() {

    }

    /**
     * Opens the gallery for a single video with no camera, cropping or compression; the pick comes
     * back under PictureConfig.CHOOSE_REQUEST.
     */
    protected void startSelectVideo() {
        // 进入相册选择视频
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewVideo(true)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(false)
                .synOrAsy(false)
                .sizeMultiplier(0.5f)// glide 加载图片大小
                .glideOverride(160, 160)// glide 加载宽高
                .openClickSound(false)
                .selectionMedia(null)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    protected void getSubContentData() {
        // The filter keeps only the text and images properties of CircleContent_Bean; the
        // resulting JSON becomes content_str, which videoRelease sends as descript.
        String[] includeColumns = {"text", "images"};
        String bodyStr = JSONObject.toJSONString("", new SimplePropertyPreFilter(CircleContent_Bean.class, includeColumns));
        content_str = bodyStr;
    }


    /**
     * 选择视频方式
     */
    String[] selectTypes = new String[]{"拍摄", "从相册选择"};
    /**
     * Seconds; used both as the recording cap passed to the recorder and as the gallery limit
     * above which trimming is required.
     */
    private int maxDuration = 180;

    protected void showSelectDialog() {
        DialogUtil.showListDialog(this,
                Arrays.asList(selectTypes),
                (dialog, which) -> {
                    // Index 0 is recording and any other index opens the gallery; returning true
                    // closes the list.
                    if (which == 0) {
                        onCameraClick(SmallVideoReleaseBase_Activity.this);
                    } else {
                        startSelectVideo();
                    }
                    return true;
                },
                null);
    }

    public void onCameraClick(Context context) {
        // If media operation is not permitted, the method returns without asking for any
        // permission.
        boolean isHasPermission = RongOperationPermissionUtils.isMediaOperationPermit(context);
        if (!isHasPermission) {
            return;
        }

        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };

        // When all four permissions are already held, recording starts at once; otherwise they are
        // requested and onRequestPermissionsResult continues.
        if (PermissionCheckUtil.checkPermissions(context, permissions)) {
            startSightRecord(context);
        } else {
            // The literal 111 equals REQUEST_CODE_REQUEST_PERMISSIONS, which the result handler
            // below matches.
            PermissionCheckUtil.requestPermissions(((Activity) context), permissions, 111);
        }
    }

    public static final int REQUEST_CODE_REQUEST_PERMISSIONS = 111;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_REQUEST_PERMISSIONS) {
            // Only the first result, CAMERA, is checked before recording starts.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startSightRecord(this);
            }
        }
    }


    /**
     * Builds the recording intent with the duration cap; a custom output folder is passed only
     * when storage write permission is held.
     */
    private void startSightRecord(Context context) {
        if (((Activity) context) == null || context == null)
            return;
        File dir = null;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            //用于创建音视频文件的文件夹。不创建文件夹可能会无法创建文件。
            dir = new File(FileUtils.getMediaDownloadDir(context, "video"));
            // mkdirs also returns false when the folder already exists, so this log line can
            // appear even though the folder is usable.
            if (!dir.mkdirs())
                LogUtils.e("Created folders UnSuccessfully");
        }
        Intent intent = new Intent(context, SightRecordActivity.class);
        //自定义录制的视频的输出路径
        if (dir != null) {
            intent.putExtra("recordSightDir", dir.getAbsolutePath());
        }
        //录制时长上限（秒）
        intent.putExtra("maxRecordDuration", maxDuration);
        startActivityForResult(intent, REQUEST_CAMERA);
    }


    /**
     * 页面销毁时释放资源
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location is stopped through a client built on the application context, then cover
        // subscriptions, the frame extractor and the compression subscriber are released.
        AMapLocationClient client = new AMapLocationClient(getApplicationContext());
        //关闭客户端定位服务
        client.stopLocation();
        unsubscribe();
        if (mExtractVideoInfoUtil != null) mExtractVideoInfoUtil.release();
        if (myRxFFmpegSubscriber != null) myRxFFmpegSubscriber.dispose();
    }

    /**
     * After unsubscribe has disposed the composite, RxJava disposes anything added later straight
     * away.
     */
    public void subscribe(Disposable disposable) {
        mDisposables.add(disposable);
    }

    public void unsubscribe() {
        if (mDisposables != null && !mDisposables.isDisposed()) {
            mDisposables.dispose();
            mDisposables.clear();
        }
    }

    // 压缩部分
    long useTime;
    MyRxFFmpegSubscriber myRxFFmpegSubscriber;

    /**
     * Writes to a fresh output path from VideoUtil, records the start time in useTime, and runs
     * the prepared compression command through RxFFmpeg.
     */
    private void runCompressVideo(String videopath) {
        mCompressOutPath = VideoUtil.getTrimmedVideoPath(mContext, "small_video", "compressVideo_");
        LogUtils.e("压缩视频原路径" + videopath);
        LogUtils.e("压缩视频输出路径=" + mCompressOutPath);
        showProgressDialog("视频处理中...");
        useTime = System.currentTimeMillis();
        // 使用本地设置好的ffmpeg命令运行
        String[] commandCompress = RxFFmepegUtils.getCommandCompress(videopath, mCompressOutPath);
        myRxFFmpegSubscriber = new MyRxFFmpegSubscriber(this);
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commandCompress)
                .subscribe(myRxFFmpegSubscriber);
    }

    /**
     * Static, holding the activity only through a WeakReference, so a running FFmpeg job does not
     * keep a destroyed screen alive; callbacks are dropped once it is collected.
     */
    public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {
        private WeakReference<SmallVideoReleaseBase_Activity> mWeakReference;

        public MyRxFFmpegSubscriber(SmallVideoReleaseBase_Activity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onFinish() {
            SmallVideoReleaseBase_Activity activity = mWeakReference.get();
            if (activity != null) {
                LogUtils.e("onFinish处理成功");
                activity.onVideoCompressFinish();
            }
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            SmallVideoReleaseBase_Activity activity = mWeakReference.get();
            if (activity != null) {
                LogUtils.e("onProgress" + progress);
            }
        }

        @Override
        public void onCancel() {
            SmallVideoReleaseBase_Activity activity = mWeakReference.get();
            if (activity != null) {
                activity.onVideoCompressCancel();
                LogUtils.e("已取消");
            }
        }

        @Override
        public void onError(String message) {
            SmallVideoReleaseBase_Activity activity = mWeakReference.get();
            if (activity != null) {
                activity.onVideoCompressError();
                LogUtils.e("出错了 onError：" + message);
            }
        }
    }

    // 处理完成
    private void onVideoCompressFinish() {
        if (menuItem != null) {
            menuItem.setCheckable(true);
        }
        hideProgressDialog();
        getCoverImage(mCompressOutPath);
    }

    // 处理出错

    private void onVideoCompressError() {
        if (menuItem != null) {
            menuItem.setCheckable(true);
        }
        hideProgressDialog();
        ToastUtils.showShort("视频处理出错，请重试！");
    }

    // 取消
    private void onVideoCompressCancel() {
        if (menuItem != null) {
            menuItem.setCheckable(true);
        }
        hideProgressDialog();
        ToastUtils.showShort("已取消");
    }

    // 获取第一帧

    private void getCoverImage(final String fileLocalPath) {
        if (menuItem != null) {
            menuItem.setCheckable(false);
        }

        showProgressDialog("视频处理中...");
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            try {
                mExtractVideoInfoUtil = new ExtractVideoInfoUtil(fileLocalPath);
                Bitmap bitmap = mExtractVideoInfoUtil.extractFrame();
                String frameFile = VideoUtil.saveBitmap(mContext, "small_video", bitmap);
                // Only the saved file is used afterward, so the bitmap is recycled right after
                // saving.
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                emitter.onNext(frameFile);
            } catch (Exception e) {
                emitter.onError(e);
            }
            // After onError the emitter ignores this call, so a failure ends only in onError and
            // only a successful extraction reaches onComplete.
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        subscribe(d);
                    }

                    @Override
                    public void onNext(String firstFrame) {
                        hideProgressDialog();
                        videoCoverFilePath = firstFrame;//视频第一帧路径
                        // The video path is set here together with its cover, so both fields
                        // always describe the same clip.
                        videoFilePath = fileLocalPath;//视频路径
                        LogUtils.e("fileLocalPath=" + videoFilePath);
                        LogUtils.e("firstFrame=" + videoCoverFilePath + "----" + new File(videoCoverFilePath).length());
                        selectVideoComple();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Restores the item without a null check, so this relies on the menu
                        // having been created.
                        menuItem.setCheckable(true);
                        hideProgressDialog();
                        ToastUtils.showShort("封面图获取失败");
                    }

                    @Override
                    public void onComplete() {
                        hideProgressDialog();
                        menuItem.setCheckable(true);
                    }
                });
    }
}
