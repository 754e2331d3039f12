/*
 * Shows a brand business's description as named sections, each with an image gallery. initView
 * reads layoutName, layoutId and brandBusinessId from the intent and sets up a horizontal section
 * list and an image list. initData then fetches the sections from the server. setInfoData turns
 * each section's comma-separated image string into LocalMedia items once, selects the first
 * section and shows its images. Tapping a section moves the selection and swaps in that section's
 * images, and tapping an image opens a full-screen preview starting at that image.
 */
package com.mk.patient.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.BusinessDescImg_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideEngine;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;

import java.util.ArrayList;
import java.util.List;

@Route(value = {"native://patient.MK.com/ACT_BUSINESSDESCRIPTION"})
public class BusinessDescription_Activity extends BaseActivity {
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.rv_images)
    RecyclerView rvImages;
    // Taken from the intent: layoutName becomes the title, and layoutId and brandBusinessId are
    // sent with the fetch.
    private String layoutName, layoutId, brandBusinessId;
    // typeAdapter shows the sections and styles them by their selected flag; imageAdapter shows
    // the images of the selected section.
    BaseQuickAdapter<BusinessDescImg_Bean, BaseViewHolder> typeAdapter;
    BaseQuickAdapter<LocalMedia, BaseViewHolder> imageAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_businessdescription;
    }

    @Override
    protected void initView() {
        layoutName = getIntent().getStringExtra("layoutName");
        layoutId = getIntent().getStringExtra("layoutId");
        brandBusinessId = getIntent().getStringExtra("brandBusinessId");
        setTitle(layoutName);
        initRv();
    }

    @Override
    protected void initData() {
        getInfoData();
    }

    private void initRv() {
        typeAdapter = new BaseQuickAdapter<BusinessDescImg_Bean, BaseViewHolder>(R.layout.item_bdimage_type) {
            @Override
            protected void convert(BaseViewHolder helper, BusinessDescImg_Bean ittem) {
                SuperButton sbtn = helper.getView(R.id.sbtn);
                sbtn.setText(ittem.getParagraph());
                // The selected section gets white text on an orange fill, and the others get grey
                // text on a transparent fill.
                if (ittem.getSelected()) {
                    sbtn.setTextColor(ColorUtils.getColor(R.color.white));
                    sbtn.setShapeSolidColor(ColorUtils.getColor(R.color.color_ff8d39)).setUseShape();
                } else {
                    sbtn.setTextColor(ColorUtils.getColor(R.color.color_818181));
                    sbtn.setShapeSolidColor(ColorUtils.getColor(R.color.transparent)).setUseShape();
                }
            }
        };
        RvUtils.initHorizontalRecycleViewConfigInNestedScrollView(BusinessDescription_Activity.this, rvType, typeAdapter, 0f, R.color.transparent);
        // Clears every flag and then sets the tapped one, so exactly one section stays selected.
        // The full rebind restyles both the old and the new selection.
        typeAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            for (BusinessDescImg_Bean mDescImg_Bean : typeAdapter.getData()) {
                mDescImg_Bean.setSelected(false);
            }
            typeAdapter.getData().get(position).setSelected(true);
            // Shows the image list that setInfoData prepared for this section.
            imageAdapter.setNewData(typeAdapter.getData().get(position).getImageList());
            typeAdapter.notifyDataSetChanged();
        });

        imageAdapter = new BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_bandbusiness_charac) {
            @Override
            protected void convert(BaseViewHolder helper, LocalMedia ittem) {
                GlideImageLoader.displayImage(mContext, ittem.getPath(), (ImageView) helper.getView(R.id.iv_image));
            }
        };
        // Opens the preview at the tapped index over the whole current image list.
        imageAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> PictureSelector.create(BusinessDescription_Activity.this)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, imageAdapter.getData()));
        RvUtils.initRecycleViewConfigInNestedScrollView(BusinessDescription_Activity.this, rvImages, imageAdapter, 0f, R.color.transparent);
    }

    /**
     * 获取信息数据
     */
    private void getInfoData() {
        // The progress dialog is hidden on any result, success or failure.
        showProgressDialog("");
        HttpRequest.getBandBusinessDescription(getUserInfoBean().getUserId(), brandBusinessId, layoutId, (isSuccess, code, reslut) -> {
            hideProgressDialog();
            if (isSuccess) {
                // An empty result returns without changing either list.
                if (Textutils.checkEmptyString(reslut)) return;
                List<BusinessDescImg_Bean> descImg_beans = JSONArray.parseArray(reslut, BusinessDescImg_Bean.class);
                setInfoData(descImg_beans);
            }
        });
    }

    private void setInfoData(List<BusinessDescImg_Bean> descImg_beans) {
        if (ObjectUtils.isNotEmpty(descImg_beans)) {
            // A single section hides the section bar, since there is nothing to switch between.
            if (descImg_beans.size() == 1) {
                rvType.setVisibility(View.GONE);
            } else {
                rvType.setVisibility(View.VISIBLE);
            }
            // Marks the first section before the adapter binds, so it shows as selected on first
            // display.
            descImg_beans.get(0).setSelected(true);
            typeAdapter.setNewData(descImg_beans);

            // Builds every section's image list up front, so switching sections needs no further
            // parsing. A value such as a,b gives two items, and empty images give an empty list.
            for (BusinessDescImg_Bean mDescImg_Bean : descImg_beans) {
                List<LocalMedia> imgs = new ArrayList<>();
                if (ObjectUtils.isNotEmpty(mDescImg_Bean.getImages())) {
                    String[] picture = mDescImg_Bean.getImages().split(",");
                    for (String s : picture) {
                        LocalMedia media = new LocalMedia();
                        media.setPath(s);
                        imgs.add(media);
                    }
                }
                mDescImg_Bean.setImageList(imgs);
            }
            imageAdapter.setNewData(descImg_beans.get(0).getImageList());
        }
    }
}
