package com.mk.patient.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.mk.patient.Model.Banner_Bean;
import com.mk.patient.Utils.GlideImageLoader;

import java.util.List;

/**
 * 轮播图适配器: 每页一张铺满的图片
 */
public class BannerLoopPagerAdapter extends LoopPagerAdapter {

    private Context context;
    private List<Banner_Bean> datas;

    public BannerLoopPagerAdapter(Context context, RollPagerView viewPager, List<Banner_Bean> datas) {
        super(viewPager);
        this.context = context;
        this.datas = datas;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        GlideImageLoader.displayImage(context, datas.get(position).getImage(), view);
        return view;
    }

    @Override
    public int getRealCount() {
        return datas == null ? 0 : datas.size();
    }
}
