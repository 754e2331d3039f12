/*
 * Binds each SmallVideo_Entity to a full-height list item whose TXVideoBaseView holds the cover,
 * author info, description and comment, like and share counters. convert passes the author and
 * video ids to the base view, loads the cover, then calls setUserData and setRightData. Both
 * register child view ids with the holder, so taps reach the adapter's item-child click listener.
 * The userId field is read at bind time to decide the follow button, so it should be set before
 * items bind. When an item detaches, its base view's follow status and playback are reset.
 */
package com.mk.patient.View.TXVideoPlayer;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.ui.Community.entity.SmallVideo_Entity;

import java.util.List;

public class SuperShortVideoPlayerAdapter extends BaseQuickAdapter<SmallVideo_Entity, BaseViewHolder> {



    public SuperShortVideoPlayerAdapter(List<SmallVideo_Entity> data) {
        super(R.layout.player_item_short_video_play, data);
    }
    /**
     * Id of the current user; null until setUserId is called, and compared with each item's author
     * id in setUserData.
     */
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    protected void convert(BaseViewHolder helper, SmallVideo_Entity data) {
        // Forces every item to take the list's full height, so one video fills the whole page.
        helper.itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

        TXVideoBaseView baseView = helper.getView(R.id.baseItemView);
        baseView.setAuthorId(data.getUserId());
        baseView.setVideoId(data.getId());
        ImageView cover = (ImageView) baseView.findViewById(R.id.iv_cover);

        Glide.with(mContext)
                .load(data.getVideoCover())
                .into(cover);

        setUserData(helper, data, baseView);
        setRightData(helper, data, baseView);

    }

    private void setUserData(BaseViewHolder helper, SmallVideo_Entity data, TXVideoBaseView baseView) {

        ImageView userAvatar = (ImageView) baseView.findViewById(R.id.iv_userAvatar);
        GlideImageLoader.displayCircleImage(mContext, data.getUserAvatar(), userAvatar);


        TextView userName = (TextView) baseView.findViewById(R.id.tv_userName);
        userName.setText(data.getUserName());

        ImageView followUser = (ImageView) baseView.findViewById(R.id.iv_followUser);
        // A non-null userId equal to the author hides the follow button; a non-null userId that
        // differs leaves its visibility unchanged; a null userId shows it.
        if (userId != null) {
            if (userId.equals(data.getUserId())) {
                followUser.setVisibility(View.GONE);
            }
        } else {
            followUser.setVisibility(View.VISIBLE);
        }

        TextView comment =  (TextView) baseView.findViewById(R.id.tv_comment);

        ExpandableTextView title = (ExpandableTextView) baseView.findViewById(R.id.tv_title);
        title.setContent(data.getDescript());
        // 点击展开/收起时打开评论
        title.setExpandOrContractClickListener(new ExpandableTextView.ExpandOrContractClickListener() {
            @Override
            public void onExpandOrContractClickListener(StatusType currentType) {
                // Fires tv_comment's click, which is registered through addOnClickListener, so
                // toggling the description acts like tapping the comment counter.
                comment.callOnClick();
            }
        }, false);

        helper.addOnClickListener(
                 R.id.iv_userAvatar,
                R.id.tv_userName,
                R.id.iv_followUser);
    }

    private void setRightData(BaseViewHolder helper, SmallVideo_Entity data, TXVideoBaseView baseView) {
        TextView tvComment = (TextView) baseView.findViewById(R.id.tv_comment);
        // A count of 0 shows the text label instead of a number; for example, 12 becomes the text
        // "12".
        if(data.getCommentNum() == 0){
            tvComment.setText("评论");
        }else {
            tvComment.setText(data.getCommentNum()+"");
        }
        TextView tvLike = baseView.findViewById(R.id.tv_like);
        // Only isLiked == 1 uses the checked icon; any other value shows the normal one, drawn in
        // the top slot above the count.
        if(data.getIsLiked() == 1){
            Drawable yesDrawable = mContext.getResources().getDrawable(R.mipmap.tiktok_btn_like_checked);
            tvLike.setCompoundDrawablesWithIntrinsicBounds(null,yesDrawable,null,null);
        }else {
            Drawable noDrawable = mContext.getResources().getDrawable(R.mipmap.tiktok_btn_like_normal);
            tvLike.setCompoundDrawablesWithIntrinsicBounds(null,noDrawable,null,null);
        }
        if(data.getLikeNum() == 0){
            tvLike.setText("点赞");
        }else {
            tvLike.setText(data.getLikeNum()+"");
        }
        TextView tvShare = baseView.findViewById(R.id.tv_share);

        helper.addOnClickListener(
                R.id.tv_comment,
                R.id.tv_like,
                R.id.tv_share);

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        TXVideoBaseView baseView = holder.getView(R.id.baseItemView);
        // Resets the detached item: its follow status is set to 1 and stopForPlaying is called;
        // the null check covers holders without baseItemView.
        if (baseView != null) {
            baseView.changeFollowUserStatus(1);
            baseView.stopForPlaying();
        }
    }
}
