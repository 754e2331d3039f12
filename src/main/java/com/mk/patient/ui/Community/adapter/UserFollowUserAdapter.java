/*
 * Binds followed users into rows with a circular avatar, name, description, a fan count formatted
 * through a string resource, a verification icon and a follow button. The button's text and
 * colours reflect the follow state, and taps on it are handed to the adapter's item-child-click
 * listener.
 */
package com.mk.patient.ui.Community.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.ui.Community.entity.UserFollow_Entity;

import java.util.List;

public class UserFollowUserAdapter extends BaseQuickAdapter<UserFollow_Entity, BaseViewHolder> {
    public UserFollowUserAdapter(List<UserFollow_Entity> datas) {
        super(R.layout.item_user_follow_user, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserFollow_Entity item) {
        GlideImageLoader.displayCircleImage(mContext,item.getAvatar(), (ImageView) helper.getView(R.id.iv_userAvatar));
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_title,item.getDescribe());
        // The fan count is substituted into the talkitem_fansnum format string, so that resource
        // needs a placeholder matching getFansNum's type.
        helper.setText(R.id.tv_fans,String.format(mContext.getResources().getString(R.string.talkitem_fansnum), item.getFansNum()));
        SuperButton superButton = helper.getView(R.id.sbtn_isfollow);
        // isFollow equal to 1 gives the grey "followed" style; any other value gives the orange
        // "+关注" style.
        if (item.getIsFollow() == 1){
            superButton.setText("√已关注");
            superButton.setTextColor(ContextCompat.getColor(mContext,R.color.color_b0b0b0));
            superButton.setShapeStrokeColor(ContextCompat.getColor(mContext, R.color.color_b0b0b0)).setUseShape();
        }
        else{
            superButton.setText("+关注");
            superButton.setTextColor(ContextCompat.getColor(mContext,R.color.color_EC701F));
            superButton.setShapeStrokeColor(ContextCompat.getColor(mContext, R.color.color_EC701F)).setUseShape();
            superButton.setUseShape();
        }
        // The verification icon is visible only when type is 1.
        helper.setGone(R.id.iv_v,item.getType() == 1);
        helper.addOnClickListener(R.id.sbtn_isfollow);
    }
}
