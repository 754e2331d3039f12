/*
 * Lets the user write a question with an optional explanation and up to three pictures, then posts
 * it as a signed multipart request. When the Intent extras include a questionId, they prefill the
 * form so that an existing question is sent again under that id. Pictures go from the gallery
 * picker through onActivityResult and a Luban compression step into imageAdapter. submitQuestion
 * later reads imageAdapter's list of paths both to build the picture list and to attach local
 * files. A successful reply opens the success screen with the entered text and the id the server
 * returns, then closes this screen.
 */
package com.mk.patient.ui.QA;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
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

/**
 * 我要问诊
 */
@Route("native://patient.MK.com/SEEK_DIAGNOSIS")
public class QASeekDiagnosis_Activity extends BaseNoTitleActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.question_content)
    EditText questionContent;
    @BindView(R.id.question_explain)
    EditText questionExplain;

    private ReleaseImageAdapter imageAdapter;

    /**
     * These values come from the launching Intent in initView and stay null when the extras are
     * absent.
     */
    private String content;
    private List<String> images;
    private String footnote;
    private String questionId;

    @Override
    protected void initView() {
        content = getIntent().getStringExtra("content");
        footnote = getIntent().getStringExtra("footnote");
        images = getIntent().getStringArrayListExtra("images");
        questionId = getIntent().getStringExtra("questionId");
        initRv();
    }

    @Override
    protected void initData() {
        // The form is prefilled only for an existing question. This relies on imageAdapter, which
        // initRv creates from initView.
        if (!StringUtils.isEmpty(questionId)) {
            questionContent.setText(content);
            questionExplain.setText(footnote);
            imageAdapter.setNewData(images);
        }
    }

    @OnClick({R.id.title_back, R.id.title_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_confirm:
                String question_content = questionContent.getText().toString();
                String question_explain = questionExplain.getText().toString();

                // A question made only of whitespace is rejected, but the explanation may be
                // empty.
                if (StringUtils.isTrimEmpty(question_content)) {
                    showToastInfo("请输入问题！");
                    return;
                } else {
                    submitQuestion(question_content, question_explain);
                }
                break;
        }
    }

    private void initRv() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(QASeekDiagnosis_Activity.this, 3, GridLayoutManager
                .VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // The list starts empty. compressLuban's success callback appends paths and the delete
        // click removes them. setSelectMax passes a limit of three to the adapter for this
        // three-column grid.
        imageAdapter = new ReleaseImageAdapter(new ArrayList<String>());
        imageAdapter.setSelectMax(3);
        recyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemAddPicClickListener(position -> startSelectImage());
        imageAdapter.setOnItemDelPicClickListener(position -> imageAdapter.remove(position));

    }

    protected void startSelectImage() {
        // Single selection means each pick returns one image, so compressLuban reads only the
        // first entry. 188 is the request code that onActivityResult checks.
        PictureSelector.create(QASeekDiagnosis_Activity.this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪 true or false
                .compress(false)// 是否压缩 true or false
                .synOrAsy(false)//同步true或异步false 压缩
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(true)// 是否显示uCrop工具栏 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(null)// 是否传入已选图片 List<LocalMedia> list
                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                .cropCompressQuality(80)// 裁剪压缩质量 int
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and request code 188 must match, so a cancelled pick changes
        // nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            // 图片、视频、音频选择结果回调

            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            compressLuban(selectList);
        }
    }


    protected void compressLuban(List<LocalMedia> selectList) {
        // An empty selection does nothing. Otherwise only the first item is used: its cropped file
        // when the picker marks it as cut, its original path otherwise.
        if (selectList.isEmpty()) {
            return;
        }

        final List<File> files = new ArrayList<>();
        if (selectList.get(0).isCut()) {
            files.add(new File(selectList.get(0).getCutPath()));
        } else {
            files.add(new File(selectList.get(0).getRealPath()));
        }

        // Compression runs asynchronously, with the size capped at 1024 and the dimensions at 1920
        // by 1080. The progress dialog opened in onStart is closed by either onSuccess or onError.
        Luban.compress(this, files)
                .setMaxSize(1024)
                .setMaxHeight(1920).setMaxWidth(1080)
                .putGear(Luban.THIRD_GEAR)
                .launch(new OnMultiCompressListener() {
                    @Override
                    public void onStart() {
                        showProgressDialog("图片处理中");
                    }

                    @Override
                    public void onSuccess(List<File> fileList) {

                        // Only the first compressed file is added, matching the single selected
                        // input.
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

    private void submitQuestion(String question_content, String question_explain) {

//        回传的图片
        Image_Bean image_bean = new Image_Bean();
        List<String> imgs = new ArrayList<>();
        // Remote images, whose paths start with http, are listed unchanged. Local files are listed
        // by file name only, so /storage/pics/a.jpg becomes a.jpg, and the files themselves are
        // attached further down as img binaries.
        for (String s : imageAdapter.getData()) {
            String url = null;
            if (s.startsWith("http")) {
                imgs.add(s);
            } else {
                url = s.substring(s.lastIndexOf("/") + 1);
                imgs.add(url);
            }
        }
        image_bean.setImages(imgs);
        showProgressDialog("");
        RequestQueue requestQueue = NoHttp.newRequestQueue();
        Request<String> request = NoHttp.createStringRequest(HttpUrlPath.getBaseUrl(), RequestMethod.POST);

        StringBuffer sb = new StringBuffer();
        long currentTimeMillis = System.currentTimeMillis();
        // The nonce is always six digits. Math.random() in [0,1) times 9 plus 1 gives [1,10), and
        // multiplying by 100000 and truncating gives 100000 to 999999.
        int randomNum = (int) ((Math.random() * 9 + 1) * 100000);
        // The request code QA0005 appears in the header, the body and the signed string, and all
        // three must stay equal.
        request.addHeader("requestCode", "QA0005");
        request.addHeader("versionName", AppUtils.getAppVersionName());
        request.add("requestCode", "QA0005");
        request.add("userId", getUserInfoBean().getUserId());
        request.add("contentImage", JSONObject.toJSONString(image_bean));//问题配图
        request.add("content", question_content);
        request.add("type", "1");
        if (!StringUtils.isTrimEmpty(questionId)) {
            request.add("questionId", questionId);
        }
        request.add("footnote", question_explain);
        request.add("device", "android");
        // The sign is HMAC-SHA256, in lowercase hex, over these fields joined as key=value with &
        // in this fixed order. contentImage, questionId and the image files are not part of the
        // signed string. The timestamp and nonce sent below must be the same values used here.
        sb.append("timestamp=" + currentTimeMillis + "&").append("requestCode=" + "QA0005" + "&").append("userId=" + getUserInfoBean().getUserId() + "&").append("content=" + question_content + "&").append("type=" + "1" + "&").append("footnote=" + question_explain + "&" ).append("device=" + "android" + "&").append("nonce=" + randomNum);
        request.add("sign", EncryptUtils.encryptHmacSHA256ToString(sb.toString(), MyHttpUtils.key).toLowerCase());
        request.add("timestamp", currentTimeMillis + "");
        request.add("nonce", randomNum + "");

        List<Binary> binaries = new ArrayList<>();

        // Only local files are uploaded. http URLs and empty strings are skipped, so an edited
        // question sends its remote images only as URLs inside contentImage.
        if (!ObjectUtils.isEmpty(imageAdapter.getData())) {
            for (String path : imageAdapter.getData()) {
                if (path.startsWith("http") || path.length() == 0) {
                } else {
                    binaries.add(new FileBinary(new File(path)));
                }
            }
        }

        request.add("img", binaries);
        requestQueue.add(0, request, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                hideProgressDialog();
                // A non-200 code only closes the dialog and shows no message. In a 200 reply,
                // returnCode 1 counts as success and any other code shows the server's message.
                if (response.responseCode() == 200) {
                    Request_Bean bean = JSONObject.parseObject(response.get(), Request_Bean.class);
                    if (bean.getReturnCode() == 1) {
                        showToastInfo("提交成功");

                        Intent intent = new Intent(mContext, QaSeekSuccess_Activity.class);
                        intent.putExtra("content", questionContent.getText().toString());
                        intent.putExtra("explain", questionExplain.getText().toString());
                        // The new question's id is taken from the response's data field and passed
                        // to the success screen along with the entered text.
                        intent.putExtra("questionId", bean.getData());
                        startActivity(intent);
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

    @Override
    protected int setLayoutId() {
        return R.layout.activity_qa_seek_diagnose;
    }

    private void abc() {
    }

}
