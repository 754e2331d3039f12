/*
 * Shows a user's collected items, one of four row kinds per entry, chosen by the entry's item
 * type. Article types 1, 9 and 10 share one layout and binder. Type 6 is a topic article with a
 * rich-text title, type 4 is a question and type 3 is a short video. Each binder fills its row,
 * hides the delete icon where the layout has one, and sets a click on item_ll that opens the
 * collected content's detail screen by collect id. The article, topic and question binders draw
 * their covers through the shared setImages.
 */
package com.mk.patient.ui.Community.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.entity.Community_Entity;
import com.shuyu.textutillib.RichTextView;

import java.util.List;

/**
 * 我的收藏Adapter
 */
public class CollectionAdapter extends BaseMultiItemQuickAdapter<Community_Entity, BaseViewHolder> {


    /**
     * Cover height for video rows, set once in the constructor from screen width at a 170/355
     * ratio.
     */
    private int videoCoverHeight;

    public CollectionAdapter(@Nullable List<Community_Entity> data) {
        super(data);
        // These type codes must match the codes the entities report, the cases in convert and the
        // click switch in setArticleView.
        addItemType(1, R.layout.item_collection_arcitle);           //行为医学文章
        addItemType(6, R.layout.item_collection_topic_arcitle);     //文章的聊一聊
        addItemType(10, R.layout.item_collection_arcitle);           //疾病百科
        addItemType(9, R.layout.item_collection_arcitle);           //行为医学
        addItemType(4, R.layout.item_collection_question);           //我的提问
        addItemType(3, R.layout.item_collection_video);             //短视频


        videoCoverHeight = ScreenUtils.getScreenWidth() * 170 / 355;
    }

    @Override
    protected void convert(BaseViewHolder helper, Community_Entity item) {
        // Dispatch by view type; a type with no case binds nothing.
        switch (helper.getItemViewType()) {
            case 1://行为医学的文章

                setArticleView(helper, item);

                break;
            case 6: // 文章的话题

                setTopicArticleView(helper, item);

                break;
            case 10://疾病百科

                setArticleView(helper, item);

                break;
            case 9: //行为医学

                setArticleView(helper, item);
                break;
            case 4://我的提问

                setQuestionView(helper, item);

                break;
            case 3://短视频

                setShortVideoView(helper, item);

                break;
            default:
                break;
        }
    }

    /**
     * 初始化文章的样式，疾病和行为共用
     */
    private void setArticleView(BaseViewHolder helper, Community_Entity item) {
        helper.setText(R.id.tv_title, "" + item.getTitle());
        // Description is the reply count, "评论", three spaces and the elapsed-time text, e.g. 5
        // gives "5评论   " followed by that text.
        helper.setText(R.id.otherinfo_tv_description, item.getReplyCount() + "评论" + "   " + item.getTimeElapse());
        // The delete icon is hidden in collection rows.
        helper.setGone(R.id.otherinfo_iv_del, false);

        //处理封面的样式
        setImages(helper, item.getImageList());


        //点击事件
        helper.getView(R.id.item_ll).setOnClickListener(v -> {
            // The view type is read again at click time to pick the detail screen: 1 article, 9
            // behavior, 10 disease; any other type does nothing.
            switch (helper.getItemViewType()) {
                case 1:
                    CommunityIntentUtils.JumpArticleInfo(mContext, item.getCollectId());
                    break;
                case 9:
                    CommunityIntentUtils.JumpBehaviorArticleInfo(mContext, item.getCollectId());
                    break;
                case 10:
                    CommunityIntentUtils.JumpDiseaseArticleInfo(mContext, item.getCollectId());
                    break;
            }
        });

    }

    /**
     * 初始化我的提问
     */
    private void setQuestionView(BaseViewHolder helper, Community_Entity item) {
        helper.setText(R.id.tv_title, item.getTitle());

        //图片
        setImages(helper, item.getImageList());

        helper.setText(R.id.otherinfo_tv_description, item.getAnswerNumber() + "回答" + "   " + item.getTimeElapse());

        //点击事件
        helper.getView(R.id.item_ll).setOnClickListener(v -> CommunityIntentUtils.JumpQAInfo(mContext, item.getCollectId(), item.getQuestionType()));

    }

    /**
     * 初始化文章的话题
     */
    private void setTopicArticleView(BaseViewHolder helper, Community_Entity item) {
        setImages(helper, item.getImageList());


        // The title goes through RichTextView so @user and topic spans in it are tappable.
        setRichTextView(helper.getView(R.id.rtv_content), item); //话题标题可以对人点击，对话题点击，所以需要做特殊处理


        helper.setText(R.id.otherinfo_tv_description, item.getReplyCount() + "评论" + "   " + item.getTimeElapse());
        helper.setGone(R.id.otherinfo_iv_del, false);


        //点击事件
        helper.getView(R.id.item_ll).setOnClickListener(v -> CommunityIntentUtils.JumpTopicArticleInfo(mContext, item.getCollectId()));

    }

