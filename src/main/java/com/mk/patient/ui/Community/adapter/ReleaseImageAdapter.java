/*
 * Shows a grid of picked images for a post, with an optional trailing add tile, square tiles,
 * delete icons and a full-screen preview. getItemCount adds the extra slot, and getItemViewType
 * marks the slot at index mData.size() as TYPE_CAMERA. convert uses that type to show either the
 * add icon or the image with its delete button. Add and delete taps go to listeners registered by
 * the caller, and image taps open PictureSelector's preview over allImages, which setAllImages
 * must fill first.
 */
package com.mk.patient.ui.Community.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class ReleaseImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * When this is false the grid is read-only, with no delete icons and no add tile.
     */
    private Boolean canShowDel = true;

    private int addImageRes = R.mipmap.releaseimage_add;

    /**
     * This is the upper bound on images, and the add tile disappears once mData reaches it.
     */
    private int selectMax = 9;
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private int screenWidth = ScreenUtils.getScreenWidth();
    private int imageWidth = 0;

    private List<LocalMedia> allImages;

    private OnItemAddPicClickListener addPicClickListener;

    private OnItemDelPicClickListener delPicClickListener;

    RequestOptions options;

    public ReleaseImageAdapter(List<String> data) {
        super(R.layout.item_release_image, data);
        // Three equal square tiles share the screen width minus 30dp. For example, a screen 1080px
        // wide at density 3 gives (1080 - 90) / 3 = 330px.
        imageWidth = (screenWidth - ConvertUtils.dp2px(30)) / 3;
        options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.color_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

    }

    /**
     * This constructor is for callers that size the tiles themselves and supply their own add-tile
     * drawable.
     */
    public ReleaseImageAdapter(List<String> data, int imageWidth, int addImageRes) {
        super(R.layout.item_release_image, data);
        this.imageWidth = imageWidth;
        this.addImageRes = addImageRes;
        options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.color_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

    }

    /**
     * Wraps each path in a LocalMedia for the preview. Its indices should line up with the adapter
     * positions, since the preview opens at the tapped layout position.
     */
    public void setAllImages(List<String> imageList) {
       allImages = new ArrayList<>();
       for(String str:imageList){
           LocalMedia local = new LocalMedia();
           local.setPath(str);
           allImages.add(local);
       }
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setCanShowDel(Boolean canShowDel) {
        this.canShowDel = canShowDel;
    }


    @Override
    public int getItemCount() {
        if (canShowDel) {
            // With selectMax 9, four images give 5 items, the fifth being the add tile, while nine
            // images give 9 items and no add tile.
            if (mData.size() < selectMax) {
                return mData.size() + 1;
            }
            return mData.size();
        } else {
            return mData.size();
        }
    }

    private boolean isShowAddItem(int position) {
        // Only the slot just past the data can match, and that slot exists only when getItemCount
        // added it.
        return position == mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        FrameLayout frameLayout = (FrameLayout) helper.getView(R.id.frameLayout);

        ViewGroup.LayoutParams params;
        params = frameLayout.getLayoutParams();
        params.width = imageWidth;
        params.height = imageWidth;
        frameLayout.setLayoutParams(params);
        ImageView iv_add = (ImageView) helper.getView(R.id.iv_image_add);
        iv_add.setImageResource(addImageRes);
        ImageView iv_image = (ImageView) helper.getView(R.id.iv_image);
        ImageView iv_del = (ImageView) helper.getView(R.id.iv_image_del);
        // The type is recomputed from the holder's position rather than from item, because the add
        // tile has no image of its own.
        int itemViewType = getItemViewType(helper.getLayoutPosition());
        if (itemViewType == TYPE_CAMERA) {
            iv_add.setVisibility(View.VISIBLE);
            iv_image.setVisibility(View.GONE);
            iv_del.setVisibility(View.GONE);
            iv_add.setOnClickListener(view -> {
                // The position is read at click time rather than captured at bind time, so it
                // follows items that have moved.
                if (addPicClickListener != null) addPicClickListener.OnItemAddPicClick(helper.getLayoutPosition());
            });
        } else {
            iv_add.setVisibility(View.GONE);
            iv_image.setVisibility(View.VISIBLE);
            iv_del.setVisibility(canShowDel?View.VISIBLE:View.GONE);
            Glide.with(mContext).load(item).apply(options).into(iv_image);
            iv_del.setOnClickListener(v -> {
                // NO_POSITION means the holder is being removed or its position is pending, so the
                // tap is dropped.
                if (helper.getAdapterPosition() != RecyclerView.NO_POSITION)
                    if (delPicClickListener != null) delPicClickListener.OnItemDelPicClick(helper.getLayoutPosition());
            });

            iv_image.setOnClickListener(v ->{
                // mContext must be an Activity here, and the preview starts at the tapped position
                // within allImages.
                PictureSelector.create((Activity) mContext)
                        .themeStyle(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .openExternalPreview(helper.getLayoutPosition(),allImages);
            });

        }
    }

    /**
     * 设置添加监听
     */
    public ReleaseImageAdapter setOnItemAddPicClickListener(OnItemAddPicClickListener listener) {
        // Returns this so the setters can be chained after construction.
        this.addPicClickListener = listener;
        return this;
    }

    /**
     * 设置删除监听
     */
    public ReleaseImageAdapter setOnItemDelPicClickListener(OnItemDelPicClickListener listener) {
        this.delPicClickListener = listener;
        return this;
    }

    /**
     * 添加图片的接口
     */
    public interface OnItemAddPicClickListener {
        void OnItemAddPicClick(int position);
    }

    /**
     * 点击删除图片的事件
     */
    public interface OnItemDelPicClickListener {
        void OnItemDelPicClick(int position);
    }
}
