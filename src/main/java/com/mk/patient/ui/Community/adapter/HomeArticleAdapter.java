/*
 * Drives a mixed home feed in which each item's type picks a layout: 2 for live video, 3 for short
 * video, and 9 and 10 for articles sharing one layout. convert dispatches on the holder's view
 * type. Video rows also get the author header from setUserView, while article rows get a title,
 * comment count, time and an image strip of up to three images. The user passed at construction
 * decides whether the owner-only delete or extend button shows. Row taps open detail screens
 * directly, while those buttons go to the host through child-click callbacks.
 */
package com.mk.patient.ui.Community.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.entity.Community_Entity;
import com.mk.patient.ui.Community.entity.HomeArticle_Entity;
import com.shuyu.textutillib.RichTextView;

import java.util.List;

public class HomeArticleAdapter extends BaseMultiItemQuickAdapter<HomeArticle_Entity,BaseViewHolder> {


    /**
     * May be null or empty when no one is signed in; then no row shows owner controls.
     */
    private UserInfo_Bean userInfo_bean;
    /**
     * Computed once from screen width at a 170:355 ratio; e.g. 1080 px gives 1080*170/355 =
     * 183600/355 = 517 px, because integer division drops the .18.
     */
    private int videoCoverHeight;

    public HomeArticleAdapter(UserInfo_Bean userInfo_bean, List<HomeArticle_Entity> data) {
        super(data);
        this.userInfo_bean = userInfo_bean;
        // The keys must match the item types the entities report; 9 and 10 share a layout and
        // differ only in which detail screen a tap opens.
        addItemType(2, R.layout.item_home_livevideo);
        addItemType(3, R.layout.item_home_video);
        addItemType(9, R.layout.item_home_arcitle);
        addItemType(10, R.layout.item_home_arcitle);
        videoCoverHeight = ScreenUtils.getScreenWidth() * 170 / 355;
    }



    @Override
    protected void convert(BaseViewHolder helper, HomeArticle_Entity item) {
        // Types other than these four leave the row unbound by this method.
        switch (helper.getItemViewType()){
            case 2:
                setUserView(helper,item);
                setLiveVideoView(helper,item);
                break;
            case 3:
                setUserView(helper,item);
                setShortVideoView(helper,item);
                break;
            case 9:
                setArticleView(helper,item);
                break;
            case 10:
                setArticleView(helper,item);
                break;
        }
    }

    private void setArticleView(BaseViewHolder helper, HomeArticle_Entity item) {

        // The top badge shows only when isHot is 1.
        helper.setGone(R.id.otherinfo_tv_top,item.getIsHot() == 1);//置顶

        helper.setText(R.id.tv_title,""+item.getTitle());
        // Produces text such as "12评论   " followed by the release time, with three spaces between.
        helper.setText(R.id.otherinfo_tv_description,item.getReplyNum()+"评论   "+item.getReleaseTime());//评论人数+时间

        setImages(helper,item.getImages());

        // The type is read from the holder at click time: 9 calls JumpBehaviorArticleInfo and 10
        // calls JumpDiseaseArticleInfo, both with the item id.
        helper.getView(R.id.item_ll).setOnClickListener(v -> {
            if (helper.getItemViewType()==9){
                CommunityIntentUtils.JumpBehaviorArticleInfo(mContext,item.getId());
            }else{
                CommunityIntentUtils.JumpDiseaseArticleInfo(mContext,item.getId());
            }

        });


        helper.addOnClickListener(R.id.otherinfo_iv_del);


        // The delete button shows only when a user is present and their id equals the item's
        // author id.
        if (ObjectUtils.isEmpty(userInfo_bean) || !userInfo_bean.getUserId().equals(item.getUserid())){
            helper.setGone(R.id.otherinfo_iv_del,true);
        }else{
            helper.setGone(R.id.otherinfo_iv_del,false);
        }

    }

    private void setLiveVideoView(BaseViewHolder helper,HomeArticle_Entity item){

        helper.setText(R.id.tv_title,item.getTitle());//内容
        ImageView imageView = helper.getView(R.id.video_iv_cover);
        // Only the first image is used as the cover; with no images, no load is started.
        if (!ObjectUtils.isEmpty(item.getImages())){
            Glide.with(mContext).load(item.getImages().get(0)).into(imageView);
        }
        // The height is forced on every bind so all covers share one aspect, whatever the image
        // size; the width comes from the layout.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = videoCoverHeight;
        imageView.setLayoutParams(layoutParams);

        SuperButton livePlayBack = helper.getView(R.id.sbtn_livePlayBack);//直播中或直播回放
        // Underway must be exactly the string "1" to get the live label and red fill; null, empty
        // or any other value shows the replay label and blue fill.
        if (!StringUtils.isEmpty(item.getUnderway()) && item.getUnderway().equals("1")){//直播中
            livePlayBack.setText("正在直播");
            livePlayBack.setShapeSolidColor(ContextCompat.getColor(mContext, R.color.color_F86867)).setUseShape();
        }else{//直播回放
            livePlayBack.setText("直播回放");//直播回放背景颜色
            livePlayBack.setShapeSolidColor(ContextCompat.getColor(mContext, R.color.color_2284EB)).setUseShape();
        }
        helper.setText(R.id.sbtn_seeNumber,item.getWatchCount()+"人观看");//直播时的观看人数


        helper.getView(R.id.item_ll).setOnClickListener(v -> CommunityIntentUtils.JumpLiveVideoInfo(mContext,item.getId()));//跳转视频直播详情

        // This hides the extend button on live rows and overrides what setUserView set earlier in
        // case 2, so that call order matters.
        helper.setGone(R.id.userinfo_iv_extend,false);
    }

