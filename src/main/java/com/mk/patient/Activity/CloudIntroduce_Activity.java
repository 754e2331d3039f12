/*
 * Shows an introduction screen as a vertical list of server-supplied images. initData requests a
 * JSON array of URLs, and setInfoData feeds it both to the Glide-backed adapter and to a parallel
 * LocalMedia list. Tapping an image opens the picture selector's full-screen preview at the same
 * position.
 */
package com.mk.patient.Activity;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideEngine;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 类描述 :   平台介绍
 */
@Route("native://patient.MK.com/ACT_CLOUD_INTRODUCE")
public class CloudIntroduce_Activity extends com.mk.patient.Base.BaseActivity {


    @BindView(R.id.rv_image) RecyclerView rv_image;


    BaseQuickAdapter<String, BaseViewHolder> imageAdapter; //图片


    /**
     * Holds the adapter's URLs as LocalMedia objects in the same order, so an adapter position is
     * also a valid preview index.
     */
    List<LocalMedia> allImages = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_cloud_introduce;
    }

    @Override
    protected void initView() {
        setTitle("示例平台");
        initRv();
    }

    @Override
    protected void initData() {
        getInfoData();
    }

    private void initRv() {
        imageAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_cloudintro_image) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                GlideImageLoader.displayImage(mContext, item, (ImageView) helper.getView(R.id.image));
            }
        };
        // The preview is opened on allImages at the tapped position, with downloading turned off
        // through isNotPreviewDownload(true).
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            String uri = imageAdapter.getItem(position);
            //查看在线图片
            PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, allImages);
        });

        RvUtils.initRecycleViewConfigInNestedScrollView(this, rv_image, imageAdapter, 10, R.color.transparent);
    }


    /*获取介绍图片*/
    private void getInfoData() {
        // The progress dialog is hidden on every callback before the result is checked; the body
        // is parsed as a JSON string array, and an empty body leaves the list untouched.
        showProgressDialog("");
        HttpRequest.getCloudIntroduce((isSuccess, code, responseBody) -> {
            hideProgressDialog();
            if (isSuccess) {
                if (!Textutils.checkEmptyString(responseBody)) {
                    String[] resultEntity = JSONObject.parseObject(responseBody, String[].class);
                    setInfoData(resultEntity);
                }
            }
        });
    }

    /*设置数据*/
    private void setInfoData(String[] resultEntity) {
        if (ObjectUtils.isNotEmpty(resultEntity)) {
            // Each URL becomes a LocalMedia with only its path set.
            for (String url : resultEntity) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(url);
                allImages.add(localMedia);
            }
        }
        imageAdapter.setNewData(Arrays.asList(resultEntity));
    }
}
