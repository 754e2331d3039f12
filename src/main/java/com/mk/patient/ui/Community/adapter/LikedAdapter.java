/*
 * Turns a list of Liked_Entity items into item_liked rows through BaseQuickAdapter, which calls
 * convert once for each row it fills. The adapter keeps no state of its own beyond what the base
 * class holds.
 */
package com.mk.patient.ui.Community.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.ui.Community.entity.Liked_Entity;

import java.util.List;

/**
 * 点赞列表: 每行一个点赞用户的头像、昵称和点赞时间
 */
public class LikedAdapter extends BaseQuickAdapter<Liked_Entity, BaseViewHolder> {

    public LikedAdapter(List<Liked_Entity> data) {
        super(R.layout.item_liked, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Liked_Entity item) {
        // mContext comes from the BaseQuickAdapter base class; displayCircleImage loads
        // getUserAvatar into the iv_avatar view.
        GlideImageLoader.displayCircleImage(mContext, item.getUserAvatar(), (ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name, item.getUserName());
        helper.setText(R.id.tv_indexTime, item.getCreateDate());
        // 头像和昵称的点击交给列表所有者处理
        helper.addOnClickListener(R.id.iv_avatar, R.id.tv_name);
    }
}
