/*
 * Binds each CircleInfo_Bean post to an item_circle row: the author's avatar, name and time, the
 * member and hot badges, the title, the brief text and up to three images, all loaded with Glide.
 * Constructor flags choose which action icons appear and whether taps do anything. Delete and
 * block taps are not handled here; they are posted on the default EventBus as MessageEvent, and
 * the block event carries the sheldTag code so each screen can listen for its own. Tapping the
 * avatar or the row opens another screen through RouterUtils, with the post's ids in a Bundle.
 */
package com.mk.patient.ui.Circle;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Model.CircleInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.OnMultiClickListener;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.TimeUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 文章列表Adapter
 */

public class ArticleAdapter extends BaseQuickAdapter<CircleInfo_Bean, BaseViewHolder> {
    /**
     * When true, convert attaches the delete, block and whole-row click listeners; when false,
     * none of them are set.
     */
    private Boolean isCanClick = false;
    private Boolean isShowDel = false;
    private String loginUserId;
    private Boolean isHeadCanClick = true;  //图像是否可以点击,默认可以点击 进入达人主页
    private Boolean isShowAddBlack = true;   //是否显示 加入黑名单，默认显示


    /**
     * Event code posted when the block icon is tapped; the value -1 instead switches rows to a
     * full-content layout with no title area and no block icon.
     */
    private int sheldTag;  //屏蔽事件位表示

    public ArticleAdapter(Boolean isCanClick, int sheldTag, List<CircleInfo_Bean> data) {
        super(R.layout.item_circle, data);
        this.sheldTag = sheldTag;
        // With "-1" as the login id, a post counts as the user's own only if its userid is also
        // "-1".
        this.loginUserId = "-1";
        this.isCanClick = isCanClick;
    }

    public ArticleAdapter(Boolean isCanClick, String loginUserId, int sheldTag, List<CircleInfo_Bean> data, Boolean isShowDel) {
        super(R.layout.item_circle, data);
        this.isCanClick = isCanClick;
        this.loginUserId = loginUserId;
        this.sheldTag = sheldTag;
        this.isShowDel = isShowDel;
    }

