/*
 * Binds second-level comment rows: avatar, name, time, like count and like state, plus rich
 * content text. In that text, @-mentions open the user's page and #topics open the topic. The
 * static setRichTextView handles the content and takes its Context as an argument, so it needs no
 * adapter instance. Like and comment icons go to the child-click listener, while taps on the
 * avatar or name open the commenter's home page directly.
 */
package com.mk.patient.ui.Community.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.entity.Comment_Entity;
import com.shuyu.textutillib.RichTextView;

import java.util.List;

/**
 *二级评论
 */
public class SubCommentAdapter extends BaseQuickAdapter<Comment_Entity, BaseViewHolder> {

    public SubCommentAdapter(List<Comment_Entity> data) {
        super(R.layout.item_subcomment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Comment_Entity item) {
        // The name colour and the row background are set again on every bind.
        helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_3192f1));
        helper.setBackgroundColor(R.id.constraintLayout, ContextCompat.getColor(mContext, R.color.color_f4f4f5));
        // The reply icon is hidden for these rows, although it is still registered for child
        // clicks below.
        helper.setGone(R.id.iv_goComment,false);

        GlideImageLoader.displayCircleImage(mContext, item.getUserAvatar(), (ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name, item.getUserName());
        helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext,R.color.color_3192f1));
        helper.setText(R.id.tv_time, item.getCreateDate());
        // A zero count hides the number, and a count of 3 shows "3".
        if(item.getLikeCount()==0){
            helper.setGone(R.id.tv_likedNum, false);
        }else{
            helper.setText(R.id.tv_likedNum, item.getLikeCount() + "");
            helper.setGone(R.id.tv_likedNum, true);
        }
        // A likeFlag of 1 selects the filled icon, and any other value selects the plain one.
        if (item.getLikeFlag() == 1) {
            helper.setImageResource(R.id.iv_goLiked, R.mipmap.community_detail_liked_small_select_icon);
        } else {
            helper.setImageResource(R.id.iv_goLiked, R.mipmap.community_detail_liked_small_icon);
        }
        RichTextView tv_content = helper.getView(R.id.rtv_content);
        setRichTextView(mContext, tv_content, item);

        helper.addOnClickListener(R.id.iv_goLiked,R.id.iv_goComment);

        // Listeners are set on every bind, so a recycled row always opens the user of the item it
        // now shows.
        helper.getView(R.id.iv_avatar).setOnClickListener(v -> CommunityIntentUtils.JumpToUserHomePage(mContext, item.getUserid() + ""));
        helper.getView(R.id.tv_name).setOnClickListener(v -> CommunityIntentUtils.JumpToUserHomePage(mContext, item.getUserid() + ""));

    }

    public static void setRichTextView(Context mContext, RichTextView richTextView, Comment_Entity bean) {
        richTextView.setAtColor(ContextCompat.getColor(mContext, R.color.color_atuser));
        richTextView.setTopicColor(ContextCompat.getColor(mContext, R.color.color_topic));
        richTextView.setNeedNumberShow(false);
        richTextView.setNeedUrlShow(false);
        //添加@用户的点击回调
        richTextView.setSpanAtUserCallBackListener((userName, userModel) -> {
            // userModel supplies the id of the mentioned user.
            CommunityIntentUtils.JumpToUserHomePage(mContext, userModel.getUser_id());
        });
        //添加#话题的点击回调
        richTextView.setSpanTopicCallBackListener((topic, topicModel) -> {
            CommunityIntentUtils.JumpToTalk(mContext, topicModel.getTopicId());
        });
        // The content is passed together with the user and topic models, which supply the data the
        // span callbacks receive.
        richTextView.setRichText(bean.getContent(), bean.getUserModels(), bean.getTopicModels());
    }
}
