/*
 * Renders disease article rows in the home article layout: top badge, title, comment count with
 * time, and an image strip of up to three images. The delete button is registered for the host's
 * child-click callback. It is shown only when the user given at construction is the article's
 * author. No row click is set here, so the host decides what a tap on the row opens.
 */
package com.mk.patient.ui.Community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.ui.Community.entity.DiseaseArticle_Entity;

import java.util.List;

public class HomeDiseaseArcitleAdapter extends BaseQuickAdapter<DiseaseArticle_Entity,BaseViewHolder> {

    private UserInfo_Bean userInfo_bean;

    public HomeDiseaseArcitleAdapter(UserInfo_Bean userInfo_bean,List<DiseaseArticle_Entity> data) {
        super(R.layout.item_home_arcitle, data);
        this.userInfo_bean = userInfo_bean;
    }


    @Override
    protected void convert(BaseViewHolder helper, DiseaseArticle_Entity item) {

        // isHot is a string here and the badge shows only when it equals "1"; equals is called on
        // it, so the value must be non-null.
        helper.setGone(R.id.otherinfo_tv_top,item.getIsHot().equals("1"));
        helper.setText(R.id.tv_title,""+item.getTitle());

        helper.setText(R.id.otherinfo_tv_description,item.getCommentNum()+"评论   "+item.getReleaseTime());//评论人数+时间

        setImages(helper,item.getImages());

        helper.addOnClickListener(R.id.otherinfo_iv_del);
        // The delete button is hidden when no user is set or when the ids differ.
        if (ObjectUtils.isEmpty(userInfo_bean) || !userInfo_bean.getUserId().equals(item.getUserid())){
            helper.setGone(R.id.otherinfo_iv_del,true);
        }else{
            helper.setGone(R.id.otherinfo_iv_del,false);
        }
    }

    /**
     * Same layout rule as HomeArticleAdapter.setImages: two images fill the first two slots and
     * leave the third INVISIBLE, and images past the third are not shown.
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