    /**
     * 初始化短视频
     */
    private void setShortVideoView(BaseViewHolder helper, Community_Entity item) {
        helper.setText(R.id.tv_title, item.getTitle());//标题
        //设置封面
        ImageView videoCover = (ImageView) helper.getView(R.id.video_iv_cover);
        if (!ObjectUtils.isEmpty(item.getImageList())) { //封面图片
            // Only the first image is used as the video cover.
            Glide.with(mContext).load(item.getImageList().get(0)).into(videoCover);
        }
        ViewGroup.LayoutParams layoutParams = videoCover.getLayoutParams();
        layoutParams.height = videoCoverHeight;
        videoCover.setLayoutParams(layoutParams);

        //视频时长
        helper.setText(R.id.video_sbtn_duration, TimeUtils.formatMusicTime(item.getDuration() * 1000));


        helper.setText(R.id.otherinfo_tv_description, item.getReplyCount() + "评论" + "   " + item.getTimeElapse());
        helper.setGone(R.id.otherinfo_iv_del, false);

        //点击事件
        helper.getView(R.id.item_ll).setOnClickListener(v -> CommunityIntentUtils.JumpVideoInfo(mContext, item.getCollectId()));
    }


    /**
     * 话题标题可以对人点击，对话题点击，所以需要做特殊处理
     */
    private void setRichTextView(RichTextView richTextView, Community_Entity item) {
        // Colours, display flags and span listeners are all set before setRichText is called with
        // the title and its user and topic models.
        richTextView.setAtColor(ContextCompat.getColor(mContext, R.color.color_atuser)); //@User的颜色
        richTextView.setTopicColor(ContextCompat.getColor(mContext, R.color.color_topic)); //Topic的颜色
        // Numbers and URLs in the title are not given special display.
        richTextView.setNeedNumberShow(false); //不显示数字
        richTextView.setNeedUrlShow(false); //不管理URL

        //@USER点击事件
        richTextView.setSpanAtUserCallBackListener((item_userModel, userModel) -> CommunityIntentUtils.JumpToUserHomePage(mContext, userModel.getUser_id()));

        //TOPIC点击事件
        richTextView.setSpanTopicCallBackListener((item_topicModel, topicModel) -> CommunityIntentUtils.JumpToTalk(mContext, topicModel.getTopicId()));

        richTextView.setRichText(item.getTitle(), item.getUserModels(), item.getTopicModels());
    }


    /**
     * 设置文章封面
     */
    private void setImages(BaseViewHolder helper,  List<String> images) {
        // A null or empty list hides the whole cover block and returns before any image view is
        // touched.
        if (ObjectUtils.isEmpty(images)) {
            helper.setGone(R.id.ll_imageslist, false);//隐藏封面的的布局
            return;
        }
        helper.setGone(R.id.ll_imageslist, true); //显示封面的的布局


        ImageView iv_imageOnly = (ImageView) helper.getView(R.id.iv_imageOnly);
        LinearLayout ll_images = (LinearLayout) helper.getView(R.id.ll_images);

        ImageView iv_image1 = ((ImageView) helper.getView(R.id.iv_image1));
        ImageView iv_image2 = ((ImageView) helper.getView(R.id.iv_image2));
        ImageView iv_image3 = ((ImageView) helper.getView(R.id.iv_image3));

        //下面几种情况的图片封面全部显示
        if (ObjectUtils.isEmpty(images)) {
            iv_imageOnly.setVisibility(View.GONE);
            ll_images.setVisibility(View.GONE);
        } else if (images.size() == 1) {
            iv_imageOnly.setVisibility(View.VISIBLE);
            ll_images.setVisibility(View.GONE);
            Glide.with(mContext).load(images.get(0)).into(iv_imageOnly);

        } else if (images.size() == 2) {
            iv_imageOnly.setVisibility(View.GONE);
            ll_images.setVisibility(View.VISIBLE);

            iv_image1.setVisibility(View.VISIBLE);
            iv_image2.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the third slot's space, so the two images hold their three-image
            // positions.
            iv_image3.setVisibility(View.INVISIBLE);
            Glide.with(mContext).load(images.get(0)).into(iv_image1);
            Glide.with(mContext).load(images.get(1)).into(iv_image2);
        } else {
            iv_imageOnly.setVisibility(View.GONE);
            ll_images.setVisibility(View.VISIBLE);

            iv_image1.setVisibility(View.VISIBLE);
            iv_image2.setVisibility(View.VISIBLE);
            iv_image3.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(images.get(0)).into(iv_image1);
            Glide.with(mContext).load(images.get(1)).into(iv_image2);
            Glide.with(mContext).load(images.get(2)).into(iv_image3);
        }
    }

}
