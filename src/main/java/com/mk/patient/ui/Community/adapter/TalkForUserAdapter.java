/*
 * Binds each user-post item in a community feed list. The constructor fixes the avatar crop style,
 * the viewer's id and some pixel sizes. convert then fills one recycled row in a set order:
 * header, rich-text body, interaction counts and like icon, click routing, image grid, and the
 * forwarded-article card. Clicks on the avatar, the name, mentions, topics and the forwarded card
 * open pages straight away through CommunityIntentUtils. The extend button, forward, reply, like
 * and the body text are registered as child clicks, so the list's owner handles them.
 */
package com.mk.patient.ui.Community.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Adapter.MoreImageAdapter;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.View.DividerItemDecoration_Vertical;
import com.mk.patient.View.DrawableCenterTextView2;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.entity.TalkForUser_Entity;
import com.shuyu.textutillib.RichTextView;

import java.util.List;

public class TalkForUserAdapter extends BaseQuickAdapter<TalkForUser_Entity, BaseViewHolder> {

    /**
     * Glide options shared by every row, so all avatars get the same circular crop.
     */
    private RequestOptions options;

    /**
     * Screen width in pixels, read once at construction and used to size the image areas.
     */
    private int screenWidth;
    /**
     * Width for a lone image: the screen width less 20dp. For example, on a 1080px screen at
     * density 3 this is 1080 - 60 = 1020px.
     */
    private int imageOneWidth;
    private int imageOneHeight;

    /**
     * Width for a multi-image strip: the screen width less 30dp, so 1080 - 90 = 990px on the same
     * screen.
     */
    private int imageMoreWidth;
    private int imageMoreHeight;

    /**
     * Id of the viewing user, or an empty string when no user info was passed in.
     */
    private String myUserId;

    public TalkForUserAdapter(UserInfo_Bean userInfo, List<TalkForUser_Entity> data) {
        super(R.layout.item_channel_talkforuser, data);

        if (ObjectUtils.isEmpty(userInfo)) myUserId = "";
        else myUserId = userInfo.getUserId();

        options = new RequestOptions();
        options.circleCrop();

        screenWidth = ScreenUtils.getScreenWidth();
        imageOneWidth = screenWidth - ConvertUtils.dp2px(20);
        imageOneHeight = ConvertUtils.dp2px(140);

        imageMoreWidth = screenWidth - ConvertUtils.dp2px(30);
        imageMoreHeight = ConvertUtils.dp2px(72);
    }

