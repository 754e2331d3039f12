/*
 * Shows a list of image URLs, loading each one with Glide into a cell sized by how many images the
 * whole list holds. A single image gets a wide 140dp-high banner; two or more each get a third of
 * the width at a fixed 72dp height.
 */
package com.mk.patient.Adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;

import java.util.List;

public class MoreImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int screenWidth = ScreenUtils.getScreenWidth();
    private int imageOneWidth = screenWidth - ConvertUtils.dp2px(20);
    private int imageOneHeight = ConvertUtils.dp2px(140);
    /**
     * Three cells share the width left after 30dp. On a 1080px screen at 3x density, dp2px(30) is
     * 90, so each cell is (1080 - 90) / 3 = 330px wide.
     */
    private int imageMoreWidth = (screenWidth - ConvertUtils.dp2px(30)) / 3;
    private int imageMoreHeight = ConvertUtils.dp2px(72);

    public MoreImageAdapter(List<String> data) {
        super(R.layout.item_channel_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String s) {

        ImageView mImageView = helper.getView(R.id.iv_image);
        ViewGroup.LayoutParams paramsOne = mImageView.getLayoutParams();

        // The size depends on the length of the whole list, not on the position. If the list
        // length changes, cells already bound keep their old size until they are rebound.
        if(mData.size()==1){
            paramsOne.width = imageOneWidth;
            paramsOne.height = imageOneHeight;
        }else {
            paramsOne.width = imageMoreWidth;
            paramsOne.height = imageMoreHeight;
        }
        mImageView.setLayoutParams(paramsOne);

        // CENTER does not scale the bitmap to the cell; it is centred at its own size and cropped
        // or padded by the cell bounds.
        mImageView.setScaleType(ImageView.ScaleType.CENTER);


        Glide.with(mContext).load(s).into((ImageView) helper.getView(R.id.iv_image));

    }
}