    public ArticleAdapter(Boolean isCanClick, String loginUserId, int sheldTag, List<CircleInfo_Bean> data
            , Boolean isShowDel, Boolean isHeadCanClick, Boolean isShowAddBlack) {
        super(R.layout.item_circle, data);
        this.isCanClick = isCanClick;
        this.loginUserId = loginUserId;
        this.sheldTag = sheldTag;
        this.isShowDel = isShowDel;
        this.isHeadCanClick = isHeadCanClick;
        this.isShowAddBlack = isShowAddBlack;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CircleInfo_Bean item) {

        Glide.with(mContext).load(item.getHead()).apply(RequestOptions.circleCropTransform()).into((ImageView) helper.getView(R.id.item_circle_userhead_iv));
        helper.setText(R.id.item_circle_username_tv, item.getUserName());
        helper.setText(R.id.item_circle_createtime_tv, TimeUtils.progressDate2(item.getTime()));

        // The null check comes before equals, so a missing flag is treated like any value other
        // than "1": no member icon and black name text.
        if (item.getIsMember()!=null&& item.getIsMember().equals("1")) {
            helper.setGone(R.id.item_circle_member_iv, true);
            helper.setTextColor(R.id.item_circle_username_tv,Color.parseColor("#ff4d4d"));   //普通红色
        } else {
            helper.setGone(R.id.item_circle_member_iv, false);
            helper.setTextColor(R.id.item_circle_username_tv,Color.parseColor("#221e1f"));  //普通黑色
        }

        if (item.getHot()!= null && item.getHot().equals("1")) {
            helper.setGone(R.id.item_circle_hote_iv, true);
        } else {
            helper.setGone(R.id.item_circle_hote_iv, false);
        }
        helper.setText(R.id.item_circle_title_tv, item.getHeadline());
        // The tv_isTopping badge shows only when the headline is non-empty.
        helper.setGone(R.id.tv_isTopping,!StringUtils.isEmpty(item.getHeadline()));
        helper.setText(R.id.item_circle_content_tv, item.getBrief());
        helper.setText(R.id.item_circle_replynum_tv, item.getReply());
        helper.setText(R.id.item_circle_likenum_tv, item.getLove());

        // In both branches the reply and like counts stay hidden, and only the delete and block
        // icons differ. The user's own posts (userid equals loginUserId) show delete and hide
        // block; other posts hide delete and show block only if isShowAddBlack is true.
        if (isShowDel) {//是否显示  删除文章的ImageView

            helper.setGone(R.id.item_circle_replynum_tv, false);
            helper.setGone(R.id.item_circle_likenum_tv, false);
            helper.setGone(R.id.item_circle_del_iv, true);
            helper.setGone(R.id.item_circle_addBlackList_iv, false);

            // item.getUserid() must not be null here, because equals is called on it.
            if (item.getUserid().equals(loginUserId)) {    //如果是自己 显示 删除按钮
                helper.setGone(R.id.item_circle_del_iv, true);
                helper.setGone(R.id.item_circle_addBlackList_iv, false);
            } else {
                helper.setGone(R.id.item_circle_del_iv, false);
                if (isShowAddBlack) {   //默认显示
                    helper.setGone(R.id.item_circle_addBlackList_iv, true);
                } else {
                    helper.setGone(R.id.item_circle_addBlackList_iv, false);
                }
            }
        } else {
            helper.setGone(R.id.item_circle_replynum_tv, false);
            helper.setGone(R.id.item_circle_likenum_tv, false);
            helper.setGone(R.id.item_circle_del_iv, false);
            helper.setGone(R.id.item_circle_addBlackList_iv, true);

            if (item.getUserid().equals(loginUserId)) {//如果是自己隐藏屏蔽按钮
                // setVisible(false) makes the block icon invisible but keeps its space, while
                // setGone removes it from the layout.
                helper.setVisible(R.id.item_circle_addBlackList_iv, false);
            } else {
                if (isShowAddBlack) {   //默认显示
                    helper.setGone(R.id.item_circle_addBlackList_iv, true);
                } else {
                    helper.setGone(R.id.item_circle_addBlackList_iv, false);
                }
            }
        }
        // Runs after the branches above, so it overrides them: the block icon and title_ll are
        // removed, and the full content replaces the brief text set earlier.
        if (sheldTag == -1) {
            helper.setGone(R.id.item_circle_addBlackList_iv, false);
            helper.setGone(R.id.title_ll, false);
            helper.setText(R.id.item_circle_content_tv, item.getContent());
        }

        if (isCanClick) {   //是否可以点击删除，屏蔽

            helper.getView(R.id.item_circle_del_iv).setOnClickListener(new OnMultiClickListener() {//删除文章
                @Override
                public void onMultiClick(View view) {
                    // Delete events use the fixed code 10000 and carry the post id as an Integer,
                    // so docid must be numeric text or Integer.valueOf throws
                    // NumberFormatException.
                    EventBus.getDefault().post(new MessageEvent(10000, Integer.valueOf(item.getDocid())));
                }
            });
            helper.getView(R.id.item_circle_addBlackList_iv).setOnClickListener(new OnMultiClickListener() {//加入黑名单
                @Override
                public void onMultiClick(View view) {
                    // Carries the author's user id; whichever screen subscribes for this sheldTag
                    // code decides what to do with it.
                    EventBus.getDefault().post(new MessageEvent(sheldTag, item.getUserid()));
                }
            });
        }

        if (Textutils.checkEmptyString(item.getImages())) {  //没有图片
            helper.setGone(R.id.item_circle_image_ll, false);

        } else {   //有图片
            helper.setGone(R.id.item_circle_image_ll, true);
            // Splitting on ";" drops trailing empty pieces, so "a.jpg;b.jpg;" gives length 2 and
            // takes the two-image case.
            String[] images = item.getImages().split(";");
            switch (images.length) {

                // default falls through into case 3, so with four or more images only the first
                // three are shown.
                default:
                case 3:   //三张图片
                    helper.setVisible(R.id.item_circle_imageone_iv, true);
                    helper.setVisible(R.id.item_circle_imagetwo_iv, true);
                    helper.setVisible(R.id.item_circle_imagethree_iv, true);
                    Glide.with(mContext).load(images[0]).into((ImageView) helper.getView(R.id.item_circle_imageone_iv));
                    Glide.with(mContext).load(images[1]).into((ImageView) helper.getView(R.id.item_circle_imagetwo_iv));
                    Glide.with(mContext).load(images[2]).into((ImageView) helper.getView(R.id.item_circle_imagethree_iv));

                    break;
                case 2:    //两张图片
                    helper.setVisible(R.id.item_circle_imageone_iv, true);
                    helper.setVisible(R.id.item_circle_imagetwo_iv, true);
                    // Unused slots are set invisible, not gone, so they keep their space in the
                    // row.
                    helper.setVisible(R.id.item_circle_imagethree_iv, false);
                    Glide.with(mContext).load(images[0]).into((ImageView) helper.getView(R.id.item_circle_imageone_iv));
                    Glide.with(mContext).load(images[1]).into((ImageView) helper.getView(R.id.item_circle_imagetwo_iv));

                    break;


                case 1:   //一张图片

                    helper.setGone(R.id.item_circle_imageone_iv, true);
                    helper.setVisible(R.id.item_circle_imagetwo_iv, false);
                    helper.setVisible(R.id.item_circle_imagethree_iv, false);
                    Glide.with(mContext).load(images[0]).into((ImageView) helper.getView(R.id.item_circle_imageone_iv));
                    break;
            }
        }

        if (isHeadCanClick) {//跳转 达人主页
            helper.getView(R.id.item_circle_userhead_iv).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {

                    Bundle bundle = new Bundle();
                    // Appending "" turns a null field into the text "null" rather than storing
                    // null in the Bundle.
                    bundle.putString("userId", item.getUserid() + "");
                    bundle.putString("userName", item.getUserName() + "");
                    bundle.putString("userHead", item.getHead() + "");
                    RouterUtils.toAct(mContext, "native://patient.MK.com/DARENHOMEPAGE", bundle);
                }
            });
        }
        //设置点击事件
        if (isCanClick) {
            helper.itemView.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("docid", item.getDocid() + "");
                bundle.putString("userId", item.getUserid() + "");
                // Posts of type 2 open read-only; every other type passes isCanEdit as true.
                bundle.putBoolean("isCanEdit", !(item.getType() == 2));
                RouterUtils.toAct(mContext, "native://patient.MK.com/CircleNote_Info", bundle);
            });
        }

    }

}