    @Override
    protected void convert(BaseViewHolder helper, TalkForUser_Entity mData) {

        Glide.with(mContext).load(mData.getUserAvatar()).apply(options).into((ImageView) helper.getView(R.id.userinfo_iv_avatar));

        helper.setText(R.id.userinfo_tv_name, mData.getUserName());

        // Builds the line under the name as the release time, then four spaces and the user's
        // description, but only when a description exists. The result is "time" alone or "time
        // description".
        StringBuffer userDescription = new StringBuffer();
        userDescription.append(mData.getReleaseTime());
        if (!StringUtils.isEmpty(mData.getUserDescription())) {
            userDescription.append("    " + mData.getUserDescription());
        }
        helper.setText(R.id.userinfo_tv_description, userDescription.toString());

        helper.setText(R.id.rtv_content, mData.getContent());

        // The plain setText just above is overwritten here: setRichText re-renders the same
        // content with mention and topic spans built from the entity's user and topic models.
        setRichTextView(helper.getView(R.id.rtv_content), mData);

        // Prefixing with an empty string turns each count into text. A bare int would be taken as
        // a string resource id.
        helper.setText(R.id.interact_tv_forward, "" + mData.getForwardNum());
        helper.setText(R.id.interact_tv_reply, "" + mData.getCommentNum());
        helper.setText(R.id.interact_tv_like, "" + mData.getLikeNum());

        DrawableCenterTextView2 likeTV = helper.getView(R.id.interact_tv_like);
        // Only an isLiked value of exactly 1 shows the selected heart; every other value shows the
        // plain one. Both branches set the icon, so a recycled row never keeps the previous item's
        // state.
        if (mData.getIsLiked() == 1) likeTV.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.talk_like_select), null, null, null);
        else likeTV.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.talk_like), null, null, null);

        // These child views report clicks to the adapter's item-child click listener instead of
        // handling them here, so the hosting screen decides what forward, reply, like, extend and
        // body taps do.
        helper.addOnClickListener(R.id.userinfo_iv_extend, R.id.interact_tv_forward, R.id.interact_tv_reply, R.id.interact_tv_like,R.id.rtv_content);

        setImages(helper, mData.getImageList());

        helper.getView(R.id.userinfo_iv_avatar).setOnClickListener((v) -> CommunityIntentUtils.JumpToUserHomePage(mContext, mData.getUserid()));

        helper.getView(R.id.userinfo_tv_name).setOnClickListener((v) -> CommunityIntentUtils.JumpToUserHomePage(mContext, mData.getUserid()));

        setTransmitView(helper, mData);

    }


    /**
     * Shows up to three images in a horizontal RecyclerView, and hides the list when there are
     * none.
     */
    private void initImageRecycleView(BaseViewHolder holder, TalkForUser_Entity mData) {
        RecyclerView rv_images = holder.getView(R.id.rv_images);
        if (ObjectUtils.isEmpty(mData.getImageList())) {
            rv_images.setVisibility(View.GONE);
        } else {
            rv_images.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The layout manager and divider are added only the first time a holder's list is set up.
        // On a recycled holder a second addItemDecoration would stack one more spacer on each
        // rebind.
        if (rv_images.getLayoutManager() == null) {
            rv_images.setLayoutManager(manager);
            rv_images.addItemDecoration(new DividerItemDecoration_Vertical(mContext, 5, mContext.getResources().getColor(R.color.transparent)));//设置分割线
        }
        rv_images.setNestedScrollingEnabled(false);
        rv_images.setHasFixedSize(true);
        rv_images.setFocusable(false);
        // Passes at most the first three URLs, for example a five-image list shows indexes 0 to 2.
        // subList is a view over the entity's own list.
        MoreImageAdapter imageAdapter = new MoreImageAdapter(mData.getImageList().size() > 3 ? mData.getImageList().subList(0, 3) : mData.getImageList());
        rv_images.setAdapter(imageAdapter);

    }

    /**
     * Styles mention and topic spans with their own colours and turns off number and URL
     * detection. Tapping a mention opens that user's home page, and tapping a topic opens that
     * topic.
     */
    private void setRichTextView(RichTextView rtv, TalkForUser_Entity mData) {
        rtv.setAtColor(ContextCompat.getColor(mContext, R.color.color_atuser));
        rtv.setTopicColor(ContextCompat.getColor(mContext, R.color.color_topic));
        rtv.setNeedNumberShow(false);
        rtv.setNeedUrlShow(false);
        rtv.setSpanAtUserCallBackListener((view, son) -> CommunityIntentUtils.JumpToUserHomePage(mContext, son.getUser_id()));
        rtv.setSpanTopicCallBackListener((view, mbson) -> CommunityIntentUtils.JumpToTalk(mContext, mbson.getTopicId()));
        rtv.setRichText(mData.getContent(), mData.getUserModels(), mData.getTopicModels());
    }

    /**
     * Picks the image layout by list size. No images hides the whole block. One image uses the
     * large single view. Two images fill slots 1 and 2 and make slot 3 INVISIBLE, which keeps its
     * space so the first two stay the same width as in the three-image row. Three or more fill all
     * three slots from indexes 0 to 2.
     */
    private void setImages(BaseViewHolder holder, List<String> imageList) {
        if (ObjectUtils.isEmpty(imageList)) {
            holder.setGone(R.id.ll_imageslist, false);
            return;
        }
        holder.setGone(R.id.ll_imageslist, true);
        ImageView iv_ImageOnly = holder.getView(R.id.iv_imageOnly);
        LinearLayout ll_images = holder.getView(R.id.ll_images);
        ImageView iv_image1 = holder.getView(R.id.iv_image1);
        ImageView iv_image2 = holder.getView(R.id.iv_image2);
        ImageView iv_image3 = holder.getView(R.id.iv_image3);

        if (ObjectUtils.isEmpty(imageList)) {
            iv_ImageOnly.setVisibility(View.GONE);
            ll_images.setVisibility(View.GONE);
        } else if (imageList.size() == 1) {
            iv_ImageOnly.setVisibility(View.VISIBLE);
            ll_images.setVisibility(View.GONE);
            Glide.with(mContext).load(imageList.get(0)).into(iv_ImageOnly);
        } else if (imageList.size() == 2) {
            iv_ImageOnly.setVisibility(View.GONE);
            ll_images.setVisibility(View.VISIBLE);
            iv_image1.setVisibility(View.VISIBLE);
            iv_image2.setVisibility(View.VISIBLE);
            iv_image3.setVisibility(View.INVISIBLE);

            Glide.with(mContext).load(imageList.get(0)).into(iv_image1);
            Glide.with(mContext).load(imageList.get(1)).into(iv_image2);
        } else {
            iv_ImageOnly.setVisibility(View.GONE);
            ll_images.setVisibility(View.VISIBLE);
            iv_image1.setVisibility(View.VISIBLE);
            iv_image2.setVisibility(View.VISIBLE);
            iv_image3.setVisibility(View.VISIBLE);

            Glide.with(mContext).load(imageList.get(0)).into(iv_image1);
            Glide.with(mContext).load(imageList.get(1)).into(iv_image2);
            Glide.with(mContext).load(imageList.get(2)).into(iv_image3);
        }

    }

    /**
     * The forwarded-article card appears only when a transmit object exists and its id is
     * non-empty, because that id is what the card's click opens. Its thumbnail is hidden when the
     * image URL is empty.
     */
    private void setTransmitView(BaseViewHolder helper, TalkForUser_Entity mData) {
        if (!ObjectUtils.isEmpty(mData.getTransmit()) && !StringUtils.isEmpty(mData.getTransmit().getId())) {
            helper.setGone(R.id.ll_transmit, true);
            helper.setText(R.id.transmit_tv_content, mData.getTransmit().getTitle());
            if (StringUtils.isEmpty(mData.getTransmit().getImage())) {
                helper.setGone(R.id.transmit_iv_image, false);
            } else {
                helper.setGone(R.id.transmit_iv_image, true);
                Glide.with(mContext).load(mData.getTransmit().getImage()).into((ImageView) helper.getView(R.id.transmit_iv_image));
            }
            helper.getView(R.id.ll_transmit).setOnClickListener((v) -> CommunityIntentUtils.JumpTopicArticleInfo(mContext, mData.getTransmit().getId()));
        } else {
            helper.setGone(R.id.ll_transmit, false);
        }
    }
}
