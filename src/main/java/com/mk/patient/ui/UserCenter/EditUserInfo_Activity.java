/*
 * Lets the user change their avatar, nickname and signature (motto), then sends each change to the
 * server and saves it into the user-info JSON cache. Nickname and signature share one input panel,
 * and inputType records which field the panel is editing. An avatar change runs as a chain: the
 * picker result arrives in onActivityResult, is compressed with Luban, is uploaded as a signed
 * multipart request, and the returned URL is posted with editUserHead. The avatar is cached only
 * once Glide has loaded that URL. initView must run before setUserHead, because it creates the
 * shared Glide requestOptions.
 */
package com.mk.patient.ui.UserCenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chenenyu.router.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.Http.Xutils.MyHttpUtils;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.RequestFile_Bean;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.GlideEngine;
import com.mk.patient.Utils.SPUtils;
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

import org.xutils.common.util.LogUtil;

/**
 * @desc 编辑个人资料（头像、昵称、签名）
 */
@Route(value = "native://patient.MK.com/ACT_USER_EDITUSERINFO")
public class EditUserInfo_Activity extends BaseActivity {
    @BindView(R.id.head_stv)
    SuperTextView headStv;
    @BindView(R.id.nickname_stv)
    SuperTextView nicknameStv;
    @BindView(R.id.signature_stv)
    SuperTextView signatureStv;
    @BindView(R.id.input_edt)
    EditText input_edt;
    @BindView(R.id.sure_sbtn)
    SuperButton sure_sbtn;
    @BindView(R.id.edit_ll)
    LinearLayout edit_ll;
    /**
     * Set by the nickname and signature clicks and read by the confirm button and setNewData;
     * while it is still 0, confirm passes the empty-text check and then does nothing.
     */
    private int inputType = 0;//0：不可输入；1：可输入昵称；2：可输入签名

    private String nickName_str;
    private String signaTure_str;
    private String edit_str;
    /**
     * Passed to the picker as its selection limit; the picker also runs in SINGLE mode, so in
     * practice one image comes back.
     */
    private int maxSelectNum = 1;
    /**
     * Holds the last picker result; it is handed back to the picker as preselected media, and it
     * is the source of the compressed paths for the upload.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Built in initView and reused by setUserHead, so the initial and the updated avatar are both
     * drawn as 100x100 circles.
     */
    private RequestOptions requestOptions;

