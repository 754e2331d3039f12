/*
 * Lets a patient write a question, with an optional explanation and up to three images, and posts
 * it as a signed multipart request. Image picking goes through PictureSelector under request code
 * 188. onActivityResult passes the single pick to Luban compression, and the compressed file's
 * path is appended to the adapter's list. On confirm, the question text is checked, then
 * submitQuestion uploads the adapter's paths as files along with the text fields, timestamp, nonce
 * and HMAC-SHA256 sign. A returnCode of 1 closes the screen.
 */
package com.mk.patient.ui.QA;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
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
import com.mk.patient.Base.BaseNoTitleActivity;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.Http.Xutils.MyHttpUtils;
import com.mk.patient.Http.Xutils.Request_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideEngine;
import com.mk.patient.View.DividerItemDecoration3Column;
import com.mk.patient.View.FullyGridLayoutManager;
import com.mk.patient.ui.Community.adapter.ReleaseImageAdapter;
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

public class QACounselSubmit_Activity extends BaseNoTitleActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds the compressed image paths shown in the grid; its data list is the only source of the
     * files that submitQuestion uploads.
     */
    private ReleaseImageAdapter imageAdapter;
    @BindView(R.id.question_content)
    EditText questionContent;
    @BindView(R.id.question_explain)
    EditText questionExplain;

    @Override
    protected void initView() {
        initRv();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_qacounsel_submit_;
    }

    @OnClick({R.id.iv_my_counsel, R.id.title_back, R.id.title_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_my_counsel:
                startActivity(new Intent(this, QACounselMy_Activity.class));
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.title_confirm:
                String content = questionContent.getText().toString();
                String explain = questionExplain.getText().toString();
                // Only the question is required, and whitespace-only input counts as empty; the
                // explanation may be empty and is still sent.
                if (StringUtils.isTrimEmpty(content)) {
                    showToastInfo("请输入问题！");
                    return;
                }
                submitQuestion(content,explain);
                break;
        }
    }

    private void initRv() {
        // Lays the picked images out in three columns with a 10-unit divider, and the adapter is
        // given a cap of three entries.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, FullyGridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new DividerItemDecoration3Column(mContext, 10, 0));
        imageAdapter = new ReleaseImageAdapter(new ArrayList<String>());
        imageAdapter.setSelectMax(3);
        recyclerView.setAdapter(imageAdapter);

        // The add slot opens the picker; deleting removes that path from the adapter, so it is no
        // longer uploaded.
        imageAdapter.setOnItemAddPicClickListener(position -> {
            startSelectImage();
        });

        imageAdapter.setOnItemDelPicClickListener(position -> {
            imageAdapter.remove(position);
        });

    }

    protected void startSelectImage() {
        // Single-selection gallery with a camera option; compress(false) leaves shrinking to
        // compressLuban, and 188 must match the check in onActivityResult or the result is
        // dropped.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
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
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(null)// 是否传入已选图片
                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                .cropCompressQuality(80)// 裁剪压缩质量
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for any other request code are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                compressLuban(selectList);
            }
        }
    }

    protected void compressLuban(List<LocalMedia> selectList) {
        // An empty list returns early. Only the first item is used because selection is single; a
        // cropped item uses its cut path, otherwise its real path.
        if (selectList.isEmpty()) return;
        List<File> files = new ArrayList<>();
        if (selectList.get(0).isCut()) {
            files.add(new File(selectList.get(0).getCutPath()));
        } else {
            files.add(new File(selectList.get(0).getRealPath()));
        }
        // Compression runs asynchronously with limits of 1024 size, 1920 height and 1080 width;
        // the progress dialog opens on start and closes on success or error.
        Luban.compress(this, files)
                .setMaxSize(1024)                 // 设定压缩后的图片大小
                .setMaxHeight(1920)               // 设定最大高度
                .setMaxWidth(1080)                // 设定最大宽度
                .putGear(3)                       // 设定压缩档次
                .launch(new OnMultiCompressListener() {

                    @Override
                    public void onStart() {
                        showProgressDialog("图片处理中");
                    }

                    @Override
                    public void onSuccess(List<File> fileList) {
                        // One input file yields one output here, so only the first compressed file
                        // is added.
                        imageAdapter.addData(fileList.get(0).getAbsolutePath());
                        hideProgressDialog();
                        LogUtils.e(fileList.size() + "压缩后的图片地址" + fileList.get(0).getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                        ToastUtils.showShort("图片压缩失败，请重新选择");
                    }
                });
    }

    private void submitQuestion(String content, String explain) {
        // The dialog is hidden again in onSucceed, onFailed and onFinish, so every outcome clears
        // it.
        showProgressDialog("");

        Request<String> request = NoHttp.createStringRequest(HttpUrlPath.getBaseUrl(), RequestMethod.POST);
        StringBuffer stringBuffer = new StringBuffer();
        long currentTimeMillis = System.currentTimeMillis();
        // 六位随机数
        double random = Math.random() * 9 + 1;
        int nonce = (int) (random * 100000);
        // requestCode is sent both as a header and as a form field.
        request.addHeader("requestCode", "QC0001");
        request.addHeader("versionName", AppUtils.getAppVersionName());
        request.add("requestCode", "QC0001");
        request.add("userId", getUserInfoBean().getUserId());
        request.add("content", content);
        request.add("description", explain);
        request.add("device", "android");
        // The sign string joins key=value pairs with & in a fixed order: timestamp, requestCode,
        // userId, content, type=1, footnote holding the explanation, device, nonce. Values are
        // appended raw, not URL-encoded. It is hashed with HMAC-SHA256 under MyHttpUtils.key and
        // lowercased, and the same timestamp and nonce are sent as fields below.
        StringBuffer append = stringBuffer.append("timestamp=" + currentTimeMillis + "&")
                .append("requestCode=" + "QC0001" + "&")
                .append("userId=" + getUserInfoBean().getUserId() + "&")
                .append("content=" + content + "&")
                .append("type=" + "1" + "&")
                .append("footnote=" + explain + "&")
                .append("device=" + "android" + "&")
                .append("nonce=" + nonce);
        String encode = EncryptUtils.encryptHmacSHA256ToString(append.toString(), MyHttpUtils.key).toLowerCase();
        request.add("sign", encode);
        request.add("timestamp", "" + currentTimeMillis);
        request.add("nonce", "" + nonce);

        // Each stored path becomes a FileBinary under "image"; with no images an empty list is
        // still added.
        List<Binary> fileBinaries = new ArrayList<>();
        if (!ObjectUtils.isEmpty(imageAdapter.getData())) {
            Stream.of(imageAdapter.getData()).forEach(file -> fileBinaries.add(new FileBinary(new File(file))));
        }
        request.add("image", fileBinaries);

        // A new queue is created for each submit, and the request is added under what value 0.
        RequestQueue queue = NoHttp.newRequestQueue();
        queue.add(0, request, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                hideProgressDialog();
                // Only HTTP 200 bodies are parsed; any other code reaching onSucceed just closes
                // the dialog.
                if (response.responseCode() == 200) {
                    Request_Bean bean = JSONObject.parseObject(response.get(), Request_Bean.class);
                    // A returnCode of 1 shows success and closes the screen; any other code shows
                    // the server's message and keeps the input.
                    if (bean.getReturnCode() == 1) {
                        showToastInfo("提交成功");
                        finish();
                    } else {
                        showToastInfo(bean.getMessage());
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                hideProgressDialog();
                // Transport failures show a generic message and leave the form filled for retry.
                showToastInfo("提交失败");
            }

            @Override
            public void onFinish(int what) {
                hideProgressDialog();
            }
        });
    }

    @Override
    protected void initData() {

    }
}
