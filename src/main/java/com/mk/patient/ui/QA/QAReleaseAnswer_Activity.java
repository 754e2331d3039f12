/*
 * Screen for posting an answer to a question. It shows the question's text and a collapsible grid
 * of its images above an editor for the answer text and photos. The caller passes the question as
 * a Serializable "questionInfo" extra together with its id, and may also pass an existing answer
 * to pre-fill the editor. Photos go through the gallery picker, then onActivityResult, then Luban
 * compression into ReleaseImageAdapter. saveAnswer reads that adapter's list and sends a signed
 * multipart POST with request code QA0006. On success it broadcasts a MessageEvent and closes the
 * screen.
 */
package com.mk.patient.ui.QA;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
import com.mk.patient.R;
import com.mk.patient.Utils.GlideEngine;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.View.DividerItemDecoration3Column;
import com.mk.patient.View.FullyGridLayoutManager;
import com.mk.patient.ui.Community.adapter.ReleaseImageAdapter;
import com.mk.patient.ui.QA.entity.QAAnswerDetail_Bean;
import com.mk.patient.ui.QA.entity.QAQuestionDetail_Bean;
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
 * 发布回答
 */
@Route("native://patient.MK.com/QR_RELEASE_ANSWER")
public class QAReleaseAnswer_Activity extends BaseNoTitleActivity {
    @BindView(R.id.title_cancel)
    TextView titleCancel;
    @BindView(R.id.title_confirm)
    SuperButton titleConfirm;
    @BindView(R.id.title_content)
    LinearLayout titleContent;
    @BindView(R.id.qa_release_answer_title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.qa_release_answer_more)
    TextView seeMore;
    @BindView(R.id.add_img)
    ImageView addImg;
    @BindView(R.id.qa_release_answer_content)
    EditText answerContentEt;
    @BindView(R.id.answerRv)
    RecyclerView answerRv;
    /**
     * Required, because initData reads its content and images without a null check.
     */
    private QAQuestionDetail_Bean questionInfo;
    /**
     * Optional; when present, its answer text and images are loaded into the editor.
     */
    private QAAnswerDetail_Bean answerDetail;
    /**
     * Read-only adapter that shows the question's images in the upper grid.
     */
    private BaseQuickAdapter<String, BaseViewHolder> adapter;
    /**
     * Starts false, so the question's images stay hidden until the toggle is tapped.
     */
    private boolean isOpen = false;
    private ReleaseImageAdapter imageAdapter;
    private String questionId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_qarelease_answer;
    }

    @Override
    protected void initView() {
        // All three extras are read before initRv and initData, which depend on them.
        questionInfo = (QAQuestionDetail_Bean) getIntent().getSerializableExtra("questionInfo");
        questionId = getIntent().getStringExtra("questionId");
        answerDetail = (QAAnswerDetail_Bean) getIntent().getSerializableExtra("answerDetail");

        titleConfirm.setText("发布回答");
        // The title area is hidden, so only the cancel and publish controls remain in the header.
        titleContent.setVisibility(View.GONE);
        initRv();

        // Opens the keyboard on the answer box so the user can type at once.
        KeyboardUtils.showSoftInput(answerContentEt);
    }

    private void initRv() {
        // Each cell loads its image URL or path through GlideImageLoader; the cells have no click
        // handling.
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                ImageView imageView = helper.getView(R.id.iv_image);
                GlideImageLoader.displayImage(mContext, item, imageView);
            }
        };
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new DividerItemDecoration3Column(this, 5, 0));
        recyclerView.setAdapter(adapter);

        // The editable answer grid: three columns, a spacing of 10, and a cap of 3 through
        // setSelectMax; its add tile and delete icon work the same as in the question screen.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 3, 1, false);
        answerRv.setLayoutManager(layoutManager);
        answerRv.addItemDecoration(new DividerItemDecoration3Column(mContext, 10, 0));
        imageAdapter = new ReleaseImageAdapter(new ArrayList<>());
        imageAdapter.setSelectMax(3);
        answerRv.setAdapter(imageAdapter);

        imageAdapter.setOnItemAddPicClickListener((position) -> {
            startSelectImage();
        });
        imageAdapter.setOnItemDelPicClickListener((position) -> {
            imageAdapter.remove(position);
        });
    }

    @Override
    protected void initData() {
        title.setText(questionInfo.getContent());
        // With no question images there is nothing to expand, so the toggle is hidden and setState
        // is never applied.
        if (ObjectUtils.isEmpty(questionInfo.getImages())) {
            seeMore.setVisibility(View.GONE);
        } else {
            seeMore.setVisibility(View.VISIBLE);
            adapter.setNewData(questionInfo.getImages());
            // Applies the initial collapsed state, which hides the image grid and sets the
            // "expand" label and icon.
            setState();
        }

        if (answerDetail != null) {
            answerContentEt.setText(answerDetail.getAnswerContent());
            // Pre-fills the answer's images; saveAnswer later treats every adapter entry as a file
            // path.
            imageAdapter.setNewData(answerDetail.getAnswerImages());
        }
    }

    @OnClick({R.id.title_cancel, R.id.title_confirm, R.id.qa_release_answer_more, R.id.add_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_img:
                if (imageAdapter.getData().size() < 9) {
                    startSelectImage();
                } else {
                    showToastInfo("最多可选9张图片");
                }
                break;
            case R.id.qa_release_answer_more:
                // Each tap flips isOpen and redraws the toggle, so the images alternate between
                // shown and hidden.
                isOpen = !isOpen;
                setState();
                break;
            case R.id.title_cancel:
                finish();
                break;
            case R.id.title_confirm:
                String contentStr = answerContentEt.getText().toString();
                if (StringUtils.isTrimEmpty(contentStr)) {
                    showToastInfo("请输入回答");
                    return;
                }
                saveAnswer(contentStr);

                break;
        }
    }

    /**
     * Keeps three things in step with isOpen: the image grid's visibility, the toggle's label and
     * its left-hand icon.
     */
    private void setState() {
        if (isOpen) {
            recyclerView.setVisibility(View.VISIBLE);
            seeMore.setText("收起问题详情");
            seeMore.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_open), null, null, null);
        } else {
            recyclerView.setVisibility(View.GONE);
            seeMore.setText("展开问题详情");
            seeMore.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_collapse), null, null, null);
        }
    }

    /**
     * 打开相册选择图片
     */
    protected void startSelectImage() {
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
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // Unlike the question screen, the picker result stays local and is not kept in
                    // a field.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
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
        // An empty result returns early; otherwise only the first item is compressed, using its
        // crop output path when the item was cropped.
        if (selectList.isEmpty()) return;
        List<File> files = new ArrayList<>();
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
                        hideProgressDialog();
                        LogUtils.e(fileList.size() + "压缩后的图片地址" + fileList.get(0).getAbsolutePath());
                        // The compressed copy's absolute path is appended to the adapter, so
                        // saveAnswer uploads that file rather than the original.
                        imageAdapter.addData(fileList.get(0).getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                        ToastUtils.showShort("图片压缩失败，请重新选择");
                    }
                });
    }

    /**
     * Builds and queues one POST holding the answer text, the question id, a signature and every
     * adapter image as a file part.
     */
    private void saveAnswer(String answerText) {
        showProgressDialog("");
        RequestQueue mQueue = NoHttp.newRequestQueue();
        Request<String> request = NoHttp.createStringRequest(HttpUrlPath.getBaseUrl(), RequestMethod.POST);
        StringBuffer sbSign = new StringBuffer();
        long time = System.currentTimeMillis();
        // The nonce is a six-digit value in [100000, 999999]; for example, Math.random() = 0.2
        // gives (1 + 1.8) * 100000 = 280000.
        int nonce = (int) ((1 + Math.random() * 9) * 100000);
        request.addHeader("requestCode", "QA0006");
        request.addHeader("versionName", AppUtils.getAppVersionName());
        request.add("requestCode", "QA0006");
        request.add("userId", getUserInfoBean().getUserId());
        // Unlike QA0005, questionId is both sent as a field and included in the signed text.
        request.add("questionId", questionId);
        request.add("answerId", "");
        request.add("content", answerText);
        request.add("device", "android");
        // The signed text is timestamp, requestCode, userId, questionId, content, device and
        // nonce, in that order and joined with "&"; answerId and the images are not covered.
        String sign = sbSign.append("timestamp=" + time + "&")
                .append("requestCode=QA0006&")
                .append("userId=" + getUserInfoBean().getUserId() + "&")
                .append("questionId=" + questionId + "&")
                .append("content=" + answerText + "&")
                .append("device=android&")
                .append("nonce=" + nonce).toString();
        // HMAC-SHA256 of the signed text with MyHttpUtils.key, lower-cased, sent next to the same
        // timestamp and nonce it was built from.
        request.add("sign", EncryptUtils.encryptHmacSHA256ToString(sign, MyHttpUtils.key).toLowerCase());
        request.add("timestamp", "" + time);
        request.add("nonce", "" + nonce);
        List<Binary> binaries = new ArrayList<>();
        if (!ObjectUtils.isEmpty(imageAdapter.getData())) {
            // Each adapter entry is wrapped as it stands in a FileBinary, with no check for URLs
            // or empty strings before it is added as an "img" part.
            Stream.of(imageAdapter.getData())
                    .forEach(value -> binaries.add(new FileBinary(new File(value))));
        }
        request.add("img", binaries);

        mQueue.add(0, request, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                hideProgressDialog();
                // Only a 200 reply is parsed; returnCode 1 shows a success toast, posts event
                // 500001 and closes the screen, while any other code shows the server's message.
                if (response.responseCode() == 200) {
                    Request_Bean bean = JSONObject.parseObject(response.get(), Request_Bean.class);
                    if (bean.getReturnCode() == 1) {
                        showToastInfo("提交成功");
                        EventBus.getDefault().post(new MessageEvent(500001));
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
                // Hides the dialog again after success or failure, so it cannot stay on screen
                // whichever callback ran.
                hideProgressDialog();
            }
        });

    }
}
