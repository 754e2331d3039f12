/*
 * Lets the user enter a check report title, a description and up to five images, then posts them
 * all to the server as one signed multipart request. initView reads an optional CheckReport_Bean
 * from the intent, builds the image grid and fills the form. The grid's add button opens the
 * picker, onActivityResult passes the picked files to compressLuban, and each compressed path is
 * appended to the adapter's data. saveData reads that same adapter list twice, once for the image
 * JSON and once for the files to upload, so the adapter data is the state shared between picking
 * and saving. Entries starting with "http" count as already stored on the server and are sent only
 * by name.
 */
package com.mk.patient.Activity;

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
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.Http.Xutils.MyHttpUtils;
import com.mk.patient.Http.Xutils.Request_Bean;
import com.mk.patient.Model.CheckReport_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.PictureSelectorUtils;
import com.mk.patient.View.DividerItemDecoration3Column;
import com.mk.patient.View.FullyGridLayoutManager;
import com.mk.patient.ui.Community.adapter.ReleaseImageAdapter;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnMultiCompressListener;

import org.xutils.common.util.LogUtil;

/**
 * 检查报告添加讲解
 */
@Route("native://patient.MK.com/ACT_CHECKREPORADD")
public class CheckReportAdd_Activity extends BaseActivity {
    @BindView(R.id.edt_title)
    EditText edtTitle;
    @BindView(R.id.edt_describe)
    EditText edtDescribe;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.ll_imageTips)
    LinearLayout llImageTips;
    @BindView(R.id.tv_describeTeach)
    TextView tvDescribeTeach;
    @BindView(R.id.iv_describeTeachTop)
    ImageView ivDescribeTeachTop;
    @BindView(R.id.sbtn_describeTeach)
    SuperButton sbtnDescribeTeach;

    /**
     * Report passed in under the "CheckReport" extra; when it is absent this stays null and
     * setInfo leaves the form blank.
     */
    private CheckReport_Bean infoBean;

    //===图片参数start======
    private ReleaseImageAdapter adapter;
    /**
     * Cap on grid images; the picker is asked only for the free slots, e.g. with 2 images shown it
     * may return at most 5 - 2 = 3.
     */
    private int maxSelectNum = 5;
    //===图片参数end======

    @Override
    protected int setLayoutId() {
        return R.layout.activity_checkreportadd;
    }

    @Override
    protected void initView() {
        setTitle("添加检查报告");

        // A missing extra gives null here, which setInfo checks before touching any field.
        infoBean = (CheckReport_Bean) getIntent().getSerializableExtra("CheckReport");

        int widthDp = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(10 * 2 + 5 * 2);
        int w = widthDp / 3;

        //===图片列表===
        initImageRecyclerView();

        //===设置数据===
        setInfo();
    }

    /**
     * The image array is wrapped twice: once as the adapter's full-image list and once as a fresh
     * ArrayList for its data, since Arrays.asList is fixed-size and the delete handler removes
     * entries from getData().
     */
    private void setInfo() {
        if (infoBean == null) return;

        edtTitle.setText(infoBean.getTitle());
        edtDescribe.setText(infoBean.getContent());

        if (infoBean.getImage() != null) {
            // The tips row is hidden as soon as the report brings any images.
            llImageTips.setVisibility(View.GONE);
            List<String> stringList = Arrays.asList(infoBean.getImage());
            adapter.setAllImages(stringList);
            adapter.setNewData(new ArrayList<>(stringList));
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * The description-teach link only reveals its hint image and button; nothing in this class
     * hides them again.
     */
    @OnClick({R.id.tv_describeTeach, R.id.sbtn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_describeTeach:
                tvDescribeTeach.setTextColor(ColorUtils.getColor(R.color.color_3675ff));
                ivDescribeTeachTop.setVisibility(View.VISIBLE);
                sbtnDescribeTeach.setVisibility(View.VISIBLE);
                break;
            case R.id.sbtn_save:
                saveData();
                break;
        }
    }

    /**
     * 图片列表recycleview
     */
    protected void initImageRecyclerView() {
        // Three vertical columns, the same grid the detail screen uses.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3,
                GridLayoutManager.VERTICAL, false);
        rvImage.setLayoutManager(manager);
        rvImage.addItemDecoration(new DividerItemDecoration3Column(mContext, 10, 0));

        adapter = new ReleaseImageAdapter(new ArrayList<>());
        // The adapter limits the grid to maxSelectNum entries.
        adapter.setSelectMax(maxSelectNum);

        rvImage.setAdapter(adapter);

        adapter.setOnItemAddPicClickListener(integer -> {
            // Requests only the remaining count, so the total after picking cannot pass
            // maxSelectNum.
            PictureSelectorUtils.startSelectMultipleImage(CheckReportAdd_Activity.this, maxSelectNum - adapter.getData().size());
        });

        // The entry is removed from the adapter's own list, and then both the data and the
        // full-image list are reset so the two stay in step.
        adapter.setOnItemDelPicClickListener(position -> {
            List<String> names = adapter.getData();
            names.remove(position);
            adapter.setNewData(names);

            adapter.setAllImages(adapter.getData());
            llImageTips.setVisibility(View.GONE);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only accepted results are handled; a cancelled pick leaves the grid unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST: {//Luban
                    // The picker returns every chosen image in one list, and all of them go
                    // through compression before any is shown.
                    compressLuban(PictureSelector.obtainMultipleResult(data));
                    break;
                }
            }
        }
    }

    /**
     * 图片压缩(多张)
     */
    protected void compressLuban(final List<LocalMedia> originalImages) {
        // An empty pick returns before the progress dialog opens.
        if (originalImages.isEmpty()) return;

        List<File> filesOriginal = new ArrayList<>();
        Stream.of(originalImages)
                .forEach(localMedia -> {
                    // A cropped image is read from its crop path, and any other image from its
                    // real path, so each pick adds exactly one file.
                    if (localMedia.isCut()) {
                        filesOriginal.add(new File(localMedia.getCutPath()));
                    } else {
                        filesOriginal.add(new File(localMedia.getRealPath()));
                    }
                });

        // Compression is capped at 5 * 1024 in size, 1920 * 2 = 3840 in height and 1080 * 2 = 2160
        // in width, using Luban's THIRD_GEAR setting.
        Luban.compress(this, filesOriginal)
                .setMaxSize(5 * 1024)
                .setMaxHeight(1920 * 2)
                .setMaxWidth(1080 * 2)
                .putGear(Luban.THIRD_GEAR)
                .launch(new OnMultiCompressListener() {
                    @Override
                    public void onStart() {
                        showProgressDialog("图片处理中");
                    }

                    // The dialog opened in onStart is closed here or in onError.
                    @Override
                    public void onSuccess(List<File> filesCompress) {
                        hideProgressDialog();

                        // Compressed paths are appended in order, and the full-image list is
                        // refreshed after each one so previews match the data.
                        for (int i = 0; i < filesCompress.size(); i++) {
                            File file = filesCompress.get(i);
                            LogUtil.e("压缩后的图片地址：" + file.getAbsolutePath());
                            adapter.addData(file.getAbsolutePath());
                            adapter.setAllImages(adapter.getData());
                            llImageTips.setVisibility(View.GONE);
                        }
                    }

                    // On failure nothing is added, and the user has to pick the images again.
                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                        LogUtils.e(e.toString());
                        ToastUtils.showShort("图片压缩失败，请重新选择");
                    }
                });
    }

    //----------------------------图文数据start---------------------------
    private String imageJsonStr;

    /**
     * Builds a JSON array naming each image. Entries starting with "http" are kept whole, and
     * local paths are cut to the text after the last slash, e.g. "/storage/pics/p.jpg" becomes
     * "p.jpg". With no images it returns "" rather than "[]".
     */
    private String getImagesJsonStr() {
        List<String> images = new ArrayList<>();
        List<String> bitmapPaths = new ArrayList<>();
        if (!ObjectUtils.isEmpty(adapter.getData()))
            Stream.of(adapter.getData()).forEach(value -> {
                if (!value.startsWith("http")) {
                    bitmapPaths.add(value);
                    images.add(value.substring(value.lastIndexOf("/") + 1));
                } else {
                    images.add(value);
                }
            });

        if (ObjectUtils.isEmpty(images)) return "";
        return JSONObject.toJSONString(images);
    }

    //----------------------------图文数据end---------------------------

    protected void saveData() {
        // Empty title or description stops the save with a toast before any dialog or request.
        String title = edtTitle.getText().toString();
        if (ObjectUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入标题！");
            return;
        }

        String describe = edtDescribe.getText().toString();
        if (ObjectUtils.isEmpty(describe)) {
            ToastUtils.showShort("请输入描述！");
            return;
        }

        // Must be computed before the request is built, because the same string goes into the
        // "image" field and into the signed text.
        imageJsonStr = getImagesJsonStr();

        showProgressDialog("");
        // A new request queue is made for each save.
        RequestQueue mRequestQueue = NoHttp.newRequestQueue();//创建请求队列。
        Request mRequest = NoHttp.createStringRequest(HttpUrlPath.getBaseUrl(), RequestMethod.POST);//创建POST请求对象。

        StringBuffer buffer = new StringBuffer();
        long timestamp = System.currentTimeMillis();
        // Math.random() is in [0, 1), so (x * 9 + 1) * 100000 lies in [100000, 1000000) and the
        // cast yields a six-digit number from 100000 to 999999.
        int nonce = (int) ((Math.random() * 9 + 1) * 100000);
        // requestCode is sent both as a header and as a form field.
        mRequest.addHeader("requestCode", "ER0001");
        mRequest.addHeader("versionName", AppUtils.getAppVersionName());
        mRequest.add("requestCode", "ER0001");
        mRequest.add("content", describe);
        mRequest.add("device", "android");
        mRequest.add("image", imageJsonStr);
        mRequest.add("title", title);
        mRequest.add("userid", getUserInfoBean().getUserId());
        // The signature is an HMAC-SHA256 over the timestamp, device, content, image, title,
        // userid and nonce joined with "&" in this fixed order, keyed with MyHttpUtils.key and
        // lower-cased. It uses the same values as the plain fields, so a change to any signed
        // field must be made in both places.
        mRequest.add("sign", EncryptUtils.encryptHmacSHA256ToString(buffer.append("timestamp=" + timestamp + "&")
                .append("device=android&")
                .append("content=" + describe + "&")
                .append("image=" + imageJsonStr + "&")
                .append("title" + title + "&")
                .append("userid=" + getUserInfoBean().getUserId() + "&")
                .append("nonce=" + nonce).toString(), MyHttpUtils.key)
                .toLowerCase());
        // timestamp and nonce are also sent as plain fields, carrying the same values that went
        // into the signed text.
        mRequest.add("timestamp", timestamp + "");
        mRequest.add("nonce", nonce + "");

        //添加本地图片文件
        List<FileBinary> images = new ArrayList<>();
        // Only local paths are attached as files under "img"; "http" entries travel only by name
        // in the JSON, and the list may be empty.
        if (!ObjectUtils.isEmpty(adapter.getData()))
            Stream.of(adapter.getData()).forEach(value -> {
                if (!value.startsWith("http")) {
                    images.add(new FileBinary(new File(value)));
                }
            });
        mRequest.add("img", images);

        // The single request is queued with what = 0, which every callback receives back.
        mRequestQueue.add(0, mRequest, new OnResponseListener<String>() {

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                hideProgressDialog();
                // Only HTTP 200 is parsed; any other code just closes the dialog without a
                // message. A returnCode of 1 counts as saved and closes the screen, and anything
                // else shows the server's message.
                if (response.responseCode() == 200) {
                    Request_Bean request_bean = JSONObject.parseObject(response.get(), Request_Bean.class);
                    if (request_bean.getReturnCode() == 1) {
                        ToastUtils.showShort("保存成功");
                        finish();
                    } else {
                        ToastUtils.showShort(request_bean.getMessage());
                    }
                }
            }

            // A transport failure shows a toast and logs the exception held in the response.
            @Override
            public void onFailed(int what, Response<String> response) {
                hideProgressDialog();
                ToastUtils.showShort("提交失败");
                LogUtils.e(response.getException().toString());
            }

            // Runs after either outcome, so the dialog is closed even on the paths above that do
            // not show a toast.
            @Override
            public void onFinish(int what) {
                hideProgressDialog();
            }
        });
    }
}
