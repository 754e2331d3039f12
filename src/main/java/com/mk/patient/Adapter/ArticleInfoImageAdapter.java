/*
 * Lays out an article's image URLs as a row of cells, choosing one cell size in the constructor
 * from how many images the list holds at that moment and applying it in convert. A single image
 * spans the row at its natural height, two images get square halves, and three or more get square
 * thirds. Glide then loads each URL into the cell's ImageView.
 */
package com.mk.patient.Adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;

import java.util.List;

public class ArticleInfoImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int imageOneWidth, imageOneHeight, imageMoreWidth, imageMoreHeight, imageWidth, imageHeight;

    /**
     * Screen width in pixels, read once when the adapter is built.
     */
    private int screenWidth = ScreenUtils.getScreenWidth();

    public ArticleInfoImageAdapter(List<String> images) {
        super(R.layout.item_channel_image, images);

        // Sizes are computed only here, so an empty or null list leaves width and height at zero.
        if (!ObjectUtils.isEmpty(images)) {
            switch (images.size()) {
                case 1:
                    imageWidth = screenWidth - ConvertUtils.dp2px(20);
                    imageHeight = ConvertUtils.dp2px(140);

                    break;
                case 2:
                    // Example: on a 1080 px screen where 25 dp is 75 px, each cell is (1080 - 75)
                    // / 2 = 502 px square.
                    imageWidth = (screenWidth - ConvertUtils.dp2px(25)) / 2;
                    imageHeight = imageWidth;
                    break;
                default:
                    // Three or more images are sized as thirds, so each row holds three square
                    // cells.
                    imageWidth = (screenWidth - ConvertUtils.dp2px(30)) / 3;
                    imageHeight = imageWidth;
                    break;
            }
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView imageView = helper.getView(R.id.iv_image);
        // Uses the live data size, not the size seen by the constructor.
        if (mData.size() == 1) {
            // Replaces the params outright, so imageWidth and imageHeight are not used here;
            // MATRIX scale draws the image unscaled from the top-left corner.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setScaleType(ImageView.ScaleType.MATRIX);
        } else {
            // Reuses the params the view got from inflating the item layout, so they must already
            // exist.
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = imageWidth;
            layoutParams.height = imageHeight;
            LogUtils.e("imageWidth=" + imageWidth + ",imageHeight=" + imageHeight);
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
        }

        Glide.with(mContext).load(item).into((ImageView) helper.getView(R.id.iv_image));
    }
}
