/*
 * Shows a section's images as thumbnails, followed by an add tile while there are fewer than
 * selectMax images. Every cell uses one layout, and convert chooses which of its three views to
 * show. Add and delete taps are reported by position through the two listeners, and tapping a
 * thumbnail opens a full-screen preview of that one image.
 */
package com.mk.patient.Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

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

public class CircleReleaseContentImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private OnItemAddPicClickListener addPicClickListener;
    private OnItemDelPicClickListener delPicClickListener;
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    /**
     * Example: with 0 or 1 images the count is 1 or 2 including the add tile; with 2 images the
     * count is 2 and no add tile appears.
     */
    private int selectMax = 2;
    RequestOptions options = new RequestOptions()
            .centerCrop()
            .placeholder(R.color.color_f6)
            .diskCacheStrategy(DiskCacheStrategy.ALL);


    public CircleReleaseContentImageAdapter(List<String> data) {
        super(R.layout.item_circlerelease_content_image, data);
    }

    @Override
    public int getItemCount() {
        if (mData.size() < selectMax) {
            return mData.size() + 1;
        } else {
            return mData.size();
        }
    }

    /**
     * True only for the index equal to the image count, which is the add tile.
     */
    private boolean isShowAddItem(int position) {
        int size = mData.size();
        return position == size;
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

        ImageView addView = helper.getView(R.id.iv_image_add);
        ImageView imageVeiw = helper.getView(R.id.iv_image);
        ImageView delView = helper.getView(R.id.iv_image_del);


        // The type is recomputed from the holder's layout position, because the add tile has no
        // image of its own.
        int type = getItemViewType(helper.getLayoutPosition());
        if (type == TYPE_CAMERA) {
            addView.setVisibility(View.VISIBLE);
            imageVeiw.setVisibility(View.GONE);
            delView.setVisibility(View.GONE);
            addView.setOnClickListener(v -> {
                if (addPicClickListener != null) {
                    // The reported position equals the current image count.
                    addPicClickListener.OnItemAddPicClick(helper.getLayoutPosition());
                }
            });
        } else {
            addView.setVisibility(View.GONE);
            imageVeiw.setVisibility(View.VISIBLE);
            delView.setVisibility(View.VISIBLE);

            // Center-cropped with a placeholder color; DiskCacheStrategy.ALL caches both the
            // source and the transformed image.
            Glide.with(mContext).load(item).apply(options).into(imageVeiw);

            delView.setOnClickListener(v -> {
                // NO_POSITION skips taps on a row that is being removed or is not yet laid out.
                if (helper.getAdapterPosition() != RecyclerView.NO_POSITION
                        && delPicClickListener != null) {
                    delPicClickListener.OnItemDelPicClick(helper.getLayoutPosition());
                }
            });

            imageVeiw.setOnClickListener(v -> {
                List<LocalMedia> selectList = new ArrayList<>();
                LocalMedia media = new LocalMedia();
                media.setPath(item);
                selectList.add(media);
                // mContext must be an Activity or the cast throws; the preview opens at index 0 of
                // a one-item list, so only the tapped image is shown, with downloading turned off.
                PictureSelector.create((Activity) mContext)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(0, selectList);
            });
        }
    }


    public CircleReleaseContentImageAdapter setOnItemAddPicClickListener(OnItemAddPicClickListener onItemPicClickListener) {
        this.addPicClickListener = onItemPicClickListener;
        return this;
    }

    public interface OnItemAddPicClickListener {
        void OnItemAddPicClick(int position);
    }

    public CircleReleaseContentImageAdapter setOnItemDelPicClickListener(OnItemDelPicClickListener onItemPicClickListener) {
        this.delPicClickListener = onItemPicClickListener;
        return this;
    }

    public interface OnItemDelPicClickListener {
        void OnItemDelPicClick(int position);
    }
}
