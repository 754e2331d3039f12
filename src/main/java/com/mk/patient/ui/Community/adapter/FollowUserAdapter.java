/*
 * Shows followed users as a row of round avatars with names, ending in an extra "添加" entry that
 * gets the add icon instead of a loaded avatar. That entry is recognised only by its name, so any
 * entry whose name equals "添加" is drawn as the add tile. Callers either start from setDefaultData,
 * which holds just that entry, or pass loaded users through setNewListData, which appends it
 * before showing the list.
 */
package com.mk.patient.ui.Community.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.ui.Community.entity.UserFollow_Entity;

import java.util.ArrayList;
import java.util.List;

public class FollowUserAdapter extends BaseQuickAdapter<UserFollow_Entity,BaseViewHolder> {

    public FollowUserAdapter(List<UserFollow_Entity> data) {
        super(R.layout.item_channel_follow_user, data);
    }


    /**
     * Builds a new list holding only the "添加" entry but does not install it, so the caller passes
     * it to the constructor or to setNewData.
     */
    public List<UserFollow_Entity> setDefaultData(){
        UserFollow_Entity userFollow_entity = new UserFollow_Entity("添加");
        List<UserFollow_Entity> userFollow_entities = new ArrayList<>();
        userFollow_entities.add(userFollow_entity);
        return userFollow_entities;
    }


    /**
     * Appends to the caller's own list, so that list must accept add; passing the same list twice
     * adds a second entry, e.g. two users become four rows after two calls.
     */
    public void setNewListData(List<UserFollow_Entity> data){
        UserFollow_Entity userFollow_entity = new UserFollow_Entity("添加");
        data.add(userFollow_entity);
        setNewData(data);
    };


    @Override
    protected void convert(BaseViewHolder helper, UserFollow_Entity item) {

        // The add tile is chosen by comparing names; every other row loads its avatar URL as a
        // circular image.
        if (item.getName().equals("添加")){
            helper.setImageResource(R.id.iv_avatar,R.mipmap.item_circle_classily_add);
        }else{
            GlideImageLoader.displayCircleImage(mContext,item.getAvatar(), (ImageView) helper.getView(R.id.iv_avatar));
        }
        helper.setText(R.id.tv_name,item.getName());


    }
}
