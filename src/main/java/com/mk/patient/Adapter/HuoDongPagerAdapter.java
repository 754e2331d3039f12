/*
 * Supplies looping activity pages for a RollPagerView, one full-size image view per
 * HuoDongImage_Bean, with its banner loaded through GlideImageLoader. getRealCount gives the loop
 * the true number of pages, and setImgs replaces the list and refreshes the pager.
 */
package com.mk.patient.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.mk.patient.Model.HuoDongImage_Bean;
import com.mk.patient.Utils.GlideImageLoader;

import java.util.List;

public class HuoDongPagerAdapter extends LoopPagerAdapter {

    private List<HuoDongImage_Bean> datas;
    private Context context;

    public void setImgs(List<HuoDongImage_Bean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public HuoDongPagerAdapter(Context context, RollPagerView viewPager, List<HuoDongImage_Bean> datas) {
        super(viewPager);
        this.datas = datas;
        this.context = context;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


        // Loads the bean's banner field with the context passed to the constructor; the view
        // itself is built with the container's context.
        GlideImageLoader.displayImage(context, datas.get(position).getBanner(), view);

        return view;
    }

    @Override
    public int getRealCount() {
        return datas.size();
    }
}