    private void setShortVideoView(BaseViewHolder helper,HomeArticle_Entity item){

        helper.setText(R.id.tv_title,item.getTitle());//内容
        ImageView imageView = helper.getView(R.id.video_iv_cover);
        if (!ObjectUtils.isEmpty(item.getImages())){
            Glide.with(mContext).load(item.getImages().get(0)).into(imageView);
        }
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = videoCoverHeight;
        imageView.setLayoutParams(layoutParams);


        // The duration is multiplied by 1000 before formatting, so 95 is passed as 95000.
        helper.setText(R.id.video_sbtn_duration,TimeUtils.formatMusicTime(item.getDuration()*1000));//视频时长


        helper.getView(R.id.item_ll).setOnClickListener(v -> CommunityIntentUtils.JumpVideoInfo(mContext,item.getId()));//跳转视频详情
    }

    private void setRichTextView(RichTextView richTextView,Community_Entity item){
        richTextView.setAtColor(ContextCompat.getColor(mContext,R.color.color_atuser));
        richTextView.setTopicColor(ContextCompat.getColor(mContext,R.color.color_topic));
        //不需要后缀
        richTextView.setNeedNumberShow(false);
        richTextView.setNeedUrlShow(false);
        richTextView.setSpanAtUserCallBackListener((richTextView1, userModel) -> {
            //@用户点击事件
            CommunityIntentUtils.JumpToUserHomePage(mContext,userModel.getUser_id());

        });
        richTextView.setSpanTopicCallBackListener((richTextView12, topicModel) -> {
            //话题点击事件
            CommunityIntentUtils.JumpToTalk(mContext,topicModel.getTopicId());

        });

        richTextView.setRichText(item.getTitle(),item.getUserModels(),item.getTopicModels());

    }

    /**
     * Author header for video rows: avatar, nickname and a line showing the release time alone, or
     * time, four spaces and motto when a motto exists; avatar and name both open the author's home
     * page.
     */
    private void setUserView(BaseViewHolder helper,HomeArticle_Entity item){
        GlideImageLoader.displayCircleImage(mContext,item.getUserAvatar(), (ImageView) helper.getView(R.id.userinfo_iv_avatar));//头像
        helper.setText(R.id.userinfo_tv_name,item.getUserName());//昵称

        if (StringUtils.isEmpty(item.getMotto())){
            helper.setText(R.id.userinfo_tv_description,item.getReleaseTime());//发布时间
        }else{
            helper.setText(R.id.userinfo_tv_description,item.getReleaseTime()+"    "+item.getMotto());//发布时间+座右铭
        }


        helper.getView(R.id.userinfo_iv_avatar).setOnClickListener(v -> CommunityIntentUtils.JumpToUserHomePage(mContext,item.getUserid()));//跳转个人主页
        helper.getView(R.id.userinfo_tv_name).setOnClickListener(v -> CommunityIntentUtils.JumpToUserHomePage(mContext,item.getUserid()));//跳转个人主页

        // The extend button goes to the host's child-click listener and, by the check below, is
        // shown only to the item's author.
        helper.addOnClickListener(R.id.userinfo_iv_extend);


        if (ObjectUtils.isEmpty(userInfo_bean) || !userInfo_bean.getUserId().equals(item.getUserid())){
            helper.setGone(R.id.userinfo_iv_extend,true);
        }else{
            helper.setGone(R.id.userinfo_iv_extend,false);
        }

    }



    /**
     * Lays out the images: none hides the strip, one uses the single large view, two fill the
     * first two of three slots, and three or more show only the first three, so five URLs show
     * indices 0, 1 and 2.
     */
    private void setImages(BaseViewHolder helper, List<String> images){


        if (ObjectUtils.isEmpty(images)){
            helper.setGone(R.id.ll_imageslist,false);
            return;
        }
        helper.setGone(R.id.ll_imageslist,true);

        ImageView iv_imageOnly = helper.getView(R.id.iv_imageOnly);
        LinearLayout linearLayout = helper.getView(R.id.ll_images);
        ImageView iv_image1 = helper.getView(R.id.iv_image1);
        ImageView iv_image2 = helper.getView(R.id.iv_image2);
        ImageView iv_image3 = helper.getView(R.id.iv_image3);

        if (ObjectUtils.isEmpty(images)){
            iv_imageOnly.setVisibility(View.GONE);
            linearLayout.setVisibility(View.GONE);
        }else if (images.size() == 1){
            iv_imageOnly.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
            Glide.with(mContext).load(images.get(0)).into(iv_imageOnly);
        }else if (images.size() == 2){
            iv_imageOnly.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
            iv_image1.setVisibility(View.VISIBLE);
            iv_image2.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the empty third slot's space, so two images keep the width of a
            // three-image row.
            iv_image3.setVisibility(View.INVISIBLE);
            Glide.with(mContext).load(images.get(0)).into(iv_image1);
            Glide.with(mContext).load(images.get(1)).into(iv_image2);
        }else{
            iv_imageOnly.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);

            iv_image1.setVisibility(View.VISIBLE);
            iv_image2.setVisibility(View.VISIBLE);
            iv_image3.setVisibility(View.VISIBLE);

            Glide.with(mContext).load(images.get(0)).into(iv_image1);
            Glide.with(mContext).load(images.get(1)).into(iv_image2);
            Glide.with(mContext).load(images.get(2)).into(iv_image3);
        }
    }

}
