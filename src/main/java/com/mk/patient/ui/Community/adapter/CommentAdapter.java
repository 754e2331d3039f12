/*
 * Binds each comment in a list to an item row showing avatar, name, time, like state and count,
 * rich text content, and a reply area beneath. Rows whose insert flag is true get a grey
 * background with the reply, time, comment, like and count views hidden, while other rows show
 * them on white. convert sets visibility and text first, then runs initNextComment for the
 * replies, then setRichTextView, then registers the click handlers. Replies appear either as a
 * one-line summary or as a nested list driven by CommentNextAdapter.
 */
package com.mk.patient.ui.Community.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.View.DividerItemDecoration_Horizontal;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.entity.Comment_Entity;
import com.shuyu.textutillib.RichTextView;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<Comment_Entity, BaseViewHolder> {

    /**
     * Set once at construction and only read when it is forwarded to
     * CommunityIntentUtils.JumpSubComment.
     */
    private int mArticleType;

    public CommentAdapter(List<Comment_Entity> mComment, int articleType) {
        super(R.layout.item_comment, mComment);
        this.mArticleType = articleType;
    }

    @Override
    protected void convert(BaseViewHolder helper, Comment_Entity item) {
        // getInsert returns a Boolean that may be null, and null is treated like false, so such
        // rows get the white layout.
        if (item.getInsert() != null && item.getInsert()) {
            helper.setGone(R.id.ll_reply, false);
            helper.setGone(R.id.tv_indexTime, false);
            helper.setGone(R.id.iv_goComment, false);
            helper.setGone(R.id.iv_goLiked, false);
            helper.setGone(R.id.tv_likedNum, false);
            helper.setBackgroundColor(R.id.constraintLayout,mContext.getResources().getColor(R.color.color_f5f5f5));
        }else {
            helper.setGone(R.id.ll_reply, true);
            helper.setGone(R.id.tv_indexTime, true);
            helper.setGone(R.id.iv_goComment, true);
            helper.setGone(R.id.iv_goLiked, true);
            helper.setGone(R.id.tv_likedNum, true);
            helper.setBackgroundColor(R.id.constraintLayout,mContext.getResources().getColor(R.color.white));
        }


        GlideImageLoader.displayCircleImage(mContext, item.getUserAvatar(), (ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name ,item.getUserName());
        helper.setText(R.id.tv_indexTime,item.getCreateDate());
        helper.setText(R.id.tv_likedNum,"" + item.getLikeCount());
        if (item.getLikeFlag() == 1) {
            helper.setImageResource(R.id.iv_goLiked, R.mipmap.community_detail_liked_small_select_icon);
        }else {
            helper.setImageResource(R.id.iv_goLiked, R.mipmap.community_detail_liked_small_icon);
        }

        // This runs after the insert branch, so it decides the count's final visibility: a count
        // of 0 hides it and any other value shows it.
        if (item.getLikeCount() == 0) {
            helper.setGone(R.id.tv_likedNum, false);
        }else {
            helper.setText(R.id.tv_likedNum,"" + item.getLikeCount());
            helper.setGone(R.id.tv_likedNum, true);
        }

        // This must come after the insert branch because it sets ll_reply visibility again from
        // the reply data.
        initNextComment(helper, item);

        setRichTextView((RichTextView) helper.getView(R.id.rtv_content), item);

        // These child clicks are reported through the adapter's item child click listener.
        // ll_reply_more is also given its own listener afterwards in setViewClick.
        helper.addOnClickListener(R.id.iv_goLiked ,R.id.iv_goComment, R.id.iv_goForward,R.id.ll_reply_more);

        setViewClick(helper, item);
    }

    /**
     * Listeners are set again on every bind, so a recycled view always opens pages for the item it
     * currently shows.
     */
    private void setViewClick(BaseViewHolder helper, Comment_Entity item) {
        // item头像
        helper.getView(R.id.iv_avatar).setOnClickListener(view -> CommunityIntentUtils.JumpToUserHomePage(mContext, "" + item.getUserid()));

        // item 昵称
        helper.getView(R.id.tv_name).setOnClickListener(view -> CommunityIntentUtils.JumpToUserHomePage(mContext, "" + item.getUserid()));

        // 跳转评论详情
        helper.getView(R.id.ll_reply_more).setOnClickListener(view -> CommunityIntentUtils.JumpSubComment(mContext, item, mArticleType));
        // The first reply's user id is read at click time. This name view is only filled in when
        // the comment has more than three replies and a non-empty reply list.
        helper.getView(R.id.tv_replyLaseName).setOnClickListener(view -> CommunityIntentUtils.JumpToUserHomePage(mContext, "" +item.getNextcomlist().get(0).getUserid()));

        helper.getView(R.id.tv_replyNum).setOnClickListener(view -> CommunityIntentUtils.JumpSubComment(mContext, item, mArticleType));

    }

    /**
     * With a positive comment count and a non-empty reply list, a count above 3 shows a summary
     * line with the first reply's author and the total (a count of 5 gives 共5条回复), and 1 to 3
     * shows the replies in the nested list. Any other case hides the whole reply area.
     */
    private void initNextComment(BaseViewHolder helper, Comment_Entity item) {
        if (item.getCommentCount() > 0 && !ObjectUtils.isEmpty(item.getNextcomlist())) {
            helper.setGone(R.id.ll_reply, true);

            if(item.getCommentCount() > 3){
                helper.setGone(R.id.ll_reply_more, true);
                helper.setGone(R.id.ll_reply_less, false);
                helper.setText(R.id.tv_replyLaseName, item.getNextcomlist().get(0).getUserName());
                helper.setText(R.id.tv_replyNum, "共" + item.getCommentCount() +"条回复");
            }else {
                helper.setGone(R.id.ll_reply_more, false);
                helper.setGone(R.id.ll_reply_less, true);

                RecyclerView rv_replyLess = helper.getView(R.id.rv_reply);
                // Nested scrolling and focus are turned off so the inner list does not scroll on
                // its own or take focus inside the outer list.
                rv_replyLess.setNestedScrollingEnabled(false);
                rv_replyLess.setHasFixedSize(true);
                rv_replyLess.setFocusable(false);
                // A recycled row keeps its layout manager and divider, so these are added only on
                // the first bind and decorations do not pile up.
                if (rv_replyLess.getLayoutManager() == null) {
                    rv_replyLess.setLayoutManager(new LinearLayoutManager(mContext));
                    DividerItemDecoration_Horizontal divider = new DividerItemDecoration_Horizontal(mContext,  4, mContext.getResources().getColor(R.color.transparent));
                    rv_replyLess.addItemDecoration(divider);
                }

                // A new adapter is built on each bind over this comment's reply list. Tapping any
                // reply opens the parent comment's sub-comment page.
                CommentNextAdapter mCommentNextAdapter = new CommentNextAdapter(item.getNextcomlist());
                mCommentNextAdapter.setOnItemClickListener((adapter, view, position) -> CommunityIntentUtils.JumpSubComment(mContext, item, mArticleType));
                rv_replyLess.setAdapter(mCommentNextAdapter);
            }
        }else {
            helper.setGone(R.id.ll_reply, false);
        }

    }

    /**
     * Mention and topic spans are coloured and number and URL rendering is turned off before the
     * text is set. Mention taps open the user page by user id, and topic taps open the topic page.
     */
    private void setRichTextView(RichTextView richTextView, Comment_Entity item) {
        richTextView.setAtColor(ContextCompat.getColor(mContext, R.color.color_atuser));
        richTextView.setTopicColor(ContextCompat.getColor(mContext, R.color.color_topic));
        richTextView.setNeedNumberShow(false);
        richTextView.setNeedUrlShow(false);

        richTextView.setSpanAtUserCallBackListener((clickView, userModel) -> CommunityIntentUtils.JumpToUserHomePage(mContext, userModel.getUser_id()));

        richTextView.setSpanTopicCallBackListener((clickView, topicModel) -> CommunityIntentUtils.JumpToTalk(mContext, topicModel.getTopicId()));

        richTextView.setRichText(item.getContent(), item.getUserModels(), item.getTopicModels());
    }

}