    @Override
    protected void initView() {
        setTitle("编辑资料");
        edit_ll.setVisibility(View.GONE);
        UserInfo_Bean userInfo_bean = getUserInfoBean();

        requestOptions = new RequestOptions();
        // Decodes the avatar at 100x100 and crops it to a circle before it is placed as the
        // right-hand drawable of the head row.
        requestOptions.override(100, 100).circleCrop();
        Glide.with(this)
                .load(userInfo_bean.getHeadimg())
                .apply(requestOptions)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        headStv.setRightTvDrawableRight(resource);
                    }
                });
        nickName_str = userInfo_bean.getNickName() + "";
        signaTure_str = userInfo_bean.getMotto() + "";
        // Keeps an empty motto as "" so the signature row shows blank text.
        if (StringUtils.isEmpty(signaTure_str)) {
            signaTure_str = "";
        }
        nicknameStv.setRightString(nickName_str);
        signatureStv.setRightString(signaTure_str);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_edituserinfo;
    }


    @OnClick({R.id.head_stv, R.id.nickname_stv, R.id.signature_stv, R.id.sure_sbtn})
    public void onViewClicked(View view) {
        // AntiShake drops a repeated click on the same view id, so one tap cannot start two
        // pickers or two submits.
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.head_stv:
                pickHeadPic();
                break;
            case R.id.nickname_stv:
                // Tapping a row while the panel is open hides the panel but still switches
                // inputType. Example: open nickname, then tap signature, and the panel closes with
                // inputType 2 and a 50-character limit.
                inputType = 1;
                input_edt.setHint("(10个字内)");
                // setFilters replaces any earlier filter, so switching between rows swaps the 10
                // and 50 character limits instead of stacking them.
                input_edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                if (edit_ll.getVisibility() == View.VISIBLE) {
                    edit_ll.setVisibility(View.GONE);
                } else {
                    edit_ll.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.signature_stv:
                inputType = 2;
                input_edt.setHint("(50个字内)");
                input_edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                if (edit_ll.getVisibility() == View.VISIBLE) {
                    edit_ll.setVisibility(View.GONE);
                } else {
                    edit_ll.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.sure_sbtn:
                // Trimmed first, so input made only of spaces counts as empty and is rejected.
                edit_str = input_edt.getText().toString().trim();
                if (StringUtils.isEmpty(edit_str)) {
                    showToastInfo("请输入内容后提交");
                    return;
                }
                if (inputType == 1) {
                    // The edited field is stored before the request because editData sends the
                    // nickName_str and signaTure_str fields, not its parameters. Example: editing
                    // the nickname to "Tom" sends "Tom" with the unchanged signature.
                    nickName_str = edit_str;
                    editData(edit_str, signaTure_str);
                } else if (inputType == 2) {
                    signaTure_str = edit_str;
                    editData(nickName_str, edit_str);
                }

                break;
        }
    }

    /**
     * 修改用户昵称和签名
     * @param nickName
     * @param signature
     */
    private void editData(String nickName, String signature) {
        // The request always carries both values, so the field that was not edited is sent again
        // as it is.
        HttpRequest.editUserNickNameAndSignaTure(getUserInfoBean().getUserId(), nickName_str, signaTure_str, new ResultListener() {
            @Override
            public void onResult(boolean isSuccess, ResulCodeEnum resulCodeEnue, String result) {
                if (isSuccess) {
                    // The local state and the cache are updated only on success, and the screen
                    // then closes; on failure the panel stays open with the typed text.
                    setNewData();
                    EditUserInfo_Activity.this.finish();
                }
            }
        });
    }

    /**
     * 修改个人资料本地缓存数据
     */
    private void setNewData() {
        // Branches on the same inputType that chose the request, so only the edited field is
        // written into the cached bean.
        if (inputType == 1) {
            nickName_str = edit_str;
            nicknameStv.setRightString(nickName_str);
            UserInfo_Bean userInfo_bean = getUserInfoBean();
            userInfo_bean.setNickName(nickName_str);
            // Re-serialises the whole bean with fastjson and overwrites the KEY_USER_USERINFO
            // entry, keeping the bean's other fields.
            SPUtils.put(mContext, SharedUtil_Code.KEY_USER_USERINFO, JSONObject.toJSONString(userInfo_bean));
        } else if (inputType == 2) {
            signaTure_str = edit_str;
            signatureStv.setRightString(signaTure_str);
            UserInfo_Bean userInfo_bean = getUserInfoBean();
            userInfo_bean.setMotto(signaTure_str);
            SPUtils.put(mContext, SharedUtil_Code.KEY_USER_USERINFO, JSONObject.toJSONString(userInfo_bean));
        }
    }

    /**
     * 监听布局变化，计算可见区域与屏幕高度
     */
    private void keyboardStateObserver() {
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        decorView.getWindowVisibleDisplayFrame(rect);
                        int screenHeight = decorView.getRootView().getHeight();
                        int visibleHeight = rect.bottom;
                        int heightDifference = screenHeight / 4;
                    }
                });
    }

    /**
     * 选择头像
     */
    private void pickHeadPic() {
        // Opens an image-only gallery with the camera enabled and a 1:1 crop. compress is off here
        // because compressLuban shrinks the file afterwards. Request code 188 must match the case
        // in onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(false)
                .synOrAsy(false)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .selectionMedia(selectList)
                .isDragFrame(false)
                .cropCompressQuality(60)
                .minimumCompressSize(100)
                .scaleEnabled(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other result code falls through, and nothing happens.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    compressLuban(list);
                    break;
            }
        }
    }

    private void compressLuban(List<LocalMedia> mData) {
        // Replaces the previous selection, so onSuccess and uploadHeadImg read this new list.
        selectList = mData;
        if (selectList.isEmpty()) return;

        //已裁剪的图片取cutPath，其他直接取path
        final List<File> files = new ArrayList<>();
        for (LocalMedia localMedia : selectList) {
            // A cropped image exists only at cutPath, so using path would upload the uncropped
            // original.
            if (localMedia.isCut()) {
                files.add(new File(localMedia.getCutPath()));
            } else {
                files.add(new File(localMedia.getPath()));
            }
        }
        //压缩
        Luban.compress(this, files)
                .setMaxSize(1024)                // limit the final image size（unit：Kb）
                .setMaxHeight(200)               // limit image height
                .setMaxWidth(200)               // limit image width
                .putGear(3)
                .launch(new OnMultiCompressListener() {

                    @Override
                    public void onStart() {
                        showProgressDialog("图片处理中");
                    }

                    @Override
                    public void onSuccess(List<File> fileList) {
                        hideProgressDialog();
                        for (int i = 0; i < fileList.size(); i++) {
                            // fileList is matched to selectList by index, which relies on Luban
                            // returning the files in the order they were given.
                            selectList.get(i).setCompressPath(fileList.get(i).getAbsolutePath());
                            selectList.get(i).setCompressed(true);
                            LogUtil.e("压缩后的图片地址：" + selectList.get(i).getCompressPath());
                            //准备上传
                            uploadHeadImg();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("图片压缩失败，请重新选择");
                    }
                });
    }

    /**
     * 开始上传头像
     */
    private void uploadHeadImg() {
        showProgressDialog("");
        // Each upload creates its own NoHttp queue and posts to the base URL, with requestCode
        // F10001 sent both as a header and as a form field.
        RequestQueue mQueue = NoHttp.newRequestQueue();
        Request<String> request = NoHttp.createStringRequest(HttpUrlPath.getBaseUrl(), RequestMethod.POST);
        request.addHeader("requestCode", "F10001");
        request.addHeader("versionName", AppUtils.getAppVersionName());
        request.add("requestCode", "F10001");
        request.add("classify", "userHead");
        request.add("device", "android");
        long time = System.currentTimeMillis();
        // Math.random() is in [0,1), so (r*9+1)*100000 falls in [100000,1000000), and the int cast
        // gives a six-digit nonce. Example: r=0.5 gives 550000.
        int nonce = (int) ((Math.random() * 9 + 1) * 100000);
        // The signed text joins timestamp, classify, device, requestCode and nonce in that fixed
        // order, for example
        // "timestamp=...&classify=userHead&device=android&requestCode=F10001&nonce=550000". The
        // same timestamp and nonce values are also sent as plain fields below.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("timestamp=" + time + "&")
                .append("classify=userHead&")
                .append("device=android&")
                .append("requestCode=F10001&")
                .append("nonce=" + nonce);
        // The HMAC-SHA256 of that text, keyed with MyHttpUtils.key, is sent as lowercase hex in
        // "sign".
        request.add("sign", EncryptUtils.encryptHmacSHA256ToString(stringBuffer.toString(), MyHttpUtils.key).toLowerCase());
        request.add("timestamp", time + "");
        request.add("nonce", nonce + "");
        List<Binary> list = new ArrayList<>();
        if (selectList != null && selectList.size() != 0) {
            for (LocalMedia localMedia : selectList) {
                // Uses the compressed path, which is set in onSuccess before this method is
                // called.
                list.add(new FileBinary(new File(localMedia.getCompressPath())));
            }
        }
        request.add("uploadLicence", list); // 文件，类型为List。
        mQueue.add(0, request, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                hideProgressDialog();
                // Only an HTTP 200 body is parsed. The body must have result "success" and a
                // non-empty url before the URL is passed on; otherwise the server's result text is
                // shown as a toast.
                if (response.responseCode() == 200) {
                    RequestFile_Bean file_bean = JSONObject.parseObject(response.get(), RequestFile_Bean.class);
                    if (file_bean.getResult().equals("success") && !StringUtils.isEmpty(file_bean.getUrl())) {
                        //上传成功，将url发送给后台
                        editUserHead(file_bean.getUrl());
                        // The toast reports the file upload. The profile update in editUserHead
                        // runs asynchronously and shows its own toast.
                        ToastUtils.showShort("提交成功");
                    } else {
                        ToastUtils.showShort(file_bean.getResult());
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
                // onFinish hides the dialog again, so it closes on every path, including a non-200
                // success.
                hideProgressDialog();
            }
        });
    }

    /**
     * 编辑头像
     *
     * @param fileUrl
     */
    private void editUserHead(String fileUrl) {
        // The uploaded file's URL is stored on the server first; the local avatar changes only if
        // that call succeeds.
        HttpRequest.editUserHeadImg(getUserInfoBean().getUserId(), fileUrl, new ResultListener() {
            @Override
            public void onResult(boolean isSuccess, ResulCodeEnum resulCodeEnue, String result) {
                if (isSuccess) {
                    showToastInfo("头像更新成功");
                    setUserHead(fileUrl);
                }
            }
        });
    }

    /**
     * 设置头像
     */
    private void setUserHead(String fileUrl) {
        // Loads the new URL with the same circular 100x100 options used in initView.
        Glide.with(this)
                .load(fileUrl)
                .apply(requestOptions)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        headStv.setRightTvDrawableRight(resource);
                        // The cache is written inside onResourceReady, so if the image fails to
                        // load, headimg in the cache keeps its old value even though the server
                        // was updated.
                        UserInfo_Bean userInfo_bean = getUserInfoBean();
                        userInfo_bean.setHeadimg(fileUrl);
                        SPUtils.put(mContext, SharedUtil_Code.KEY_USER_USERINFO, JSONObject.toJSONString(userInfo_bean));
                    }
                });
    }
}
