/*
 * Provides the shared behaviour of the health-diary template editing screens: picking one image,
 * compressing it, signing and posting the diary, and keeping a local draft. startSelectImage opens
 * the picker, and its result comes back through onActivityResult to compressLuban, which hands the
 * final path to selectImageSuccess, an empty hook for subclasses to override, as is
 * getSubContentData. circleRelease reads the title, category, location and content fields that
 * subclasses fill in, and uploads the local paths in filePathList with an HMAC-signed multipart
 * request. menuItem, created in onCreateOptionsMenu, is made non-checkable while compression or
 * upload runs and restored in their callbacks. A successful release clears the saved draft and
 * posts an EventBus event before finishing.
 */
package com.mk.patient.ui.Community;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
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
import com.mk.patient.Model.CircleInfo_Bean;
import com.mk.patient.Model.Circle_classify_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideEngine;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.ui.Community.adapter.DiaryTempAdapter;
import com.mk.patient.ui.Community.entity.DiaryTemp_Entity;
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

/**
 * 健康日记模板编辑页面
 */

public abstract class DiaryRelease_Temp_BaseActivity extends BaseActivity {
  protected Disposable disposable;
  protected AlertDialog.Builder builder;
  protected List<Circle_classify_Bean> classify_beans;
  protected DiaryTempAdapter mAdapter;

  /**
   * Content信息
   */
  //被选中位置
  protected int selectLayoutPosition = -1;
  protected int selectImagePosition = -1;
  //内容
  protected List<CircleContent_Bean> initialData = new ArrayList<>();

  /**
   * 数据
   */
  //编辑ID
  protected Integer editId;
  //社区标题默认分类名
  protected String classifyDefault;
  //标题
  protected String title_str;
  //分类
  protected Integer classifyId;
  protected String classify_str;
  //定位
  protected AMapLocation location;
  protected String latitude;
  protected String longitude;
  protected String address;
  //内容
  protected String content_str;
  //提交所需资源
  protected List<String> filePathList = new ArrayList<>();
  //发布菜单按钮
  protected MenuItem menuItem;

