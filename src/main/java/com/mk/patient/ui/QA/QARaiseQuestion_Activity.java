/*
 * Screen for writing a new question, or editing an existing one, and sending it to the server with
 * up to a few attached photos. Intent extras select the mode: a non-blank questionId pre-fills the
 * text box and the image grid. Each photo goes through the gallery picker, then onActivityResult,
 * then Luban compression, and the compressed file path is added to ReleaseImageAdapter. The
 * adapter's list is what saveQuestion later reads. On publish, saveQuestion builds a signed
 * multipart POST with request code QA0005. On success it posts a MessageEvent on EventBus and
 * closes the screen.
 */
package com.mk.patient.ui.QA;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mk.patient.Base.BaseNoTitleActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.Http.Xutils.MyHttpUtils;
import com.mk.patient.Http.Xutils.Request_Bean;
import com.mk.patient.Model.Image_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideEngine;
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

import org.greenrobot.eventbus.EventBus;

/**
 * 提问界面
 */
@Route("native://patient.MK.com/QR_RAISE_QUESTION")
public class QARaiseQuestion_Activity extends BaseNoTitleActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_confirm)
    SuperButton titleConfirm;
    @BindView(R.id.question_content)
    EditText questionContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Latest picker result; onActivityResult and compressLuban both overwrite it, and only its
     * first element is ever compressed.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private ReleaseImageAdapter imageAdapter;
    /**
     * Edit-mode extras: the previous question text, its image list and its id; all three are null
     * when the screen is opened for a new question.
     */
    private String content;
    private List<String> images;
    private String questionId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_qa_raise_question;
    }

    @Override
    protected void initView() {
        initRv();
        // The header shows the signed-in user's nickname rather than a fixed title.
        titleName.setText(getUserInfoBean().getNickName());
        titleConfirm.setText("发布");
        // Extras are read here, after initRv, because initData uses them together with
        // imageAdapter and so needs initView to have run first.
        content = getIntent().getStringExtra("content");
        images = getIntent().getStringArrayListExtra("images");
        questionId = getIntent().getStringExtra("questionId");
    }

    @Override
    protected void initData() {
        // A blank or missing questionId means a new question, so nothing is pre-filled; otherwise
        // the stored text and images are restored into the editor.
        if (!StringUtils.isTrimEmpty(questionId)) {
            questionContent.setText(content);
            imageAdapter.setNewData(images);
        }
    }

    /**
     * Three-column grid whose adapter caps selection at 3 through setSelectMax; its add tile opens
     * the same picker as the add_img button, and its delete icon removes that entry from the list
     * saveQuestion reads.
     */
    private void initRv() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        imageAdapter = new ReleaseImageAdapter(new ArrayList<>());
        imageAdapter.setSelectMax(3);
        recyclerView.setAdapter(imageAdapter);

        imageAdapter.setOnItemAddPicClickListener((position) -> {
            startSelectImage();
        });
        imageAdapter.setOnItemDelPicClickListener((position) -> {
            imageAdapter.remove(position);
        });

    }

    @OnClick({R.id.title_cancel, R.id.title_confirm, R.id.add_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_cancel:
                finish();
                break;
            case R.id.title_confirm:
                // A local variable that shadows the content field, so the text sent is always what
                // is currently typed, not the edit-mode extra.
                String content = questionContent.getText().toString();
                if (StringUtils.isTrimEmpty(content)) {
                    showToastInfo("请输入问题！");
                    return;
                }

                saveQuestion(content);
                break;
            case R.id.add_img:
                // This button permits the picker while fewer than nine entries are in the
                // adapter's list.
                if (imageAdapter.getData().size() < 9) {
                    startSelectImage();
                } else {
                    showToastInfo("最多可选9张图片");
                }
                break;
        }
    }

    /**
     * 打开相册选择图片
     */
    protected void startSelectImage() {
        // Single selection of images only, with cropping and picker-side compression turned off;
        // compressLuban does the resizing afterwards, and the result comes back to
        // onActivityResult under request code 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(false)
                .synOrAsy(false)
                .sizeMultiplier(0.5f)
                .glideOverride(160, 160)
                .hideBottomControls(true)
                .isGif(false)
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
        // A cancelled picker returns a code other than RESULT_OK, so nothing is added.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    compressLuban(selectList);
                    break;
            }
        }
    }

    /**
     * 图片压缩
     *
     * @param selectList 待处理的集合
     */
    protected void compressLuban(List<LocalMedia> selectList) {
        // An empty selection returns before any compression starts, so no progress dialog is
        // shown.
        this.selectList = selectList;
        if (selectList.isEmpty()) return;
        List<File> files = new ArrayList<>();
        // Only the first item is handled; a cropped item uses its crop output path, and any other
        // item uses its real file path.
        if (selectList.get(0).isCut()) {
            files.add(new File(selectList.get(0).getCutPath()));
        } else {
            files.add(new File(selectList.get(0).getRealPath()));
        }

        Luban.compress(this, files)
                .setMaxSize(1024)                // 限制大小 单位kb
                .setMaxHeight(1920)              // 限制最大高度
                .setMaxWidth(1080)               // 限制最大宽度
                .putGear(3)                      // 压缩档位
                .launch(new OnMultiCompressListener() {
                    @Override
                    public void onStart() {
                        showProgressDialog("图片处理中");
                    }

                    @Override
                    public void onSuccess(List<File> fileList) {
                        // The compressed copy's absolute path, not the original gallery path,
                        // becomes the adapter entry, and saveQuestion later uploads that file.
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

    /**
     * Builds one POST in which remote image URLs and local file names travel as JSON in
     * contentImage, while the local files themselves travel as multipart "img" parts.
     */
    private void saveQuestion(String msg) {
        showProgressDialog("");
        Image_Bean imageBean = new Image_Bean();
        List<String> images = new ArrayList<>();
        // An entry starting with "http" is kept whole, and a local path is cut to its file name;
        // for example, "/storage/x/y.jpg" becomes "y.jpg", and a path with no slash stays whole
        // because lastIndexOf gives -1 and -1 + 1 = 0.
        for (String pic : imageAdapter.getData()) {
            if (pic.startsWith("http")) {
                images.add(pic);
            } else {
                images.add(pic.substring(pic.lastIndexOf("/") + 1));
            }
        }
        imageBean.setImages(images);

        RequestQueue mQueue = NoHttp.newRequestQueue();
        Request<String> request = NoHttp.createStringRequest(HttpUrlPath.getBaseUrl(), RequestMethod.POST);
        StringBuffer sbSign = new StringBuffer();
        long time = System.currentTimeMillis();
        // Math.random() lies in [0,1), so the nonce lies in [100000, 999999]; for example, 0.5
        // gives (1 + 4.5) * 100000 = 550000.
        int nonce = (int) ((1 + Math.random() * 9) * 100000);
        request.addHeader("requestCode", "QA0005");
        request.addHeader("versionName", AppUtils.getAppVersionName());
        request.add("requestCode", "QA0005");
        request.add("userId", getUserInfoBean().getUserId());
        request.add("contentImage", JSONObject.toJSONString(imageBean));
        request.add("content", msg);
        request.add("type", "0");
        // questionId is sent only in edit mode, and it is not part of the signature string.
        if (!StringUtils.isTrimEmpty(questionId)) {
            request.add("questionId", questionId);
        }
        request.add("device", "android");
        // The signed text covers only timestamp, requestCode, userId, content, device and nonce,
        // in that order and joined with "&", so changing a signed field or its order changes the
        // signature.
        String sign = sbSign.append("timestamp=" + time + "&")
                .append("requestCode=QA0005&")
                .append("userId=" + getUserInfoBean().getUserId() + "&")
                .append("content=" + msg + "&")
                .append("device=android&")
                .append("nonce=" + nonce).toString();
        // HMAC-SHA256 over the signed text with MyHttpUtils.key, lower-cased; the same time and
        // nonce that went into it are sent as form fields next to it.
        request.add("sign", EncryptUtils
                .encryptHmacSHA256ToString(sign, MyHttpUtils.key).toLowerCase());
        request.add("timestamp", "" + time);
        request.add("nonce", "" + nonce);
        // Only local, non-empty paths become file parts, because remote images are already named
        // by URL inside contentImage.
        List<Binary> binaries = new ArrayList<>();
        if (!ObjectUtils.isEmpty(imageAdapter.getData())) {
            for (String pic : imageAdapter.getData()) {
                if (!pic.startsWith("http") && pic.length() != 0) {
                    binaries.add(new FileBinary(new File(pic)));
                }
            }
        }
        request.add("img", binaries);

        // Responses are handled on the queue's callbacks; onFinish hides the progress dialog once
        // more, so every path closes it.
        mQueue.add(0, request, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                hideProgressDialog();
                // A non-200 reply only hides the dialog, with no toast; with a 200 reply,
                // returnCode 1 counts as success, and any other code shows the server's message
                // and keeps the screen open.
                if (response.responseCode() == 200) {
                    Request_Bean bean = JSONObject.parseObject(response.get(), Request_Bean.class);
                    if (bean.getReturnCode() == 1) {
                        showToastInfo("提交成功");
                        // Posted before finish so that subscribers can react to the saved
                        // question.
                        EventBus.getDefault().post(new MessageEvent(300008));
                        finish();
                    } else {
                        showToastInfo(bean.getMessage());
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
}
