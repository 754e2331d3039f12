/*
 * Binds person search results with avatar, name, title, fan count and a follow button whose text
 * and colour show the follow state. Taps on that button go to the adapter's child-click listener.
 */
package com.mk.patient.ui.Community.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.ui.Community.entity.SearchPeople_Entity;

import java.util.List;

public class SearchPeopleAdapter extends BaseQuickAdapter<SearchPeople_Entity, BaseViewHolder> {
    public SearchPeopleAdapter(List<SearchPeople_Entity> data) {
        super(R.layout.item_channel_content_healthnumber, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchPeople_Entity item) {
        GlideImageLoader.displayCircleImage(mContext, item.getUserAvatar(), (ImageView) helper.getView(R.id.iv_userAvatar));
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_title,item.getTitle());
        // talkitem_fansnum is a format string, and getFansNum() fills its placeholder.
        helper.setText(R.id.tv_fans,String.format(mContext.getResources().getString(R.string.talkitem_fansnum),item.getFansNum()));
        SuperButton superButton = helper.getView(R.id.sbtn_isfollow);
        // An isFollow of 1 means already followed and shows a grey button, and any other value
        // shows the red follow prompt.
        if(item.getIsFollow()==1){
            superButton.setText("已关注");
            // setUseShape applies the new solid colour to the button's shape.
            superButton.setShapeSolidColor(ContextCompat.getColor(mContext,R.color.color_dddddd)).setUseShape();
        }else{
            superButton.setText("+ 关注");
            superButton.setShapeSolidColor(ContextCompat.getColor(mContext,R.color.color_F85A59)).setUseShape();
            superButton.setUseShape();
        }
        // The tap is handled by BaseQuickAdapter's OnItemChildClickListener, which receives the
        // row position.
        helper.addOnClickListener(R.id.sbtn_isfollow);
    }
}