  protected DiaryTemp_Entity diaryTempEntity;
//判断是否第一次进入activity
  protected Boolean isFrist = true;

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.right_submit, menu);
    // menuItem is assigned only here, and circleRelease uses it without a null check, so a release
    // must not start before the options menu has been created.
    menuItem = menu.findItem(R.id.action_confirm);
    menuItem.setIcon(null);
    menuItem.setTitle("发布");
    return true;
  }

  protected void getSubContentData() {

  }


  /**
   * 发布
   */
  protected void circleRelease() {
    // Checkable is switched off as a busy marker for the duration of the request; onSucceed,
    // onFailed and onFinish each switch it back on.
    menuItem.setCheckable(false);
    showProgressDialog("");
    RequestQueue queue = NoHttp.newRequestQueue();

    Request<String> request =
        NoHttp.createStringRequest(HttpUrlPath.getBaseUrl(), RequestMethod.POST);
    StringBuffer sb = new StringBuffer();
    long timeStamp = System.currentTimeMillis();
    // The nonce falls between 100000 and 999999: Math.random() in [0,1) times 9 plus 1 gives
    // [1,10), so a draw of 0.5 yields 5.5 * 100000 = 550000.
    int nonce = (int) ((Math.random() * 9 + 1) * 100000);
    request.addHeader("requestCode", "F50032");
    request.addHeader("versionName", AppUtils.getAppVersionName());
    request.add("requestCode", "F50032");
    request.add("userid", getUserInfoBean().getUserId());
    // Concatenating with "" turns a null classifyId, latitude, longitude or address into the text
    // "null" in both the form fields and the signed text.
    request.add("cateId", classifyId + "");
    request.add("title", title_str);
    request.add("contentCode", content_str);
    request.add("classify", "circle");
    request.add("device", "android");
    request.add("latitude", latitude + "");
    request.add("longitude", longitude + "");
    request.add("address", address + "");
    request.add("contentType", "2");

    // The signed text is built separately from the form fields, in a fixed order with timestamp
    // first and nonce last; circleId is inserted after cateId only when editing, e.g.
    // timestamp=...&address=...&cateId=3&circleId=12&classify=&...&nonce=550000.
    sb.append("timestamp=" + timeStamp + "&");
    sb.append("address=" + address + "&");
    sb.append("cateId=" + classifyId + "&");
    if (!ObjectUtils.isEmpty(editId)) {
      request.add("circleId", editId.intValue());
      sb.append("circleId=" + editId + "&");
    }
    sb.append("classify=&");
    sb.append("contentCode=" + content_str + "&");
    sb.append("contentType=2&");
    sb.append("device=android&");
    sb.append("latitude=" + latitude + "&");
    sb.append("longitude=" + longitude + "&");
    sb.append("requestCode=F50032&");
    sb.append("title=" + title_str + "&");
    sb.append("userid=" + getUserInfoBean().getUserId() + "&");
    sb.append("nonce=" + nonce);
    // The signature is the lowercase hex HMAC-SHA256 of that text under MyHttpUtils.key, and it is
    // sent together with the same timestamp and nonce that went into it.
    String signString =
        EncryptUtils.encryptHmacSHA256ToString(sb.toString(), MyHttpUtils.key).toLowerCase();
    request.add("sign", signString);
    request.add("timestamp", timeStamp + "");
    request.add("nonce", nonce + "");
    List<Binary> binary = new ArrayList<>();
    if (filePathList != null && filePathList.size() != 0) {
      for (String path : filePathList) {
        // Remote "http" paths and empty strings are skipped, so only files on the device are
        // attached; the "file" field is added even when no file qualifies.
        if (!path.startsWith("http") && path.length() != 0) {
          binary.add(new FileBinary(new File(path)));
        }
      }
    }
    request.add("file", binary);
    queue.add(0, request, new OnResponseListener<String>() {
      @Override
      public void onStart(int i) {
        // 开始
      }

      @Override
      public void onSucceed(int what, Response<String> response) {
        hideProgressDialog();
        menuItem.setCheckable(true);
        // Only an HTTP 200 body is parsed; any other code just hides the dialog. A returnCode of 1
        // counts as success, and anything else shows the server's message and keeps the page open.
        if (response.responseCode() == 200) {// 200代表执行成功
          Request_Bean request_bean = JSONObject.parseObject(response.get(), Request_Bean.class);
          if (request_bean.getReturnCode() == 1) {
            //发布后删除本地存入的数据
            SPUtils.put(mContext, SharedUtil_Code.DIARY_HEALTHDIAGNOSIS_RELEASEDATA, "");
            ToastUtils.showShort("提交成功");
            // An edit posts code 400010 with the edited id, while a new post sends 700062, which
            // DiaryTempList_Activity answers by finishing.
            if (!ObjectUtils.isEmpty(editId)) {
              EventBus.getDefault().post(new MessageEvent(400010, "" + editId));//刷新详情
            } else {
              EventBus.getDefault().post(new MessageEvent(700062, ""));//发布成功
            }
            finish();
          } else {
            ToastUtils.showShort(request_bean.getMessage());
          }
        }
      }

      @Override
      public void onFailed(int what, Response<String> response) {//失败
        hideProgressDialog();
        menuItem.setCheckable(true);
        ToastUtils.showShort("提交失败");
      }

      @Override
      public void onFinish(int what) {// 结束
        // onFinish repeats the cleanup, so the dialog and menu state are restored whichever result
        // callback ran.
        hideProgressDialog();
        menuItem.setCheckable(true);
      }
    });
  }

  /**
   * 选择图片
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled picks and other request codes are ignored; only CHOOSE_REQUEST results reach
    // compressLuban.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case PictureConfig.CHOOSE_REQUEST:
          List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
          compressLuban(selectList);
          break;
      }
    }
  }

  /**
   * 压缩
   */

  protected void compressLuban(List<LocalMedia> mSelectList) {
    if (menuItem != null) {
      menuItem.setCheckable(false);
    }

    // An empty selection stops here without calling selectImageSuccess.
    if (mSelectList.isEmpty()) return;

    List<File> files = new ArrayList<>();
    // Only the first selected item is used, which matches the single-selection picker; its cropped
    // file is preferred when cropping took place.
    if (mSelectList.get(0).isCut()) {
      files.add(new File(mSelectList.get(0).getCutPath()));
    } else {
      files.add(new File(mSelectList.get(0).getPath()));
    }

    // The extension is the text after the last dot, and a name without a dot compares the whole
    // name; for example "a.GIF" gives "GIF", which matches case-insensitively.
    if (files.get(0).getName().substring(files.get(0).getName().lastIndexOf(".") + 1)
        .equalsIgnoreCase("gif")) {
      // gif不压缩
      menuItem.setCheckable(true);
      // GIFs bypass Luban and pass their original path straight to selectImageSuccess.
      selectImageSuccess(files.get(0).getAbsolutePath());
    } else {
      // Other images go through Luban with a max size of 1024, a height cap of 1920, a width cap
      // of 1080 and gear 3; only the first output file is passed on.
      Luban.compress(this, files).setMaxSize(1024).setMaxHeight(1920).setMaxWidth(1080).putGear(3)
          .launch(new OnMultiCompressListener() {
            @Override
            public void onStart() {
              showProgressDialog("图片处理中");
            }

            @Override
            public void onSuccess(List<File> fileList) {
              menuItem.setCheckable(true);
              hideProgressDialog();
              LogUtils.e("压缩后的图片地址" + fileList.get(0).getAbsolutePath());
              selectImageSuccess(fileList.get(0).getAbsolutePath());
            }

            @Override
            public void onError(Throwable e) {
              menuItem.setCheckable(true);
              hideProgressDialog();
              ToastUtils.showShort("图片压缩失败，请重新选择");
            }
          });
    }

  }

  /**
   * 选择成功
   *
   * @param file 图片路径
   */
  protected void selectImageSuccess(String file) {

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    AMapLocationClient locationClient =
        new com.amap.api.location.AMapLocationClient(getApplicationContext());
    //停止定位
    locationClient.stopLocation();
    // The subscription is disposed only if it was set and is still live.
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
  }

  protected String getClassifyName(Integer integer) {
    // An empty id falls back to classifyDefault. Otherwise, the first bean in classify_beans whose
    // id matches supplies the name, and no match also yields classifyDefault; for example, id 5
    // with no bean of id 5 returns classifyDefault.
    if (ObjectUtils.isEmpty(integer)) return classifyDefault;
    List<Circle_classify_Bean> collect = Stream.of(classify_beans)//
        .filter(c -> c.getClassifyId() == integer.intValue())//
        .collect(Collectors.toList());
    if (!ObjectUtils.isEmpty(collect))
      return collect.get(0).getName();
    else
      return classifyDefault;
  }

  /**
   * 选择图片
   */

  protected void startSelectImage() {
    // 进入相册 以下是例子：用不到的api可以不写
    //参数很多，根据需求添加
    PictureSelectionModel pictureSelector = PictureSelector.create(this)
        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
        .imageSpanCount(4)// 每行显示个数
        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
        .previewImage(true)// 是否可预览图片
        .previewVideo(false)// 是否可预览视频
        .enablePreviewAudio(false) // 是否可播放音频
        .isCamera(true)// 是否显示拍照按钮
        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
        .enableCrop(true)// 是否裁剪
        .compress(false)// 是否压缩
        .synOrAsy(false)//同步true或异步false 压缩 默认同步
        .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
        .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
        .isGif(true)// 是否显示gif图片
        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
        .circleDimmedLayer(false)// 是否圆形裁剪
        .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
        .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
        .openClickSound(false)// 是否开启点击声音
        .selectionMedia(null)// 是否传入已选图片
        .isDragFrame(true)// 是否可拖动裁剪框(固定)
        .cropCompressQuality(80)// 裁剪压缩质量 默认100
        .rotateEnabled(false) // 裁剪是否可旋转图片
        .scaleEnabled(true);// 裁剪是否可放大缩小图片
    // 结果回调onActivityResult code
    pictureSelector.imageEngine(GlideEngine.createGlideEngine()).forResult(PictureConfig.CHOOSE_REQUEST);
  }

  /**
   * Only the title, category id and category name are saved, as JSON under
   * DIARY_HEALTHDIAGNOSIS_RELEASEDATA; content and location are not kept.
   */
  protected void saveDataToLocal() {
    CircleInfo_Bean circleInfo_bean = new CircleInfo_Bean();
    circleInfo_bean.setHeadline(title_str);
    circleInfo_bean.setCate(classifyId);
    circleInfo_bean.setCateName(classify_str);
    SPUtils.put(mContext, SharedUtil_Code.DIARY_HEALTHDIAGNOSIS_RELEASEDATA, JSONObject.toJSONString(circleInfo_bean));
  }

  /**
   * Reads the same key; an empty value leaves diaryTempEntity as it was, and any other value is
   * parsed as DiaryTemp_Entity.
   */
  protected void getLastSavedData() {
    String userInfo = (String) SPUtils.get(this, SharedUtil_Code.DIARY_HEALTHDIAGNOSIS_RELEASEDATA, "");
    if (!StringUtils.isEmpty(userInfo)) {
      diaryTempEntity = JSONObject.parseObject(userInfo, DiaryTemp_Entity.class);
    }
  }

}
