/*
 * Shows a list of image URLs as a grid of cells loaded with Glide. A lone image gets a wide
 * 140dp-high banner; with two or more, each cell is a square one third of the usable width.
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

public class NineImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int screenWidth = ScreenUtils.getScreenWidth();
    private int imageOneWidth = screenWidth - ConvertUtils.dp2px(20);
    private int imageOneHeight = ConvertUtils.dp2px(140);
    private int imageMoreWidth = (screenWidth - ConvertUtils.dp2px(30)) / 3;
    /**
     * Height equals width, so cells are square. With 330px-wide cells, for example, each cell is
     * 330 x 330px.
     */
    private int imageMoreHeight = imageMoreWidth;


    public NineImageAdapter(List<String> data) {
        super(R.layout.item_channel_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String s) {
        ImageView mImageView = helper.getView(R.id.iv_image);
        ViewGroup.LayoutParams params = mImageView.getLayoutParams();

        // The list length is read on every bind, so a change in length reaches cells already bound
        // only when they are rebound.
        if(mData.size()==1){
            params.width = imageOneWidth;
            params.height = imageOneHeight;
        }else {
            params.width = imageMoreWidth;
            params.height = imageMoreHeight;
        }
        mImageView.setLayoutParams(params);

        mImageView.setScaleType(ImageView.ScaleType.CENTER);

        Glide.with(mContext).load(s).into((ImageView) helper.getView(R.id.iv_image));
    }
}
