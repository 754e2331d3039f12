/*
 * Supplies pages for a looping RollPagerView banner, sized by the banner list it is given. The
 * constructor builds image-loading options and pauses auto-rolling when there is a single banner.
 * Each page is a new image view that fills its container.
 */
package com.mk.patient.Adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.mk.patient.Model.Banner_Bean;
import com.mk.patient.R;

import java.util.List;

import org.xutils.image.ImageOptions;

public class TestLoopAdapter extends LoopPagerAdapter {
    /**
     * The list is read directly, so a null list throws in the constructor.
     */
    List<Banner_Bean> headImgBeanList;
    ImageOptions imageOptions;

    public TestLoopAdapter(RollPagerView viewPager, List<Banner_Bean> headImgBeanList) {
        super(viewPager);
        this.headImgBeanList = headImgBeanList;
        imageOptions = new ImageOptions.Builder()
                .setPlaceholderScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .setLoadingDrawableId(R.mipmap.icon_img_load)
                .setSize(0, 0)
                .setIgnoreGif(false)
                .build();
        // With exactly one banner there is nothing to roll to, so the pager's automatic rolling is
        // paused.
        if (headImgBeanList.size() == 1) {
            viewPager.pause();
        }
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // A new ImageView is created for every page request and sized to match the container in
        // both directions.
        ImageView view = new ImageView(container.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public int getRealCount() {
        // The loop adapter uses this real count, not a looped count, as the number of distinct
        // pages.
        return headImgBeanList.size();
    }

}
