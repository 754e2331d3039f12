/*
 * Binds live-stream cards: cover, host name, fans plus description, title, a status badge and a
 * viewer count. Taps on the play and delete icons are left to the adapter's child-click listener.
 */
package com.mk.patient.ui.Community.adapter;

import android.widget.ImageView;

import com.allen.library.SuperButton;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.ui.Community.entity.Live_Entity;

import java.util.List;

public class LiveAdapter extends BaseQuickAdapter<Live_Entity, BaseViewHolder> {
    public LiveAdapter(List<Live_Entity> data) {
        super(R.layout.item_channel_content_live, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Live_Entity item) {
        Glide.with(mContext).load(item.getCoverUrl()).into((ImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_name, item.getUserName());
        helper.setText(R.id.tv_description, item.getFansNum() + "粉丝   " + item.getUserDescription());
        helper.setText(R.id.tv_title, item.getTitle());
        SuperButton button= (SuperButton)helper.getView(R.id.sbtn_livePlayBack);
        // An isLive of 1 means streaming now and gets the red badge, and any other value is
        // treated as a replay with the blue badge.
        if(item.getIsLive()==1){
            button.setText("正在直播");
            button.setShapeSolidColor(mContext.getResources().getColor(R.color.color_F86867));
        }else{
            button.setText("直播回放");
            button.setShapeSolidColor(mContext.getResources().getColor(R.color.color_2284EB));
        }
        SuperButton button2= (SuperButton)helper.getView(R.id.sbtn_seeNumber);
        // For example, a watchNum of 25 shows "25人观看".
        button2.setText(item.getWatchNum()+"人观看");

        helper.addOnClickListener(R.id.iv_play,R.id.iv_del);
    }
}
